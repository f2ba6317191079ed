/*
 * Runs the login screen, where every sign-in button first checks an agreement checkbox. The
 * checkbox state lives in bottomTextView.isSelected and is saved under the LOGIN_SELECT key, and
 * the chosen provider is then passed to the presenter. Third-party results come back in two ways:
 * through request codes in onActivityResult, and through EventBus events for WeChat responses and
 * ApolloBean config updates. initView wires the listeners and the checkbox, onApolloConfig hides
 * disabled providers, and initData acts on loginType, which is filled from the launching intent.
 * selectButtonText and generateSp rebuild the agreement text, with its icon and two clickable
 * spans, each time the checkbox changes.
 */
package com.obtara.imarry.app.ui.login

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.jess.arms.base.ApolloConfig
import com.jess.arms.base.BaseMVPActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.LogUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.mp.imarry.bean.ApolloBean
import com.mp.imarry.bean.BannedBean
import com.mp.imarry.icon.R
import com.mp.imarry.im.message.RongImSplashModel
import com.mp.imarry.umeng.UMLoginManager
import com.mp.imarry.utils.MmkvUtils
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.util.QMUIDrawableHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.Tencent
import com.obtara.imarry.app.IMarryApp
import com.obtara.imarry.app.di.component.DaggerLoginComponent
import com.obtara.imarry.app.dialog.ContractDialog
import com.obtara.imarry.app.dialog.VerifyCodeDialog
import com.obtara.imarry.app.ui.login.presenter.LoginPresenter
import com.obtara.imarry.app.ui.login.view.LoginView
import com.obtara.imarry.app.update.AppUpdateManager
import com.obtara.imarry.databinding.ActivityLoginBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseMVPActivity<ActivityLoginBinding, LoginPresenter>() , LoginView {
    /**
     * Set from the "loginType" intent extra by the autowired injector. It stays -1 when the extra
     * is absent, and then initData does nothing.
     */
    @JvmField
    var loginType = -1

    override fun setupActivityComponent(appComponent: AppComponent) {
        super.setupActivityComponent(appComponent)
        // Builds the Dagger component with this activity as the LoginView and injects it. The
        // super call runs first.
        DaggerLoginComponent.builder()
            .view(this)
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each request-code branch is checked on its own. QQ and Facebook results are forwarded
        // only on RESULT_OK. Code 10000 goes to handleSignInResult whatever the result code, so a
        // cancelled Google sign-in still reaches the presenter.
        super.onActivityResult(requestCode, resultCode, data)
        //QQ
        if (requestCode == 11101) {
            if (resultCode == RESULT_OK) {
                Tencent.handleResultData(data, UMLoginManager.getInstance().uiListener)
            }
        }
        //Facebook
        if (requestCode == 64206) {
            if (resultCode == RESULT_OK) {
                UMLoginManager.getInstance().callbackManager.onActivityResult(requestCode, resultCode, data)
            }
        }
        if (requestCode == 10000) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            mPresenter?.handleSignInResult(task)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen returns to the foreground, not only on first creation. It
        // logs out through the activity-scoped RongImSplashModel.
        ViewModelProvider(this).get(RongImSplashModel::class.java).logout();
    }

    override fun getContentView(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // FIRST is written as true only in the first branch below. Once it is stored, later
        // launches skip ContractDialog and go straight to app initialisation.
        val first = MmkvUtils.decodeBoolean("FIRST")
        // On a google channel, or after an earlier acceptance, the app is initialised and the
        // checkbox is forced on. Otherwise ContractDialog is shown, and only its onNumberCode
        // callback ticks the checkbox.
        if (LoginTokenBean.instance.channel.contains("google") || first) {
            MmkvUtils.encode("FIRST",true)
            (AppManager.getAppManager().getmApplication() as IMarryApp).initApp()
            (AppManager.getAppManager().getmApplication() as IMarryApp).onAppDelegateCreate()
            binding.bottomTextView.isSelected = true
            MmkvUtils.encode("LOGIN_SELECT",binding.bottomTextView.isSelected)
            selectButtonText(binding.bottomTextView.isSelected)
        } else {
            ContractDialog.Builder(this)
                    .setOnPositiveClick(object : VerifyCodeDialog.OnPositiveClick {
                        // Ticks and stores the agreement the same way as the first branch. It does
                        // not set FIRST or call initApp.
                        override fun onNumberCode(input: String) {

                            binding.bottomTextView.isSelected = true
                            MmkvUtils.encode("LOGIN_SELECT",binding.bottomTextView.isSelected)
                            selectButtonText(binding.bottomTextView.isSelected)
                        }

                        override fun onPositiveClick(input: String) {
                        }

                    })
                    .show()
        }


        AppManager.getAppManager().killAll(LoginActivity::class.java)
        binding.loginButton.setOnClickListener {
            // All five login buttons make this same check, showing the protocol message instead of
            // logging in while the agreement is not ticked.
            if (!binding.bottomTextView.isSelected) {
                showMessage( getString(R.string.protocol))
                return@setOnClickListener
            }

            mPresenter?.loginAuth()
        }
        binding.buttomLayout.setOnClickListener {
            // Toggles, saves and then redraws, in that order, so the stored value and the drawn
            // icon always match.
            binding.bottomTextView.isSelected = !binding.bottomTextView.isSelected
            MmkvUtils.encode("LOGIN_SELECT",binding.bottomTextView.isSelected)
            selectButtonText(binding.bottomTextView.isSelected)
        }
        binding.wxButtom.setOnClickListener {
            if (!binding.bottomTextView.isSelected) {
                showMessage( getString(R.string.protocol))
                return@setOnClickListener
            }

            mPresenter?.wxLogin()
        }

        binding.qqButtom.setOnClickListener {
            if (!binding.bottomTextView.isSelected) {
                showMessage( getString(R.string.protocol))
                return@setOnClickListener
            }

            // Each provider button passes its own integer to login: 19 here, 21 for Facebook and
            // 22 for Google.
            mPresenter?.login(19)

        }

        binding.facebookButtom.setOnClickListener {
            if (!binding.bottomTextView.isSelected) {
                showMessage( getString(R.string.protocol))
                return@setOnClickListener
            }

            mPresenter?.login(21)

        }

        binding.googleButtom.setOnClickListener {
            if (!binding.bottomTextView.isSelected) {
                showMessage( getString(R.string.protocol))
                return@setOnClickListener
            }

            mPresenter?.login(22)

        }
        // Restores the saved agreement state. In the dialog branch this runs before the user
        // answers, so the previously saved value shows until onNumberCode ticks it.
        binding.bottomTextView.isSelected = MmkvUtils.decodeBoolean("LOGIN_SELECT")
        selectButtonText(binding.bottomTextView.isSelected)

        onApolloConfig()
        if (LoginTokenBean.instance.channel.contains("google")) {
            binding.wxButtom.visibility = View.GONE
            binding.qqButtom.visibility = View.GONE

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApolloEvent(bean: ApolloBean) {
        // Runs on the main thread for each posted ApolloBean. It reapplies provider visibility,
        // then shows AppUpdateManager's update dialog.
        onApolloConfig()
        AppUpdateManager.showUpdateDialog()
    }

    private fun onApolloConfig() {
        // Each code from 1 to 4 in ThirdPartyLoginAndroid hides one button, and other values are
        // ignored. Nothing in this activity sets a button visible again, so a later config cannot
        // bring back a hidden provider.
        for (loginAndroid in ApolloConfig.ThirdPartyLoginAndroid) {
            when (loginAndroid) {
                1 -> binding.wxButtom.visibility = View.GONE
                2 -> binding.qqButtom.visibility = View.GONE
                3 -> binding.facebookButtom.visibility = View.GONE
                4 -> binding.googleButtom.visibility = View.GONE
            }
        }

        // Google-channel builds hide WeChat and QQ whatever the remote list contains.
        if (LoginTokenBean.instance.channel.contains("google")) {
            binding.wxButtom.visibility = View.GONE
            binding.qqButtom.visibility = View.GONE

        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        LogUtils.e("----->>>loginType:$loginType")
        // A loginType of 2 or 3 shows a one-button notice built from RongIM's kicked-notice text,
        // and 6 asks the presenter to query user info. Any other value, including the default -1,
        // does nothing here.
        if (loginType == 2 || loginType == 3) {
            QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(getString(R.string.rc_location_warning))
                    .setMessage(io.rong.imkit.R.string.rc_conversation_list_notice_kicked)
                    .setSkinManager(QMUISkinManager.defaultInstance(this))
                    .addAction(R.string.determine) { dialog, index -> dialog.dismiss() }
                    .show()
        }
        if (loginType == 6) {
            mPresenter?.queryUserInfo()
        }
    }

    /**
     * Chooses the selected or unchecked vector icon to match the checkbox, then rebuilds the whole
     * agreement text around it.
     */
    private fun selectButtonText(select: Boolean) {
        var drawable: Drawable?
        if (select) {
            drawable = QMUIDrawableHelper.getVectorDrawable(baseViewActivity, com.mp.imarry.widget.R.drawable.base_selected_icon)
        } else {
            drawable = QMUIDrawableHelper.getVectorDrawable(baseViewActivity, com.mp.imarry.widget.R.drawable.base_uncheck_icon)
        }

        val userContract = getString(R.string.register_contract_user1)
        val privateContract = getString(R.string.register_contract_private1)
        val aboutContract = getString(R.string.about_us_contract)
        // The two contract names replace the #1 and #2 placeholders in about_us_contract, so
        // generateSp can find them again in the finished text.
        val contractText = aboutContract.replace("#1", userContract).replace("#2", privateContract)

        val sp = generateSp(binding.bottomTextView, contractText)
        if (drawable != null) {
            // An image span needs bounds before it can draw. The drawable's intrinsic size is
            // used.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        val imageSpan = QMUIAlignMiddleImageSpan(drawable!!, QMUIAlignMiddleImageSpan.ALIGN_MIDDLE, 2f)
        // The icon span covers characters 0 until 6 of the agreement text.
        sp?.setSpan(imageSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The movement method lets the QMUITouchableSpan links take taps. Forcing events to the
        // parent lets other taps reach buttomLayout, which toggles the checkbox.
        binding.bottomTextView.setMovementMethodDefault()
        binding.bottomTextView.setNeedForceEventToParent(true)
        binding.bottomTextView.text = sp
    }

    /**
     * Makes every occurrence of the user-contract name, then of the privacy name, a touchable
     * span. Each span opens WebActivity through ARouter with the matching title and URL resources,
     * and the return value is never null.
     */
    private fun generateSp(tv: TextView, text: String): SpannableString? {

        val userContract = getString(R.string.register_contract_user1)
        val privateContract = getString(R.string.register_contract_private1)

        val sp = SpannableString(text)
        // each search continues after the end of the previous match
        var searchIndex = 0
        var urlIndex: Int
        // Example: a name of length 4 found at index 10 gets a span from 10 until 14, and
        // searching resumes at 14. The loop ends when indexOf returns -1.
        while (text.indexOf(userContract, searchIndex).also { urlIndex = it } > -1) {
            searchIndex = urlIndex + userContract.length
            sp.setSpan(
                    object : QMUITouchableSpan(tv, com.mp.imarry.widget.R.attr.app_skin_span_normal_text_color, com.mp.imarry.widget.R.attr.app_skin_span_pressed_text_color, 0, 0) {
                        override fun onSpanClick(widget: View) {
                            ARouter.getInstance().build("/iMarry/WebActivity")
                                    .withString("title", getString(R.string.register_contract_user))
                                    .withString("url", getString(R.string.register_contract_user_url))
                                    .navigation()
                        }
                    },
                    urlIndex,
                    searchIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Resets the search so the privacy name is looked for from the start of the text, whatever
        // the user-contract matches left behind.
        searchIndex = 0
        while (text.indexOf(privateContract, searchIndex).also { urlIndex = it } > -1) {
            searchIndex = urlIndex + privateContract.length
            sp.setSpan(
                    object : QMUITouchableSpan(tv, com.mp.imarry.widget.R.attr.app_skin_span_normal_text_color, com.mp.imarry.widget.R.attr.app_skin_span_pressed_text_color, 0, 0) {
                        override fun onSpanClick(widget: View) {
                            ARouter.getInstance().build("/iMarry/WebActivity")
                                    .withString("title", getString(R.string.register_contract_private))
                                    .withString("url", getString(R.string.register_contract_private_url))
                                    .navigation()
                        }
                    },
                    urlIndex,
                    searchIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return sp
    }

    /**
     * bus 微信返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusMessage(baseResp: BaseResp) {
        LogUtils.e("----::::$this")
        // ERR_OK casts the response to SendAuth.Resp and sends its code to onThirdLogin tagged
        // "weixin". Cancel and denial each show a message, and any other error code is ignored.
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                val authResp = baseResp as SendAuth.Resp
                mPresenter?.onThirdLogin(authResp.code, "weixin")
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                showMessage( "已取消登录")
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                showMessage("已拒绝")
            }
            else -> {}
        }
    }

    override fun showError(t: Throwable) {

    }

    override fun showBanned(banned: BannedBean) {
    }
}
