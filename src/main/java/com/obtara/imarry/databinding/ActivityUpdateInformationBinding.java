/*
 * Wraps the inflated activity_update_information layout and holds direct references to its twelve
 * named child views plus the LinearLayout root. Callers either call inflate, which builds the view
 * tree from the layout and passes it to bind, or call bind on a tree they already have. bind finds
 * each child by id, stops at the first one that is absent and throws, so a returned instance has
 * every field set. Fields are final and assigned once in the private constructor, which only bind
 * calls.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class ActivityUpdateInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumButton;

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final QMUIRadiusImageView cameraView;

  @NonNull
  public final TextView dynamicList;

  @NonNull
  public final TextView experienceView;

  @NonNull
  public final TextView informationView;

  @NonNull
  public final TextView interestAge;

  @NonNull
  public final QMUIFloatLayout interestList;

  @NonNull
  public final TextView metaSelect;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView sayHiList;

  @NonNull
  public final RecyclerView updateRecycler;

  /**
   * Takes views that bind has already checked for null, so it performs no checks of its own.
   */
  private ActivityUpdateInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView albumButton, @NonNull QMUIRadiusImageView avatarImage,
      @NonNull QMUIRadiusImageView cameraView, @NonNull TextView dynamicList,
      @NonNull TextView experienceView, @NonNull TextView informationView,
      @NonNull TextView interestAge, @NonNull QMUIFloatLayout interestList,
      @NonNull TextView metaSelect, @NonNull TextView phoneView, @NonNull TextView sayHiList,
      @NonNull RecyclerView updateRecycler) {
    this.rootView = rootView;
    this.albumButton = albumButton;
    this.avatarImage = avatarImage;
    this.cameraView = cameraView;
    this.dynamicList = dynamicList;
    this.experienceView = experienceView;
    this.informationView = informationView;
    this.interestAge = interestAge;
    this.interestList = interestList;
    this.metaSelect = metaSelect;
    this.phoneView = phoneView;
    this.sayHiList = sayHiList;
    this.updateRecycler = updateRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and stays detached
    // until the caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that parent only supplies layout
    // params for the root; the explicit addView below then does the attaching, and bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_update_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.album_button;
      TextView albumButton = ViewBindings.findChildViewById(rootView, id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      QMUIRadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.camera_view;
      QMUIRadiusImageView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.dynamic_list;
      TextView dynamicList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicList == null) {
        break missingId;
      }

      id = R.id.experience_view;
      TextView experienceView = ViewBindings.findChildViewById(rootView, id);
      if (experienceView == null) {
        break missingId;
      }

      id = R.id.information_view;
      TextView informationView = ViewBindings.findChildViewById(rootView, id);
      if (informationView == null) {
        break missingId;
      }

      id = R.id.interest_age;
      TextView interestAge = ViewBindings.findChildViewById(rootView, id);
      if (interestAge == null) {
        break missingId;
      }

      id = R.id.interest_list;
      QMUIFloatLayout interestList = ViewBindings.findChildViewById(rootView, id);
      if (interestList == null) {
        break missingId;
      }

      id = R.id.meta_select;
      TextView metaSelect = ViewBindings.findChildViewById(rootView, id);
      if (metaSelect == null) {
        break missingId;
      }

      id = R.id.phone_view;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.say_hi_list;
      TextView sayHiList = ViewBindings.findChildViewById(rootView, id);
      if (sayHiList == null) {
        break missingId;
      }

      id = R.id.update_recycler;
      RecyclerView updateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (updateRecycler == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other root type makes this
      // throw ClassCastException instead.
      return new ActivityUpdateInformationBinding((LinearLayout) rootView, albumButton, avatarImage,
          cameraView, dynamicList, experienceView, informationView, interestAge, interestList,
          metaSelect, phoneView, sayHiList, updateRecycler);
    }
    // getResourceName gives package:type/entry. For example, a missing album_button yields
    // "Missing required view with ID: com.obtara.imarry:id/album_button".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the view tree lacks that id, for example when bind is
    // handed a root from a different layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
