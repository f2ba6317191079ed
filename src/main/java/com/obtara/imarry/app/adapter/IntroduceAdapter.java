/*
 * Fills a fixed list of VIP benefit rows. The row position, not the item, picks the icon and the
 * title_info string, while the item string goes into title_view. Only positions 0 to 5 have their
 * own icon and title.
 */
package com.obtara.imarry.app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mp.imarry.icon.R;

public class IntroduceAdapter extends BaseQuickAdapter<String, QuickViewHolder> {


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
        int resLike;
        switch (position){
            case 0:
                resLike = R.mipmap.vip_1_icon;
                holder.setText(com.mp.imarry.main.R.id.title_info, R.string.vip_fangke);
                break;
            case 1:
                resLike = R.mipmap.vip_2_icon;
                holder.setText(com.mp.imarry.main.R.id.title_info, R.string.vip_xihuanwo);
                break;
            case 2:
                resLike = R.mipmap.vip_3_icon;
                holder.setText(com.mp.imarry.main.R.id.title_info, R.string.vip_zhuanshubiaoshi);
                break;
            case 3:
                resLike = R.mipmap.vip_4_icon;
                holder.setText(com.mp.imarry.main.R.id.title_info, R.string.vip_fangsaorao);
                break;
            case 4:
                resLike = R.mipmap.vip_5_icon;
                holder.setText(com.mp.imarry.main.R.id.title_info, R.string.vip_huxiangqingxin);
                break;
            case 5:
                resLike = R.mipmap.vip_6_icon;
                holder.setText(com.mp.imarry.main.R.id.title_info, R.string.vip_fanyibao);
                break;
            // Past position 5, icon resource 0 clears the image and title_info is not set, so a
            // recycled row keeps its earlier title.
            default:
                resLike = 0;
                break;
        }
        holder.setImageResource(com.mp.imarry.main.R.id.like,resLike).setText(com.mp.imarry.main.R.id.title_view,item);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The layout and view ids come from a different module's R than the icons and strings.
        return new QuickViewHolder(com.mp.imarry.main.R.layout.message_vip_item,parent);
    }
}
