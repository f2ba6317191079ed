/*
 * Dagger injector for BaseLazyLoadFragment. create() wraps a presenter provider, and injectMembers
 * takes a presenter from it for each fragment and assigns it through injectMPresenter.
 */
package com.jess.arms.base;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter by assigning the field directly, so mPresenter must not be private.
 */
public final class BaseLazyLoadFragment_MembersInjector<T extends ViewBinding, P extends IPresenter> implements MembersInjector<BaseLazyLoadFragment<T, P>> {
  private final Provider<P> mPresenterProvider;

  public BaseLazyLoadFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends ViewBinding, P extends IPresenter> MembersInjector<BaseLazyLoadFragment<T, P>> create(Provider<P> mPresenterProvider) {
    return new BaseLazyLoadFragment_MembersInjector<T, P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLazyLoadFragment<T, P> instance) {
    // Whether get() returns a new presenter or a shared one depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends ViewBinding, P extends IPresenter> void injectMPresenter(BaseLazyLoadFragment<T, P> instance, P mPresenter) {
    // Static, so a component can assign a presenter it has already built.
    instance.mPresenter = mPresenter;
  }
}
