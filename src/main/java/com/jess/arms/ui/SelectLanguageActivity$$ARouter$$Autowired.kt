/*
 * Copies the launching intent's int extra "type" into SelectLanguageActivity.type, falling back to
 * the field's current value when the extra is missing.
 */
package com.jess.arms.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectLanguageActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService :SerializationService? = null
    override fun inject(target: Any?) {
       serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for a null target or for any other class, so inject only works on
        // SelectLanguageActivity.
        val substitute = target as SelectLanguageActivity
                substitute.type = substitute.intent.getIntExtra("type",substitute.type)
    }

}
