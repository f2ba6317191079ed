/*
 * Offers phone-number login with an SMS-style verification code. On start, initView wires the
 * buttons and fills the region selector from the saved login data or the device locale. Tapping
 * send checks the number, then asks AppUpdateManager for a code or an image check. A successful
 * request starts a 60-second countdown on the send button. Its Disposable is kept in direction so
 * onDestroy can stop it. Region picks arriving over EventBus replace the selector's code and flag,
 * and the next button hands the region, phone and code to the presenter's signLogin.
 */
package com.obtara.imarry.app.ui.login

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.jess.arms.base.ApolloConfig
import com.jess.arms.base.BaseMVPActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.GsonUtils
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.RegionUtil
import com.mp.imarry.bean.BannedBean
import com.mp.imarry.bean.LanguageBean
import com.mp.imarry.bean.VerifyCodeBean
import com.mp.imarry.icon.R
import com.mp.imarry.im.message.RongImSplashModel
import com.obtara.imarry.app.di.component.DaggerLoginComponent
import com.obtara.imarry.app.dialog.VerifyCodeDialog
import com.obtara.imarry.app.dialog.VerifyNumberDialog
import com.obtara.imarry.app.ui.login.presenter.LoginPresenter
import com.obtara.imarry.app.ui.login.view.LoginView
import com.obtara.imarry.app.update.AppUpdateManager
import com.obtara.imarry.databinding.ActivityOtherLoginBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.ResourceObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 其他登录方式
 */
class OtherLoginActivity : BaseMVPActivity<ActivityOtherLoginBinding, LoginPresenter>(), LoginView {

    /**
     * Holds the running countdown's subscription, assigned in doOnSubscribe; it stays null until
     * the first countdown starts.
     */
    var direction: Disposable? = null
    /**
     * Countdown length in seconds; the timer emits totalTime + 1 values so that both 60 and 0 are
     * shown.
     */
    private val totalTime: Long = 60

