/*
 * Gives typed access to three child views of the rc_page_group_nickname layout, whose root must be
 * a LinearLayout. inflate creates the tree and passes it to bind. bind looks up each child by id
 * in a fixed order and builds the binding only when all three are present. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package io.rong.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imkit.R;
import io.rong.imkit.usermanage.component.HeadComponent;

/**
 * A view binding class for the rc_page_group_nickname.xml layout file.
 */
@SuppressWarnings("ALL")
public final class RcPageGroupNicknameBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Bound to R.id.group_Nickname_input, whose spelling differs from the field name, so searching
   * the layout for the field name will not find it.
   */
  @NonNull
  public final EditText groupNicknameInput;

  @NonNull
  public final HeadComponent rcHeadComponent;

  private RcPageGroupNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull EditText groupNicknameInput,
      @NonNull HeadComponent rcHeadComponent) {
    this.rootView = rootView;
    this.description = description;
    this.groupNicknameInput = groupNicknameInput;
    this.rcHeadComponent = rcHeadComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcPageGroupNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPageGroupNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root instead of the parent.
    // bind needs that root to find the three children and to cast to LinearLayout; addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.rc_page_group_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPageGroupNicknameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A missing view breaks out with id still holding its value, so the code after the block
    // reports it. The constructor runs only when all three lookups succeed.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.group_Nickname_input;
      EditText groupNicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (groupNicknameInput == null) {
        break missingId;
      }

      id = R.id.rc_head_component;
      HeadComponent rcHeadComponent = ViewBindings.findChildViewById(rootView, id);
      if (rcHeadComponent == null) {
        break missingId;
      }

      return new RcPageGroupNicknameBinding((LinearLayout) rootView, description,
          groupNicknameInput, rcHeadComponent);
    }
    // Resolves the failing id to its full resource name so the exception text names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
