/*
 * Shows a non-cancelable dialog about real-person authentication, in which both buttons close the
 * dialog and finish the host activity. The constructor reads the current user's identification
 * status from the LoginTokenBean singleton to decide whether the authenticate button is shown.
 */
package com.jess.arms.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseDialog;
import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.bean.LoginTokenBean;
import com.mp.imarry.widget.R;

import java.util.Objects;

public class RealPersonAuthenticationDialog {
    public static final class Builder extends BaseDialogFragment.Builder<Builder> {
        public Builder(FragmentActivity activity) {
            super(activity);
            setThemeStyle(R.style.TransparentDialogStyle);
            setGravity(Gravity.CENTER);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setCancelable(false);
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            setContentView(com.jess.arms.R.layout.real_person_authentication_layout);
            // Requires a stored user bean, since Objects.requireNonNull throws
            // NullPointerException here if none is set. A status of 1 hides the authenticate
            // button, leaving only cancel.
            if (Objects.requireNonNull(LoginTokenBean.Companion.getInstance().getUserBean()).getIdentStatus() == 1) {
                findViewById(com.jess.arms.R.id.authentication_immediately).setVisibility(View.GONE);
            }
            findViewById(com.jess.arms.R.id.authentication_immediately).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Navigation to the name authentication route starts before the host activity
                    // finishes, so closing the host does not cancel the new screen.
                    dismiss();
                    ARouter.getInstance().build("/iMarry/NameAuthenticationActivity").navigation();
                    activity.finish();
                }
            });
            findViewById(com.jess.arms.R.id.cancel_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    activity.finish();
                }
            });
        }
    }
}
