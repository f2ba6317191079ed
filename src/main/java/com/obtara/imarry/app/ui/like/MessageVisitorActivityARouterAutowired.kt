/*
 * Copies the "activityType" intent extra into a MessageVisitorActivity when ARouter injects into
 * it.
 */
package com.obtara.imarry.app.ui.like

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessageVisitorActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as MessageVisitorActivity

        // The field's current value is the default when the extra is absent.
        substitute.activityType = substitute.intent.getIntExtra("activityType", substitute.activityType)
    }
}
