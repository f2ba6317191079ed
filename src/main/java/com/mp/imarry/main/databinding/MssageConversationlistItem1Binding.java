/*
 * Binds the mssage_conversationlist_item1 layout, whose root is itself a typed field, plus one
 * required ImageView child. bind takes a single straight path with no labeled block and throws as
 * soon as that child is missing.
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

import com.mp.imarry.main.R;

public final class MssageConversationlistItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rcConversationItem;

  @NonNull
  public final ImageView rcConversationItem1;

  private MssageConversationlistItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rcConversationItem, @NonNull ImageView rcConversationItem1) {
    this.rootView = rootView;
    this.rcConversationItem = rcConversationItem;
    this.rcConversationItem1 = rcConversationItem1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MssageConversationlistItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MssageConversationlistItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mssage_conversationlist_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MssageConversationlistItem1Binding bind(@NonNull View rootView) {
    // The root fills rcConversationItem by a cast rather than a lookup, since findChildViewById
    // searches only below the root. A root that is not a ConstraintLayout throws
    // ClassCastException here, before the child is checked.
    ConstraintLayout rcConversationItem = (ConstraintLayout) rootView;

    int id = R.id.rc_conversation_item1;
    ImageView rcConversationItem1 = ViewBindings.findChildViewById(rootView, id);
    if (rcConversationItem1 == null) {
      // With only one required child, the message always names rc_conversation_item1 whenever this
      // branch runs.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and rcConversationItem end up as the same object, so getRoot and that field are
    // interchangeable.
    return new MssageConversationlistItem1Binding((ConstraintLayout) rootView, rcConversationItem,
        rcConversationItem1);
  }
}
