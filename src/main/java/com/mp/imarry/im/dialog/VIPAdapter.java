/*
 * Binds VIP plan entries (RechargeSortInfo) into vip_layout_item rows, each with a duration label
 * and a yuan price. A row's highlighted or plain look comes only from the item's own isSelected
 * flag. Whoever changes the selection must update the items and refresh the rows; selectIndex is
 * only stored and returned for callers.
 */
package com.mp.imarry.im.dialog;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mp.imarry.bean.RechargeSortInfo;
import com.mp.imarry.im.R;
import com.mp.imarry.utils.BigDecimalUtils;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;

public class VIPAdapter extends BaseQuickAdapter<RechargeSortInfo, QuickViewHolder> {

    private int selectIndex = 0;

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    private int type = 0;

    public VIPAdapter() {
    }

    public VIPAdapter(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable RechargeSortInfo item) {
        // A null item leaves the recycled row's previous colours and text in place.
        if (item == null) {
            return;
        }
        QMUIRoundConstraintLayout layout = holder.findView(R.id.vip_layout);
        // Selected rows get the VIP stroke, background and text colour; other rows get the plain
        // stroke, the default background and dark text.
        if (item.isSelected()) {
            layout.setStrokeColors(ContextCompat.getColor(getContext(), com.mp.imarry.icon.R.color.vip_stroke_color));
            layout.setBackgroundColor(ContextCompat.getColor(getContext(), com.mp.imarry.icon.R.color.vip_bg));
            holder.setTextColor(R.id.number_view, ContextCompat.getColor(getContext(), com.mp.imarry.icon.R.color.vip_select_text_color));
            holder.setTextColor(R.id.money_view, ContextCompat.getColor(getContext(), com.mp.imarry.icon.R.color.vip_select_text_color));

        } else {
            layout.setStrokeColors(ContextCompat.getColor(getContext(), com.mp.imarry.icon.R.color.vip_stroke_color1));
            layout.setBackgroundColor(ContextCompat.getColor(getContext(), com.mp.imarry.icon.R.color.qmui_backgroundcolor));
            holder.setTextColor(R.id.money_view, ContextCompat.getColor(getContext(), com.mp.imarry.icon.R.color.text_dark));
            holder.setTextColor(R.id.number_view, ContextCompat.getColor(getContext(), com.mp.imarry.icon.R.color.text_dark));

        }


        // number 0 shows the lifelong label; any other value fills vip_day_1 with the day count,
        // so number 30 puts 30 in its placeholder. The price is formatted by BigDecimalUtils and
        // prefixed with ¥.
        holder.setText(R.id.number_view, item.number == 0 ? getContext().getString(com.mp.imarry.icon.R.string.lifelong) : getContext().getString(com.mp.imarry.icon.R.string.vip_day_1, item.number))
                .setText(R.id.money_view, "¥" + BigDecimalUtils.INSTANCE.getValue(String.valueOf(item.price)));

    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.vip_layout_item, parent);
    }
}
