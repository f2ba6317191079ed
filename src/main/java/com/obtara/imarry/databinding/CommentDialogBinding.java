/*
 * Exposes the views of comment_dialog, whose root is a PanelSwitchLayout. The root contains an
 * input row with an EditText and two image views (faceBtn and sendBtn), a content container, and a
 * panel container with the panelEmotion panel. inflate creates the tree and hands it to bind,
 * which resolves eight children by id and takes one more field, panelSwitchLayout, from the root
 * itself. A binding is built only when every lookup succeeds; otherwise bind throws with the first
 * missing id.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.obtara.imarry.R;

public final class CommentDialogBinding implements ViewBinding {
    @NonNull
    private final PanelSwitchLayout rootView;
    @NonNull
    public final LinearLayout chatEditextLayout;
    @NonNull
    public final EditText chatMessageInput;
    @NonNull
    public final LinearContentContainer contentView;
    @NonNull
    public final ImageView faceBtn;
    @NonNull
    public final PanelContainer panelContainer;
    @NonNull
    public final PanelView panelEmotion;
    /**
     * Refers to the same object as rootView, because bind fills it by casting the root instead of
     * searching for a child.
     */
    @NonNull
    public final PanelSwitchLayout panelSwitchLayout;
    @NonNull
    public final ImageView sendBtn;
    /**
     * Typed as a plain View, so any view class under the temp id satisfies the lookup.
     */
    @NonNull
    public final View temp;

    /**
     * Private; only bind calls it, after the eight lookups have returned non-null views.
     */
    private CommentDialogBinding(@NonNull PanelSwitchLayout rootView, @NonNull LinearLayout chatEditextLayout,
            @NonNull EditText chatMessageInput, @NonNull LinearContentContainer contentView,
            @NonNull ImageView faceBtn, @NonNull PanelContainer panelContainer,
            @NonNull PanelView panelEmotion, @NonNull PanelSwitchLayout panelSwitchLayout,
            @NonNull ImageView sendBtn, @NonNull View temp) {
        this.rootView = rootView;
        this.chatEditextLayout = chatEditextLayout;
        this.chatMessageInput = chatMessageInput;
        this.contentView = contentView;
        this.faceBtn = faceBtn;
        this.panelContainer = panelContainer;
        this.panelEmotion = panelEmotion;
        this.panelSwitchLayout = panelSwitchLayout;
        this.sendBtn = sendBtn;
        this.temp = temp;
    }

    @Override
    @NonNull
    public PanelSwitchLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached, so the parent only supplies layout parameters. Attaching is done by
        // addView below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.comment_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id before searching, so a null result breaks out with id naming that
        // view. If chat_editext_layout and chat_message_input are found but content_view is not,
        // the remaining lookups are skipped and the message names content_view.
        missingId: {
            id = R.id.chat_editext_layout;
            LinearLayout chatEditextLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatEditextLayout == null) {
                break missingId;
            }

            id = R.id.chat_message_input;
            EditText chatMessageInput = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageInput == null) {
                break missingId;
            }

            id = R.id.content_view;
            LinearContentContainer contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.face_btn;
            ImageView faceBtn = ViewBindings.findChildViewById(rootView, id);
            if (faceBtn == null) {
                break missingId;
            }

            id = R.id.panel_container;
            PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
            if (panelContainer == null) {
                break missingId;
            }

            id = R.id.panel_emotion;
            PanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
            if (panelEmotion == null) {
                break missingId;
            }

            // No lookup and no id change happen here; the root is cast directly. A root that is
            // not a PanelSwitchLayout throws ClassCastException at this point, before send_btn and
            // temp are checked.
            PanelSwitchLayout panelSwitchLayout = (PanelSwitchLayout) rootView;

            id = R.id.send_btn;
            ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.temp;
            View temp = ViewBindings.findChildViewById(rootView, id);
            if (temp == null) {
                break missingId;
            }

            // This second cast of the same root yields the same object already stored as
            // panelSwitchLayout.
            return new CommentDialogBinding((PanelSwitchLayout) rootView, chatEditextLayout, chatMessageInput,
                    contentView, faceBtn, panelContainer, panelEmotion, panelSwitchLayout, sendBtn, temp);
        }
        // Reached only through a break. getResourceName turns the id into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
