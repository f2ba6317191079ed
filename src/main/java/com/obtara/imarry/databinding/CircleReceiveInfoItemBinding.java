/*
 * Binds circle_receive_info_item, a ConstraintLayout root with five text views and a
 * QMUIRadiusImageView. The inflate overloads create the view tree and pass it to bind. bind looks
 * up each of the six children in turn and returns a binding only when all are found. It uses the
 * same id names as CircleInfoItemBinding but has no RecyclerView or translate views.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class CircleReceiveInfoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView circleCount;
    /**
     * Typed TextView, so the more_image element in this layout has to be a TextView for bind to
     * succeed.
     */
    @NonNull
    public final TextView moreImage;
    @NonNull
    public final TextView reply;
    @NonNull
    public final TextView timeAndAddress;
    @NonNull
    public final QMUIRadiusImageView userIcon;
    @NonNull
    public final TextView userName;

    /**
     * Private; bind is the only way to reach it, and it passes references it has checked against
     * null.
     */
    private CircleReceiveInfoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView circleCount, @NonNull TextView moreImage, @NonNull TextView reply,
            @NonNull TextView timeAndAddress, @NonNull QMUIRadiusImageView userIcon,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.circleCount = circleCount;
        this.moreImage = moreImage;
        this.reply = reply;
        this.timeAndAddress = timeAndAddress;
        this.userIcon = userIcon;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and attachToParent false.
     */
    @NonNull
    public static CircleReceiveInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircleReceiveInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and addView below does the attaching, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.circle_receive_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircleReceiveInfoItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The first null lookup breaks out with id left at that view's id. If circle_count and
        // more_image resolve but reply does not, the last three are skipped and the exception
        // reports reply.
        missingId: {
            id = R.id.circle_count;
            TextView circleCount = ViewBindings.findChildViewById(rootView, id);
            if (circleCount == null) {
                break missingId;
            }

            id = R.id.more_image;
            TextView moreImage = ViewBindings.findChildViewById(rootView, id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.reply;
            TextView reply = ViewBindings.findChildViewById(rootView, id);
            if (reply == null) {
                break missingId;
            }

            id = R.id.time_and_address;
            TextView timeAndAddress = ViewBindings.findChildViewById(rootView, id);
            if (timeAndAddress == null) {
                break missingId;
            }

            id = R.id.user_icon;
            QMUIRadiusImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The root cast happens only after all six children are found. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new CircleReceiveInfoItemBinding((ConstraintLayout) rootView, circleCount,
                    moreImage, reply, timeAndAddress, userIcon, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
