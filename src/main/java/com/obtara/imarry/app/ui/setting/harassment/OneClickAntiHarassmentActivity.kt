/*
 * Toggles the anti-harassment flag held on the LoginTokenBean singleton. The button label reflects
 * the flag as it was when the screen opened. A click sends the new mode to the server, and the
 * local copies change and the screen closes only on success.
 */
package com.obtara.imarry.app.ui.setting.harassment

import android.os.Bundle
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityOneClickAntiHarassmentBinding

class OneClickAntiHarassmentActivity : BaseViewActivity<ActivityOneClickAntiHarassmentBinding>() {
    override fun getContentView() = ActivityOneClickAntiHarassmentBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.updateAntiHarassmentMode.setOnClickListener {
            // The value comes from the current local flag: true sends 1 and false sends 2.
            api.updateAntiHarassmentMode(
                mutableMapOf(
                    "talkId" to LoginTokenBean.getInstance().talkId,
                    "antiHarassmentMode" to if (LoginTokenBean.getInstance().antiHarassmentMode) 1 else 2
                )
            )
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this@OneClickAntiHarassmentActivity) {
                    override fun onSuccess(data: Any) {
                        // userBean gets that same value and is then assigned back to itself, so
                        // its property setter runs again. Finally the boolean flips, so true
                        // becomes false.
                        LoginTokenBean.getInstance().userBean?.antiHarassmentMode =
                            if (LoginTokenBean.getInstance().antiHarassmentMode) 1 else 2
                        LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
                        LoginTokenBean.getInstance().antiHarassmentMode =
                            !LoginTokenBean.getInstance().antiHarassmentMode
                        finish()
                    }
                })
        }
        // The label is set only once, because a successful click finishes the screen.
        if (LoginTokenBean.getInstance().antiHarassmentMode) {
            binding.updateAntiHarassmentMode.text = getString(com.mp.imarry.icon.R.string.Turn_off_anti_harassment)
        } else {
            binding.updateAntiHarassmentMode.text = getString(com.mp.imarry.icon.R.string.Enable_Anti_harassment)
        }
    }

}
