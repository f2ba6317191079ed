/*
 * Builds the header adapter for the user homepage with two debounced child clicks. The phone view
 * starts a contact exchange after checking the item's status, whether the other user has blocked
 * this one, whether the signed-in user has contact details, and the wallet balance cached in MMKV.
 * It then opens a dialog or a payment query on the activity. The ID view copies the item's contact
 * to the clipboard once the status allows it.
 */
package com.obtara.imarry.app.ui.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.main.R
import com.mp.imarry.main.dialog.ContactDetailsDialog
import com.mp.imarry.main.dialog.ExchangeContactInformationDialog
import com.mp.imarry.main.dialog.ExxposureDialog
import com.mp.imarry.main.home.adapter.UserHomeHeadAdapter
import com.mp.imarry.utils.MmkvUtils

internal class UserHomeHeadAdapterProvider(private val activity: UserHomepageActivity) : SingleClickProperty<UserHomeHeadAdapter>() {

    override val initValue: UserHomeHeadAdapter
        get() = UserHomeHeadAdapter(false).apply {
            addOnDebouncedChildClick(R.id.phone_view) { adapter, view, position ->
                (item ?: return@addOnDebouncedChildClick).run {
                    // Only statuses 0 and 3 start an exchange; any other status ignores the click.
                    if (status == 0 || status == 3) {
                        // An isBlock value of 2 or 3 stops the exchange with a message instead of
                        // a dialog.
                        if (activity.userBean.isBlock == 2 || activity.userBean.isBlock == 3) {
                            activity.showMessage(
                                activity.getString(com.mp.imarry.icon.R.string.You_have_been_blocked_by_the_other_party_and_cannot_exchange_contact_information)
                            )
                        } else {
                            when {
                                // A user without their own contact information is first asked to
                                // enter it.
                                LoginTokenBean.instance?.contactInformation == null -> ContactDetailsDialog(activity).show()
                                else -> {
                                    // Not enough balance for the contact exchange: go to payment instead
                                    val wallet = MmkvUtils.decodeInt("WALLET", 0)
                                    // A missing balance reads as 0 and sends the user to payment;
                                    // for example, wallet 50 with linkManPrice 80 also calls
                                    // queryPayPrice(115, 80).
                                    if (wallet == 0 || wallet!! < linkManPrice) {
                                        activity.queryPayPrice(115, linkManPrice)
                                    } else {
                                        ExchangeContactInformationDialog(
                                            activity,
                                            activity.userBean,
                                            this,
                                            object : ExxposureDialog.OnPositiveClick {
                                                // On confirmation the status becomes 2 and the list
                                                // is redrawn; the input text is not used.
                                                override fun onNumberCode(input: String?) {
                                                    status = 2
                                                    notifyDataSetChanged()
                                                }
                                            }).show()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            addOnDebouncedChildClick(R.id.imarry_id_view) { adapter, view, position ->
                (item ?: return@addOnDebouncedChildClick).run {
                    // Copying works only at status 4; other statuses do nothing.
                    if (status == 4) {
                        val clip =
                            adapter.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clip.setPrimaryClip(ClipData.newPlainText("lable", contact))
                        activity.showMessage(activity.getString(com.mp.imarry.icon.R.string.Copy_successfully))
                    }
                }
            }
        }
}
