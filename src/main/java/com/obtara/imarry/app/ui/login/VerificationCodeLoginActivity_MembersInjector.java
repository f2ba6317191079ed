/*
 * Fills the presenter of VerificationCodeLoginActivity from a LoginPresenter provider, following
 * the same pattern as the sibling login activity injectors.
 */
package com.obtara.imarry.app.ui.login;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.obtara.imarry.app.ui.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodeLoginActivity_MembersInjector implements MembersInjector<VerificationCodeLoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public VerificationCodeLoginActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to the constructor; because the only state is the provider, the returned injector
   * can be reused across activity instances.
   */
  public static MembersInjector<VerificationCodeLoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new VerificationCodeLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerificationCodeLoginActivity instance) {
    // Reads the provider at this moment, not earlier.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
