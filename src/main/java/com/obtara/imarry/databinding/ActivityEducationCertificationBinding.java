/*
 * Holds typed references to the views of the activity_education_certification layout so callers
 * reach them without repeated lookups. An instance comes from inflate, which builds the view tree
 * and hands it to bind, or from bind called directly on a tree that already exists. bind resolves
 * every required child by id and either returns a holder with all fields set or throws. All fields
 * are final and set once in the private constructor, so each holder stays tied to the one tree it
 * was bound to.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.obtara.imarry.R;

public final class ActivityEducationCertificationBinding implements ViewBinding {
  /**
   * The outermost LinearLayout, the same object passed to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundFrameLayout educationLayout;

  @NonNull
  public final TextView educationView;

  @NonNull
  public final QMUIRadiusImageView reverseImage;

  @NonNull
  public final QMUIRoundEditext schoolName;

  @NonNull
  public final QMUIRadiusImageView straightImage;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final Button updateVersionButton;

  /**
   * Private, so instances come only from bind, where every argument has already been checked to be
   * non-null.
   */
  private ActivityEducationCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundFrameLayout educationLayout, @NonNull TextView educationView,
      @NonNull QMUIRadiusImageView reverseImage, @NonNull QMUIRoundEditext schoolName,
      @NonNull QMUIRadiusImageView straightImage, @NonNull TextView tip, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip4, @NonNull Button updateVersionButton) {
    this.rootView = rootView;
    this.educationLayout = educationLayout;
    this.educationView = educationView;
    this.reverseImage = reverseImage;
    this.schoolName = schoolName;
    this.straightImage = straightImage;
    this.tip = tip;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip4 = tip4;
    this.updateVersionButton = updateVersionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducationCertificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationCertificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // always done by the explicit addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_education_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block carries
    // the id of the view that was not found. Lookups stop at the first miss, so later missing
    // views go unreported. If only tip2 is absent, the first seven lookups succeed, id holds the
    // tip2 id, and the exception names that resource.
    missingId: {
      id = R.id.educationLayout;
      // The result is typed by the variable it is assigned to, so a view with this id but an
      // incompatible class throws ClassCastException instead of reaching the null check.
      QMUIRoundFrameLayout educationLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationLayout == null) {
        break missingId;
      }

      id = R.id.educationView;
      TextView educationView = ViewBindings.findChildViewById(rootView, id);
      if (educationView == null) {
        break missingId;
      }

      id = R.id.reverse_image;
      QMUIRadiusImageView reverseImage = ViewBindings.findChildViewById(rootView, id);
      if (reverseImage == null) {
        break missingId;
      }

      id = R.id.schoolName;
      QMUIRoundEditext schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.straight_image;
      QMUIRadiusImageView straightImage = ViewBindings.findChildViewById(rootView, id);
      if (straightImage == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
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

      id = R.id.tip4;
      TextView tip4 = ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.update_version_button;
      Button updateVersionButton = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast needs the bound root to be a
      // LinearLayout.
      return new ActivityEducationCertificationBinding((LinearLayout) rootView, educationLayout,
          educationView, reverseImage, schoolName, straightImage, tip, tip1, tip2, tip4,
          updateVersionButton);
    }
    // Converts the recorded int id to its readable package:type/entry name, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
