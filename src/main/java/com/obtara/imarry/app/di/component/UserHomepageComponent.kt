/*
 * Activity-scoped Dagger component, built from AppComponent plus UserHomepageModule, that can
 * inject three activities.
 */
package com.obtara.imarry.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.obtara.imarry.app.di.module.UserHomepageModule
import com.obtara.imarry.app.ui.user.CircleListActivity
import com.obtara.imarry.app.ui.user.UserCircleListActivity
import com.obtara.imarry.app.ui.user.UserHomepageActivity
import com.obtara.imarry.app.ui.user.view.IUserHomepageView
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [UserHomepageModule::class])
interface UserHomepageComponent {
    /**
     * All three targets share the single IUserHomepageView bound through the builder, so whichever
     * activity builds the component must supply its own view.
     */
    fun inject(activity: UserCircleListActivity)
    fun inject(activity: CircleListActivity)
    fun inject(activity: UserHomepageActivity)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: IUserHomepageView): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): UserHomepageComponent
    }
}
