/*
 * Binds widget_user_flag into a supplied parent: inflate adds the layout's views to parent and
 * bind resolves seven children from it. These are chat-days image and text, a gender image, a QMUI
 * rounded flag image, a matchmaker image, and person and VIP icons. getRoot returns the parent
 * container. The first child not found stops binding with a NullPointerException that names its
 * resource.
 */
package com.mp.imarry.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class WidgetUserFlagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chatDaysImage;

  @NonNull
  public final TextView chatDaysView;

  @NonNull
  public final ImageView imgGender;

  /**
   * findChildViewById returns a generic type that is cast to QMUIRadiusImageView at assignment, so
   * a view with this ID of another class throws ClassCastException in bind.
   */
  @NonNull
  public final QMUIRadiusImageView ivFlag;

  @NonNull
  public final ImageView matchmakerView;

  @NonNull
  public final ImageView userPersonIcon;

  @NonNull
  public final ImageView userVipIcon;

  private WidgetUserFlagBinding(@NonNull View rootView, @NonNull ImageView chatDaysImage,
      @NonNull TextView chatDaysView, @NonNull ImageView imgGender,
      @NonNull QMUIRadiusImageView ivFlag, @NonNull ImageView matchmakerView,
      @NonNull ImageView userPersonIcon, @NonNull ImageView userVipIcon) {
    this.rootView = rootView;
    this.chatDaysImage = chatDaysImage;
    this.chatDaysView = chatDaysView;
    this.imgGender = imgGender;
    this.ivFlag = ivFlag;
    this.matchmakerView = matchmakerView;
    this.userPersonIcon = userPersonIcon;
    this.userVipIcon = userVipIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserFlagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the attach target and the view searched by bind, so it must not be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated views to parent. bind then
    // searches parent, so the returned view is not needed.
    inflater.inflate(R.layout.widget_user_flag, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetUserFlagBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it holds the ID of the first
    // missing view. The order of checks here decides which ID the error reports.
    missingId: {
      id = R.id.chat_days_image;
      ImageView chatDaysImage = ViewBindings.findChildViewById(rootView, id);
      if (chatDaysImage == null) {
        break missingId;
      }

      id = R.id.chat_days_view;
      TextView chatDaysView = ViewBindings.findChildViewById(rootView, id);
      if (chatDaysView == null) {
        break missingId;
      }

      id = R.id.img_gender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      QMUIRadiusImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.matchmaker_view;
      ImageView matchmakerView = ViewBindings.findChildViewById(rootView, id);
      if (matchmakerView == null) {
        break missingId;
      }

      id = R.id.user_person_icon;
      ImageView userPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (userPersonIcon == null) {
        break missingId;
      }

      id = R.id.user_vip_icon;
      ImageView userVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (userVipIcon == null) {
        break missingId;
      }

      return new WidgetUserFlagBinding(rootView, chatDaysImage, chatDaysView, imgGender, ivFlag,
          matchmakerView, userPersonIcon, userVipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
