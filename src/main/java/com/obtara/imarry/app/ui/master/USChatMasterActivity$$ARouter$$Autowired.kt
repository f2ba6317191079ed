/*
 * Copies routed launch arguments into a USChatMasterActivity; inject casts its target, so passing
 * any other object type throws ClassCastException.
 */
package com.obtara.imarry.app.ui.master

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Reads the "reject" extra of the launching intent into the activity.
open class `USChatMasterActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService::class.java)
    val substitute = target as USChatMasterActivity
    // Without the extra, the activity's current value, false unless set earlier, is kept.
    substitute.reject = substitute.intent.getBooleanExtra("reject", substitute.reject)
  }
}
