/*
 * Gives the text view a rounded background drawable built from the same XML attributes.
 * Background-color, corner-radius and radius-adjust calls go to that drawable instead of replacing
 * the background.
 */
package com.mp.imarry.widget.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

public class QMUITextView extends AppCompatTextView {

	private QMUIRoundButtonDrawable mRoundBg;


	public QMUITextView(Context context) {
		super(context);
		init(context, null, 0);
	}

	public QMUITextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public QMUITextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr);
	}

	private void init(Context context, AttributeSet attrs, int defStyleAttr) {
		mRoundBg = QMUIRoundButtonDrawable.fromAttributeSet(context, attrs, defStyleAttr);
		// Swapping the background this way keeps the padding set in XML.
		QMUIViewHelper.setBackgroundKeepingPadding(this, mRoundBg);
	}

	/**
	 * Recolors the rounded drawable with a single-color state list rather than installing a plain
	 * color background, so the rounded shape stays.
	 */
	@Override
	public void setBackgroundColor(int color) {
		ColorStateList colorStateList = ColorStateList.valueOf(color);
		mRoundBg.setBgData(colorStateList);
	}

	public void setRound(int round) {
		mRoundBg.setCornerRadius(round);
	}

	public void setIsRadiusAdjustBounds(boolean isOval) {
		mRoundBg.setIsRadiusAdjustBounds(isOval);
	}

}
