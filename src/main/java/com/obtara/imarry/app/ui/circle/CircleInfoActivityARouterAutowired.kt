/*
 * Copies intent extras into CircleInfoActivity's fields: the parcelable "monitoring", the
 * "monitoringId" string and the "position" int.
 */
package com.obtara.imarry.app.ui.circle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.mp.imarry.bean.MomentInfo

@Suppress("UNCHECKED_CAST")
public class `CircleInfoActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CircleInfoActivity
        substitute.monitoring = substitute.intent.getParcelableExtra<MomentInfo>("monitoring")
        // If the extras or the key are absent, the field keeps its current value.
        substitute.monitoringId = substitute.intent.extras?.getString("monitoringId", substitute.monitoringId) ?: substitute.monitoringId
        // Keeps -1 when no "position" extra was sent.
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)

    }
}
