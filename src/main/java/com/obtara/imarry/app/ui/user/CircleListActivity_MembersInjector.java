/*
 * Injects a UserHomepagePresenter into CircleListActivity through
 * BaseMVPActivity_MembersInjector.injectMPresenter. create wraps the presenter provider in a
 * Dagger MembersInjector, and injectMembers performs the assignment on an existing activity.
 */
package com.obtara.imarry.app.ui.user;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.obtara.imarry.app.ui.user.presenter.UserHomepagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleListActivity_MembersInjector implements MembersInjector<CircleListActivity> {
  private final Provider<UserHomepagePresenter> mPresenterProvider;

  public CircleListActivity_MembersInjector(Provider<UserHomepagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CircleListActivity> create(
      Provider<UserHomepagePresenter> mPresenterProvider) {
    return new CircleListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CircleListActivity instance) {
    // A presenter is requested from the provider on every call. Whether activities share one
    // depends on the provider's scope.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
