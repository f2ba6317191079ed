/*
 * Runs the login screen's sign-in flows: one-key carrier auth, SMS code, password, and third-party
 * accounts through UMLoginManager, WeChat or Google. Each flow sends a LoginRequestBean or
 * LoginRequest through api. Each successful login response goes to logunUser, which fills the
 * LoginTokenBean singleton and MmkvUtils keys, then either shows a ban dialog or routes by
 * registration step. The step-9 route first connects to RongIM. forgotPassword only routes to
 * SetPasswordActivity. onekeyBinding and bindPhone read talkId from LoginTokenBean, so they depend
 * on an earlier login having stored it.
 */
package com.obtara.imarry.app.ui.login.presenter

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.LogUtils
import com.mp.imarry.bean.BannedBean
import com.mp.imarry.bean.LoginRequestBean
import com.mp.imarry.bean.RegisterStepUserBean
import com.mp.imarry.bean.UserAppealBean
import com.mp.imarry.bean.request.LoginRequest
import com.mp.imarry.icon.R
import com.mp.imarry.jiguanglogin.OneKeyLoginManager
import com.mp.imarry.main.dialog.BannedDialog
import com.mp.imarry.umeng.UMLoginManager
import com.mp.imarry.utils.MmkvUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.ui.login.view.LoginView
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import javax.inject.Inject

/**
 * Injected once per activity with its view. Every network call here runs through
 * getDefaultTransformer and a BaseHttpErrorHandleSubscriber built from mErrorHandler and
 * mRootView, so request failures go to that shared handling unless onError is overridden.
 */
