package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.RouterMap;
import com.jess.arms.base.delegate.AppLifecycles;

/**
 * What the app starts at launch (named by GlobalConfiguration): the router, which every screen
 * uses from its first onCreate. onCreate runs again after the user accepts the terms
 * (IMarryApp.onAppDelegateCreate); ARouter starts once.
 */
public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        RouterMap.seed(application);
        ARouter.init(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
