/*
 * Declares a Dagger component in FragmentScope that draws shared bindings from AppComponent and
 * adds those of CircleModule. Its builder takes a caller-supplied CircleView instance and the
 * AppComponent. Dagger's build() requires both. The three inject methods then fill the injected
 * fields of the circle fragments.
 */
package com.mp.imarry.main.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.mp.imarry.main.circle.CircleFragment
import com.mp.imarry.main.circle.CircleListFragment
import com.mp.imarry.main.circle.NewCircleListFragment
import com.mp.imarry.main.circle.view.CircleView
import com.mp.imarry.main.di.module.CircleModule
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [CircleModule::class])
interface CircleComponent {

    fun inject(fragment: CircleFragment)

    fun inject(fragment: CircleListFragment)

    fun inject(fragment: NewCircleListFragment)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun view(view: CircleView): Builder

        // Dagger matches this setter to the AppComponent dependency by its parameter type, not by
        // its name.
        fun addComponent(appComponent: AppComponent): Builder

        fun build(): CircleComponent
    }

}
