// Stand-in for MVPArms (com.jess.arms), not served: builds the Retrofit services on one OkHttp client.
package com.jess.arms.integration;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final Gson mGson;
    private final Map<Class<?>, Object> mServices = new ConcurrentHashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(Application application, GlobalConfigModule config, Gson gson) {
        mApplication = application;
        mConfig = config;
        mGson = gson;
    }

    private synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            // RequestInterceptor is added as an application interceptor, where MVPArms adds it as
            // a network interceptor, so here it runs once per call and not once per network
            // request after redirects.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(new RequestInterceptor(mConfig.handler, mConfig.printHttpLogLevel));
            if (mConfig.okhttpConfiguration != null) mConfig.okhttpConfiguration.configOkhttp(mApplication, builder);
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mConfig.baseUrl)
                    .client(builder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .build();
        }
        return mRetrofit;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T> T obtainRetrofitService(@NonNull Class<T> service) {
        // Services stay in an unbounded map for the life of the manager, unlike MVPArms, which
        // keeps them in a cache from the Cache.Factory.
        Object s = mServices.get(service);
        if (s == null) {
            s = retrofit().create(service);
            mServices.put(service, s);
        }
        return (T) s;
    }
}
