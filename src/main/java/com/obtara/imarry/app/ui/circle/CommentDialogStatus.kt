package com.obtara.imarry.app.ui.circle

import com.mp.imarry.bean.CircleListBean.CommentsBean
import com.obtara.imarry.app.adapter.CommentListAdapter

/**
 * Replies typed in a reply row's dialog are sent as second-level comments on the shown moment.
 */
class CommentDialogStatus(private val activity: CircleInfoActivity) : CommentListAdapter.DialogStatus {
    override fun onStatus(visible: Boolean, currentTop: Int) = Unit

    override fun onPositiveClick(index: Int, commentsBean: CommentsBean?, input: String) {
        activity.mPresenter?.saveDynamicStateLevelComment(activity.monitoring?.id, commentsBean, input)
    }
}
