/*
 * Builds a non-cancelable ban notice whose main button depends on an audit status worked out from
 * the ban and appeal data. Status 3 lets the user open the appeal screen with the ban details.
 * Status 1 shows an appeal-in-progress label. Status 4 shows a plain confirm button that reports
 * through OnPositiveClick and hides the clear button. The clear button also calls onPositiveClick
 * with an empty string and dismisses. The callback has to be set through setOnPositiveClick before
 * a tap, otherwise taps only dismiss.
 */
package com.mp.imarry.main.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.mvp.IView;
import com.mp.imarry.bean.BannedBean;
import com.mp.imarry.bean.UserAppealBean;
import com.mp.imarry.utils.MmkvUtils;
import com.mp.imarry.widget.R;

public class BannedDialog {

    public interface OnPositiveClick {
        void onPositiveClick(String additional);
        void onNumberCode(String numberCode);
    }

    public static final class Builder extends BaseDialogFragment.Builder<Builder> {

        /**
         * Stays null until setOnPositiveClick is called; every use checks for null first.
         */
        private OnPositiveClick onPositiveClick;

        public BannedDialog.Builder setOnPositiveClick(OnPositiveClick onPositiveClick) {
            this.onPositiveClick = onPositiveClick;
            return this;
        }

        public Builder(IView activity, BannedBean bannedBean,UserAppealBean userAppealBean) {
            super(activity.getBaseViewActivity());
            setThemeStyle(R.style.TransparentDialogStyle);
            setCancelable(false);
            setContentView(com.mp.imarry.main.R.layout.dialog_banned_image);
            TextView banned_title = (TextView) findViewById(com.mp.imarry.main.R.id.banned_title);
            // Without ban data, the title keeps its layout text.
            if (bannedBean != null) {
                banned_title.setText(bannedBean.translateReason);
            }
            Button determine_button = (Button) findViewById(com.mp.imarry.main.R.id.determine_button);
            // Status resolution works in three steps. With neither ban nor appeal data the status
            // is 4. With ban data only, it is read from local storage under a key built from the
            // user's talk id, defaulting to 3. Otherwise the appeal's own auditStatus is used.
            // Example: a ban with no stored value gives 3, so the appeal route is wired.
            int auditStatus;
            if (userAppealBean == null && bannedBean == null) {
                auditStatus = 4;
            } else if(userAppealBean==null){
                auditStatus = MmkvUtils.decodeInt("AuditStatus_"+ LoginTokenBean.Companion.getInstance().getTalkId(),3);
            }else{
                auditStatus = userAppealBean.auditStatus;
            }
            // Any status other than 1, 3 or 4 leaves the main button with its layout text and no
            // click handler.
            if (auditStatus == 3) {
                determine_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        ARouter.getInstance().build("/iMarry/AppealActivity")
                                .withParcelable("bannedBean", bannedBean)
                                .navigation();
                    }
                });
            } else if (auditStatus == 1) {
                // Status 1 only changes the label and adds no listener, so tapping the main button
                // does nothing.
                determine_button.setText(activity.getBaseViewActivity().getString(com.mp.imarry.icon.R.string.ban_appeal_In));
            } else if (auditStatus == 4) {
                determine_button.setText(activity.getBaseViewActivity().getString(com.mp.imarry.icon.R.string.determine));
                determine_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onPositiveClick != null) {
                            onPositiveClick.onPositiveClick("");
                        }
                        dismiss();
                    }
                });
                // With clear hidden, confirm is the only way to close, because the dialog is not
                // cancelable.
                findViewById(com.mp.imarry.main.R.id.clear_button).setVisibility(View.GONE);
            }
            findViewById(com.mp.imarry.main.R.id.clear_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPositiveClick != null) {
                        onPositiveClick.onPositiveClick("");
                    }
                    dismiss();
                }
            });

        }
    }
}
