/*
 * Builds BasicInfomationPresenter objects for Dagger. get() constructs the presenter from the view
 * supplied by rootViewProvider, then sets its RxErrorHandler through
 * BasePresenter_MembersInjector. The static create method wraps the two providers in a factory,
 * while newInstance only calls the constructor and leaves the error handler unset.
 */
package com.obtara.imarry.app.ui.mine.information.presenter;

import com.jess.arms.mvp.BasePresenter_MembersInjector;
import com.obtara.imarry.app.ui.mine.information.view.BasicInfomationView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BasicInfomationPresenter_Factory implements Factory<BasicInfomationPresenter> {
  private final Provider<BasicInfomationView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public BasicInfomationPresenter_Factory(Provider<BasicInfomationView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public BasicInfomationPresenter get() {
    BasicInfomationPresenter instance = newInstance(rootViewProvider.get());
    // Field injection runs after construction, so the presenter's constructor cannot rely on the
    // error handler yet. Each get() call asks both providers again, so whether instances are
    // shared depends on the providers passed in.
    BasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static BasicInfomationPresenter_Factory create(
      Provider<BasicInfomationView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new BasicInfomationPresenter_Factory(rootViewProvider, mErrorHandlerProvider);
  }

  public static BasicInfomationPresenter newInstance(BasicInfomationView rootView) {
    return new BasicInfomationPresenter(rootView);
  }
}
