/*
 * Builds styled text in which the first occurrence of a placeholder string is covered by a
 * resource image. The image is drawn through BottomAlignImageSpan at its intrinsic size. The
 * TextView is used only to read its paint's font metrics.
 */
package com.mp.imarry.widget.span;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class SpannableUtils {

    public static SpannableString replacePlaceholderWithBottomAlignedImage(Context context, String text, String placeholder, int imgResId, TextView textView) {
        SpannableString spannableString = new SpannableString(text);
        int start = text.indexOf(placeholder);
        // If the placeholder is missing or the resource yields no drawable, the text comes back
        // with no span.
        if (start >= 0) {
            int end = start + placeholder.length();
            // 获取图片
            Drawable drawable = ContextCompat.getDrawable(context, imgResId);
            if (drawable != null) {
                // 设置图片边界
                Drawable scaledDrawable = scaleDrawableToTextHeight(drawable, textView);
                // 创建自定义的 BottomAlignImageSpan
                ImageSpan span = new BottomAlignImageSpan(scaledDrawable);
                // The span covers the placeholder characters, which stay in the text but are drawn
                // as the image. Exclusive bounds keep text inserted at either edge out of the
                // span.
                spannableString.setSpan(
                        span, start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }
        return spannableString;
    }

    private static Drawable scaleDrawableToTextHeight(Drawable drawable, TextView textView) {
        Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
        int textHeight = fm.descent - fm.ascent;
        int drawableHeight = drawable.getIntrinsicHeight();
        int drawableWidth = drawable.getIntrinsicWidth();
        // Bounds are set to the intrinsic size starting at 0, which BottomAlignImageSpan relies on
        // when it returns the right bound as the width. The text height computed above does not
        // change these bounds.
        drawable.setBounds(0, 0, drawableWidth, drawableHeight);
        return drawable;
    }

}
