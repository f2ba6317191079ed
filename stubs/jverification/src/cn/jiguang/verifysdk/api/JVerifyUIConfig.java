// Stand-in for JVerification one-click login (cn.jiguang.verifysdk), not served: a carrier sign-in service that answers as on a device where one-click login is not available.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import java.util.*;

/** The auth page's look: every setting is kept by name (several values as a list), custom views in order. */
public class JVerifyUIConfig {
    public final Map<String, Object> settings;
    public final List<CustomView> customViews;

    /**
     * The built config copies the builder's map and list into read-only ones, so later builder
     * calls do not change a config already built.
     */
    private JVerifyUIConfig(Builder b) {
        settings = Collections.unmodifiableMap(new LinkedHashMap<>(b.settings));
        customViews = Collections.unmodifiableList(new ArrayList<>(b.customViews));
    }

    public static class CustomView {
        public final View view;
        public final boolean finishFlag;
        public final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finishFlag = finishFlag;
            this.callback = callback;
        }
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();

        /**
         * This stub only records each setting under its name and applies none of them. One value
         * is kept as itself and several as a list, so setDialogTheme(300, 400, 0, 0, true) keeps
         * [300, 400, 0, 0, true] under dialogTheme. Calling a setter again replaces its earlier
         * value.
         */
        private Builder set(String name, Object... values) {
            settings.put(name, values.length == 1 ? values[0] : Arrays.asList(values));
            return this;
        }

        public JVerifyUIConfig build() { return new JVerifyUIConfig(this); }
        /**
         * Custom views are only listed here in the order added; nothing in this stub shows them or
         * calls their callbacks.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) { customViews.add(new CustomView(view, finishFlag, callback)); return this; }
        public Builder setAppPrivacyColor(int baseColor, int clauseColor) { return set("appPrivacyColor", baseColor, clauseColor); }
        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) { return set("dialogTheme", width, height, offsetX, offsetY, isBottom); }
        public Builder setLoadingView(View view, Animation animation) { return set("loadingView", view, animation); }
        public Builder overridePendingTransition(int enterAnim, int exitAnim) { return set("pendingTransition", enterAnim, exitAnim); }
        public Builder setSmsGetVerifyCodeDialog(boolean show, Toast toast) { return set("smsGetVerifyCodeDialog", show, toast); }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) { return set("privacyNameAndUrlBeanList", list); }
        public Builder setSmsPrivacyBeanList(List<PrivacyBean> list) { return set("smsPrivacyBeanList", list); }
        public Builder setSmsClickActionListener(SmsClickActionListener listener) { return set("smsClickActionListener", listener); }
        public Builder setLogBtnHeight(int v) { return set("logBtnHeight", v); }
        public Builder setLogBtnOffsetY(int v) { return set("logBtnOffsetY", v); }
        public Builder setLogBtnTextColor(int v) { return set("logBtnTextColor", v); }
        public Builder setLogBtnTextSize(int v) { return set("logBtnTextSize", v); }
        public Builder setLogBtnWidth(int v) { return set("logBtnWidth", v); }
        public Builder setLogoHeight(int v) { return set("logoHeight", v); }
        public Builder setLogoOffsetY(int v) { return set("logoOffsetY", v); }
        public Builder setLogoWidth(int v) { return set("logoWidth", v); }
        public Builder setNavColor(int v) { return set("navColor", v); }
        public Builder setNavTextColor(int v) { return set("navTextColor", v); }
        public Builder setNumFieldOffsetY(int v) { return set("numFieldOffsetY", v); }
        public Builder setNumberColor(int v) { return set("numberColor", v); }
        public Builder setNumberSize(int v) { return set("numberSize", v); }
        public Builder setPrivacyCheckboxSize(int v) { return set("privacyCheckboxSize", v); }
        public Builder setPrivacyMarginB(int v) { return set("privacyMarginB", v); }
        public Builder setPrivacyMarginL(int v) { return set("privacyMarginL", v); }
        public Builder setPrivacyMarginR(int v) { return set("privacyMarginR", v); }
        public Builder setPrivacyTextSize(int v) { return set("privacyTextSize", v); }
        public Builder setPrivacyTopOffsetY(int v) { return set("privacyTopOffsetY", v); }
        public Builder setSloganOffsetY(int v) { return set("sloganOffsetY", v); }
        public Builder setSloganTextColor(int v) { return set("sloganTextColor", v); }
        public Builder enablePrivacyCheckDialog(boolean v) { return set("enablePrivacyCheckDialog", v); }
        public Builder enableSMSService(boolean v) { return set("enableSMSService", v); }
        public Builder setIsPrivacyViewDarkMode(boolean v) { return set("isPrivacyViewDarkMode", v); }
        public Builder setLogBtnTextBold(boolean v) { return set("logBtnTextBold", v); }
        public Builder setLogoHidden(boolean v) { return set("logoHidden", v); }
        public Builder setNavHidden(boolean v) { return set("navHidden", v); }
        public Builder setNavTransparent(boolean v) { return set("navTransparent", v); }
        public Builder setNeedCloseAnim(boolean v) { return set("needCloseAnim", v); }
        public Builder setNeedStartAnim(boolean v) { return set("needStartAnim", v); }
        public Builder setNumberTextBold(boolean v) { return set("numberTextBold", v); }
        public Builder setPrivacyState(boolean v) { return set("privacyState", v); }
        public Builder setPrivacyStatusBarColorWithNav(boolean v) { return set("privacyStatusBarColorWithNav", v); }
        public Builder setPrivacyStatusBarTransparent(boolean v) { return set("privacyStatusBarTransparent", v); }
        public Builder setPrivacyWithBookTitleMark(boolean v) { return set("privacyWithBookTitleMark", v); }
        public Builder setSloganTextBold(boolean v) { return set("sloganTextBold", v); }
        public Builder setStatusBarDarkMode(boolean v) { return set("statusBarDarkMode", v); }
        public Builder setStatusBarHidden(boolean v) { return set("statusBarHidden", v); }
        public Builder setStatusBarTransparent(boolean v) { return set("statusBarTransparent", v); }
        public Builder setAuthBGImgPath(String v) { return set("authBGImgPath", v); }
        public Builder setCheckedImgPath(String v) { return set("checkedImgPath", v); }
        public Builder setLogBtnImgPath(String v) { return set("logBtnImgPath", v); }
        public Builder setLogBtnText(String v) { return set("logBtnText", v); }
        public Builder setNavText(String v) { return set("navText", v); }
        public Builder setUncheckedImgPath(String v) { return set("uncheckedImgPath", v); }
    }
}
