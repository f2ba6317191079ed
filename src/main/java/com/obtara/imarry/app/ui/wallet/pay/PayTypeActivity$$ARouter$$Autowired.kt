/*
 * Copies a PayTypeActivity's launch-intent extras into its @JvmField fields when ARouter injects
 * it. Each int, boolean and string read passes the field's current value as the default, so a
 * missing extra keeps the field's initializer.
 */
package com.obtara.imarry.app.ui.wallet.pay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.mp.imarry.bean.RechargeSortInfo

class `PayTypeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if ARouter hands in any other object.
        val substitute = obj as PayTypeActivity

        // No default is given here, so a missing extra sets playInfo to null.
        substitute.playInfo = substitute.intent.getParcelableExtra<RechargeSortInfo>("playInfo")

        substitute.orderType = substitute.intent.getIntExtra("orderType", substitute.orderType)
        substitute.actionPath = substitute.intent.getIntExtra("actionPath", substitute.actionPath)
        substitute.goodsType = substitute.intent.getIntExtra("goodsType", substitute.goodsType)
        substitute.payEntrance = substitute.intent.getIntExtra("payEntrance", substitute.payEntrance)

        // The string is read from the Bundle only when extras exist; otherwise orderNumber is left
        // unchanged.
        substitute.orderNumber = if (null != substitute.intent.extras) substitute.intent.extras!!.getString("orderNumber", substitute.orderNumber) else substitute.orderNumber
        substitute.accept = substitute.intent.getBooleanExtra("accept", substitute.accept)
    }
}
