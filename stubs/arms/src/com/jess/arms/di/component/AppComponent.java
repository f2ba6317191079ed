// Stand-in for MVPArms (com.jess.arms), not served: the app-wide objects; AppDelegate builds it by hand
// (no annotation processing runs), the activity components ask it for the error handler.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import java.util.concurrent.ExecutorService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    Application application();

    /** Creates the Retrofit services of the app's API interfaces. */
    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    Gson gson();

    Cache.Factory cacheFactory();

    ExecutorService executorService();
}
