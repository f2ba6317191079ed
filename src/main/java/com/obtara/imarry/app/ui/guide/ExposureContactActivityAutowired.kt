/*
 * Copies the `type` and `contact` extras from the activity's intent onto its public fields. When
 * the intent has no extras, or a key is missing, the field keeps its current value.
 */
package com.obtara.imarry.app.ui.guide

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<target class>$$ARouter$$Autowired"
class `ExposureContactActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as ExposureContactActivity
        // `getString` with a default returns that default when the key is absent or maps to null.
        substitute.type = if (substitute.intent.extras == null) substitute.type
        else substitute.intent.extras!!.getString("type", substitute.type)
        substitute.contact = if (substitute.intent.extras == null) substitute.contact
        else substitute.intent.extras!!.getString("contact", substitute.contact)
    }
}
