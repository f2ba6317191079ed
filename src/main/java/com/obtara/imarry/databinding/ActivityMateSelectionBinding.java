/*
 * Binds the activity_mate_selection layout's LinearLayout root and two children, a TextView and a
 * group-list view. bind looks up next_view and then qmui_group_list, and at the first one absent
 * it throws a NullPointerException with that view's resource name. Both inflate overloads end in
 * bind.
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

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.obtara.imarry.R;

public final class ActivityMateSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * nextView here is a TextView found by ID next_view, while the interest-list binding has a
     * Button field of the same name found by ID nextView.
     */
    @NonNull
    public final TextView nextView;

    @NonNull
    public final QMUIGroupListView qmuiGroupList;

    private ActivityMateSelectionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView nextView, @NonNull QMUIGroupListView qmuiGroupList) {
        this.rootView = rootView;
        this.nextView = nextView;
        this.qmuiGroupList = qmuiGroupList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMateSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root so bind can cast it;
        // attaching, if wanted, is done by addView.
        View root = inflater.inflate(R.layout.activity_mate_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMateSelectionBinding bind(@NonNull View rootView) {
        // On a missing child view, breaks out with id holding that view's ID.
        int id;
        missingId: {
            // If next_view is missing, the error names it even when qmui_group_list is also
            // missing, since lookups stop at the first miss.
            id = R.id.next_view;
            TextView nextView = ViewBindings.findChildViewById(rootView, id);
            if (nextView == null) {
                break missingId;
            }

            id = R.id.qmui_group_list;
            QMUIGroupListView qmuiGroupList = ViewBindings.findChildViewById(rootView, id);
            if (qmuiGroupList == null) {
                break missingId;
            }

            // A root that is not a LinearLayout passes both lookups and then fails this cast with
            // ClassCastException.
            return new ActivityMateSelectionBinding((LinearLayout) rootView, nextView,
                    qmuiGroupList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
