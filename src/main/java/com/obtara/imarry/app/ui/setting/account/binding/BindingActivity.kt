/*
 * Lets the user replace the bound phone number. The user picks a region, requests a verification
 * code, then sends the code, the new phone number and talkId to the phone binding API. A code
 * request goes through AppUpdateManager in one of two ways: a dialog flow when
 * ApolloConfig.verification_code is 1, or an image flow otherwise. The dialog callbacks either
 * start a 60-second resend countdown or open a VerifyNumberDialog that fills in the code field.
 * When the API call succeeds, the new number is written into the shared LoginTokenBean and the
 * screen closes. The countdown subscription is kept so onDestroy can dispose of it.
 */
package com.obtara.imarry.app.ui.setting.account.binding

import android.os.Bundle
import android.text.TextUtils
import com.jess.arms.base.ApolloConfig
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.RegionUtil
import com.mp.imarry.bean.LanguageBean
import com.mp.imarry.bean.VerifyCodeBean
import com.mp.imarry.icon.R
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.dialog.VerifyCodeDialog
import com.obtara.imarry.app.dialog.VerifyNumberDialog
import com.obtara.imarry.app.update.AppUpdateManager
import com.obtara.imarry.databinding.ActivityBindingBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.ResourceObserver
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * 更换绑定手机
 */
