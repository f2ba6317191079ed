/*
 * Fills ExperienceActivity's route fields from its launch intent. For type and dialog, the field's
 * current value is passed as the default, so a missing extra keeps the initializer value (0 and
 * false).
 */
package com.obtara.imarry.app.ui.experience

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.mp.imarry.bean.ExperienceInformationResponse

// Copies the route extras into the activity's fields; ARouter finds this class by name
class `ExperienceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other object.
        val substitute = target as ExperienceActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // getParcelableExtra returns null when the extra is absent, so this field is overwritten
        // with null rather than kept.
        substitute.experienceInformation = substitute.intent.getParcelableExtra<ExperienceInformationResponse>("experienceInformation")
        substitute.dialog = substitute.intent.getBooleanExtra("dialog", substitute.dialog)
    }
}
