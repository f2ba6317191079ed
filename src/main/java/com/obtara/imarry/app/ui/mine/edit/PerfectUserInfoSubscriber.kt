/*
 * On a successful profile request, copies the new head portrait and thumbnail from the sent map
 * into the cached user bean, then has the activity reload user info.
 */
package com.obtara.imarry.app.ui.mine.edit

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import me.jessyan.rxerrorhandler.core.RxErrorHandler

internal class PerfectUserInfoSubscriber(
    private val activity: UpdateInformationActivity,
    private val map: Map<String, String?>,
    errorHandler: RxErrorHandler
) : BaseHttpErrorHandleSubscriber<Any>(errorHandler, activity) {
    override fun onSuccess(data: Any) {
        // A missing key stores null, and a null userBean skips both writes.
        LoginTokenBean.instance.userBean?.newHeadPortrait = map["newHeadPortrait"]
        LoginTokenBean.instance.userBean?.newHeadPortraitThumb = map["newHeadPortraitThumb"]
        // Assigning the bean back to itself runs the userBean setter again with the edited object.
        LoginTokenBean.instance.userBean = LoginTokenBean.instance.userBean
        activity.getUserInfo()
    }
}
