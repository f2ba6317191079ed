/*
 * Dagger component that gives a LoginPresenter to seven login-related activities: the main login
 * screen, password, verification-code, other and fake one-click login, password recovery and
 * mobile binding. The builder demands one LoginView and the app component, and the constructor
 * wires a view provider, a provider that fetches the RxErrorHandler from the app component, and a
 * presenter provider combining them. Because that provider is wrapped in DoubleCheck, every
 * activity injected through the same component instance receives the same presenter, tied to the
 * single view passed to the builder. Each inject overload just forwards to a private helper that
 * sets the presenter field.
 */
package com.obtara.imarry.app.di.component;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.obtara.imarry.app.ui.login.BindMobileActivity;
import com.obtara.imarry.app.ui.login.FakeOneClickLoginActivity;
import com.obtara.imarry.app.ui.login.ForgetThePasswordActivity;
import com.obtara.imarry.app.ui.login.LoginActivity;
import com.obtara.imarry.app.ui.login.OtherLoginActivity;
import com.obtara.imarry.app.ui.login.PasswordLoginActivity;
import com.obtara.imarry.app.ui.login.VerificationCodeLoginActivity;
import com.obtara.imarry.app.ui.login.presenter.LoginPresenter;
import com.obtara.imarry.app.ui.login.presenter.LoginPresenter_Factory;
import com.obtara.imarry.app.ui.login.view.LoginView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoginComponent implements LoginComponent {
  // The single view given to the builder; every presenter handed out by this component is created
  // from this one view.
  private Provider<LoginView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Scoped by DoubleCheck, so this component makes at most one LoginPresenter no matter how many
  // activities it injects.
  private Provider<LoginPresenter> loginPresenterProvider;

  // Only reachable through Builder.build, after both arguments have passed the null and presence
  // checks.
  private DaggerLoginComponent(AppComponent appComponentParam, LoginView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final LoginView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // Reads nothing from the app component here; rxErrorHandler() is called whenever this
    // provider's get runs.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    this.loginPresenterProvider =
        DoubleCheck.provider(LoginPresenter_Factory.create(viewProvider, rxErrorHandlerProvider));
  }

  // Overloads are chosen by the argument's static type; all seven helpers do the same thing for a
  // different activity class.
  @Override
  public void inject(LoginActivity arg0) {
    injectLoginActivity(arg0);
  }

  @Override
  public void inject(PasswordLoginActivity arg0) {
    injectPasswordLoginActivity(arg0);
  }

  @Override
  public void inject(OtherLoginActivity arg0) {
    injectOtherLoginActivity(arg0);
  }

  @Override
  public void inject(VerificationCodeLoginActivity arg0) {
    injectVerificationCodeLoginActivity(arg0);
  }

  @Override
  public void inject(ForgetThePasswordActivity arg0) {
    injectForgetThePasswordActivity(arg0);
  }

  @Override
  public void inject(BindMobileActivity arg0) {
    injectBindMobileActivity(arg0);
  }

  @Override
  public void inject(FakeOneClickLoginActivity arg0) {
    injectFakeOneClickLoginActivity(arg0);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The first of these helpers to run on a component triggers creation of the presenter; later
    // ones reuse it.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private PasswordLoginActivity injectPasswordLoginActivity(PasswordLoginActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private OtherLoginActivity injectOtherLoginActivity(OtherLoginActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private VerificationCodeLoginActivity injectVerificationCodeLoginActivity(
      VerificationCodeLoginActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private ForgetThePasswordActivity injectForgetThePasswordActivity(
      ForgetThePasswordActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private BindMobileActivity injectBindMobileActivity(BindMobileActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private FakeOneClickLoginActivity injectFakeOneClickLoginActivity(
      FakeOneClickLoginActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements LoginComponent.Builder {
    private LoginView view;

    private AppComponent appComponent;

    @Override
    public Builder view(LoginView view) {
      // Null fails here with a NullPointerException instead of at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginComponent build() {
      // A view or app component that was never set makes build throw IllegalStateException naming
      // the missing type.
      Preconditions.checkBuilderRequirement(view, LoginView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(appComponent, view);
    }
  }

  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Refuses a null handler from the app component, throwing NullPointerException with this
      // message.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
