/*
 * Feeds a pager of media items. Each position inflates one page layout and hands its ImageInfo to
 * a RecyclerItemNormalHolder, which is set up as a video page when the item's type is 3 and as an
 * image page otherwise. The list is kept by reference and replaced as a whole through setListData.
 */
package com.obtara.imarry.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mp.imarry.bean.ImageInfo;
import com.obtara.imarry.R;
import com.obtara.imarry.app.adapter.holder.RecyclerItemNormalHolder;

import java.util.List;

public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as given, not copied. Counting and binding read it directly, so changes to it only show
     * after a notify call.
     */
    private List<ImageInfo> itemDataList;
    private Context context;
    private static final String TAG = "RecyclerBaseAdapter";

    public ViewPagerAdapter(Context context, List<ImageInfo> data) {
        this.itemDataList = data;
        this.context = context;
    }

    /**
     * 得到自己定义的ViewHolder实例
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_viewpager2_item, parent, false);
        return new RecyclerItemNormalHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecyclerItemNormalHolder recyclerItemNormalHolder = (RecyclerItemNormalHolder) holder;

        // Each bind hands the holder a reference back to this adapter before setting it up.
        recyclerItemNormalHolder.setRecyclerBaseAdapter(this);
        // Type 3 items call setVideo and then onBind with the position; all other types go through
        // setImage only.
        if (itemDataList.get(position).getType() == 3) {
            recyclerItemNormalHolder.setVideo();
            recyclerItemNormalHolder.onBind(position, itemDataList.get(position));
        } else {
            recyclerItemNormalHolder.setImage(itemDataList.get(position));
        }

    }

    /**
     * 获取数量
     *
     */
    @Override
    public int getItemCount() {
        return itemDataList.size();
    }

    /**
     * 刷新数据
     *
     */
    public void setListData(List<ImageInfo> list) {
        this.itemDataList = list;
        // Rebinds every page, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    /**
     * 只有一种布局
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
