/*
 * Binds the activity_log_off layout, whose root is a ConstraintLayout, to typed fields for ten
 * child views: two text views, a round button, six radio buttons and a radio group. Callers either
 * inflate through one of the inflate overloads or wrap an existing view with bind, and each path
 * ends in bind. bind looks up each child by ID, stops at the first one not found and throws a
 * NullPointerException naming it. Only a fully resolved set of views reaches the private
 * constructor, so every public field is non-null once an instance exists.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class ActivityLogOffBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView agreementView;

    @NonNull
    public final TextView iconImage;

    @NonNull
    public final QMUIRoundButton logOffButton;

    /**
     * radio1 to radio6 are each found by their own IDs under the root; bind does not check that
     * they sit inside typeRadio.
     */
    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final RadioButton radio3;

    @NonNull
    public final RadioButton radio4;

    @NonNull
    public final RadioButton radio5;

    @NonNull
    public final RadioButton radio6;

    @NonNull
    public final RadioGroup typeRadio;

    private ActivityLogOffBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView agreementView, @NonNull TextView iconImage,
            @NonNull QMUIRoundButton logOffButton, @NonNull RadioButton radio1,
            @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4,
            @NonNull RadioButton radio5, @NonNull RadioButton radio6,
            @NonNull RadioGroup typeRadio) {
        this.rootView = rootView;
        this.agreementView = agreementView;
        this.iconImage = iconImage;
        this.logOffButton = logOffButton;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radio4 = radio4;
        this.radio5 = radio5;
        this.radio6 = radio6;
        this.typeRadio = typeRadio;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true, parent.addView is called on
     * it directly.
     */
    @NonNull
    public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the layout's own root rather than the
        // parent, which bind needs in order to cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_log_off, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogOffBinding bind(@NonNull View rootView) {
        // On a missing child view, breaks out with id holding that view's ID.
        int id;
        // In this labelled block, each failed lookup breaks out with id still set to the ID just
        // tried, skipping the return at the end.
        missingId: {
            // Lookups run in this fixed order, so if agreement_view and radio3 are both absent,
            // the error names agreement_view.
            id = R.id.agreement_view;
            TextView agreementView = ViewBindings.findChildViewById(rootView, id);
            if (agreementView == null) {
                break missingId;
            }

            id = R.id.iconImage;
            TextView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.log_off_button;
            QMUIRoundButton logOffButton = ViewBindings.findChildViewById(rootView, id);
            if (logOffButton == null) {
                break missingId;
            }

            id = R.id.radio1;
            RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.radio2;
            RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
            if (radio2 == null) {
                break missingId;
            }

            id = R.id.radio3;
            RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
            if (radio3 == null) {
                break missingId;
            }

            id = R.id.radio4;
            RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
            if (radio4 == null) {
                break missingId;
            }

            id = R.id.radio5;
            RadioButton radio5 = ViewBindings.findChildViewById(rootView, id);
            if (radio5 == null) {
                break missingId;
            }

            id = R.id.radio6;
            RadioButton radio6 = ViewBindings.findChildViewById(rootView, id);
            if (radio6 == null) {
                break missingId;
            }

            id = R.id.type_radio;
            RadioGroup typeRadio = ViewBindings.findChildViewById(rootView, id);
            if (typeRadio == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all ten children are found, so a root
            // of another type passes the lookups and then throws ClassCastException.
            return new ActivityLogOffBinding((ConstraintLayout) rootView, agreementView, iconImage,
                    logOffButton, radio1, radio2, radio3, radio4, radio5, radio6, typeRadio);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
