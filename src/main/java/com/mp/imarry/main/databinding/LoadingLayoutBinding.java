/*
 * Wraps the loading layout's root view and its two required child views in a holder whose fields
 * never change after construction, so callers reach the Lottie animation view and the tip text
 * view directly instead of looking them up repeatedly. The inflate overloads build the tree from
 * R.layout.loading_layout and hand it to bind. Code that already has the tree can call bind
 * directly. bind resolves each child by ID and throws, naming the first absent view, rather than
 * returning a partial binding.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class LoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final QMUIRoundLinearLayout rootView;

    @NonNull
    public final LottieAnimationView ivGoToFlyHistory;

    @NonNull
    public final TextView tipView;

    private LoadingLayoutBinding(@NonNull QMUIRoundLinearLayout rootView,
            @NonNull LottieAnimationView ivGoToFlyHistory, @NonNull TextView tipView) {
        this.rootView = rootView;
        this.ivGoToFlyHistory = ivGoToFlyHistory;
        this.tipView = tipView;
    }

    @Override
    @NonNull
    public QMUIRoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; attachment is always
        // deferred to the explicit addView below. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out leaves id holding the
        // first missing view's ID for the error message.
        missingId: {
            id = R.id.iv_go_to_fly_history;
            LottieAnimationView ivGoToFlyHistory = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (ivGoToFlyHistory == null) {
                break missingId;
            }

            id = R.id.tipView;
            TextView tipView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipView == null) {
                break missingId;
            }

            // Assumes the layout's root is a QMUIRoundLinearLayout; any other root type fails here
            // with ClassCastException.
            return new LoadingLayoutBinding((QMUIRoundLinearLayout) rootView, ivGoToFlyHistory,
                    tipView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
