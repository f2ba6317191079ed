/*
 * Binds each blocked user to a row showing country flag, avatar, name and the time the user was
 * added.
 */
package com.obtara.imarry.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.RegionUtil;
import com.jess.arms.utils.ToolDateTime;
import com.mp.imarry.bean.BlackResponse;
import com.mp.imarry.bean.LanguageBean;
import com.mp.imarry.image.ImageLoader;
import com.obtara.imarry.R;

public class BlackListAdapter extends BaseQuickAdapter<BlackResponse.Data, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.black_list_itm, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, BlackResponse.Data item) {
        // A country the RegionUtil lookup does not know gives null, and resource 0 then clears the
        // recycled row's old flag.
        LanguageBean languageBean = RegionUtil.getInstance().getRegion(item.country);
        if (languageBean != null) {
            holder.setImageDrawable(R.id.country_view, ContextCompat.getDrawable(getContext(), languageBean.getFlag()));
        } else {
            holder.setImageResource(R.id.country_view, 0);
        }
        ImageLoader.loadImage((ImageView) holder.getView(R.id.user_icon), item.headPortrait);
        // create_time goes through Long.valueOf and ToolDateTime into "yyyy/MM/dd HH:mm", which
        // fills the black_time string's placeholder.
        holder.setText(R.id.user_name, item.name).setText(R.id.add_time, getContext().getString(com.mp.imarry.icon.R.string.black_time, ToolDateTime.getDateFormat(Long.valueOf(item.create_time), "yyyy/MM/dd HH:mm")));
    }
}
