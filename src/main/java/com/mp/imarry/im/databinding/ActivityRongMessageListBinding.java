/*
 * Binds the activity_rong_message_list view tree to typed fields for a top bar, its buttons, a
 * title text and a UserFlagLinearLayout. inflate builds the tree and passes the root to bind. bind
 * resolves six children by id in a fixed order and throws a NullPointerException naming the first
 * id that is not found. The root must be a ConstraintLayout and is returned by getRoot.
 */
package com.mp.imarry.im.databinding;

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

import com.jess.arms.widget.user.UserFlagLinearLayout;
import com.mp.imarry.im.R;

public final class ActivityRongMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class under left_back_view binds without a cast failure.
   */
  @NonNull
  public final View leftBackView;

  @NonNull
  public final ImageView messageLike;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final ImageView topbarRightButton;

  /**
   * Library widget type; the view under userFlagLayout must be that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  @NonNull
  public final TextView userTitleView;

  private ActivityRongMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View leftBackView, @NonNull ImageView messageLike,
      @NonNull ConstraintLayout topBarLayout, @NonNull ImageView topbarRightButton,
      @NonNull UserFlagLinearLayout userFlagLayout, @NonNull TextView userTitleView) {
    this.rootView = rootView;
    this.leftBackView = leftBackView;
    this.messageLike = messageLike;
    this.topBarLayout = topBarLayout;
    this.topbarRightButton = topbarRightButton;
    this.userFlagLayout = userFlagLayout;
    this.userTitleView = userTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRongMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRongMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching is done separately so the inflated root is
    // what gets bound.
    View root = inflater.inflate(R.layout.activity_rong_message_list, parent, false);
    // With attachToParent true, a null parent makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRongMessageListBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so a failed lookup is reported by its own name.
    int id;
    missingId: {
      id = R.id.left_back_view;
      View leftBackView = ViewBindings.findChildViewById(rootView, id);
      if (leftBackView == null) {
        break missingId;
      }

      id = R.id.message_like;
      ImageView messageLike = ViewBindings.findChildViewById(rootView, id);
      if (messageLike == null) {
        break missingId;
      }

      id = R.id.top_bar_Layout;
      // A nested ConstraintLayout found by id, distinct from the root, which bind casts
      // separately.
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.topbar_right_button;
      ImageView topbarRightButton = ViewBindings.findChildViewById(rootView, id);
      if (topbarRightButton == null) {
        break missingId;
      }

      id = R.id.userFlagLayout;
      UserFlagLinearLayout userFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFlagLayout == null) {
        break missingId;
      }

      id = R.id.user_title_view;
      TextView userTitleView = ViewBindings.findChildViewById(rootView, id);
      if (userTitleView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root is cast unchecked, so a root
      // of another class throws ClassCastException.
      return new ActivityRongMessageListBinding((ConstraintLayout) rootView, leftBackView,
          messageLike, topBarLayout, topbarRightButton, userFlagLayout, userTitleView);
    }
    // Example: if message_like is missing, the message names message_like, and the four later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
