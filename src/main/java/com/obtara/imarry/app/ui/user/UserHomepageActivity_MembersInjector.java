/*
 * Gives UserHomepageActivity a UserHomepagePresenter through
 * BaseMVPActivity_MembersInjector.injectMPresenter. create wraps the provider in a Dagger
 * MembersInjector, and injectMembers sets the presenter on an activity that has already been
 * constructed.
 */
package com.obtara.imarry.app.ui.user;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.obtara.imarry.app.ui.user.presenter.UserHomepagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomepageActivity_MembersInjector implements MembersInjector<UserHomepageActivity> {
  private final Provider<UserHomepagePresenter> mPresenterProvider;

  public UserHomepageActivity_MembersInjector(Provider<UserHomepagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserHomepageActivity> create(
      Provider<UserHomepagePresenter> mPresenterProvider) {
    return new UserHomepageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserHomepageActivity instance) {
    // Each injection calls the provider again; sharing of the presenter depends on how that
    // provider is scoped.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
