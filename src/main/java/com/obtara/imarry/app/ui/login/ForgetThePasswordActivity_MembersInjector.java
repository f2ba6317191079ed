/*
 * Injects a LoginPresenter into ForgetThePasswordActivity through the static helper of the base
 * MVP activity, keeping only the provider between calls.
 */
package com.obtara.imarry.app.ui.login;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.obtara.imarry.app.ui.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetThePasswordActivity_MembersInjector implements MembersInjector<ForgetThePasswordActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public ForgetThePasswordActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetThePasswordActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    // Static entry point that wraps the provider; nothing is fetched from it until injectMembers
    // is called.
    return new ForgetThePasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetThePasswordActivity instance) {
    // Works on an activity that is already constructed; only its presenter member is filled.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
