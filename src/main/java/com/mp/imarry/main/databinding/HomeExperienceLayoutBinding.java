/*
 * Holds typed references to the views of home_experience_layout. Its root is a rounded linear
 * layout holding an expandable text view, an image view, a RecyclerSVGAImageView and a second text
 * view. Instances come only from bind, called directly or through the inflate overloads. bind
 * looks up each child by ID and throws a NullPointerException naming the first absent one, so
 * every field of a built instance is non-null.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.mp.imarry.main.widget.RecyclerSVGAImageView;
import com.mp.imarry.widget.expandle.ExpandableTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class HomeExperienceLayoutBinding implements ViewBinding {
@NonNull
private final QMUIRoundLinearLayout rootView;

@NonNull
public final ExpandableTextView introduction;

@NonNull
public final ImageView introductionImage;

@NonNull
public final RecyclerSVGAImageView isopen;

@NonNull
public final TextView translateIntroduction;

private HomeExperienceLayoutBinding(@NonNull QMUIRoundLinearLayout rootView,
        @NonNull ExpandableTextView introduction, @NonNull ImageView introductionImage,
        @NonNull RecyclerSVGAImageView isopen, @NonNull TextView translateIntroduction) {
    this.rootView = rootView;
    this.introduction = introduction;
    this.introductionImage = introductionImage;
    this.isopen = isopen;
    this.translateIntroduction = translateIntroduction;
}

@Override
@NonNull
public QMUIRoundLinearLayout getRoot() {
    // Returns the concrete rounded linear layout type, so callers need no cast to use its methods.
    return rootView;
}

@NonNull
public static HomeExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static HomeExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root itself, and passing parent
    // still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.home_experience_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static HomeExperienceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // The ID is stored before each lookup so that, on a break, the exception names exactly the
        // child that was missing. The order introduction, introductionImage, isopen,
        // translateIntroduction decides which one is reported when several are absent.
        id = R.id.introduction;
        ExpandableTextView introduction = ViewBindings.findChildViewById(rootView, id);
        if (introduction == null) {
            break missingId;
        }

        id = R.id.introductionImage;
        ImageView introductionImage = ViewBindings.findChildViewById(rootView, id);
        if (introductionImage == null) {
            break missingId;
        }

        id = R.id.isopen;
        RecyclerSVGAImageView isopen = ViewBindings.findChildViewById(rootView, id);
        if (isopen == null) {
            break missingId;
        }

        id = R.id.translateIntroduction;
        TextView translateIntroduction = ViewBindings.findChildViewById(rootView, id);
        if (translateIntroduction == null) {
            break missingId;
        }

        // The cast to the rounded linear layout runs only after all four lookups pass, so a root
        // of another type throws ClassCastException here.
        return new HomeExperienceLayoutBinding((QMUIRoundLinearLayout) rootView, introduction,
                introductionImage, isopen, translateIntroduction);
    }
    // Reached only by a break, when id holds the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
