/*
 * Wraps the dialog_elite_user_detail_sheet layout: a FrameLayout root holding a close text view, a
 * loading ProgressBar and a RecyclerView. Callers get an instance from an inflate overload or from
 * bind on an existing tree. bind resolves the three ids in turn and throws, naming the id, when
 * one is missing, so a returned holder never has a null field.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.imarry.R;

/**
 * A view binding that is a wrapper around a layout to provide direct access to view fields.
 */
@SuppressWarnings("unchecked")
public final class DialogEliteUserDetailSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView eliteDetailClose;

  @NonNull
  public final ProgressBar eliteDetailLoading;

  /**
   * bind only stores this reference; nothing in this class configures the list.
   */
  @NonNull
  public final RecyclerView eliteDetailRecycler;

  private DialogEliteUserDetailSheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView eliteDetailClose, @NonNull ProgressBar eliteDetailLoading,
      @NonNull RecyclerView eliteDetailRecycler) {
    this.rootView = rootView;
    this.eliteDetailClose = eliteDetailClose;
    this.eliteDetailLoading = eliteDetailLoading;
    this.eliteDetailRecycler = eliteDetailRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEliteUserDetailSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the view is added with parent.addView after inflation, so parent
   * must not be null in that case.
   */
  @NonNull
  public static DialogEliteUserDetailSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_elite_user_detail_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEliteUserDetailSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup overwrites id before searching, so on a break id identifies exactly the view
    // that was not found.
    missingId: {
      id = R.id.elite_detail_close;
      TextView eliteDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (eliteDetailClose == null) {
        break missingId;
      }

      id = R.id.elite_detail_loading;
      ProgressBar eliteDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (eliteDetailLoading == null) {
        break missingId;
      }

      id = R.id.elite_detail_recycler;
      RecyclerView eliteDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eliteDetailRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a FrameLayout.
      return new DialogEliteUserDetailSheetBinding((FrameLayout) rootView, eliteDetailClose,
          eliteDetailLoading, eliteDetailRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
