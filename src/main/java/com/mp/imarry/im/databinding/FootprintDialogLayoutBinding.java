/*
 * Gives typed access to the seven named children of the footprint_dialog_layout layout and to its
 * ConstraintLayout root. inflate creates the layout and passes its root to bind; bind also works
 * on a root inflated elsewhere. bind resolves each child by id in a fixed order and builds an
 * instance only if every one is found, otherwise it throws. The binding holds only view
 * references; filling the list, pager and tabs is left to the code that uses them.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mp.imarry.im.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class FootprintDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUISpanTouchFixTextView agreementView;

  @NonNull
  public final LinearLayout buttomLayout;

  @NonNull
  public final QMUITabSegment2 buttonTabSegment;

  @NonNull
  public final QMUIRoundButton purchaseButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a plain View, so bind accepts any view type with this id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager2;

  private FootprintDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUISpanTouchFixTextView agreementView, @NonNull LinearLayout buttomLayout,
      @NonNull QMUITabSegment2 buttonTabSegment, @NonNull QMUIRoundButton purchaseButton,
      @NonNull RecyclerView recyclerView, @NonNull View view, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.buttomLayout = buttomLayout;
    this.buttonTabSegment = buttonTabSegment;
    this.purchaseButton = purchaseButton;
    this.recyclerView = recyclerView;
    this.view = view;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootprintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootprintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root; the parent, when
    // given, only sets its layout parameters.
    View root = inflater.inflate(R.layout.footprint_dialog_layout, parent, false);
    // Attaching is manual; a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootprintDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The search order decides which id is reported when several views are missing: only the first
    // gap in this sequence is named.
    missingId: {
      id = R.id.agreement_view;
      QMUISpanTouchFixTextView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.buttom_layout;
      LinearLayout buttomLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttomLayout == null) {
        break missingId;
      }

      id = R.id.button_tab_segment;
      QMUITabSegment2 buttonTabSegment = ViewBindings.findChildViewById(rootView, id);
      if (buttonTabSegment == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      QMUIRoundButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FootprintDialogLayoutBinding((ConstraintLayout) rootView, agreementView,
          buttomLayout, buttonTabSegment, purchaseButton, recyclerView, view, viewPager2);
    }
    // Example: with purchase_button and viewPager2 both missing, the block exits at
    // purchase_button, so the message ends with ":id/purchase_button". recycler_view, view and
    // viewPager2 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
