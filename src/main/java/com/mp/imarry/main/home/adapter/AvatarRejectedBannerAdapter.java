/*
 * Adapter that inflates avatar_rejected_banner_layout once per String item and binds nothing.
 * Every row shows the layout unchanged, and the list only sets how many rows appear.
 */
package com.mp.imarry.main.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mp.imarry.main.R;

public class AvatarRejectedBannerAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.avatar_rejected_banner_layout, viewGroup);
    }

    /**
     * The item text is ignored here.
     */
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, String s) {

    }
}
