/*
 * Holds typed references to the views of home_fragment_item: a constraint layout root holding age
 * and name text views, a sex image, a rounded user icon, a QMUILinearLayout and a plain view.
 * bind, called directly or through the inflate overloads, checks each child by ID and throws a
 * NullPointerException naming the first absent one. The itemContent field is the root itself, not
 * a looked-up child, so it always refers to the same object as getRoot().
 */
package com.mp.imarry.main.databinding;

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

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class HomeFragmentItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView ageView;

/**
 * The same object as rootView, assigned in bind by casting the root.
 */
@NonNull
public final ConstraintLayout itemContent;

@NonNull
public final QMUILinearLayout layout1;

@NonNull
public final ImageView sexView;

@NonNull
public final QMUIRadiusImageView userIcon;

@NonNull
public final TextView userName;

@NonNull
public final View view;

/**
 * itemContent arrives as its own parameter, though bind passes the same root view for it and for
 * rootView.
 */
private HomeFragmentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageView,
        @NonNull ConstraintLayout itemContent, @NonNull QMUILinearLayout layout1,
        @NonNull ImageView sexView, @NonNull QMUIRadiusImageView userIcon,
        @NonNull TextView userName, @NonNull View view) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.itemContent = itemContent;
    this.layout1 = layout1;
    this.sexView = sexView;
    this.userIcon = userIcon;
    this.userName = userName;
    this.view = view;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static HomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static HomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params built for that
    // parent without adding it, so attaching is left to the caller.
    View root = inflater.inflate(R.layout.home_fragment_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static HomeFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.age_view;
        TextView ageView = ViewBindings.findChildViewById(rootView, id);
        if (ageView == null) {
            break missingId;
        }

        // The cast runs after age_view is found and before layout1 is checked, so a root of the
        // wrong type throws ClassCastException before the remaining IDs are checked.
        ConstraintLayout itemContent = (ConstraintLayout) rootView;

        id = R.id.layout1;
        QMUILinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
        if (layout1 == null) {
            break missingId;
        }

        id = R.id.sex_view;
        ImageView sexView = ViewBindings.findChildViewById(rootView, id);
        if (sexView == null) {
            break missingId;
        }

        id = R.id.user_icon;
        QMUIRadiusImageView userIcon = ViewBindings.findChildViewById(rootView, id);
        if (userIcon == null) {
            break missingId;
        }

        id = R.id.user_name;
        TextView userName = ViewBindings.findChildViewById(rootView, id);
        if (userName == null) {
            break missingId;
        }

        // The child with ID view is typed as plain View, so any widget with that ID satisfies the
        // binding.
        id = R.id.view;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            break missingId;
        }

        return new HomeFragmentItemBinding((ConstraintLayout) rootView, ageView, itemContent,
                layout1, sexView, userIcon, userName, view);
    }
    // Reached only by a break; id then holds the first child whose lookup returned null, and its
    // resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
