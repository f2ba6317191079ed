/*
 * Lets the user pick a height and a weight from two cyclic wheels and sends the pair to the server
 * with the stored talk id. On success it saves the returned registration step and opens the page
 * for that step. Each wheel's selected index is kept in a field, and index 0 is a prepended
 * placeholder, so submission waits until both wheels are moved off it. Depending on loginType,
 * going back may first open the third-party login page.
 */
package com.obtara.imarry.app.ui.mine

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.utils.ARouterUtils
import com.luck.picture.lib.utils.DensityUtil
import com.mp.imarry.bean.RegisterStepUserBean
import com.mp.imarry.icon.R
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityHeightAndWeightBinding

class HeightAndWeightActivity : BaseViewActivity<ActivityHeightAndWeightBinding>() {

    /**
     * Stays -1 unless the injector finds a "loginType" extra in the intent, because it passes the
     * current value as the default.
     */
    @JvmField
    var loginType: Int = -1 // 大于0时返回会跳转到第三方登录页

    /**
     * These hold wheel indices, not measurements, and 0 means the placeholder is selected.
     */
    private var heightValue = 0
    private var weightValue = 0
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(binding.TopBarLayout1).init()

        val weightList = com.jess.arms.constant.weightList.toMutableList()
        val heightList = com.jess.arms.constant.heightList.toMutableList()
        // Prepending the placeholder shifts every real entry up by one, which is why the request
        // subtracts one.
        weightList.add(0, getString(R.string.Please_select))
        heightList.add(0, getString(R.string.Please_select))
        binding.heightView.run {
            setItemsVisibleCount(5)
            setCyclic(true)
            currentItem = heightValue
            adapter = ArrayWheelAdapter(heightList)
            setOnItemSelectedListener { heightValue = it }
        }
        binding.weightView.run {
            setItemsVisibleCount(5)
            setCyclic(true)
            currentItem = weightValue
            adapter = ArrayWheelAdapter(weightList)
            setOnItemSelectedListener { weightValue = it }
        }
        binding.nextButton.setOnClickListener {
            // Tapping next while either wheel is on the placeholder does nothing and shows no
            // message.
            if (heightValue == 0 || weightValue == 0) {
                return@setOnClickListener
            } else {
                // For example, picking the third row (index 2) sends 1, which is the index of the
                // second entry in the shared height list.
                api.improveUserInfo2(
                    mutableMapOf(
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "Height" to heightValue - 1,
                        "Weight" to weightValue - 1,
                    )
                )
                    .compose(getDefaultTransformer())
                    .subscribe(object :
                        BaseHttpErrorHandleSubscriber<RegisterStepUserBean>(rxError, this) {
                        override fun onSuccess(data: RegisterStepUserBean) {
                            // The new step is stored in the shared login bean, and the same step
                            // then chooses which page to open.
                            LoginTokenBean.getInstance().registerStep = data.registerStep
                            ARouterUtils.getInstance().startUserActivity(data.registerStep)
                        }
                    })
            }
        }
        binding.userBackView.setOnClickListener { onBackPressed() }
        val contentStr = getString(R.string.Your_heightweight)
        val contentStr1 = getString(R.string.Cannot_be_modified_after_submission)
        val manualStr = contentStr + contentStr1
        val mspStr = SpannableString(manualStr)
        // Both spans cover only the second string. With a 10-character first string and a
        // 6-character second one, the range is 10 to 16.
        mspStr.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.lab_color8)),
            mspStr.length - contentStr1.length, mspStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // dip2px converts 14dp to pixels because this AbsoluteSizeSpan constructor takes a size in
        // pixels.
        mspStr.setSpan(
            AbsoluteSizeSpan(DensityUtil.dip2px(this, 14f)),
            mspStr.length - contentStr1.length,
            mspStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textView1.text = mspStr
    }


    override fun initData(savedInstanceState: Bundle?) {

    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The login page is started before super.onBackPressed closes this one, so both happen on
        // a single back press.
        if (loginType > 0) {
            ARouterUtils.getInstance().startActivity("/iMarry/OtherLoginActivity")
        }
        super.onBackPressed()
    }

    override fun getContentView(): ActivityHeightAndWeightBinding {
        return ActivityHeightAndWeightBinding.inflate(layoutInflater)
    }
}
