/*
 * Wraps the activity_love layout, whose root is a ConstraintLayout with no child views bound, so
 * the binding exposes only that root.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obtara.imarry.R;

public final class ActivityLoveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityLoveBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the root to parent only when attachToParent is true; a null
     * parent with true throws at addView.
     */
    @NonNull
    public static ActivityLoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_love, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoveBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only guard before the cast. A null
        // root fails with the message "rootView", and a root of another type fails the cast with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityLoveBinding((ConstraintLayout) rootView);
    }
}
