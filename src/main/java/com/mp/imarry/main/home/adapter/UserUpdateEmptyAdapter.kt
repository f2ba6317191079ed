/*
 * Shows one fixed empty-state layout whose title, when present, opens the circle posting screen
 * through the router.
 */
package com.mp.imarry.main.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.main.R

class UserUpdateEmptyAdapter:BaseSingleItemAdapter<String,QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder =QuickViewHolder(R.layout.user_update_empty_layout,parent)

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        // The item is ignored; getViewOrNull lets the bind pass quietly if the layout has no title
        // view.
        holder.getViewOrNull<View>(R.id.title)?.setOnClickListener{
            ARouterUtils.getInstance().startActivity("/iMarry/PushCircleActivity")
        }
    }
}
