/*
 * Fills each order-history row from an OrderListBean.Data item: a payment label chosen from
 * payType, an icon and count chosen from orderType, and the formatted creation time and amount.
 * onCreateViewHolder inflates the same row layout for every position, and onBindViewHolder then
 * writes the fields through the QuickViewHolder's chained setters.
 */
package com.obtara.imarry.app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mp.imarry.bean.OrderListBean;
import com.mp.imarry.icon.R;
import com.mp.imarry.utils.BigDecimalUtils;
import com.mp.imarry.utils.ToolDateTime;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.Data, QuickViewHolder> {

    /**
     * Builds the payment label first, then sets the order-type views, then the three fields every
     * row shows. All of it is read from the item passed in, not looked up by position.
     */
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder viewHolder, int position,
                                    OrderListBean.Data data) {
        // Starts empty, so a payType with no case (for example 7) writes a blank label rather than
        // leaving the previous row's text.
        String playTypeName = "";
        switch (data.payType) {
            case 1:
                playTypeName = getContext().getString(R.string.buy_ali);
                break;
            case 2:
                playTypeName = getContext().getString(R.string.buy_hw);
                break;
            case 3:
                playTypeName = getContext().getString(R.string.buy_google);
                break;
            case 4:
                playTypeName = getContext().getString(R.string.buy_appstore);
                break;
            case 5:
                playTypeName = getContext().getString(R.string.buy_xiaomi);
                break;
            case 6:
                playTypeName = getContext().getString(R.string.buy_wx);
                break;
            case 61:
                playTypeName = getContext().getString(R.string.buy_honor);
                break;
            case 1000:
                playTypeName = getContext().getString(R.string.buy_system);
                break;
            default:
                break;
        }

        if (data.orderType == 2) {//VIP会员购买
            viewHolder.setImageResource(com.obtara.imarry.R.id.order_type, R.mipmap.wallet_icon_vip)
                    .setText(com.obtara.imarry.R.id.number_view, getContext().getString(R.string.vip_day_1,
                            Integer.valueOf(data.number)));
        } else if (data.orderType == 3) {//消息消费卷
            viewHolder.setImageResource(com.obtara.imarry.R.id.order_type, R.mipmap.wallet_icon_message)
                    .setText(com.obtara.imarry.R.id.number_view, getContext().getString(R.string.vip_day_message,
                            Integer.valueOf(data.number)));
        } else if (data.orderType == 10) {//为爱花
            // Type 10 prints the number alone, without a format string. For any orderType other
            // than 2, 3 or 10, neither the icon nor the number view is written here.
            viewHolder.setImageResource(com.obtara.imarry.R.id.order_type, R.drawable.wallet_icon_species)
                    .setText(com.obtara.imarry.R.id.number_view, String.valueOf(data.number));
        }
        // The create time uses the pattern yyyy-MM-dd HH:mm. The amount goes through
        // BigDecimalUtils.getValue before it fills the buy_amount format string.
        viewHolder.setText(com.obtara.imarry.R.id.play_type, playTypeName)
                .setText(com.obtara.imarry.R.id.create_time,
                        ToolDateTime.getDateFormat(Long.valueOf(data.createTime), "yyyy-MM-dd HH:mm"))
                .setText(com.obtara.imarry.R.id.totalAmountUsd, getContext().getString(R.string.buy_amount,
                        BigDecimalUtils.INSTANCE.getValue(data.totalAmountUsd)));

    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull @io.reactivex.annotations.NonNull Context context,
                                                 @NonNull @io.reactivex.annotations.NonNull ViewGroup group, int viewType) {
        // The viewType argument is ignored, so every row uses this one layout, inflated into the
        // given parent by QuickViewHolder.
        return new QuickViewHolder(com.obtara.imarry.R.layout.activity_order_list, group);
    }
}
