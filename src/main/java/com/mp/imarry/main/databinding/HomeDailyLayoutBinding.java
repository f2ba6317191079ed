/*
 * Holds typed references to the views of home_daily_layout: a More image, a UserHomeRecyclerView,
 * a rounded user icon and a text view, all under a rounded constraint layout root. Both inflate
 * overloads end in bind, which finds each child by ID in order and throws a NullPointerException
 * naming the first one missing. A built instance therefore holds four non-null child references.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.mp.imarry.widget.recycler.UserHomeRecyclerView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class HomeDailyLayoutBinding implements ViewBinding {
@NonNull
private final QMUIRoundConstraintLayout rootView;

@NonNull
public final ImageView More;

@NonNull
public final UserHomeRecyclerView dailyRecycler;

public final QMUIRadiusImageView userIconView;

@NonNull
public final TextView view2;

private HomeDailyLayoutBinding(@NonNull QMUIRoundConstraintLayout rootView,
        @NonNull ImageView More, @NonNull UserHomeRecyclerView dailyRecycler,
        @NonNull QMUIRadiusImageView userIconView, @NonNull TextView view2) {
    this.rootView = rootView;
    this.More = More;
    this.dailyRecycler = dailyRecycler;
    this.userIconView = userIconView;
    this.view2 = view2;
}

@Override
@NonNull
public QMUIRoundConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static HomeDailyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static HomeDailyLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind expects; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_daily_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static HomeDailyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // Lookups run in the order More, daily_recycler, user_icon_view, view2, and id is set
        // before each one, so after a break id still holds the missing child.
        id = R.id.More;
        ImageView More = ViewBindings.findChildViewById(rootView, id);
        if (More == null) {
            break missingId;
        }

        id = R.id.daily_recycler;
        UserHomeRecyclerView dailyRecycler = ViewBindings.findChildViewById(rootView, id);
        if (dailyRecycler == null) {
            break missingId;
        }

        id = R.id.user_icon_view;
        QMUIRadiusImageView userIconView = ViewBindings.findChildViewById(rootView, id);
        if (userIconView == null) {
            break missingId;
        }

        id = R.id.view2;
        TextView view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 == null) {
            break missingId;
        }

        // The root is cast only after all four children have been found, so a root of the wrong
        // type shows up as a ClassCastException and not as a missing-view error.
        return new HomeDailyLayoutBinding((QMUIRoundConstraintLayout) rootView, More, dailyRecycler,
                userIconView, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
