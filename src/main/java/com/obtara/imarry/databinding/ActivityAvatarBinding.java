/*
 * Holds typed handles to the avatar screen's views: three QMUI radius image views, a round
 * constraint container and a submit label, under a LinearLayout root. The one-argument inflate
 * defers to the three-argument one, which inflates R.layout.activity_avatar and passes the result
 * to bind. bind checks the five ids in declaration order and returns a holder only when all
 * resolve; otherwise it throws with the first missing name.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class ActivityAvatarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRadiusImageView avatarImage;

    @NonNull
    public final QMUIRadiusImageView gestureAvatarImage;

    @NonNull
    public final QMUIRadiusImageView gestureAvatarImageTest;

    /**
     * The view at gesture_layout must be this class or a subclass, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final QMUIRoundConstraintLayout gestureLayout;

    @NonNull
    public final TextView submitButton;

    private ActivityAvatarBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRadiusImageView avatarImage,
            @NonNull QMUIRadiusImageView gestureAvatarImage,
            @NonNull QMUIRadiusImageView gestureAvatarImageTest,
            @NonNull QMUIRoundConstraintLayout gestureLayout,
            @NonNull TextView submitButton) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.gestureAvatarImage = gestureAvatarImage;
        this.gestureAvatarImageTest = gestureAvatarImageTest;
        this.gestureLayout = gestureLayout;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false, LayoutInflater returns the layout's own root rather than parent,
        // which bind needs; addView then attaches it when asked, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAvatarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.avatar_image;
            // findChildViewById searches only rootView's descendants and returns null on no match;
            // its generic result is cast at this assignment, so a view of an unrelated class
            // throws ClassCastException rather than reaching the null check.
            QMUIRadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.gesture_avatar_image;
            QMUIRadiusImageView gestureAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (gestureAvatarImage == null) {
                break missingId;
            }

            id = R.id.gesture_avatar_image_test;
            QMUIRadiusImageView gestureAvatarImageTest = ViewBindings.findChildViewById(rootView, id);
            if (gestureAvatarImageTest == null) {
                break missingId;
            }

            id = R.id.gesture_layout;
            QMUIRoundConstraintLayout gestureLayout = ViewBindings.findChildViewById(rootView, id);
            if (gestureLayout == null) {
                break missingId;
            }

            id = R.id.submit_button;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            return new ActivityAvatarBinding((LinearLayout) rootView, avatarImage,
                    gestureAvatarImage, gestureAvatarImageTest, gestureLayout, submitButton);
        }
        // id still holds the last id tried, e.g. R.id.gesture_layout if the three image views were
        // found but the container was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
