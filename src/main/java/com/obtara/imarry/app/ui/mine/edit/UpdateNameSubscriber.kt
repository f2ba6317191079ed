/*
 * After a successful rename, writes the new name into the cached user bean and the login token,
 * then reassigns userBean so its setter runs again.
 */
package com.obtara.imarry.app.ui.mine.edit

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import me.jessyan.rxerrorhandler.core.RxErrorHandler

internal class UpdateNameSubscriber(
    activity: UpdateInformationActivity,
    private val userName: String,
    errorHandler: RxErrorHandler
) : BaseHttpErrorHandleSubscriber<Any>(errorHandler, activity) {
    override fun onSuccess(data: Any) {
        // The !! throws if no user bean is cached.
        LoginTokenBean.instance.userBean!!.newName = userName
        LoginTokenBean.instance.newUserName = userName
        LoginTokenBean.instance.userBean = LoginTokenBean.instance.userBean
    }
}
