/*
 * Collects the partner's height, weight and an ageType choice during registration and sends them
 * to the server in one request. Two wheels write their selected indexes into heightValue and
 * weightValue, and the radio group maps the checked button to an ageType code. The next button
 * submits all three with the stored talkId, but only after a radio button has been checked. On
 * success the returned registration step is stored and used to open the next screen, and the touch
 * listener stops the scroll view from stealing drags on either wheel.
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
import com.obtara.imarry.databinding.ActivityUserMateSelectionBinding

class UserMateSelectionActivity :
    BaseViewActivity<ActivityUserMateSelectionBinding>(),
    View.OnTouchListener {
    @JvmField
    var loginType = -1

    /**
     * Index into CareerList.heightList. It starts at 0 like the wheel's currentItem, so an
     * untouched wheel sends the first entry.
     */
    private  var heightValue = 0
    /**
     * Index into CareerList.weightList, starting at 0 in the same way as heightValue.
     */
    private var weightValue = 0
    /**
     * Sent as "ageType". The value -1 means no radio button has been checked, which blocks
     * submission.
     */
    private var ageValue = -1

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(binding.TopBarLayout1)
            .init()
        //适配栏目配置
        binding.heightView.run {
            setItemsVisibleCount(5)
            setCyclic(true)
            currentItem = 0
            adapter = ArrayWheelAdapter(CareerList.heightList)
            setOnItemSelectedListener(OnItemSelectedListener {
                // Stores the reported index directly, so choosing the fifth height entry gives
                // heightValue 4.
                heightValue = it
            })
        }
        binding.weightView.run {
            setItemsVisibleCount(5)
            setCyclic(true)
            currentItem = 0
            adapter = ArrayWheelAdapter(CareerList.weightList)
            setOnItemSelectedListener(OnItemSelectedListener {
                weightValue = it
            })

        }

        // Maps the buttons unmarried, Divorce, Divorce1, Widowed, Widowed1 and Widowed2 to 0
        // through 5 in that order. An unmatched id leaves ageValue unchanged, but the next button
        // is still restyled as active.
        binding.ageLayout.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.unmarried) {
                ageValue = 0
            }else if(i == R.id.Divorce){
                ageValue = 1
            }else if(i == R.id.Divorce1){
                ageValue = 2
            }else if(i == R.id.Widowed){
                ageValue = 3
            }else if(i == R.id.Widowed1){
                ageValue = 4
            }else if(i == R.id.Widowed2){
                ageValue = 5
            }
            setOnChackButton()
        }

        binding.nextButton.setOnClickListener {
            // Height and weight always hold an index, so only the radio choice is checked before
            // sending.
            if(ageValue<0){
                return@setOnClickListener
            }
            api.improveUserInfo6(
                mutableMapOf(
                    "talkId" to LoginTokenBean.getInstance().talkId,
                    "weight" to weightValue,
                    "height" to heightValue,
                    "ageType" to ageValue,
                )
            ).compose(getDefaultTransformer())
                .subscribe(object :
                    BaseHttpErrorHandleSubscriber<RegisterStepUserBean>(
                        rxError,
                        this@UserMateSelectionActivity
                    ) {
                    override fun onSuccess(data: RegisterStepUserBean) {
                        // The step is written to the token holder before navigation, so the next
                        // screen already sees the updated step.
                        LoginTokenBean.getInstance().registerStep = data.registerStep
                        ARouterUtils.getInstance().startUserActivity(data.registerStep)
                    }
                })
        }


        binding.userBackView.setOnClickListener { onBackPressed() }
        // Both wheels share the same onTouch handling for the scroll view.
        binding.heightView.setOnTouchListener(this)
        binding.weightView.setOnTouchListener(this)


        val userBean = LoginTokenBean.getInstance().userBean
        // The labels change only when a stored user exists. A sex value of 0 selects the His
        // strings, and any other value selects the Her strings, the reverse test of the education
        // screen.
        userBean?.let {
            if (it.sex == 0) {
                binding.HisherAge.text = getString(com.mp.imarry.icon.R.string.His_age)
                binding.HisherHeightAndWeight.text = getString(com.mp.imarry.icon.R.string.His_height)
            } else {
                binding.HisherAge.text = getString(com.mp.imarry.icon.R.string.Her_age)
                binding.HisherHeightAndWeight.text = getString(com.mp.imarry.icon.R.string.Her_height)
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When loginType is positive, the other-login route is opened before the default back
        // handling finishes this screen.
        if (loginType > 0) {
            ARouterUtils.getInstance().startActivity("/iMarry/OtherLoginActivity")
        }
        super.onBackPressed()
    }
    /**
     * Gives the next button its active background and dark text. Nothing here restores an inactive
     * style.
     */
    private fun setOnChackButton() {
        binding.nextButton.setBackgroundResource(com.mp.imarry.icon.R.drawable.login_button_bg)
        binding.nextButton.setTextColor(
            ContextCompat.getColor(
                this,
                com.mp.imarry.icon.R.color.text_dark))
    }


    /**
     * Any action other than ACTION_UP keeps the scroll view from intercepting, so the wheel
     * receives the whole drag. Returning false lets the wheel process the event itself.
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

    override fun getContentView(): ActivityUserMateSelectionBinding {
        return ActivityUserMateSelectionBinding.inflate(layoutInflater)
    }


}
