// Stand-in for MVPArms (com.jess.arms), not served: what the fork's base fragments offer to the lifecycle callbacks.
package com.jess.arms.base.delegate;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.mp.imarry.widget.topbar.QMUITopBarLayout;

public interface IFragment {
    /** Called when the fragment is created, before its view: the place to inject the presenter. */
    void setupFragmentComponent(@NonNull AppComponent appComponent);

    default boolean useEventBus() {
        return true;
    }

    default String getTopBarTitle() {
        return null;
    }

    default boolean isBack() {
        return true;
    }

    default boolean immersionTopBar() {
        return true;
    }

    /** Null while the screen has no top bar. */
    QMUITopBarLayout getQMUITopBarLayout();

    void setQMUITopBarLayout(QMUITopBarLayout topBarLayout);
}
