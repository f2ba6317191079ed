/*
 * Shows one row per string item using the conversation item layout, and alternates row backgrounds
 * by position. The string value itself is never written to any view.
 */
package com.mp.imarry.main.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mp.imarry.main.R;

import java.util.List;

public class UserInfoAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
    public UserInfoAdapter(@Nullable List<? extends String> data) {
        super(data);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {
        ConstraintLayout linearLayout = (ConstraintLayout) holder.getView(R.id.rc_conversation_item);
        // Even positions (0, 2, …) get one color and odd positions the other. Both branches set a
        // color so recycled rows never keep a stale background.
        if (position % 2 == 0) {
            linearLayout.setBackgroundResource(com.mp.imarry.icon.R.color.sliding_in_dicator_bg);
        } else {
            linearLayout.setBackgroundResource(com.mp.imarry.icon.R.color.video_message_left);
        }
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.mssage_conversationlist_item1, parent);
    }
}
