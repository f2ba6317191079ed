/*
 * Binds price options into selectable cards, each showing a formatted duration and its unit price.
 * At bind time, the card whose adapter position equals selectIndx gets highlight colors and a
 * visible check image, and its duration text goes to the registered
 * ExxposureDialog.OnPositiveClick listener. Every other card gets neutral colors with the image
 * hidden. Because selectIndx is public, the highlighted card follows whatever value it holds when
 * a row is bound.
 */
package com.mp.imarry.main.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.mp.imarry.bean.ProductList
import com.mp.imarry.icon.R
import com.mp.imarry.main.dialog.ExxposureDialog
import com.mp.imarry.utils.BigDecimalUtils
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout

class TimeAdapter : BaseQuickAdapter<ProductList.PricesList, QuickViewHolder>(){
    /**
     * Stays null until setOnPositiveClick is called; the safe call in onBindViewHolder then skips
     * notification.
     */
    private var onPositiveClick: ExxposureDialog.OnPositiveClick? = null

    var selectColor:Int=0
    var selectColor1:Int=0
    var selectIndx: Int = 0
    fun setOnPositiveClick(positiveClick:ExxposureDialog.OnPositiveClick?) {
        this.onPositiveClick = positiveClick
    }
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ProductList.PricesList?) {
        // Both text colors are resolved from the adapter context on every bind and overwrite the
        // public fields each time.
        selectColor = ContextCompat.getColor(context, R.color.sliding_in_dicator_bg)
        selectColor1 = ContextCompat.getColor(context, R.color.text_dark)
        var web= String()
        val itemlay = holder.getView<QMUIRoundConstraintLayout>(com.mp.imarry.main.R.id.item_layout)
        if (item!=null){
           web=getTimeString(context,item.time)
            holder.setText(com.mp.imarry.main.R.id.time_view,web)
                .setText(com.mp.imarry.main.R.id.number_text,item.unitPrice.toString())
        }
        // Compares against bindingAdapterPosition, not the position argument, so the listener is
        // notified every time the selected row is rebound, not only on a click.
        if (selectIndx == holder.bindingAdapterPosition){
            onPositiveClick?.onNumberCode(web)
            itemlay.setStrokeColors(ContextCompat.getColor(context, R.color.sliding_in_dicator_bg))
            holder.setTextColor(com.mp.imarry.main.R.id.time_view,selectColor)
                .setTextColor(com.mp.imarry.main.R.id.number_text,selectColor)
                .setBackgroundColor(com.mp.imarry.main.R.id.item_layout, ContextCompat.getColor(context, R.color.sliding_in_dicator_bg_1))
                .setGone(com.mp.imarry.main.R.id.select_image,false)
        }else{
            itemlay.setStrokeColors(ContextCompat.getColor(context, R.color.vip_stroke_color1))
            holder.setTextColor(com.mp.imarry.main.R.id.time_view,selectColor1)
                .setTextColor(com.mp.imarry.main.R.id.number_text,selectColor1)
                .setBackgroundColor(com.mp.imarry.main.R.id.item_layout, ContextCompat.getColor(context, R.color.green))
                .setGone(com.mp.imarry.main.R.id.select_image,true)
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(com.mp.imarry.main.R.layout.exposure_dialog_item,parent)

    interface OnPositiveClick {
        fun onNumberCode(input:String)
    }


    /**
     * 将时长（以毫秒为单位）转换为对应的时间单位
     */
    fun getTimeString(context: Context,duration: Long): String {
        // Ranges are half-open. For example, 7200000 is divided by 3600000 as hours and 172800000
        // by 86400000 as days, and only exactly 604800000 uses weeks. Values below one hour or
        // above one week fall back to hours, so 1209600000 is also shown in hours.
        return when {
            duration in 3600000L..<86400000L -> {  // 1小时
                BigDecimalUtils.divValue(duration,3600000L,1)+context.getString(R.string.hour_1)
            }
            duration in 86400000L..<604800000L -> {  // 1天
                BigDecimalUtils.divValue(duration,86400000L,1)+context.getString(R.string.day_1)
            }
            duration == 604800000L -> {  // 1周（7天）
                BigDecimalUtils.divValue(duration,604800000L,1)+context.getString(R.string.week_1)
            }
            else -> {  // 其他情况返回默认值
                BigDecimalUtils.divValue(duration,3600000L,1)+context.getString(R.string.hour_1)
            }
        }
    }
}
