/*
 * Activity-scoped Dagger component depending on AppComponent with PersonalCenterModule; it
 * declares no injection targets and no builder.
 */
package com.obtara.imarry.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.obtara.imarry.app.di.module.PersonalCenterModule
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PersonalCenterModule::class])
interface PersonalCenterComponent {

}
