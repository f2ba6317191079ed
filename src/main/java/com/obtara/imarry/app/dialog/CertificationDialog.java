/*
 * Builds a prompt dialog with a close button and a certify-now button. Certify-now closes the
 * dialog and then notifies the caller through VerifyCodeDialog's callback interface.
 */
package com.obtara.imarry.app.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseDialogFragment;
import com.mp.imarry.widget.R;

public class CertificationDialog extends BaseDialogFragment.Builder<CertificationDialog> {

    /**
     * Set through the fluent setter below; when it is null, certify-now only closes the dialog.
     */
    private VerifyCodeDialog.OnPositiveClick onPositiveClick;

    public CertificationDialog setOnPositiveClick(VerifyCodeDialog.OnPositiveClick onPositiveClick) {
        this.onPositiveClick = onPositiveClick;
        return this;
    }

    public CertificationDialog(FragmentActivity context) {
        super(context);
        setThemeStyle(R.style.TransparentDialogStyle);
        setContentView(com.obtara.imarry.R.layout.dialog_certification_layout);

        findViewById(com.obtara.imarry.R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The dialog is dismissed before the callback runs. The callback gets an empty argument
        // because no code is collected here; the call serves only as a tap signal.
        findViewById(com.obtara.imarry.R.id.certified_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onPositiveClick != null) {
                    onPositiveClick.onNumberCode("");
                }
            }
        });
    }
}
