/*
 * Dagger members injector for NewHomeFragment. injectMembers pulls a HomeActrivityPresenter from
 * the stored provider and delegates to the base lazy-load fragment injector to set the presenter
 * field.
 */
package com.mp.imarry.main.home;

import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.mp.imarry.main.home.presenter.HomeActrivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHomeFragment_MembersInjector implements MembersInjector<NewHomeFragment> {
  private final Provider<HomeActrivityPresenter> mPresenterProvider;

  public NewHomeFragment_MembersInjector(Provider<HomeActrivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewHomeFragment> create(
      Provider<HomeActrivityPresenter> mPresenterProvider) {
    return new NewHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewHomeFragment instance) {
    // A new get call is made for every instance injected, so any sharing of the presenter is
    // decided by the provider's scope.
    BaseLazyLoadFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
