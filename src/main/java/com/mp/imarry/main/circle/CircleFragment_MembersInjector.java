/*
 * Supplies a CircleFragment with its CirclePresenter. create wraps a presenter provider, and
 * injectMembers passes a presenter from it to the shared BaseLazyLoadFragment injector.
 */
package com.mp.imarry.main.circle;

import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.mp.imarry.main.circle.presenter.CirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFragment_MembersInjector implements MembersInjector<CircleFragment> {
  private final Provider<CirclePresenter> mPresenterProvider;

  public CircleFragment_MembersInjector(Provider<CirclePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CircleFragment> create(
      Provider<CirclePresenter> mPresenterProvider) {
    return new CircleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CircleFragment instance) {
    // Reads the provider on every injection, so whether fragments share one presenter depends on
    // how that provider is bound.
    BaseLazyLoadFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
