/*
 * Supplies a CircleListFragment with its CirclePresenter. The static create factory stores the
 * provider, and each injectMembers call takes a presenter from it for the BaseLazyLoadFragment
 * injector.
 */
package com.mp.imarry.main.circle;

import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.mp.imarry.main.circle.presenter.CirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleListFragment_MembersInjector implements MembersInjector<CircleListFragment> {
  private final Provider<CirclePresenter> mPresenterProvider;

  public CircleListFragment_MembersInjector(Provider<CirclePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CircleListFragment> create(
      Provider<CirclePresenter> mPresenterProvider) {
    return new CircleListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CircleListFragment instance) {
    // Hands the presenter to the base lazy-load fragment's injector, which assigns the fragment's
    // presenter field.
    BaseLazyLoadFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
