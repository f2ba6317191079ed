/*
 * Applies a translation result to the homepage.
 */
package com.obtara.imarry.app.ui.user

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.mvp.IView
import com.mp.imarry.bean.TranslateBean
import com.mp.imarry.main.home.adapter.UserIconHomeHeadAdapter

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class UserHomepageTranslateSubscriber(
    private val adapter: UserIconHomeHeadAdapter,
    private val activity: UserHomepageActivity,
    errorHandler: RxErrorHandler,
    mView: IView) : BaseHttpErrorHandleSubscriber<TranslateBean>(errorHandler, mView) {
    override fun onSuccess(t: TranslateBean?) {
        // The translated text is stored as the head adapter item's profession translation. Both
        // the about adapter and the head adapter then turn showTrans on and redraw. A null
        // response or null text changes nothing.
        t?.text?.let { translate ->
            adapter.item?.userInfo?.translateProfession = translate
            activity.userHomeAboutAdapter.showTrans = true
            activity.userHomeAboutAdapter.notifyDataSetChanged()
            adapter.showTrans = true
            adapter.notifyDataSetChanged()
        }
    }
}
