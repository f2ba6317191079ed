/*
 * Dagger members injector for UserHomeFragment. Like the other home fragments, it fetches a
 * HomeActrivityPresenter from its provider and lets the base lazy-load fragment injector assign it
 * as the presenter.
 */
package com.mp.imarry.main.home;

import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.mp.imarry.main.home.presenter.HomeActrivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeFragment_MembersInjector implements MembersInjector<UserHomeFragment> {
  private final Provider<HomeActrivityPresenter> mPresenterProvider;

  public UserHomeFragment_MembersInjector(Provider<HomeActrivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserHomeFragment> create(
      Provider<HomeActrivityPresenter> mPresenterProvider) {
    return new UserHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserHomeFragment instance) {
    // The presenter comes from the provider at injection time, not at construction, so the same
    // injector can serve several fragment instances.
    BaseLazyLoadFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
