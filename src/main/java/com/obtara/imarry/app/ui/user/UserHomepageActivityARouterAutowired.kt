/*
 * Copies launch extras from the intent into fields of UserHomepageActivity. inject works only with
 * that activity, because any other target fails the cast. Each field's current value is passed as
 * the default, so a missing extra leaves that field unchanged.
 */
package com.obtara.imarry.app.ui.user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动生成类请勿改动
 */
class `UserHomepageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserHomepageActivity
        // When the extras bundle is null, the elvis operator also keeps the current value.
        substitute.othersTalkId =
            substitute.intent.extras?.getString("othersTalkId", substitute.othersTalkId)
                ?: substitute.othersTalkId
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
        substitute.isChat = substitute.intent.getBooleanExtra("isChat", substitute.isChat)
        substitute.imageUrl = substitute.intent.extras?.getString("imageUrl", substitute.imageUrl)
            ?: substitute.imageUrl
    }
}
