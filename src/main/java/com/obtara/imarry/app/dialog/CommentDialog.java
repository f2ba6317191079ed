/*
 * Builds a bottom-animated comment input dialog whose emoji panel is sized by a PanelSwitchHelper
 * bound to the hosting activity's window. When a reply target is given, the input is pre-filled
 * with an "@name: " prefix and the cursor is placed after it. Send passes the whole box text,
 * prefix included, to a caller-registered callback, and rejects an empty box with a snackbar.
 */
package com.obtara.imarry.app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.view.panel.PanelView;
import com.jess.arms.base.BaseDialog;
import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.utils.ArmsUtils;
import com.mp.imarry.bean.CircleListBean;
import com.mp.imarry.im.emotion.EmotionPagerView;
import com.mp.imarry.widget.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.obtara.imarry.databinding.CommentDialogBinding;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;

/**
 * Acts only as a holder for the Builder and for the OnPositiveClick interface, which the career
 * and custom-label dialogs also use.
 */
public class CommentDialog {
    public static final class Builder extends BaseDialogFragment.Builder<Builder> {
        private OnPositiveClick onPositiveClick;
        /**
         * Keyboard and panel switching helper; it is created once in the constructor.
         */
        private PanelSwitchHelper helper;
        /**
         * Name of the comment author being replied to; it stays "" when there is no reply target.
         */
        private String replyName = "";

        public Builder setOnPositiveClick(OnPositiveClick onPositiveClick) {
            this.onPositiveClick = onPositiveClick;
            return this;
        }

        /**
         * The context must be an AppCompatActivity, because it is cast for the superclass and its
         * window is needed by the panel helper; any other Context fails with a ClassCastException.
         */
        public Builder(Context context, CircleListBean.CommentsBean commentsBean) {
            super((AppCompatActivity) context);
            AppCompatActivity activity = (AppCompatActivity) context;

            setThemeStyle(R.style.TransparentDialogStyle);
            setGravity(Gravity.CENTER);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setCancelable(true);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            CommentDialogBinding commentDialogBinding = CommentDialogBinding.inflate(LayoutInflater.from(getContext()));
            setContentView(commentDialogBinding.getRoot());
            EditText editText = commentDialogBinding.chatMessageInput;

            // The temp view closes the dialog when tapped.
            commentDialogBinding.temp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // For a reply to "Ann" the box starts as "@Ann: " (6 chars) with the cursor at index
            // 6. A null or empty name leaves the box blank.
            if (commentsBean != null) {
                replyName = commentsBean.name;
                if (replyName != null && !replyName.isEmpty()) {
                    String start = "@" + replyName + ": ";
                    editText.setText(start);
                    editText.setSelection(start.length());
                }
            }
            // The only check is for an empty box, so a box holding just the reply prefix is still
            // sent. The dialog is not closed here, so closing it is left to the temp view or a
            // back/outside tap.
            commentDialogBinding.sendBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        ArmsUtils.snackbarText(getContext().getString(com.mp.imarry.icon.R.string.circle_empty_comment));
                    } else {
                        if (onPositiveClick != null) {
                            onPositiveClick.onPositiveClick(editText.getText().toString());
                        }
                    }
                }
            });
            // The emoji pager lives in the IM module's layout and is looked up by that module's
            // view id.
            EmotionPagerView pagerView = commentDialogBinding.getRoot().findViewById(com.mp.imarry.im.R.id.view_pager);
            // A vertical allowance of 30dp is subtracted from the panel height before the emoji
            // pages are laid out.
            int offsetHeight = QMUIDisplayHelper.dp2px(getContext(), 30);
            if (helper == null) {
                helper = new PanelSwitchHelper.Builder(activity.getWindow(), commentDialogBinding.getRoot())
                        .addKeyboardStateListener((visible, height) -> {

                        })
                        .addPanelChangeListener(new OnPanelChangeListener() {
                            @Override
                            public void onPanel(IPanelView view) {

                            }

                            @Override
                            public void onNone() {

                            }

                            // Each panel size change rebuilds the emoji pages into the editText at
                            // the new width and height minus the 30dp allowance. For example, an
                            // 800px panel at density 3 leaves 710px.
                            @Override
                            public void onPanelSizeChange(IPanelView iPanelView, boolean b, int i, int i1, int width, int height) {
                                if (iPanelView instanceof PanelView) {
                                    pagerView.buildEmotionViews(editText, AndroidEmoji.getEmojiList(), width, height - offsetHeight);
                                }
                            }

                            @Override
                            public void onKeyboard() {

                            }
                        })
                        .logTrack(true)
                        .build(true);
            }

        }
    }

    /**
     * Receives the text confirmed in whichever dialog registered it.
     */
    public interface OnPositiveClick {
        void onPositiveClick(String text);
    }
}
