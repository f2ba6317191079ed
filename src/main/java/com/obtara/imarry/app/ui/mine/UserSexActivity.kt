/*
 * Collects the user's sex and birth date on a registration step and submits both. initView sets up
 * a year/month/day wheel limited to ages 18 through 70, and wires the two sex images, the next
 * button, the back view and the styled labels. Tapping an image sets selectIndex; setSex then
 * swaps the images, and setOnChackButton restyles the next button. Next checks both inputs and
 * sends talkId, sex and the birthday in epoch milliseconds. On success it stores sex and
 * registerStep in LoginTokenBean and routes by the step the server returned. loginType is filled
 * by the ARouter injector and decides where back navigation goes.
 */
package com.obtara.imarry.app.ui.mine

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.view.WheelTime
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
import com.obtara.imarry.databinding.ActivityUserSexBinding
import java.util.Calendar

@Route(path = "/iMarry/UserSexActivity")
class UserSexActivity: BaseViewActivity<ActivityUserSexBinding>(),View.OnTouchListener {

    /**
     * -1 means nothing chosen, 0 is the girl image and 1 the man image; the value is sent as "sex"
     * unchanged.
     */
    var selectIndex = -1
    /**
     * Filled from the "loginType" intent extra by the injector class; any value above 0 makes
     * onBackPressed open OtherLoginActivity.
     */
    @JvmField
    var loginType = -1
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this).titleBar(binding.TopBarLayout1).init()

        // The flag array shows only the year, month and day wheels and hides hour, minute and
        // second.
        val timePickerView= WheelTime(binding.yearLayout, booleanArrayOf(true, true, true, false, false, false),17,18)
        setTime(timePickerView)

        // Each wheel reports touches to onTouch, so the scroll view can be held off while a wheel
        // is dragged.
        binding.year.setOnTouchListener(this)
        binding.month.setOnTouchListener(this)
        binding.day.setOnTouchListener(this)

        binding.girlImage.setOnClickListener {
            selectIndex = 0
            setSex()
        }
        binding.manImage.setOnClickListener {
            selectIndex = 1
            setSex()
        }
        binding.nextButton.setOnClickListener {
            // Sex is checked before the birthday, so with both missing only the sex tip shows.
            if (selectIndex ==-1){
                showMessage(getString(R.string.edit_sex_tip))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(timePickerView.getTime())){
                showMessage(getString(R.string.edit_birthday_tip))
                return@setOnClickListener
            }

            // The wheel's text is parsed back with WheelTime.dateFormat, and a null parse result
            // sends 0L as the birthday.
            api.improveUserInfo1(mutableMapOf(
                    "talkId" to LoginTokenBean.getInstance().talkId,
                    "sex" to selectIndex,
                    "birthday" to (WheelTime.dateFormat.parse(timePickerView.getTime())?.time ?: 0L),
            )).compose(getDefaultTransformer())
                    .subscribe(object : BaseHttpErrorHandleSubscriber<RegisterStepUserBean>(rxError,this) {
                        override fun onSuccess(data: RegisterStepUserBean) {
                            // If userBean is null only registerStep is stored, and routing always
                            // follows the server's registerStep, not a local value.
                            LoginTokenBean.getInstance().userBean?.sex = selectIndex
                            LoginTokenBean.getInstance().registerStep = data.registerStep
                                ARouterUtils.getInstance().startUserActivity(data.registerStep)
                        }
                    })

        }

        binding.userBackView.setOnClickListener {
            onBackPressed()
        }

        // The same suffix follows both labels and gets its own colour and 14dp size; the span runs
        // from the label's end to the string's end.
        val defaultContent = (getString(R.string.Cannot_be_modified_after_submission))

        var mText = getString(R.string.Your_gender)
        val ytext = SpannableString(mText+defaultContent)
        // With an 8-char label and a 10-char suffix, the string has length 18 and the span covers
        // 8 to 18.
        ytext.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.lab_color8)), ytext.length - defaultContent.length, ytext.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ytext.setSpan(AbsoluteSizeSpan(DensityUtil.dip2px(this,14f)), ytext.length - defaultContent.length, ytext.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.textView.text =ytext

        mText = getString(R.string.Your_date_of_birth)
        val ytext1 = SpannableString(mText+defaultContent)
        ytext1.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.lab_color8)), ytext1.length - defaultContent.length, ytext1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ytext1.setSpan(AbsoluteSizeSpan(DensityUtil.dip2px(this,14f)), ytext1.length - defaultContent.length, ytext1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.textView1.text = ytext1

    }

    /**
     * In year Y the range is Y-70 to Y-18 and the wheel starts at Y-22, keeping today's month and
     * day.
     */
    private fun setTime(mWTime: WheelTime){
        val date = Calendar.getInstance()
        date.add(Calendar.YEAR, -18-4)
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, -18)
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.YEAR, -70)
        mWTime.setRangDate(startDate, endDate)

        // Hour, minute and second are passed too, although their wheels are hidden.
        mWTime.setPicker(date[Calendar.YEAR], date[Calendar.MONTH],  date[Calendar.DAY_OF_MONTH],date[Calendar.HOUR_OF_DAY], date[Calendar.MINUTE], date[Calendar.SECOND])

        mWTime.setItemsVisible(5)
        mWTime.setLineSpacingMultiplier(2.5f)

        mWTime.setAlphaGradient(true)

        // selectIndex is still -1 at this point, so the next button starts in its unchecked style.
        setOnChackButton()
    }

    /**
     * Only 0 and 1 change the images; any other value leaves them as they are but still restyles
     * the button.
     */
    private fun setSex(){
        if (selectIndex==1){
            binding.girlImage.setImageResource(R.mipmap.girl_unchecked)
            binding.manImage.setImageResource(R.mipmap.man_selected)
        }else if (selectIndex ==0){
            binding.girlImage.setImageResource(R.mipmap.girl_selected)
            binding.manImage.setImageResource(R.mipmap.man_unchecked)
        }
        setOnChackButton()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Keep the scroll view from stealing the gesture while a wheel is being dragged
        if (event.action == MotionEvent.ACTION_UP) {
            binding.scrollview.requestDisallowInterceptTouchEvent(false)
        } else {
            binding.scrollview.requestDisallowInterceptTouchEvent(true)
        }

        // Returning false lets the wheel still receive and handle the event.
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // After opening OtherLoginActivity, super.onBackPressed still runs, so this screen closes
        // in every case.
        if (loginType >0){
            ARouterUtils.getInstance().startActivity("/iMarry/OtherLoginActivity")
        }
        super.onBackPressed()
    }

    private fun setOnChackButton(){
        // Only the sex choice affects the button style; the birthday is checked only when next is
        // tapped.
        val check = selectIndex > -1
        binding.nextButton.setBackgroundResource(if (check) R.drawable.login_button_bg else R.drawable.user_button_bg)
        binding.nextButton.setTextColor(if (check) ContextCompat.getColor(
                this,
                R.color.text_dark
        ) else ContextCompat.getColor(this, R.color.subtitle_text_color)
        )
    }

    override fun getContentView(): ActivityUserSexBinding {
        return ActivityUserSexBinding.inflate(layoutInflater)
    }

}
