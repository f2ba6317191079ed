/*
 * Wraps the home screen layout so callers reach its views through fields instead of repeated
 * lookups. inflate builds the view tree from activity_home and passes it to bind. bind finds the
 * tab segment, filter guide stub, notice image, notice layout, notice message and pager, then
 * hands all six to the private constructor. Because every field is final and set once there, a
 * binding either holds all six views or is never created.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

/**
 * Home layout with tab segment, notice banner, filter guide stub and [ViewPager2].
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUITabSegment2 buttonTabSegment;

  /**
   * Holds the stub itself, because the guide layout is not inflated here. Once a caller inflates
   * the stub, the stub leaves the tree and this field points to a detached view.
   */
  @NonNull
  public final ViewStub homeFilterGuideStub;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final ConstraintLayout noticeLayout;

  @NonNull
  public final TextView noticeMessage;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUITabSegment2 buttonTabSegment, @NonNull ViewStub homeFilterGuideStub,
      @NonNull ImageView noticeImage, @NonNull ConstraintLayout noticeLayout,
      @NonNull TextView noticeMessage, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonTabSegment = buttonTabSegment;
    this.homeFilterGuideStub = homeFilterGuideStub;
    this.noticeImage = noticeImage;
    this.noticeLayout = noticeLayout;
    this.noticeMessage = noticeMessage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below, so the view handed to bind is
    // the layout's own top view and never the parent. The parent is still passed so the root gets
    // layout params that suit it.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores a view's ID in id before looking that view up, and the first null breaks
    // out of this block. After a break, id still names the missing view. For example, if
    // notice_image is absent, the tab segment and stub lookups have already passed and id holds
    // notice_image.
    missingId: {
      id = R.id.button_tab_segment;
      QMUITabSegment2 buttonTabSegment = ViewBindings.findChildViewById(rootView, id);
      if (buttonTabSegment == null) {
        break missingId;
      }

      id = R.id.home_filter_guide_stub;
      ViewStub homeFilterGuideStub = ViewBindings.findChildViewById(rootView, id);
      if (homeFilterGuideStub == null) {
        break missingId;
      }

      id = R.id.notice_image;
      ImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      ConstraintLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.notice_message;
      TextView noticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, buttonTabSegment,
          homeFilterGuideStub, noticeImage, noticeLayout, noticeMessage, viewPager);
    }
    // Reached only through a break. The failing ID is turned into its resource name for the
    // message, and throwing stops a partly filled binding from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
