/*
 * Copies the loginType intent extra into UserAddressActivity.loginType when inject runs, keeping
 * the field's current value, -1 by default, if the extra is absent.
 */
package com.obtara.imarry.app.ui.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as UserAddressActivity
        substitute.loginType = substitute.intent.getIntExtra("loginType", substitute.loginType)
    }
}
