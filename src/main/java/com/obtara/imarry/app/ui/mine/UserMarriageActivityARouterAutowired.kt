/*
 * ARouter injector for UserMarriageActivity: it copies the "loginType" int extra from the
 * activity's intent into loginType, and keeps the current value, -1 by default, when the extra is
 * absent.
 */
package com.obtara.imarry.app.ui.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserMarriageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = `object` as UserMarriageActivity

        substitute.loginType = substitute.intent.getIntExtra("loginType", substitute.loginType )

    }
}
