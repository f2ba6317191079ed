/*
 * Holds references to the views of the circle_info_item_ layout: a ConstraintLayout root with six
 * text views, an image view, a radius image view and a nested RecyclerView. inflate creates the
 * tree and passes it to bind. bind resolves all nine children by id and returns a binding only
 * when each is present; otherwise it throws naming the first one not found. The binding holds no
 * adapter or other state for the RecyclerView and only exposes the reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class CircleInfoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView circleCount;
    /**
     * Declared as TextView despite its name, so the layout's more_image element must be a TextView
     * or a subclass for bind to succeed.
     */
    @NonNull
    public final TextView moreImage;
    /**
     * A list nested inside the item. bind only locates it, and setting its adapter and layout
     * manager is left to the caller.
     */
    @NonNull
    public final RecyclerView receiveCircleInfo;
    @NonNull
    public final TextView reply;
    @NonNull
    public final TextView timeAndAddress;
    @NonNull
    public final TextView translateCircleCount;
    @NonNull
    public final ImageView translateImage;
    @NonNull
    public final QMUIRadiusImageView userIcon;
    @NonNull
    public final TextView userName;

    /**
     * Private; reachable only from bind once all nine children are known to be non-null.
     */
    private CircleInfoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView circleCount, @NonNull TextView moreImage,
            @NonNull RecyclerView receiveCircleInfo, @NonNull TextView reply,
            @NonNull TextView timeAndAddress, @NonNull TextView translateCircleCount,
            @NonNull ImageView translateImage, @NonNull QMUIRadiusImageView userIcon,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.circleCount = circleCount;
        this.moreImage = moreImage;
        this.receiveCircleInfo = receiveCircleInfo;
        this.reply = reply;
        this.timeAndAddress = timeAndAddress;
        this.translateCircleCount = translateCircleCount;
        this.translateImage = translateImage;
        this.userIcon = userIcon;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CircleInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent, when given, only provides layout parameters.
        // addView below attaches the root when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.circle_info_item_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircleInfoItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups follow field order, and id is updated before each so that a null result leaves
        // it pointing at the missing view. For example, with circle_count through reply present
        // but time_and_address missing, the fifth lookup breaks out, the last four are skipped and
        // the message names time_and_address.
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

            id = R.id.receive_circle_info;
            // The lookup result is cast to RecyclerView here. An element of another class under
            // this id throws ClassCastException instead of the missing-view error.
            RecyclerView receiveCircleInfo = ViewBindings.findChildViewById(rootView, id);
            if (receiveCircleInfo == null) {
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

            id = R.id.translate_circle_count;
            TextView translateCircleCount = ViewBindings.findChildViewById(rootView, id);
            if (translateCircleCount == null) {
                break missingId;
            }

            id = R.id.translate_image;
            ImageView translateImage = ViewBindings.findChildViewById(rootView, id);
            if (translateImage == null) {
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

            return new CircleInfoItemBinding((ConstraintLayout) rootView, circleCount, moreImage,
                    receiveCircleInfo, reply, timeAndAddress, translateCircleCount, translateImage,
                    userIcon, userName);
        }
        // Reached only by a break. getResourceName converts id to its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
