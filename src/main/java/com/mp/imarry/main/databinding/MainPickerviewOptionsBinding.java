/*
 * Holds typed references to a picker layout's views: a top bar with a cancel image, a submit
 * button and a title, plus a container holding three WheelView columns. The inflate overloads
 * build the tree from R.layout.main_pickerview_options and pass it to bind. bind resolves all
 * eight children by ID in a fixed order and constructs the holder only when every one is found.
 * All fields are final and set once in the private constructor, so an instance always refers to
 * the same views.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.mp.imarry.main.R;

public final class MainPickerviewOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final WheelView options1;

    @NonNull
    public final WheelView options2;

    @NonNull
    public final WheelView options3;

    @NonNull
    public final LinearLayout optionspicker;

    @NonNull
    public final ConstraintLayout rvTopbar;

    @NonNull
    public final TextView tvTitle;

    private MainPickerviewOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnCancel, @NonNull Button btnSubmit, @NonNull WheelView options1,
            @NonNull WheelView options2, @NonNull WheelView options3,
            @NonNull LinearLayout optionspicker, @NonNull ConstraintLayout rvTopbar,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.rvTopbar = rvTopbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the inflated root gets no layout params from a
        // parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is never attached during
        // inflation, and attachment happens below only when requested.
        View root = inflater.inflate(R.layout.main_pickerview_options, parent, false);
        // Requires a non-null parent when attachToParent is true, otherwise addView is called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPickerviewOptionsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed sequence: btnCancel, btnSubmit, options1 to options3,
        // optionspicker, rv_topbar, tvTitle. The first null exits the block with id still set to
        // that view's ID. For example, if options2 is absent, id equals R.id.options2, the last
        // three lookups are skipped, and the exception names options2.
        missingId: {
            id = R.id.btnCancel;
            ImageView btnCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.options1;
            // The cast expects a WheelView; a view with this ID of another type throws
            // ClassCastException here instead of taking the missing-ID path.
            WheelView options1 = (WheelView) ViewBindings.findChildViewById(rootView, id);
            if (options1 == null) {
                break missingId;
            }

            id = R.id.options2;
            WheelView options2 = (WheelView) ViewBindings.findChildViewById(rootView, id);
            if (options2 == null) {
                break missingId;
            }

            id = R.id.options3;
            WheelView options3 = (WheelView) ViewBindings.findChildViewById(rootView, id);
            if (options3 == null) {
                break missingId;
            }

            id = R.id.optionspicker;
            LinearLayout optionspicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionspicker == null) {
                break missingId;
            }

            id = R.id.rv_topbar;
            ConstraintLayout rvTopbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rvTopbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new MainPickerviewOptionsBinding((ConstraintLayout) rootView, btnCancel,
                    btnSubmit, options1, options2, options3, optionspicker, rvTopbar, tvTitle);
        }
        // getResourceName converts the numeric ID into its readable resource name so the message
        // identifies which required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
