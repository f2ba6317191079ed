/*
 * Sets the RxErrorHandler on an existing UserHomepagePresenter by delegating to
 * BasePresenter_MembersInjector; create wraps the handler provider in a Dagger MembersInjector.
 */
package com.obtara.imarry.app.ui.user.presenter;

import com.jess.arms.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserHomepagePresenter_MembersInjector implements MembersInjector<UserHomepagePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UserHomepagePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<UserHomepagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UserHomepagePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UserHomepagePresenter instance) {
    // The handler is fetched from the provider on each call instead of being stored in this
    // injector.
    BasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
