/*
 * Holds typed references to the views of the user_home_skeleton_layout layout, so callers can
 * reach them without repeated lookups. Either inflate method builds the view tree from that layout
 * and hands its root to bind. bind looks up every required child by id and passes them all to the
 * private constructor, and it can also be called on a tree inflated elsewhere. The stored
 * references never change because every field is final. If any required child is absent, bind
 * throws instead of returning a partly filled object, so each public field is non-null for the
 * life of the binding.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mp.imarry.main.R;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.mp.imarry.widget.text.QMUITextView;

public final class UserHomeSkeletonLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the passed root to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView1;

  @NonNull
  public final View bottomView2;

  @NonNull
  public final View bottomView3;

  @NonNull
  public final TextView imarryIdView;

  @NonNull
  public final TextView imarryIdView1;

  @NonNull
  public final TextView imarryIdView2;

  @NonNull
  public final View interestLayout10;

  @NonNull
  public final View interestLayout11;

  /**
   * Bound with its specific type, QMUITextView, rather than plain View like most neighbouring
   * entries, so that type's members are reachable without a cast.
   */
  @NonNull
  public final QMUITextView interestLayout12;

  @NonNull
  public final View interestLayout13;

  @NonNull
  public final View interestLayout14;

  @NonNull
  public final View interestLayout15;

  @NonNull
  public final View interestLayout16;

  @NonNull
  public final View interestLayout19;

  /**
   * Bound as a QMUIRoundConstraintLayout; if the layout gives this id a different view class, the
   * assignment in bind fails at runtime with a ClassCastException.
   */
  @NonNull
  public final QMUIRoundConstraintLayout interestLayout2;

  @NonNull
  public final View interestLayout20;

  @NonNull
  public final View interestLayout21;

  @NonNull
  public final View interestLayout22;

  @NonNull
  public final View interestLayout23;

  @NonNull
  public final View interestLayout24;

  @NonNull
  public final View interestLayout25;

  @NonNull
  public final View interestLayout26;

  @NonNull
  public final View interestLayout27;

  @NonNull
  public final View interestLayout28;

  @NonNull
  public final View interestLayout29;

  @NonNull
  public final View interestLayout30;

  @NonNull
  public final View interestLayout31;

  @NonNull
  public final View interestLayout32;

  @NonNull
  public final ShapeableImageView userIcon;

  /**
   * Typed as plain View, not TextView, so callers need a cast to use any text-specific methods on
   * it.
   */
  @NonNull
  public final View userName;

  /**
   * Private, so bind is the only way to create a binding. It receives each view only after bind
   * has checked that it is present, and simply stores the references.
   */
  private UserHomeSkeletonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView1,
      @NonNull View bottomView2, @NonNull View bottomView3, @NonNull TextView imarryIdView,
      @NonNull TextView imarryIdView1, @NonNull TextView imarryIdView2, @NonNull View interestLayout10,
      @NonNull View interestLayout11, @NonNull QMUITextView interestLayout12,
      @NonNull View interestLayout13, @NonNull View interestLayout14, @NonNull View interestLayout15,
      @NonNull View interestLayout16, @NonNull View interestLayout19,
      @NonNull QMUIRoundConstraintLayout interestLayout2, @NonNull View interestLayout20,
      @NonNull View interestLayout21, @NonNull View interestLayout22, @NonNull View interestLayout23,
      @NonNull View interestLayout24, @NonNull View interestLayout25, @NonNull View interestLayout26,
      @NonNull View interestLayout27, @NonNull View interestLayout28, @NonNull View interestLayout29,
      @NonNull View interestLayout30, @NonNull View interestLayout31, @NonNull View interestLayout32,
      @NonNull ShapeableImageView userIcon, @NonNull View userName) {
    this.rootView = rootView;
    this.bottomView1 = bottomView1;
    this.bottomView2 = bottomView2;
    this.bottomView3 = bottomView3;
    this.imarryIdView = imarryIdView;
    this.imarryIdView1 = imarryIdView1;
    this.imarryIdView2 = imarryIdView2;
    this.interestLayout10 = interestLayout10;
    this.interestLayout11 = interestLayout11;
    this.interestLayout12 = interestLayout12;
    this.interestLayout13 = interestLayout13;
    this.interestLayout14 = interestLayout14;
    this.interestLayout15 = interestLayout15;
    this.interestLayout16 = interestLayout16;
    this.interestLayout19 = interestLayout19;
    this.interestLayout2 = interestLayout2;
    this.interestLayout20 = interestLayout20;
    this.interestLayout21 = interestLayout21;
    this.interestLayout22 = interestLayout22;
    this.interestLayout23 = interestLayout23;
    this.interestLayout24 = interestLayout24;
    this.interestLayout25 = interestLayout25;
    this.interestLayout26 = interestLayout26;
    this.interestLayout27 = interestLayout27;
    this.interestLayout28 = interestLayout28;
    this.interestLayout29 = interestLayout29;
    this.interestLayout30 = interestLayout30;
    this.interestLayout31 = interestLayout31;
    this.interestLayout32 = interestLayout32;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  /**
   * Returns the exact root view given to bind, so changes made through it show in the displayed
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout params and attaches it
   * nowhere, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static UserHomeSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static UserHomeSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent while leaving attachment to the next step. Inflating with attach true would return
    // parent rather than the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.user_home_skeleton_layout, parent, false);
    // Attaching after inflation keeps root as the layout's own top view, which bind needs for its
    // cast and lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and returns a filled binding, or throws on the
   * first one that is absent. rootView must be the root of this layout or an equivalent tree,
   * since the lookups search only beneath it.
   */
  @NonNull
  public static UserHomeSkeletonLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The labeled block lets each failed lookup leave with a single break. The code after the
    // block runs only on failure, because the success path returns from inside it.
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found. For example, if bottom_view1 is found but bottom_view2 is not, id equals
      // R.id.bottom_view2 when the block exits.
      id = R.id.bottom_view1;
      View bottomView1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomView1 == null) {
        break missingId;
      }

      id = R.id.bottom_view2;
      View bottomView2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomView2 == null) {
        break missingId;
      }

      id = R.id.bottom_view3;
      View bottomView3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomView3 == null) {
        break missingId;
      }

      id = R.id.imarry_id_view;
      TextView imarryIdView = ViewBindings.findChildViewById(rootView, id);
      if (imarryIdView == null) {
        break missingId;
      }

      id = R.id.imarry_id_view1;
      TextView imarryIdView1 = ViewBindings.findChildViewById(rootView, id);
      if (imarryIdView1 == null) {
        break missingId;
      }

      id = R.id.imarry_id_view2;
      TextView imarryIdView2 = ViewBindings.findChildViewById(rootView, id);
      if (imarryIdView2 == null) {
        break missingId;
      }

      id = R.id.interest_layout10;
      View interestLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout10 == null) {
        break missingId;
      }

      id = R.id.interest_layout11;
      View interestLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout11 == null) {
        break missingId;
      }

      id = R.id.interest_layout12;
      QMUITextView interestLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout12 == null) {
        break missingId;
      }

      id = R.id.interest_layout13;
      View interestLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout13 == null) {
        break missingId;
      }

      id = R.id.interest_layout14;
      View interestLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout14 == null) {
        break missingId;
      }

      id = R.id.interest_layout15;
      View interestLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout15 == null) {
        break missingId;
      }

      id = R.id.interest_layout16;
      View interestLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout16 == null) {
        break missingId;
      }

      id = R.id.interest_layout19;
      View interestLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout19 == null) {
        break missingId;
      }

      id = R.id.interest_layout2;
      QMUIRoundConstraintLayout interestLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout2 == null) {
        break missingId;
      }

      id = R.id.interest_layout20;
      View interestLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout20 == null) {
        break missingId;
      }

      id = R.id.interest_layout21;
      View interestLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout21 == null) {
        break missingId;
      }

      id = R.id.interest_layout22;
      View interestLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout22 == null) {
        break missingId;
      }

      id = R.id.interest_layout23;
      View interestLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout23 == null) {
        break missingId;
      }

      id = R.id.interest_layout24;
      View interestLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout24 == null) {
        break missingId;
      }

      id = R.id.interest_layout25;
      View interestLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout25 == null) {
        break missingId;
      }

      id = R.id.interest_layout26;
      View interestLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout26 == null) {
        break missingId;
      }

      id = R.id.interest_layout27;
      View interestLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout27 == null) {
        break missingId;
      }

      id = R.id.interest_layout28;
      View interestLayout28 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout28 == null) {
        break missingId;
      }

      id = R.id.interest_layout29;
      View interestLayout29 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout29 == null) {
        break missingId;
      }

      id = R.id.interest_layout30;
      View interestLayout30 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout30 == null) {
        break missingId;
      }

      id = R.id.interest_layout31;
      View interestLayout31 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout31 == null) {
        break missingId;
      }

      id = R.id.interest_layout32;
      View interestLayout32 = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout32 == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // findChildViewById returns whatever type is asked for, so a view with this id that is not a
      // ShapeableImageView fails here with a ClassCastException rather than being treated as
      // missing.
      ShapeableImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      View userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded. The arguments follow the constructor's
      // parameter order exactly, so adding a view means updating the lookup, this call and the
      // constructor together.
      return new UserHomeSkeletonLayoutBinding((ConstraintLayout) rootView, bottomView1, bottomView2,
          bottomView3, imarryIdView, imarryIdView1, imarryIdView2, interestLayout10,
          interestLayout11, interestLayout12, interestLayout13, interestLayout14, interestLayout15,
          interestLayout16, interestLayout19, interestLayout2, interestLayout20, interestLayout21,
          interestLayout22, interestLayout23, interestLayout24, interestLayout25, interestLayout26,
          interestLayout27, interestLayout28, interestLayout29, interestLayout30, interestLayout31,
          interestLayout32, userIcon, userName);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this get no partial binding, because construction never started.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
