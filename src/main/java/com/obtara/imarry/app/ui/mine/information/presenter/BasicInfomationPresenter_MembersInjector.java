/*
 * Sets the RxErrorHandler on an already built BasicInfomationPresenter by delegating to
 * BasePresenter_MembersInjector; create simply wraps the provider in a Dagger MembersInjector.
 */
package com.obtara.imarry.app.ui.mine.information.presenter;

import com.jess.arms.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BasicInfomationPresenter_MembersInjector implements MembersInjector<BasicInfomationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public BasicInfomationPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<BasicInfomationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new BasicInfomationPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BasicInfomationPresenter instance) {
    // The handler is requested from the provider on every injectMembers call rather than held by
    // this injector.
    BasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
