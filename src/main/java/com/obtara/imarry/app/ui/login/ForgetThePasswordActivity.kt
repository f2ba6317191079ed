/*
 * Drives a password-reset screen where the user picks a region, enters a phone number, requests a
 * verification code and submits all three to the presenter's forgotPassword. initView sets the
 * starting region from the stored login account or the device locale. initData wires the buttons,
 * and ApolloConfig.verification_code decides whether sending goes through a code dialog or an
 * image check. The dialog callbacks start a countdown on the send button and may open a number
 * dialog that fills the code field. The countdown subscription is kept in direction so onDestroy
 * can dispose it.
 */
package com.obtara.imarry.app.ui.login

import android.os.Bundle
import android.text.TextUtils
import com.jess.arms.base.ApolloConfig
import com.jess.arms.base.BaseMVPActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.GsonUtils
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.RegionUtil
import com.mp.imarry.bean.BannedBean
import com.mp.imarry.bean.LanguageBean
import com.mp.imarry.bean.VerifyCodeBean
import com.mp.imarry.icon.R
import com.obtara.imarry.app.di.component.DaggerLoginComponent
import com.obtara.imarry.app.dialog.VerifyCodeDialog
import com.obtara.imarry.app.dialog.VerifyNumberDialog
import com.obtara.imarry.app.ui.login.presenter.LoginPresenter
import com.obtara.imarry.app.ui.login.view.LoginView
import com.obtara.imarry.app.update.AppUpdateManager
import com.obtara.imarry.databinding.ActivityForgetThePasswordBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.ResourceObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ForgetThePasswordActivity :
    BaseMVPActivity<ActivityForgetThePasswordBinding, LoginPresenter>(), LoginView {

    /**
     * Set in doOnSubscribe to the latest countdown subscription, so a later countdown replaces the
     * reference to an earlier one.
     */
    var direction: Disposable? = null
    /**
     * Not changed anywhere here, so each countdown starts again from 60.
     */
    private var totalTime: Long = 60 //倒计时时间

    override fun getContentView(): ActivityForgetThePasswordBinding =
        ActivityForgetThePasswordBinding.inflate(layoutInflater)

    /**
     * Builds the login component from the app component, with this activity as the view, and
     * injects into it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        super.setupActivityComponent(appComponent)
        DaggerLoginComponent
            .builder()
            .view(this)
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val defaultLocale = RegionUtil.getInstance().defaultLocale
        var countryCode = defaultLocale.country
        // Only runs when the locale has no country. For language "zh" the inner test then falls to
        // "CN"; any other language, e.g. "en", is passed as is to RegionUtil.getCountry.
        if (TextUtils.isEmpty(countryCode)) {
            val code = if (defaultLocale.language == "zh") {
                if (defaultLocale.country == "MO" || defaultLocale.country == "TW" || defaultLocale.country == "HK") {
                    defaultLocale.country
                } else {
                    if (TextUtils.isEmpty(defaultLocale.country) || defaultLocale.country == "CN" || defaultLocale.country == "SG" || defaultLocale.country == "MY") {
                        "CN"
                    } else {
                        defaultLocale.language
                    }
                }
            } else {
                defaultLocale.language
            }
            countryCode = RegionUtil.getCountry(code)
        }

        // If a user is stored, its country wins over the locale code when not empty, and its phone
        // is prefilled. If getRegion returns null, the selector is left as it was.
        if (LoginTokenBean.getInstance().userBean != null) {
            val region =
                RegionUtil.getInstance().getRegion(if (TextUtils.isEmpty(LoginTokenBean.getInstance().country)) countryCode else LoginTokenBean.getInstance().country)
            LogUtils.e(GsonUtils.toJson(region))
            if (region != null) {
                binding.selectRegionView.setTxtCode(region.code)
                binding.selectRegionView.setFlg(region.flag)
            }
            binding.phoneView.setText(LoginTokenBean.getInstance().phone)
        } else {
            val region = RegionUtil.getInstance().getRegion(countryCode)
            LogUtils.e(GsonUtils.toJson(region))
            if (region != null) {
                binding.selectRegionView.setTxtCode(region.code)
                binding.selectRegionView.setFlg(region.flag)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.sendVerifyCode.setOnClickListener {
            val phone = binding.phoneView.text.toString()
            if (TextUtils.isEmpty(phone)) {
                showMessage(getString(R.string.login_please_enter_your_phone_number))
                return@setOnClickListener
            }
            // Allows 8 to 11 characters: a length of 11 passes and 12 fails. The check uses the
            // untrimmed text, while the request sends trimmed text.
            if (phone.length < 8 || phone.length >= 12) {
                showMessage(getString(R.string.login_phone_error))
                return@setOnClickListener
            }
            // A value of 1 uses the dialog flow, whose callbacks start the countdown; any other
            // value calls getVerifyImage, which does not start it from here.
            if (ApolloConfig.verification_code == 1) {
                AppUpdateManager.getVerifyCode(
                    binding.selectRegionView.getRegionCode(),
                    binding.phoneView.text.toString().trim(),
                    this,
                    object : VerifyCodeDialog.OnPositiveClick {
                        override fun onPositiveClick(input: String) {
                            onTimeUnitSeconds()
                        }

                        // Starts the countdown, and with a non-empty input also opens the number
                        // dialog, using that input as the graphic code.
                        override fun onNumberCode(input: String) {
                            onTimeUnitSeconds()
                            if (!TextUtils.isEmpty(input)) {
                                showVerifyNumberDialog(input)
                            }
                        }
                    })
            } else {
                AppUpdateManager.getVerifyImage(
                    binding.selectRegionView.getRegionCode(),
                    binding.phoneView.text.toString().trim(),
                    this
                )
            }
        }

        binding.selectRegionView.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/arms/SelectCountryActivity")
        }
        // Sends no local checks: the presenter gets the region code and the trimmed phone and
        // code, even if they are empty.
        binding.nextButton.setOnClickListener {
            mPresenter?.forgotPassword(
                binding.selectRegionView.getRegionCode(),
                binding.phoneView.text.toString().trim(),
                binding.verifyCode.text.toString().trim()
            )
        }
    }

    /**
     * interval emits 0, 1, 2… with the first one at once. take(61) keeps 61 ticks, which map to 60
     * down to 0, so the button counts down over about 60 seconds. onComplete then re-enables the
     * button and restores its label.
     */
    fun onTimeUnitSeconds() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(totalTime + 1) //设置循环的次数
            .map { aLong ->
                //返回值为ResourceObserver<Long> 的Long类型，所以下面必须用Long类型变量接收
                totalTime - aLong
            }
            .doOnSubscribe { disposable ->
                direction = disposable
                // The mainThread subscribeOn sits nearest above this step, so the subscription
                // reaches here on the main thread. The ticks come from interval's own scheduler,
                // and observeOn moves them to the main thread.
                binding.sendVerifyCode.isEnabled = false
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResourceObserver<Long>() {
                override fun onNext(aLong: Long) {
                    binding.sendVerifyCode.text = aLong.toString()
                }

                // Errors are swallowed here, and onComplete is not called after one.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    binding.sendVerifyCode.isEnabled = true
                    binding.sendVerifyCode.text =
                        getString(R.string.login_send_verification_code)
                }
            })
    }

    /**
     * Bundles the input as graphic code with the current region code and trimmed phone. A positive
     * click writes the returned code into the verifyCode field. The number callback does nothing
     * here.
     */
    fun showVerifyNumberDialog(input: String) {
        val verifyCodeBean = VerifyCodeBean()
        verifyCodeBean.graphicCode = input
        verifyCodeBean.nationCode = binding.selectRegionView.getRegionCode()
        verifyCodeBean.phone = binding.phoneView.text.toString().trim()

        VerifyNumberDialog.Builder(this, verifyCodeBean)
            .setOnPositiveClick(object : VerifyCodeDialog.OnPositiveClick {
                override fun onPositiveClick(input: String) {
                    binding.verifyCode.setText(input)
                }

                override fun onNumberCode(input: String) {
                }
            })
            .show()
    }

    override fun showBanned(banned: BannedBean) {}

    override fun showError(throwable: Throwable) {}

    /**
     * Disposes only the subscription held in direction, so its ticks stop updating the binding
     * after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (direction != null) {
            direction!!.dispose()
        }
    }

    /**
     * Handled on the main thread because of ThreadMode.MAIN. It replaces the shown code and flag
     * with those of the chosen country.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCountryEventBusMessage(languageBean: LanguageBean) {
        binding.selectRegionView.setTxtCode(languageBean.code)
        binding.selectRegionView.setFlg(languageBean.flag)
    }
}
