/*
 * Sets the presenter field of a WtVideoActivity through the base MVP activity injector.
 */
package com.mp.imarry.im.video;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.mp.imarry.im.video.presenter.ChatVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WtVideoActivity_MembersInjector implements MembersInjector<WtVideoActivity> {
  private final Provider<ChatVideoPresenter> mPresenterProvider;

  public WtVideoActivity_MembersInjector(Provider<ChatVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WtVideoActivity> create(
      Provider<ChatVideoPresenter> mPresenterProvider) {
    return new WtVideoActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call takes a new value from the provider, so whether activities share a presenter depends
   * on the provider.
   */
  @Override
  public void injectMembers(WtVideoActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
