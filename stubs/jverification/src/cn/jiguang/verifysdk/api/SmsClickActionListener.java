// Stand-in for JVerification one-click login (cn.jiguang.verifysdk), not served: a carrier sign-in service that answers as on a device where one-click login is not available.
package cn.jiguang.verifysdk.api;

public interface SmsClickActionListener {
    void onClicked(int code, String msg, android.content.Context context, android.app.Activity activity, Boolean isChecked, java.util.List<PrivacyBean> privacyBeans, JVerifyLoginBtClickCallback callback);
}
