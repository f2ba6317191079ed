/*
 * Holds typed references to the views of the voice message item layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind finds ten required child views by id in a fixed order and hands them, with the root, to the
 * private constructor. Every field is final and set only there, so a binding always refers to one
 * inflated view tree. bind fails with a NullPointerException naming the first id it cannot find.
 */
package io.rong.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imkit.R;
import io.rong.imkit.widget.LoadingDotsView;

public final class RcItemVoiceMessageBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to LinearLayout only after all lookups
   * succeed, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rcDuration;

  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final LoadingDotsView rcLoadingDots;

  @NonNull
  public final LinearLayout rcSttContainer;

  @NonNull
  public final TextView rcSttText;

  @NonNull
  public final ImageView rcVoice;

  @NonNull
  public final LinearLayout rcVoiceBg;

  @NonNull
  public final ImageView rcVoiceSend;

  @NonNull
  public final ImageView rcVoiceUnread;

  @NonNull
  public final ImageView translateView;

  /**
   * Private, so instances come only from bind or an inflate overload, which guarantees that every
   * field was found in the tree.
   */
  private RcItemVoiceMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView rcDuration,
      @NonNull LinearLayout rcLayout, @NonNull LoadingDotsView rcLoadingDots,
      @NonNull LinearLayout rcSttContainer, @NonNull TextView rcSttText, @NonNull ImageView rcVoice,
      @NonNull LinearLayout rcVoiceBg, @NonNull ImageView rcVoiceSend,
      @NonNull ImageView rcVoiceUnread, @NonNull ImageView translateView) {
    this.rootView = rootView;
    this.rcDuration = rcDuration;
    this.rcLayout = rcLayout;
    this.rcLoadingDots = rcLoadingDots;
    this.rcSttContainer = rcSttContainer;
    this.rcSttText = rcSttText;
    this.rcVoice = rcVoice;
    this.rcVoiceBg = rcVoiceBg;
    this.rcVoiceSend = rcVoiceSend;
    this.rcVoiceUnread = rcVoiceUnread;
    this.translateView = translateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching is left
    // to the flag below; a true flag with a null parent makes addView throw, so attaching needs a
    // real parent.
    View root = inflater.inflate(R.layout.rc_item_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemVoiceMessageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the break leaves it on that id
    // so the message below names the missing view.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw; the block returns only when all lookups succeed.
    missingId: {
      id = R.id.rc_duration;
      TextView rcDuration = ViewBindings.findChildViewById(rootView, id);
      if (rcDuration == null) {
        break missingId;
      }

      id = R.id.rc_layout;
      LinearLayout rcLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcLayout == null) {
        break missingId;
      }

      id = R.id.rc_loading_dots;
      LoadingDotsView rcLoadingDots = ViewBindings.findChildViewById(rootView, id);
      if (rcLoadingDots == null) {
        break missingId;
      }

      id = R.id.rc_stt_container;
      LinearLayout rcSttContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcSttContainer == null) {
        break missingId;
      }

      id = R.id.rc_stt_text;
      TextView rcSttText = ViewBindings.findChildViewById(rootView, id);
      if (rcSttText == null) {
        break missingId;
      }

      id = R.id.rc_voice;
      ImageView rcVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcVoice == null) {
        break missingId;
      }

      id = R.id.rc_voice_bg;
      LinearLayout rcVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (rcVoiceBg == null) {
        break missingId;
      }

      id = R.id.rc_voice_send;
      ImageView rcVoiceSend = ViewBindings.findChildViewById(rootView, id);
      if (rcVoiceSend == null) {
        break missingId;
      }

      id = R.id.rc_voice_unread;
      ImageView rcVoiceUnread = ViewBindings.findChildViewById(rootView, id);
      if (rcVoiceUnread == null) {
        break missingId;
      }

      id = R.id.translate_view;
      ImageView translateView = ViewBindings.findChildViewById(rootView, id);
      if (translateView == null) {
        break missingId;
      }

      return new RcItemVoiceMessageBinding((LinearLayout) rootView, rcDuration, rcLayout,
          rcLoadingDots, rcSttContainer, rcSttText, rcVoice, rcVoiceBg, rcVoiceSend, rcVoiceUnread,
          translateView);
    }
    // Worked case: if rc_stt_text is absent, id still holds R.id.rc_stt_text, getResourceName
    // returns its full resource name, and the exception message ends with that name; later lookups
    // such as rc_voice never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
