/*
 * Builds a centered, full-width, cancelable dialog that explains a list of permissions and reports
 * the user's choice. The constructor configures the base dialog builder, fills the message view
 * from the permission list and wires both buttons. The listener is supplied afterwards through
 * setOnPositiveClick and is read only when a button is clicked, so setting it after construction
 * still takes effect.
 */
package com.jess.arms.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseDialog;
import com.jess.arms.base.BaseDialogFragment;
import com.mp.imarry.widget.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewPermissionDialog {
    public static final class Builder extends BaseDialogFragment.Builder<Builder> {
        private OnPositiveClick onPositiveClick;


        public Builder(FragmentActivity activity, List<String> permissions) {
            super(activity);
            setThemeStyle(R.style.TransparentDialogStyle);
            setGravity(Gravity.CENTER);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setCancelable(true);
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            setContentView(com.jess.arms.R.layout.permision_dialog_layout);
            // Only permissions with a non-empty entry in this map add text, each followed by two
            // newlines; names without an entry are skipped without error.
            Map<String, String> permissionMap = initInfoMap();
            StringBuilder stringBuffer = new StringBuilder();
            for (String per : permissions) {
                String permissionContent = permissionMap.get(per);
                if (!TextUtils.isEmpty(permissionContent)) {
                    stringBuffer.append(permissionContent).append("\n\n");
                }
            }
            TextView textView = findViewById(com.jess.arms.R.id.message_view);
            textView.setText(stringBuffer.toString());
            findViewById(com.jess.arms.R.id.text_disagree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is optional. The disagree path reports "0" and notifies before
                    // dismissing, while the agree path below dismisses first and then reports an
                    // empty string.
                    if (onPositiveClick != null) {
                        onPositiveClick.onDisagree("0");
                    }
                    dismiss();
                }
            });
            findViewById(com.jess.arms.R.id.text_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (onPositiveClick != null) {
                        onPositiveClick.onPositiveClick("");
                    }
                }
            });
        }


        private Map<String, String> initInfoMap() {
            Map<String, String> map = new HashMap<>();
            return map;
        }


        /**
         * Returns this builder so the call can be chained after construction.
         */
        public Builder setOnPositiveClick(OnPositiveClick onPositiveClick) {
            this.onPositiveClick = onPositiveClick;
            return this;
        }
    }

    public interface OnPositiveClick {
        void onDisagree(String number);

        void onPositiveClick(String number);
    }
}
