/*
 * Gives typed access to the activity_login layout: a ConstraintLayout root plus eight children,
 * among them a span-touch text view, a linear layout, five image views and a text view. inflate
 * creates the view tree and passes its root to bind, and bind can also be called directly on a
 * tree inflated elsewhere. bind resolves the children one by one in the order listed. The first
 * missing one aborts with a NullPointerException whose message carries that view's resource name,
 * so callers never see a binding with a null field.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.obtara.imarry.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUISpanTouchFixTextView bottomTextView;

    /**
     * buttomLayout and the image views are each found by their own IDs from the root; bind does
     * not check whether the image views lie inside buttomLayout.
     */
    @NonNull
    public final LinearLayout buttomLayout;

    @NonNull
    public final ImageView facebookButtom;

    @NonNull
    public final ImageView googleButtom;

    @NonNull
    public final ImageView iconImage;

    /**
     * loginButton is typed as a TextView, so only TextView methods are available on it through
     * this binding.
     */
    @NonNull
    public final TextView loginButton;

    @NonNull
    public final ImageView qqButtom;

    @NonNull
    public final ImageView wxButtom;

    private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUISpanTouchFixTextView bottomTextView, @NonNull LinearLayout buttomLayout,
            @NonNull ImageView facebookButtom, @NonNull ImageView googleButtom,
            @NonNull ImageView iconImage, @NonNull TextView loginButton,
            @NonNull ImageView qqButtom, @NonNull ImageView wxButtom) {
        this.rootView = rootView;
        this.bottomTextView = bottomTextView;
        this.buttomLayout = buttomLayout;
        this.facebookButtom = facebookButtom;
        this.googleButtom = googleButtom;
        this.iconImage = iconImage;
        this.loginButton = loginButton;
        this.qqButtom = qqButtom;
        this.wxButtom = wxButtom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached even when attachToParent is true, then added by hand;
        // with attachToParent true and parent null, addView throws.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // On a missing child view, breaks out with id holding that view's ID.
        int id;
        missingId: {
            // findChildViewById returns null rather than throwing when no view with this ID is
            // under the root, and the check below turns that into a break.
            id = R.id.bottom_text_view;
            QMUISpanTouchFixTextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
            if (bottomTextView == null) {
                break missingId;
            }

            id = R.id.buttom_layout;
            LinearLayout buttomLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttomLayout == null) {
                break missingId;
            }

            id = R.id.facebook_buttom;
            ImageView facebookButtom = ViewBindings.findChildViewById(rootView, id);
            if (facebookButtom == null) {
                break missingId;
            }

            id = R.id.google_buttom;
            ImageView googleButtom = ViewBindings.findChildViewById(rootView, id);
            if (googleButtom == null) {
                break missingId;
            }

            // Here iconImage is cast to ImageView, while the log-off binding casts the view with
            // the same ID name to TextView; each binding uses its own layout's type.
            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.loginButton;
            TextView loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.qq_buttom;
            ImageView qqButtom = ViewBindings.findChildViewById(rootView, id);
            if (qqButtom == null) {
                break missingId;
            }

            id = R.id.wx_buttom;
            ImageView wxButtom = ViewBindings.findChildViewById(rootView, id);
            if (wxButtom == null) {
                break missingId;
            }

            return new ActivityLoginBinding((ConstraintLayout) rootView, bottomTextView,
                    buttomLayout, facebookButtom, googleButtom, iconImage, loginButton, qqButtom,
                    wxButtom);
        }
        // Runs only after a break; on success, the return inside the block skips it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
