/*
 * Dagger factory that builds a home presenter. get() constructs one from the view that the
 * root-view provider supplies, then sets the inherited error-handler field from the second
 * provider, so each call returns a new, fully injected instance. The static create() only wraps
 * the two providers, and newInstance() constructs without any field injection.
 */
package com.mp.imarry.main.home.presenter;

import com.jess.arms.mvp.BasePresenter_MembersInjector;
import com.mp.imarry.main.home.view.HomeActrivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeActrivityPresenter_Factory implements Factory<HomeActrivityPresenter> {
  private final Provider<HomeActrivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public HomeActrivityPresenter_Factory(
      Provider<HomeActrivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public HomeActrivityPresenter get() {
    HomeActrivityPresenter instance = newInstance(rootViewProvider.get());
    // Field injection runs after the constructor has returned, so the presenter's constructor
    // cannot rely on the error handler yet.
    BasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static HomeActrivityPresenter_Factory create(
      Provider<HomeActrivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new HomeActrivityPresenter_Factory(rootViewProvider, mErrorHandlerProvider);
  }

  public static HomeActrivityPresenter newInstance(HomeActrivityContract.View rootView) {
    return new HomeActrivityPresenter(rootView);
  }
}
