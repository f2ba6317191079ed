/*
 * Wires a LoginPresenter into FakeOneClickLoginActivity, which uses the same presenter type as the
 * other login activities whose injectors appear in this package.
 */
package com.obtara.imarry.app.ui.login;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.obtara.imarry.app.ui.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FakeOneClickLoginActivity_MembersInjector implements MembersInjector<FakeOneClickLoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public FakeOneClickLoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FakeOneClickLoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new FakeOneClickLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FakeOneClickLoginActivity instance) {
    // The presenter comes from mPresenterProvider at injection time, not at construction, so the
    // provider is consulted only when injectMembers runs.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
