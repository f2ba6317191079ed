package com.mp.imarry.im.dialog.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.integration.AppManager
import com.mp.imarry.bean.RechargeSortInfo
import com.mp.imarry.im.R
import com.mp.imarry.utils.BigDecimalUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class WalletAdapter : BaseQuickAdapter<RechargeSortInfo, QuickViewHolder>() {

    public var selectIndex: Int = 0
    public var borderWith: Int =
        QMUIDisplayHelper.dp2px(AppManager.getAppManager().getmApplication(), 1)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RechargeSortInfo?) {
        if(item != null) {
            holder.setText(
                R.id.text_diamond_num,
                item.number.toString()
            )
            holder.setText(
                R.id.price_view,
                item.unit + BigDecimalUtils.getValue(item.price.toString())
            )
            var wallet_layout = holder.getView<QMUILinearLayout>(R.id.wallet_layout)

            if(item.isSelected) {
                wallet_layout.setBorderWidth(borderWith)
                wallet_layout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.mp.imarry.icon.R.color.wallet_item_bg
                    )
                )
            }else {
                wallet_layout.setBorderWidth(0)
                wallet_layout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.mp.imarry.icon.R.color.qmui_backgroundcolor
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.wallet_layout_item, parent)
    }

}
