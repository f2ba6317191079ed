/*
 * Builds CirclePresenter instances for Dagger. get() takes a CircleView from its provider,
 * constructs the presenter through newInstance, then sets the inherited error handler from the
 * second provider before returning it. Each get() call builds a new presenter and asks both
 * providers again.
 */
package com.mp.imarry.main.circle.presenter;

import com.jess.arms.mvp.BasePresenter_MembersInjector;
import com.mp.imarry.main.circle.view.CircleView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CirclePresenter_Factory implements Factory<CirclePresenter> {
  private final Provider<CircleView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CirclePresenter_Factory(
      Provider<CircleView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CirclePresenter get() {
    CirclePresenter instance = newInstance(rootViewProvider.get());
    // The handler is set only after the constructor returns, so the constructor cannot use it.
    BasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CirclePresenter_Factory create(
      Provider<CircleView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CirclePresenter_Factory(rootViewProvider, mErrorHandlerProvider);
  }

  public static CirclePresenter newInstance(CircleView rootView) {
    return new CirclePresenter(rootView);
  }
}
