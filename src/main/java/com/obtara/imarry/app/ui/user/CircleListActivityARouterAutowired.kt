/*
 * Copies the "othersTalkId" intent extra into CircleListActivity.othersTalkId; when the extra is
 * missing, the field keeps its current value.
 */
package com.obtara.imarry.app.ui.user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name of the target class plus "$$ARouter$$Autowired"
class `CircleListActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        
        val target: CircleListActivity = `object` as CircleListActivity
        // The fallback applies both when no extras exist and when the stored value is null.
        target.othersTalkId = target.intent.extras?.getString("othersTalkId",target.othersTalkId)?:target.othersTalkId

    }

}
