/*
 * Shows a transparent, full-width recharge prompt with a recharge button and a cancel button. The
 * builder wires both buttons in its constructor. setOnSelectIndex may still be called after
 * construction, because the click reads the field at tap time.
 */
package com.mp.imarry.im.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseDialogFragment;
import com.mp.imarry.widget.R;

public class VideoBalanceDialog {

    public static class Builder extends BaseDialogFragment.Builder<Builder> {

        public Builder setOnSelectIndex(SelectVideoDialog.onSelectIndex onSelectIndex) {
            this.onSelectIndex = onSelectIndex;
            return this;
        }

        private SelectVideoDialog.onSelectIndex onSelectIndex;

        public Builder(FragmentActivity activity) {
            super(activity);
            setThemeStyle(R.style.TransparentDialogStyle);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setContentView(com.mp.imarry.im.R.layout.video_balance_dialog_layout);
            findViewById(com.mp.imarry.im.R.id.video_recharge_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, even when no listener is set, and then reports index 0
                    // through SelectVideoDialog's callback.
                    dismiss();
                    if (onSelectIndex != null) {
                        onSelectIndex.onSelect(0);
                    }
                }
            });
            findViewById(com.mp.imarry.im.R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
