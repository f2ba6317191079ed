/*
 * Lets the user edit their display name, with the field prefilled from the stored user name. A
 * non-empty value is sent to the server along with the stored language, country, talk id and user
 * type. On success the new name is written back into the shared login bean and the page closes.
 */
package com.obtara.imarry.app.ui.mine

import android.os.Bundle
import com.alibaba.android.arouter.utils.TextUtils
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.icon.R
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityUpdateUserNameBinding

class UpdateUserNameActivity : BaseViewActivity<ActivityUpdateUserNameBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.userNameView.setText(LoginTokenBean.getInstance().userName)
        binding.nextButton.setOnClickListener {

            // Only an empty field is rejected, so a name made of spaces passes this check and is
            // sent as typed.
            if (TextUtils.isEmpty(binding.userNameView.text)) {
                showMessage(getString(R.string.edit_name_))
                return@setOnClickListener
            } else {
                // user_type is null when no userBean is stored, and it then goes into the request
                // map as null.
                val user_type = LoginTokenBean.getInstance().userBean?.userType
                api.updateName(
                    mutableMapOf(
                        "language" to LoginTokenBean.getInstance().language,
                        "country" to LoginTokenBean.getInstance().country,
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "user_type" to user_type,
                        "newName" to binding.userNameView.text.toString(),
                    )
                ).compose(getDefaultTransformer())
                    .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this) {
                        override fun onSuccess(data: Any?) {
                            // userBean may be null here; the name is then stored only as newUserName.
                            LoginTokenBean.getInstance().userBean?.newName =
                                binding.userNameView.text.toString()
                            LoginTokenBean.getInstance().newUserName =
                                binding.userNameView.text.toString()
                            LoginTokenBean.getInstance().userBean =
                                LoginTokenBean.getInstance().userBean
                            // finish is reached only from onSuccess, so a failed request leaves
                            // the page open with the edited text still in place.
                            this@UpdateUserNameActivity.finish()
                        }
                    })
            }
        }
    }

    override fun getContentView(): ActivityUpdateUserNameBinding {
        return ActivityUpdateUserNameBinding.inflate(layoutInflater)
    }

    /**
     * Supplies the top bar title string to the base activity.
     */
    override fun getTopBarTitle(): String {
        return getString(R.string.change_username)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
