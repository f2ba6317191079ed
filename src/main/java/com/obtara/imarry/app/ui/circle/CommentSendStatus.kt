package com.obtara.imarry.app.ui.circle

import com.obtara.imarry.app.dialog.FeedCommentDialog

/**
 * The text typed in the bottom comment dialog is sent as a first-level comment on the shown moment.
 */
open class CommentSendStatus(private val activity: CircleInfoActivity) : FeedCommentDialog.onDialogStatus {
    override fun onPositiveClick(text: String) {
        activity.mPresenter?.saveDynamicStateComment(activity.monitoring?.id, text)
    }

    override fun onStatus(show: Boolean, bottom: Int) = Unit
}
