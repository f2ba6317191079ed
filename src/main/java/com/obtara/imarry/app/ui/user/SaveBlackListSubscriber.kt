/*
 * Mirrors the cancel subscriber: after a block request succeeds, it updates the viewed user's
 * block state and hands the bean back to the button adapter.
 */
package com.obtara.imarry.app.ui.user

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.mp.imarry.main.home.adapter.UserHomeButtonAdapter
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class SaveBlackListSubscriber(
    private val activity: UserHomepageActivity,
    private val adapter: UserHomeButtonAdapter,
    rxErrorHandler: RxErrorHandler
) : BaseHttpErrorHandleSubscriber<Any?>(rxErrorHandler, activity) {

    override fun onSuccess(data: Any?) {
        activity.userBean.apply {
            // Value 2 becomes 3 and any other value becomes 1, so 0 turns into 1.
            isBlock = if (this.isBlock == 2) {
                3
            } else {
                1
            }
        }
        adapter.item = activity.userBean
    }
}
