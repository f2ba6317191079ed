// Stand-in for MVPArms (com.jess.arms), not served: what the fork's base activities offer to the lifecycle callbacks.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.mp.imarry.widget.topbar.QMUITopBarLayout;

public interface IActivity {
    @NonNull
    Cache<String, Object> provideCache();

    /** Called from the activity's super.onCreate, before initView: the place to inject the presenter. */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    boolean useEventBus();

    void initView(@Nullable Bundle savedInstanceState);

    default void initData(@Nullable Bundle savedInstanceState) {
    }

    /** True registers the fragment lifecycle callbacks on this activity. */
    boolean useFragment();

    default String getTopBarTitle() {
        return null;
    }

    /** True adds a back button to the top bar. */
    default boolean isBack() {
        return true;
    }

    /** True lets the lifecycle callbacks set up the top bar (status bar padding, title, back button). */
    default boolean immersionTopBar() {
        return true;
    }

    /** Null while the screen has no top bar. */
    QMUITopBarLayout getQMUITopBarLayout();

    void setQMUITopBarLayout(QMUITopBarLayout topBarLayout);
}
