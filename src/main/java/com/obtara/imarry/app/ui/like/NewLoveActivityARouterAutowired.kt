/*
 * Copies the activityType int extra from the launching Intent into NewLoveActivity, keeping the
 * field's current value when the extra is absent.
 */
package com.obtara.imarry.app.ui.like

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `NewLoveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast is unchecked, so inject must be given a NewLoveActivity.
        val substitute = `object` as NewLoveActivity
        substitute.activityType = substitute.intent.getIntExtra("activityType", substitute.activityType)
    }
}
