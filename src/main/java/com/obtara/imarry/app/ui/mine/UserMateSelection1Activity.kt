/*
 * Collects the partner's education and annual income during registration and sends them to the
 * server in one request. The income wheel writes its selected index into incomeType. The radio
 * group maps the checked button to an education code. The next button sends both values with the
 * stored talkId, but only once an education code exists. On success the returned registration step
 * is saved and used to open the next screen, and the touch listener keeps the surrounding scroll
 * view from taking drags meant for the wheel.
 */
package com.obtara.imarry.app.ui.mine

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.constant.CareerList
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.bean.RegisterStepUserBean
import com.obtara.imarry.R
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityUserMateSelection1Binding

class UserMateSelection1Activity :
    BaseViewActivity<ActivityUserMateSelection1Binding>(),
    View.OnTouchListener {
    @JvmField
    var loginType = -1

    /**
     * Index into CareerList.incomeList. It starts at 0 to match the wheel's initial currentItem,
     * so submitting without scrolling sends the first entry.
     */
    private var incomeType:Int = 0


    /**
     * Education code 0 to 5 taken from the radio group. The value -1 means nothing has been
     * chosen, and the next button refuses to submit while it holds.
     */
    private var education:Int = -1



    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(binding.TopBarLayout1)
            .init()

        binding.incomeView.run {
            setItemsVisibleCount(5)
            setCyclic(true)
            currentItem = 0
            adapter = ArrayWheelAdapter(CareerList.incomeList)
            // The listener's index is stored as is, so picking the third entry sets incomeType to
            // 2.
            setOnItemSelectedListener(OnItemSelectedListener {
                incomeType = it
            })
        }
        binding.userBackView.setOnClickListener { onBackPressed() }
        // Hands touches on the wheel to onTouch, which stops the scroll view from intercepting
        // them.
        binding.incomeView.setOnTouchListener(this)

        binding.nextButton.setOnClickListener {
            // Taps do nothing until an education button has been checked. Income needs no check
            // because it always holds an index.
            if(education<0){
                return@setOnClickListener
            }
            api.improveUserInfo7(
                mutableMapOf(
                    "talkId" to LoginTokenBean.getInstance().talkId,
                    "incomeType" to incomeType,
                    "education" to education,
                )
            ).compose(getDefaultTransformer())
                .subscribe(object :
                    BaseHttpErrorHandleSubscriber<RegisterStepUserBean>(
                        rxError,
                        this@UserMateSelection1Activity
                    ) {
                    override fun onSuccess(data: RegisterStepUserBean) {
                        // The step is saved before navigating, so the shared token holder already
                        // carries it when the next screen opens.
                        LoginTokenBean.getInstance().registerStep = data.registerStep
                        ARouterUtils.getInstance().startUserActivity(data.registerStep)
                    }
                })
        }


        val userBean = LoginTokenBean.getInstance().userBean
        // Without a stored user the labels keep their layout text. A sex value of 1 selects the
        // Her strings, and any other value selects the His strings.
        userBean?.let {
            if (it.sex == 1) {
                binding.HisEducation.text = getString(com.mp.imarry.icon.R.string.Her_education)
                binding.HisherAnnualIncome.text = getString(com.mp.imarry.icon.R.string.Her_annual_income)
            } else {
                binding.HisEducation.text = getString(com.mp.imarry.icon.R.string.His_education)
                binding.HisherAnnualIncome.text = getString(com.mp.imarry.icon.R.string.His_annual_income)
            }
        }


        // Maps each button id to its code in order, so postgraduate gives 3. An id outside the six
        // leaves education unchanged, yet every check still restyles the next button as active.
        binding.educationLayout.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.highSchool) {
                education = 0
            }else if(i == R.id.College){
                education = 1
            }else if(i == R.id.Undergraduate){
                education = 2
            }else if(i == R.id.postgraduate){
                education = 3
            }else if(i == R.id.master){
                education = 4
            }else if(i == R.id.PhD){
                education = 5
            }
            setOnChackButton()
        }


    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A positive loginType opens the other-login screen first, then the normal back handling
        // closes this one.
        if (loginType > 0) {
            ARouterUtils.getInstance().startActivity("/iMarry/OtherLoginActivity")
        }
        super.onBackPressed()
    }
    /**
     * Only switches the next button to its active background and text colour. Nothing here returns
     * it to an inactive look.
     */
    private fun setOnChackButton() {
        binding.nextButton.setBackgroundResource(com.mp.imarry.icon.R.drawable.login_button_bg)
        binding.nextButton.setTextColor(
            ContextCompat.getColor(
                this,
                com.mp.imarry.icon.R.color.text_dark))
    }


    /**
     * While a gesture on the wheel is in progress, the scroll view is told not to intercept, so
     * vertical drags turn the wheel. ACTION_UP releases it, and returning false leaves the event
     * for the wheel to handle.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP ->
                binding.scrollview.requestDisallowInterceptTouchEvent(false)
            else ->
                binding.scrollview.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }

    override fun getContentView(): ActivityUserMateSelection1Binding {
       return ActivityUserMateSelection1Binding.inflate(layoutInflater)
    }




}
