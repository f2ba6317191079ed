/*
 * After a successful request, removes the row at the stored position from the homepage adapter;
 * the response data is not read.
 */
package com.obtara.imarry.app.ui.mine.edit

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.obtara.imarry.app.adapter.UserHomepageAdapter
import me.jessyan.rxerrorhandler.core.RxErrorHandler

internal class UserHomepageRemoveSubscriber2(
    activity: UpdateInformationActivity,
    private val adapter: UserHomepageAdapter,
    private val position: Int,
    errorHandler: RxErrorHandler
) : BaseHttpErrorHandleSubscriber<Any>(errorHandler, activity) {
    override fun onSuccess(data: Any) {
        // Position is fixed at construction, so the removed row is whatever sits there now.
        adapter.removeAt(position)
    }
}
