// Stand-in for JVerification one-click login (cn.jiguang.verifysdk), not served: a carrier sign-in service that answers as on a device where one-click login is not available.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content, org.json.JSONObject operatorReturn);
}
