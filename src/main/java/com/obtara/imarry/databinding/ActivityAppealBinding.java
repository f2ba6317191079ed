/*
 * Wraps the appeal screen's inflated layout and exposes its submit label, two text labels and the
 * reason input as typed fields. Both inflate overloads build the tree from
 * R.layout.activity_appeal and pass it to bind. bind resolves every child by id and constructs the
 * holder only if all four are present; otherwise it throws, naming the first id it could not find.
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

import com.obtara.imarry.R;

public final class ActivityAppealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TextView contentNumber;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final EditText reason;

    /**
     * Private, so bind is the only path to an instance, and each field it stores has already
     * passed a null check.
     */
    private ActivityAppealBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnSubmit,
            @NonNull TextView contentNumber,
            @NonNull TextView contentView,
            @NonNull EditText reason) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.contentNumber = contentNumber;
        this.contentView = contentView;
        this.reason = reason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here and the root is added by hand, so parent only contributes
        // layout params; attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.activity_appeal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppealBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes id before the lookup, so a break leaves id naming the first absent
        // view: with btnSubmit found but content_number absent, id is R.id.content_number.
        missingId: {
            id = R.id.btnSubmit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.content_number;
            TextView contentNumber = ViewBindings.findChildViewById(rootView, id);
            if (contentNumber == null) {
                break missingId;
            }

            id = R.id.content_view;
            TextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.reason;
            EditText reason = ViewBindings.findChildViewById(rootView, id);
            if (reason == null) {
                break missingId;
            }

            return new ActivityAppealBinding((LinearLayout) rootView, btnSubmit, contentNumber,
                    contentView, reason);
        }
        // Reached only by a break; getResourceName turns the numeric id into its
        // package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
