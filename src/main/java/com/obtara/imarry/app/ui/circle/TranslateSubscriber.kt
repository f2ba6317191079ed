/*
 * A subscriber for a translation request: on success it writes the returned text into the comment,
 * marks it as translated and redraws that one row.
 */
package com.obtara.imarry.app.ui.circle

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.mp.imarry.bean.CircleListBean.CommentsBean
import com.mp.imarry.bean.TranslateBean
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Stores the comment's translation and shows it in its row.
 */
class TranslateSubscriber(
    private val activity: CircleInfoActivity,
    private val item: CommentsBean,
    private val position: Int,
    errorHandler: RxErrorHandler
) : BaseHttpErrorHandleSubscriber<TranslateBean?>(errorHandler, activity, false) {
    override fun onSuccess(t: TranslateBean?) {
        // A null response still sets showTrans to true, with transContent left null.
        item.transContent = t?.text
        item.showTrans = true
        activity.commentListAdapter.notifyItemChanged(position)
    }
}
