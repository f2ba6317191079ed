/*
 * Copies the "loginType" int extra from the launching intent into LoginActivity.loginType. The
 * field keeps its current value, -1 by default, when the extra is missing.
 */
package com.obtara.imarry.app.ui.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a LoginActivity, or this cast throws ClassCastException.
        val substitute = target as LoginActivity
        substitute.loginType = substitute.intent.getIntExtra("loginType", substitute.loginType)
    }
}
