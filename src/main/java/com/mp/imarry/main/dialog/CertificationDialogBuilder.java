/*
 * Builds a centered, full-width, non-cancelable prompt that sends the user to the certification
 * screen. Type 1 hides the xl and fc views. Ignoring dismisses, and the next button dismisses and
 * then opens the certification screen.
 */
package com.mp.imarry.main.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ARouterUtils;
import com.mp.imarry.main.databinding.CertificationDialogLayoutBinding;
import com.mp.imarry.widget.R;

public class CertificationDialogBuilder extends BaseDialogFragment.Builder<CertificationDialogBuilder> {

    public CertificationDialogBuilder(IView activity, int type) {
        super(activity.getBaseViewActivity());
        setThemeStyle(R.style.TransparentDialogStyle);
        setGravity(Gravity.CENTER);
        setCancelable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        CertificationDialogLayoutBinding binding = CertificationDialogLayoutBinding.inflate(LayoutInflater.from(activity.getBaseViewActivity()));
        setContentView(binding.getRoot());
        // Only the exact value 1 hides both views; any other type shows the full layout.
        if (type == 1) {
            binding.xl.setVisibility(View.GONE);
            binding.fc.setVisibility(View.GONE);
        }
        binding.ignoreHer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ARouterUtils.Companion.getInstance().startActivity("/iMarry/MyCertificationActivity");
            }
        });
    }
}
