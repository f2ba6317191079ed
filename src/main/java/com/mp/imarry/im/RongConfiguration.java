/*
 * Acts as a framework config module whose only effect is adding a RongAppLifecyclesImpl to the
 * application lifecycle list, and only in the main process. Its options, activity and fragment
 * hooks add nothing.
 */
package com.mp.imarry.im;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class RongConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {

        // In any other process of the app, this module adds no lifecycle entry.
        if (ArmsUtils.isMainProcess(context)) {

            lifecycles.add(new RongAppLifecyclesImpl());


        }

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

}
