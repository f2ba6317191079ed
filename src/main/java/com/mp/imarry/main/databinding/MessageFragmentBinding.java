/*
 * Gives typed access to the views of the message_fragment layout. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up eleven required descendants
 * by id and keeps them, with the root, in one instance whose fields cannot change. bind also
 * accepts a tree inflated elsewhere, and it throws on the first required view it cannot find, so
 * no field of a returned binding is null.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class MessageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mainLine;

  @NonNull
  public final ImageView noticeView;

  @NonNull
  public final RecyclerView rcConversationList;

  @NonNull
  public final ConstraintLayout rcConversationlistNoticeContainer;

  @NonNull
  public final ImageView rcConversationlistNoticeIconIv;

  @NonNull
  public final TextView rcConversationlistNoticeTv;

  /**
   * Typed from the io.rong.imkit.widget.refresh package, a different class from the
   * SmartRefreshLayout in NewCircleListFragmentLayoutBinding, so code written for one field does
   * not accept the other.
   */
  @NonNull
  public final SmartRefreshLayout rcRefresh;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final RecyclerView scrollableView;

  @NonNull
  public final QMUIRoundButton systemNumber;

  @NonNull
  public final ConstraintLayout topBarLayout;

  private MessageFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View mainLine,
      @NonNull ImageView noticeView, @NonNull RecyclerView rcConversationList,
      @NonNull ConstraintLayout rcConversationlistNoticeContainer,
      @NonNull ImageView rcConversationlistNoticeIconIv, @NonNull TextView rcConversationlistNoticeTv,
      @NonNull SmartRefreshLayout rcRefresh, @NonNull RelativeLayout rlIndicator,
      @NonNull RecyclerView scrollableView, @NonNull QMUIRoundButton systemNumber,
      @NonNull ConstraintLayout topBarLayout) {
    this.rootView = rootView;
    this.mainLine = mainLine;
    this.noticeView = noticeView;
    this.rcConversationList = rcConversationList;
    this.rcConversationlistNoticeContainer = rcConversationlistNoticeContainer;
    this.rcConversationlistNoticeIconIv = rcConversationlistNoticeIconIv;
    this.rcConversationlistNoticeTv = rcConversationlistNoticeTv;
    this.rcRefresh = rcRefresh;
    this.rlIndicator = rlIndicator;
    this.scrollableView = scrollableView;
    this.systemNumber = systemNumber;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, because attaching would make it return the
    // parent instead of the layout root that bind needs. The parent still lets the inflater give
    // the root matching LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    // A null parent with attachToParent set throws NullPointerException here, so a parent is
    // required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in the listed order, so if both notice_view and rc_refresh were absent, the
    // error would name only notice_view.
    missingId: {
      id = R.id.main_line;
      // findChildViewById searches the root's descendants, not the root itself, and its result is
      // cast to the declared type. A view with this id but another class therefore throws
      // ClassCastException instead of counting as missing.
      View mainLine = ViewBindings.findChildViewById(rootView, id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.notice_view;
      ImageView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.rc_conversation_list;
      RecyclerView rcConversationList = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationList == null) {
        break missingId;
      }

      id = R.id.rc_conversationlist_notice_container;
      ConstraintLayout rcConversationlistNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationlistNoticeContainer == null) {
        break missingId;
      }

      id = R.id.rc_conversationlist_notice_icon_iv;
      ImageView rcConversationlistNoticeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationlistNoticeIconIv == null) {
        break missingId;
      }

      id = R.id.rc_conversationlist_notice_tv;
      TextView rcConversationlistNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationlistNoticeTv == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.scrollableView;
      RecyclerView scrollableView = ViewBindings.findChildViewById(rootView, id);
      if (scrollableView == null) {
        break missingId;
      }

      id = R.id.system_number;
      QMUIRoundButton systemNumber = ViewBindings.findChildViewById(rootView, id);
      if (systemNumber == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other class makes this cast throw
      // ClassCastException even after every child was found.
      return new MessageFragmentBinding((ConstraintLayout) rootView, mainLine, noticeView,
          rcConversationList, rcConversationlistNoticeContainer, rcConversationlistNoticeIconIv,
          rcConversationlistNoticeTv, rcRefresh, rlIndicator, scrollableView, systemNumber,
          topBarLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
