/*
 * Binds ChatMessageResponse items to chat_records_item rows. Each row shows a circular avatar, the
 * name and a line with the time, which is prefixed by the region name and accompanied by a flag
 * when the country resolves to a region.
 */
package com.obtara.imarry.app.ui.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.RegionUtil;
import com.jess.arms.utils.ToolDateTime;
import com.mp.imarry.bean.ChatMessageResponse;
import com.mp.imarry.bean.LanguageBean;
import com.mp.imarry.image.ImageLoader;
import com.obtara.imarry.R;

/**
 * 聊天记录Adapter
 */
public class ChatRecordsAdapter extends BaseQuickAdapter<ChatMessageResponse, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, ChatMessageResponse chatMessageResponse) {
        // A null item leaves the recycled row showing whatever it last displayed.
        if (chatMessageResponse == null) return;

        ImageView userIcon = quickViewHolder.getView(R.id.userIcon);
        ImageLoader.loadCircleImage(userIcon, chatMessageResponse.getHeadPortrait());

        quickViewHolder.setText(R.id.userName, chatMessageResponse.getName());
        // Four-digit year and 24-hour time, e.g. the pattern yyyy/MM/dd HH:mm.
        String time = ToolDateTime.formatDate(chatMessageResponse.getCreateTime(),"yyyy/MM/dd HH:mm");

        // Null means the country code matched no region, so the flag is hidden and only the time
        // is shown.
        LanguageBean region = RegionUtil.getInstance().getRegion(chatMessageResponse.getCountry());
        if (region != null) {
            quickViewHolder.setText(R.id.currentView, region.getName() + "\t" + time);
            // Re-showing the flag is needed because a recycled row may have hidden it for an
            // earlier item.
            quickViewHolder.setImageResource(R.id.country, region.getFlag()).setGone(R.id.country, false);
        } else {
            quickViewHolder.setText(R.id.currentView, time).setGone(R.id.country, true);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.chat_records_item, viewGroup);
    }
}
