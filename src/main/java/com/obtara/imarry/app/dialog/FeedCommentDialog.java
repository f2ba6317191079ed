/*
 * Runs a PanelDialog comment box for feed posts, with keyboard and emoji panel switching handled
 * by a PanelSwitchHelper that is built lazily on first show. A reply target pre-fills an "@name: "
 * prefix, which the text watcher and send logic treat as one unit that cannot be edited. Deleting
 * into it clears the box and drops the reply. Send delivers only the text after the prefix. The
 * onDialogStatus callback receives the text on send, a computed bottom position on every input
 * layout change, and (false, 0) on every dismiss.
 */
package com.obtara.imarry.app.dialog;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.utils.PanelUtil;
import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.view.panel.PanelView;
import com.effective.android.panel.window.PanelDialog;
import com.jess.arms.utils.ArmsUtils;
import com.mp.imarry.bean.CircleListBean;
import com.mp.imarry.im.emotion.EmotionPagerView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.obtara.imarry.R;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;

public class FeedCommentDialog extends PanelDialog implements DialogInterface.OnKeyListener {
    private static final String TAG = "FeedCommentDialog";
    /**
     * The hosting activity supplies the window for the panel helper and the strings for snackbars.
     */
    private AppCompatActivity activity;
    /**
     * Receives sent text and show/hide position updates; when it is null, sending does nothing.
     */
    private onDialogStatus status;
    private EditText editText;

    private String replyName = "";
    private int mReplyNameLength = -1;

    public FeedCommentDialog(AppCompatActivity activity, onDialogStatus status, CircleListBean.CommentsBean comments) {
        super(activity);
        this.activity = activity;
        this.status = status;
        // Registers this object as its own key listener, so back presses reach onKey below.
        setOnKeyListener(this);
        editText = (EditText) rootView.findViewById(R.id.chat_message_input);
        // When the text becomes shorter than the prefix, the whole box is cleared and the reply
        // target is forgotten. For example, deleting the space in "@Ann: " (6 chars) leaves 5
        // chars and triggers the clear. The nested setText("") re-enters the watcher, but after
        // mReplyNameLength is set to 0 the test 0 < 0 fails, so there is no loop.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() < mReplyNameLength) {
                    mReplyNameLength = 0;
                    replyName = "";
                    editText.setText("");
                }

            }
        });
        // The temp view closes the dialog when tapped.
        rootView.findViewById(R.id.temp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Setting the prefix also fires the watcher, but the length equals mReplyNameLength, so
        // nothing is cleared.
        if (comments != null) {
            replyName = comments.name;
            if (!TextUtils.isEmpty(replyName)) {
                String start = "@" + replyName + ": ";
                mReplyNameLength = start.length();
                editText.setText(start);
                editText.setSelection(start.length());
            }
        }
        // In reply mode the box must be longer than the prefix. For example, "@Ann: " alone (6
        // chars, with 6 ≤ 6) is refused, while "@Ann: hi" is accepted.
        rootView.findViewById(R.id.send_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(replyName)) {
                    if (editText.getText().toString().length() <= mReplyNameLength) {
                        ArmsUtils.snackbarText(activity.getString(com.mp.imarry.icon.R.string.circle_empty_comment));
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        ArmsUtils.snackbarText(activity.getString(com.mp.imarry.icon.R.string.circle_empty_comment));
                        return;
                    }
                }

                // Without a status callback the dialog stays open and nothing is sent.
                if (status != null) {
                    if (!TextUtils.isEmpty(replyName)) {
                        // The watcher keeps the text at least as long as the prefix while
                        // replyName is set, so substring does not throw. A box holding only the
                        // prefix is refused above.
                        String start = "@" + replyName + ": ";
                        String text = editText.getText().toString();
                        // send only what follows the "@name: " prefix
                        status.onPositiveClick(text.substring(start.length()));
                    } else {
                        status.onPositiveClick(editText.getText().toString());
                    }

                    dismiss();
                }
            }
        });
        // On each layout pass of the input it reports a bottom value of top plus the status bar
        // height minus the stored keyboard height. For example, 1200 + 72 - 800 gives 472.
        editText.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int i4, int i5, int i6, int i7) {


                if (status != null) {
                    status.onStatus(true, top + QMUIDisplayHelper.getStatusBarHeight(activity) - PanelUtil.getKeyBoardHeight(getContext()));
                }
            }
        });
    }

    /**
     * Callback for the sent text and for show/hide position updates; onStatus(false, 0) always
     * signals a close.
     */
    public interface onDialogStatus {
        void onPositiveClick(String text);

        void onStatus(boolean show, int bottom);
    }

    /**
     * Supplies the layout that the PanelDialog base inflates into rootView.
     */
    @Override
    public int getDialogLayout() {
        return R.layout.comment_dialog;
    }

    /**
     * The helper is built on the first show and then reused on later shows; super.show runs only
     * after the helper is in place.
     */
    @Override
    public void show() {


        if (helper == null) {
            helper = new PanelSwitchHelper.Builder(activity.getWindow(), rootView)
                    .addPanelChangeListener(new OnPanelChangeListener() {
                        @Override
                        public void onKeyboard() {
                            rootView.findViewById(R.id.face_btn).setSelected(false);
                        }

                        // The dialog closes once neither the keyboard nor any panel is showing.
                        @Override
                        public void onNone() {
                            rootView.findViewById(R.id.face_btn).setSelected(false);
                            dismiss();
                        }

                        @Override
                        public void onPanel(IPanelView view) {
                            // Selects the face button only while the emotion panel is the one
                            // shown.
                            if (view instanceof PanelView) {
                                rootView.findViewById(R.id.face_btn).setSelected(((PanelView) view).getId() == R.id.panel_emotion);
                            }
                        }

                        @Override
                        public void onPanelSizeChange(IPanelView panelView, boolean portrait, int oldWidth, int oldHeight, int width, int height) {
                            if (panelView instanceof PanelView) {
                                if (((PanelView) panelView).getId() == R.id.panel_emotion) {
                                    EmotionPagerView pagerView = (EmotionPagerView) rootView.findViewById(com.mp.imarry.im.R.id.view_pager);
                                    // Despite its name, offsetHeight is the panel height minus
                                    // 30dp. For example, 800px at density 3 gives 710px, and that
                                    // value is used to lay out the emoji pages.
                                    int offsetHeight = height - QMUIDisplayHelper.dp2px(getContext(), 30);
                                    pagerView.buildEmotionViews(editText, AndroidEmoji.getEmojiList(), width, offsetHeight);
                                }
                            }
                        }
                    })
                    .logTrack(true)
                    .build(true);
        }
        super.show();
    }

    /**
     * The callback is told (false, 0) before the base dismiss runs. This happens on every close
     * path, including onNone, back, temp and after send.
     */
    @Override
    public void dismiss() {
        if (status != null) {
            status.onStatus(false, 0);
        }
        super.dismiss();
    }

    /**
     * Only key-up events are handled. Back closes the dialog and returns true, which consumes the
     * key so default back handling does not also run. Every other key returns false.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                return true;
        }
        return false;
    }
}
