/*
 * Supplies UserCircleListActivity with its UserHomepagePresenter by delegating to
 * BaseMVPActivity_MembersInjector.injectMPresenter. create wraps the provider, and injectMembers
 * assigns the presenter on an activity that already exists.
 */
package com.obtara.imarry.app.ui.user;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.obtara.imarry.app.ui.user.presenter.UserHomepagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCircleListActivity_MembersInjector implements MembersInjector<UserCircleListActivity> {
  private final Provider<UserHomepagePresenter> mPresenterProvider;

  public UserCircleListActivity_MembersInjector(Provider<UserHomepagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserCircleListActivity> create(
      Provider<UserHomepagePresenter> mPresenterProvider) {
    return new UserCircleListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserCircleListActivity instance) {
    // The provider is queried on every injection, so each call may yield a new presenter unless
    // the provider is scoped.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
