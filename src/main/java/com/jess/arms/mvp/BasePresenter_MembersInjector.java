/*
 * Injects the RxErrorHandler dependency into a BasePresenter's mErrorHandler field for Dagger. The
 * instance keeps a Provider, and on each injectMembers call it asks the provider for a value and
 * passes it to the static injectMErrorHandler. That method can also be called directly to set the
 * field without a provider.
 */
package com.jess.arms.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class BasePresenter_MembersInjector<V extends IView>
        implements MembersInjector<BasePresenter<V>> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public BasePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }


    public static <V extends IView> MembersInjector<BasePresenter<V>> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new BasePresenter_MembersInjector<V>(mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(BasePresenter<V> instance) {
        // The provider is queried on every injection, so whether presenters share one handler
        // depends on how the provider is scoped.
        injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
    }


    public static <V extends IView> void injectMErrorHandler(BasePresenter<V> instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
