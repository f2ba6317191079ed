/*
 * When ARouter injects a SetPasswordActivity, copies the "indexType" int extra from its launching
 * intent into indexType; without the extra the field keeps its current value.
 */
package com.obtara.imarry.app.ui.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `SetPasswordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SetPasswordActivity
    substitute.indexType = substitute.getIntent().getIntExtra("indexType", substitute.indexType)
  }
}
