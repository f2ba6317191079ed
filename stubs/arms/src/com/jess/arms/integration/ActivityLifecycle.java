// Stand-in for MVPArms (com.jess.arms), not served: the framework's activity and fragment callbacks. They
// keep AppManager's stack, register IActivity/IFragment screens on the event bus, let them build their
// components, feed the Rx lifecycle subjects and add the ConfigModules' fragment callbacks.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;
    private final FragmentLifecycle mFragmentLifecycle = new FragmentLifecycle();

    public ActivityLifecycle(List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        mFragmentLifecycles = fragmentLifecycles;
    }

    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Every created activity joins the stack, unlike MVPArms, which skips one whose intent
        // carries its not-add-to-list extra.
        AppManager.getAppManager().addActivity(activity);
        if (activity instanceof IActivity) {
            IActivity iActivity = (IActivity) activity;
            if (iActivity.useEventBus()) EventBusManager.getInstance().register(activity);
            iActivity.setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(activity));
            if (activity instanceof FragmentActivity && iActivity.useFragment()) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                fm.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
                for (FragmentManager.FragmentLifecycleCallbacks cb : mFragmentLifecycles) fm.registerFragmentLifecycleCallbacks(cb, true);
            }
        }
        emit(activity, ActivityEvent.CREATE);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        emit(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        AppManager.getAppManager().setCurrentActivity(activity);
        emit(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        emit(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (AppManager.getAppManager().getCurrentActivity() == activity) AppManager.getAppManager().setCurrentActivity(null);
        emit(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        AppManager.getAppManager().removeActivity(activity);
        EventBusManager.getInstance().unregister(activity);
        emit(activity, ActivityEvent.DESTROY);
    }

    static class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
        private static void emit(Fragment f, FragmentEvent event) {
            if (f instanceof FragmentLifecycleable) ((FragmentLifecycleable) f).provideLifecycleSubject().onNext(event);
        }

        @Override
        public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
            emit(f, FragmentEvent.ATTACH);
        }

        @Override
        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
            if (f instanceof IFragment) {
                IFragment iFragment = (IFragment) f;
                if (iFragment.useEventBus()) EventBusManager.getInstance().register(f);
                iFragment.setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(f.requireContext()));
            }
            emit(f, FragmentEvent.CREATE);
        }

        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull android.view.View v, @Nullable Bundle savedInstanceState) {
            emit(f, FragmentEvent.CREATE_VIEW);
        }

        @Override
        public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.START);
        }

        @Override
        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.RESUME);
        }

        @Override
        public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.PAUSE);
        }

        @Override
        public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.STOP);
        }

        @Override
        public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.DESTROY_VIEW);
        }

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            EventBusManager.getInstance().unregister(f);
            emit(f, FragmentEvent.DESTROY);
        }

        @Override
        public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.DETACH);
        }
    }
}
