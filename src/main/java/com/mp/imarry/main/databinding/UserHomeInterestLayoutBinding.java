/*
 * Binds the user_home_interest_layout views, which are a float layout, an image, an SVGA image
 * view and a label, under a QMUIRoundLinearLayout root. Both inflate methods inflate the layout
 * and pass the root to bind, which looks up the four children in a fixed order. bind returns the
 * binding only when all four are found, and otherwise throws naming the first missing one.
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
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class UserHomeInterestLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIFloatLayout interestLayout;

  @NonNull
  public final ImageView introductionImage;

  @NonNull
  public final RecyclerSVGAImageView isopen;

  @NonNull
  public final TextView lab;

  private UserHomeInterestLayoutBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIFloatLayout interestLayout, @NonNull ImageView introductionImage,
      @NonNull RecyclerSVGAImageView isopen, @NonNull TextView lab) {
    this.rootView = rootView;
    this.interestLayout = interestLayout;
    this.introductionImage = introductionImage;
    this.isopen = isopen;
    this.lab = lab;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeInterestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeInterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes the layout params; if attachToParent
    // is true, parent must be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.user_home_interest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeInterestLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Breaking out of this block skips the return; id then holds the lookup that failed. If isopen
    // is missing, for example, interest_layout and introductionImage were found and the error
    // names isopen.
    missingId: {
      id = R.id.interest_layout;
      QMUIFloatLayout interestLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout == null) {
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

      id = R.id.lab;
      TextView lab = ViewBindings.findChildViewById(rootView, id);
      if (lab == null) {
        break missingId;
      }

      // The root must be a QMUIRoundLinearLayout, or this cast throws ClassCastException.
      return new UserHomeInterestLayoutBinding((QMUIRoundLinearLayout) rootView, interestLayout,
          introductionImage, isopen, lab);
    }
    // Reached only through a break; getResourceName gives the readable name of the failing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
