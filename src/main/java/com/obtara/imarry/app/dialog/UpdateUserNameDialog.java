/*
 * Builds a dialog for editing a user name, prefilled with the current name, and reports through
 * the VerifyCodeDialog.OnPositiveClick callback. Confirming blank or whitespace-only text calls
 * onNumberCode with an empty string and leaves the dialog open. Otherwise onPositiveClick receives
 * the untrimmed text and the dialog closes. A text watcher shows the delete icon only while the
 * field holds text, and tapping that icon empties the field, which hides the icon again.
 */
package com.obtara.imarry.app.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.mvp.IView;
import com.mp.imarry.widget.R;

public class UpdateUserNameDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder> {

        /**
         * May stay null; confirming non-blank text then neither reports nor closes the dialog.
         */
        private VerifyCodeDialog.OnPositiveClick onPositiveClick;

        /**
         * Can be called after construction, because the click listeners read this field at click
         * time, not when they are built.
         */
        public Builder setOnPositiveClick(VerifyCodeDialog.OnPositiveClick onPositiveClick) {
            this.onPositiveClick = onPositiveClick;
            return this;
        }

        public Builder(IView iView,String userName) {
            super(iView.getBaseViewActivity());
            setThemeStyle(R.style.TransparentDialogStyle);
            setContentView(com.obtara.imarry.R.layout.dialog_update_user_name);

            EditText editText = findViewById(com.obtara.imarry.R.id.user_name);
            // The watcher is added below, after this call, so the prefilled text does not run
            // afterTextChanged and the icon keeps its layout visibility until the first edit.
            editText.setText(userName);

            ImageView imageView = findViewById(com.obtara.imarry.R.id.image_delete);

            findViewById(com.obtara.imarry.R.id.determine_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming is used only for this test: "   " counts as empty, while " Ann " is
                    // passed on with its spaces.
                    if (TextUtils.isEmpty(editText.getText().toString().trim())){
                        if (onPositiveClick != null) {
                            onPositiveClick.onNumberCode("");
                        }
                        return;
                    }
                    if (Builder.this.onPositiveClick != null) {
                        Builder.this.onPositiveClick.onPositiveClick(editText.getText().toString());
                        dismiss();
                    }
                }
            });


            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // No trimming here, so a single space still shows the delete icon.
                    if (TextUtils.isEmpty(s)){
                        imageView.setVisibility(View.GONE);
                    }else {
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
            });

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Emptying the field runs the watcher above, which hides this icon.
                    editText.setText("");
                }
            });

            // Closes without calling either callback method.
            findViewById(com.obtara.imarry.R.id.clear_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

        }
    }

}
