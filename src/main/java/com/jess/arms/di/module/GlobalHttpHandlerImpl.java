package com.jess.arms.di.module;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.utils.TimeZoneUtils;
import com.mp.imarry.icon.R;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 此类是 配置框架全局的网络请求的拦截和结果集返回预处理监听 的上层实现
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Used only to read the app header name string resource for each outgoing request.
     */
    private Context context;


    /**
     * 构建全局网络请求监听的上层实现构造方法
     *
     * @param context 上下文
     */
    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }


    /**
     * 这里可以先客户端一步拿到每一次 Http 请求的结果，可以解析成 Json，先检查一遍 Token 是否过期
     * 也可以检查每次请求的返回码，以便决定客户端的操作
     *
     * @param httpResult 服务器返回的请求结果
     * @param chain      可以用来获取请求信息
     * @param response   消息
     * @return 原响应
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // Null or empty bodies skip the content-type check; the response is always returned
        // unchanged.
        if (!TextUtils.isEmpty(httpResult)) {
            RequestInterceptor.isJson(response.body().contentType());
        }
        return response;
    }


    /**
     * 这里可以在请求服务器之前拿到 {@link Request}, 做一些操作比如给 {@link Request} 统一添加 token 或者 header,
     * 以避免直接修改原请求对象, 最终修改的对象一定要 return
     *
     * @param chain   可以用来获取请求信息
     * @param request 请求
     * @return 添加了公共 header 的请求
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Builds from chain.request(), not the request argument. header() replaces any existing
        // value with the same name. Every value must be non-null, because OkHttp rejects a null
        // header value.
        return chain.request().newBuilder()
                .header("ut", LoginTokenBean.Companion.getInstance().getToken())
                .header("talkId", LoginTokenBean.Companion.getInstance().getTalkId())
                .header("systemType", "1")
                .header("appName", context.getString(R.string.app_header_name))
                .header("imei", LoginTokenBean.Companion.getInstance().getImei())
                .header("country", LoginTokenBean.Companion.getInstance().getCountry())
                .header("language", LoginTokenBean.Companion.getInstance().getLanguage())
                .header("version", LoginTokenBean.Companion.getInstance().getVersionName())
                .header("channel", LoginTokenBean.Companion.getInstance().getChannel())
                .header("timeZone", TimeZoneUtils.getTimeZoneString()).build();
    }
}
