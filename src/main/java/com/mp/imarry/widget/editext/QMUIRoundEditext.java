package com.mp.imarry.widget.editext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

/**
 * An edit text whose background is a QMUI round drawable built from the qmui_radius /
 * qmui_backgroundColor / qmui_borderColor / qmui_borderWidth attributes.
 */
public class QMUIRoundEditext extends AppCompatEditText {

    public QMUIRoundEditext(Context context) {
        this(context, null);
    }

    public QMUIRoundEditext(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public QMUIRoundEditext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        QMUIViewHelper.setBackgroundKeepingPadding(this, QMUIRoundButtonDrawable.fromAttributeSet(context, attrs, 0));
    }
}
