/*
 * Wraps the JVerification SDK's one-tap phone-number authorization in a lazily created singleton.
 * A caller first stores a Context with init, then JVerificationInterfaceInit starts the SDK and,
 * on init code 8000, chains preLogin, which holds finishPrelogin false until its result arrives.
 * The public loginAuth and bindPhone each close any open auth page, install a UI config (the
 * portrait builder for login, the landscape-named builder for binding) and then open the page
 * through the private loginAuth. That method forwards page events and result codes to an
 * OnLoginAuthLisenter. The page-event listener keeps isCheckBoxChecked current so later callbacks
 * can report it.
 */
package com.mp.imarry.jiguanglogin;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyLoginBtClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.SmsClickActionListener;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ChinaRegionChecker;
import com.jess.arms.utils.LogUtils;
import com.mp.imarry.jiguang.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One instance serves the whole process, so mContext, finishPrelogin, isCheckBoxChecked and toast
 * carry over from one auth page to the next.
 */
public class OneKeyLoginManager {

    public static final String google = "google";

    /**
     * Passed as the type argument to onThirdLoginClick when the auth page reports event 1; no
     * other value is passed there in this class.
     */
    public static final int CLOSE_ONE_KEY_LOGIN_UI = 33;

    /**
     * Follows the privacy checkbox through auth page events 6 and 7. It starts false, matching
     * setPrivacyState(false) in both configs, and is reset to false when a new page opens.
     */
    private boolean isCheckBoxChecked = false;

    /**
     * Set only by init and read by SDK init, preLogin, bindPhone, both config builders and
     * isInChina, so init must come before those calls.
     */
    private Context mContext;

    private String TAG="OneKeyLoginManager";

    /**
     * One Toast is kept and its text replaced, so back-to-back showToast calls update a single
     * centered toast instead of queueing new ones.
     */
    private Toast toast;
    /**
     * Starts true so that loginAuth is allowed even if preLogin never ran; it is false only while
     * a preLogin request is waiting for its result.
     */
    private boolean finishPrelogin = true;

    /**
     * Private so that getSharedInstance is the only way to get an instance.
     */
    private OneKeyLoginManager() {
    }

    /**
     * The holder class is initialized by the JVM on first access, so the instance is built lazily
     * and only once, even with concurrent callers.
     */
    public static OneKeyLoginManager getSharedInstance() {
        return SingleTonHoler.INSTANCE;
    }

    private static class SingleTonHoler {
        private static OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    }

    /**
     * Passes the caller's consent flag straight to JCollectionAuth for the given context; it
     * neither reads nor sets mContext.
     */
    public void setAuth(Context context, boolean auth) {
        JCollectionAuth.setAuth(context, auth);
    }

    public void init(Context context) {
        mContext = context;
    }

    /**
     * Init is skipped silently when init has not stored a context. Only result code 8000 triggers
     * preLogin; any other code leaves finishPrelogin at true, so loginAuth is not blocked.
     */
    public void JVerificationInterfaceInit() {
        JVerificationInterface.setDebugMode(false);
        if (mContext != null) {
            JVerificationInterface.init(mContext, new RequestCallback<String>() {
                @Override
                public void onResult(int code, String result) {
                    if(code == 8000){
                        preLogin();
                    }
                }
            });
        }
    }

