/*
 * Copies the "loginType" intent extra into a HeightAndWeightActivity when ARouter injects it.
 */
package com.obtara.imarry.app.ui.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 按类名查找此类，把 intent 里的 loginType 注入到页面
 */
open class `HeightAndWeightActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a HeightAndWeightActivity makes this cast throw ClassCastException.
        val substitute = target as HeightAndWeightActivity

        // A missing extra keeps the field's current value, which is -1 by default.
        substitute.loginType = substitute.intent.getIntExtra(
            "loginType",
            substitute.loginType
        )

    }
}
