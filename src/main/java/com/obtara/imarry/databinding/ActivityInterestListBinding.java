/*
 * Holds typed references to the root LinearLayout of the activity_interest_list layout and five of
 * its child views, so callers reach them without their own lookups. Both inflate overloads inflate
 * that layout and hand the root to bind. bind resolves every child by ID in a fixed order and only
 * then builds the instance; if any child is absent it throws instead of returning a partial
 * binding. Fields are final and set once in the private constructor, so an instance can only be
 * made through bind.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.obtara.imarry.R;

public final class ActivityInterestListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout object as rootView; bind gets it by casting the root, not by
     * an ID lookup.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final QMUIFloatLayout meInterestLayout;

    @NonNull
    public final Button nextView;

    @NonNull
    public final QMUIFloatLayout qmuiCharacterLayout;

    @NonNull
    public final QMUIFloatLayout qmuiFeaturesLayout;

    @NonNull
    public final QMUIFloatLayout qmuiInterestLayout;

    private ActivityInterestListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
            @NonNull QMUIFloatLayout meInterestLayout, @NonNull Button nextView,
            @NonNull QMUIFloatLayout qmuiCharacterLayout, @NonNull QMUIFloatLayout qmuiFeaturesLayout,
            @NonNull QMUIFloatLayout qmuiInterestLayout) {
        this.rootView = rootView;
        this.main = main;
        this.meInterestLayout = meInterestLayout;
        this.nextView = nextView;
        this.qmuiCharacterLayout = qmuiCharacterLayout;
        this.qmuiFeaturesLayout = qmuiFeaturesLayout;
        this.qmuiInterestLayout = qmuiInterestLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityInterestListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInterestListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, so a parent, if given, only
        // supplies layout params. Attaching is done below so that one flag decides it. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_interest_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInterestListBinding bind(@NonNull View rootView) {
        // On a missing child view, breaks out with id holding that view's ID.
        int id;
        missingId: {
            // This cast runs before any child lookup, so a root that is not a LinearLayout fails
            // with ClassCastException, not the missing-view error.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.me_interest_layout;
            QMUIFloatLayout meInterestLayout = ViewBindings.findChildViewById(rootView, id);
            if (meInterestLayout == null) {
                break missingId;
            }

            id = R.id.nextView;
            Button nextView = ViewBindings.findChildViewById(rootView, id);
            if (nextView == null) {
                break missingId;
            }

            id = R.id.qmui_character_layout;
            QMUIFloatLayout qmuiCharacterLayout = ViewBindings.findChildViewById(rootView, id);
            if (qmuiCharacterLayout == null) {
                break missingId;
            }

            id = R.id.qmui_features_layout;
            QMUIFloatLayout qmuiFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
            if (qmuiFeaturesLayout == null) {
                break missingId;
            }

            id = R.id.qmui_interest_layout;
            QMUIFloatLayout qmuiInterestLayout = ViewBindings.findChildViewById(rootView, id);
            if (qmuiInterestLayout == null) {
                break missingId;
            }

            return new ActivityInterestListBinding((LinearLayout) rootView, main, meInterestLayout,
                    nextView, qmuiCharacterLayout, qmuiFeaturesLayout, qmuiInterestLayout);
        }
        // Reached only by a break, with id holding the first ID in lookup order that was not
        // found. For example, if meInterestLayout exists but nextView does not, nextView's
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
