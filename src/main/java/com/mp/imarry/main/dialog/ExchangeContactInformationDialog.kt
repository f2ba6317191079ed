/*
 * Builds a bottom-animated dialog that asks the user to confirm a contact-details exchange with
 * another user. It fills in the partner's avatar and a price sentence with an inline gift icon. It
 * also shows the contact value with an icon picked from the contact type. The close image only
 * dismisses the dialog. Tapping the price line swaps this dialog for a CustomBuilder built from
 * the same arguments, and that builder sends the request right away. onChack is not used here and
 * is only passed on.
 */
package com.mp.imarry.main.dialog

import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.mvp.IView
import com.mp.imarry.bean.ContactInformation
import com.mp.imarry.bean.UserBean
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.main.databinding.ExchangeContactInormationDialogBinding
import com.mp.imarry.widget.R
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIDrawableHelper
import com.mp.imarry.icon.R as IconR

class ExchangeContactInformationDialog(
    activity: IView,
    userBean: UserBean,
    item: ContactInformation,
    onChack: ExxposureDialog.OnPositiveClick
) :
    BaseDialogFragment.Builder<ExchangeContactInformationDialog>(activity.baseViewActivity) {

    init {
        setThemeStyle(R.style.BottomAnimStyle2)
        val exchangeContactInormationDialogBinding =
            ExchangeContactInormationDialogBinding.inflate(LayoutInflater.from(activity.baseViewActivity))
        setContentView(exchangeContactInormationDialogBinding.root)
        ImageLoader.loadImage(exchangeContactInormationDialogBinding.userIcon, userBean.headPortraitThumb)
        // The resource is formatted with linkManPrice and wrapped in a SpannableString so that one
        // character can be replaced by an image.
        val string =
            SpannableString(
                activity.baseViewActivity.getString(
                    IconR.string._initiated_exchange,
                    item.linkManPrice
                )
            )
        // The formatted text must contain a '#' marker, and the span below covers exactly that
        // character. For example, index 7 gives the range 7 to 8.
        val indexOf = string.toString().indexOf("#")
        val drawable =
            QMUIDrawableHelper.getVectorDrawable(
                activity.baseViewActivity,
                IconR.mipmap.gift_species_icon
            )
        // Converts 20 dp to pixels for a square bound; at density 3 this is 60 px.
        val dp2px = QMUIDisplayHelper.dp2px(activity.baseViewActivity, 20)
        drawable?.setBounds(0, 0, dp2px, dp2px)
        val span = QMUIAlignMiddleImageSpan(drawable!!, -100)
        string.setSpan(span, indexOf, indexOf + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        exchangeContactInormationDialogBinding.nextView.text = string
        exchangeContactInormationDialogBinding.closeImage.setOnClickListener {
            dismiss()
        }
        // The match is exact and case-sensitive. Any type not listed, including a different
        // spelling or case, falls back to the WeChat icon.
        val iconResource = when(item.type){
            "WeChat"->{
                IconR.mipmap.contact_we_select_icon
            }
            "VkontaKte"->{
                IconR.mipmap.contact_vk_select_icon
            }
            "Facebook"->{
                IconR.mipmap.contact_fa_select_icon
            }
            "WhatsApp"->{
                IconR.mipmap.contact_ws_select_icon
            }
            else -> {
                IconR.mipmap.contact_we_select_icon
            }
        }
        val drawableNext =
            QMUIDrawableHelper.getVectorDrawable(activity.baseViewActivity, iconResource)
        val dpNext = QMUIDisplayHelper.dp2px(activity.baseViewActivity, 22)
        drawableNext?.setBounds(0, 0, dpNext, dpNext)
        // The icon goes in the start slot, which is the left in left-to-right layouts and the
        // right in right-to-left ones.
        exchangeContactInormationDialogBinding.contactView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawableNext,
            null,
            null,
            null
        )
        exchangeContactInormationDialogBinding.contactView.text = item.contact
        // This dialog is dismissed before the loading dialog is shown, so the two never appear
        // together. The original userBean, item and callback are forwarded unchanged.
        exchangeContactInormationDialogBinding.nextView.setOnClickListener {
            dismiss()
            CustomBuilder(activity,userBean,item, onChack).show()
        }
    }

}
