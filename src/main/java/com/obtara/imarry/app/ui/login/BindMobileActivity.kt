/*
 * Binds a phone number to the account, first through the one-key carrier authorisation and
 * otherwise through a manual form of region, phone and verification code. initView starts the
 * one-key flow: a token goes to the presenter, and an unsupported device or a presenter error
 * brings the manual form back. initData fills in the region and phone and wires the buttons.
 * Requesting a code starts a countdown whose subscription is kept in direction until onDestroy.
 * Region picks arrive through EventBus, and both back paths open a tip dialog.
 */
package com.obtara.imarry.app.ui.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jess.arms.base.ApolloConfig
import com.jess.arms.base.BaseMVPActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.GsonUtils
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.RegionUtil
import com.mp.imarry.bean.BannedBean
import com.mp.imarry.bean.LanguageBean
import com.mp.imarry.bean.VerifyCodeBean
import com.mp.imarry.icon.R
import com.mp.imarry.jiguanglogin.OneKeyLoginManager
import com.obtara.imarry.app.di.component.DaggerLoginComponent
import com.obtara.imarry.app.dialog.BindMobileTipDialog
import com.obtara.imarry.app.dialog.VerifyCodeDialog
import com.obtara.imarry.app.dialog.VerifyNumberDialog
import com.obtara.imarry.app.ui.login.presenter.LoginPresenter
import com.obtara.imarry.app.ui.login.view.LoginView
import com.obtara.imarry.app.update.AppUpdateManager
import com.obtara.imarry.databinding.ActivityBindMobileBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.ResourceObserver
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class BindMobileActivity : BaseMVPActivity<ActivityBindMobileBinding,LoginPresenter>(),LoginView {
    /**
     * Countdown length in seconds. The interval takes totalTime + 1 ticks, so the button shows 60
     * down to 0.
     */
    private var totalTime = 60L
    /**
     * Set in doOnSubscribe when a countdown starts, so onDestroy can dispose it.
     */
    var direction: Disposable? = null

    override fun getContentView(): ActivityBindMobileBinding {
        return ActivityBindMobileBinding.inflate(layoutInflater)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        super.setupActivityComponent(appComponent)
        DaggerLoginComponent //如找不到该类,请编译一下项目
            .builder()
            .view(this)
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // onShowUI hides the manual phone form while the carrier screen is up, and onNotSupport
        // shows it again. The privacy and third-party callbacks do nothing on this screen.
        OneKeyLoginManager.getSharedInstance().bindPhone(getString(R.string.register_contract_user_url), getString(R.string.register_contract_private_url), object : OneKeyLoginManager.OnLoginAuthLisenter {
            override fun onAuthSuccess(token: String) {
                // The presenter's outcome comes back through the LoginView callbacks, such as
                // showError.
                mPresenter?.onekeyBinding(token)
            }

            override fun onShowUI() {
                binding.phoneLayout.visibility = View.GONE
            }

            override fun onPrivateChecked(checked: Boolean) {
            }

            override fun onThirdLoginClick(code: Int, privateChecked: Boolean) {
            }

            override fun onNotSupport(reason: String) {
                binding.phoneLayout.visibility = View.VISIBLE
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The device locale gives a fallback country code for when no stored country is usable.
        val locale = RegionUtil.getInstance().defaultLocale
        var countryCode = locale.country
        if (TextUtils.isEmpty(countryCode)) {
            // This branch runs only when locale.country is empty, so a Chinese locale always
            // resolves to "CN" here. Any other language passes its language code, such as "en", to
            // RegionUtil.getCountry.
            var fetal = when ("zh" == locale.language) {
                true -> if ("MO" == locale.country || "TW" == locale.country || "HK" == locale.country) locale.country else if (TextUtils.isEmpty(locale.country) || "CN" == locale.country || "SG" == locale.country || "MY" == locale.country) "CN" else locale.language
                else -> locale.language
            }
            countryCode = RegionUtil.getCountry(fetal)
        }
        // With no logged-in user bean, the region comes from the locale only. Otherwise the stored
        // country is preferred and the stored phone is filled in.
        if (LoginTokenBean.instance?.userBean == null) {
            val region = RegionUtil.getInstance().getRegion(countryCode)
            LogUtils.e(GsonUtils.toJson(region))
            if (region != null) {
                binding.selectRegionView.setTxtCode(region?.code)
                binding.selectRegionView.setFlg(region.flag)
            }
        } else {
            val country = LoginTokenBean.instance.country
            // An empty stored country falls back to the locale-derived countryCode.
            val mRegion = RegionUtil.getInstance().getRegion(if(!TextUtils.isEmpty(country))country else countryCode)
            LogUtils.e(GsonUtils.toJson(mRegion))
            if (mRegion != null) {
                binding.selectRegionView.setTxtCode(mRegion.code)
                binding.selectRegionView.setFlg(mRegion.flag)
            }
            binding.phoneView.setText(LoginTokenBean.instance.phone)
        }
        binding.backImageView.setOnClickListener(View.OnClickListener { view: View? ->
            BindMobileTipDialog(this@BindMobileActivity).show()
        })
        binding.sendVerifyCode.setOnClickListener(View.OnClickListener { view: View? ->
            val phoneNumber = binding.phoneView.text.toString()
            if (TextUtils.isEmpty(phoneNumber)) {
                showMessage(getString(R.string.login_please_enter_your_phone_number))
                return@OnClickListener
            }
            // The length is counted in characters, 8 to 11 inclusive. For example, 7 or 12
            // characters fall through to the phone error message.
            if (phoneNumber.length in 8..11) {
                // When verification_code is 1, a code is requested with getVerifyCode, and its
                // callbacks start the countdown. Any other value uses getVerifyImage, and this
                // screen starts no countdown on that path.
                if (ApolloConfig.verification_code == 1) {
                    val code = binding.selectRegionView.regionCode
                    AppUpdateManager.getVerifyCode(code, binding.phoneView.text.toString().trim(), this@BindMobileActivity, object : VerifyCodeDialog.OnPositiveClick {
                        override fun onPositiveClick(code: String?) {
                            onTimeUnitSeconds()
                        }

                        // This starts the countdown, and a non-empty code also opens the number
                        // dialog, which fills the code field.
                        override fun onNumberCode(code: String?) {
                            onTimeUnitSeconds()
                            if (!TextUtils.isEmpty(code)) {
                                showVerifyNumberDialog(code)
                            }
                        }
                    })
                    return@OnClickListener
                }
                val code = binding.selectRegionView.regionCode
                AppUpdateManager.getVerifyImage(code, binding.phoneView.text.toString().trim(), this@BindMobileActivity)
                return@OnClickListener
            }
            showMessage(getString(R.string.login_phone_error))
        })
        // The chosen region comes back through onSelectCountryEventBusMessage, not as an activity
        // result.
        binding.selectRegionView.setOnClickListener(View.OnClickListener { view: View? -> ARouterUtils.getInstance().startActivity("/arms/SelectCountryActivity") })
        // The presenter gets the raw field text. Unlike the code request, the phone number is not
        // trimmed here.
        binding.nextButton.setOnClickListener(View.OnClickListener { view: View? ->
            mPresenter?.bindPhone(binding.selectRegionView.regionCode, binding.phoneView.text.toString(), binding.verifyCode.text.toString())
        })
    }

    fun onTimeUnitSeconds() {
        // interval(0, 1 s) emits 0, 1, 2 and so on, starting at once. take(61) with map(60 - n)
        // turns these into 60, 59, …, 0, so the countdown runs about 60 seconds before onComplete
        // re-enables the button. Of the two subscribeOn calls, the upstream one, the main thread,
        // decides where subscription happens.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(totalTime + 1)
            .map { takeTime -> totalTime - takeTime }
            .doOnSubscribe(object : io.reactivex.functions.Consumer<Disposable> {
                // The disposable is saved, and the button is disabled before the first tick, so it
                // can't be tapped twice.
                override fun accept(t: Disposable) {
                    direction = t
                    binding.sendVerifyCode.setEnabled(false)
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResourceObserver<Long>() {
                override fun onNext(aLong: Long) {
                    binding.sendVerifyCode.setText(aLong.toString() + "")
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    binding.sendVerifyCode.setEnabled(true)
                    binding.sendVerifyCode.setText(getString(R.string.login_send_verification_code))
                }
            })
    }

    /**
     * Packs the returned code, the region and the trimmed phone into a VerifyCodeBean for the
     * dialog. Confirming the dialog copies the entered code into the verification field.
     */
    fun showVerifyNumberDialog(code: String?) {
        val verifyCodeBean = VerifyCodeBean()
        verifyCodeBean.graphicCode = code
        verifyCodeBean.nationCode = binding.selectRegionView.regionCode
        verifyCodeBean.phone = binding.phoneView.text.toString().trim()
        VerifyNumberDialog.Builder(this@BindMobileActivity, verifyCodeBean).setOnPositiveClick(object : VerifyCodeDialog.OnPositiveClick {
            override fun onPositiveClick(code: String?) {
                binding.verifyCode.setText(code)
            }

            override fun onNumberCode(code: String?) {}
        }).show()
    }

    /**
     * Delivered on the main thread, so the region view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCountryEventBusMessage(model: LanguageBean) {
        binding.selectRegionView.setTxtCode(model.code)
        binding.selectRegionView.setFlg(model.flag)
    }

    /**
     * A presenter failure closes the carrier authorisation screen and shows the manual form again.
     */
    override fun showError(throwable: Throwable) {
        OneKeyLoginManager.getSharedInstance().dismissLoginAuthActivity()
        binding.phoneLayout.visibility = View.VISIBLE
    }

    override fun showBanned(bannedBean: BannedBean) {
    }

    /**
     * super is not called, so pressing back opens the tip dialog and the activity does not close
     * by itself.
     */
    override fun onBackPressed() {
        BindMobileTipDialog(this@BindMobileActivity).show()
    }

    override fun onDestroy() {
        // Disposing stops further ticks from touching the binding after the activity is gone.
        direction?.dispose()
        direction = null
        super.onDestroy()
    }
}
