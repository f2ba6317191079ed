/*
 * Gives typed access to the views of R.layout.activity_binding, a LinearLayout root holding a
 * history label, a next label, two rounded phone containers, a phone input, a region selector, a
 * send-code label and a code input. Both inflate methods end in bind, which resolves the eight
 * children one after another. bind returns a holder only if each child is found; the first miss
 * raises NullPointerException carrying that id's resource name.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.layout.SelectRegionCodeView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.obtara.imarry.R;

public final class ActivityBindingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView historyView;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final QMUIRoundLinearLayout phoneCodeLayout;

    @NonNull
    public final QMUIRoundLinearLayout phoneLayout;

    @NonNull
    public final EditText phoneView;

    /**
     * The view at select_region_view must be this class or a subclass, or bind's assignment throws
     * ClassCastException.
     */
    @NonNull
    public final SelectRegionCodeView selectRegionView;

    @NonNull
    public final TextView sendVerifyCode;

    @NonNull
    public final EditText verifyCode;

    /**
     * Called only from bind, so every field is non-null once an instance exists.
     */
    private ActivityBindingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView historyView,
            @NonNull TextView nextButton,
            @NonNull QMUIRoundLinearLayout phoneCodeLayout,
            @NonNull QMUIRoundLinearLayout phoneLayout,
            @NonNull EditText phoneView,
            @NonNull SelectRegionCodeView selectRegionView,
            @NonNull TextView sendVerifyCode,
            @NonNull EditText verifyCode) {
        this.rootView = rootView;
        this.historyView = historyView;
        this.nextButton = nextButton;
        this.phoneCodeLayout = phoneCodeLayout;
        this.phoneLayout = phoneLayout;
        this.phoneView = phoneView;
        this.selectRegionView = selectRegionView;
        this.sendVerifyCode = sendVerifyCode;
        this.verifyCode = verifyCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout params; attaching happens on the next lines and
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before each lookup, so after a break it names the first missing child
        // in this order: history_view, nextButton, phone_code_layout, phone_layout, phone_view,
        // select_region_view, send_verify_code, verifyCode.
        missingId: {
            id = R.id.history_view;
            TextView historyView = ViewBindings.findChildViewById(rootView, id);
            if (historyView == null) {
                break missingId;
            }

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

            id = R.id.phone_layout;
            QMUIRoundLinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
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

            // Reached only when all eight lookups returned non-null; the root must be a
            // LinearLayout, or this cast throws.
            return new ActivityBindingBinding((LinearLayout) rootView, historyView, nextButton,
                    phoneCodeLayout, phoneLayout, phoneView, selectRegionView, sendVerifyCode,
                    verifyCode);
        }
        // With history_view present but nextButton absent, id is R.id.nextButton and the text
        // reads Missing required view with ID: followed by its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
