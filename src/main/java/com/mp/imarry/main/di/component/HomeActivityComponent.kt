/*
 * Declares a Dagger component in FragmentScope built on AppComponent plus HomeActivityModule. Its
 * builder binds the caller's HomeActrivityContract.View instance and takes the AppComponent, and
 * Dagger's build() requires both. One component can then inject the home activity and its three
 * fragments.
 */
package com.mp.imarry.main.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.mp.imarry.main.HomeActivity
import com.mp.imarry.main.di.module.HomeActivityModule
import com.mp.imarry.main.home.HomeFragment
import com.mp.imarry.main.home.NewHomeFragment
import com.mp.imarry.main.home.UserHomeFragment
import com.mp.imarry.main.home.view.HomeActrivityContract
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [HomeActivityModule::class])
interface HomeActivityComponent {
    /**
     * Every overload names its parameter activity, but three take fragments; Dagger picks the
     * overload by the argument's static type.
     */
    fun inject(activity: HomeActivity)

    fun inject(activity: HomeFragment)

    fun inject(activity: NewHomeFragment)

    fun inject(activity: UserHomeFragment)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun view(view: HomeActrivityContract.View): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): HomeActivityComponent
    }
}
