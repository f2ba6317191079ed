/*
 * Gives typed access to the career_dialog_layout view tree, whose root is a
 * QMUIRoundConstraintLayout holding an edit field, a round button, a plain button, a guideline and
 * four text views. Both inflate overloads inflate the layout and then hand the root to bind. bind
 * looks up all eight children by id and builds the binding only if every one is present. The class
 * keeps no other state; each instance just holds the references it was built with.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class CareerDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final QMUIRoundConstraintLayout rootView;
    @NonNull
    public final QMUIRoundEditext careerEdit;
    @NonNull
    public final QMUIRoundButton clearLayout;
    @NonNull
    public final Button determineButton;

    /**
     * A Guideline only positions other views, yet it is still a required lookup, so a layout
     * without guideline3 fails in bind.
     */
    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final TextView numberView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView view;

    @NonNull
    public final TextView view1;

    private CareerDialogLayoutBinding(@NonNull QMUIRoundConstraintLayout rootView,
            @NonNull QMUIRoundEditext careerEdit, @NonNull QMUIRoundButton clearLayout,
            @NonNull Button determineButton, @NonNull Guideline guideline3,
            @NonNull TextView numberView, @NonNull TextView titleView, @NonNull TextView view,
            @NonNull TextView view1) {
        this.rootView = rootView;
        this.careerEdit = careerEdit;
        this.clearLayout = clearLayout;
        this.determineButton = determineButton;
        this.guideline3 = guideline3;
        this.numberView = numberView;
        this.titleView = titleView;
        this.view = view;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public QMUIRoundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout parameters from a container and is not
     * attached.
     */
    @NonNull
    public static CareerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CareerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. With false here the parent only
        // supplies layout parameters, and adding happens below when requested, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.career_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CareerDialogLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and each sets id first, so the first null result breaks out
        // with id still set to that view's id. For example, if careerEdit and clear_layout exist
        // but determine_button does not, bind stops there, the message names determine_button, and
        // the remaining five are not checked.
        missingId: {
            id = R.id.careerEdit;
            // The lookup result is cast to the declared type on assignment. A child whose class
            // does not match fails with ClassCastException, not the missing-view error.
            QMUIRoundEditext careerEdit = ViewBindings.findChildViewById(rootView, id);
            if (careerEdit == null) {
                break missingId;
            }

            id = R.id.clear_layout;
            QMUIRoundButton clearLayout = ViewBindings.findChildViewById(rootView, id);
            if (clearLayout == null) {
                break missingId;
            }

            id = R.id.determine_button;
            Button determineButton = ViewBindings.findChildViewById(rootView, id);
            if (determineButton == null) {
                break missingId;
            }

            id = R.id.guideline3;

            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.numberView;

            TextView numberView = ViewBindings.findChildViewById(rootView, id);
            if (numberView == null) {
                break missingId;
            }

            id = R.id.title_view;

            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.view;

            TextView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;

            TextView view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            return new CareerDialogLayoutBinding((QMUIRoundConstraintLayout) rootView, careerEdit,
                    clearLayout, determineButton, guideline3, numberView, titleView, view, view1);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message, and it would itself throw if the id were not a
        // known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
