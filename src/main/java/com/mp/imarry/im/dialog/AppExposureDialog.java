/*
 * Builds a centered, non-cancelable dialog with two exits. The close icon only dismisses it. The
 * receive button dismisses it and then opens the education screen by its ARouter path.
 */
package com.mp.imarry.im.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.utils.ARouterUtils;
import com.mp.imarry.im.R;

public class AppExposureDialog extends BaseDialogFragment.Builder<AppExposureDialog> {

    public AppExposureDialog(FragmentActivity context) {
        super(context);
        setThemeStyle(com.mp.imarry.widget.R.style.TransparentDialogStyle);
        setGravity(Gravity.CENTER);
        // Back presses and outside taps do not close it, which leaves the two buttons below as the
        // way out.
        setCancelable(false);
        // The values -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, giving full width and
        // a height that fits the content.
        setWidth(-1);
        setHeight(-2);
        setContentView(R.layout.app_exposure_dialog_layout);

        findViewById(R.id.closeIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppExposureDialog.this.dismiss();
            }
        });

        findViewById(R.id.receiveView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppExposureDialog.this.dismiss();
                // Navigation uses a path string, so this screen must be registered under exactly
                // this route for the tap to open anything.
                ARouterUtils.Companion.getInstance().startActivity("/iMarry/EducationActivity");
            }
        });
    }



}
