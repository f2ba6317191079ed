/*
 * Fills the presenter field of a BaseMVPActivity from a Provider: injectMembers asks the provider
 * for an instance on each call and hands it to the static injectMPresenter, which assigns the
 * public field directly.
 */
package com.jess.arms.base;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMVPActivity_MembersInjector<T extends ViewBinding,P extends IPresenter> implements MembersInjector<BaseMVPActivity<T,P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMVPActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends ViewBinding,P extends IPresenter> MembersInjector<BaseMVPActivity<T,P>> create(Provider<P> mPresenterProvider) {
    return new BaseMVPActivity_MembersInjector<T,P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMVPActivity<T,P> instance) {
    // A new get() happens on each call, so whether activities share a presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends ViewBinding,P extends IPresenter> void injectMPresenter(BaseMVPActivity<T,P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
