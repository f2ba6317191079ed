/*
 * Updates the viewed user's block state after a cancel-block request succeeds, then hands the
 * changed bean back to the button adapter so its view shows the new state.
 */
package com.obtara.imarry.app.ui.user

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.mp.imarry.main.home.adapter.UserHomeButtonAdapter
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CancelBlackListSubscriber(
    private val activity: UserHomepageActivity,
    private val adapter: UserHomeButtonAdapter,
    rxErrorHandler: RxErrorHandler
) : BaseHttpErrorHandleSubscriber<Any?>(rxErrorHandler, activity) {

    override fun onSuccess(data: Any?) {
        activity.userBean.apply {
            // Value 3 becomes 2 and every other value becomes 0; the caller sends this request
            // only when the value is 1 or 3.
            isBlock = if (this.isBlock == 3) {
                2
            } else {
                0
            }
        }
        adapter.item = activity.userBean
    }
}
