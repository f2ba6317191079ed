/*
 * Sets the presenter of OtherLoginActivity from a LoginPresenter provider; the activity instance
 * must already exist, because only its members are filled.
 */
package com.obtara.imarry.app.ui.login;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.obtara.imarry.app.ui.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherLoginActivity_MembersInjector implements MembersInjector<OtherLoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public OtherLoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OtherLoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new OtherLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OtherLoginActivity instance) {
    // One provider lookup per injection; the base activity injector performs the store.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
