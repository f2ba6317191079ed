/*
 * Top-level accessors that fetch the Retrofit service and the RxJava error handler from the
 * application's Dagger component, plus a transformer that subscribes upstream work on the IO
 * scheduler and delivers results on the Android main thread.
 */
package com.obtara.imarry.app.api

import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Has no backing field, so the component lookup runs again on every read.
 */
val api: ApiServier
    get() = run {
        val component = ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication())
        component.repositoryManager().obtainRetrofitService(ApiServier::class.java)
    }

val rxError: RxErrorHandler
    get() = run {
        val component = ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication())
        component.rxErrorHandler()
    }

fun <T> getDefaultTransformer(): ObservableTransformer<T, T> {
    return ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
