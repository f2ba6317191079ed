/*
 * Recycler adapter for IncomeDetailsBean items in which each row is inflated from the
 * black_list_itm layout.
 */
package com.obtara.imarry.app.adapter.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mp.imarry.bean.IncomeDetailsBean;
import com.obtara.imarry.R;

public class BlackListAdapter1 extends BaseQuickAdapter<IncomeDetailsBean, QuickViewHolder> {


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, IncomeDetailsBean incomeDetailsBean) {
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // The view type argument i is not consulted, so every row, whatever its type, gets this
        // same layout.
        return new QuickViewHolder(R.layout.black_list_itm, viewGroup);
    }
}
