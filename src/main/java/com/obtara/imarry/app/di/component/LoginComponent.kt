/*
 * Dagger component for the login screens: it takes the app-wide AppComponent as a dependency and
 * LoginModule for its bindings, and injects seven login activities. Its Builder needs the
 * LoginView and the AppComponent before build().
 */
package com.obtara.imarry.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.obtara.imarry.app.di.module.LoginModule
import com.obtara.imarry.app.ui.login.BindMobileActivity
import com.obtara.imarry.app.ui.login.FakeOneClickLoginActivity
import com.obtara.imarry.app.ui.login.ForgetThePasswordActivity
import com.obtara.imarry.app.ui.login.LoginActivity
import com.obtara.imarry.app.ui.login.OtherLoginActivity
import com.obtara.imarry.app.ui.login.PasswordLoginActivity
import com.obtara.imarry.app.ui.login.VerificationCodeLoginActivity
import com.obtara.imarry.app.ui.login.view.LoginView
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LoginModule::class])
interface LoginComponent {
    fun inject(activity: LoginActivity)
    fun inject(activity: PasswordLoginActivity)
    fun inject(activity: OtherLoginActivity)
    fun inject(activity: VerificationCodeLoginActivity)
    fun inject(activity: ForgetThePasswordActivity)
    fun inject(activity: BindMobileActivity)
    fun inject(activity: FakeOneClickLoginActivity)

    @Component.Builder
    interface Builder {
        // The given view goes into the graph as is, so any binding in this component that needs a
        // LoginView receives this object.
        @BindsInstance
        fun view(view: LoginView): Builder

        // Required: the generated builder's build() throws if a dependency component was never
        // set.
        fun appComponent(appComponent: AppComponent): Builder

        fun build(): LoginComponent
    }
}
