/*
 * Binds user_daily_layout, rooted at a QMUIRoundConstraintLayout, to typed references for four
 * children: an image view named More, a UserHomeRecyclerView, a QMUIRadiusImageView and a text
 * view named view2. Both inflate overloads build the tree and pass it to bind. bind finds each
 * child by ID in declaration order and constructs the holder only if all four exist; otherwise it
 * throws, naming the first ID it failed to find.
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

public final class UserDailyLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  @NonNull
  public final ImageView More;

  @NonNull
  public final UserHomeRecyclerView dailyRecycler;

  @NonNull
  public final QMUIRadiusImageView userIconView;

  @NonNull
  public final TextView view2;

  private UserDailyLayoutBinding(@NonNull QMUIRoundConstraintLayout rootView,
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
  public static UserDailyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDailyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it. false leaves it detached so the
    // addView below decides attachment, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_daily_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDailyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.More;
      ImageView More = ViewBindings.findChildViewById(rootView, id);
      if (More == null) {
        break missingId;
      }

      id = R.id.daily_recycler;
      // The lookup's result is cast to UserHomeRecyclerView on assignment, so the layout must
      // declare a compatible class under daily_recycler. A view of another class there throws
      // ClassCastException instead of reaching the null check.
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

      // The root cast throws ClassCastException if the layout's top view is not a
      // QMUIRoundConstraintLayout.
      return new UserDailyLayoutBinding((QMUIRoundConstraintLayout) rootView, More, dailyRecycler,
          userIconView, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
