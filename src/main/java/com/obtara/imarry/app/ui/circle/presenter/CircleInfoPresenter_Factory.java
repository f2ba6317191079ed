/*
 * Supplies CircleInfoPresenter objects to Dagger: get() builds each one around the view from
 * rootViewProvider, then sets the error handler it inherits from the base presenter, taking it
 * from mErrorHandlerProvider.
 */
package com.obtara.imarry.app.ui.circle.presenter;

import com.jess.arms.mvp.BasePresenter_MembersInjector;
import com.obtara.imarry.app.ui.circle.view.CircleInfoView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleInfoPresenter_Factory implements Factory<CircleInfoPresenter> {
  private final Provider<CircleInfoView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CircleInfoPresenter_Factory(
      Provider<CircleInfoView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CircleInfoPresenter get() {
    // Construction comes first because the field injection below needs an existing object; each
    // call asks each provider once and returns a fresh presenter.
    CircleInfoPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CircleInfoPresenter_Factory create(
      Provider<CircleInfoView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CircleInfoPresenter_Factory(rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Runs the constructor only, so direct callers must still set the error handler themselves.
   */
  public static CircleInfoPresenter newInstance(CircleInfoView rootView) {
    return new CircleInfoPresenter(rootView);
  }
}
