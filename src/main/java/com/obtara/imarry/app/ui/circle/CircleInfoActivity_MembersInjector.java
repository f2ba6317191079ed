/*
 * Sets the presenter on a CircleInfoActivity by asking the provider for a CircleInfoPresenter on
 * each injectMembers call and handing it to BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package com.obtara.imarry.app.ui.circle;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.obtara.imarry.app.ui.circle.presenter.CircleInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleInfoActivity_MembersInjector implements MembersInjector<CircleInfoActivity> {
  private final Provider<CircleInfoPresenter> mPresenterProvider;

  public CircleInfoActivity_MembersInjector(Provider<CircleInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, same result as calling the constructor.
   */
  public static MembersInjector<CircleInfoActivity> create(
      Provider<CircleInfoPresenter> mPresenterProvider) {
    return new CircleInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CircleInfoActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
