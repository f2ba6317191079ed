/*
 * Binds the activity_say_hi layout. inflate creates the ConstraintLayout tree, and bind looks up
 * two text views, an EditText and a RecyclerView by id before calling the private constructor. A
 * binding is returned only when all four are found, so its fields are never null. Otherwise bind
 * throws, naming the first id that failed.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.imarry.R;

public final class ActivitySayHiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomView;

  @NonNull
  public final EditText sayHiContent;

  @NonNull
  public final RecyclerView sayHiList;

  @NonNull
  public final TextView textNumberView;

  /**
   * Reached only from bind after every lookup has succeeded.
   */
  private ActivitySayHiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomView,
      @NonNull EditText sayHiContent, @NonNull RecyclerView sayHiList,
      @NonNull TextView textNumberView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.sayHiContent = sayHiContent;
    this.sayHiList = sayHiList;
    this.textNumberView = textNumberView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySayHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent adds the root afterwards and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_say_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySayHiBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // Lookups stop at the first null. If say_hi_list is absent, id stays R.id.say_hi_list and
    // text_number_view is never searched.
    missingId: {
      id = R.id.bottom_view;
      TextView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.say_hi_content;
      EditText sayHiContent = ViewBindings.findChildViewById(rootView, id);
      if (sayHiContent == null) {
        break missingId;
      }

      id = R.id.say_hi_list;
      RecyclerView sayHiList = ViewBindings.findChildViewById(rootView, id);
      if (sayHiList == null) {
        break missingId;
      }

      id = R.id.text_number_view;
      TextView textNumberView = ViewBindings.findChildViewById(rootView, id);
      if (textNumberView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySayHiBinding((ConstraintLayout) rootView, bottomView, sayHiContent,
          sayHiList, textNumberView);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
