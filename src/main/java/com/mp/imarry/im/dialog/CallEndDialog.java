/*
 * Shows a centered summary after a voice or video call. The title is chosen by isVideo, followed
 * by the formatted talk time and a line that depends on the order type. Type 1 shows the
 * blue-diamond amount. Type 2 removes that line's icons and shows earnings, using the CN price for
 * a logged-in country of "CN" and the US price otherwise. Any other type leaves the layout's
 * default text in place.
 */
package com.mp.imarry.im.dialog;

import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.utils.ToolDateTime;
import com.mp.imarry.bean.EndOrderBean;
import com.mp.imarry.utils.BigDecimalUtils;
import com.mp.imarry.im.R;

public class CallEndDialog {

    public static class Builder extends BaseDialogFragment.Builder<CallEndDialog.Builder> {

        public Builder(FragmentActivity context, EndOrderBean bean,boolean isVideo) {
            super(context);
            setThemeStyle(com.mp.imarry.widget.R.style.TransparentDialogStyle);
            setGravity(Gravity.CENTER);
            setWidth(-1);
            setHeight(-2);
            setContentView(R.layout.end_call_dialog_layout);

            TextView contentView = findViewById(R.id.content_view);
            TextView time_view = findViewById(R.id.time_view);
            TextView blueDia_view = findViewById(R.id.blueDia_view);

            contentView.setText(getString(isVideo ? com.mp.imarry.icon.R.string.video_call_end : com.mp.imarry.icon.R.string.voice_call_end));

            // talkTime is first formatted by ToolDateTime.reSetTime2 and then inserted into the
            // end-time string template.
            time_view.setText(context.getString(com.mp.imarry.icon.R.string.video_end_time, ToolDateTime.reSetTime2(bean.talkTime)));

            if(bean.type == 1) {
                blueDia_view.setText(context.getString(com.mp.imarry.icon.R.string.video_end_bluedia, bean.blueDia));
            }else if(bean.type == 2){
                // Passing 0 for all four relative drawables clears any icon the layout places
                // around this text before the revenue string is shown.
                blueDia_view.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                // The comparison is written constant-first, so a null country falls through to the
                // US-price branch instead of throwing.
                if("CN".equals(LoginTokenBean.Companion.getInstance().getCountry())) {
                    // The numeric price is turned into a String and passed through
                    // BigDecimalUtils.getValue before it fills the template.
                    blueDia_view.setText(context.getString(com.mp.imarry.icon.R.string.Call_revenue_cn, BigDecimalUtils.INSTANCE.getValue(String.valueOf(bean.cnPrice))));
                }else{
                    blueDia_view.setText(context.getString(com.mp.imarry.icon.R.string.Call_revenue, BigDecimalUtils.INSTANCE.getValue(String.valueOf(bean.usPrice))));
                }
            }

        }
    }

}
