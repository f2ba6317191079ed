/*
 * Draws the paging footer for the trailing load state. Each holder inflates one layout with four
 * state views, and binding makes visible at most one of them, the one matching the current
 * LoadState.
 */
package com.obtara.imarry.app.ui.declaration.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.mp.imarry.main.databinding.UserLoadMoreBinding

/**
 * The list footer: one view per load state; a tap on the failed state retries, on the idle state
 * loads the next page.
 */
class CustomLoadMoreAdapter : TrailingLoadStateAdapter<CustomLoadMoreAdapter.Holder>() {

    class Holder(val binding: UserLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The click listeners are set once, when the holder is made, not on each bind. A rebound
     * holder keeps them, and a tap is handed to the adapter's invoke methods whatever state the
     * views show.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        Holder(UserLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            binding.loadMoreLoadFailView.setOnClickListener { invokeFailRetry() }
            binding.loadMoreLoadCompleteView.setOnClickListener { invokeLoadMore() }
        }

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        // end is true only for NotLoading with endOfPaginationReached. NotLoading(true) shows the
        // end view and hides the tappable complete view; NotLoading(false) does the reverse. A
        // state that matches none of the four checks leaves all four views hidden.
        val end = loadState is LoadState.NotLoading && loadState.endOfPaginationReached
        holder.binding.loadMoreLoadingView.isVisible = loadState is LoadState.Loading
        holder.binding.loadMoreLoadCompleteView.isVisible = loadState is LoadState.NotLoading && !end
        holder.binding.loadMoreLoadEndView.isVisible = end
        holder.binding.loadMoreLoadFailView.isVisible = loadState is LoadState.Error
    }
}
