/*
 * Binds the mention selection screen layout: a cancel text, a search edit text, a list, a popup
 * text and a SideBar, all under a LinearLayout root. The inflate overloads build the layout and
 * hand its root to bind. bind looks up the five views by id in field order and passes them to the
 * private constructor. The first id it cannot find makes bind throw a NullPointerException that
 * names it, so a binding never holds a null field.
 */
package io.rong.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imkit.R;
import io.rong.imkit.widget.SideBar;

public final class RcMentionSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rcBtnCancel;

  @NonNull
  public final EditText rcEditText;

  @NonNull
  public final ListView rcList;

  @NonNull
  public final TextView rcPopupBg;

  /**
   * Typed as the library's SideBar; the generic lookup in bind casts to this type, so a view with
   * this id of another class throws ClassCastException rather than reaching the constructor.
   */
  @NonNull
  public final SideBar rcSidebar;

  /**
   * Private; callers go through inflate or bind, which check every view before construction.
   */
  private RcMentionSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcBtnCancel, @NonNull EditText rcEditText, @NonNull ListView rcList,
      @NonNull TextView rcPopupBg, @NonNull SideBar rcSidebar) {
    this.rootView = rootView;
    this.rcBtnCancel = rcBtnCancel;
    this.rcEditText = rcEditText;
    this.rcList = rcList;
    this.rcPopupBg = rcPopupBg;
    this.rcSidebar = rcSidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcMentionSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcMentionSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params, and attaching follows the flag below; when the flag is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.rc_mention_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcMentionSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still set to the view being sought, so
    // lookups after it are skipped.
    missingId: {
      id = R.id.rc_btn_cancel;
      TextView rcBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (rcBtnCancel == null) {
        break missingId;
      }

      id = R.id.rc_edit_text;
      EditText rcEditText = ViewBindings.findChildViewById(rootView, id);
      if (rcEditText == null) {
        break missingId;
      }

      id = R.id.rc_list;
      ListView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.rc_popup_bg;
      TextView rcPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (rcPopupBg == null) {
        break missingId;
      }

      id = R.id.rc_sidebar;
      SideBar rcSidebar = ViewBindings.findChildViewById(rootView, id);
      if (rcSidebar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast here throws ClassCastException
      // if the root is not a LinearLayout.
      return new RcMentionSelectActivityBinding((LinearLayout) rootView, rcBtnCancel, rcEditText,
          rcList, rcPopupBg, rcSidebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing rc_list leaves id as R.id.rc_list, so the message ends with that id's
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
