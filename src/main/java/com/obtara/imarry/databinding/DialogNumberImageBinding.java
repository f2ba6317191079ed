/*
 * Holds four QMUIRoundButton references from the dialog_number_image layout, all under a
 * QMUIRoundLinearLayout root. The inflate overloads create the tree and pass it to bind. bind
 * looks the buttons up in numeric order from number_view1 to number_view4 and returns a holder
 * only when all four exist.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.obtara.imarry.R;

/**
 * A view binding that is a wrapper around a layout to provide direct access to view fields.
 */
@SuppressWarnings("unchecked")
public final class DialogNumberImageBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  /**
   * The four buttons map one-to-one to ids number_view1 through number_view4; the fields are
   * non-null because bind refuses to build the object otherwise.
   */
  @NonNull
  public final QMUIRoundButton numberView1;

  @NonNull
  public final QMUIRoundButton numberView2;

  @NonNull
  public final QMUIRoundButton numberView3;

  @NonNull
  public final QMUIRoundButton numberView4;

  private DialogNumberImageBinding(@NonNull QMUIRoundLinearLayout rootView,
                                   @NonNull QMUIRoundButton numberView1, @NonNull QMUIRoundButton numberView2,
                                   @NonNull QMUIRoundButton numberView3, @NonNull QMUIRoundButton numberView4) {
    this.rootView = rootView;
    this.numberView1 = numberView1;
    this.numberView2 = numberView2;
    this.numberView3 = numberView3;
    this.numberView4 = numberView4;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container for which to build layout params, so the root's
   * layout attributes from the layout file are ignored.
   */
  @NonNull
  public static DialogNumberImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberImageBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_number_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Example: if number_view3 is missing, the first two lookups succeed, id is set to
    // R.id.number_view3, its lookup returns null, and control jumps to the error path without
    // trying number_view4.
    missingId: {
      id = R.id.number_view1;
      QMUIRoundButton numberView1 = ViewBindings.findChildViewById(rootView, id);
      if (numberView1 == null) {
        break missingId;
      }

      id = R.id.number_view2;
      QMUIRoundButton numberView2 = ViewBindings.findChildViewById(rootView, id);
      if (numberView2 == null) {
        break missingId;
      }

      id = R.id.number_view3;
      QMUIRoundButton numberView3 = ViewBindings.findChildViewById(rootView, id);
      if (numberView3 == null) {
        break missingId;
      }

      id = R.id.number_view4;
      QMUIRoundButton numberView4 = ViewBindings.findChildViewById(rootView, id);
      if (numberView4 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a QMUIRoundLinearLayout; any other type
      // throws ClassCastException.
      return new DialogNumberImageBinding((QMUIRoundLinearLayout) rootView, numberView1,
          numberView2, numberView3, numberView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
