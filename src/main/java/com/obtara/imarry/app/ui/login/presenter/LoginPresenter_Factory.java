/*
 * Creates LoginPresenter objects on request: the view from rootViewProvider goes to the
 * constructor, then the error handler from mErrorHandlerProvider is set on the new object through
 * the base presenter's injector.
 */
package com.obtara.imarry.app.ui.login.presenter;

import com.jess.arms.mvp.BasePresenter_MembersInjector;
import com.obtara.imarry.app.ui.login.view.LoginView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LoginPresenter_Factory(
      Provider<LoginView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Order matters: the handler can be injected only once the object exists, and each get()
    // builds a new presenter.
    LoginPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<LoginView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LoginPresenter_Factory(rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips the error handler; only get() supplies both dependencies.
   */
  public static LoginPresenter newInstance(LoginView rootView) {
    return new LoginPresenter(rootView);
  }
}
