/*
 * Footer view for the library's trailing load state. Each bind shows exactly one of four views
 * picked from the state, and the fail and idle views call back into the adapter to retry or to
 * load the next page.
 */
package com.mp.imarry.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.mp.imarry.main.databinding.UserLoadMoreBinding

/**
 * Load-more footer: loading, tap-to-retry on failure, tap-to-load when idle, and the end view.
 */
open class CustomLoadMoreAdapter : TrailingLoadStateAdapter<CustomLoadMoreAdapter.VH>() {

    class VH(val binding: UserLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH =
        VH(UserLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            /**
             * Listeners are set once per holder, since only the visibility of the views changes
             * between binds.
             */
            binding.loadMoreLoadFailView.setOnClickListener { invokeFailRetry() }
            binding.loadMoreLoadCompleteView.setOnClickListener { invokeLoadMore() }
        }

    override fun onBindViewHolder(holder: VH, loadState: LoadState) {
        // Error shows the fail view and Loading shows the spinner. NotLoading with
        // endOfPaginationReached shows the end view, and any other NotLoading shows the
        // tap-to-load view.
        val end = loadState is LoadState.NotLoading && loadState.endOfPaginationReached
        holder.binding.loadMoreLoadingView.isVisible = loadState is LoadState.Loading
        holder.binding.loadMoreLoadFailView.isVisible = loadState is LoadState.Error
        holder.binding.loadMoreLoadEndView.isVisible = end
        holder.binding.loadMoreLoadCompleteView.isVisible = loadState is LoadState.NotLoading && !end
    }
}
