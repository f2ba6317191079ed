package com.obtara.imarry.app.ui.circle

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Once the author is blocked, their moment is closed.
 */
class BlackListSubscriber(private val activity: CircleInfoActivity, rxErrorHandler: RxErrorHandler) :
    BaseHttpErrorHandleSubscriber<Any?>(rxErrorHandler, activity) {
    override fun onSuccess(data: Any?) {
        activity.finish()
    }
}
