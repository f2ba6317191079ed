/*
 * Observes HTTP calls that return a BaseResponse and drives an optional view through them. onStart
 * checks that a network is available and shows loading. onNext hides loading, then either passes
 * successful data to onSuccess or turns a failed response into a ServerException for onError.
 * onError hides loading, prints the trace and passes the error to the handler factory. The view is
 * held weakly, and onStart, onNext and onError each first check that it is still usable, disposing
 * the subscription otherwise; onComplete calls SiginManager init without that check.
 */
package com.jess.arms.base;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.exception.ServerException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.SiginManager;
import com.mp.imarry.bean.BaseResponse;

import io.reactivex.observers.ResourceObserver;

import java.lang.ref.WeakReference;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;

/**
 * <p>描述：项目中使用的ResourceObserver基类</p>
 */

public abstract class BaseHttpErrorHandleSubscriber<T> extends ResourceObserver<BaseResponse<T>> {

    /**
     * Controls whether onStart shows, and onNext and onError hide, the view's loading indicator;
     * only the boolean constructors change it from true.
     */
    private boolean isShowDiaog = true;
    private ErrorHandlerFactory mHandlerFactory;
    private WeakReference<IView> mViewReference;
    /**
     * Set when a non-null view was given, so a view later cleared from the weak reference reads as
     * gone rather than as no view at all.
     */
    private boolean hasBoundView;

    public BaseHttpErrorHandleSubscriber() {}

    /**
     * 构造函数
     */
    public BaseHttpErrorHandleSubscriber(IView iView) {
        // The view constructors and the RxErrorHandler ones set mHandlerFactory; otherwise onError
        // just prints the stack trace.
        bindView(iView);
        if (iView != null && iView.getBaseViewActivity() != null) {
            mHandlerFactory = ArmsUtils.obtainAppComponentFromContext(iView.getBaseViewActivity()).rxErrorHandler().getHandlerFactory();
        }
    }

    /**
     * 构造函数
     */
    public BaseHttpErrorHandleSubscriber(IView iView, boolean isShowDialog) {
        this(iView);
        this.isShowDiaog = isShowDialog;
    }

    /**
     * 构造函数
     */
    public BaseHttpErrorHandleSubscriber(RxErrorHandler handler, IView iView) {
        mHandlerFactory = handler.getHandlerFactory();
        bindView(iView);
    }

    public BaseHttpErrorHandleSubscriber(RxErrorHandler handler, IView iView, boolean isShowDialog) {
        mHandlerFactory = handler.getHandlerFactory();
        bindView(iView);
        this.isShowDiaog = isShowDialog;
    }

    private void bindView(IView iView) {
        hasBoundView = iView != null;
        mViewReference = iView == null ? null : new WeakReference<>(iView);
    }

    private IView getView() {
        return mViewReference == null ? null : mViewReference.get();
    }

    /**
     * With no bound view this returns true, so observers without a view still run; a bound view
     * counts only while its lifecycle, if it has one, is not DESTROYED and its activity is
     * present, not finishing and not destroyed.
     */
    private boolean canDispatchToView() {
        if (!hasBoundView) {
            return true;
        }
        IView iView = getView();
        if (iView == null) {
            return false;
        }
        if (iView instanceof androidx.lifecycle.LifecycleOwner) {
            androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) iView).getLifecycle();
            if (lifecycle.getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
                return false;
            }
        }
        Activity activity = iView.getBaseViewActivity();
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!canDispatchToView()) {
            dispose();
            return;
        }
        IView iView = getView();
        if (iView != null) {
            // Without a network the subscription is disposed before showLoading runs, so no
            // loading indicator is left to hide.
            if (!DeviceUtils.hasInternet(iView.getBaseViewActivity())) {
                iView.showMessage("暂无网络");
                dispose();
                return;
            }
            if (isShowDiaog) {
                iView.showLoading();
            }
        } else {
            // With no view, the application from AppManager is used for the network check and a
            // snackbar takes the place of showMessage.
            if (!DeviceUtils.hasInternet(AppManager.getAppManager().getmApplication())) {
                ArmsUtils.snackbarText("暂无网络");
                dispose();
            }
        }
    }

    @Override
    public void onNext(BaseResponse<T> t) {
        if (!canDispatchToView()) {
            dispose();
            return;
        }
        IView iView = getView();
        if (iView != null && isShowDiaog) {
            iView.hideLoading();
        }
        if (t.isSuccess()) {
            onSuccess(t.getData());
        } else {
            // Server-side failures share onError with transport errors, so they reach the same
            // handler factory.
            onError(new ServerException(t.getCode(),t.getInfo()));
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!canDispatchToView()) {
            dispose();
            return;
        }
        IView iView = getView();
        if (isShowDiaog && iView != null) {
            iView.hideLoading();
        }
        t.printStackTrace();
        // This is null when neither a handler nor a view with an activity was given at
        // construction.
        if (mHandlerFactory != null) {
            mHandlerFactory.handleError(t);
        }
    }

    @Override
    public void onComplete() {
        SiginManager.getInstance().init();
    }

    /**
     * 响应成功，子类处理
     */
    protected abstract void onSuccess(T data);
}
