/*
 * Supplies a NewCircleListFragment with a CirclePresenter. The provider is kept in a final field
 * when create is called, and injectMembers passes one presenter from it to the
 * BaseLazyLoadFragment injector.
 */
package com.mp.imarry.main.circle;

import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.mp.imarry.main.circle.presenter.CirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCircleListFragment_MembersInjector implements MembersInjector<NewCircleListFragment> {
  private final Provider<CirclePresenter> mPresenterProvider;

  public NewCircleListFragment_MembersInjector(Provider<CirclePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCircleListFragment> create(
      Provider<CirclePresenter> mPresenterProvider) {
    return new NewCircleListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCircleListFragment instance) {
    // Calls the provider once per injected fragment and assigns the result through the shared
    // base-class injector.
    BaseLazyLoadFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
