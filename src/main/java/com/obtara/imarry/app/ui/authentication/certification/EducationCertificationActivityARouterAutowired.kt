package com.obtara.imarry.app.ui.authentication.certification

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "education" intent extra into [EducationCertificationActivity];
 * ARouter finds this class by its name when [ARouter.inject] runs.
 */
class `EducationCertificationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Throws ClassCastException for any other target type.
        val substitute = target as EducationCertificationActivity
        // Returns null when the extra is absent, so initView skips the prefill and the form starts
        // empty.
        substitute.education = substitute.intent.getParcelableExtra("education")
    }
}
