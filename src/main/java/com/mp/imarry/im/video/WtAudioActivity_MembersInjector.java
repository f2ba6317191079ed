/*
 * Sets the presenter field of a WtAudioActivity through the base MVP activity injector.
 */
package com.mp.imarry.im.video;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.mp.imarry.im.video.presenter.ChatAudioPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WtAudioActivity_MembersInjector implements MembersInjector<WtAudioActivity> {
  private final Provider<ChatAudioPresenter> mPresenterProvider;

  public WtAudioActivity_MembersInjector(Provider<ChatAudioPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WtAudioActivity> create(
      Provider<ChatAudioPresenter> mPresenterProvider) {
    return new WtAudioActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call takes a new value from the provider, so whether activities share a presenter depends
   * on the provider.
   */
  @Override
  public void injectMembers(WtAudioActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
