/*
 * Fills SystemNoticeActivity.indexType from the intent's indexType int extra, and keeps the
 * field's current value when the extra is absent.
 */
package com.obtara.imarry.app.ui.notice.system

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SystemNoticeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        // The cast throws if target is null or is not a SystemNoticeActivity.
        val substitute = target as SystemNoticeActivity
        substitute.indexType = substitute.intent.getIntExtra("indexType", substitute.indexType)
    }
}
