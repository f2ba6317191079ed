/*
 * Binds the views of the picker's top bar layout. inflate loads that layout and hands its root to
 * bind. bind looks up the cancel image, the submit button and the title text under the root and
 * keeps them in final fields. The bar container is the root view itself, so rvTopbar and getRoot
 * return the same object. A missing child stops binding with an exception that names its resource
 * id.
 */
package com.bigkoo.pickerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.pickerview.R;

public final class IncludePickerviewTopbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ConstraintLayout rvTopbar;

    @NonNull
    public final TextView tvTitle;

    private IncludePickerviewTopbarBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView btnCancel,
                                           @NonNull Button btnSubmit,
                                           @NonNull ConstraintLayout rvTopbar,
                                           @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.rvTopbar = rvTopbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the layout
        // attributes on the root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePickerviewTopbarBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the inflater can build layout params for it. Attaching is
        // done by hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.include_pickerview_topbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludePickerviewTopbarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup, so after a break it still holds the id that was not
            // found. For example, if btnCancel exists but btnSubmit does not, the message names
            // btnSubmit.
            id = R.id.btnCancel;
            ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel != null) {
                id = R.id.btnSubmit;
                Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
                if (btnSubmit != null) {
                    // The root is cast rather than looked up, so a root that is not a
                    // ConstraintLayout fails here with ClassCastException instead of the
                    // missing-view exception.
                    ConstraintLayout rvTopbar = (ConstraintLayout) rootView;
                    id = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        return new IncludePickerviewTopbarBinding((ConstraintLayout) rootView,
                                btnCancel, btnSubmit, rvTopbar, tvTitle);
                    }
                    break missingId;
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
