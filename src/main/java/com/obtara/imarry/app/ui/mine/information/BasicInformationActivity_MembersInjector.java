/*
 * Injects a BasicInfomationPresenter into BasicInformationActivity with the same flow as the login
 * activity injectors: the injector looks up the provider, then lets the base MVP activity's
 * injector store the result.
 */
package com.obtara.imarry.app.ui.mine.information;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.obtara.imarry.app.ui.mine.information.presenter.BasicInfomationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicInformationActivity_MembersInjector implements MembersInjector<BasicInformationActivity> {
  private final Provider<BasicInfomationPresenter> mPresenterProvider;

  public BasicInformationActivity_MembersInjector(
      Provider<BasicInfomationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicInformationActivity> create(
      Provider<BasicInfomationPresenter> mPresenterProvider) {
    return new BasicInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicInformationActivity instance) {
    // Runs on an existing activity; the provider is consulted once per call, not when the injector
    // is built.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
