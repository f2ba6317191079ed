/*
 * Holds typed references to the views of home_fragment. Its constraint layout root holds an avatar
 * area, a top bar, two recycler views, a SmartRefreshLayout, a bottom layout with a number text,
 * and several image and text views. Both inflate overloads end in bind, which resolves the
 * children one by one by ID and throws a NullPointerException naming the first missing one. The
 * constraint field is not looked up; it is the root view itself, so it and getRoot() refer to the
 * same object. A built instance therefore holds fifteen non-null public references besides the
 * root.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final QMUIRadiusImageView avatarImage;

@NonNull
public final ConstraintLayout avatarLayout;

@NonNull
public final LinearLayout bottomLayout;

@NonNull
public final TextView bottomNumber;

@NonNull
public final ImageView clostView;

/**
 * The same object as rootView; bind takes it from the root by a cast, not by a child lookup.
 */
@NonNull
public final ConstraintLayout constraint;

@NonNull
public final ImageView handView;

@NonNull
public final TextView imview;

@NonNull
public final ImageView ivScale;

@NonNull
public final RecyclerView recycler;

@NonNull
public final ImageView settingImage;

@NonNull
public final SmartRefreshLayout smartRefreshLayout;

@NonNull
public final ImageView top;

@NonNull
public final ConstraintLayout topBarLayout;

@NonNull
public final RecyclerView visitorRecycler;

/**
 * Receives constraint as a separate parameter, although bind passes the same root view for both it
 * and rootView.
 */
private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
        @NonNull QMUIRadiusImageView avatarImage, @NonNull ConstraintLayout avatarLayout,
        @NonNull LinearLayout bottomLayout, @NonNull TextView bottomNumber,
        @NonNull ImageView clostView, @NonNull ConstraintLayout constraint,
        @NonNull ImageView handView, @NonNull TextView imview, @NonNull ImageView ivScale,
        @NonNull RecyclerView recycler, @NonNull ImageView settingImage,
        @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView top,
        @NonNull ConstraintLayout topBarLayout, @NonNull RecyclerView visitorRecycler) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarLayout = avatarLayout;
    this.bottomLayout = bottomLayout;
    this.bottomNumber = bottomNumber;
    this.clostView = clostView;
    this.constraint = constraint;
    this.handView = handView;
    this.imview = imview;
    this.ivScale = ivScale;
    this.recycler = recycler;
    this.settingImage = settingImage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top = top;
    this.topBarLayout = topBarLayout;
    this.visitorRecycler = visitorRecycler;
}

/**
 * Narrows the return type to ConstraintLayout, the same object that the constraint field holds.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root and not the parent; it
    // is added to the parent afterwards only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // Lookups follow a fixed order, so when several children are missing only the first in
        // that order is reported. id is set before each lookup for exactly that reason.
        id = R.id.avatar_image;
        QMUIRadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) {
            break missingId;
        }

        id = R.id.avatar_layout;
        ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
        if (avatarLayout == null) {
            break missingId;
        }

        id = R.id.bottom_layout;
        LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout == null) {
            break missingId;
        }

        id = R.id.bottom_number;
        TextView bottomNumber = ViewBindings.findChildViewById(rootView, id);
        if (bottomNumber == null) {
            break missingId;
        }

        id = R.id.clost_view;
        ImageView clostView = ViewBindings.findChildViewById(rootView, id);
        if (clostView == null) {
            break missingId;
        }

        // The root itself is used as the constraint view, so no ID is checked for it. Because this
        // cast runs partway through, a root that is not a ConstraintLayout throws
        // ClassCastException here, before hand_view and the later IDs are checked.
        ConstraintLayout constraint = (ConstraintLayout) rootView;

        id = R.id.hand_view;
        ImageView handView = ViewBindings.findChildViewById(rootView, id);
        if (handView == null) {
            break missingId;
        }

        id = R.id.imview;
        TextView imview = ViewBindings.findChildViewById(rootView, id);
        if (imview == null) {
            break missingId;
        }

        id = R.id.ivScale;
        ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
        if (ivScale == null) {
            break missingId;
        }

        id = R.id.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
        if (recycler == null) {
            break missingId;
        }

        id = R.id.setting_image;
        ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
        if (settingImage == null) {
            break missingId;
        }

        id = R.id.smart_refresh_layout;
        SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (smartRefreshLayout == null) {
            break missingId;
        }

        id = R.id.top;
        ImageView top = ViewBindings.findChildViewById(rootView, id);
        if (top == null) {
            break missingId;
        }

        id = R.id.top_bar_layout;
        ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (topBarLayout == null) {
            break missingId;
        }

        id = R.id.visitor_recycler;
        RecyclerView visitorRecycler = ViewBindings.findChildViewById(rootView, id);
        if (visitorRecycler == null) {
            break missingId;
        }

        // This second cast of the same root cannot fail, because the earlier cast already proved
        // its type.
        return new HomeFragmentBinding((ConstraintLayout) rootView, avatarImage, avatarLayout,
                bottomLayout, bottomNumber, clostView, constraint, handView, imview, ivScale,
                recycler, settingImage, smartRefreshLayout, top, topBarLayout, visitorRecycler);
    }
    // Resolves the numeric ID of the first missing child to its resource name for the message. For
    // example, if only top_bar_layout is absent, all earlier lookups pass and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
