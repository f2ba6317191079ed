/*
 * Lets the user write a declaration and submit it from a "complete" button added to the top bar.
 * initView builds that button in code and places it as the bar's right view. On tap it rejects
 * blank text and posts the text with profile fields read from LoginTokenBean. On success it writes
 * the text into the cached userBean and closes the screen.
 */
package com.obtara.imarry.app.ui.mine.edit

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.icon.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityEmotionalManifestoBinding

@Route(path = "/iMarry/EmotionalManifestoActivity")
class EmotionalManifestoActivity: BaseViewActivity<ActivityEmotionalManifestoBinding>() {

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // A plain TextView is styled as a rounded button with 15dp by 6dp padding and 12sp text.
        val button = TextView(this)
        val linearParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        button.setBackgroundResource(R.drawable.login_button_radius8_bg)
        button.text = getString(R.string.complete)
        button.setPadding(QMUIDisplayHelper.dp2px(this,15), QMUIDisplayHelper.dp2px(this,6),QMUIDisplayHelper.dp2px(this,15), QMUIDisplayHelper.dp2px(this,6))
        button.layoutParams = linearParams
        button.textSize = 12f
        button.setTextColor(ContextCompat.getColor(this, R.color.title_text_color))
        button.setOnClickListener {
            // Trimming makes whitespace-only input count as empty; the text sent below is not
            // trimmed.
            if (TextUtils.isEmpty(binding.introduce.text.toString().trim())){
                showMessage(getString(R.string.declaration))
                return@setOnClickListener
            }

            // headPortrait and sex come from userBean, so both are sent as null when userBean is
            // null.
            api.insertDeclaration(mutableMapOf(
                    "country" to LoginTokenBean.getInstance().country,
                    "talkId" to LoginTokenBean.getInstance().talkId,
                    "language" to LoginTokenBean.getInstance().language,
                    "headPortrait" to LoginTokenBean.getInstance().userBean?.headPortrait,
                    "name" to LoginTokenBean.getInstance().userName,
                    "sex" to LoginTokenBean.getInstance().userBean?.sex,
                    "introduce" to binding.introduce.text.toString(),
            )).compose(getDefaultTransformer())
                    .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError,this) {
                        override fun onSuccess(data: Any) {
                            // The stored introduce is the same untrimmed text that was sent.
                            LoginTokenBean.getInstance().userBean?.introduce =binding.introduce.text.toString()
                            LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
                            finish()
                        }
                    })

        }
        // CENTER_IN_PARENT keeps the button centred within its slot on the right of the top bar.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        // The button is registered under the shared topbar_right_button id.
        qmuiTopBarLayout.addRightView(button, com.mp.imarry.widget.R.id.topbar_right_button,params)
    }

    override fun getContentView(): ActivityEmotionalManifestoBinding {
        return ActivityEmotionalManifestoBinding.inflate(layoutInflater)
    }

    override fun getTopBarTitle(): String {
        return getString(R.string.declaration_title)
    }

}
