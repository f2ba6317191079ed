/*
 * Builds a centred, non-cancelable tip dialog from a view-binding layout with two buttons. One
 * button closes the dialog and the other routes to the login screen by its path string.
 */
package com.obtara.imarry.app.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseDialog;
import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.utils.ARouterUtils;
import com.jess.arms.utils.ArmsUtils;
import com.mp.imarry.widget.R;
import com.obtara.imarry.databinding.BindMobileTipDialogLayoutBinding;

public class BindMobileTipDialog extends BaseDialogFragment.Builder<BindMobileTipDialog> {

    public BindMobileTipDialog(FragmentActivity context) {
        super(context);

        // The constructor configures the style, gravity, animation and size first, then inflates
        // and installs the content and wires the two buttons.
        setThemeStyle(R.style.TransparentDialogStyle);
        setGravity(Gravity.CENTER);
        setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
        // Back presses and outside taps do not close it, so the two buttons are the only ways out.
        setCancelable(false);
        // The 37dp side margin is converted to pixels for the device density, so the dialog keeps
        // a fixed visual inset while its width is MATCH_PARENT.
        setHorizontalMargin(ArmsUtils.dip2px(context, 37.0F));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        BindMobileTipDialogLayoutBinding binding = BindMobileTipDialogLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.nextButton.setOnClickListener(view -> {
            dismiss();
        });
        // Navigates through the ARouter helper using the registered login route.
        binding.logOut.setOnClickListener(view -> {
            ARouterUtils.Companion.getInstance().startActivity("/iMarry/LoginActivity");

        });
    }
}
