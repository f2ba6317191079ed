/*
 * Injects the RxErrorHandler into a ChatVideoPresenter built elsewhere, delegating to
 * BasePresenter_MembersInjector exactly as ChatVideoPresenter_Factory.get() does after
 * construction.
 */
package com.mp.imarry.im.video.presenter;

import com.jess.arms.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatVideoPresenter_MembersInjector implements MembersInjector<ChatVideoPresenter> {

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChatVideoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ChatVideoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChatVideoPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChatVideoPresenter instance) {
    // A handler is fetched from the provider on each call rather than kept in this injector.
    BasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
