/*
 * Dagger members injector for the home presenter. injectMembers() fetches an error handler from
 * its provider and passes it to the base presenter's injector, which sets the inherited field on
 * an instance that already exists. create() only wraps the provider, and each injection calls the
 * provider's get() again.
 */
package com.mp.imarry.main.home.presenter;

import com.jess.arms.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeActrivityPresenter_MembersInjector implements MembersInjector<HomeActrivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public HomeActrivityPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<HomeActrivityPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new HomeActrivityPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(HomeActrivityPresenter instance) {
    BasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
