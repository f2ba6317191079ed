/*
 * Builds UserHomepagePresenter objects for Dagger. get() constructs the presenter from the
 * IUserHomepageView given by viewProvider, then sets its RxErrorHandler through
 * BasePresenter_MembersInjector. create wraps the two providers, while newInstance performs only
 * the constructor call and leaves the error handler unset.
 */
package com.obtara.imarry.app.ui.user.presenter;

import com.jess.arms.mvp.BasePresenter_MembersInjector;
import com.obtara.imarry.app.ui.user.view.IUserHomepageView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserHomepagePresenter_Factory implements Factory<UserHomepagePresenter> {
  private final Provider<IUserHomepageView> viewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UserHomepagePresenter_Factory(Provider<IUserHomepageView> viewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.viewProvider = viewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public UserHomepagePresenter get() {
    UserHomepagePresenter instance = newInstance(viewProvider.get());
    // The error handler is set after construction, so the constructor cannot use it. Both
    // providers are consulted on every get() call.
    BasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static UserHomepagePresenter_Factory create(Provider<IUserHomepageView> viewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserHomepagePresenter_Factory(viewProvider, mErrorHandlerProvider);
  }

  public static UserHomepagePresenter newInstance(IUserHomepageView view) {
    return new UserHomepagePresenter(view);
  }
}
