/*
 * Holds typed references to the thirteen views of the activity_name_authentication layout under a
 * ConstraintLayout root. These are a submit button, two QMUIRoundEditext inputs, three
 * QMUIRadiusImageView images, a hand_view text, five tip texts and a plain View. inflate builds
 * the tree from R.layout.activity_name_authentication and passes it to bind; bind can also be
 * called on a tree the caller already has. bind checks each id in turn, then either builds the
 * instance through the private constructor or throws a NullPointerException naming the first
 * missing id.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class ActivityNameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final QMUIRadiusImageView handImage;

  @NonNull
  public final TextView handView;

  @NonNull
  public final QMUIRoundEditext idCardView;

  @NonNull
  public final QMUIRoundEditext nameView;

  @NonNull
  public final QMUIRadiusImageView reverseImage;

  @NonNull
  public final QMUIRadiusImageView straightImage;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final TextView tip5;

  /**
   * Typed as a plain View, so callers get only the base View methods unless they cast.
   */
  @NonNull
  public final View view;

  private ActivityNameAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull QMUIRadiusImageView handImage, @NonNull TextView handView,
      @NonNull QMUIRoundEditext idCardView, @NonNull QMUIRoundEditext nameView,
      @NonNull QMUIRadiusImageView reverseImage, @NonNull QMUIRadiusImageView straightImage,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView tip3,
      @NonNull TextView tip4, @NonNull TextView tip5, @NonNull View view) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.handImage = handImage;
    this.handView = handView;
    this.idCardView = idCardView;
    this.nameView = nameView;
    this.reverseImage = reverseImage;
    this.straightImage = straightImage;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tip5 = tip5;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching; the caller
    // places getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. Attaching happens only below, so root always
    // refers to the layout's own root when it reaches bind.
    View root = inflater.inflate(R.layout.activity_name_authentication, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any failed lookup, control breaks out of this block and skips the return, leaving id
    // holding the id that was not found.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.hand_image;
      QMUIRadiusImageView handImage = ViewBindings.findChildViewById(rootView, id);
      if (handImage == null) {
        break missingId;
      }

      id = R.id.hand_view;
      TextView handView = ViewBindings.findChildViewById(rootView, id);
      if (handView == null) {
        break missingId;
      }

      id = R.id.id_card_view;
      // findChildViewById returns the view already typed as the variable's class. A view of
      // another class under this id would therefore fail at the assignment with
      // ClassCastException.
      QMUIRoundEditext idCardView = ViewBindings.findChildViewById(rootView, id);
      if (idCardView == null) {
        break missingId;
      }

      id = R.id.name_view;
      QMUIRoundEditext nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.reverse_image;
      QMUIRadiusImageView reverseImage = ViewBindings.findChildViewById(rootView, id);
      if (reverseImage == null) {
        break missingId;
      }

      id = R.id.straight_image;
      QMUIRadiusImageView straightImage = ViewBindings.findChildViewById(rootView, id);
      if (straightImage == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip4;
      TextView tip4 = ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.tip5;
      TextView tip5 = ViewBindings.findChildViewById(rootView, id);
      if (tip5 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout.
      return new ActivityNameAuthenticationBinding((ConstraintLayout) rootView, btnSubmit,
          handImage, handView, idCardView, nameView, reverseImage, straightImage, tip1, tip2, tip3,
          tip4, tip5, view);
    }
    // Converts the leftover id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
