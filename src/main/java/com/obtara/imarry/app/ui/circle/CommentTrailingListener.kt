package com.obtara.imarry.app.ui.circle

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * Pages the first-level comments: loading advances the page, a retry asks for the same page again.
 */
class CommentTrailingListener(private val activity: CircleInfoActivity) : TrailingLoadStateAdapter.OnTrailingListener {
    override fun onLoad() {
        activity.pageNumber++
        onFailRetry()
    }

    override fun onFailRetry() {
        val id = activity.monitoring?.id ?: activity.monitoringId?.toLong() ?: return
        activity.mPresenter?.queryDynamicComment(activity.pageNumber, id)
    }
}
