/*
 * Copies the "loginType" int extra into UserSexActivity.loginType, keeping the field's current
 * value when the extra is absent.
 */
package com.obtara.imarry.app.ui.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills loginType from the intent extras; ARouter finds this class by its name
class `UserSexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any other object, including null.
        val substitute = `object` as UserSexActivity

        substitute.loginType = substitute.intent.getIntExtra("loginType", substitute.loginType)


    }
}
