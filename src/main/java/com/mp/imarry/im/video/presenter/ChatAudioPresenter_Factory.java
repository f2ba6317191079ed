/*
 * Builds ChatAudioPresenter instances for Dagger: get() constructs one around the view supplied by
 * rootViewProvider, then sets its RxErrorHandler through BasePresenter_MembersInjector. The
 * constructor runs before the handler is set, so the handler is not yet there while the presenter
 * is being constructed.
 */
package com.mp.imarry.im.video.presenter;

import com.jess.arms.mvp.BasePresenter_MembersInjector;
import com.mp.imarry.im.video.view.IChatVideoView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatAudioPresenter_Factory implements Factory<ChatAudioPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<IChatVideoView> rootViewProvider;

  public ChatAudioPresenter_Factory(Provider<IChatVideoView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChatAudioPresenter get() {
    // Each call asks both providers again and always constructs a new presenter, even when the
    // providers hand back shared view or handler objects.
    ChatAudioPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ChatAudioPresenter_Factory create(Provider<IChatVideoView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChatAudioPresenter_Factory(rootViewProvider, mErrorHandlerProvider);
  }

  public static ChatAudioPresenter newInstance(IChatVideoView rootView) {
    return new ChatAudioPresenter(rootView);
  }
}
