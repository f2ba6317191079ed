/*
 * Passes the loaded images to the activity; a null response passes null.
 */
package com.obtara.imarry.app.ui.user

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.mp.imarry.bean.UserImageBean

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class UserHomepageImageSubscriber(private val activity: UserHomepageActivity, errorHandler: RxErrorHandler) : BaseHttpErrorHandleSubscriber<UserImageBean>(errorHandler, activity, false){
    override fun onSuccess(t: UserImageBean?) {
        activity.setImageUserAdapter(t?.images)
    }

    /**
     * The activity's imageQueryImageUserHttp flag is cleared on completion and on error, so it
     * resets however the request ends.
     */
    override fun onComplete() {
        super.onComplete()
        activity.imageQueryImageUserHttp = false
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.imageQueryImageUserHttp = false
    }
}
