package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.delegate.IActivity;
import com.mp.imarry.widget.topbar.QMUITopBarLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * Activity lifecycle callbacks (named by GlobalConfiguration): sets up the activity's top bar once,
 * when it first starts (its content view is set by then): status bar padding, the title, and a back
 * button when isBack().
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {
    private static final String INIT_TOPBAR = "initActivityTopbar";

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity instanceof IActivity) activity.getIntent().removeExtra(INIT_TOPBAR);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (!(activity instanceof IActivity) || activity.getIntent().getBooleanExtra(INIT_TOPBAR, false)) return;
        activity.getIntent().putExtra(INIT_TOPBAR, true);
        IActivity iActivity = (IActivity) activity;
        QMUITopBarLayout topBar = iActivity.getQMUITopBarLayout();
        if (topBar == null || !iActivity.immersionTopBar()) return;
        // The bar (wrap_content) takes the status bar as top padding before its first measure. ImmersionBar.setTitleBar
        // posts a wrap_content bar's new height until after that layout, and a frame drawn before the next one showed
        // the padding on the old height: title and back button cut at the top.
        topBar.setPadding(topBar.getPaddingLeft(), topBar.getPaddingTop() + ImmersionBar.getStatusBarHeight(activity),
                topBar.getPaddingRight(), topBar.getPaddingBottom());
        topBar.setTitle(iActivity.getTopBarTitle());
        if (iActivity.isBack()) {
            QMUIAlphaImageButton back = topBar.addLeftBackImageButton();
            back.setPaddingRelative(0, 0, QMUIDisplayHelper.dp2px(activity, 10), 0);
            back.setOnClickListener(v -> activity.onBackPressed());
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
