/*
 * When the delete request succeeds, removes the row at the given position from the homepage
 * adapter and then calls addAfterAdapter.
 */
package com.obtara.imarry.app.ui.mine.edit

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.mp.imarry.bean.LoginRequestBean
import com.obtara.imarry.app.adapter.UserHomepageAdapter
import me.jessyan.rxerrorhandler.core.RxErrorHandler

internal class UserHomepageRemoveSubscriber(
    private val activity: UpdateInformationActivity,
    private val adapter: UserHomepageAdapter,
    private val position: Int,
    errorHandler: RxErrorHandler
) : BaseHttpErrorHandleSubscriber<LoginRequestBean>(errorHandler, activity) {
    override fun onSuccess(data: LoginRequestBean) {
        // The position is the one captured when this subscriber was built.
        adapter.removeAt(position)
        // Runs only after the row is removed from the adapter.
        activity.addAfterAdapter()
    }
}
