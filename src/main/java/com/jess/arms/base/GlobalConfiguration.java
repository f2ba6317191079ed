/*
 * Fills the framework's ConfigModule: applyOptions sets the base URL, thread pool, global HTTP
 * handler, error listener and the Gson, OkHttp and RxCache tweaks on the builder it is given. The
 * three inject methods each append one lifecycle implementation to the list the framework passes
 * in, so registration order follows the order of those calls.
 */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.di.module.GlobalHttpHandlerImpl;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 框架的全局配置: 网络请求、Gson、OkHttp、RxCache 以及各生命周期回调
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Logs requests and responses at the most detailed level.
        builder.printHttpLogLevel(RequestInterceptor.Level.ALL);

        // The cached thread pool creates threads on demand and reuses idle ones.
        // A run pointed at another backend (system property imarry.server) sends the calls without a Domain-Name there too.
        builder.baseurl(System.getProperty("imarry.server", "https://service.example/"))//域名
                .executorService(Executors.newCachedThreadPool())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((c, gsonBuilder) -> {
                    // serializeNulls keeps null fields in the JSON output, and
                    // enableComplexMapKeySerialization writes maps with non-string keys as arrays
                    // of key and value pairs.
                    gsonBuilder.serializeNulls().enableComplexMapKeySerialization();
                })
                .okhttpConfiguration((c, builder1) -> {
                    // Only the write timeout is set here, at 1000 seconds.
                    builder1.writeTimeout(1000, TimeUnit.SECONDS);

                    // 使用 ProgressManager 让框架支持显示加载进度的功能
                    ProgressManager.getInstance().with(builder1);

                    // 让 Retrofit 同时支持多个 BaseUrl 以及动态改变 BaseUrl
                    RetrofitUrlManager.getInstance().with(builder1);
                })

                .rxCacheConfiguration((c, builder1) -> {
                    // Lets RxCache hand back expired cached data when the loader cannot supply
                    // fresh data.
                    builder1.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Adds the framework's app lifecycle hooks; the activity and fragment methods below do the
        // same for their callbacks.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // Registers the callbacks that set up fragment top bars when their views are created.
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
