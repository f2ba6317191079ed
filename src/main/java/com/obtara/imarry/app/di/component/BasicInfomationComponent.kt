/*
 * Activity-scoped Dagger component that injects BasicInformationActivity using AppComponent's
 * bindings and BaicInfomationModule's providers. Its builder must receive the BasicInfomationView
 * and the AppComponent before build(). The view is bound as an instance, so module providers can
 * take it as a dependency.
 */
package com.obtara.imarry.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.obtara.imarry.app.di.module.BaicInfomationModule
import com.obtara.imarry.app.ui.mine.information.BasicInformationActivity
import com.obtara.imarry.app.ui.mine.information.view.BasicInfomationView
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [BaicInfomationModule::class])
interface BasicInfomationComponent {
    fun inject(activity: BasicInformationActivity)


    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: BasicInfomationView): BasicInfomationComponent.Builder

        fun appComponent(appComponent: AppComponent): BasicInfomationComponent.Builder

        fun build(): BasicInfomationComponent
    }
}
