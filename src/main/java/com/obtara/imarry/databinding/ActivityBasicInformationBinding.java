/*
 * Binds the basic-information layout, a LinearLayout root holding a next button and a QMUI group
 * list, to typed fields. inflate builds the tree from R.layout.activity_basic_information and
 * calls bind. bind requires both children and throws with the missing id's resource name if either
 * is absent.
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

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.obtara.imarry.R;

public final class ActivityBasicInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final QMUIGroupListView qmuiGroupList;

    /**
     * Reached only from bind, once both lookups have succeeded.
     */
    private ActivityBasicInformationBinding(@NonNull LinearLayout rootView,
            @NonNull Button nextButton,
            @NonNull QMUIGroupListView qmuiGroupList) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.qmuiGroupList = qmuiGroupList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false, so the returned View is the layout root itself; addView attaches it
        // afterwards when requested.
        View root = inflater.inflate(R.layout.activity_basic_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBasicInformationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // nextButton is looked up first, so when both views are absent the message names
            // nextButton.
            id = R.id.nextButton;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.qmui_group_list;
            QMUIGroupListView qmuiGroupList = ViewBindings.findChildViewById(rootView, id);
            if (qmuiGroupList == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both
            // children were found.
            return new ActivityBasicInformationBinding((LinearLayout) rootView, nextButton, qmuiGroupList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
