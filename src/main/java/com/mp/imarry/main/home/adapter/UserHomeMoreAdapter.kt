/*
 * Single-item adapter that only inflates a static layout, user_user_more_layout when isMain is
 * true and user_home_more_layout otherwise. onBindViewHolder is empty, so the String item is never
 * used.
 */
package com.mp.imarry.main.home.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.mp.imarry.main.R

class UserHomeMoreAdapter(val isMain:Boolean= false) : BaseSingleItemAdapter<String, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        viewGroup: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(if(isMain) R.layout.user_user_more_layout else R.layout.user_home_more_layout,viewGroup)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
    }
}
