/*
 * Binds the views of chat_records_item: a ConstraintLayout root with two QMUIRadiusImageView, two
 * TextView and one ImageView children. inflate builds the tree and defers to bind. bind resolves
 * the five children in a fixed order and only then constructs the binding, so callers holding an
 * instance can use every field without null checks.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class ChatRecordsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRadiusImageView country;

    @NonNull
    public final TextView currentView;

    @NonNull
    public final ImageView goChat;

    @NonNull
    public final QMUIRadiusImageView userIcon;

    @NonNull
    public final TextView userName;

    /**
     * Private; its only caller is bind, after each argument has been checked against null.
     */
    private ChatRecordsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIRadiusImageView country, @NonNull TextView currentView,
            @NonNull ImageView goChat, @NonNull QMUIRadiusImageView userIcon,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.country = country;
        this.currentView = currentView;
        this.goChat = goChat;
        this.userIcon = userIcon;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate with no parent and no attaching.
     */
    @NonNull
    public static ChatRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps the inflater from attaching. The flag is honoured by addView below,
        // which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_records_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRecordsItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The five lookups share one id variable, and whichever returns null first leaves its id
        // in place for the message. If country and currentView are present but goChat is missing,
        // id is R.id.goChat, userIcon and userName are not searched, and the exception names
        // goChat.
        missingId: {
            id = R.id.country;
            QMUIRadiusImageView country = ViewBindings.findChildViewById(rootView, id);
            if (country == null) {
                break missingId;
            }

            id = R.id.currentView;
            TextView currentView = ViewBindings.findChildViewById(rootView, id);
            if (currentView == null) {
                break missingId;
            }

            id = R.id.goChat;
            ImageView goChat = ViewBindings.findChildViewById(rootView, id);
            if (goChat == null) {
                break missingId;
            }

            id = R.id.userIcon;
            QMUIRadiusImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The root cast comes last, so a missing child is reported before a wrong root type
            // would be.
            return new ChatRecordsItemBinding((ConstraintLayout) rootView, country, currentView,
                    goChat, userIcon, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
