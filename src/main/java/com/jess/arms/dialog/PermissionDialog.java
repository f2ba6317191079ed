/*
 * Same permission dialog as the list-based variant, but it takes the permission names as varargs.
 * The constructor sets the window style, builds the message from the names that have a text entry,
 * and attaches both button handlers. These handlers look up the listener at click time, so
 * setOnPositiveClick may be called after construction.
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
import java.util.Map;

public class PermissionDialog {
    public static final class Builder extends BaseDialogFragment.Builder<Builder>  {
        private OnPositiveClick onPositiveClick;


        /**
         * Passing no permissions, or none with an entry, leaves the message view empty while both
         * buttons still work.
         */
        public Builder(FragmentActivity activity, String ... permissions) {
            super(activity);
            setThemeStyle(R.style.TransparentDialogStyle);
            setGravity(Gravity.CENTER);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setCancelable(true);
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            setContentView(com.jess.arms.R.layout.permision_dialog_layout);
            Map<String,String> permissionMap = initInfoMap();
            StringBuilder stringBuffer = new StringBuilder();
            for(String per : permissions){
                String permissionContent = permissionMap.get(per);
                if(!TextUtils.isEmpty(permissionContent)){
                    stringBuffer.append(permissionContent).append("\n\n");
                }
            }
            TextView textView =  findViewById(com.jess.arms.R.id.message_view);
            textView.setText(stringBuffer.toString());
            findViewById(com.jess.arms.R.id.text_disagree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null listener only skips the callback; the dialog still closes. Disagree
                    // reports "0" before dismissing, agree dismisses and then reports an empty
                    // string.
                    if(onPositiveClick != null){
                        onPositiveClick.onDisagree("0");
                    }
                    dismiss();
                }
            });
            findViewById(com.jess.arms.R.id.text_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if(onPositiveClick != null){
                        onPositiveClick.onPositiveClick("");
                    }
                }
            });
        }


        private Map<String,String> initInfoMap(){
            Map<String,String> map = new HashMap<>();
            return map;
        }


        /**
         * Stores the optional callback and returns the builder for chaining.
         */
        public Builder setOnPositiveClick(OnPositiveClick onPositiveClick) {
            this.onPositiveClick = onPositiveClick;
            return this;
        }
    }

    public interface OnPositiveClick{
        void onDisagree(String number);

        void onPositiveClick(String number);
    }
}
