/*
 * Wraps chat_records_dialog_layout, a ConstraintLayout root with one required ConstraintLayout
 * child, contentView. The inflate overloads inflate the layout and pass its root to bind, which
 * either finds that child and returns a binding or throws naming the missing id.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.imarry.R;

public final class ChatRecordsDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentView;

    private ChatRecordsDialogLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRecordsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached even when attachToParent is true, so the parent's layout
     * parameters apply and addView attaches it afterwards. A null parent with true fails there.
     */
    @NonNull
    public static ChatRecordsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_records_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRecordsDialogLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // There is only one lookup, so the break happens only when contentView is absent and the
        // exception always names contentView.
        missingId: {
            id = R.id.contentView;
            ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new ChatRecordsDialogLayoutBinding((ConstraintLayout) rootView, contentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
