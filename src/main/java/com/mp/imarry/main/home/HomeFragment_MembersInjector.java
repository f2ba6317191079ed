/*
 * Dagger members injector for HomeFragment. injectMembers takes one HomeActrivityPresenter from
 * the provider and passes it to the base lazy-load fragment's injector, which stores it as the
 * fragment's presenter.
 */
package com.mp.imarry.main.home;

import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.mp.imarry.main.home.presenter.HomeActrivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeActrivityPresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomeActrivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeActrivityPresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Provider.get runs on every injection, so the provider's scope decides whether fragments
    // share one presenter.
    BaseLazyLoadFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
