/*
 * Binds user rows showing avatar, name, an optional trailing icon, and age with country. The
 * constructor's activityType sets the icon mode for every row. With 0 each item's isLove picks the
 * icon, with 2 every row shows the mutual icon, and any other value hides it. Below that, the age
 * comes from the birthday and the country is resolved through RegionUtil.
 */
package com.obtara.imarry.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.RegionUtil;
import com.jess.arms.utils.ToolDateTime;
import com.mp.imarry.bean.LanguageBean;
import com.mp.imarry.bean.UserLikeLoves;
import com.mp.imarry.image.ImageLoader;
import com.obtara.imarry.R;

public class LoveAdapter extends BaseQuickAdapter<UserLikeLoves.Data, QuickViewHolder> {

    /**
     * It is fixed for the adapter's life and read on every bind to pick the icon mode.
     */
    private final int activityType;

    public LoveAdapter(int activityType){
        super();
        this.activityType = activityType;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, UserLikeLoves.Data item) {
        ImageLoader.loadImage((ImageView) holder.getView(R.id.user_heartbeat_img),item.headPortrait);
        holder.setText(R.id.user_name_view,item.name);
        if(activityType==0) {
            holder.setGone(R.id.love_image,false);
            // isLove 0 shows user_love_icon; every other value shows user_like_icon.
            holder.setImageResource(R.id.love_image,item.isLove==0? com.mp.imarry.icon.R.mipmap.user_love_icon:com.mp.imarry.icon.R.mipmap.user_like_icon);
        }else if(activityType==2){//互相爱慕
            holder.setGone(R.id.love_image,false).setImageResource(R.id.love_image,com.mp.imarry.icon.R.mipmap.user_mutual_admiration_icon);
        }else {
            holder.setGone(R.id.love_image,true);
        }

        // For an unknown country only the age is shown and the flag is hidden.
        LanguageBean languageBean = RegionUtil.getInstance().getRegion(item.country);
        holder.setGone(R.id.country_image, languageBean == null);
        if(languageBean!=null){
            // A known country gives text such as "25|" followed by the region's name, with the age
            // from getAge on the birthday parsed by Long.valueOf, and the flag view gets the
            // region's drawable.
            holder.setText(R.id.interest_age,ToolDateTime.getAge(Long.valueOf(item.birthday))+"|"+languageBean.getName());
            ImageView flag = holder.getView(R.id.country_image);
            // 使用setImageDrawable方法设置图片
            Drawable drawable = ContextCompat.getDrawable(getContext(), languageBean.getFlag());
            flag.setImageDrawable(drawable);
        }else {
            holder.setText(R.id.interest_age,ToolDateTime.getAge(Long.valueOf(item.birthday)));
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.love_layout_item, parent);
    }
}
