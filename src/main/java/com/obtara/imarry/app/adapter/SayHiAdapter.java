/*
 * Binds each SayHiBean into a row showing its title and its conteng text, using one item layout
 * for all positions.
 */
package com.obtara.imarry.app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mp.imarry.bean.SayHiBean;
import com.obtara.imarry.R;

public class SayHiAdapter extends BaseQuickAdapter<SayHiBean, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, SayHiBean bean) {
        // title fills R.id.title and conteng fills R.id.content_view; no other view in the row is
        // touched here.
        holder.setText(R.id.title,bean.title).setText(R.id.content_view,bean.conteng);
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull @io.reactivex.annotations.NonNull Context context, @NonNull @io.reactivex.annotations.NonNull ViewGroup viewGroup, int i) {
        // The viewType argument is ignored, so every row inflates sayhi_layout_item into the given
        // parent.
        return new QuickViewHolder(R.layout.sayhi_layout_item,viewGroup);
    }

}
