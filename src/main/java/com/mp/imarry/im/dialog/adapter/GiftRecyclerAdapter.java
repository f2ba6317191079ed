/*
 * Binds one page of gift beans into grid cells, each with the gift's image and formatted price. It
 * highlights the cell whose code matches the bean held by the owning GiftAdapter.
 * getSelectGifIndex() is dereferenced without a null check, so a bean must be set through setCode
 * before any cell binds.
 */
package com.mp.imarry.im.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mp.imarry.bean.GiftPriceBean;
import com.mp.imarry.im.R;
import com.mp.imarry.utils.BigDecimalUtils;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;

public class GiftRecyclerAdapter extends BaseQuickAdapter<GiftPriceBean, QuickViewHolder> {

    private GiftAdapter giftAdapter;

    public GiftRecyclerAdapter(GiftAdapter giftAdapter) {
        this.giftAdapter = giftAdapter;
    }


    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, GiftPriceBean item) {
        QMUIRoundConstraintLayout view = holder.getView(R.id.item_view);
        // Cells are matched by the code string, not by object identity. A match gets the
        // gift_item_bg colour; any other cell gets a fully transparent background.
        if (giftAdapter.getSelectGifIndex().code.equals(item.code)) {
            view.setBackgroundColor(ContextCompat.getColor(getContext(), com.mp.imarry.icon.R.color.gift_item_bg));
        } else {
            view.setBackgroundColor(Color.parseColor("#00000000"));
        }
        // Only gift11, gift12 and gift13 are given an image here; any other code keeps whatever
        // image the recycled cell last showed.
        switch (item.code) {
            case "gift11":
                holder.setImageResource(R.id.gift_view, com.mp.imarry.icon.R.mipmap.gift_11_icon);
                break;
            case "gift12":
                holder.setImageResource(R.id.gift_view, com.mp.imarry.icon.R.mipmap.gift_12_icon);
                break;
            case "gift13":
                holder.setImageResource(R.id.gift_view, com.mp.imarry.icon.R.mipmap.gift_13_icon);
                break;
        }
        holder.setText(R.id.species_view, BigDecimalUtils.INSTANCE.getValue(item.price));
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.gift_recycler_layout_item, parent);
    }
}
