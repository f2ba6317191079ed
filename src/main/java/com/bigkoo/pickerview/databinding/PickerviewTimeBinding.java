/*
 * Binds the time picker layout. inflate loads the layout and passes its root to bind. bind finds
 * the year, month, day, hour, min and second wheels and the timepicker container under a
 * LinearLayout root, and stores them in final fields. Callers reach the wheels through these
 * fields and the root through getRoot. Any missing view ends binding with an exception that names
 * its resource id.
 */
package com.bigkoo.pickerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

public final class PickerviewTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    @NonNull
    public final ConstraintLayout timepicker;

    @NonNull
    public final WheelView year;

    private PickerviewTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
            @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
            @NonNull WheelView second, @NonNull ConstraintLayout timepicker,
            @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout params. Attaching is done by hand below, so
        // attachToParent set to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.pickerview_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerviewTimeBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, looks the view up under rootView, and breaks out of this block on
        // null. The code after the block therefore runs only for a missing view, and id names that
        // view. Lookups run in the order day, hour, min, month, second, timepicker, year, so if
        // both min and year are missing the message names min.
        missingId:
        {
            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.timepicker;
            ConstraintLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a LinearLayout fails with
            // ClassCastException even when all seven children were found.
            return new PickerviewTimeBinding((LinearLayout) rootView, day, hour, min, month,
                    second, timepicker, year);
        }
        // getResourceName turns the int id into its package-qualified name, so the message shows
        // which view is missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
