/*
 * Dagger members injector for the profile fragment. injectMembers() takes a presenter from its
 * provider and passes it to the lazy-load base fragment's injector, which sets the inherited
 * presenter field. create() only wraps the provider.
 */
package com.mp.imarry.main.me;

import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.mp.imarry.main.me.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MePresenter> mPresenterProvider;

  public MeFragment_MembersInjector(Provider<MePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<MePresenter> mPresenterProvider) {
    return new MeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    BaseLazyLoadFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
