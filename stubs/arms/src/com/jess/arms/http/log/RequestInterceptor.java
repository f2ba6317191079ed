// Stand-in for MVPArms (com.jess.arms), not served: OkHttp interceptor that runs the GlobalHttpHandler
// around each call and logs requests and answers at the configured level.
package com.jess.arms.http.log;

import android.util.Log;

import androidx.annotation.NonNull;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    private final GlobalHttpHandler mHandler;
    private final Level mLevel;

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    public RequestInterceptor(GlobalHttpHandler handler, Level level) {
        mHandler = handler;
        mLevel = level == null ? Level.NONE : level;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // MVPArms calls onHttpRequestBefore from a separate client interceptor, not here.
        if (mHandler != null) request = mHandler.onHttpRequestBefore(chain, request);
        if (mLevel == Level.ALL || mLevel == Level.REQUEST) Log.d(TAG, request.method() + " " + request.url());
        Response response = chain.proceed(request);
        boolean logAnswer = mLevel == Level.ALL || mLevel == Level.RESPONSE;
        if (mHandler != null || logAnswer) {
            // Reads the whole body as text with no gzip or zlib decoding, unlike MVPArms, which
            // decodes those encodings first.
            String body = response.body() == null ? null : response.peekBody(Long.MAX_VALUE).string();
            if (logAnswer) Log.d(TAG, response.code() + " " + request.url() + " " + body);
            if (mHandler != null) response = mHandler.onHttpResultResponse(body, chain, response);
        }
        return response;
    }

    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null && mediaType.subtype().toLowerCase().contains("json");
    }
}
