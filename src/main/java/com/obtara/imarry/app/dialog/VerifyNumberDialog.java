/*
 * Shows a numeric code one character per round button, and on confirm passes the whole code to the
 * callback and closes. The dialog is set non-cancelable, so confirming is the only way this code
 * closes it.
 */
package com.obtara.imarry.app.dialog;

import android.text.TextUtils;
import android.view.View;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.mvp.IView;
import com.mp.imarry.bean.VerifyCodeBean;
import com.mp.imarry.widget.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 数字图形验证码弹出框
 */
public class VerifyNumberDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder> {

        private VerifyCodeDialog.OnPositiveClick onPositiveClick;


        public Builder setOnPositiveClick(VerifyCodeDialog.OnPositiveClick onPositiveClick) {
            this.onPositiveClick = onPositiveClick;
            return this;
        }

        public Builder(IView activity, VerifyCodeBean data) {
            super(activity.getBaseViewActivity());

            setThemeStyle(R.style.TransparentDialogStyle);
            setCancelable(false);
            setContentView(com.obtara.imarry.R.layout.dialog_number_image);

            String number = data.graphicCode;
            // A null or empty code dismisses and returns before any button text or listener is
            // set.
            if (TextUtils.isEmpty(number)){
                dismiss();
                return;
            }
            // Order matters: index i shows character i of the code.
            QMUIRoundButton[] roundButtons = {findViewById(com.obtara.imarry.R.id.number_view1),findViewById(com.obtara.imarry.R.id.number_view2)
                    ,findViewById(com.obtara.imarry.R.id.number_view3),findViewById(com.obtara.imarry.R.id.number_view4)};

            // Both bounds apply: "123456" fills the buttons with 1, 2, 3, 4 and drops the rest,
            // while "12" fills two buttons and leaves the others with their layout text.
            for (int i = 0; i < number.length() && i < 4; i++) {
                QMUIRoundButton roundButton = roundButtons[i];
                roundButton.setText(number.substring(i,i+1));
            }

            findViewById(com.obtara.imarry.R.id.determine_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the full graphicCode, not just the four characters shown.
                    onPositiveClick.onPositiveClick(data.graphicCode);
                    dismiss();
                }
            });

        }
    }

}
