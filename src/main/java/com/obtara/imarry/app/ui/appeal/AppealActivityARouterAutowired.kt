/*
 * Fills AppealActivity.bannedBean from the intent's "bannedBean" parcelable extra when ARouter
 * injects into that activity.
 */
package com.obtara.imarry.app.ui.appeal

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `AppealActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not an AppealActivity.
        val substitute = target as AppealActivity

        substitute.bannedBean = substitute.intent.getParcelableExtra("bannedBean")
    }
}
