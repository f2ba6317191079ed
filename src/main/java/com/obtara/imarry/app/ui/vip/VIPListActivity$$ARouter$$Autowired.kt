/*
 * Copies the "payEntrance" intent extra into VIPListActivity when the router injects its fields.
 */
package com.obtara.imarry.app.ui.vip

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VIPListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the router hands over any other target type.
        val target = o as VIPListActivity
        // The field's current value is passed as the default, so a missing extra keeps 101.
        target.payEntrance = target.intent.getIntExtra("payEntrance", target.payEntrance)
    }
}
