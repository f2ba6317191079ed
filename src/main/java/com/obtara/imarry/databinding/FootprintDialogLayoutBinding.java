/*
 * Holds typed references to seven views of the footprint_dialog_layout layout: a tab segment, a
 * purchase button, a recycler, a pager and others. Creation always ends in bind. The inflate
 * overloads build the tree, and bind confirms that each child exists and has the expected type
 * before it constructs the binding. A layout missing any one of these ids cannot produce an
 * instance, because bind throws instead.
 */
package com.obtara.imarry.databinding;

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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.obtara.imarry.R;

public final class FootprintDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to ConstraintLayout, so the layout's top element must be
   * that type.
   */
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

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private. bind only reaches this constructor once all seven lookups have returned non-null
   * views.
   */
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
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootprintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than the parent. The parent
    // only shapes layout params, and the addView below attaches the root when asked. That path
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.footprint_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootprintDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so when a lookup fails, id holds the view that was
    // not found. Example: if recycler_view is absent, agreement_view through purchase_button have
    // already been found, view and viewPager2 are never searched, and the exception names
    // recycler_view.
    missingId: {
      id = R.id.agreement_view;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException.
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

      // Declared as plain View, so any view class with this id satisfies the lookup. Only its
      // presence is checked.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FootprintDialogLayoutBinding((ConstraintLayout) rootView, agreementView,
          buttomLayout, buttonTabSegment, purchaseButton, recyclerView, view, viewPager2);
    }
    // The message holds the full resource name of the missing view, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
