/*
 * Plain holder for a gift page's root view; GiftAdapter looks up the inner grid from itemView
 * itself.
 */
package com.mp.imarry.im.dialog.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GiftViewHolder extends RecyclerView.ViewHolder {
    public GiftViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
