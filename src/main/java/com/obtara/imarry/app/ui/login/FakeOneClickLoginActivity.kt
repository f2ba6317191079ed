/*
 * Shows a login screen filled with the stored user's avatar, name and phone, from which the user
 * can continue with that account or sign in with WeChat, QQ, Facebook or Google. The selected
 * state of bottomTextView is the agreement checkbox, and every login button checks it first.
 * selectButtonText rebuilds that view's text with a check icon and the clickable links made by
 * generateSp. Login work goes to the injected LoginPresenter. Third-party results come back
 * through onActivityResult, routed by request code, or, for WeChat, through an EventBus BaseResp
 * event. ApolloConfig is applied at setup and again on each ApolloBean event to hide login
 * buttons.
 */
package com.obtara.imarry.app.ui.login

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.jess.arms.base.ApolloConfig
import com.jess.arms.base.BaseMVPActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.GsonUtils
import com.jess.arms.utils.LogUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.mp.imarry.bean.ApolloBean
import com.mp.imarry.bean.BannedBean
import com.mp.imarry.icon.R
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.umeng.UMLoginManager
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.util.QMUIDrawableHelper
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.Tencent
import com.obtara.imarry.app.di.component.DaggerLoginComponent
import com.obtara.imarry.app.ui.login.presenter.LoginPresenter
import com.obtara.imarry.app.ui.login.view.LoginView
import com.obtara.imarry.app.update.AppUpdateManager
import com.obtara.imarry.databinding.ActivityFakeOneClickLoginBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * <pre>
 *     desc   : 假一键登录
 * </pre>
 */
class FakeOneClickLoginActivity : BaseMVPActivity<ActivityFakeOneClickLoginBinding, LoginPresenter>(), LoginView {

    /**
     * ARouter fills this from the route's extras under the key loginType; it stays -1 when nothing
     * is supplied.
     */
    @Autowired
    @JvmField
    var loginType = -1

    override fun getContentView(): ActivityFakeOneClickLoginBinding = ActivityFakeOneClickLoginBinding.inflate(layoutInflater)

