/*
 * Offers phone-and-password login. initView adds a top-bar text button that goes back to the
 * previous screen. It fills the region selector from the saved login data or the device locale,
 * and links the forgot-password and country-picker routes. initData attaches the next button,
 * which passes the phone and password texts to the presenter's loginPassword. Region choices
 * posted over EventBus replace the selector's code and flag on the main thread.
 */
package com.obtara.imarry.app.ui.login

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jess.arms.base.BaseMVPActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.GsonUtils
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.RegionUtil
import com.mp.imarry.bean.BannedBean
import com.mp.imarry.bean.LanguageBean
import com.mp.imarry.icon.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.obtara.imarry.app.di.component.DaggerLoginComponent
import com.obtara.imarry.app.ui.login.presenter.LoginPresenter
import com.obtara.imarry.app.ui.login.view.LoginView
import com.obtara.imarry.databinding.ActivityPasswordLoginBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 密码登录
 */
class PasswordLoginActivity : BaseMVPActivity<ActivityPasswordLoginBinding, LoginPresenter>(),
    LoginView {

    override fun getContentView(): ActivityPasswordLoginBinding =
        ActivityPasswordLoginBinding.inflate(layoutInflater)

    override fun setupActivityComponent(appComponent: AppComponent) {
        super.setupActivityComponent(appComponent)
        // The Dagger builder binds this activity as the LoginView and injects the shared
        // LoginPresenter.
        DaggerLoginComponent.builder()
            .view(this)
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    override fun showBanned(banned: BannedBean) {

    }

    override fun showError(t: Throwable) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Builds the top-bar text view in code: 15dp horizontal and 6dp vertical padding, 14sp
        // text, centred in its slot.
        var mTvVerifyLoging = TextView(this)
        val tvVerifyLoginLayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mTvVerifyLoging.setText(getString(R.string.Verification_code_login))
        mTvVerifyLoging.setPadding(
            QMUIDisplayHelper.dp2px(
                this,
                15
            ), QMUIDisplayHelper.dp2px(this, 6),
            QMUIDisplayHelper.dp2px(
                this,
                15
            ), QMUIDisplayHelper.dp2px(this, 6)
        )
        mTvVerifyLoging.layoutParams = tvVerifyLoginLayoutParams
        mTvVerifyLoging.setTextSize(14f)
        val mTvVerifyLoginLp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mTvVerifyLoginLp.addRule(RelativeLayout.CENTER_IN_PARENT)
        // It is placed under the widget module's topbar_right_button id, using the RelativeLayout
        // params that carry the centring rule.
        getQMUITopBarLayout()
            .addRightView(
                mTvVerifyLoging,
                com.mp.imarry.widget.R.id.topbar_right_button,
                mTvVerifyLoginLp
            )
        mTvVerifyLoging.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.sliding_in_dicator_bg
            )
        )
        // The tap goes through onBackPressed, which closes this screen and returns to the previous
        // one instead of starting a new activity.
        mTvVerifyLoging.setOnClickListener { onBackPressed() }

        // Gets the locale region code: a non-empty country such as "FR" is used directly;
        // otherwise a "zh" language becomes "CN", other languages stay as they are, and the result
        // goes through RegionUtil.getCountry.
        var locale = RegionUtil.getInstance().getDefaultLocale()
        var googleCode = locale.country
        if (TextUtils.isEmpty(googleCode)) {
            if ("zh" == locale.language) {
                googleCode =
                    if (("MO" == locale.country) || ("TW" == locale.country) || "HK" == locale.country) {
                        locale.country
                    } else {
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
        // Without a stored user, only the locale code is looked up; a null result leaves the
        // selector unchanged.
        if (LoginTokenBean.getInstance().userBean == null) {
            val languageBean =
                RegionUtil.getInstance().getRegion(googleCode)
            LogUtils.e(GsonUtils.toJson(languageBean))
            languageBean?.let {
                binding.selectRegionView.setTxtCode(it.code)
                binding.selectRegionView.setFlg(it.flag)
            }
        } else {
            // For a stored user, the saved country takes priority over the locale code, and the
            // saved phone is filled in.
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
        binding.forgetThePassword.setOnClickListener {
            ARouterUtils.getInstance().startActivity(
                "/iMarry/ForgetThePasswordActivity"
            )
        }
        binding.selectRegionView.setOnClickListener { ARouterUtils.getInstance().startActivity("/arms/SelectCountryActivity") }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.nextButton.setOnClickListener {
            // Unlike the code login, the texts are passed untrimmed and no region code is sent;
            // the second argument comes from the field bound as verifyCode. Nothing happens when
            // no presenter is present.
            mPresenter?.loginPassword(
                binding.phoneView.text.toString(),
                binding.verifyCode.text.toString()
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //国家地区选,择
    fun onSelectCountryEventBusMessage(bean: LanguageBean) {
        // Each posted LanguageBean replaces the selector's code and flag, so the latest pick wins.
        binding.selectRegionView.setTxtCode(bean.code)
        binding.selectRegionView.setFlg(bean.flag)
    }

}
