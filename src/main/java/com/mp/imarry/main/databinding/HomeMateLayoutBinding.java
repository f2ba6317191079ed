/*
 * Binds the home_mate_layout resource to typed references under a rounded linear root: an
 * expandable text, an image, a RecyclerSVGAImageView, a float layout and a second text. The
 * inflate overloads only produce the tree, and bind does all lookups. A tree made elsewhere can
 * therefore be bound the same way, and any absent id aborts with a NullPointerException.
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

public final class HomeMateLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  /**
   * Looked up by id like the plain views; the lookup's generic return is assigned to this type, so
   * a view of another class under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final ExpandableTextView introduction;

  @NonNull
  public final ImageView introductionImage;

  @NonNull
  public final RecyclerSVGAImageView isopen;

  @NonNull
  public final QMUIFloatLayout qmuiMateView;

  @NonNull
  public final TextView translateIntroduction;

  private HomeMateLayoutBinding(@NonNull QMUIRoundLinearLayout rootView,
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
  public static HomeMateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching. Attaching, if asked, happens once via
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_mate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order, so when several are absent the message names only the
   * earliest, for example introduction before qmui_mate_view.
   */
  @NonNull
  public static HomeMateLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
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

      // By this point all five lookups returned non-null, matching the @NonNull fields; the root
      // cast expects a QMUIRoundLinearLayout.
      return new HomeMateLayoutBinding((QMUIRoundLinearLayout) rootView, introduction,
          introductionImage, isopen, qmuiMateView, translateIntroduction);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
