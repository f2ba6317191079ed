/*
 * Dagger factory for the profile presenter. get() builds a presenter around the view from the
 * root-view provider, then sets the inherited error-handler field, so each call yields a new
 * instance. newInstance() constructs without field injection, and create() only wraps the two
 * providers.
 */
package com.mp.imarry.main.me.presenter;

import com.jess.arms.mvp.BasePresenter_MembersInjector;
import com.mp.imarry.main.me.view.MeView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenter_Factory implements Factory<MePresenter> {
  private final Provider<MeView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MePresenter_Factory(
      Provider<MeView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MePresenter get() {
    MePresenter instance = newInstance(rootViewProvider.get());
    // This runs after the constructor, so the error handler is not yet set while the constructor
    // runs.
    BasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static MePresenter_Factory create(
      Provider<MeView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MePresenter_Factory(rootViewProvider, mErrorHandlerProvider);
  }

  public static MePresenter newInstance(MeView rootView) {
    return new MePresenter(rootView);
  }
}
