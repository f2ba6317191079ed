/*
 * Holds typed references to the views of the button_list_layout resource: a LinearLayout root with
 * an included view, a ConstraintLayout and a WheelView. Callers either inflate the layout through
 * an inflate overload, which ends in bind, or call bind on a view tree they already have. bind
 * resolves every field before the constructor runs, so an instance exists only when all three
 * children were found.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.obtara.imarry.R;

public final class ButtonListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View included;
    @NonNull
    public final ConstraintLayout timepicker;
    @NonNull
    public final WheelView wheelView;

    /**
     * Private, so bind is the one way to build an instance and every field is non-null.
     */
    private ButtonListLayoutBinding(@NonNull LinearLayout rootView, @NonNull View included,
            @NonNull ConstraintLayout timepicker, @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.included = included;
        this.timepicker = timepicker;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told never to attach, so the parent only supplies layout parameters.
     * Attaching, when asked, is done by addView below, so passing true for attachToParent requires
     * a non-null parent.
     */
    @NonNull
    public static ButtonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.button_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonListLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching, so a null result breaks out with id naming
        // that view. For example, if included is found but timepicker is not, the exception
        // reports the timepicker resource name and wheel_view is never searched.
        missingId: {
            id = R.id.included;
            View included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }

            id = R.id.timepicker;
            ConstraintLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.wheel_view;
            WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
            if (wheelView == null) {
                break missingId;
            }

            // The root cast runs only after all three lookups succeed. A root of another type
            // throws ClassCastException instead of the missing-view error.
            return new ButtonListLayoutBinding((LinearLayout) rootView, included, timepicker,
                    wheelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
