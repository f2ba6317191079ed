/*
 * Shows one fixed row, the View passed in as isHome, as the only item view of a single-item list
 * section; binding does nothing, so the row shows whatever the caller put on that View.
 */
package com.mp.imarry.main.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class HomeUserEmptyAdapter(val isHome: View) :
    BaseSingleItemAdapter<String, QuickViewHolder>(null) {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(isHome)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
    }
}
