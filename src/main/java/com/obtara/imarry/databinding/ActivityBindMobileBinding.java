/*
 * Collects the views of the mobile-binding screen under a ConstraintLayout root: a back image, a
 * next label, three rounded phone containers, a phone input, a region selector, a send-code label
 * and a code input. inflate loads R.layout.activity_bind_mobile and hands the tree to bind. bind
 * looks each child up in a fixed order and builds the holder only when all are present. The root
 * is exposed twice, through getRoot and the main field, which refer to the same object.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.layout.SelectRegionCodeView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.obtara.imarry.R;

public final class ActivityBindMobileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImageView;

    /**
     * Same object as rootView; bind assigns it by casting the root rather than searching, since
     * findChildViewById looks only below the root.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final QMUIRoundLinearLayout phoneCodeLayout;

    /**
     * Bound from R.id.phoneLayout, while phoneLayout1 comes from R.id.phone_layout; the two ids
     * are distinct, so the layout must contain both.
     */
    @NonNull
    public final QMUIRoundLinearLayout phoneLayout;

    @NonNull
    public final QMUIRoundLinearLayout phoneLayout1;

    @NonNull
    public final EditText phoneView;

    @NonNull
    public final SelectRegionCodeView selectRegionView;

    @NonNull
    public final TextView sendVerifyCode;

    @NonNull
    public final EditText verifyCode;

    /**
     * Private; bind calls it only after each lookup succeeded, keeping every field non-null.
     */
    private ActivityBindMobileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backImageView,
            @NonNull ConstraintLayout main,
            @NonNull TextView nextButton,
            @NonNull QMUIRoundLinearLayout phoneCodeLayout,
            @NonNull QMUIRoundLinearLayout phoneLayout,
            @NonNull QMUIRoundLinearLayout phoneLayout1,
            @NonNull EditText phoneView,
            @NonNull SelectRegionCodeView selectRegionView,
            @NonNull TextView sendVerifyCode,
            @NonNull EditText verifyCode) {
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.main = main;
        this.nextButton = nextButton;
        this.phoneCodeLayout = phoneCodeLayout;
        this.phoneLayout = phoneLayout;
        this.phoneLayout1 = phoneLayout1;
        this.phoneView = phoneView;
        this.selectRegionView = selectRegionView;
        this.sendVerifyCode = sendVerifyCode;
        this.verifyCode = verifyCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false, so the inflater returns the layout's own root, which bind expects;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindMobileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path, with id left
        // at the id that failed.
        missingId: {
            id = R.id.backImageView;
            ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            // No lookup and no null check: the root itself is the main view, and this cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.nextButton;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.phone_code_layout;
            QMUIRoundLinearLayout phoneCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneCodeLayout == null) {
                break missingId;
            }

            id = R.id.phoneLayout;
            QMUIRoundLinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            // Example: if phoneLayout resolves but phone_layout does not, id is R.id.phone_layout
            // and the message names phone_layout, not phoneLayout.
            id = R.id.phone_layout;
            QMUIRoundLinearLayout phoneLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout1 == null) {
                break missingId;
            }

            id = R.id.phone_view;
            EditText phoneView = ViewBindings.findChildViewById(rootView, id);
            if (phoneView == null) {
                break missingId;
            }

            id = R.id.select_region_view;
            SelectRegionCodeView selectRegionView = ViewBindings.findChildViewById(rootView, id);
            if (selectRegionView == null) {
                break missingId;
            }

            id = R.id.send_verify_code;
            TextView sendVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (sendVerifyCode == null) {
                break missingId;
            }

            id = R.id.verifyCode;
            EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
            if (verifyCode == null) {
                break missingId;
            }

            return new ActivityBindMobileBinding((ConstraintLayout) rootView, backImageView, main,
                    nextButton, phoneCodeLayout, phoneLayout, phoneLayout1, phoneView,
                    selectRegionView, sendVerifyCode, verifyCode);
        }
        // Resolves the failing id to its package:type/entry name, so the exception identifies
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
