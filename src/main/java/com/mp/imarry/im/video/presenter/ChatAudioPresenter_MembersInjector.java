/*
 * Sets the RxErrorHandler on a ChatAudioPresenter that already exists, for cases where Dagger
 * injects an instance it did not construct; the same step runs inside
 * ChatAudioPresenter_Factory.get().
 */
package com.mp.imarry.im.video.presenter;

import com.jess.arms.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatAudioPresenter_MembersInjector implements MembersInjector<ChatAudioPresenter> {

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChatAudioPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ChatAudioPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChatAudioPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChatAudioPresenter instance) {
    // The provider is asked on each injection rather than the handler being stored here.
    BasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
