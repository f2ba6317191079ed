/*
 * A radio button that hides the standard check circle and mirrors its checked state onto an
 * optional icon view. Two setters write text into text views that the constructor looks up by id.
 */
package com.mp.imarry.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.mp.imarry.main.R;

public class CustomRadioButton extends AppCompatRadioButton {

    private TextView mTvMainText;
    private TextView mTvSubText;

    private ImageView mIvRadioIcon;

    public CustomRadioButton(Context context) {
        this(context, null);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A transparent drawable replaces the radio circle, so only the button's own background
        // and content are drawn.
        setButtonDrawable(android.R.color.transparent);
        mTvMainText = findViewById(R.id.tv_main_text);
        mTvSubText = findViewById(R.id.tv_sub_text);
    }

    public void setMainText(String text){
        mTvMainText.setText(text);
    }

    public void setSubText(String text){
        mTvSubText.setText(text);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // The icon may be absent, so the checked state is copied to its selected state only when
        // the icon exists.
        if (mIvRadioIcon != null) {
            mIvRadioIcon.setSelected(checked);
        }
    }
}
