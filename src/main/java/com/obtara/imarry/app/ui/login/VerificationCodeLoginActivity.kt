/*
 * Phone login screen that uses verification-code login when ChinaRegionChecker reports China and
 * turns the same form into password login otherwise. initView presets the region from the stored
 * login data or the device locale. initData wires sending a code, region selection and the next
 * button to the injected LoginPresenter. A successful code request starts a 60-second countdown on
 * the send button. A LanguageBean EventBus event updates the selected region.
 */
package com.obtara.imarry.app.ui.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jess.arms.base.ApolloConfig
import com.jess.arms.base.BaseMVPActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.ChinaRegionChecker
import com.jess.arms.utils.GsonUtils
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.RegionUtil
import com.mp.imarry.bean.BannedBean
import com.mp.imarry.bean.LanguageBean
import com.mp.imarry.bean.VerifyCodeBean
import com.mp.imarry.icon.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.obtara.imarry.app.di.component.DaggerLoginComponent
import com.obtara.imarry.app.dialog.VerifyCodeDialog
import com.obtara.imarry.app.dialog.VerifyNumberDialog
import com.obtara.imarry.app.ui.login.presenter.LoginPresenter
import com.obtara.imarry.app.ui.login.view.LoginView
import com.obtara.imarry.app.update.AppUpdateManager
import com.obtara.imarry.databinding.ActivityVerificationCodeLoginBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.ResourceObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VerificationCodeLoginActivity : BaseMVPActivity<ActivityVerificationCodeLoginBinding, LoginPresenter>(), LoginView {

    /**
     * Holds the countdown subscription, set in doOnSubscribe, so onDestroy can dispose it.
     */
    var direction: Disposable? = null
    /**
     * Lazy, so the checker is built on first use, once the activity exists; initView and the next
     * button both branch on it.
     */
    val chinaRegionChecker by lazy { ChinaRegionChecker(this) }

    override fun getContentView(): ActivityVerificationCodeLoginBinding {
        return ActivityVerificationCodeLoginBinding.inflate(layoutInflater)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        super.setupActivityComponent(appComponent)
        // Injects mPresenter, which the next button calls through mPresenter?.
        DaggerLoginComponent.builder().view(this).appComponent(appComponent).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // China: adds a "Password Login" link to the top bar's right side. Elsewhere: hides the
        // send-code button, repurposes the code field as a password field and shows the
        // forgot-password link.
        if (chinaRegionChecker.isInChina()) {
            val passwordLoginTextView = TextView(this)
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            passwordLoginTextView.text = getString(R.string.Password_Login)
            // 15 dp horizontal and 6 dp vertical padding around the top-bar link.
            passwordLoginTextView.setPadding(QMUIDisplayHelper.dp2px(this, 15),
                    QMUIDisplayHelper.dp2px(this, 6), QMUIDisplayHelper.dp2px(this, 15), QMUIDisplayHelper.dp2px(this, 6))
            passwordLoginTextView.layoutParams = layoutParams
            passwordLoginTextView.textSize = 14.toFloat()
            val textParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            textParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            getQMUITopBarLayout().addRightView(passwordLoginTextView, com.mp.imarry.widget.R.id.topbar_right_button,
                    textParams)
            passwordLoginTextView.setTextColor(ContextCompat.getColor(this, R.color.login_dicator_bg))
            passwordLoginTextView.setOnClickListener {
                ARouterUtils.getInstance().startActivity("/iMarry/PasswordLoginActivity")
            }
        } else {
            binding.loginType.text = getString(R.string.Password_Login)
            binding.sendVerifyCode.visibility = View.GONE
            binding.verifyCode.hint = getString(R.string.Please_enter_your_password)
            binding.forgetThePassword.visibility = View.VISIBLE
            binding.forgetThePassword.setOnClickListener {
                ARouterUtils.getInstance().startActivity("/iMarry/ForgetThePasswordActivity")
            }
        }
        val locale = RegionUtil.getInstance().defaultLocale
        var region = locale.country
        // Without a country in the locale, derive the region from the language
        if (TextUtils.isEmpty(region)) {
            var language = locale.language
            if ("zh" == locale.language) {
                language = when {
                    "MO" == locale.country -> locale.country
                    "TW" == locale.country -> locale.country
                    "HK" == locale.country -> locale.country
                    TextUtils.isEmpty(locale.country) -> {
                        "CN"
                    }
                    "CN" == locale.country -> {
                        "CN"
                    }
                    "SG" == locale.country -> {
                        "CN"
                    }
                    "MY" == locale.country -> {
                        "CN"
                    }
                    else -> {
                        locale.language
                    }
                }
            }
            region = RegionUtil.getCountry(language)
        }

        // Without a stored user, the region comes from the locale. Otherwise the stored country is
        // preferred, falling back to the locale region, and the stored phone is prefilled. A null
        // lookup leaves the region view unchanged.
        if (LoginTokenBean.getInstance().userBean == null) {
            val countryCodeBean = RegionUtil.getInstance().getRegion(region)
            // Logs the looked-up region as JSON at error level.
            LogUtils.e(GsonUtils.toJson(countryCodeBean))
            countryCodeBean?.apply {
                binding.selectRegionView.setTxtCode(code)
                binding.selectRegionView.setFlg(flag)
            }
        } else {
            val countryCodeBean = RegionUtil.getInstance().getRegion(
                    if (!TextUtils.isEmpty(LoginTokenBean.getInstance().country))
                        LoginTokenBean.getInstance().country else region)
            countryCodeBean?.apply {
                binding.selectRegionView.setTxtCode(code)
                binding.selectRegionView.setFlg(flag)
            }
            binding.phoneView.setText(LoginTokenBean.getInstance().phone)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.sendVerifyCode.setOnClickListener {
            val phone = binding.phoneView.text.toString()
            when {
                TextUtils.isEmpty(phone) -> {
                    showMessage(getString(R.string.login_please_enter_your_phone_number))
                }
                // Accepts raw lengths 8 to 11: an 11-digit number passes and a 12-digit one is
                // rejected.
                phone.length < 8 || phone.length >= 12 -> {
                    showMessage(getString(R.string.login_phone_error))
                }
                else -> {
                    // When the config flag is 1, a code is requested with a dialog callback. Both
                    // callbacks start the countdown, and a non-empty number code also opens the
                    // number dialog. Any other value requests an image check with no countdown
                    // started here.
                    if (ApolloConfig.verification_code == 1) {
                        AppUpdateManager.getVerifyCode(binding.selectRegionView.regionCode,
                                binding.phoneView.text.toString().trim(), this@VerificationCodeLoginActivity,
                                object : VerifyCodeDialog.OnPositiveClick {
                                    override fun onPositiveClick(input: String) {
                                        onTimeUnitSeconds()
                                    }

                                    override fun onNumberCode(input: String) {
                                        onTimeUnitSeconds()
                                        if (!TextUtils.isEmpty(input)) {
                                            showVerifyNumberDialog(input)
                                        }
                                    }
                                })
                    } else {
                        AppUpdateManager.getVerifyImage(binding.selectRegionView.regionCode,
                                binding.phoneView.text.toString().trim(), this@VerificationCodeLoginActivity)
                    }
                }
            }
        }

        binding.selectRegionView.setOnClickListener {
            // The selected country returns through onSelectCountryEventBusMessage, not an activity
            // result.
            ARouterUtils.getInstance().startActivity("/arms/SelectCountryActivity")
        }

        binding.nextButton.setOnClickListener {
            // Same check as initView. China sends the region code with the trimmed phone and code;
            // elsewhere the untrimmed phone and password are sent without a region code.
            if (chinaRegionChecker.isInChina()) {
                mPresenter?.signLogin(binding.selectRegionView.regionCode,
                        binding.phoneView.text.toString().trim(),
                        binding.verifyCode.text.toString().trim())
            } else {
                mPresenter?.loginPassword(binding.phoneView.text.toString(),
                        binding.verifyCode.text.toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so ticks no longer update the destroyed activity's views.
        direction?.dispose()
        direction = null
    }

    /**
     * Countdown length in seconds.
     */
    private var totalTime: Long = 60

    /**
     * interval with no initial delay emits 0, 1, 2 and so on each second. take(61) keeps 61 ticks,
     * and map turns them into 60 down to 0, so "60" shows at once and "0" shows last.
     * doOnSubscribe is upstream of subscribeOn(mainThread), so it runs on the main thread and can
     * disable the button. observeOn(mainThread) delivers ticks for the text updates.
     */
    fun onTimeUnitSeconds() {
        Observable.interval(0, 1, TimeUnit.SECONDS).take(totalTime + 1)
                .map { takeValue -> totalTime - takeValue }
                .doOnSubscribe { disposable ->
                    direction = disposable
                    binding.sendVerifyCode.isEnabled = false
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResourceObserver<Long>() {
                    override fun onNext(value: Long) {
                        binding.sendVerifyCode.text = "$value"
                    }

                    override fun onError(e: Throwable) {
                    }

                    // After "0" is shown, re-enables the button and restores its label.
                    override fun onComplete() {
                        binding.sendVerifyCode.isEnabled = true
                        binding.sendVerifyCode.text = getString(R.string.login_send_verification_code)
                    }
                })
    }

    /**
     * Builds the request from the number code, region code and trimmed phone. A positive click in
     * the dialog writes its input into the code field.
     */
    fun showVerifyNumberDialog(verifyCode: String) {
        val bean = VerifyCodeBean()
        bean.graphicCode = verifyCode
        bean.nationCode = binding.selectRegionView.regionCode
        bean.phone = binding.phoneView.text.toString().trim()
        VerifyNumberDialog.Builder(this, bean)
                .setOnPositiveClick(object : VerifyCodeDialog.OnPositiveClick {
                    override fun onNumberCode(input: String) {
                    }

                    override fun onPositiveClick(input: String) {
                        binding.verifyCode.setText(input)
                    }


                }).show()
    }

    override fun showError(t: Throwable) {

    }

    /**
     * Applies the code and flag of a LanguageBean event to the region view on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCountryEventBusMessage(bean: LanguageBean) {
        binding.selectRegionView.setTxtCode(bean.code)
        binding.selectRegionView.setFlg(bean.flag)
    }

    override fun showBanned(banned: BannedBean) {
    }

}
