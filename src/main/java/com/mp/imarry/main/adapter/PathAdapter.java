/*
 * Shows home-list profiles in a RecyclerView, with each row's name, avatar and sex icon. Rows are
 * filled from the shared mData list using the position modulo the list size, so positions past the
 * end wrap back to the start. The BaseAdapter superclass is given the row layout and holder class.
 * The optional PathOnItemClickInterface is told each position as it is bound, and detaching from
 * the RecyclerView routes through recyclerBitmaps.
 */
package com.mp.imarry.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mp.imarry.bean.home.HomeResponse;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.main.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class PathAdapter extends BaseAdapter<HomeResponse.HomeListBean, PathAdapter.ViewHolder> {


    public PathAdapter(Context context, List<HomeResponse.HomeListBean> data) {
        super(context, data, R.layout.home_fragment_item, ViewHolder.class);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerBitmaps();
    }

    /**
     * Looks up the row's child views once, when the holder is created, so binding does not search
     * the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public QMUIRadiusImageView imageView;
        public TextView ageView,userNme;
        public QMUILinearLayout layout1;
        public View itemContent;
        public ImageView sexView;

        public ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.user_icon);
            ageView = v.findViewById(R.id.age_view);
            sexView = v.findViewById(R.id.sex_view);
            userNme = v.findViewById(R.id.user_name);
            layout1 = v.findViewById(R.id.layout1);
            itemContent = v.findViewById(R.id.item_content);
        }
    }

    /**
     * Optional listener; while it is null, binding skips the callback.
     */
    private PathOnItemClickInterface pathOnItemClickInterface;

    public void setPathOnItemClickInterface(PathOnItemClickInterface pathOnItemClickInterface) {
        this.pathOnItemClickInterface = pathOnItemClickInterface;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Reports the raw adapter position before any wrap or null check, so the listener hears
        // positions past the list size and positions whose item is null.
        if (pathOnItemClickInterface != null) {
            pathOnItemClickInterface.selectIndex(position);
        }
        // Wraps the position over the list: with 5 items, position 7 gives index 2. mData must be
        // non-empty here, since a modulo by zero throws.
        int index=position%mData.size();
        HomeResponse.HomeListBean data = mData.get(index);
        // Leaves the row's views as they were when the item is null.
        if (data == null)return;
        holder.userNme.setText(data.getName());
        // Uses the thumbnail URL when it is non-empty and falls back to the full portrait
        // otherwise, with home_user_load as the placeholder.
        ImageLoader.loadImage(holder.imageView,
                TextUtils.isEmpty(data.getHeadPortraitThumb())?data.getHeadPortrait():data.getHeadPortraitThumb(),
                com.mp.imarry.icon.R.mipmap.home_user_load);
        // Sex 0 selects the girl icon, and any other value selects the man icon.
        holder.sexView.setImageResource(data.getSex() == 0 ? com.mp.imarry.icon.R.mipmap.me_icon_girl : com.mp.imarry.icon.R.mipmap.me_icon_man);
    }



    private void recyclerBitmaps() {

    }

    @Override
    public void addData(List<HomeResponse.HomeListBean> data) {
        super.addData(data);
    }

    public interface PathOnItemClickInterface {
        void selectIndex(int index);
    }
}
