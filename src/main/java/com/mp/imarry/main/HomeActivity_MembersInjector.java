/*
 * Injects a HomeActivity by pulling a presenter from the provider at each injection and passing it
 * to the base MVP activity's injector. Because it uses get on every call, the presenter's scope is
 * decided by whatever binding backs the provider.
 */
package com.mp.imarry.main;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.mp.imarry.main.home.presenter.HomeActrivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<HomeActrivityPresenter> mPresenterProvider;

    public HomeActivity_MembersInjector(Provider<HomeActrivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomeActivity> create(Provider<HomeActrivityPresenter> mPresenterProvider) {
        return new HomeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
