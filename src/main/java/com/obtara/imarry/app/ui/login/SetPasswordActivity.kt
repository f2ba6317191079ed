/*
 * Lets the signed-in user set a password. The next button validates the entered text and sends it
 * with the stored talkId through the setPassword API. On success it records the returned
 * registration step in LoginTokenBean and routes to the screen for that step. Back navigation
 * opens the login screen.
 */
package com.obtara.imarry.app.ui.login

import android.os.Bundle
import android.text.TextUtils
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.bean.LoginRequestBean
import com.mp.imarry.bean.RegisterStepUserBean
import com.mp.imarry.icon.R
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivitySetPasswordBinding

class SetPasswordActivity : BaseViewActivity<ActivitySetPasswordBinding>() {

    /**
     * Filled from the intent extra "indexType" by the ARouter injector; it stays 0 when the extra
     * is absent.
     */
    @JvmField
    var indexType: Int = 0

    override fun getContentView(): ActivitySetPasswordBinding {
        return ActivitySetPasswordBinding.inflate(layoutInflater)
    }

    override fun getTopBarTitle(): String {
        return "设置密码"
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.nextButton.setOnClickListener {
            // The empty check uses the raw text, so input made only of spaces passes here and is
            // then rejected by the trimmed length check below.
            if (TextUtils.isEmpty(binding.verifyCode.text.toString())) {
                showMessage(R.string.Please_enter_your_password)
                return@setOnClickListener
            }
            // The trimmed length must be 6 to 16: "12345" (5) is rejected, while "  123456  "
            // trims to 6, is accepted and is sent trimmed.
            if (binding.verifyCode.text.toString().trim().length < 6 || binding.verifyCode.text.toString().trim().length > 16) {
                showMessage(getString(R.string.Passwords_must_consist))
                return@setOnClickListener
            }

            val bean = LoginRequestBean()
            bean.talkId = LoginTokenBean.getInstance().talkId
            bean.password = binding.verifyCode.text.toString().trim()
            api.setPassword(bean).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<RegisterStepUserBean>(rxError, this@SetPasswordActivity, true) {
                override fun onSuccess(data: RegisterStepUserBean) {
                    LoginTokenBean.getInstance().registerStep = data.registerStep
                    ARouterUtils.getInstance().startUserActivity(data.registerStep)
                }

            })
        }
    }

    /**
     * super is not called, so Back does not finish this screen by default; it starts the login
     * activity instead.
     */
    override fun onBackPressed() {
        ARouterUtils.getInstance().startActivity("/iMarry/LoginActivity")
    }

}
