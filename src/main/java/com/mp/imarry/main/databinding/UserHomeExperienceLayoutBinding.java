/*
 * Binds the user_home_experience_layout layout: a QMUIRoundLinearLayout root holding an
 * ExpandableTextView, an ImageView, a RecyclerSVGAImageView and a TextView. Both inflate overloads
 * end in bind. bind finds the four children by id beneath the root and constructs the binding only
 * if all of them exist; otherwise the first missing id is resolved to its resource name and thrown
 * in a NullPointerException. The references are final and fixed at construction.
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
import com.mp.imarry.main.widget.RecyclerSVGAImageView;
import com.mp.imarry.widget.expandle.ExpandableTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class UserHomeExperienceLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ExpandableTextView introduction;

  @NonNull
  public final ImageView introductionImage;

  /**
   * Typed as RecyclerSVGAImageView, so the layout must declare that class for this id or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerSVGAImageView isopen;

  @NonNull
  public final TextView translateIntroduction;

  private UserHomeExperienceLayoutBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ExpandableTextView introduction, @NonNull ImageView introductionImage,
      @NonNull RecyclerSVGAImageView isopen, @NonNull TextView translateIntroduction) {
    this.rootView = rootView;
    this.introduction = introduction;
    this.introductionImage = introductionImage;
    this.isopen = isopen;
    this.translateIntroduction = translateIntroduction;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.user_home_experience_layout, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeExperienceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.introduction;
      ExpandableTextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.introductionImage;
      ImageView introductionImage = ViewBindings.findChildViewById(rootView, id);
      if (introductionImage == null) {
        break missingId;
      }

      // If only isopen is missing, introduction and introductionImage are found first and the
      // exception message names the isopen id.
      id = R.id.isopen;
      RecyclerSVGAImageView isopen = ViewBindings.findChildViewById(rootView, id);
      if (isopen == null) {
        break missingId;
      }

      id = R.id.translateIntroduction;
      TextView translateIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (translateIntroduction == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a QMUIRoundLinearLayout
      // fails the cast here.
      return new UserHomeExperienceLayoutBinding((QMUIRoundLinearLayout) rootView, introduction,
          introductionImage, isopen, translateIntroduction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
