/*
 * Copies the "userLableList" extra from the launching intent into ExposureInterestActivity. The
 * current value is kept when the intent has no extras or no such key.
 */
package com.obtara.imarry.app.ui.guide

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by the activity's class name plus "$$ARouter$$Autowired"
class `ExposureInterestActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if any other target is passed.
        val substitute = target as ExposureInterestActivity
        substitute.userLableList =
            if (null == substitute.intent.extras) substitute.userLableList else substitute.intent.extras!!.getString(
                "userLableList", substitute.userLableList
            )
    }
}
