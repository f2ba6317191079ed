package com.obtara.imarry.app.ui.like

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoveActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoveActivity
        // Copies the "activityType" extra into the field. If the intent lacks that extra, the
        // field keeps its current value, 0 by default.
        substitute.activityType = substitute.intent.getIntExtra("activityType", substitute.activityType)
    }
}
