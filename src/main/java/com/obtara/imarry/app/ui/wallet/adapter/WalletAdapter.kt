/*
 * Binds recharge price items into a grid of cards, each showing a number, a struck-through
 * original price and the current price, with both prices formatted by BigDecimalUtils behind a
 * yuan sign. Each item's isSelected flag decides whether its card gets a border and the highlight
 * colour. Whoever changes the selection must therefore update the flags and rebind the affected
 * rows.
 */
package com.obtara.imarry.app.ui.wallet.adapter

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.integration.AppManager
import com.mp.imarry.bean.RechargeSortInfo
import com.mp.imarry.utils.BigDecimalUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.obtara.imarry.R

class WalletAdapter : BaseQuickAdapter<RechargeSortInfo, QuickViewHolder>() {

    var selectIndex: Int = 0
    /**
     * One dp converted to pixels using the activity current when the adapter is built, computed
     * once and reused as the selected border width.
     */
    var borderWith: Int = QMUIDisplayHelper.dp2px(
        AppManager.getAppManager().getCurrentActivity(),
        1
    )


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: RechargeSortInfo?
    ) {


        // A null item gets no text or styling, so a recycled view keeps whatever it showed before;
        // the strikethrough below still applies.
        item?.let {

            holder.setText(R.id.text_diamond_num, it.number.toString())
            holder.setText(R.id.originPrice_view, "¥${BigDecimalUtils.getValue(it.originPrice.toString())}")
            holder.setText(R.id.price_view, "¥${BigDecimalUtils.getValue(it.price.toString())}")
            var linerLayout = holder.getView<QMUILinearLayout>(R.id.wallet_layout)
            // Both branches set the border and background, because recycled views would otherwise
            // keep the last card's style.
            if (it.isSelected) {

                linerLayout.setBorderWidth(borderWith)
                linerLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.mp.imarry.icon.R.color.wallet_item_bg
                    )
                )
            } else {
                linerLayout.setBorderWidth(0)
                linerLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.mp.imarry.icon.R.color.qmui_backgroundcolor
                    )
                )
            }
        }

        var view = holder.getView<TextView>(R.id.originPrice_view)

        // Assigning flags replaces every existing paint flag with strikethrough alone, which drops
        // anti-aliasing; that is why the next line turns it back on.
        view.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG


        view.paint.isAntiAlias = true //抗锯齿


    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {

        // Every view type uses the same item layout, so viewType makes no difference.
        return QuickViewHolder(R.layout.wallet_layout_item, parent)
    }


}
