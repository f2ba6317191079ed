/*
 * Binds activity_user_address, a ConstraintLayout root with sixteen fields: two QMUIRoundEditext
 * inputs, an ImageView, a Button, a QMUIRoundConstraintLayout, three WheelView pickers, a
 * ScrollView, five QMUIRoundButton views, plus TopBarLayout1 and jd. inflate creates the tree,
 * optionally adds it to a parent and passes it to bind. bind resolves fifteen ids in order and
 * throws for the first one that is absent; TopBarLayout1 is taken from the root rather than looked
 * up. A returned instance therefore has every field non-null.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class ActivityUserAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundEditext ProfessionEdit;

  /**
   * Not a child lookup: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout TopBarLayout1;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ConstraintLayout jd;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final QMUIRoundConstraintLayout options;

  /**
   * options1, options2 and options3 are three separate WheelView instances, each required; a
   * layout missing any one of them fails bind.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final QMUIRoundEditext searchEdit;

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

  /**
   * Takes the root twice, once as rootView and once as TopBarLayout1, both supplied by bind; no
   * checks are done here.
   */
  private ActivityUserAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundEditext ProfessionEdit, @NonNull ConstraintLayout TopBarLayout1,
      @NonNull ImageView backView, @NonNull ConstraintLayout jd, @NonNull Button nextButton,
      @NonNull QMUIRoundConstraintLayout options, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3, @NonNull ScrollView scrollview,
      @NonNull QMUIRoundEditext searchEdit, @NonNull QMUIRoundButton view1,
      @NonNull QMUIRoundButton view2, @NonNull QMUIRoundButton view3, @NonNull QMUIRoundButton view4,
      @NonNull QMUIRoundButton view5) {
    this.rootView = rootView;
    this.ProfessionEdit = ProfessionEdit;
    this.TopBarLayout1 = TopBarLayout1;
    this.backView = backView;
    this.jd = jd;
    this.nextButton = nextButton;
    this.options = options;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.scrollview = scrollview;
    this.searchEdit = searchEdit;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root, which bind needs; parent still supplies
    // layout params, and addView performs the attach when requested.
    View root = inflater.inflate(R.layout.activity_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups follow the field order, so when several ids are missing, the one earliest in this
    // sequence is the one reported.
    missingId: {
      id = R.id.ProfessionEdit;
      QMUIRoundEditext ProfessionEdit = ViewBindings.findChildViewById(rootView, id);
      if (ProfessionEdit == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, so this step cannot break out; it
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout TopBarLayout1 = (ConstraintLayout) rootView;

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.jd;
      ConstraintLayout jd = ViewBindings.findChildViewById(rootView, id);
      if (jd == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.options;
      QMUIRoundConstraintLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      QMUIRoundEditext searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // The five QMUIRoundButton ids view1 to view5 are checked one by one; if only view3 is
      // absent, view1 and view2 are found and the exception names view3.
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

      // rootView is cast a second time here for the root field; it succeeds whenever the cast for
      // TopBarLayout1 above did.
      return new ActivityUserAddressBinding((ConstraintLayout) rootView, ProfessionEdit,
          TopBarLayout1, backView, jd, nextButton, options, options1, options2, options3, scrollview,
          searchEdit, view1, view2, view3, view4, view5);
    }
    // For example, a missing searchEdit yields "Missing required view with ID:
    // com.obtara.imarry:id/searchEdit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
