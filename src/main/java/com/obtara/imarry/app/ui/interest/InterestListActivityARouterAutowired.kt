/*
 * Copies route extras into an InterestListActivity: userLableList from the extras bundle and
 * isDialog from the intent. Each field keeps its current value when its key is absent.
 */
package com.obtara.imarry.app.ui.interest

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InterestListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: InterestListActivity = `object` as InterestListActivity
        // Without an extras bundle the field is left as it is.
        substitute.userLableList =
                if (substitute.getIntent().getExtras() == null) substitute.userLableList else substitute.getIntent().getExtras()!!.getString("userLableList", substitute.userLableList)
        substitute.isDialog = substitute.getIntent().getBooleanExtra("isDialog", substitute.isDialog)
    }
}
