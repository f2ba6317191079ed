package com.jess.arms.base;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

/**
 * Lazy fragment with an injected presenter (see BaseLazyLoadFragment_MembersInjector), released
 * when the fragment is destroyed.
 */
public abstract class BaseLazyLoadFragment<T extends ViewBinding, P extends IPresenter> extends BaseViewFragment<T> {
    @Inject
    public P mPresenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }
}
