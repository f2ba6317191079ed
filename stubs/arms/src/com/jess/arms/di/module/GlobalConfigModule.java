// Stand-in for MVPArms (com.jess.arms), not served: the options the ConfigModules set in applyOptions.
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.concurrent.ExecutorService;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;

public final class GlobalConfigModule {
    public final String baseUrl;
    public final GlobalHttpHandler handler;
    public final ResponseErrorListener responseErrorListener;
    public final GsonConfiguration gsonConfiguration;
    public final OkhttpConfiguration okhttpConfiguration;
    public final RequestInterceptor.Level printHttpLogLevel;
    public final ExecutorService executorService;

    private GlobalConfigModule(Builder b) {
        baseUrl = b.baseUrl;
        handler = b.handler;
        responseErrorListener = b.responseErrorListener;
        gsonConfiguration = b.gsonConfiguration;
        okhttpConfiguration = b.okhttpConfiguration;
        printHttpLogLevel = b.printHttpLogLevel;
        executorService = b.executorService;
    }

    public static Builder builder() {
        return new Builder();
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        Object configRxCache(Context context, RxCacheBuilder builder);
    }

    /** Options of RxCache, which the app never builds (it asks for no cache service). */
    public static final class RxCacheBuilder {
        public RxCacheBuilder useExpiredDataIfLoaderNotAvailable(boolean use) {
            return this;
        }
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler handler;
        private ResponseErrorListener responseErrorListener;
        private GsonConfiguration gsonConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        /**
         * Defaults to NONE, so nothing is logged unless a ConfigModule sets a level, unlike
         * MVPArms, where an unset level means ALL.
         */
        private RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.NONE;
        private ExecutorService executorService;

        public Builder baseurl(String baseUrl) {
            // MVPArms throws here on a null or empty url; this stub stores it as given.
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        /** No cache service is ever obtained, so the RxCache options are not kept. */
        public Builder rxCacheConfiguration(RxCacheConfiguration configuration) {
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public Builder executorService(ExecutorService executorService) {
            this.executorService = executorService;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
