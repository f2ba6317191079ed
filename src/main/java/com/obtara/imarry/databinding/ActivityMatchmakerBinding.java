/*
 * Binds the activity_matchmaker layout's ConstraintLayout root and nineteen of its descendants to
 * final typed fields. Either inflate overload inflates the layout and passes the root to bind, and
 * bind can also wrap an existing tree. bind tries each ID in turn, records the current one in id,
 * and on the first miss breaks to code that throws a NullPointerException naming that ID. Only
 * when all nineteen lookups succeed does the private constructor run, so no public field is ever
 * null on a returned instance.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.obtara.imarry.R;

public final class ActivityMatchmakerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton chatButton;

    @NonNull
    public final TextView consultaionNum;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout leftBackLayout;

    /**
     * lin, view and vieww are typed as plain View, so any widget class with the matching ID
     * satisfies the lookup, and callers get only View methods on them.
     */
    @NonNull
    public final View lin;

    @NonNull
    public final QMUIRoundLinearLayout matchMakerAyout;

    /**
     * service1 to service4 come from IDs service_1 to service_4; the underscore before the digit
     * is dropped in the field names.
     */
    @NonNull
    public final QMUIRoundLinearLayout service1;

    @NonNull
    public final QMUIRoundLinearLayout service2;

    @NonNull
    public final QMUIRoundLinearLayout service3;

    @NonNull
    public final QMUIRoundLinearLayout service4;

    @NonNull
    public final TextView titleTip;

    @NonNull
    public final View view;

    @NonNull
    public final TextView viewTip;

    /**
     * Field names drop underscores, so distinct IDs give close names: view_tip1 maps to viewTip1,
     * view_tip_1 to viewTip11, view_tip1_1 to viewTip111, view_tip1_2 to viewTip12 and view_tip_2
     * to viewTip2. Check the ID in bind before reusing one of these fields.
     */
    @NonNull
    public final TextView viewTip1;

    @NonNull
    public final TextView viewTip11;

    @NonNull
    public final TextView viewTip111;

    @NonNull
    public final TextView viewTip12;

    @NonNull
    public final TextView viewTip2;

    @NonNull
    public final View vieww;

    /**
     * Only bind calls this constructor, after every argument has been checked non-null.
     */
    private ActivityMatchmakerBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIRoundButton chatButton, @NonNull TextView consultaionNum,
            @NonNull ImageView image, @NonNull LinearLayout leftBackLayout, @NonNull View lin,
            @NonNull QMUIRoundLinearLayout matchMakerAyout, @NonNull QMUIRoundLinearLayout service1,
            @NonNull QMUIRoundLinearLayout service2, @NonNull QMUIRoundLinearLayout service3,
            @NonNull QMUIRoundLinearLayout service4, @NonNull TextView titleTip,
            @NonNull View view, @NonNull TextView viewTip, @NonNull TextView viewTip1,
            @NonNull TextView viewTip11, @NonNull TextView viewTip111,
            @NonNull TextView viewTip12, @NonNull TextView viewTip2, @NonNull View vieww) {
        // Each field is assigned once here and never changed, so the binding stays tied to the
        // views found at bind time.
        this.rootView = rootView;
        this.chatButton = chatButton;
        this.consultaionNum = consultaionNum;
        this.image = image;
        this.leftBackLayout = leftBackLayout;
        this.lin = lin;
        this.matchMakerAyout = matchMakerAyout;
        this.service1 = service1;
        this.service2 = service2;
        this.service3 = service3;
        this.service4 = service4;
        this.titleTip = titleTip;
        this.view = view;
        this.viewTip = viewTip;
        this.viewTip1 = viewTip1;
        this.viewTip11 = viewTip11;
        this.viewTip111 = viewTip111;
        this.viewTip12 = viewTip12;
        this.viewTip2 = viewTip2;
        this.vieww = vieww;
    }

    /**
     * Returns the root cast in bind, typed as ConstraintLayout so callers need no cast of their
     * own.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMatchmakerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, parent only shapes the root's layout params; with true, the root
     * is also added to parent, which must then be non-null.
     */
    @NonNull
    public static ActivityMatchmakerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_matchmaker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMatchmakerBinding bind(@NonNull View rootView) {
        // On a missing child view, breaks out with id holding that view's ID.
        int id;
        // Leaving this block by break is the only way to reach the throw below; success returns
        // from inside it.
        missingId: {
            id = R.id.chat_button;
            QMUIRoundButton chatButton = ViewBindings.findChildViewById(rootView, id);
            if (chatButton == null) {
                break missingId;
            }

            id = R.id.consultaionNum;
            TextView consultaionNum = ViewBindings.findChildViewById(rootView, id);
            if (consultaionNum == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.left_back_layout;
            LinearLayout leftBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftBackLayout == null) {
                break missingId;
            }

            id = R.id.lin;
            View lin = ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.match_maker_ayout;
            QMUIRoundLinearLayout matchMakerAyout = ViewBindings.findChildViewById(rootView, id);
            if (matchMakerAyout == null) {
                break missingId;
            }

            id = R.id.service_1;
            QMUIRoundLinearLayout service1 = ViewBindings.findChildViewById(rootView, id);
            if (service1 == null) {
                break missingId;
            }

            id = R.id.service_2;
            QMUIRoundLinearLayout service2 = ViewBindings.findChildViewById(rootView, id);
            if (service2 == null) {
                break missingId;
            }

            id = R.id.service_3;
            QMUIRoundLinearLayout service3 = ViewBindings.findChildViewById(rootView, id);
            if (service3 == null) {
                break missingId;
            }

            id = R.id.service_4;
            QMUIRoundLinearLayout service4 = ViewBindings.findChildViewById(rootView, id);
            if (service4 == null) {
                break missingId;
            }

            id = R.id.title_tip;
            TextView titleTip = ViewBindings.findChildViewById(rootView, id);
            if (titleTip == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_tip;
            TextView viewTip = ViewBindings.findChildViewById(rootView, id);
            if (viewTip == null) {
                break missingId;
            }

            // view_tip1 is checked before view_tip_1, so if both are missing, the error names
            // view_tip1.
            id = R.id.view_tip1;
            TextView viewTip1 = ViewBindings.findChildViewById(rootView, id);
            if (viewTip1 == null) {
                break missingId;
            }

            // view_tip_1 binds to viewTip11, not viewTip1.
            id = R.id.view_tip_1;
            TextView viewTip11 = ViewBindings.findChildViewById(rootView, id);
            if (viewTip11 == null) {
                break missingId;
            }

            id = R.id.view_tip1_1;
            TextView viewTip111 = ViewBindings.findChildViewById(rootView, id);
            if (viewTip111 == null) {
                break missingId;
            }

            id = R.id.view_tip1_2;
            TextView viewTip12 = ViewBindings.findChildViewById(rootView, id);
            if (viewTip12 == null) {
                break missingId;
            }

            id = R.id.view_tip_2;
            TextView viewTip2 = ViewBindings.findChildViewById(rootView, id);
            if (viewTip2 == null) {
                break missingId;
            }

            id = R.id.vieww;
            View vieww = ViewBindings.findChildViewById(rootView, id);
            if (vieww == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only here, after all lookups, so a wrong root type
            // surfaces as ClassCastException rather than a missing-view error.
            return new ActivityMatchmakerBinding((ConstraintLayout) rootView, chatButton,
                    consultaionNum, image, leftBackLayout, lin, matchMakerAyout, service1, service2,
                    service3, service4, titleTip, view, viewTip, viewTip1, viewTip11, viewTip111,
                    viewTip12, viewTip2, vieww);
        }
        // id still holds the ID whose lookup returned null, and getResourceName expands it to a
        // readable name for the message. For example, when title_tip is missing but every earlier
        // view exists, the message names title_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
