/*
 * Sets the inherited error-handler field on a CircleInfoPresenter that already exists, and hands
 * the actual assignment to the base presenter's injector.
 */
package com.obtara.imarry.app.ui.circle.presenter;

import com.jess.arms.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleInfoPresenter_MembersInjector implements MembersInjector<CircleInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CircleInfoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CircleInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CircleInfoPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CircleInfoPresenter instance) {
    // A handler is fetched from the provider on every call, so the provider is never consulted
    // before injection happens.
    BasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