    /**
     * The toast is created with mContext, so this needs init to have run.
     */
    private void showToast(String desc) {
        if (toast == null) {
            toast = Toast.makeText(mContext, desc, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(desc);
        }
        toast.show();
    }

    /**
     * finishPrelogin drops to false here and returns to true once a result arrives, whatever its
     * code. The 5000 is the timeout in milliseconds.
     */
    private void preLogin(){
        // When the SDK reports init not successful, no request is made and finishPrelogin keeps
        // its value.
        if (JVerificationInterface.isInitSuccess()) {
            //核心代码,预先获取号码编译信息
            finishPrelogin = false;
            JVerificationInterface.preLogin(mContext, 5000, new PreLoginListener() {
                @Override
                public void onResult(int code, String content,JSONObject jsonObject) {
                    finishPrelogin = true;
                }
            });
        }
    }

    /**
     *绑定手机的一键登录授权
     */
    public void bindPhone(String userProtocolData,String privateProtocolData,OnLoginAuthLisenter lisenter) {
        // Three gates run in order (SDK init, stored context, verify enabled for this context);
        // failing any of them reports onNotSupport with an empty message, unlike loginAuthIn,
        // which names the failed check.
        if (!JVerificationInterface.isInitSuccess()) {
            if(lisenter!=null){
                lisenter.onNotSupport("");
            }
            return;
        }

        if (mContext == null) {
            if(lisenter!=null){
                lisenter.onNotSupport("");
            }
            return;
        }

        if (JVerificationInterface.checkVerifyEnable(mContext)) {
            // Closes any auth page still showing before the binding config is installed, so the
            // page opened by loginAuth below is a fresh one using that config; the close result is
            // ignored.
            JVerificationInterface.dismissLoginAuthActivity(true, new RequestCallback<String>() {
                @Override
                public void onResult(int i, String s) {
                }
            });
            // 横屏配置
            JVerificationInterface.setCustomUIWithConfig(getLandscapeConfig(userProtocolData,privateProtocolData,lisenter));

            // Uses mContext here, while loginAuthIn uses the context passed by its caller.
            loginAuth(lisenter,mContext);
        } else {
            if(lisenter!=null){
                lisenter.onNotSupport("");
            }
        }
    }

    /**
     * Shared by bindPhone and loginAuthIn after they have installed their UI config. Event 1 goes
     * to onThirdLoginClick, event 2 to onShowUI, events 6 and 7 to onPrivateChecked. Other event
     * codes trigger no callback.
     */
    private void loginAuth(OnLoginAuthLisenter lisenter,Context context) {
        // Reset because the singleton field still holds the previous page's state, while every new
        // page starts with its checkbox unchecked.
        isCheckBoxChecked = false;
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);//设置登录完成后是否自动关闭授权页
        // 30 * 1000 gives 30000 milliseconds for the whole authorization.
        settings.setTimeout(30 * 1000);
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int i, String s) {
                if (i == 1) {
                    if (lisenter != null) {
                        // Reports the checkbox state as last tracked from events 6 and 7, for
                        // example false if the user never touched it on this page.
                        lisenter.onThirdLoginClick(OneKeyLoginManager.CLOSE_ONE_KEY_LOGIN_UI, isCheckBoxChecked);
                    }
                } else if (i == 2) {
                    if (lisenter != null) {
                        lisenter.onShowUI();
                    }
                } else if (i == 6 || i == 7) {
                    // 6 为勾选协议，7 为取消勾选
                    isCheckBoxChecked = 6 == i;
                    if (lisenter != null) {
                        lisenter.onPrivateChecked(isCheckBoxChecked);
                    }
                }
            }
        });
        // Result code 6000 hands content to onAuthSuccess as the token. Codes 2002, 6001 and 6002
        // close the page and report, for example, "loginAuth code:6002 msg:..." through
        // onNotSupport. Other codes, or a null listener, produce no callback and leave the page as
        // it is.
        JVerificationInterface.loginAuth(context, settings, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator, JSONObject jsonObject) {
                if (lisenter != null) {
                    if (code == 6000) {
                        lisenter.onAuthSuccess(content);
                    }else if(code == 2002 || code == 6001 || code == 6002){
                        // The page is closed before the listener hears of the failure. With
                        // autoFinish on, the success path relies on the SDK to close it.
                        JVerificationInterface.dismissLoginAuthActivity();
                        lisenter.onNotSupport("loginAuth code:" +code+" msg:"+content);
                    }
                }
            }
        });
    }

    /**
     * Lets callers close the auth page without touching JVerificationInterface directly.
     */
    public void dismissLoginAuthActivity() {
        JVerificationInterface.dismissLoginAuthActivity();
    }

    /**
     *一键登录校验
     */
    private void loginAuthIn(Context context, String userProtocolData,String privateProtocolData,OnLoginAuthLisenter lisenter){
        // Runs the same gate order as bindPhone but reports a distinct reason for each failure,
        // which helps tell apart why one-tap login was refused.
        if (!JVerificationInterface.isInitSuccess()) {
            if(lisenter!=null){
                lisenter.onNotSupport("isInitSuccess()返回false");
            }
            return;
        }

        // This checks the passed context only; the portrait config built below still reads
        // mContext for resources and screen width.
        if (context == null) {
            if(lisenter!=null){
                lisenter.onNotSupport("mContext == null");
            }
            return;
        }

        if (JVerificationInterface.checkVerifyEnable(context)) {
            // Same close-before-reconfigure step as in bindPhone, but the close result is logged.
            JVerificationInterface.dismissLoginAuthActivity(true, new RequestCallback<String>() {
                @Override
                public void onResult(int i, String s) {
                    Log.i(TAG,"bindPhone" + " [dismissLoginAuthActivity] code = " + i + " desc = " + s);
                }
            });

            // The config must be installed before loginAuth opens the page, otherwise the page
            // would show whatever config was set last.
            setUIConfig(userProtocolData,privateProtocolData,lisenter);

            loginAuth(lisenter,context);
        } else {
            if(lisenter!=null){
                lisenter.onNotSupport("checkVerifyEnable返回false");
            }
        }
    }

    /**
     *重新设置UI
     */
    public void loginAuth(Context context, boolean isLandScreen, boolean isDark, String userProtocolData,String privateProtocolData,OnLoginAuthLisenter lisenter) {
        // Login is refused while a preLogin request is in flight (finishPrelogin false) or the SDK
        // is not initialized. Both cases give onNotSupport with an empty message. The listener is
        // called without a null check here, so callers must pass one.
        if(JVerificationInterface.isInitSuccess() && finishPrelogin){
            loginAuthIn(context,userProtocolData,privateProtocolData,lisenter);
        }else{
            lisenter.onNotSupport("");
        }
    }

    /**
     * Installs the portrait dialog config globally in the SDK; it stays in effect until another
     * setCustomUIWithConfig call replaces it.
     */
    private void setUIConfig(String userProtocolData,String privateProtocolData,OnLoginAuthLisenter lisenter) {
        JVerificationInterface.setCustomUIWithConfig(getPortraitConfig(userProtocolData,privateProtocolData,lisenter));
    }

    /**
     * Builds a 360 by 350 dialog with status and navigation bars and the logo hidden, two privacy
     * entries with an unchecked default, SMS login enabled with a privacy prompt, and an extra
     * "other phone" view. The listener parameter is not read in this builder.
     */
    private JVerifyUIConfig getPortraitConfig(String userProtocolData,String privateProtocolData,OnLoginAuthLisenter lisenter) {
        int screenWidth = QMUIDisplayHelper.getScreenWidth(mContext);
        // The screen width is only logged; none of the layout values below depend on it.
        String s = "----:::" + screenWidth;
        LogUtils.e(s);
        JVerifyUIConfig.Builder portraitBuilder = new JVerifyUIConfig.Builder()
                .setDialogTheme(360, 350, 0, 0, true);

        View otherMobile;
        RelativeLayout.LayoutParams layoutParams;
        // Inflated from the current activity with no parent, so its layout params are set by hand:
        // centered horizontally and 170 dp from the top, converted to pixels via mContext.
        otherMobile = LayoutInflater.from(AppManager.getAppManager().getCurrentActivity()).inflate(R.layout.btn_other_phone_bind, null);
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.topMargin = QMUIDisplayHelper.dp2px(mContext,170);
        otherMobile.setLayoutParams(layoutParams);

        List<PrivacyBean> privacyList = new ArrayList<>();
        // Each entry pairs a string resource title with the caller's protocol data and a joining
        // text, "和" for the first entry and "、" for the second.
        privacyList.add(new PrivacyBean(mContext.getString(com.mp.imarry.icon.R.string.register_contract_user), userProtocolData, "和"));
        privacyList.add(new PrivacyBean(mContext.getString(com.mp.imarry.icon.R.string.register_contract_private), privateProtocolData, "、"));
        portraitBuilder
                .setNeedStartAnim(false)
                .setStatusBarTransparent(true)//设置状态栏透明
                .setStatusBarDarkMode(true)
                .setStatusBarHidden(true) //隐藏状态栏
                .setNavHidden(true)//隐藏导航栏
                .setLogoHidden(true)//隐藏logo
                .setPrivacyNameAndUrlBeanList(privacyList)
                .setPrivacyTopOffsetY(220)//协议框距离屏幕顶部距离
                .setPrivacyMarginL(15)//协议框距离屏幕左边距离
                .setPrivacyMarginR(15)//协议框距离屏幕右边距离
                .setPrivacyMarginB(50) //协议框距离屏幕底部距离
                .setPrivacyWithBookTitleMark(true)
                .setAppPrivacyColor(ContextCompat.getColor(mContext, com.mp.imarry.icon.R.color.text_dark2), 0xff09c2af)//协议框字体颜色
                .setUncheckedImgPath("one_login_uncheck_icon")
                .setCheckedImgPath("one_login_selected_icon")
                .setPrivacyTextSize(12)
                .setSloganTextColor(ContextCompat.getColor(mContext, com.mp.imarry.icon.R.color.one_key_login))//设置slogan为自定义颜色
                .setSloganTextBold(false)
                .setSloganOffsetY(25)//设置slogan纵向偏移
                .setPrivacyCheckboxSize(13)
                .setPrivacyState(false) //设置隐私条款默认不选中
                .setNumFieldOffsetY(59) //设置手机号码栏y坐标
                .setNumberSize(16)//设置手机号码字体大小
                .setNumberTextBold(true)//设置号码栏为粗体
                .setNumberColor(ContextCompat.getColor(mContext, com.mp.imarry.icon.R.color.text_dark2))//设置手机号码字体颜色
                .setLogBtnOffsetY(100)//设置登录按钮Y偏移
                .setLogBtnText(mContext.getString(com.mp.imarry.icon.R.string.one_key_login))   //设置登录按钮文字
                .setLogBtnImgPath("login_button_bg")
                .setLogBtnTextColor(ContextCompat.getColor(mContext, com.mp.imarry.icon.R.color.text_dark2))   //设置登录按钮文字颜色
                .setLogBtnWidth(280)
                .setLogBtnHeight(49)     ///设置登录按钮高度
                .setLogBtnTextBold(true)
                .setLogBtnTextSize(16)   ///设置登录按钮文字大小
                .enableSMSService(true)
                .enablePrivacyCheckDialog(true)
                .setPrivacyMarginB(30)
                .setSmsGetVerifyCodeDialog(true, Toast.makeText(AppManager.getAppManager().getCurrentActivity(), "亲，请输入正确的手机号", Toast.LENGTH_SHORT))
                .setSmsClickActionListener(new SmsClickActionListener() {
                    // An unchecked privacy box only shows a toast and stops. Code 2019 shows a
                    // toast and continues the login through the callback. Any other code shows the
                    // same toast and goes no further. The toasts include code and msg.
                    @Override
                    public void onClicked(int code, String msg, Context context, Activity activity, Boolean isCheck, List<PrivacyBean> privacyBeans, JVerifyLoginBtClickCallback jVerifyLoginBtClickCallback) {
                        if(!isCheck){
                            Toast.makeText(AppManager.getAppManager().getCurrentActivity(),"亲，请先勾选协议 code :"+code+"msg :"+msg,Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(code == 2019){
                            Toast.makeText(AppManager.getAppManager().getCurrentActivity(),"亲，你点了短信页面按钮 code :"+code+"msg :"+msg,Toast.LENGTH_SHORT).show();
                            jVerifyLoginBtClickCallback.login();
                        }else {
                            Toast.makeText(AppManager.getAppManager().getCurrentActivity(),"亲，你点了短信页面按钮 code :"+code+"msg :"+msg,Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                //添加自定义布局
                .addCustomView(otherMobile, false, new JVerifyUIClickCallback() {
                    // Closing here does not call the listener, so the caller is not told the user
                    // chose another number; the landscape config's button does notify.
                    @Override
                    public void onClicked(Context context, View view) {
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                })
                .setNavTransparent(false);
        return portraitBuilder.build();
    }

    /**
     * Builds the binding page: a 355 by 600 dialog with background image, visible logo, a centered
     * loading view with animation, a back button and a "bind another number" text. Both privacy
     * entries are shared by the main page and the SMS page.
     */
    private JVerifyUIConfig getLandscapeConfig(String userProtocolData,String privateProtocolData,OnLoginAuthLisenter onLoginAuthLisenter) {
        RelativeLayout.LayoutParams layoutParams;
        JVerifyUIConfig.Builder landPortraitBuilder = new JVerifyUIConfig.Builder();
        ImageView loadingLogo = new ImageView(AppManager.getAppManager().getCurrentActivity());
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingLogo.setLayoutParams(layoutParams);

        Animation animation = AnimationUtils.loadAnimation(AppManager.getAppManager().getCurrentActivity(), R.anim.umcsdk_anim_loading);
        List<PrivacyBean> privacyList = new ArrayList<>();
        // An empty joining text is used, and setText puts a leading "，" before each title instead.
        PrivacyBean oneself = new PrivacyBean("《用户协议》", userProtocolData, "");
        oneself.setText("，《用户协议》");
        privacyList.add(oneself);
        PrivacyBean oneself1 = new PrivacyBean("《隐私政策》", privateProtocolData, "");
        oneself1.setText("，《隐私政策》");
        privacyList.add(oneself1);

        // The cast requires the root of btn_other_phone_bind to be a TextView, otherwise a
        // ClassCastException is thrown here. It is placed 320 dp from the top, below the portrait
        // layout's 170 dp.
        TextView otherMobile = (TextView) LayoutInflater.from(AppManager.getAppManager().getCurrentActivity()).inflate(R.layout.btn_other_phone_bind, null);
        otherMobile.setText("绑定其他号码");
        RelativeLayout.LayoutParams layoutParamsTop = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsTop.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParamsTop.topMargin = QMUIDisplayHelper.dp2px(mContext,320);
        otherMobile.setLayoutParams(layoutParamsTop);

        ImageButton iv = new ImageButton(AppManager.getAppManager().getCurrentActivity());
        iv.setImageResource(com.mp.imarry.widget.R.drawable.icon_left_back);
        // The tint color is resolved through the application context, so it does not depend on the
        // current activity.
        ColorStateList clist = ColorStateList.valueOf(
                ContextCompat.getColor(AppManager.getAppManager().getmApplication(), com.mp.imarry.icon.R.color.text_dark));
        iv.setImageTintList(clist);
        // A 50 dp square with 15 dp padding on each side leaves 50 - 2 * 15 = 20 dp for the back
        // icon.
        int size = ArmsUtils.dip2px(AppManager.getAppManager().getmApplication(), 50);
        int padding = ArmsUtils.dip2px(AppManager.getAppManager().getmApplication(), 15);
        RelativeLayout.LayoutParams layoutParamsLeftBack = new RelativeLayout.LayoutParams(size, size);
        iv.setPadding(padding, padding, padding, padding);
        iv.setLayoutParams(layoutParamsLeftBack);
        landPortraitBuilder
                .setAuthBGImgPath("main_bg")
                .setNavColor(0xff0086d0)
                .setNavText("绑定")
                .setNavTextColor(0xff333333)
                .setLogoWidth(70)
                .setLogoHeight(70)
                .setLogoHidden(false)
                .setNumberColor(0xff333333)
                .setLogBtnText("绑定本机号码")
                .setLogBtnTextColor(0xff333333)
                .setLogBtnImgPath("login_button_bg")
                .setIsPrivacyViewDarkMode(true)  //隐私栏黑色模式
                .setPrivacyNameAndUrlBeanList(privacyList)  //设置多个条款
                .setUncheckedImgPath("one_login_uncheck_icon")
                .setCheckedImgPath("one_login_selected_icon")
                .setSloganTextColor(0xff999999)
                .setAppPrivacyColor(ContextCompat.getColor(mContext, com.mp.imarry.icon.R.color.text_dark2), 0xff09c2af)
                .setLogoOffsetY(25)
                .setPrivacyCheckboxSize(13)
                .setNumFieldOffsetY(130)
                .setSloganOffsetY(160)
                .setLogBtnOffsetY(230)
                .setLogBtnWidth(280)
                .setLogBtnHeight(45)
                .setNumberSize(18)
                .setPrivacyState(false)
                .setPrivacyMarginL(15)
                .setPrivacyMarginR(15)
                .setNavTransparent(false)
                .setNeedCloseAnim(true)
                .setNeedStartAnim(true)
                .setPrivacyStatusBarColorWithNav(true)
                .setPrivacyStatusBarTransparent(true)
                .overridePendingTransition(R.anim.activity_slide_enter_bottom, R.anim.activity_slide_exit_bottom)
                .setDialogTheme(355, 600, 0, 0, true)
                .setLoadingView(loadingLogo, animation)
                .setSmsPrivacyBeanList(privacyList)
                .enableSMSService(true)
                .enablePrivacyCheckDialog(true)
                .setPrivacyMarginB(30)
                .setSmsGetVerifyCodeDialog(true, Toast.makeText(AppManager.getAppManager().getCurrentActivity(), "亲，请输入正确的手机号", Toast.LENGTH_SHORT))
                .setSmsClickActionListener(new SmsClickActionListener() {
                    // Same handling as the portrait SMS listener: stop if unchecked, continue only
                    // on code 2019, toast in every case.
                    @Override
                    public void onClicked(int code, String msg, Context context, Activity activity, Boolean isCheck, List<PrivacyBean> privacyBeans, JVerifyLoginBtClickCallback jVerifyLoginBtClickCallback) {
                        if(!isCheck){
                            Toast.makeText(AppManager.getAppManager().getCurrentActivity(),"亲，请先勾选协议 code :"+code+"msg :"+msg,Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(code == 2019){
                            Toast.makeText(AppManager.getAppManager().getCurrentActivity(),"亲，你点了短信页面按钮 code :"+code+"msg :"+msg,Toast.LENGTH_SHORT).show();
                            jVerifyLoginBtClickCallback.login();
                        }else {
                            Toast.makeText(AppManager.getAppManager().getCurrentActivity(),"亲，你点了短信页面按钮 code :"+code+"msg :"+msg,Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .addCustomView(iv, true, new JVerifyUIClickCallback() {
                    // The back button only closes the page; no listener callback follows.
                    @Override
                    public void onClicked(Context context, View view) {
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                })
                //添加绑定其他号码按钮
                .addCustomView(otherMobile, false, new JVerifyUIClickCallback() {
                    // Closes the page and then reports onNotSupport with an empty message, so the
                    // caller gets the same signal as when one-tap binding cannot run. The listener
                    // passed to bindPhone is used without a null check.
                    @Override
                    public void onClicked(Context context, View view) {
                        JVerificationInterface.dismissLoginAuthActivity();
                        onLoginAuthLisenter.onNotSupport("");
                    }
                })
        ;
        return landPortraitBuilder.build();
    }

    /**
     * Returns true when the SDK reports operator type "CM", "CU" or "CT". For an empty result or
     * any other value, ChinaRegionChecker decides, for example an empty string skips all three
     * checks and goes straight to the checker.
     */
    public boolean isInChina(){
        String s = JVerificationInterface.operatorType(mContext);
        if (!TextUtils.isEmpty(s)){
            if ("CM".equals(s)){
                return true;
            }
            if ("CU".equals(s)){
                return true;
            }
            if ("CT".equals(s)){
                return true;
            }
        }
        ChinaRegionChecker chinaRegionChecker = new ChinaRegionChecker(mContext);
        return chinaRegionChecker.isInChina();
    }

    /**
     * Callback contract for both flows; every method may be called from SDK callbacks rather than
     * from the caller's own code.
     */
    public interface OnLoginAuthLisenter {
        /**
         * Receives the content string of a result with code 6000.
         */
        void onAuthSuccess(String token);

        /**
         * In this class type is always CLOSE_ONE_KEY_LOGIN_UI and isCheck is the tracked checkbox
         * state.
         */
        void onThirdLoginClick(int type, boolean isCheck);

        /**
         * Called on page events 6 (true) and 7 (false), after isCheckBoxChecked has been updated.
         */
        void onPrivateChecked(boolean isCheck);

        void onShowUI();

        /**
         * The message is empty from bindPhone, the public loginAuth and the bind-another-number
         * button, but describes the failed check or result code when it comes from loginAuthIn or
         * the private loginAuth.
         */
        void onNotSupport(String msg);
    }

}
