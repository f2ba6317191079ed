/*
 * Builds a centred dialog for editing the user's occupation. It shows a live character count,
 * pre-fills the current profession when a logged-in user bean exists, and hands non-empty text to
 * a caller-supplied callback. The caller registers the callback with setOnPositiveClick, a fluent
 * setter, and the confirm button reads it when tapped.
 */
package com.obtara.imarry.app.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.utils.ArmsUtils;
import com.mp.imarry.widget.R;

public class CareerDialog extends BaseDialogFragment.Builder<CareerDialog> {
    /**
     * Reuses CommentDialog's single-method callback interface to receive the confirmed text; it
     * stays null until setOnPositiveClick is called.
     */
    private CommentDialog.OnPositiveClick onPositiveClick;

    public CareerDialog setOnPositiveClick(CommentDialog.OnPositiveClick onPositiveClick) {
        this.onPositiveClick = onPositiveClick;
        return this;
    }

    public CareerDialog(FragmentActivity context) {
        super(context);
        int theme = R.style.TransparentDialogStyle1;
        setThemeStyle(theme);
        setContentView(com.obtara.imarry.R.layout.career_dialog_layout);
        setGravity(Gravity.CENTER);
        EditText editText = (EditText) findViewById(com.obtara.imarry.R.id.careerEdit);
        TextView numberView = (TextView) findViewById(com.obtara.imarry.R.id.numberView);

        // The watcher is attached before the profession is pre-filled, so the setText below also
        // fires it and the counter starts at the pre-filled length, for example "Teacher" shows 7.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty also covers a null Editable, so the counter falls back to "0".
                if (TextUtils.isEmpty(s)) {
                    numberView.setText("0");
                } else {
                    numberView.setText("" + s.length());
                }

            }
        });
        // The user bean is read twice from the singleton; the pre-fill is skipped entirely when no
        // user bean is stored.
        if (LoginTokenBean.Companion.getInstance().getUserBean() != null) {
            editText.setText(LoginTokenBean.Companion.getInstance().getUserBean().getProfession());
        }
        // Empty input shows a snackbar and keeps the dialog open. Non-empty input is passed to the
        // callback and the dialog closes, but both steps happen only when a callback has been
        // registered.
        findViewById(com.obtara.imarry.R.id.determine_button).setOnClickListener(view -> {
            if (TextUtils.isEmpty(editText.getText().toString())) {
                ArmsUtils.snackbarText(getString(com.mp.imarry.icon.R.string.Please_enter_your_occupation));
            } else {
                if (onPositiveClick != null) {
                    onPositiveClick.onPositiveClick(editText.getText().toString());
                    dismiss();
                }

            }
        });

        // Closes without invoking the callback, so the edit is discarded.
        findViewById(com.obtara.imarry.R.id.clear_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
