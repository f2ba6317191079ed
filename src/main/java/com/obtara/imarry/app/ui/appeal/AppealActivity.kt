/*
 * Shows why the user was banned and sends their typed appeal, with the stored talkId and country,
 * through api.userState. On success, or when the user presses back, it opens the login route if
 * neither LoginActivity nor OtherLoginActivity is left in the AppManager stack, then closes.
 * bannedBean must be set before initView runs. The injector in AppealActivityARouterAutowired
 * fills it from the intent. A text watcher keeps a character counter under the input.
 */
package com.obtara.imarry.app.ui.appeal

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.bean.BannedBean
import com.mp.imarry.icon.R
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.ui.login.LoginActivity
import com.obtara.imarry.app.ui.login.OtherLoginActivity
import com.obtara.imarry.databinding.ActivityAppealBinding

class AppealActivity : BaseViewActivity<ActivityAppealBinding>() {

    @JvmField
    var bannedBean : BannedBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        // When null, the reason text is never filled and the submit button gets no click listener,
        // so submitting does nothing.
        if(bannedBean != null) {
            binding.contentView.text = bannedBean?.translateReason
            binding.btnSubmit.setOnClickListener {
                // Blank input stops here with a prompt and sends no request.
                if (TextUtils.isEmpty(binding.reason.text.toString())) {
                    showMessage(getString(R.string.appeal_reason))
                    return@setOnClickListener
                }
                api.userState(mutableMapOf("talkId" to LoginTokenBean.getInstance().talkId,
                        "country" to LoginTokenBean.getInstance().country,
                        "reason" to binding.reason.text.toString()))
                        .compose(getDefaultTransformer())
                        .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this as IView) {
                            override fun onSuccess(data: Any) {
                                // The login route is opened only when neither login screen is
                                // already in the activity stack, so a second login screen is not
                                // stacked on top.
                                if (AppManager.getAppManager().findActivity(LoginActivity::class.java) == null
                                        && AppManager.getAppManager().findActivity(OtherLoginActivity::class.java) == null) {
                                    ARouterUtils.getInstance().startActivity("/iMarry/LoginActivity")
                                }

                                // Finishing only inside onSuccess keeps the screen and the typed
                                // reason in place when the request does not succeed.
                                this@AppealActivity.finish()
                            }
                        })
            }
        }

        binding.reason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // The counter shows the current length over 100; typing 12 characters shows "12/100",
            // and cleared text shows "0/100". This code only displays the 100 and does not enforce
            // it.
            override fun afterTextChanged(editable: Editable?) {
                if (!TextUtils.isEmpty(editable)) {
                    binding.contentNumber.text = "${editable?.length}/100"
                } else {
                    binding.contentNumber.text = "0/100"
                }
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun getTopBarTitle(): String {
        return getString(R.string.appeal_title)
    }

    override fun getContentView(): ActivityAppealBinding {
        return ActivityAppealBinding.inflate(layoutInflater)
    }

    // Falls back to the login screen when no login activity is left in the stack
    override fun onBackPressed() {
        if (AppManager.getAppManager().findActivity(LoginActivity::class.java) == null
                && AppManager.getAppManager().findActivity(OtherLoginActivity::class.java) == null) {
            ARouterUtils.getInstance().startActivity("/iMarry/LoginActivity")
        }
        // super runs after the optional navigation, so the login screen is started before this one
        // finishes.
        super.onBackPressed()
    }
}
