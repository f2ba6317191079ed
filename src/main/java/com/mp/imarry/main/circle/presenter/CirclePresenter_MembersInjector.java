/*
 * Fills the error-handler field that CirclePresenter inherits, for presenters constructed
 * elsewhere. Each injectMembers call fetches a handler from the provider and passes it to the base
 * presenter's injector.
 */
package com.mp.imarry.main.circle.presenter;

import com.jess.arms.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CirclePresenter_MembersInjector implements MembersInjector<CirclePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public CirclePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public void injectMembers(CirclePresenter instance) {
        BasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }

    /**
     * create only wraps the provider, so nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<CirclePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new CirclePresenter_MembersInjector(mErrorHandlerProvider);
    }
}
