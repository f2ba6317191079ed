/*
 * Binds the activity_push_circle layout. inflate builds the tree without attaching it by itself,
 * and bind resolves four child views by id, then passes them and the LinearLayout root to the
 * private constructor. A binding exists only when every lookup succeeds, so its public fields are
 * never null. Callers either inflate through this class or hand an already inflated root to bind.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.imarry.R;

public final class ActivityPushCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final EditText contentView;

  @NonNull
  public final RecyclerView pushRecycler;

  @NonNull
  public final Switch switch1;

  /**
   * Called only from bind once all four views are found.
   */
  private ActivityPushCircleBinding(@NonNull LinearLayout rootView, @NonNull TextView addressView,
      @NonNull EditText contentView, @NonNull RecyclerView pushRecycler,
      @NonNull Switch switch1) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.contentView = contentView;
    this.pushRecycler = pushRecycler;
    this.switch1 = switch1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the root is added to parent
    // here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_push_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushCircleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // Lookups run in field order, and the first null jumps past the return to the throw below. For
    // example, a missing switch1 leaves id at R.id.switch1 after the other three were found.
    missingId: {
      id = R.id.address_view;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.content_view;
      EditText contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.push_recycler;
      RecyclerView pushRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pushRecycler == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view error.
      return new ActivityPushCircleBinding((LinearLayout) rootView, addressView, contentView,
          pushRecycler, switch1);
    }
    // The id is turned into its resource name so the message names the view, for example ending in
    // id/content_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
