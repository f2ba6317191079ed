/*
 * Gives the feed comment dialog a status listener whose two callbacks both ignore their input.
 */
package com.obtara.imarry.app.ui.mine.edit

import com.mp.imarry.main.dialog.FeedCommentDialog

internal class FeedCommentStatusListener : FeedCommentDialog.onDialogStatus {
    override fun onPositiveClick(input: String) = Unit

    override fun onStatus(visibility: Boolean, top: Int) = Unit
}
