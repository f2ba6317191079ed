/*
 * Copies the launching intent's "vehicle" Parcelable extra into the VehicleCertificationActivity's
 * vehicle field when ARouter calls inject; the target is cast to that activity, so any other
 * object throws ClassCastException.
 */
package com.obtara.imarry.app.ui.authentication.vehicle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.mp.imarry.bean.certfication.EducationResponse

class `VehicleCertificationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as VehicleCertificationActivity

        // A missing extra yields null.
        substitute.vehicle =
            substitute.intent.getParcelableExtra<EducationResponse.IdentBean?>("vehicle")



    }
}
