/*
 * Reads the "loginType" int extra from a UserMateSelectionActivity's intent and assigns it to that
 * activity's loginType field. When the extra is missing, the field keeps its existing value, -1
 * unless already changed.
 */
package com.obtara.imarry.app.ui.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 *
 * 自动配置文件
 */
class `UserMateSelectionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Casting fails with an exception for any target that is not this activity.
        val substitute = target as UserMateSelectionActivity
        substitute.loginType = substitute.intent.getIntExtra("loginType",substitute.loginType)
    }
}
