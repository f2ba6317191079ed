/*
 * Binds the chat_video_message_item tree, whose root is a QMUIRoundLinearLayout, to six typed
 * children: a message text, a translation container with its own text, two name labels and one
 * plain view. The inflate overloads create the tree and delegate to bind. bind requires every
 * listed id and returns the binding only after all of them resolve. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ChatVideoMessageItemBinding implements ViewBinding {
  /**
   * The root is a QMUIRoundLinearLayout rather than a ConstraintLayout, and both the constructor
   * and getRoot carry that exact type.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView textMessageView;

  /**
   * The translation container and the translation text are separate required ids; hiding the
   * container at run time does not affect binding.
   */
  @NonNull
  public final LinearLayout translationLayout;

  @NonNull
  public final TextView translationTextMessageView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userName1;

  @NonNull
  public final View view;

  private ChatVideoMessageItemBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView textMessageView, @NonNull LinearLayout translationLayout,
      @NonNull TextView translationTextMessageView, @NonNull TextView userName,
      @NonNull TextView userName1, @NonNull View view) {
    this.rootView = rootView;
    this.textMessageView = textMessageView;
    this.translationLayout = translationLayout;
    this.translationTextMessageView = translationTextMessageView;
    this.userName = userName;
    this.userName1 = userName1;
    this.view = view;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers can use
   * QMUIRoundLinearLayout methods without casting.
   */
  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout parameters until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here; attaching, when asked, is done by addView so that bind receives the
    // root and not the parent.
    View root = inflater.inflate(R.layout.chat_video_message_item, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVideoMessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_message_view;
      TextView textMessageView = ViewBindings.findChildViewById(rootView, id);
      if (textMessageView == null) {
        break missingId;
      }

      id = R.id.translation_layout;
      LinearLayout translationLayout = ViewBindings.findChildViewById(rootView, id);
      if (translationLayout == null) {
        break missingId;
      }

      id = R.id.translation_text_message_view;
      TextView translationTextMessageView = ViewBindings.findChildViewById(rootView, id);
      if (translationTextMessageView == null) {
        break missingId;
      }

      // user_name and user_name1 are distinct ids, and both must exist in the layout.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name1;
      TextView userName1 = ViewBindings.findChildViewById(rootView, id);
      if (userName1 == null) {
        break missingId;
      }

      // R.id.view is a single app-wide id, but the search is confined to rootView's subtree, so
      // only this layout's view with that id is found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a QMUIRoundLinearLayout.
      return new ChatVideoMessageItemBinding((QMUIRoundLinearLayout) rootView, textMessageView,
          translationLayout, translationTextMessageView, userName, userName1, view);
    }
    // Example: if text_message_view is missing, bind stops at the first check, and the message
    // names text_message_view even if other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
