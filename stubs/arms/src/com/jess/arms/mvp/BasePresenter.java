// Stand-in for MVPArms (com.jess.arms), not served: holds the view and the error handler (set by
// BasePresenter_MembersInjector) and disposes the presenter's subscriptions on destroy.
package com.jess.arms.mvp;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BasePresenter<V extends IView> implements IPresenter {
    protected RxErrorHandler mErrorHandler;
    protected V mRootView;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BasePresenter(V rootView) {
        mRootView = rootView;
    }

    public void addDispose(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /** Requests run on the io scheduler; results arrive on the main thread. */
    public <T> ObservableTransformer<T, T> getDefaultTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onDestroy() {
        mCompositeDisposable.clear();
        mRootView = null;
    }
}
