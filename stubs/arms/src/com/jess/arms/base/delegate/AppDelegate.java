// Stand-in for MVPArms (com.jess.arms), not served: runs the ConfigModules named in the manifest meta-data
// (value "ConfigModule"), builds the AppComponent from their options and registers the lifecycle callbacks.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AppDelegate implements App, AppLifecycles {
    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private Application.ActivityLifecycleCallbacks mActivityLifecycle;
    private AppComponent mAppComponent;

    /**
     * Unlike MVPArms, where an empty value makes this builder throw, the url is stored unchecked,
     * so a missing one fails only later, when Retrofit's baseUrl receives it at the first service
     * creation.
     */
    public AppDelegate(@NonNull Context context) {
        mModules = parseModules(context);
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    private static List<ConfigModule> parseModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) return modules;
            for (String key : info.metaData.keySet()) {
                if ("ConfigModule".equals(info.metaData.get(key))) modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to read the ConfigModules of the manifest", e);
        }
        return modules;
    }

    public List<AppLifecycles> getAppLifecycles() {
        return mAppLifecycles;
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.attachBaseContext(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        AppManager.getAppManager().init(application);
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) module.applyOptions(application, builder);
        mAppComponent = buildComponent(application, builder.build());
        for (ConfigModule module : mModules) module.injectFragmentLifecycle(application, mFragmentLifecycles);
        mActivityLifecycle = new ActivityLifecycle(mFragmentLifecycles);
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) application.registerActivityLifecycleCallbacks(callbacks);
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.onCreate(application);
    }

    private static AppComponent buildComponent(Application application, GlobalConfigModule config) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration != null) config.gsonConfiguration.configGson(application, gsonBuilder);
        Gson gson = gsonBuilder.create();
        IRepositoryManager repositoryManager = new RepositoryManager(application, config, gson);
        RxErrorHandler rxErrorHandler = new RxErrorHandler(application, config.responseErrorListener);
        ExecutorService executor = config.executorService != null ? config.executorService : Executors.newCachedThreadPool();
        // Every cache is a plain LRU of type.maxSize entries, unlike MVPArms, whose default
        // factory sizes caches from the device's memory and gives the extras, activity and
        // fragment caches an IntelligentCache.
        Cache.Factory cacheFactory = type -> new Cache.Lru<>(type.maxSize);
        return new AppComponent() {
            public Application application() { return application; }
            public IRepositoryManager repositoryManager() { return repositoryManager; }
            public RxErrorHandler rxErrorHandler() { return rxErrorHandler; }
            public Gson gson() { return gson; }
            public Cache.Factory cacheFactory() { return cacheFactory; }
            public ExecutorService executorService() { return executor; }
        };
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) application.unregisterActivityLifecycleCallbacks(callbacks);
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.onTerminate(application);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Null until onCreate has run: this stub returns it unchecked, while MVPArms throws a
        // NullPointerException that asks for onCreate to be called first.
        return mAppComponent;
    }
}
