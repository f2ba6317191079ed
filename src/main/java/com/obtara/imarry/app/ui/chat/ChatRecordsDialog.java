/*
 * Dialog builder for chat records; its constructor only hands the activity to
 * BaseDialogFragment.Builder.
 */
package com.obtara.imarry.app.ui.chat;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseDialogFragment;

/**
 * 聊天记录弹出框
 */
public class ChatRecordsDialog extends BaseDialogFragment.Builder<ChatRecordsDialog> {
    public ChatRecordsDialog(FragmentActivity activity) {
        super(activity);
    }
}
