/*
 * Dagger members injector for the profile presenter. injectMembers() takes an error handler from
 * its provider and lets the base presenter's injector set the inherited field on an existing
 * instance. create() only wraps the provider.
 */
package com.mp.imarry.main.me.presenter;

import com.jess.arms.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenter_MembersInjector implements MembersInjector<MePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MePresenter instance) {
    BasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
