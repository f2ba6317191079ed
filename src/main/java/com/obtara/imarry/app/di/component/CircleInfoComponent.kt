/*
 * Activity-scoped Dagger component that injects CircleInfoActivity using AppComponent plus
 * CircleInfoModule. Before build(), the builder needs the AppComponent and the CircleInfoView
 * instance, which it binds directly so module providers can request it.
 */
package com.obtara.imarry.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.obtara.imarry.app.di.module.CircleInfoModule
import com.obtara.imarry.app.ui.circle.CircleInfoActivity
import com.obtara.imarry.app.ui.circle.view.CircleInfoView
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CircleInfoModule::class])
interface CircleInfoComponent {
    fun inject(activity: CircleInfoActivity)


    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: CircleInfoView): CircleInfoComponent.Builder

        fun appComponent(appComponent: AppComponent): CircleInfoComponent.Builder

        fun build(): CircleInfoComponent
    }
}
