/*
 * Shows a graphic verification code for a phone number and checks what the user types against the
 * server. The image arrives as a Base64 string in graphicCode, is decoded to a bitmap and
 * displayed. Refresh asks the API for a new code for the same nation code and phone, and
 * verify_type decides whether the image is swapped or a code is handed to the callback. Confirm
 * sends the trimmed input to verifyPhoneCheck, and only a successful result closes the dialog and
 * reports the input. Both requests run through the default transformer and
 * BaseHttpErrorHandleSubscriber, which is given the app's error handler and the view.
 */
package com.obtara.imarry.app.dialog;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.base.BaseHttpErrorHandleSubscriber;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ImageUtils;
import com.mp.imarry.bean.LoginRequestBean;
import com.mp.imarry.bean.VerifyCodeBean;
import com.mp.imarry.widget.R;
import com.obtara.imarry.app.api.AppKt;

/**
 * 图形验证码弹出框
 */
public class VerifyCodeDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder> {

        /**
         * Optional; every use below checks it for null.
         */
        private OnPositiveClick onPositiveClick;


        public Builder setOnPositiveClick(OnPositiveClick onPositiveClick) {
            this.onPositiveClick = onPositiveClick;
            return this;
        }

        public Builder(IView activity, VerifyCodeBean data) {
            super(activity.getBaseViewActivity());

            setThemeStyle(R.style.TransparentDialogStyle);
            setContentView(com.obtara.imarry.R.layout.dialog_verify_code);

            // Base64.DEFAULT decoding turns the string into raw bytes, which ImageUtils makes into
            // the bitmap.
            Bitmap bitmap = ImageUtils.getBitmapFromByte(Base64.decode(data.graphicCode,Base64.DEFAULT));
            ImageView verifyCodeView = findViewById(com.obtara.imarry.R.id.verify_code_view);
            verifyCodeView.setImageBitmap(bitmap);

            EditText editText = findViewById(com.obtara.imarry.R.id.edit_text);

            findViewById(com.obtara.imarry.R.id.fl_refresh).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // nationCode and phone come from the data given to the constructor, so every
                    // refresh targets the same number.
                    AppKt.getApi().refreshVerifyCode(data.nationCode, data.phone).compose(AppKt.getDefaultTransformer()).subscribe(new BaseHttpErrorHandleSubscriber<VerifyCodeBean>(AppKt.getRxError(), activity) {
                        @Override
                        protected void onSuccess(VerifyCodeBean bean) {
                            // Type 3 replaces the image in place. Type 2 passes graphicCode
                            // undecoded to onNumberCode, and type 1 passes an empty string. Any
                            // other type does nothing. The dialog stays open in all cases.
                            if (bean.verify_type == 3) {
                                Bitmap bitmap = ImageUtils.getBitmapFromByte(Base64.decode(bean.graphicCode,Base64.DEFAULT));
                                verifyCodeView.setImageBitmap(bitmap);
                            } else if (bean.verify_type == 2){
                                if (onPositiveClick != null){
                                    onPositiveClick.onNumberCode(bean.graphicCode);
                                }
                            }
                            else if (bean.verify_type == 1){
                                if (onPositiveClick != null){
                                    onPositiveClick.onNumberCode("");
                                }
                            }
                        }
                    });
                }
            });

            findViewById(com.obtara.imarry.R.id.text_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Trimmed, so surrounding spaces are not sent to the server.
                    AppKt.getApi().verifyPhoneCheck(data.nationCode, data.phone, editText.getText().toString().trim())
                            .compose(AppKt.getDefaultTransformer()).subscribe(new BaseHttpErrorHandleSubscriber<LoginRequestBean>(AppKt.getRxError(), activity) {
                        @Override
                        protected void onSuccess(LoginRequestBean bean) {
                            // Dismissing first is fine for the callback, because the edit text
                            // still holds the input it re-reads.
                            dismiss();

                            if (onPositiveClick != null){
                                onPositiveClick.onPositiveClick(editText.getText().toString().trim());
                            }
                        }
                    });
                }
            });

            findViewById(com.obtara.imarry.R.id.text_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes without calling the callback.
                    getDialog().dismiss();
                }
            });
        }
    }

    /**
     * Also the callback type of the other dialogs in this package, which give the methods their
     * own meaning; UpdateUserNameDialog, for example, reports an empty name through onNumberCode.
     */
    public interface OnPositiveClick {
        /**
         * 是否确认
         */
        void onPositiveClick(String number);

        /**
         * 刷新后返回验证码：类型 2 返回数字验证码，类型 1 返回空字符串
         */
        void onNumberCode(String number);
    }

}
