/*
 * Builds a bottom-anchored, full-width dialog that offers to turn the teen mode on or off,
 * depending on the isOpen flag passed in. Tapping the open_adolescent text routes to the
 * adolescent settings screen. The submit button does one of two things. When isOpen is true, it
 * logs out of the IM session and the splash view model and opens login. Otherwise, it stores
 * today's date as a timestamp under DATA_TIME. Both buttons dismiss the dialog after acting.
 */
package com.mp.imarry.main.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.utils.ARouterUtils;
import com.jess.arms.utils.ToolDateTime;
import com.mp.imarry.im.message.RongImSplashModel;
import com.mp.imarry.main.R;
import com.mp.imarry.utils.MmkvUtils;

import io.rong.imkit.IMCenter;

public class AdolescentDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder> {

        public Builder(final FragmentActivity activity, boolean isOpen) {
            super(activity);
            // -1 is the MATCH_PARENT value, so the sheet spans the full screen width.
            setWidth(-1);
            setGravity(Gravity.BOTTOM);

            setContentView(R.layout.convention_dialog2);
            TextView open_adolescent = (TextView) findViewById(R.id.open_adolescent);
            if (isOpen) {
                // When the mode is already on, back and outside touches cannot close the dialog,
                // so the user has to pick one of its buttons.
                setCancelable(false);
                open_adolescent.setText(getString(com.mp.imarry.icon.R.string.Turn_off_teen));
            } else {
                open_adolescent.setText(getString(com.mp.imarry.icon.R.string.Turn_on_teen));
            }
            final TextView contentText = (TextView) findViewById(R.id.content_view);
            contentText.setText(getString(com.mp.imarry.icon.R.string.works_with));
            open_adolescent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouterUtils.Companion.getInstance().startActivity("/iMarry/AdolescentActivity");
                    dismiss();
                }
            });
            findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isOpen) {
                        IMCenter.getInstance().logout();
                        // ViewModelProvider is given the host activity, so this returns the
                        // activity-scoped RongImSplashModel instance rather than a new one.
                        ViewModelProvider viewModelProvider = new ViewModelProvider(activity);
                        RongImSplashModel rongImSplashModel = viewModelProvider.get(RongImSplashModel.class);
                        rongImSplashModel.logout();
                        ARouterUtils.Companion.getInstance().startActivity("/iMarry/LoginActivity");
                    } else {
                        // The date is formatted as yyyy-MM-dd before it is converted, so the
                        // stored timestamp keeps only the day and drops the time of day.
                        MmkvUtils.encode("DATA_TIME",ToolDateTime.date2TimeStamp(ToolDateTime.getNowDateFormat("yyyy-MM-dd")));
                    }
                    dismiss();
                }
            });


        }
    }
}
