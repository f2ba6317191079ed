// Stand-in for JVerification one-click login (cn.jiguang.verifysdk), not served: a carrier sign-in service that answers as on a device where one-click login is not available.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.jiguang.api.utils.JCollectionAuth;

/**
 * Init succeeds once the user has consented (JCollectionAuth); the carrier gateway is never
 * reachable here, so pre-login and login answer with failure codes and checkVerifyEnable is false.
 * Results come on the main looper, as from the SDK.
 */
public class JVerificationInterface {
    private static final int INIT_SUCCESS = 8000, INIT_FAILED = 8004;
    private static final int PRELOGIN_FAILED = 7001, LOGIN_FAILED = 6001, DISMISS_NO_PAGE = 6003;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean initSuccess, debugMode;
    private static volatile JVerifyUIConfig uiConfig;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context, RequestCallback<String> callback) {
        boolean ok = context != null && JCollectionAuth.getAuth(context);
        initSuccess = ok;
        MAIN.post(() -> callback.onResult(ok ? INIT_SUCCESS : INIT_FAILED,
                ok ? "init success" : "init failed: no consent to data collection (JCollectionAuth)"));
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        MAIN.post(() -> listener.onResult(PRELOGIN_FAILED, "pre-login failed: carrier authentication not available on this device", null));
    }

    /** Whether the carrier's one-click authentication can run: never on this host (no carrier gateway). */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        String operator = operatorType(context);
        MAIN.post(() -> listener.onResult(LOGIN_FAILED, "login failed: carrier authentication not available on this device", operator, null));
    }

    public static void dismissLoginAuthActivity() {
    }

    /** No authorization page is ever opened here, so there is nothing to close. */
    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        if (callback != null) MAIN.post(() -> callback.onResult(DISMISS_NO_PAGE, "no authorization page is showing"));
    }

    /** CM / CU / CT from the SIM's MCC+MNC (China Mobile, Unicom, Telecom), else "UNKNOWN". */
    public static String operatorType(Context context) {
        TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null || !op.startsWith("460") || op.length() < 5) return "UNKNOWN";
        switch (op.substring(3)) {
            case "00": case "02": case "04": case "07": case "08": return "CM";
            case "01": case "06": case "09": return "CU";
            case "03": case "05": case "11": return "CT";
            default: return "UNKNOWN";
        }
    }
}
