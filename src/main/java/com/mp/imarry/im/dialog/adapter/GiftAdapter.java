/*
 * Shows gifts as pages, one per GiftPriceResponse, each holding a three-column grid of its
 * giftPrice beans served by a GiftRecyclerAdapter. The selection lives here: selectIndex is the
 * page holding the chosen gift, and code is the chosen bean. Each inner adapter reads the bean
 * back through getSelectGifIndex to highlight it. A click rebinds the old and the new page so both
 * grids redraw their highlight.
 */
package com.mp.imarry.im.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.mp.imarry.bean.GiftPriceBean;
import com.mp.imarry.bean.GiftPriceResponse;
import com.mp.imarry.im.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<GiftPriceResponse> beanList = new ArrayList<>();
    private Context context;

    public GiftAdapter(Context context, List<GiftPriceResponse> beanList) {
        this.beanList = beanList;
        this.context = context;
    }

    /**
     * -1 means no page holds a selection yet.
     */
    private int selectIndex = -1;


    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    private GiftPriceBean code = null;

    public void setCode(GiftPriceBean code) {
        this.code = code;
    }

    public GiftPriceBean getSelectGifIndex() {
        return code;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.gift_layout_item, parent, false);
        return new GiftViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int select) {
        RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.viewpager_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Each bind builds a new inner adapter, so a rebind through notifyItemChanged fully
        // redraws that page's grid.
        GiftRecyclerAdapter giftRecyclerAdapter = new GiftRecyclerAdapter(this);
        giftRecyclerAdapter.submitList(beanList.get(select).giftPrice);
        recyclerView.setAdapter(giftRecyclerAdapter);
        giftRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GiftPriceBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<GiftPriceBean, ?> adapter, @NonNull View view, int position) {
                // Example: picking a gift on page 2 after one on page 0 refreshes page 0 to drop
                // its highlight, sets selectIndex to 2, then refreshes page 2 to show the new one.
                if (selectIndex != -1) {
                    notifyItemChanged(selectIndex);
                }
                selectIndex = select;
                code = Objects.requireNonNull(giftRecyclerAdapter.getItem(position));
                notifyItemChanged(selectIndex);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

}
