/*
 * Binds the com_facebook_login_fragment layout, a RelativeLayout root that must contain a
 * ProgressBar with id com_facebook_login_fragment_progress_bar. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the bar and throws straight away when it is
 * absent.
 */
package com.mp.imarry.umeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.umeng.R;

public final class ComFacebookLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar comFacebookLoginFragmentProgressBar;

  private ComFacebookLoginFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar comFacebookLoginFragmentProgressBar) {
    this.rootView = rootView;
    this.comFacebookLoginFragmentProgressBar = comFacebookLoginFragmentProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComFacebookLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComFacebookLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout root itself, which
    // bind needs. The root is added to parent only when the caller asks for it.
    View view = inflater.inflate(R.layout.com_facebook_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ComFacebookLoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after a break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.com_facebook_login_fragment_progress_bar;
      ProgressBar comFacebookLoginFragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (comFacebookLoginFragmentProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ComFacebookLoginFragmentBinding((RelativeLayout) rootView,
          comFacebookLoginFragmentProgressBar);
    }
    // Turns the numeric id into its package-qualified resource name, so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
