/*
 * Binds weight_select_region_code, a LinearLayout holding a flag image and a code text. inflate
 * builds the tree and passes it to bind. bind resolves the two children and exposes the root
 * twice, as getRoot and as layoutRegisterOneCode. A missing child ends in a NullPointerException
 * naming its ID.
 */
package com.mp.imarry.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.R;

public final class WeightSelectRegionCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNationalFlag;

  @NonNull
  public final LinearLayout layoutRegisterOneCode;

  @NonNull
  public final TextView tvRegisterOneCode;

  private WeightSelectRegionCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNationalFlag, @NonNull LinearLayout layoutRegisterOneCode,
      @NonNull TextView tvRegisterOneCode) {
    this.rootView = rootView;
    this.ivNationalFlag = ivNationalFlag;
    this.layoutRegisterOneCode = layoutRegisterOneCode;
    this.tvRegisterOneCode = tvRegisterOneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightSelectRegionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightSelectRegionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is this layout's root. addView then
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.weight_select_region_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightSelectRegionCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The flag image is checked first, so when both children are absent the error names
      // iv_national_flag.
      id = R.id.iv_national_flag;
      ImageView ivNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalFlag == null) {
        break missingId;
      }

      // The root layout itself is the register code layout
      LinearLayout layoutRegisterOneCode = (LinearLayout) rootView;

      // The root is cast to LinearLayout before this lookup, so a root of another type fails with
      // ClassCastException even if the text view exists.
      id = R.id.tv_register_one_code;
      TextView tvRegisterOneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterOneCode == null) {
        break missingId;
      }

      return new WeightSelectRegionCodeBinding((LinearLayout) rootView, ivNationalFlag,
          layoutRegisterOneCode, tvRegisterOneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
