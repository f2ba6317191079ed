/*
 * Binds rc_conversation_fragment, a constraint layout holding three QMUITextView entries, a
 * RongExtension, a SmartRefreshLayout, a RecyclerView, three count text views, a LinearLayout
 * container and a HorizontalScrollView. The inflate overloads end in bind, which resolves eleven
 * child ids in a fixed order, open_gift first and scrollable last. It throws naming the first id
 * it cannot find, so a binding is either complete or never returned.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;
import com.mp.imarry.widget.text.QMUITextView;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class RcConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUITextView openGift;

  @NonNull
  public final QMUITextView openTranslate;

  @NonNull
  public final QMUITextView openVideo;

  /**
   * The type comes from the io.rong.imkit library; the lookup casts whatever view carries
   * rc_extension to this class.
   */
  @NonNull
  public final RongExtension rcExtension;

  @NonNull
  public final TextView rcMentionMessageCount;

  @NonNull
  public final RecyclerView rcMessageList;

  @NonNull
  public final TextView rcNewMessageNumber;

  @NonNull
  public final LinearLayout rcNotificationContainer;

  @NonNull
  public final SmartRefreshLayout rcRefresh;

  @NonNull
  public final TextView rcUnreadMessageCount;

  @NonNull
  public final HorizontalScrollView scrollable;

  private RcConversationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUITextView openGift, @NonNull QMUITextView openTranslate,
      @NonNull QMUITextView openVideo, @NonNull RongExtension rcExtension,
      @NonNull TextView rcMentionMessageCount, @NonNull RecyclerView rcMessageList,
      @NonNull TextView rcNewMessageNumber, @NonNull LinearLayout rcNotificationContainer,
      @NonNull SmartRefreshLayout rcRefresh, @NonNull TextView rcUnreadMessageCount,
      @NonNull HorizontalScrollView scrollable) {
    this.rootView = rootView;
    this.openGift = openGift;
    this.openTranslate = openTranslate;
    this.openVideo = openVideo;
    this.rcExtension = rcExtension;
    this.rcMentionMessageCount = rcMentionMessageCount;
    this.rcMessageList = rcMessageList;
    this.rcNewMessageNumber = rcNewMessageNumber;
    this.rcNotificationContainer = rcNotificationContainer;
    this.rcRefresh = rcRefresh;
    this.rcUnreadMessageCount = rcUnreadMessageCount;
    this.scrollable = scrollable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, possibly null, only guides layout parameters; the
    // separate addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id tracks progress: each lookup sets it first, so leaving the block early carries the
    // failing id out. For instance, if the layout lacks rc_refresh, eight lookups succeed and the
    // exception names rc_refresh even if rc_unread_message_count and scrollable are also absent.
    missingId: {
      id = R.id.open_gift;
      QMUITextView openGift = ViewBindings.findChildViewById(rootView, id);
      if (openGift == null) {
        break missingId;
      }

      id = R.id.open_translate;
      QMUITextView openTranslate = ViewBindings.findChildViewById(rootView, id);
      if (openTranslate == null) {
        break missingId;
      }

      id = R.id.open_video;
      QMUITextView openVideo = ViewBindings.findChildViewById(rootView, id);
      if (openVideo == null) {
        break missingId;
      }

      id = R.id.rc_extension;
      // Because the lookup result is generic, a view with this id that is not a RongExtension
      // fails with ClassCastException here, not with the missing-id message.
      RongExtension rcExtension = ViewBindings.findChildViewById(rootView, id);
      if (rcExtension == null) {
        break missingId;
      }

      id = R.id.rc_mention_message_count;
      TextView rcMentionMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (rcMentionMessageCount == null) {
        break missingId;
      }

      id = R.id.rc_message_list;
      // Found by id anywhere below the root, so moving it into another container in the layout
      // leaves bind working as long as the id stays.
      RecyclerView rcMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rcMessageList == null) {
        break missingId;
      }

      id = R.id.rc_new_message_number;
      TextView rcNewMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (rcNewMessageNumber == null) {
        break missingId;
      }

      id = R.id.rc_notification_container;
      LinearLayout rcNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcNotificationContainer == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_count;
      TextView rcUnreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (rcUnreadMessageCount == null) {
        break missingId;
      }

      id = R.id.scrollable;
      HorizontalScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      // The root cast is the last step, so a layout whose top element is not a ConstraintLayout
      // fails here only after every child was found.
      return new RcConversationFragmentBinding((ConstraintLayout) rootView, openGift, openTranslate,
          openVideo, rcExtension, rcMentionMessageCount, rcMessageList, rcNewMessageNumber,
          rcNotificationContainer, rcRefresh, rcUnreadMessageCount, scrollable);
    }
    // getResourceName turns the int into package:id/name form and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
