/*
 * Lets a signed-in user close their account. The user must tick the agreement and pick a reason
 * code from a radio group, then confirm in a dialog. The user's profile fields and the reason are
 * then posted to the logout endpoint. On success the stored token and user name are removed, the
 * chat session is ended through RongImSplashModel, and the app opens the login screen and closes
 * this one. The agreement view's selected state links the two halves: initView toggles and redraws
 * it, and the button handler in initData reads it.
 */
package com.obtara.imarry.app.ui.setting.logoff

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.icon.R
import com.mp.imarry.im.message.RongImSplashModel
import com.mp.imarry.utils.MmkvUtils
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan
import com.qmuiteam.qmui.util.QMUIDrawableHelper
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityLogOffBinding
import androidx.lifecycle.ViewModelProvider

class LogOffActivity : BaseViewActivity<ActivityLogOffBinding>() {

    override fun getTopBarTitle(): String {
        return getString(R.string.logout)
    }
    /**
     * Reason code sent as logoutReason. It stays 1 until the radio group reports another choice,
     * so submitting without touching the group sends 1.
     */
    var logoutType: Int = 1

    override fun getContentView(): ActivityLogOffBinding =
        ActivityLogOffBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        binding.logOffButton.setOnClickListener {
            // The agreement view's selected state is the only check before the confirmation. If it
            // is unselected, a tip is shown and nothing is sent.
            if (!binding.agreementView.isSelected) {
                showMessage(getString(R.string.agreement_tip))
                return@setOnClickListener
            }
            // The request is built and sent only from the confirmation's positive callback, after
            // the dialog is dismissed.
            showMessage(getString(R.string.logout_tip)) { dialog, _ ->
                dialog.dismiss()
                // Missing values, such as fields of an absent userBean, are put in the map as null
                // rather than left out.
                val map: MutableMap<String, Any?> = mutableMapOf()
                map["country"] = LoginTokenBean.getInstance().country
                map["headPortrait"] = LoginTokenBean.getInstance().userBean?.headPortrait
                map["language"] = LoginTokenBean.getInstance().language
                map["name"] = LoginTokenBean.getInstance().userName
                map["sex"] = LoginTokenBean.getInstance().userBean?.sex
                map["talkId"] = LoginTokenBean.getInstance().talkId
                map["systemType"] = 1
                map["channel"] = ChannelReaderUtil.getChannel(this)
                map["version"] = "V1.1.3"
                map["logoutReason"] = logoutType
                api.userLogout(map)
                    .compose(getDefaultTransformer())
                    .subscribe(object : BaseHttpErrorHandleSubscriber<Any?>(rxError, this) {
                        override fun onSuccess(data: Any?) {
                            // The local token and user name are cleared before routing, so the
                            // login screen opened below does not find the old session.
                            MmkvUtils.removeKey("token")
                            MmkvUtils.removeKey("userName")
                            ViewModelProvider(baseViewActivity).get(
                                RongImSplashModel::class.java
                            ).logout()
                            showMessage(getString(R.string.logout_success))
                            ARouterUtils.getInstance().startActivity("/iMarry/LoginActivity")
                            this@LogOffActivity.finish()
                        }
                    })
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        selectButtonText(false)
        binding.agreementView.setOnClickListener {
            binding.agreementView.isSelected = !binding.agreementView.isSelected
            selectButtonText(binding.agreementView.isSelected)
        }
        // Each listed radio id maps to a code from 1 to 6. Any other id leaves the previous code
        // in place.
        binding.typeRadio.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                com.obtara.imarry.R.id.radio1 -> logoutType = 1
                com.obtara.imarry.R.id.radio2 -> logoutType = 2
                com.obtara.imarry.R.id.radio3 -> logoutType = 3
                com.obtara.imarry.R.id.radio4 -> logoutType = 4
                com.obtara.imarry.R.id.radio5 -> logoutType = 5
                com.obtara.imarry.R.id.radio6 -> logoutType = 6
            }
        }

    }

    /**
     * Rebuilds the agreement text with a checked or unchecked icon at its start. It runs once with
     * false during setup and again on each toggle.
     */
    private fun selectButtonText(select: Boolean) {
        val drawable: Drawable?
        drawable = if (select) QMUIDrawableHelper.getVectorDrawable(
            baseViewActivity, R.mipmap.base_selected_icon_off
        )
        else QMUIDrawableHelper.getVectorDrawable(
            baseViewActivity, R.mipmap.base_uncheck_icon_off
        )
        val charSequence: CharSequence = getString(R.string.logout_tip_1)
        val spannableString = SpannableString(charSequence)
        // The span sizes itself from the drawable's bounds, so they are set to the drawable's
        // intrinsic size first.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        //居中对齐的ImageSpan
        val imageSpan2 = QMUIAlignMiddleImageSpan(drawable!!, -100, 2f)
        // The image covers characters 0 to 5 of the text. logout_tip_1 must therefore be at least
        // six characters long, or setSpan throws.
        spannableString.setSpan(imageSpan2, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.agreementView.text = spannableString
    }
}