class BindingActivity : BaseViewActivity<ActivityBindingBinding>() {
    override fun getContentView(): ActivityBindingBinding {
        return ActivityBindingBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getTopBarTitle(): String {
        return getString(R.string.change_the_bound_mobile_phone_number)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Shows the number that is bound now; if there is no user bean or no phone, the label is
        // set to empty text.
        LoginTokenBean.getInstance().userBean?.phone?.let {
            binding.historyView.setText(
                getString(
                    R.string.binding_bound,
                    it
                )
            )
        } ?: run {
            binding.historyView.setText("")
        }

        // Preselects the region from the login's country; if getRegion returns null, the view
        // keeps its default region.
        RegionUtil.getInstance().getRegion(LoginTokenBean.getInstance().country)?.apply {
            binding.selectRegionView.setTxtCode(code)
            binding.selectRegionView.setFlg(flag)
        }
        binding.selectRegionView.setOnClickListener { ARouterUtils.getInstance().startActivity(
            "/arms/SelectCountryActivity"
        ) }

        binding.nextButton.setOnClickListener {
            // The phone number is trimmed before this check, so input made only of spaces counts
            // as empty; the code field below is checked without trimming.
            if (TextUtils.isEmpty(binding.phoneView.text.toString().trim())) {
                showMessage(getString(R.string.login_please_enter_your_phone_number))
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.verifyCode.text)) {
                showMessage(getString(R.string.login_please_enter_the_verification_code))
                return@setOnClickListener
            }
            // talkId is sent under both key spellings, talkId and talkid, with the same value.
            val map = mutableMapOf(
                Pair("verifyCode", binding.verifyCode.text.toString()),
                Pair("phone", binding.phoneView.text.toString().trim()),
                Pair("appName", getString(R.string.app_header_name)),
                Pair("talkId", LoginTokenBean.getInstance().talkId),
                Pair("talkid", LoginTokenBean.getInstance().talkId),
                Pair("nationCode", binding.selectRegionView.getRegionCode())
            )
            api.phoneBinding(map).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError,this@BindingActivity) {
                override fun onSuccess(t: Any) {
                    showMessage(getString(R.string.binding_success))
                    // Updates both the stored phone and the user bean's phone, because the list
                    // item on the account screen reads userBean.phone when it resumes.
                    LoginTokenBean.getInstance().phone=binding.phoneView.text.toString().trim()
                    LoginTokenBean.getInstance().userBean?.phone=binding.phoneView.text.toString().trim()
                    LoginTokenBean.getInstance().userBean=LoginTokenBean.getInstance().userBean
                    // Closes this screen and returns to the previous one once the new number has
                    // been saved.
                    onBackPressed()
                }
            })
        }

        binding.sendVerifyCode.setOnClickListener {
            if (TextUtils.isEmpty(binding.phoneView.text.toString().trim())) {
                showMessage(getString(R.string.login_please_enter_your_phone_number))
                return@setOnClickListener
            }

            val nationCode = binding.selectRegionView.getRegionCode()
            // Only the value 1 selects the dialog flow; every other value falls through to
            // getVerifyImage.
            if (ApolloConfig.verification_code == 1) {
                AppUpdateManager.getVerifyCode(
                    nationCode,
                    binding.phoneView.text.toString().trim(),
                    this,
                    object : VerifyCodeDialog.OnPositiveClick {
                        override fun onPositiveClick(input: String) {
                            onTimeUnitSeconds()
                        }

                        override fun onNumberCode(input: String) {
                            // Empty input means no number dialog is needed, so the countdown
                            // starts at once; otherwise the input becomes the graphic code for the
                            // number dialog.
                            if (TextUtils.isEmpty(input)) {
                                onTimeUnitSeconds()
                            } else
                                showVerifyNumberDialog(input)
                        }
                    })
                return@setOnClickListener
            }
            AppUpdateManager.getVerifyImage(
                nationCode,
                binding.phoneView.text.toString().trim(),
                this
            )
        }
    }

    fun onTimeUnitSeconds() {
        // The first tick fires immediately and then one per second; take(61) with the map gives
        // 60, 59, … 0. The button stays disabled for about 60 seconds until onComplete re-enables
        // it and restores its label.
        countdownObserver = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(totalTime + 1) //设置循环次数
            .map {
                totalTime - it
            }
            .subscribeOn(Schedulers.io()) //请求数据在子线程中执行
            .doOnSubscribe {
                binding.sendVerifyCode.isEnabled = false
            }
            .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程回显
            .subscribeWith(object : ResourceObserver<Long>() {
                override fun onNext(aLong: Long) {
                    binding.sendVerifyCode.text = aLong.toString()
                }

                override fun onError(throwable: Throwable) {}
                override fun onComplete() {
                    binding.sendVerifyCode.isEnabled = true
                    binding.sendVerifyCode.text = getString(R.string.login_send_verification_code)
                }
            })

    }

    /**
     * Puts the graphic code, the selected region code and the trimmed phone into a VerifyCodeBean;
     * the dialog's positive callback copies the entered code into the verifyCode field.
     */
    fun showVerifyNumberDialog(input: String) {
        val bean = VerifyCodeBean()
        bean.graphicCode = input
        bean.nationCode = binding.selectRegionView.getRegionCode()
        bean.phone = binding.phoneView.text.toString().trim()
        VerifyNumberDialog.Builder(this, bean)
            .setOnPositiveClick(object : VerifyCodeDialog.OnPositiveClick {
                override fun onPositiveClick(input: String) {
                    binding.verifyCode.setText(input)
                }

                override fun onNumberCode(input: String) {
                }
            })
            .show()
    }

    /**
     * 国家区域选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCountryEventBusMessage(bean: LanguageBean) {
        // Both request paths later read the code chosen here through getRegionCode.
        binding.selectRegionView.setTxtCode(bean.code)
        binding.selectRegionView.setFlg(bean.flag)
    }

    /**
     * Countdown length in seconds; it also sets how many ticks are taken (61, counting the 0
     * tick).
     */
    private val totalTime = 60L

    /**
     * Held so onDestroy can stop the ticks before they update views on a destroyed screen.
     */
    private var countdownObserver: ResourceObserver<Long>? = null

    override fun onDestroy() {
        // Disposed before super.onDestroy, so no tick reaches the binding once the screen is being
        // destroyed.
        countdownObserver?.dispose()
        super.onDestroy()
    }

}
