/*
 * Binds the chat-master layout: three QMUI radius image views, a submit label, a tip label, two
 * text views and two image views under a ConstraintLayout root. The short inflate delegates to the
 * long one, which builds R.layout.activity_chat_master and calls bind. bind resolves the nine
 * children in declaration order and either returns a filled holder or throws NullPointerException
 * with the first missing id's resource name.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class ActivityChatMasterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRadiusImageView handImage;

    @NonNull
    public final QMUIRadiusImageView handImageTest;

    @NonNull
    public final QMUIRadiusImageView straightImage;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView tipView;

    /**
     * view1 and view2 are bound as TextView while view3 and view4 are ImageView, so the layout
     * must use matching classes at those ids.
     */
    @NonNull
    public final TextView view1;

    @NonNull
    public final TextView view2;

    @NonNull
    public final ImageView view3;

    @NonNull
    public final ImageView view4;

    /**
     * Private; bind supplies each argument only after its null check, so all nine fields are
     * non-null for the holder's lifetime.
     */
    private ActivityChatMasterBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIRadiusImageView handImage,
            @NonNull QMUIRadiusImageView handImageTest,
            @NonNull QMUIRadiusImageView straightImage,
            @NonNull TextView submitButton,
            @NonNull TextView tipView,
            @NonNull TextView view1,
            @NonNull TextView view2,
            @NonNull ImageView view3,
            @NonNull ImageView view4) {
        this.rootView = rootView;
        this.handImage = handImage;
        this.handImageTest = handImageTest;
        this.straightImage = straightImage;
        this.submitButton = submitButton;
        this.tipView = tipView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatMasterBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root is returned detached, and its layout_ attributes are
        // not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatMasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false, so the return value is the layout root, not parent;
        // attachToParent true therefore needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_chat_master, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatMasterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the lookup in progress, so a break carries it out of the block; if hand_image
        // and hand_image_test resolve but straight_image does not, id is R.id.straight_image.
        missingId: {
            id = R.id.hand_image;
            QMUIRadiusImageView handImage = ViewBindings.findChildViewById(rootView, id);
            if (handImage == null) {
                break missingId;
            }

            id = R.id.hand_image_test;
            QMUIRadiusImageView handImageTest = ViewBindings.findChildViewById(rootView, id);
            if (handImageTest == null) {
                break missingId;
            }

            id = R.id.straight_image;
            QMUIRadiusImageView straightImage = ViewBindings.findChildViewById(rootView, id);
            if (straightImage == null) {
                break missingId;
            }

            id = R.id.submit_button;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.tip_view;
            TextView tipView = ViewBindings.findChildViewById(rootView, id);
            if (tipView == null) {
                break missingId;
            }

            id = R.id.view1;
            TextView view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            TextView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            // The generic result is cast to ImageView at this assignment, so a different view
            // class at view3 throws ClassCastException before the null check.
            ImageView view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            ImageView view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout, even when
            // all nine children were found.
            return new ActivityChatMasterBinding((ConstraintLayout) rootView, handImage,
                    handImageTest, straightImage, submitButton, tipView, view1, view2, view3, view4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
