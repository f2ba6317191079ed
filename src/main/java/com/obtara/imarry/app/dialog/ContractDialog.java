/*
 * Shows the first-run agreement dialog, whose tip text embeds tappable user-agreement and
 * privacy-policy links. Agreeing stores a FIRST flag, runs the application's two init calls and
 * notifies the caller. Disagreeing closes the dialog and exits the app. The builder finds the tip
 * view, then styles its text in initSpannableString before the buttons are wired.
 */
package com.obtara.imarry.app.dialog;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.integration.AppManager;
import com.mp.imarry.utils.MmkvUtils;
import com.mp.imarry.widget.R;
import com.obtara.imarry.app.IMarryApp;

/**
 * Holds only the Builder, which configures the dialog and wires both its buttons in its
 * constructor.
 */
public class ContractDialog {
    public static final class Builder extends BaseDialogFragment.Builder<Builder> {
        /**
         * Callback borrowed from VerifyCodeDialog; only onNumberCode is used, as a signal after
         * agreement.
         */
        private VerifyCodeDialog.OnPositiveClick onPositiveClick;

        private TextView mTextContractTips;

        public Builder setOnPositiveClick(VerifyCodeDialog.OnPositiveClick onPositiveClick) {
            this.onPositiveClick = onPositiveClick;
            return this;
        }

        /**
         * The dialog is made non-cancelable so the user must choose agree or disagree.
         */
        public Builder(FragmentActivity context) {
            super(context);
            setThemeStyle(R.style.TransparentDialogStyle);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setContentView(com.obtara.imarry.R.layout.dialog_contract);
            // The tip view must be found before initSpannableString runs, because that method
            // writes into mTextContractTips.
            mTextContractTips = (TextView) findViewById(com.obtara.imarry.R.id.text_contract_tips);
            initSpannableString();

            // Order matters here. The FIRST flag is persisted with MmkvUtils first, then the app
            // object runs initApp and onAppDelegateCreate. Only after that is the dialog dismissed
            // and the caller notified. The application object must be an IMarryApp for the casts
            // to succeed.
            findViewById(com.obtara.imarry.R.id.text_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MmkvUtils.encode("FIRST", true);
                    ((IMarryApp) AppManager.getAppManager().getmApplication()).initApp();
                    ((IMarryApp) AppManager.getAppManager().getmApplication()).onAppDelegateCreate();
                    dismiss();
                    if (onPositiveClick != null) {
                        onPositiveClick.onNumberCode("");
                    }
                }
            });

            // Dismisses first and then asks AppManager to exit the app.
            findViewById(com.obtara.imarry.R.id.text_disagree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    AppManager.getAppManager().appExit();

                }
            });
        }

        /**
         * Builds the tip string from the contract_tips template by replacing #1 with the app name,
         * #2 with the user-agreement title and #3 with the privacy-policy title. Each title is
         * formatted with the app name. Each title is then made a clickable coloured span that
         * opens WebActivity with a title and URL.
         */
        private void initSpannableString() {
            // Without LinkMovementMethod, taps on the TextView would not be delivered to the
            // ClickableSpans.
            mTextContractTips.setMovementMethod(LinkMovementMethod.getInstance());
            String app_name = getContext().getString(com.obtara.imarry.R.string.app_name);
            String userAgreement = getContext().getString(com.mp.imarry.icon.R.string.dialog_user_agreement, app_name);
            String privacyPolicy = getContext().getString(com.mp.imarry.icon.R.string.dialog_privacy_policy, app_name);
            String total = getContext().getString(com.mp.imarry.icon.R.string.contract_tips).replace("#1", app_name).replace("#2", userAgreement).replace("#3", privacyPolicy);
            SpannableString spannableString = new SpannableString(total);
            // The span offsets come from indexOf, so they mark the first occurrence of each title
            // in the final text. The template must contain #2 and #3, otherwise indexOf returns -1
            // and setSpan rejects the range. The variable end is actually the start of the privacy
            // title.
            int start = total.indexOf(userAgreement);
            int end = total.indexOf(privacyPolicy);

            // With the agreement title at index 20 and 10 chars long, this span covers 20 to 30.
            // It is drawn in #09C2AF without an underline.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#09C2AF"));
                    ds.setUnderlineText(false);//这句话表示显示你想要的样式，不要下划线
                }

                @Override
                public void onClick(View widget) {
                    // Opens the user-agreement page through the WebActivity route, passing its
                    // title and URL strings as extras.
                    ARouter.getInstance().build("/iMarry/WebActivity")
                            .withString("title", getContext().getString(com.mp.imarry.icon.R.string.register_contract_user))
                            .withString("url", getString(com.mp.imarry.icon.R.string.register_contract_user_url)).navigation();
                }
            }, start, start + userAgreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // The privacy-policy span is styled the same way and covers end to end plus the title
            // length.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#09C2AF"));
                    ds.setUnderlineText(false);//这句话表示显示你想要的样式，不要下划线
                }

                @Override
                public void onClick(View widget) {
                    // Opens the privacy-policy page through the same route with the privacy title
                    // and URL.
                    ARouter.getInstance().build("/iMarry/WebActivity")
                            .withString("title", getContext().getString(com.mp.imarry.icon.R.string.register_contract_private))
                            .withString("url", getContext().getString(com.mp.imarry.icon.R.string.register_contract_private_url)).navigation();
                }
            }, end, end + privacyPolicy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTextContractTips.setText(spannableString);
        }
    }
}
