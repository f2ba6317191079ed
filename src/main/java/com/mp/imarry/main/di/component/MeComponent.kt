/*
 * Declares a Dagger component in FragmentScope that combines AppComponent with MeModule. It
 * injects MeFragment after the builder receives a MeView instance and the AppComponent, both of
 * which Dagger's build() requires.
 */
package com.mp.imarry.main.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.mp.imarry.main.di.module.MeModule
import com.mp.imarry.main.me.MeFragment
import com.mp.imarry.main.me.view.MeView
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [MeModule::class])
interface MeComponent {
    fun inject(fragment: MeFragment)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun view(view: MeView): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): MeComponent
    }
}
