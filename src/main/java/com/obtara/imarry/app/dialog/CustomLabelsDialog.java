/*
 * Builds a dialog for typing a custom tag, with a live character counter, a close button and a
 * confirm button. Confirm ignores blank input, rejects trimmed input shorter than 2 characters
 * with a snackbar, and otherwise passes the untrimmed text to the registered callback and closes.
 */
package com.obtara.imarry.app.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.utils.ArmsUtils;
import com.mp.imarry.widget.R;

public class CustomLabelsDialog extends BaseDialogFragment.Builder<CustomLabelsDialog> {
    /**
     * Reuses CommentDialog's callback interface; it stays null unless set through the fluent
     * setter.
     */
    private CommentDialog.OnPositiveClick onPositiveClick;

    public CustomLabelsDialog setOnPositiveClick(CommentDialog.OnPositiveClick onPositiveClick) {
        this.onPositiveClick = onPositiveClick;
        return this;
    }

    public CustomLabelsDialog(FragmentActivity context) {
        super(context);
        // Uses the BottomAnimStyle2 theme, and no gravity or size is set here.
        setThemeStyle(R.style.BottomAnimStyle2);
        setContentView(com.obtara.imarry.R.layout.custom_lables_dialog);

        EditText editText = (EditText) findViewById(com.obtara.imarry.R.id.careerEdit);
        TextView textView = (TextView) findViewById(com.obtara.imarry.R.id.numberView);

        findViewById(com.obtara.imarry.R.id.closeImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Mirrors the counter in CareerDialog, showing the current length with "0" for an empty or
        // null Editable.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    textView.setText("0");
                } else {
                    textView.setText("" + s.length());
                }

            }
        });

        // Checks apply to the trimmed text, but the untrimmed text is sent. For example, "  a "
        // trims to "a" (length 1) and gets the snackbar, while " ab" passes and " ab" is
        // delivered. Blank input does nothing and leaves the dialog open. A valid tag always
        // closes the dialog, even with no callback registered.
        findViewById(com.obtara.imarry.R.id.determine_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                } else {
                    if (editText.getText().toString().trim().length() < 2) {
                        ArmsUtils.snackbarText(getString(com.mp.imarry.icon.R.string.Enter_at_least_2_characters_for_tag));
                    } else {
                        if (onPositiveClick != null) {
                            onPositiveClick.onPositiveClick(editText.getText().toString());
                        }
                        dismiss();
                    }

                }
            }
        });
    }
}
