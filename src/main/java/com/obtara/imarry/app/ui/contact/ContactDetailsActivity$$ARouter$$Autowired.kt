/*
 * Copies the "type" and "contact" string extras from the launching intent into a
 * ContactDetailsActivity's fields.
 */
package com.obtara.imarry.app.ui.contact

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContactDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as ContactDetailsActivity
        // The field's current value is both getString's default and the elvis fallback, so a
        // missing key or missing extras bundle leaves it unchanged.
        substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type
        substitute.contact = substitute.intent.extras?.getString("contact", substitute.contact) ?: substitute.contact

    }
}
