/*
 * A single-row adapter whose row is the inflated all-comments layout; binding does nothing, so the
 * row shows only what the layout itself holds.
 */
package com.obtara.imarry.app.ui.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.obtara.imarry.databinding.AllCommentsLayoutBinding

/**
 * The "all comments" row between the moment and its comment list.
 */
class CircleInfoPlaceholderAdapter : BaseSingleItemAdapter<Any, QuickViewHolder>() {
    /**
     * Inflated with attachToParent false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(AllCommentsLayoutBinding.inflate(LayoutInflater.from(context), parent, false).root)

    override fun onBindViewHolder(holder: QuickViewHolder, item: Any?) = Unit
}