    /**
     * Builds the generated DaggerLoginComponent with this activity as the view and the app-wide
     * component as parent, then injects this activity's dependencies.
     */
    public override fun setupActivityComponent(appComponent: AppComponent) {
        super.setupActivityComponent(appComponent)
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Repeats the user-info fill from initView so the fields follow LoginTokenBean's current
     * userBean when the screen comes back to the front. A null userBean leaves the views as they
     * were.
     */
    override fun onResume() {
        LogUtils.e(GsonUtils.toJson("onResume"))
        super.onResume()
        val userBean = LoginTokenBean.getInstance().userBean
        userBean?.let {
            LogUtils.e(GsonUtils.toJson(userBean))
            ImageLoader.loadImage(binding.userIcon, userBean.newHeadPortraitThumb)
            binding.userName.text = userBean.name
            binding.phoneView.text = userBean.phone
        }
    }

    /**
     * Android calls this two-argument overload only for activities declared with a persistable
     * mode; here it only logs.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        LogUtils.e(GsonUtils.toJson("onCreate"))
    }

    /**
     * Attaches every click listener, fills the user info, applies the button-hiding config and
     * sets the agreement to selected.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.otherLoginButton.setOnClickListener {
            AppManager.getAppManager().removeActivity(this)
            ARouterUtils.getInstance().startActivity("/iMarry/OtherLoginActivity")
        }

        val userBean = LoginTokenBean.getInstance().userBean
        userBean?.let {
            LogUtils.e(GsonUtils.toJson(userBean))
            ImageLoader.loadImage(binding.userIcon, userBean.newHeadPortraitThumb)
            binding.userName.text = userBean.name
            binding.phoneView.text = userBean.phone
        }
        onApolloConfig()
        AppManager.getAppManager().killAll(FakeOneClickLoginActivity::class.java)
        // Each login button refuses to start while the agreement is unselected and shows the
        // protocol message instead.
        binding.wxButtom.setOnClickListener { v ->
            if (!binding.bottomTextView.isSelected) {
                showMessage(getString(R.string.protocol))
            } else {
                //微信
                mPresenter?.wxLogin()
            }
        }
        // QQ, Facebook and Google all go through presenter login with the codes 19, 21 and 22;
        // WeChat uses wxLogin, and its result returns through onEventBusMessage.
        binding.qqButtom.setOnClickListener { v ->
            if (!binding.bottomTextView.isSelected) {
                showMessage(getString(R.string.protocol))
            } else {
                //QQ登录
                mPresenter?.login(19)
            }
        }
        binding.facebookButtom.setOnClickListener { v ->
            if (!binding.bottomTextView.isSelected) {
                showMessage(getString(R.string.protocol))
            } else {
                //facebook登录
                mPresenter?.login(21)
            }
        }
        binding.googleButtom.setOnClickListener { v ->
            if (!binding.bottomTextView.isSelected) {
                showMessage(getString(R.string.protocol))
            } else {
                //google登录
                mPresenter?.login(22)
            }
        }

        //协议选择
        binding.buttomLayout.setOnClickListener { v ->
            binding.bottomTextView.isSelected = !binding.bottomTextView.isSelected
            selectButtonText(binding.bottomTextView.isSelected)
        }
        // The agreement starts selected, so the buttons work without a tap on the checkbox.
        // selectButtonText must follow to draw the matching icon.
        binding.bottomTextView.setSelected(true)
        selectButtonText(true)
        //下一步登录
        binding.nextButton.setOnClickListener({ view ->
            if (!binding.bottomTextView.isSelected) {
                showMessage(getString(R.string.protocol))
            } else {
                mPresenter?.loginTalkId()
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are routed by request code. 11101 with RESULT_OK goes to Tencent's handler with
        // UMLoginManager's listener, and 64206 with RESULT_OK goes to its callbackManager. 10000
        // goes to the Google task whatever the resultCode is, so a cancelled Google flow still
        // reaches handleSignInResult.
        if (requestCode == 11101 && resultCode == RESULT_OK) {
            Tencent.handleResultData(data, UMLoginManager.getInstance().uiListener)
        }
        if (requestCode == 64206 && resultCode == RESULT_OK) {
            UMLoginManager.getInstance().callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        if (requestCode == 10000) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            mPresenter?.handleSignInResult(task)
        }
    }

    /**
     * 处理微信登录后的回调
     *
     * @param baseResp
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusMessage(baseResp: BaseResp) {
        // Only three error codes are handled; any other code is dropped without a message.
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // The cast assumes a successful response on this bus is a WeChat auth response.
                // Its code is sent to the presenter with the type "weixin".
                val resp = baseResp as SendAuth.Resp
                //把CODE传给后台
                mPresenter?.onThirdLogin(resp.code, "weixin")
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                showMessage("已取消登录")
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                showMessage("已拒绝")
            }
        }
    }

    /**
     * apollo
     * 更新客户端
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApolloEvent(bean: ApolloBean) {
        // The config is reapplied before the update dialog is shown. onApolloConfig only ever sets
        // GONE, so a later event can hide more buttons but never shows a hidden one again.
        onApolloConfig()
        AppUpdateManager.showUpdateDialog()
    }

    /**
     * 获取apollo配置
     */
    private fun onApolloConfig() {
        // Each listed value hides one button: 1 WeChat, 2 QQ, 3 Facebook, 4 Google. Other values
        // are ignored. For example, the list [2, 4] leaves WeChat and Facebook visible.
        for (type in ApolloConfig.ThirdPartyLoginAndroid) {
            when (type) {
                1 -> binding.wxButtom.visibility = View.GONE
                2 -> binding.qqButtom.visibility = View.GONE
                3 -> binding.facebookButtom.visibility = View.GONE
                4 -> binding.googleButtom.visibility = View.GONE
            }
        }
        // Any channel containing "google" also hides WeChat and QQ, whatever the list holds.
        if (LoginTokenBean.getInstance().channel.contains("google")) {
            binding.wxButtom.visibility = View.GONE
            binding.qqButtom.visibility = View.GONE
        }
    }

    /**
     * 选择框选中时改变样式=
     *
     * @param select true 选中  false未选中
     */
    private fun selectButtonText(select: Boolean) {
        var drawable: Drawable?

        drawable = if (select) {
            QMUIDrawableHelper.getVectorDrawable(baseViewActivity, R.drawable.one_login_selected_icon)
        } else {
            QMUIDrawableHelper.getVectorDrawable(baseViewActivity, R.drawable.one_login_uncheck_icon)
        }

       val xieyi1 = getString(R.string.register_contract_user1)
       val xieyi2 = getString(R.string.register_contract_private1)

        var contractText = getString(R.string.about_us_contract)
        // The #1 and #2 in the template are replaced by the two link texts. generateSp then looks
        // for the same strings to place its click spans.
        contractText = contractText.replace("#1", xieyi1).replace("#2", xieyi2)

        var spannableString = generateSp(binding.bottomTextView, contractText)

        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        //这里的2，是微调
        val imageSpan: ImageSpan = QMUIAlignMiddleImageSpan(drawable!!, QMUIAlignMiddleImageSpan.ALIGN_MIDDLE, 2f)
        // The icon span covers characters 0 to 5, so those six characters are drawn as the icon,
        // not as text. A text shorter than six characters makes setSpan throw.
        spannableString.setSpan(imageSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.bottomTextView.setMovementMethodDefault()
        binding.bottomTextView.setNeedForceEventToParent(true)
        binding.bottomTextView.text = spannableString
    }

    /**
     * Wraps every match of the user-agreement text and of the privacy text in a touchable span.
     * The span opens WebActivity with that document's title and URL.
     */
    private fun generateSp(tv: TextView, text: String): SpannableString {
        val xieyi1 = getString(R.string.register_contract_user1)
        val xieyi2 = getString(R.string.register_contract_private1)

        val textColorNormal = com.mp.imarry.widget.R.attr.app_skin_span_normal_text_color
        val textColorPressed = com.mp.imarry.widget.R.attr.app_skin_span_pressed_text_color
        var index: Int
        var start: Int
        var clickSpan: QMUITouchableSpan

        val spannableString = SpannableString(text)

        //用户服务协议
        start = 0
        // The search starts after the end of the last match, so repeated texts each get their own
        // span. For example, in "ab XY cd XY" with the text XY, the spans cover 3..5 and 9..11,
        // and then indexOf returns -1.
        while (text.indexOf(xieyi1, start).also { index = it } > -1) {
            start = index + xieyi1.length
            clickSpan = object : QMUITouchableSpan(tv, textColorNormal, textColorPressed, 0, 0) {
                override fun onSpanClick(widget: View) {
                    ARouter.getInstance().build("/iMarry/WebActivity")
                            .withString("title", getString(R.string.register_contract_user))
                            .withString("url", getString(R.string.register_contract_user_url))
                            .navigation()
                }
            }
            spannableString.setSpan(clickSpan, index, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        //隐私协议
        start = 0
        // Starts again from 0 for the privacy text, so its spans are found separately from the
        // agreement spans.
        while (text.indexOf(xieyi2, start).also { index = it } > -1) {
            start = index + xieyi2.length
            clickSpan = object : QMUITouchableSpan(tv, textColorNormal, textColorPressed, 0, 0) {
                override fun onSpanClick(widget: View) {
                    ARouter.getInstance().build("/iMarry/WebActivity")
                            .withString("title", getString(R.string.register_contract_private))
                            .withString("url", getString(R.string.register_contract_private_url))
                            .navigation()
                }
            }
            spannableString.setSpan(clickSpan, index, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * Errors and bans reported by the presenter are not shown on this screen.
     */
    override fun showError(t: Throwable) {

    }

    override fun showBanned(banned: BannedBean) {

    }

    /**
     * After the default back handling, opens the LoginActivity route, so leaving this screen with
     * back leads to the regular login screen.
     */
    override public fun onBackPressed() {
        super.onBackPressed()
        ARouterUtils.getInstance().startActivity("/iMarry/LoginActivity")
    }

}