    override fun setupActivityComponent(appComponent: AppComponent) {
        super.setupActivityComponent(appComponent)
        // The Dagger builder binds this activity as the view and injects the presenter before the
        // view code runs.
        DaggerLoginComponent.builder()
            .view(this)
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    override fun getContentView(): ActivityOtherLoginBinding = ActivityOtherLoginBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onBackPressed() {
        // Before leaving, it opens LoginActivity by route if no instance of it is alive, so a
        // login screen remains once this one closes.
        if (!AppManager.getAppManager().activityClassIsLive(LoginActivity::class.java)) {
            //如果LoginActivity实例不存在
            ARouterUtils.getInstance().startActivity("/iMarry/LoginActivity")
        }
        super.onBackPressed()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.otherText.setOnClickListener {

        }
        binding.nextButton.setOnClickListener {
            // The call is skipped when no presenter was injected; the phone and code are trimmed,
            // and the region code is taken from the selector as shown.
            mPresenter?.signLogin(
                binding.selectRegionView.getRegionCode(),
                binding.phoneView.text.toString().trim(),
                binding.verifyCode.text.toString().trim()
            )
        }
        binding.sendVerifyCode.setOnClickListener {
            val account = binding.phoneView.text.toString()
            // An empty number shows a prompt and stops here, so no request is made.
            if (TextUtils.isEmpty(account)) {
                showMessage(getString(R.string.login_please_enter_your_phone_number))
                return@setOnClickListener
            }
            // The length is checked on the untrimmed text and must be 8 to 11 characters
            // inclusive, so a 7-digit number falls through to the phone-error message.
            if (account.isNotEmpty() && account.length in 8..11) {
                // A verification_code value of 1 selects the callback-based code request, and any
                // other value selects the image check.
                if (ApolloConfig.verification_code == 1) {
                    AppUpdateManager.getVerifyCode(
                        binding.selectRegionView.getRegionCode(),
                        binding.phoneView.text.toString().trim(),
                        this,
                        object : VerifyCodeDialog.OnPositiveClick {
                            override fun onPositiveClick(input: String) {
                                onTimeUnitSeconds()
                            }

                            // This callback also starts the countdown, and it opens the number
                            // dialog only when it receives non-empty text.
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
            } else {
                showMessage(getString(R.string.login_phone_error))
            }

        }
        binding.selectRegionView.setOnClickListener { ARouterUtils.getInstance().startActivity("/arms/SelectCountryActivity") }
        // Finds a region code: the locale's country is used as is, for example "FR" for fr_FR;
        // only when the country is empty is the language mapped and passed through
        // RegionUtil.getCountry.
        var locale = RegionUtil.getInstance().getDefaultLocale()
        var googleCode = locale.country
        if (TextUtils.isEmpty(googleCode)) {
            if ("zh" == locale.language) {
                googleCode =
                    if (("MO" == locale.country) || ("TW" == locale.country) || "HK" == locale.country) {
                        locale.country
                    } else {
                        // With an empty country, a "zh" locale always lands here and becomes "CN";
                        // any other language, such as "en", is used as its own code.
                        if (TextUtils.isEmpty(locale.country) || "CN" == locale.country || "SG" == locale.country || "MY" == locale.country) {
                            "CN"
                        } else {
                            locale.language
                        }
                    }
            } else {
                googleCode = locale.language
            }
            googleCode = RegionUtil.getCountry(googleCode)
        }
        // With no stored user, the region comes from the locale code; a null lookup leaves the
        // selector as it was.
        if (LoginTokenBean.getInstance().userBean == null) {
            val languageBean =
                RegionUtil.getInstance().getRegion(googleCode)
            LogUtils.e(GsonUtils.toJson(languageBean))
            languageBean?.let {
                binding.selectRegionView.setTxtCode(it.code)
                binding.selectRegionView.setFlg(it.flag)
            }
        } else {
            // For a known user, the stored country wins, the locale code is the fallback, and the
            // saved phone number is filled in.
            val languageBean =
                if (!TextUtils.isEmpty(LoginTokenBean.getInstance().country)) RegionUtil.getInstance()
                    .getRegion(
                        LoginTokenBean.getInstance().country
                    ) else RegionUtil.getInstance().getRegion(googleCode)
            LogUtils.e(GsonUtils.toJson(languageBean))
            languageBean?.let {
                binding.selectRegionView.setTxtCode(it.code)
                binding.selectRegionView.setFlg(it.flag)
            }
            binding.phoneView.setText(LoginTokenBean.getInstance().phone)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //国家地区选,择
    fun onSelectCountryEventBusMessage(bean: LanguageBean) {
        binding.selectRegionView.setTxtCode(bean.code)
        binding.selectRegionView.setFlg(bean.flag)
    }

    fun showVerifyNumberDialog(input: String) {
        // The dialog gets the received graphic code with the current region and trimmed phone, and
        // its positive result is written into the verification-code field.
        VerifyNumberDialog.Builder(this, VerifyCodeBean().apply {
            this.graphicCode = input
            this.nationCode = binding.selectRegionView.getRegionCode()
            this.phone = binding.phoneView.text.toString().trim()
        })
            .setOnPositiveClick(object : VerifyCodeDialog.OnPositiveClick {
                override fun onPositiveClick(input: String) {
                    binding.verifyCode.setText(input)
                }

                override fun onNumberCode(input: String) {

                }

            }).show()
    }

    fun onTimeUnitSeconds() {
        // interval(0, 1s).take(61) emits 0..60 and the map turns these into 60, 59 … 0, so the
        // button counts down once per second starting at once.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(totalTime + 1)
            .map { takeValue -> totalTime - takeValue }
            .doOnSubscribe {
                // The subscription is stored and the button disabled as soon as subscribing
                // starts, before the first tick.
                direction = it
                binding.sendVerifyCode.isEnabled = false
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResourceObserver<Long>() {
                override fun onNext(t: Long) {
                    binding.sendVerifyCode.text = t.toString()
                }

                override fun onError(e: Throwable) {

                }

                // After 0 is shown, the button is enabled again and gets back its original label.
                override fun onComplete() {
                    binding.sendVerifyCode.isEnabled = true
                    binding.sendVerifyCode.text = getString(R.string.login_send_verification_code)
                }

            })
    }

    override fun onDestroy() {
        // Disposing stops a countdown still running, so it no longer writes to the binding after
        // the activity is gone.
        direction?.dispose()
        super.onDestroy()
    }

    override fun showError(t: Throwable) {

    }

    override fun showBanned(banned: BannedBean) {

    }

    override fun onResume() {
        super.onResume()
        // The model comes from this activity's ViewModelProvider; logout and the update dialog run
        // on every resume, not only the first.
        val rongImSplashModel: RongImSplashModel =
            ViewModelProvider(this).get(RongImSplashModel::class.java)
        rongImSplashModel.logout()
        AppUpdateManager.showUpdateDialog()
    }

}
