/*
 * Turns a failed request's Throwable into a user-facing message and shows it in a snackbar, except
 * for one server code that opens the login screen instead. handleResponseError tests the
 * throwable's type in a fixed order, and each matching branch overwrites a default "unknown error"
 * string. HTTP failures are passed to convertStatusCode, which maps a few status codes to
 * localized strings. Every string is read from the application object held by AppManager, not from
 * the Context argument.
 */
package com.jess.arms.base;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.jess.arms.exception.ServerException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ARouterUtils;
import com.jess.arms.utils.ArmsUtils;
import com.mp.imarry.icon.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * ================================================
 * 展示 {@link ResponseErrorListener} 的用法
 * <p>
 * <p>
 * ================================================
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Default text kept when no branch below matches; for example, an IllegalStateException
        // falls through every test and shows this string.
        String msg = AppManager.getAppManager().getmApplication().getString(R.string.Unknown_error);
        if (t instanceof UnknownHostException) {
            msg = AppManager.getAppManager().getmApplication().getString(R.string.Network_unavailable);
        } else if (t instanceof SocketTimeoutException) {
            msg = AppManager.getAppManager().getmApplication().getString(R.string.Request_network_timeout);
        } else if (t instanceof HttpException) {
            msg = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException) {   //均视为解析错误
            // Gson, android.net and org.json parse failures all end up with the same message.
            msg = AppManager.getAppManager().getmApplication().getString(R.string.Data_parsing_error);
        } else if (t instanceof com.jess.arms.exception.ServerException) {

            // Server errors carry an application code in the exception rather than an HTTP status.
            int code = ((com.jess.arms.exception.ServerException) t).getCode();
            // Code -2 routes to the login activity and returns early, so no snackbar is shown for
            // it.
            if (code == -2){
                ARouterUtils.Companion.getInstance().startActivity("/iMarry/LoginActivity");
                return;
            }
            // Code 205 shows a fixed blacklist string; any other code shows whatever message the
            // exception carries.
            msg = code == 205 ?  AppManager.getAppManager().getmApplication().getString(R.string.You_have_been_blacklisted_by_the_other_party) : t.getMessage();//服务器返回的错误信息
        }

        // Reached by every path except the -2 login redirect.
        ArmsUtils.snackbarText(msg);

    }

    /**
     * Only 500, 404, 403 and 307 get localized text; any other status, for example 401, falls back
     * to the HttpException's own message.
     */
    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = AppManager.getAppManager().getmApplication().getString(R.string.Server_error);
        } else if (httpException.code() == 404) {
            msg = AppManager.getAppManager().getmApplication().getString(R.string.Request_address_does_not_exist);
        } else if (httpException.code() == 403) {
            msg = AppManager.getAppManager().getmApplication().getString(R.string.Request_rejected_by_server);
        } else if (httpException.code() == 307) {
            msg = AppManager.getAppManager().getmApplication().getString(R.string.Request_redirected_to_another_page);
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
