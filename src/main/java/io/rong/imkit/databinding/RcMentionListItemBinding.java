/*
 * Binds a row of the mention list, giving typed access to a letter text, a member item container,
 * the user name and the portrait. The inflate overloads build the row layout and delegate to bind.
 * bind looks up those four views by id beneath the root and only then builds the binding. The
 * first absent id ends the search with a NullPointerException that names it.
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

public final class RcMentionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so when several ids are absent the error names this one rather than a later
   * one.
   */
  @NonNull
  public final TextView letter;

  /**
   * A LinearLayout found by its own id inside the root, distinct from the root returned by
   * getRoot().
   */
  @NonNull
  public final LinearLayout memberItem;

  @NonNull
  public final TextView rcUserName;

  @NonNull
  public final ImageView rcUserPortrait;

  private RcMentionListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView letter,
      @NonNull LinearLayout memberItem, @NonNull TextView rcUserName,
      @NonNull ImageView rcUserPortrait) {
    this.rootView = rootView;
    this.letter = letter;
    this.memberItem = memberItem;
    this.rcUserName = rcUserName;
    this.rcUserPortrait = rcUserPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcMentionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcMentionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.rc_mention_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcMentionListItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks straight to the throw below, leaving id on the failing
    // view so the message can name it.
    missingId: {
      id = R.id.letter;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.memberItem;
      LinearLayout memberItem = ViewBindings.findChildViewById(rootView, id);
      if (memberItem == null) {
        break missingId;
      }

      id = R.id.rc_user_name;
      TextView rcUserName = ViewBindings.findChildViewById(rootView, id);
      if (rcUserName == null) {
        break missingId;
      }

      id = R.id.rc_user_portrait;
      ImageView rcUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcUserPortrait == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups, so a root of another type
      // throws ClassCastException here.
      return new RcMentionListItemBinding((LinearLayout) rootView, letter, memberItem, rcUserName,
          rcUserPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if memberItem is missing, letter was found, id was set to R.id.memberItem just
    // before the failed lookup, and the message names that resource; the user name and portrait
    // lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
