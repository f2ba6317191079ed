/*
 * Exposes the views of the activity_user_sex layout as typed final fields: two ImageViews, six
 * WheelViews named year through second, five round buttons, and several containers and labels. An
 * inflate overload builds the tree and calls bind. bind looks up each child by ID in a fixed order
 * and creates the binding only after all of them are found. TopBarLayout1 is taken from the root
 * by a cast before any lookup, so it is the same object as the root that getRoot returns. A
 * missing view ends bind with an exception naming its ID.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

/**
 * Every field is a final reference into the tree that bind received, assigned once in the
 * constructor.
 */
public final class ActivityUserSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind casts the root to fill it, so this field and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout TopBarLayout1;

  @NonNull
  public final WheelView day;

  @NonNull
  public final ImageView girlImage;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ConstraintLayout jd;

  @NonNull
  public final ImageView manImage;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final WheelView second;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView userBackView;

  @NonNull
  public final QMUIRoundButton view1;

  @NonNull
  public final QMUIRoundButton view2;

  @NonNull
  public final QMUIRoundButton view3;

  @NonNull
  public final QMUIRoundButton view4;

  @NonNull
  public final QMUIRoundButton view5;

  @NonNull
  public final WheelView year;

  @NonNull
  public final QMUIRoundConstraintLayout yearLayout;

  /**
   * Called only from bind, after all lookups succeed; the order of arguments must match the call
   * there.
   */
  private ActivityUserSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout TopBarLayout1, @NonNull WheelView day,
      @NonNull ImageView girlImage, @NonNull WheelView hour, @NonNull ConstraintLayout jd,
      @NonNull ImageView manImage, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull Button nextButton, @NonNull ScrollView scrollview, @NonNull WheelView second,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull ImageView userBackView,
      @NonNull QMUIRoundButton view1, @NonNull QMUIRoundButton view2,
      @NonNull QMUIRoundButton view3, @NonNull QMUIRoundButton view4,
      @NonNull QMUIRoundButton view5, @NonNull WheelView year,
      @NonNull QMUIRoundConstraintLayout yearLayout) {
    this.rootView = rootView;
    this.TopBarLayout1 = TopBarLayout1;
    this.day = day;
    this.girlImage = girlImage;
    this.hour = hour;
    this.jd = jd;
    this.manImage = manImage;
    this.min = min;
    this.month = month;
    this.nextButton = nextButton;
    this.scrollview = scrollview;
    this.second = second;
    this.textView = textView;
    this.textView1 = textView1;
    this.userBackView = userBackView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.year = year;
    this.yearLayout = yearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached for the caller.
   */
  @NonNull
  public static ActivityUserSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever attachToParent says; parent only shapes the root's
    // LayoutParams, and attaching is done just below.
    View root = inflater.inflate(R.layout.activity_user_sex, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserSexBinding bind(@NonNull View rootView) {
    // Stays unassigned until the first lookup; the throw can use it because each break comes after
    // an assignment.
    int id;
    missingId: {
      // Done first and needs no ID: a root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup and without the message below.
      ConstraintLayout TopBarLayout1 = (ConstraintLayout) rootView;

      id = R.id.day;
      // Searches the descendants of rootView, skipping rootView itself, and gives null when no
      // view carries the ID.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      // The entry girl_image backs the field girlImage; a failure message shows the entry name.
      id = R.id.girl_image;
      ImageView girlImage = ViewBindings.findChildViewById(rootView, id);
      if (girlImage == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.jd;
      ConstraintLayout jd = ViewBindings.findChildViewById(rootView, id);
      if (jd == null) {
        break missingId;
      }

      id = R.id.man_image;
      ImageView manImage = ViewBindings.findChildViewById(rootView, id);
      if (manImage == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.userBackView;
      ImageView userBackView = ViewBindings.findChildViewById(rootView, id);
      if (userBackView == null) {
        break missingId;
      }

      id = R.id.view1;
      QMUIRoundButton view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      QMUIRoundButton view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      QMUIRoundButton view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      QMUIRoundButton view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      QMUIRoundButton view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Order decides the report: with both day and year missing, day is checked first and is the
      // one named.
      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yearLayout;
      // findChildViewById casts to the declared type unchecked, so a view with this ID but of
      // another type throws ClassCastException at this assignment, not the missing-view exception.
      QMUIRoundConstraintLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      // TopBarLayout1 and the rootView field receive the same root reference.
      return new ActivityUserSexBinding((ConstraintLayout) rootView, TopBarLayout1, day, girlImage,
          hour, jd, manImage, min, month, nextButton, scrollview, second, textView, textView1,
          userBackView, view1, view2, view3, view4, view5, year, yearLayout);
    }
    // The message carries the failed ID's full resource name, e.g. "com.obtara.imarry:id/day".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
