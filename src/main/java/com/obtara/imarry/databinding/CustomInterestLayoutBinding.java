/*
 * Binds custom_interest_layout, a ConstraintLayout root with a QMUIRoundButton and an ImageView.
 * The root is exposed twice, through getRoot and through calligraphyLayout, because bind fills
 * that field by casting the root rather than by a lookup.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class CustomInterestLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton calligraphy;

    /**
     * Same object as rootView; bind sets it from the root.
     */
    @NonNull
    public final ConstraintLayout calligraphyLayout;

    @NonNull
    public final ImageView deleteView;

    private CustomInterestLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIRoundButton calligraphy, @NonNull ConstraintLayout calligraphyLayout,
            @NonNull ImageView deleteView) {
        this.rootView = rootView;
        this.calligraphy = calligraphy;
        this.calligraphyLayout = calligraphyLayout;
        this.deleteView = deleteView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomInterestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and calls addView only when attachToParent is true, which then
     * requires a non-null parent.
     */
    @NonNull
    public static CustomInterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_interest_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomInterestLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only calligraphy and delete_view are searched, and id is set before each so that a null
        // result reports that view. For example, if calligraphy is found but delete_view is not,
        // the exception names delete_view.
        missingId: {
            id = R.id.calligraphy;
            QMUIRoundButton calligraphy = ViewBindings.findChildViewById(rootView, id);
            if (calligraphy == null) {
                break missingId;
            }

            // This is a cast of the root, not a lookup. A root of another type fails here with
            // ClassCastException, after calligraphy is found but before delete_view is checked.
            ConstraintLayout calligraphyLayout = (ConstraintLayout) rootView;

            id = R.id.delete_view;
            ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
            if (deleteView == null) {
                break missingId;
            }

            return new CustomInterestLayoutBinding((ConstraintLayout) rootView, calligraphy,
                    calligraphyLayout, deleteView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
