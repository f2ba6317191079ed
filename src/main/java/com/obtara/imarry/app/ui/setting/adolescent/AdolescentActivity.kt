/*
 * Runs the teen-mode settings screen and decides what its main button does, using two values kept
 * in MMKV: the "OPEN_AD_OPEN" flag, where 0 reads as off and any other value or none reads as on,
 * and a saved password. initView wires the button and the agreement row, and initData labels the
 * button; each reads the flag afresh. selectButtonText rebuilds the agreement line on each toggle
 * and calls generateSp to turn the rules title into a link.
 */
package com.obtara.imarry.app.ui.setting.adolescent

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.icon.R
import com.mp.imarry.im.message.RongImSplashModel
import com.mp.imarry.utils.MmkvUtils
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.util.QMUIDrawableHelper
import com.obtara.imarry.databinding.ActivityAdolescentBinding

class AdolescentActivity :
    BaseViewActivity<ActivityAdolescentBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.openView.setOnClickListener {
            // The agreement checkbox state lives in agreementView's selected flag, toggled only
            // through buttomLayout; nothing proceeds until it is selected.
            if (binding.agreementView.isSelected) {
                // A non-empty saved password with the flag at 0 means a password already exists
                // and the mode is off, so the mode is turned back on directly without the password
                // screen. The user is then logged out and sent to login, and the return keeps the
                // password screen from also opening.
                if (!TextUtils.isEmpty(
                        MmkvUtils.decodeString(
                            "PASSWORLD_OPEN_AD_OPEN"
                        )
                    )
                ) {
                    val isOpenAd: Int? = MmkvUtils.decodeInt("OPEN_AD_OPEN")
                    if (isOpenAd != null && isOpenAd == 0) {
                        MmkvUtils.encode("OPEN_AD_OPEN", 1)
                        val model = ViewModelProvider(this@AdolescentActivity).get(RongImSplashModel::class.java)
                        model.logout()
                        ARouterUtils.getInstance().startActivity("/iMarry/LoginActivity")
                        return@setOnClickListener
                    }
                }
                // Reached when no password is saved or the mode is currently on; the password
                // screen then either stores a new password or checks the saved one.
                ARouterUtils.getInstance().startActivity("/iMarry/AdolescentPasswordActivity")
            } else {
                Toast.makeText(
                    this@AdolescentActivity,
                    getString(R.string.Please_read_and_agree),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // A missing flag shows as turned on, the same as 1.
        val isOpenAd: Int? = MmkvUtils.decodeInt("OPEN_AD_OPEN")
        binding.adolescentView.text = if (isOpenAd != null && isOpenAd == 0) {
            getString(R.string.Teen_mode_is_turned_off)
        } else {
            getString(R.string.Teen_mode_is_turned_on)
        }

        binding.buttomLayout.setOnClickListener {
            binding.agreementView.isSelected = !binding.agreementView.isSelected
            selectButtonText(binding.agreementView.isSelected)
        }
        // Draws the agreement text once for its initial selection state, before any tap.
        selectButtonText(binding.agreementView.isSelected)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val isOpenAd: Int? = MmkvUtils.decodeInt("OPEN_AD_OPEN")
        // The label offers the opposite of the current state, so flag 0 offers to turn teen mode
        // on.
        binding.openView.text = if (isOpenAd != null && isOpenAd == 0) {
            getString(R.string.Turn_on_teen_mode)
        } else {
            getString(R.string.Turn_off_teen_mode)
        }
    }

    /**
     * Rebuilds the whole agreement text on every call instead of only swapping the icon, so the
     * link spans from generateSp are created again each time.
     */
    private fun selectButtonText(isSelected: Boolean) {
        //图标
        var rightDrawable: Drawable? = null
        if (isSelected) {
            rightDrawable = QMUIDrawableHelper.getVectorDrawable(
                baseViewActivity, R.mipmap.base_selected_icon_
            )
        } else {
            rightDrawable = QMUIDrawableHelper.getVectorDrawable(
                baseViewActivity, R.mipmap.base_selected_icon_1
            )
        }
        val full_pokonghu_setting = getString(R.string.Information_Protection_Rules)
        var full_inquire_service_heading = getString(R.string.have_read_and)
        // Fills the "#1" placeholder of the have_read_and template with the rules title, which
        // generateSp then searches for to place the link.
        full_inquire_service_heading = full_inquire_service_heading.replace(
            "#1", full_pokonghu_setting, ignoreCase = false
        )
        var spannableString: SpannableString? = generateSp(
            binding.agreementView, full_inquire_service_heading
        )
        if (rightDrawable != null) {
            // A drawable without bounds has zero size, so its intrinsic size is set before it goes
            // into the image span.
            rightDrawable.setBounds(
                0, 0,
                rightDrawable.intrinsicWidth, rightDrawable.intrinsicHeight
            )
        }
        val imageSpan = QMUIAlignMiddleImageSpan(
            rightDrawable!!,
            -100,
            2f
        )
        // The icon span covers characters 0 to 6 of the built text, so the filled template must
        // have at least six characters or setSpan throws.
        spannableString?.setSpan(imageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.agreementView.setMovementMethodDefault()
        // Passes touches on to the parent view, so tapping the text can still reach buttomLayout's
        // toggle listener.
        binding.agreementView.setNeedForceEventToParent(true)
        binding.agreementView.setText(spannableString)
    }

    /**
     * Marks each non-overlapping occurrence of the rules title in text with a touchable span that
     * opens the policy page in WebActivity, titled with that same string. For example, a title of
     * length 10 found at index 5 gets a span from 5 to 15, and the next search starts at 15. If
     * the title is absent, the string comes back with no spans.
     */
    private fun generateSp(
        tv: TextView,
        text: String
    ): SpannableString {
        val abc = getString(R.string.Information_Protection_Rules)
        val ss = SpannableString(text)
        var start = 0
        var index: Int = text.indexOf(abc, start)
        while (index > -1) {
            start = index + abc.length
            ss.setSpan(object :
                QMUITouchableSpan(
                    tv,
                    com.mp.imarry.widget.R.attr.app_skin_span_normal_text_color,
                    com.mp.imarry.widget.R.attr.app_skin_span_pressed_text_color,
                    0,
                    0
                ) {
                override fun onSpanClick(widget: View) {
                    ARouter.getInstance().build("/iMarry/WebActivity")
                        .withString("title", abc)
                        .withString(
                            "url",
                            "http://policy.example/adolescent/index.html"
                        )
                        .navigation()
                }
            }, index, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            index = text.indexOf(abc, start)
        }
        return ss
    }

    override fun getContentView(): ActivityAdolescentBinding {
        return ActivityAdolescentBinding.inflate(layoutInflater)
    }
}