@ActivityScope
class LoginPresenter @Inject constructor(rootView: LoginView) :
    BasePresenter<LoginView>(rootView) {

    /**
     * Created on the first wxLogin call and reused by later calls for as long as this presenter
     * lives.
     */
    private var wxApi: IWXAPI? = null


    /**
     * Shows loading before the one-key manager starts; every callback except onAuthSuccess hides
     * it again. A successful auth goes on to onekeyLogin instead of hiding loading here.
     */
    fun loginAuth() {
        mRootView.showLoading()
        OneKeyLoginManager.getSharedInstance().loginAuth(
            mRootView.getBaseViewActivity(),
            true,
            false,
            mRootView.getBaseViewActivity().getString(R.string.register_contract_user_url),
            mRootView.getBaseViewActivity().getString(R.string.register_contract_private_url),
            object : OneKeyLoginManager.OnLoginAuthLisenter {
                // The auth string is sent to the server as the one-key token.
                override fun onAuthSuccess(auth: String) {
                    onekeyLogin(auth)
                }

                override fun onShowUI() {
                    mRootView?.hideLoading()
                }

                // When one-key login can't be used on this device, the user is routed to the
                // other-login screen.
                override fun onNotSupport(msg: String) {
                    mRootView?.hideLoading()
                    ARouterUtils.getInstance().startActivity("/iMarry/OtherLoginActivity")
                }

                // Only hides loading; the type and selection values are not used.
                override fun onThirdLoginClick(type: Int, isSelected: Boolean) {
                    mRootView?.hideLoading()
                }

                // Only hides loading; the checked state is not used.
                override fun onPrivateChecked(ischeck: Boolean) {
                    mRootView?.hideLoading()
                }

            })
    }

    //手机验证码注册登录
    fun signLogin(regionCode: String?, phoneView: String?, verifyCode: String?) {
        // On any validation failure, checkPhoneAndVerifyCode has already shown a message, so
        // nothing is sent.
        if (!checkPhoneAndVerifyCode(regionCode, phoneView, verifyCode)) return
        val bean = LoginRequestBean().apply {
            appName = mRootView.getBaseViewActivity().getString(R.string.app_header_name)
            nationCode = regionCode
            phone = phoneView
            this.verifyCode = verifyCode
        }
        api.signLogin(bean)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<LoginRequestBean>(
                mErrorHandler,
                mRootView
            ) {
                // Stores the phone on the session singleton, then logunUser does all further state
                // writes and navigation.
                override fun onSuccess(data: LoginRequestBean) {
                    LoginTokenBean.getInstance().phone = phoneView
                    LoginTokenBean.getInstance().nationCode = phoneView
                    logunUser(data)
                }
            })
    }

    //忘记密码
    fun forgotPassword(regionCode: String?, phoneView: String?, verifyCode: String?) {
        // The same validation as signLogin runs before the reset request.
        if (!checkPhoneAndVerifyCode(regionCode, phoneView, verifyCode)) return
        val bean = LoginRequestBean().apply {
            appName = mRootView.getBaseViewActivity().getString(R.string.app_header_name)
            nationCode = regionCode
            phone = phoneView
            this.verifyCode = verifyCode
        }
        api.forgotPassword(bean)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<LoginRequestBean>(
                mErrorHandler,
                mRootView
            ) {
                // A successful check only routes to SetPasswordActivity with indexType 0.
                // logunUser is not called, so no token or user fields are stored here.
                override fun onSuccess(data: LoginRequestBean) {
                    LoginTokenBean.getInstance().phone = phoneView
                    LoginTokenBean.getInstance().nationCode = phoneView
                    ARouter.getInstance().build("/iMarry/SetPasswordActivity")
                        .withInt("indexType", 0)
                        .navigation()
                }
            })
    }


    //校验验证码和手机号
    fun checkPhoneAndVerifyCode(
        regionCode: String?,
        phoneView: String?,
        verifyCode: String?
    ): Boolean {
        // Checks run in order and stop at the first failure, showing one message and returning
        // false. For example, phone "12345" has length 5, which is below 7, so login_phone_error
        // is shown and the code is never checked.
        if (TextUtils.isEmpty(regionCode)) {
            mRootView.showMessage(mRootView.getBaseViewActivity().getString(R.string.login_phone_region))
            return false
        }
        if (TextUtils.isEmpty(phoneView)) {
            mRootView.showMessage(mRootView.getBaseViewActivity().getString(R.string.login_please_enter_your_phone_number))
            return false
        }
        // phoneView is non-null here because TextUtils.isEmpty returns true for null, which has
        // already returned. The allowed length is 7 to 11 characters inclusive.
        if (phoneView!!.length < 7 || phoneView!!.length > 11) {
            mRootView.showMessage(mRootView.getBaseViewActivity().getString(R.string.login_phone_error))
            return false
        }
        if (TextUtils.isEmpty(verifyCode)) {
            mRootView.showMessage(mRootView.getBaseViewActivity().getString(R.string.login_please_enter_the_verification_code))
            return false
        } else if (verifyCode!!.length < 4 || verifyCode!!.length > 6) {
            mRootView.showMessage(mRootView.getBaseViewActivity().getString(R.string.Please_enter_the_correct_verification_code))
            return false
        }
        return true
    }

    //一键登录
    fun onekeyLogin(t: String) {
        // Only appName and the one-key token are sent; there is no phone or region.
        val bean = LoginRequestBean().apply {
            appName = mRootView.getBaseViewActivity().getString(R.string.app_header_name)
            token = t
        }
        api.onekeyLogin(bean)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<LoginRequestBean>(
                mErrorHandler,
                mRootView
            ) {
                override fun onSuccess(data: LoginRequestBean) {
                    logunUser(data)
                }
            })
    }

    /**
     * Registers the auth listener before calling login, so the callbacks for this login attempt
     * reach this presenter. The listener is set again on each call.
     */
    fun login(loginType: Int) {
        UMLoginManager.getInstance().setAuthListener(object : UMLoginManager.UMAuthListener {
            override fun onStart() {
                mRootView.showLoading()
            }

            // The map variant only logs; it starts no server login.
            override fun onComplete(data: MutableMap<String, String>?, platform: String?) {
                LogUtils.e("---------->>>$data----$platform")
            }

            override fun onComplete(token: String?, platform: String) {
                LogUtils.e("---------->>>$token----$platform")
                // Switches to the UI thread because onThirdLogin uses the view and its Activity.
                // The token received here is sent as the uid.
                mRootView.getBaseViewActivity().runOnUiThread { onThirdLogin(token, platform) }
            }

            // A throwable error only hides loading, with no message to the user.
            override fun onError(throwable: Throwable?) {
                mRootView.hideLoading()
            }

            override fun onError(message: String?) {
                mRootView.hideLoading()
                message?.let {
                    mRootView.showMessage(it)
                }
            }

            // A cancelled auth shows the cancel message and clears loading.
            override fun onCancel() {
                mRootView.showMessage(mRootView.getBaseViewActivity().getString(R.string.login_phone_cancel))
                mRootView.hideLoading()
            }
        }).login(mRootView.getBaseViewActivity(), loginType)
    }

    /**
     * Only sends a WeChat auth request and returns; nothing in this method waits for or reads the
     * response.
     */
    fun wxLogin(){
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(AppManager.getAppManager().getmApplication(),
                "YOUR_WECHAT_APP_ID", true)
            wxApi!!.registerApp("YOUR_WECHAT_APP_ID")
        }

        val req = SendAuth.Req()
        // snsapi_userinfo asks WeChat for user-info authorization. The state value is sent along
        // with the request.
        req.scope = "snsapi_userinfo"
        req.state = "Moke"
        wxApi?.sendReq(req)
    }

    //第三方登录
    fun onThirdLogin(uid: String?, platform: String) {
        // Records the login Activity as the app's current activity before the request is sent.
        AppManager.getAppManager().currentActivity = mRootView.getBaseViewActivity()
        api.onThirdLogin(
            LoginRequest(
                mRootView.getBaseViewActivity().getString(R.string.app_header_name),
                uid,
                platform
            )
        )
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<LoginRequestBean>(
                mErrorHandler,
                mRootView
            ) {
                override fun onSuccess(data: LoginRequestBean) {
                    // Login type and uid are saved only after the server accepts the login, so a
                    // failed attempt keeps the earlier values.
                    MmkvUtils.encode("LOGIN_TYPE", platform)
                    MmkvUtils.encode("LOGIN_TOKEN", uid)
                    logunUser(data)
                }
            })
    }

    /**
     * getResult throws ApiException when Google sign-in failed. Otherwise the account id becomes
     * the uid for onThirdLogin with platform "google".
     */
    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account =
                completedTask.getResult(ApiException::class.java)
            onThirdLogin(account.id, "google")
        } catch (e: ApiException) {
            // The failure shows the numeric status code from the exception.
            mRootView.showMessage(
                "signInResult:failed code=" + e.statusCode
            )
        }
    }

    //登录-登录处理
    fun logunUser(data: LoginRequestBean) {
        // Writes every session field before branching, so a banned user's token and talkId are
        // still stored. talkId becomes the key suffix below: talkId "1001" gives the key
        // "banned_1001".
        MmkvUtils.encode("ONE_LOGIN", false)
        LoginTokenBean.getInstance().token = data.token
        LoginTokenBean.getInstance().ryToken = data.ryToken
        LoginTokenBean.getInstance().sign = data.sign
        LoginTokenBean.getInstance().userBean = data.userInfo
        LoginTokenBean.getInstance().talkId = data.userInfo.talkId
        LoginTokenBean.getInstance().country = data.userInfo.country
        LoginTokenBean.getInstance().language = data.userInfo.language
        LoginTokenBean.getInstance().userName = data.userInfo.name
        LoginTokenBean.getInstance().registerStep = data.registerStep
        LoginTokenBean.getInstance().headIdentType = data.userInfo.headIdentType

        // Banned path: punishStatus is copied from userInfo into the banned bean, the dialog is
        // shown, and the bean is persisted. There is no navigation on this path. The audit status
        // is saved only when userAppeal is present.
        if (null != data.banned) {
            data.banned.punishStatus = data.userInfo.punishStatus
            showBannedDialog(data.banned, data.userAppeal)
            MmkvUtils.encodeParcelable("banned_" + LoginTokenBean.getInstance().talkId, data.banned)
            if (data.userAppeal != null) {
                MmkvUtils.encode(
                    "AuditStatus_" + LoginTokenBean.getInstance().talkId,
                    data.userAppeal.auditStatus
                )
            }
        } else {
            // Not banned: clears any stored ban and audit status for this talkId, so earlier
            // values don't carry over.
            MmkvUtils.removeKey("banned_" + LoginTokenBean.getInstance().talkId)
            MmkvUtils.removeKey(
                "AuditStatus_" + LoginTokenBean.getInstance().talkId
            )
            // Step 9 connects to RongIM with the stored ryToken before opening HomeActivity. Any
            // other step is passed to startUserActivity to pick the next registration screen.
            if (data.registerStep == 9) {
                RongIM.connect(
                    LoginTokenBean.getInstance().ryToken,
                    object : RongIMClient.ConnectCallback() {
                        override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                            // An already-existing connection also leads to HomeActivity; every
                            // other error code is shown to the user and no navigation happens.
                            if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST) {
                                ARouterUtils.getInstance().startActivity("/main/HomeActivity")
                            } else {
                                mRootView.showMessage("连接失败：$errorCode")
                            }
                        }

                        /**
                         * 连接融云成功
                         */
                        override fun onSuccess(userid: String) {
                            ARouterUtils.getInstance().startActivity("/main/HomeActivity")
                        }

                        // Only logs the database status.
                        override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus) {
                            LogUtils.e("--------databaseOpenStatus:$status")
                        }
                    })
            } else {
                ARouterUtils.getInstance().startUserActivity(data.registerStep)
            }
        }
    }

    /**
     * Shows nothing when banned is null. Both click handlers are empty, so this method itself
     * reacts to no dialog input.
     */
    private fun showBannedDialog(banned: BannedBean?, userAppeal: UserAppealBean?) {
        banned?.let {
            BannedDialog.Builder(mRootView, it, userAppeal)
                .setOnPositiveClick(object :
                    BannedDialog.OnPositiveClick {
                    override fun onPositiveClick(input: String?) {
                    }

                    override fun onNumberCode(input: String?) {
                    }
                })
                .show()
        }
    }

    /**
     * Opens the same dialog with no ban or appeal data and empty click handlers.
     */
    fun queryUserInfo() {
        BannedDialog.Builder(
            mRootView,
            null,
            null
        ).setOnPositiveClick(object : BannedDialog.OnPositiveClick {
            override fun onNumberCode(input: String?) {
            }

            override fun onPositiveClick(input: String?) {

            }
        })
            .show()
    }

    //密码登录
    fun loginPassword(phoneView: String?, password: String?) {
        // Password login checks phone presence, a length of 7 to 11, and a non-empty password. It
        // has no region check, and the request sends no nationCode.
        if (TextUtils.isEmpty(phoneView)) {
            mRootView.showMessage(mRootView.getBaseViewActivity().getString(R.string.login_please_enter_your_phone_number))
            return
        }
        if (TextUtils.isEmpty(phoneView)) {
            mRootView.showMessage(mRootView.getBaseViewActivity().getString(R.string.login_please_enter_your_phone_number))
            return
        }
        if (phoneView!!.length < 7 || phoneView!!.length > 11) {
            mRootView.showMessage(mRootView.getBaseViewActivity().getString(R.string.login_phone_error))
            return
        }

        if (TextUtils.isEmpty(password)) {
            mRootView.showMessage(mRootView.getBaseViewActivity().getString(R.string.Please_enter_your_password))
            return
        }
        val bean = LoginRequestBean().apply {
            appName = mRootView.getBaseViewActivity().getString(R.string.app_header_name)
            this.phone = phoneView
            this.password = password
        }
        api.loginPassword(bean)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<LoginRequestBean>(
                mErrorHandler,
                mRootView
            ) {
                // Before logunUser, clears the LOGIN_PASSWORD key and records "password" as the
                // login type.
                override fun onSuccess(data: LoginRequestBean) {
                    LoginTokenBean.getInstance().phone = phoneView
                    LoginTokenBean.getInstance().nationCode = phoneView
                    MmkvUtils.removeKey("LOGIN_PASSWORD")
                    MmkvUtils.encode("LOGIN_TYPE", "password")
                    logunUser(data)
                }
            })

    }

    /**
     * Sends talkId from LoginTokenBean, so a login must have run logunUser first. On success, only
     * registerStep is updated before routing to that step's screen.
     */
    fun onekeyBinding(t: String?) {
        val bean = LoginRequest().apply {
            appName = mRootView.getBaseViewActivity().getString(R.string.app_header_name)
            talkId = LoginTokenBean.getInstance().talkId
            token = t
        }
        api.onekeyBinding(bean)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<RegisterStepUserBean>(
                mErrorHandler,
                mRootView
            ) {
                override fun onSuccess(data: RegisterStepUserBean) {
                    LoginTokenBean.getInstance().registerStep = data.registerStep
                    ARouterUtils.getInstance().startUserActivity(data.registerStep)
                }

                // Runs the default subscriber error handling, then also passes the throwable to
                // the view's showError.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView?.showError(t)
                }
            })
    }

    /**
     * Validated like signLogin. On success, it updates registerStep and routes to the matching
     * registration screen; no other session fields change.
     */
    fun bindPhone(regionCode: String?, phoneView: String?, verifyCode: String?) {
        if (!checkPhoneAndVerifyCode(regionCode, phoneView, verifyCode)) return
        val bean = LoginRequest().apply {
            appName = mRootView.getBaseViewActivity().getString(R.string.app_header_name)
            this.phone = phoneView
            talkId = LoginTokenBean.getInstance().talkId
            nationCode = regionCode
            this.verifyCode = verifyCode
        }
        api.bindPhone(bean)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<RegisterStepUserBean>(
                mErrorHandler,
                mRootView
            ) {
                override fun onSuccess(data: RegisterStepUserBean) {
                    LoginTokenBean.getInstance().registerStep = data.registerStep
                    ARouterUtils.getInstance().startUserActivity(data.registerStep)
                }
            })
    }

    /**
     * Sends no credentials. On success, the current Activity is finished first, and then logunUser
     * stores the session and navigates.
     */
    fun loginTalkId() {
        api.loginTalkId()
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<LoginRequestBean>(
                mErrorHandler,
                mRootView
            ) {
                override fun onSuccess(data: LoginRequestBean) {
                    mRootView.getBaseViewActivity().finish()
                    logunUser(data)
                }
            })
    }

}
