// Stand-in for MVPArms (me.jessyan:arms, com.jess.arms), not served: the Application exposes the AppComponent.
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
