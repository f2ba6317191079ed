/*
 * Reads the "loginType" int extra from the intent of a UserMateSelection1Activity and writes it
 * into that activity's loginType field. When the extra is absent, the field keeps its current
 * value, -1 by default.
 */
package com.obtara.imarry.app.ui.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 *
 * 自动配置文件
 */
class `UserMateSelection1Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is any other type.
        val substitute = target as UserMateSelection1Activity
        substitute.loginType = substitute.intent.getIntExtra("loginType",substitute.loginType)
    }
}
