/*
 * Injects ConsumptionDetailsActivity's type from the launching intent's int extra "type", keeping
 * the field's current default when the extra is missing; the cast means any other target object
 * fails.
 */
package com.obtara.imarry.app.ui.consumption

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Generated code. Do not modify!
class `ConsumptionDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ConsumptionDetailsActivity
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
  }
}
