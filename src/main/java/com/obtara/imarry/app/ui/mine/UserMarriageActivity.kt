/*
 * Runs a registration step where the user picks a marital status and an expected marriage time
 * from two radio groups. Each checked button maps to a code from 0 to 3 in marriageVaule or
 * marriageTimeVaule, and -1 means nothing is chosen yet. Once both are set, the next button sends
 * them through improveUserInfo5, and MarriageSaveSubscriber stores the returned registerStep and
 * routes to that step. When loginType is above 0, back navigation opens OtherLoginActivity first.
 */
package com.obtara.imarry.app.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.bean.RegisterStepUserBean
import com.obtara.imarry.R
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityUserMarriageBinding
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import androidx.core.content.ContextCompat

@Route(path = "/iMarry/UserMarriageActivity")
class UserMarriageActivity : BaseViewActivity<ActivityUserMarriageBinding>() {
    @Autowired
    @JvmField
    var loginType = -1

    override fun getContentView(): ActivityUserMarriageBinding =
        ActivityUserMarriageBinding.inflate(layoutInflater)

    /**
     * Both start at -1, which keeps the next button inactive and makes its click do nothing until
     * both radio groups have a selection.
     */
    var marriageVaule: Int = -1
    var marriageTimeVaule: Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(binding.TopBarLayout1).init()

        binding.nextButton.setOnClickListener { v: View? ->
            if (marriageVaule >= 0 && marriageTimeVaule >= 0) {
                val params = mutableMapOf<String, Any?>()
                params.put("talkId", LoginTokenBean.getInstance().talkId)
                params.put("expectMarryTime", marriageTimeVaule)
                // The same marriageVaule is sent under both the marryType and maritalStatus keys.
                params.put("marryType", marriageVaule)
                params.put("maritalStatus", marriageVaule)
                api.improveUserInfo5(params).compose(getDefaultTransformer())
                    .subscribe(MarriageSaveSubscriber(this, rxError!!))
            }
        }
        // Mapping: unmarried 0, DivorcedAndChildless 1, DivorcedWithChildren 2, Widowed 3; any
        // other id leaves the previous value.
        binding.marriageLayout.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            if (checkedId == R.id.unmarried) {
                marriageVaule = 0
            } else if (checkedId == R.id.DivorcedAndChildless) {
                marriageVaule = 1
            } else if (checkedId == R.id.DivorcedWithChildren) {
                marriageVaule = 2
            } else if (checkedId == R.id.Widowed) {
                marriageVaule = 3
            }
            setOnChackButton()
        }
        // Mapping: LetItBe 0, WithinHalfYear 1, WithinOneYear 2, WithinTwoYears 3.
        binding.marriageTimeLayout.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            if (checkedId == R.id.LetItBe) {
                marriageTimeVaule = 0
            } else if (checkedId == R.id.WithinHalfYear) {
                marriageTimeVaule = 1
            } else if (checkedId == R.id.WithinOneYear) {
                marriageTimeVaule = 2
            } else if (checkedId == R.id.WithinTwoYears) {
                marriageTimeVaule = 3
            }
            setOnChackButton()
        }
        binding.userBackView.setOnClickListener { view: View? ->
            onBackPressed()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (loginType > 0) {
            ARouterUtils.getInstance()!!.startActivity("/iMarry/OtherLoginActivity")
        }
        super.onBackPressed()
    }

    /**
     * Only changes the button's look; the click handler does its own -1 check.
     */
    private fun setOnChackButton() {
        if (marriageVaule != -1 && marriageTimeVaule != -1) {
            binding.nextButton.setBackgroundResource(com.mp.imarry.icon.R.drawable.login_button_bg)
            binding.nextButton.setTextColor(ContextCompat.getColor(this, com.mp.imarry.icon.R.color.text_dark))
        } else {
            binding.nextButton.setBackgroundResource(com.mp.imarry.icon.R.drawable.user_button_bg)
            binding.nextButton.setTextColor(ContextCompat.getColor(this, com.mp.imarry.icon.R.color.subtitle_text_color))
        }
    }

    /**
     * 保存成功，跳转下一步
     */
    private class MarriageSaveSubscriber(activity: UserMarriageActivity, handler: RxErrorHandler) : BaseHttpErrorHandleSubscriber<RegisterStepUserBean>(handler, activity) {
        override fun onSuccess(bean: RegisterStepUserBean) {
            // The server-returned registerStep is stored and then picks the next screen.
            LoginTokenBean.getInstance().registerStep = bean.registerStep
            ARouterUtils.getInstance()!!.startUserActivity(bean.registerStep)
        }
    }
}
