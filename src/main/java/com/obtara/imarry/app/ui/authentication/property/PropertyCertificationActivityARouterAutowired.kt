/*
 * Fills PropertyCertificationActivity's property from the "property" Parcelable extra of its
 * launching intent when ARouter injects the target.
 */
package com.obtara.imarry.app.ui.authentication.property

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `PropertyCertificationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    // The cast throws when target is not a PropertyCertificationActivity.
    val substitute = target as PropertyCertificationActivity

    substitute.property= substitute.intent.getParcelableExtra("property")

  }
}
