/*
 * Activity base for MVP screens: the presenter is injected into mPresenter, and onDestroy calls
 * the presenter's onDestroy and clears the field; useFragment returns true and killMyself does
 * nothing.
 */
package com.jess.arms.base;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

/**
 * <p>描述：BaseActivity提供一些公共方法的封装和处理</p>
 */

public abstract class BaseMVPActivity <T extends ViewBinding,P extends IPresenter> extends BaseViewActivity<T> {

    @Inject
    public P mPresenter;

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
    }

    @Override
    public void killMyself() {
    }
}
