/*
 * Shows a centered, non-cancelable prompt with another user's avatar and name that asks the
 * current user to fill in part of their own profile. The type value chooses the message and the
 * button text. Type 1 asks for family background, type 2 for partner requirements, and type 0 for
 * partner info with a self-introduction button. Ignoring only dismisses. The next button dismisses
 * and opens the experience screen, passing the same type and a dialog flag set to true.
 */
package com.mp.imarry.main.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.mvp.IView;
import com.mp.imarry.bean.event.UserInfoCommandEvent;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.main.databinding.BackgroundImprovementDialogBinding;
import com.mp.imarry.widget.R;

public class BackgroundImprovementDialog extends BaseDialogFragment.Builder<BackgroundImprovementDialog> {


    public BackgroundImprovementDialog(IView activity, int type, UserInfoCommandEvent userInfoBean) {
        super(activity.getBaseViewActivity());
        setThemeStyle(R.style.TransparentDialogStyle);
        setGravity(Gravity.CENTER);
        setCancelable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        BackgroundImprovementDialogBinding binding = BackgroundImprovementDialogBinding.inflate(LayoutInflater.from(activity.getBaseViewActivity()));
        setContentView(binding.getRoot());
        // With no user info there is nothing to show, so the dialog dismisses and returns before
        // any field of the bean is read.
        if (userInfoBean == null) {
            dismiss();
            return;
        }
        ImageLoader.loadImage(binding.userAvatar, userInfoBean.headPortrait);
        binding.userName.setText(userInfoBean.name);
        // Any type other than 0, 1 or 2 leaves the layout's default texts in place while the
        // buttons still work.
        if (type==1) {
            binding.content.setText(getString(com.mp.imarry.icon.R.string.Shes_interested_in_you_and_wants_to_know_about_your_family_background));
            binding.nextView.setText(getString(com.mp.imarry.icon.R.string.Complete_your_family_background_information));
        } else if (type == 2) {
            binding.content.setText(getString(com.mp.imarry.icon.R.string.She_thinks_you_two_are_a_good_match_and_wants_to_know_your_requirements_for_a_partner));
            binding.nextView.setText(getString(com.mp.imarry.icon.R.string.Complete_partner_information));
        } else if (type==0){
            binding.content.setText(getString(com.mp.imarry.icon.R.string.Complete_your_partner_information));
            binding.nextView.setText(getString(com.mp.imarry.icon.R.string.Complete_your_self_introduction));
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
                // type is forwarded unchanged, so the target screen receives the same value that
                // chose this dialog's texts.
                ARouter.getInstance().build("/iMarry/ExperienceActivity")
                        .withInt("type", type)
                        .withBoolean("dialog",true)
                        .navigation();
            }
        });
    }
}
