/*
 * Gives typed access to the views of the user_mate_layout layout, whose root is a
 * QMUIRoundLinearLayout holding five required children of specific widget types. inflate builds
 * the tree and passes its root to bind. bind looks up each child by id, stops at the first absent
 * one and throws with its resource name, and otherwise returns a binding whose references never
 * change.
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
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class UserMateLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ExpandableTextView introduction;

  @NonNull
  public final ImageView introductionImage;

  /**
   * Bound with its own widget class, RecyclerSVGAImageView, so that class's members are usable
   * without a cast.
   */
  @NonNull
  public final RecyclerSVGAImageView isopen;

  @NonNull
  public final QMUIFloatLayout qmuiMateView;

  @NonNull
  public final TextView translateIntroduction;

  private UserMateLayoutBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ExpandableTextView introduction, @NonNull ImageView introductionImage,
      @NonNull RecyclerSVGAImageView isopen, @NonNull QMUIFloatLayout qmuiMateView,
      @NonNull TextView translateIntroduction) {
    this.rootView = rootView;
    this.introduction = introduction;
    this.introductionImage = introductionImage;
    this.isopen = isopen;
    this.qmuiMateView = qmuiMateView;
    this.translateIntroduction = translateIntroduction;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind needs;
    // attaching, if requested, is done afterwards.
    View root = inflater.inflate(R.layout.user_mate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order introduction, introductionImage, isopen, qmui_mate_view,
   * translateIntroduction. id always holds the one being tried, so the error names the first
   * missing view in that order.
   */
  @NonNull
  public static UserMateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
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

      id = R.id.isopen;
      // A view with this id that is not a RecyclerSVGAImageView fails at this assignment with a
      // ClassCastException instead of being reported as missing.
      RecyclerSVGAImageView isopen = ViewBindings.findChildViewById(rootView, id);
      if (isopen == null) {
        break missingId;
      }

      id = R.id.qmui_mate_view;
      QMUIFloatLayout qmuiMateView = ViewBindings.findChildViewById(rootView, id);
      if (qmuiMateView == null) {
        break missingId;
      }

      id = R.id.translateIntroduction;
      TextView translateIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (translateIntroduction == null) {
        break missingId;
      }

      return new UserMateLayoutBinding((QMUIRoundLinearLayout) rootView, introduction,
          introductionImage, isopen, qmuiMateView, translateIntroduction);
    }
    // Converts the failing id to its resource name for the message; only the first missing view is
    // reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
