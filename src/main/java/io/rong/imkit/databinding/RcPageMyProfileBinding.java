/*
 * Binds the views of the rc_page_my_profile layout to typed fields so that callers reach them
 * without repeated ID lookups. Either inflate overload inflates the layout and hands its root to
 * bind. A caller can also call bind directly on a root it inflated itself. bind looks up sixteen
 * required child views by ID in a fixed order and runs the private constructor only after all of
 * them are found, so a binding it returns never holds a null field. A layout that lacks any of
 * those IDs gets a NullPointerException naming the first missing one instead of a binding.
 */
package io.rong.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imkit.R;
import io.rong.imkit.usermanage.component.HeadComponent;

public final class RcPageMyProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clApp;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final HeadComponent rcHeadComponent;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvAppContent;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderContent;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameContent;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private RcPageMyProfileBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clApp,
      @NonNull ConstraintLayout clGender, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clNickname, @NonNull ImageView ivHead, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon5,
      @NonNull HeadComponent rcHeadComponent, @NonNull TextView tvApp, @NonNull TextView tvAppContent,
      @NonNull TextView tvGender, @NonNull TextView tvGenderContent, @NonNull TextView tvHead,
      @NonNull TextView tvNickname, @NonNull TextView tvNicknameContent) {
    this.rootView = rootView;
    this.clApp = clApp;
    this.clGender = clGender;
    this.clHead = clHead;
    this.clNickname = clNickname;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivIcon5 = ivIcon5;
    this.rcHeadComponent = rcHeadComponent;
    this.tvApp = tvApp;
    this.tvAppContent = tvAppContent;
    this.tvGender = tvGender;
    this.tvGenderContent = tvGenderContent;
    this.tvHead = tvHead;
    this.tvNickname = tvNickname;
    this.tvNicknameContent = tvNicknameContent;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcPageMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a parent, and the
    // view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPageMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build LayoutParams that match
    // that parent without attaching, so the returned root is the layout itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.rc_page_my_profile, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static RcPageMyProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the error path with id still holding the ID that was not found.
    missingId: {
      // The lookup order decides which ID is reported: if both cl_gender and tv_head were absent,
      // id would hold cl_gender at the break, because cl_gender is checked first.
      id = R.id.cl_app;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the ID is absent; its generic result is assigned straight to the declared type, so a
      // view of another class with this ID fails with a ClassCastException.
      ConstraintLayout clApp = ViewBindings.findChildViewById(rootView, id);
      if (clApp == null) {
        break missingId;
      }

      id = R.id.cl_gender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_nickname;
      ConstraintLayout clNickname = ViewBindings.findChildViewById(rootView, id);
      if (clNickname == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon5;
      ImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.rc_head_component;
      // HeadComponent is looked up like a built-in view, so the layout must declare a view of that
      // class under this ID.
      HeadComponent rcHeadComponent = ViewBindings.findChildViewById(rootView, id);
      if (rcHeadComponent == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_app_content;
      TextView tvAppContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAppContent == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_content;
      TextView tvGenderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderContent == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_content;
      TextView tvNicknameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameContent == null) {
        break missingId;
      }

      // The root itself is cast, so bind also requires rootView to be a LinearLayout; any other
      // type throws a ClassCastException here, after every lookup has succeeded.
      return new RcPageMyProfileBinding((LinearLayout) rootView, clApp, clGender, clHead,
          clNickname, ivHead, ivIcon, ivIcon2, ivIcon5, rcHeadComponent, tvApp, tvAppContent,
          tvGender, tvGenderContent, tvHead, tvNickname, tvNicknameContent);
    }
    // Turns the numeric ID into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
