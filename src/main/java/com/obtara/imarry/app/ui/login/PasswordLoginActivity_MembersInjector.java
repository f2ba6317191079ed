/*
 * Supplies PasswordLoginActivity with its LoginPresenter after the activity has been created, and
 * keeps just the provider as state.
 */
package com.obtara.imarry.app.ui.login;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.obtara.imarry.app.ui.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordLoginActivity_MembersInjector implements MembersInjector<PasswordLoginActivity> {
  /**
   * Held unchanged for the injector's lifetime and queried again on each injectMembers call.
   */
  private final Provider<LoginPresenter> mPresenterProvider;

  public PasswordLoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordLoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new PasswordLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordLoginActivity instance) {
    // Passes the presenter it has just obtained to the base activity's injector, which stores it.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
