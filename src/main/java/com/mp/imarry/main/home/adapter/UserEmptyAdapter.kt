package com.mp.imarry.main.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.mp.imarry.main.R

/**
 * Placeholder shown on a user's homepage when the user has no moments.
 */
class UserEmptyAdapter : BaseSingleItemAdapter<String, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.user_home_empty_layout, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
    }
}
