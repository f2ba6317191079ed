/*
 * Binds user_home_about_layout, rooted at a QMUIRoundLinearLayout, to an image view and a
 * QMUIFloatLayout child. Both inflate overloads build the tree and hand it to bind, which looks up
 * the two children by ID in order. It builds the holder only when both are present, and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class UserHomeAboutLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView introductionImage;

  @NonNull
  public final QMUIFloatLayout qmuiAboutView;

  private UserHomeAboutLayoutBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView introductionImage, @NonNull QMUIFloatLayout qmuiAboutView) {
    this.rootView = rootView;
    this.introductionImage = introductionImage;
    this.qmuiAboutView = qmuiAboutView;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens solely through the addView below,
    // and when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.user_home_about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeAboutLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.introductionImage;
      ImageView introductionImage = ViewBindings.findChildViewById(rootView, id);
      if (introductionImage == null) {
        break missingId;
      }

      id = R.id.qmui_about_view;
      // The assignment casts the found view to QMUIFloatLayout, so a different class under
      // qmui_about_view fails with ClassCastException rather than the missing-view message.
      QMUIFloatLayout qmuiAboutView = ViewBindings.findChildViewById(rootView, id);
      if (qmuiAboutView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUIRoundLinearLayout.
      return new UserHomeAboutLayoutBinding((QMUIRoundLinearLayout) rootView, introductionImage,
          qmuiAboutView);
    }
    // The numeric ID is turned into its full resource name so the message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
