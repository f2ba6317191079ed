/*
 * Binds say-hi dialog rows, each showing a thumbnail avatar and a caption built from region and
 * age. BaseQuickAdapter supplies the item and context, onCreateViewHolder inflates
 * say_hi_dialog_item, and onBindViewHolder fills in the views.
 */
package com.mp.imarry.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.RegionUtil;
import com.jess.arms.utils.ToolDateTime;
import com.mp.imarry.bean.LanguageBean;
import com.mp.imarry.bean.home.HomeResponse;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.main.R;

public class SayHiAdapter extends BaseQuickAdapter<HomeResponse.HomeListBean, QuickViewHolder> {


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HomeResponse.HomeListBean item) {
        // Leaves a row for a null item unbound.
        if (item == null)return;

        ImageLoader.loadImage(((ImageView) holder.getView(R.id.qmui_radius_image)), item.getHeadPortraitThumb());
        TextView titleView = (TextView) holder.findView(R.id.title_view);
        // Resolves the item's country through RegionUtil; a null result means the region prefix is
        // dropped.
        LanguageBean region = RegionUtil.getInstance().getRegion(item.getCountry());
        if (region != null) {
            // Places the region name, a tab and then the formatted age; the birthday passes
            // through Long.valueOf before ToolDateTime.getAge.
            titleView.setText(region.getName() + "\t" + getContext().getString(com.mp.imarry.icon.R.string.say_hi_age, ToolDateTime.getAge(Long.valueOf(item.getBirthday()))));
        } else {
            titleView.setText(getContext().getString(com.mp.imarry.icon.R.string.say_hi_age, ToolDateTime.getAge(Long.valueOf(item.getBirthday()))));
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.say_hi_dialog_item, parent);
    }
}
