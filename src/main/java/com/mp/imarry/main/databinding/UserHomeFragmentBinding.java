/*
 * Binds user_home_fragment, a ConstraintLayout root holding a CardStackView and five ImageViews.
 * inflate inflates the layout without attaching, optionally adds it to the parent, and passes the
 * root to bind. bind finds the six children by id and stops at the first one absent, throwing a
 * NullPointerException with that id's resource name. Otherwise it builds the binding with every
 * field non-null.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.card.CardStackView;
import com.mp.imarry.main.R;

public final class UserHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardStackView; a view of another class under card_stack_view makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ImageView dislikeView;

  @NonNull
  public final ImageView likeView;

  @NonNull
  public final ImageView mainChatIcon;

  @NonNull
  public final ImageView mainLoveIcon;

  @NonNull
  public final ImageView notLoveIcon;

  private UserHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardStackView cardStackView, @NonNull ImageView dislikeView,
      @NonNull ImageView likeView, @NonNull ImageView mainChatIcon,
      @NonNull ImageView mainLoveIcon, @NonNull ImageView notLoveIcon) {
    this.rootView = rootView;
    this.cardStackView = cardStackView;
    this.dislikeView = dislikeView;
    this.likeView = likeView;
    this.mainChatIcon = mainChatIcon;
    this.mainLoveIcon = mainLoveIcon;
    this.notLoveIcon = notLoveIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from XML are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflating, so the view passed to bind is always the layout
    // root.
    View root = inflater.inflate(R.layout.user_home_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // card_stack_view is looked up first, so it is the id reported whenever it and any later id
      // are both missing.
      id = R.id.card_stack_view;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.dislikeView;
      ImageView dislikeView = ViewBindings.findChildViewById(rootView, id);
      if (dislikeView == null) {
        break missingId;
      }

      id = R.id.likeView;
      ImageView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.main_chat_icon;
      ImageView mainChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainChatIcon == null) {
        break missingId;
      }

      id = R.id.main_love_icon;
      ImageView mainLoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainLoveIcon == null) {
        break missingId;
      }

      id = R.id.not_love_icon;
      ImageView notLoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (notLoveIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found.
      return new UserHomeFragmentBinding((ConstraintLayout) rootView, cardStackView, dislikeView,
          likeView, mainChatIcon, mainLoveIcon, notLoveIcon);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
