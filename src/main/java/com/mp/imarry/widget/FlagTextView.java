/*
 * A text view that lays a border drawable over each drawable passed to the
 * relative-with-intrinsic-bounds setter. Each non-null drawable is wrapped, then combined with the
 * border into a two-layer LayerDrawable, and that result goes to the parent's setter.
 */
package com.mp.imarry.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

public class FlagTextView extends AppCompatTextView {
    public FlagTextView(Context context) {
        super(context);
    }

    public FlagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        // Null slots are passed through as null, so an empty side stays empty and gets no border.
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(
                start == null ? null : getLayerDrawable(start),
                top == null ? null : getLayerDrawable(top),
                end == null ? null : getLayerDrawable(end),
                bottom == null ? null : getLayerDrawable(bottom)
        );
    }

    private LayerDrawable getLayerDrawable(Drawable drawable) {
        if (drawable != null) {
            // Wrapping and mutating gives this view its own drawable state, so changes here do not
            // affect other users of the same resource.
            drawable = DrawableCompat.wrap(drawable).mutate();
            Drawable[] array = new Drawable[2];
            array[0] = drawable;
            array[1] = getResources().getDrawable(R.drawable.bg_flag_border);
            // Layer 0 is drawn first, so the border sits on top of the original drawable.
            LayerDrawable layerDrawable = new LayerDrawable(array);
            return layerDrawable;
        } else return null;
    }
}
