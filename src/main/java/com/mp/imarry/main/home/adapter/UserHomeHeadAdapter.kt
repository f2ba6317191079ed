/*
 * Binds one contact entry into a header card. It picks an icon from the contact type, shows the
 * contact value, and then styles a status line and a trailing drawable from item.status. When the
 * contact's talkId equals the logged-in user's, the status line is hidden and binding stops before
 * any status styling. isMain only chooses which layout is inflated.
 */
package com.mp.imarry.main.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.bean.ContactInformation
import com.mp.imarry.main.R

class UserHomeHeadAdapter(val isMain:Boolean= false) : BaseSingleItemAdapter<ContactInformation, QuickViewHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(if(isMain) R.layout.home_head_layout else R.layout.user_home_head_layout, parent)
    }


    override fun onBindViewHolder(holder: QuickViewHolder, item: ContactInformation?) {
        if (item != null) {
            // Four known type strings each map to their own icon; any other value falls back to
            // the same icon as the first case.
            when (item.type) {
                "WeChat" -> holder.setImageResource(
                    R.id.phoneIcon,
                    com.mp.imarry.icon.R.mipmap.contact_we_select_icon
                )
                "VkontaKte" -> holder.setImageResource(
                    R.id.phoneIcon,
                    com.mp.imarry.icon.R.mipmap.contact_vk_select_icon
                )
                "Facebook" -> holder.setImageResource(
                    R.id.phoneIcon,
                    com.mp.imarry.icon.R.mipmap.contact_fa_select_icon
                )
                "WhatsApp" -> holder.setImageResource(
                    R.id.phoneIcon,
                    com.mp.imarry.icon.R.mipmap.contact_ws_select_icon
                )
                else -> holder.setImageResource(
                    R.id.phoneIcon,
                    com.mp.imarry.icon.R.mipmap.contact_we_select_icon
                )
            }
            val imarryIDView =
                holder.getView<TextView>(R.id.imarry_id_view)
            val phoneView = holder.getView<TextView>(R.id.phone_view)
            phoneView.text = item.contact
            // Returning here skips the status styling below, so the trailing drawable of
            // phone_view is not touched for the user's own contact.
            if (LoginTokenBean.instance.talkId!! == item.talkId) {
                imarryIDView.visibility = View.GONE
                return
            }
            when (item.status) {
                // Statuses 0 and 3 share one look: no status line, and phone_check at the end of
                // the contact text.
                0, 3 -> {
                    imarryIDView.visibility = View.GONE
                    phoneView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        com.mp.imarry.icon.R.mipmap.phone_check,
                        0
                    )
                }
                // Status 2 shows the waiting-for-consent text, clears the end drawable and removes
                // the status line's background.
                2 -> {
                    imarryIDView.visibility = View.VISIBLE
                    phoneView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    // context here is the adapter's own context property, not a parameter of this
                    // method.
                    imarryIDView.text =
                        context.getString(com.mp.imarry.icon.R.string.Waiting_for_the_other_partys_consent)
                    imarryIDView.setBackgroundResource(0)
                }
                // Status 4 shows phone_copy at the end; any other status only hides the status
                // line and leaves the drawable as it was.
                4 -> {
                    imarryIDView.visibility = View.GONE
                    phoneView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        com.mp.imarry.icon.R.mipmap.phone_copy,
                        0
                    )
                }
                else -> imarryIDView.visibility = View.GONE
            }
        }
    }
}
