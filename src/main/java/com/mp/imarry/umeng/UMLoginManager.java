// The project's third-party sign-in manager (missing from the first commit), written from its callers over the served Facebook and Google sign-in SDKs and the QQ stand-in.
package com.mp.imarry.umeng;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Third-party sign-in for the login screens: QQ (type 19), Facebook (21) and Google (22). QQ and
 * Facebook answer through the listener set with setAuthListener (the screens pass their activity
 * results to getUiListener / getCallbackManager); the Google result comes back to the screen's
 * onActivityResult under GOOGLE_SIGN_IN_REQUEST.
 */
public class UMLoginManager {
    /**
     * Type codes accepted by login(). Any other value is reported through onError(String).
     */
    public static final int QQ = 19, FACEBOOK = 21, GOOGLE = 22;
    /**
     * Request code of the Google sign-in intent. The caller matches it in onActivityResult and
     * reads the result there.
     */
    public static final int GOOGLE_SIGN_IN_REQUEST = 10000;
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * One shared instance. The listener set last receives every result, so each screen sets it
     * before calling login.
     */
    private static final UMLoginManager INSTANCE = new UMLoginManager();

    private UMAuthListener authListener;
    private CallbackManager callbackManager;

    private final IUiListener uiListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // A response that is not a JSONObject is treated as empty, so it is reported as an
            // error for lack of an openid.
            JSONObject json = response instanceof JSONObject ? (JSONObject) response : new JSONObject();
            String openId = json.optString("openid");
            if (openId.isEmpty()) {
                onError(new UiError(-1, "QQ login: no openid", String.valueOf(response)));
                return;
            }
            Map<String, String> data = new HashMap<>();
            // Every field of the response is copied as a string into the data map.
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                data.put(key, json.optString(key));
            }
            // For QQ, the openid serves as the uid.
            complete(data, openId, "qq");
        }

        @Override
        public void onError(UiError error) {
            if (authListener != null) authListener.onError(error.errorMessage);
        }

        @Override
        public void onCancel() {
            if (authListener != null) authListener.onCancel();
        }

        // Warnings are ignored.
        @Override
        public void onWarning(int code) {
        }
    };

    private UMLoginManager() {
    }

    public static UMLoginManager getInstance() {
        return INSTANCE;
    }

    public UMLoginManager setAuthListener(UMAuthListener listener) {
        authListener = listener;
        return this;
    }

    public IUiListener getUiListener() {
        return uiListener;
    }

    /**
     * Created lazily and only once, and the same manager serves the Facebook callback and the
     * screen's result forwarding. synchronized keeps concurrent first calls from creating two
     * managers.
     */
    public synchronized CallbackManager getCallbackManager() {
        if (callbackManager == null) callbackManager = CallbackManager.Factory.create();
        return callbackManager;
    }

    public void login(Activity activity, int type) {
        // onStart fires for every call, unknown types included, before any sign-in flow starts.
        if (authListener != null) authListener.onStart();
        switch (type) {
            case QQ:
                Tencent.createInstance(QQ_APP_ID, activity).login(activity, "all", uiListener);
                break;
            case FACEBOOK:
                // The callback is registered on the shared callback manager on each Facebook
                // login. Results reach it only when the screen forwards its activity result to
                // that manager.
                LoginManager.getInstance().registerCallback(getCallbackManager(), new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult result) {
                        AccessToken token = result.getAccessToken();
                        Map<String, String> data = new HashMap<>();
                        // Facebook results carry the user id as uid, together with the access
                        // token string.
                        data.put("uid", token.getUserId());
                        data.put("accessToken", token.getToken());
                        complete(data, token.getUserId(), "facebook");
                    }

                    @Override
                    public void onCancel() {
                        if (authListener != null) authListener.onCancel();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        // Facebook errors go to the Throwable overload, while QQ errors and
                        // unknown types go to the String overload.
                        if (authListener != null) authListener.onError(error);
                    }
                });
                LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singletonList("public_profile"));
                break;
            case GOOGLE:
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
                // No listener is called here, because the result comes back to the activity's
                // onActivityResult.
                activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), GOOGLE_SIGN_IN_REQUEST);
                break;
            default:
                if (authListener != null) authListener.onError("unknown login type " + type);
        }
    }

    /**
     * Calls both onComplete overloads in order: first with the full data map, then with the id
     * alone.
     */
    private void complete(Map<String, String> data, String uid, String platform) {
        if (authListener == null) return;
        authListener.onComplete(data, platform);
        authListener.onComplete(uid, platform);
    }

    public interface UMAuthListener {
        void onStart();

        void onComplete(Map<String, String> data, String platform);

        void onComplete(String token, String platform);

        void onError(Throwable throwable);

        void onError(String message);

        void onCancel();
    }
}
