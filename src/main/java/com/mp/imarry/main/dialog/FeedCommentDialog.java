/*
 * Comment-input dialog built on a panel library that switches between the soft keyboard and an
 * emoji panel. The constructor prefills an @name mention when replying and wires the send button
 * and an outside-area dismiss. show builds the PanelSwitchHelper lazily, once per dialog.
 * onDialogStatus is the channel back to the host. onPositiveClick carries the comment text.
 * onStatus(true, offset) reports the input's position whenever its layout changes. onStatus(false,
 * 0) fires on dismiss. Releasing the back key is routed to that same dismiss.
 */
package com.mp.imarry.main.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.utils.PanelUtil;
import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.view.panel.PanelView;
import com.effective.android.panel.window.PanelDialog;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.utils.ArmsUtils;
import com.mp.imarry.bean.CircleListBean;
import com.mp.imarry.im.emotion.EmotionPagerView;
import com.mp.imarry.main.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;

import java.util.Objects;

public class FeedCommentDialog extends PanelDialog implements DialogInterface.OnKeyListener {

    /**
     * Supplies the window for the panel helper and the status bar height used in the offset.
     */
    private final Activity activity;
    private final onDialogStatus status;
    /**
     * The comment input, looked up once; the emoji panel also inserts into it.
     */
    private final EditText editText;


    @Override
    public int getDialogLayout() {
        return R.layout.comment_dialog;
    }

    /**
     * Host callback. It may be null, in which case send neither submits nor closes and no status
     * is reported.
     */
    public interface onDialogStatus {
        void onPositiveClick(String comment);

        void onStatus(boolean status, int commentHeight);

    }

    public FeedCommentDialog(final Activity activity, final onDialogStatus status, CircleListBean.CommentsBean commentsBean) {
        super(activity);
        this.activity = activity;
        this.status = status;
        setOnKeyListener(this);
        editText = rootView.findViewById(R.id.chat_message_input);
        rootView.findViewById(R.id.temp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // In reply mode the text becomes "@name: " and the cursor is placed after it. Example:
        // name "ab" gives "@ab: " of length 5, so the selection is 5.
        if (commentsBean != null) {
            String commentName = commentsBean.name;
            if (commentName != null && !commentName.isEmpty()) {
                commentName = "@" + commentName + ": ";
                editText.setText(commentName);
                editText.setSelection(commentName.length());
            }
        }
        rootView.findViewById(R.id.send_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users whose head identity type is 2 can post only once their head-identity
                // status is also 2; otherwise a snackbar shows and nothing is sent. A null user
                // bean throws here.
                if (LoginTokenBean.Companion.getInstance().getHeadIdentType() == 2
                        && Objects.requireNonNull(LoginTokenBean.Companion.getInstance().getUserBean()).getHeadIdentStatus() != 2) {
                    ArmsUtils.snackbarText(getContext().getString(com.mp.imarry.icon.R.string.authenticated_before));
                    return;
                }
                // Only completely empty text is refused; a comment that is just the untouched
                // @name prefix still passes.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    ArmsUtils.snackbarText(activity.getString(com.mp.imarry.icon.R.string.circle_empty_comment));
                    return;
                }
                if (status!=null){
                    status.onPositiveClick(editText.getText().toString());
                    dismiss();
                }
            }
        });
        editText.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (status!=null){
                    // The offset is the input's top, plus the status bar height, minus the
                    // keyboard height. Example: top 40, status bar 60 and keyboard 700 give -600.
                    status.onStatus(true, top + QMUIDisplayHelper.getStatusBarHeight(activity) - (PanelUtil.getKeyBoardHeight(getContext())));
                }
            }
        });
    }


    @Override
    public void show() {
        // Built only on the first show; later shows reuse the same helper and listeners.
        if (helper == null) {
            helper = new PanelSwitchHelper.Builder(activity.getWindow(), rootView)
                    .addKeyboardStateListener((visible, height) -> {

                    })
                    .addPanelChangeListener(new OnPanelChangeListener() {
                        @Override
                        public void onKeyboard() {
                            // The face button's selected state tracks whether the emoji panel is
                            // the one open.
                            rootView.findViewById(R.id.face_btn).setSelected(false);
                        }

                        @Override
                        public void onNone() {
                            rootView.findViewById(R.id.face_btn).setSelected(false);
                            // When neither the keyboard nor a panel is showing, the dialog closes
                            // itself through the overridden dismiss.
                            dismiss();
                        }

                        @Override
                        public void onPanel(IPanelView panel) {
                            if (panel instanceof PanelView) {
                                rootView.findViewById(R.id.face_btn).setSelected(((PanelView) panel).getId() == R.id.panel_emotion);
                            }
                        }

                        @Override
                        public void onPanelSizeChange(IPanelView panelView, boolean portrait, int oldWidth, int oldHeight, int width, int height) {
                            if (panelView instanceof PanelView) {
                                if (((PanelView) panelView).getId() == R.id.panel_emotion) {
                                    EmotionPagerView emotionPagerView = rootView.findViewById(R.id.view_pager);
                                    int size = QMUIDisplayHelper.dp2px(getContext(), 30);
                                    // The emoji grid is rebuilt for the panel's new size with 30dp
                                    // taken off the height. Example: a 900px panel at density 3
                                    // leaves 810px.
                                    emotionPagerView.buildEmotionViews(editText, AndroidEmoji.getEmojiList(), width, height - size);
                                }
                            }
                        }
                    })
                    .logTrack(true)
                    .build(true);
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // Reports the close with offset 0 before the dialog goes away. Back, the outside area,
        // send and the panel's onNone all pass through here.
        if (status!=null){
            status.onStatus(false,0);
        }
        super.dismiss();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acts only on the release of the back key and consumes it; other keys and key presses
        // fall through to default handling.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
                return true;
            }
        }
        return false;
    }

}
