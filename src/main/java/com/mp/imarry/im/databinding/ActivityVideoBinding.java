/*
 * View binding for the video call layout. bind looks up each required view by id once and keeps it
 * in a final field, so callers reach the views without findViewById. inflate builds the layout
 * unattached, adds it to the parent only when asked, and then binds it.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mp.imarry.im.R;

/** Holds the views of activity_video (the video call screen). */
public final class ActivityVideoBinding implements ViewBinding {
  /**
   * The inflated root itself, cast to ConstraintLayout; a root of another class fails the cast in
   * the constructor.
   */
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final FrameLayout remoteVideoViewContainer;
  @NonNull public final FrameLayout localVideoViewContainer;
  @NonNull public final TextView videoTime;
  @NonNull public final ImageView meiyanReport;
  @NonNull public final RecyclerView commentList;
  @NonNull public final LinearLayout actionShowLayout;
  @NonNull public final TextView inputAction;
  @NonNull public final ImageView giftImageView;
  @NonNull public final ImageView imageRechargeView;
  @NonNull public final ImageView videoTranslate;
  @NonNull public final ImageView imageMute;
  @NonNull public final ImageView imageReversal;
  @NonNull public final ImageView imageAmplification;
  @NonNull public final ImageView imageHangup;
  @NonNull public final LinearLayout actionRealLayout;
  @NonNull public final EditText input;
  @NonNull public final ImageView emotionBtn;
  @NonNull public final TextView send;
  @NonNull public final LinearLayout panelLayout;

  /**
   * Lookups run in order, and the first missing id aborts the whole binding.
   */
  private ActivityVideoBinding(View root) {
    rootView = (ConstraintLayout) root;
    remoteVideoViewContainer = find(root, R.id.remote_video_view_container);
    localVideoViewContainer = find(root, R.id.local_video_view_container);
    videoTime = find(root, R.id.video_time);
    meiyanReport = find(root, R.id.meiyan_report);
    commentList = find(root, R.id.comment_list);
    actionShowLayout = find(root, R.id.action_show_layout);
    inputAction = find(root, R.id.input_action);
    giftImageView = find(root, R.id.gift_image_view);
    imageRechargeView = find(root, R.id.image_recharge_view);
    videoTranslate = find(root, R.id.video_translate);
    imageMute = find(root, R.id.image_mute);
    imageReversal = find(root, R.id.image_reversal);
    imageAmplification = find(root, R.id.image_amplification);
    imageHangup = find(root, R.id.image_hangup);
    actionRealLayout = find(root, R.id.action_real_layout);
    input = find(root, R.id.input);
    emotionBtn = find(root, R.id.emotion_btn);
    send = find(root, R.id.send);
    panelLayout = find(root, R.id.panel_layout);
  }

  /**
   * T is inferred from the field being assigned, so a view of the wrong class fails with
   * ClassCastException at that assignment.
   */
  private static <T extends View> T find(View root, int id) {
    T view = root.findViewById(id);
    // getResourceName gives the full "package:id/name" form, which names exactly which view is
    // missing.
    if (view == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    return view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflate would otherwise return the parent rather than
    // the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    return new ActivityVideoBinding(rootView);
  }
}
