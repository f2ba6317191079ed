// Stand-in for Android-PickerView (com.contrarywind), not served: a wheel of text rows turned by dragging or tapping a row.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint divider = new Paint();
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int current, visible = 5, gravity = Gravity.CENTER;
    private boolean cyclic = true, alphaGradient;
    private float spacing = 1.6f, offset, lastY, dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
        divider.setColor(0xFFD5D5D5);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        current = Math.max(0, Math.min(current, count() - 1));
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    /** Moves the wheel without telling the listener, as a program change. */
    public void setCurrentItem(int index) {
        current = count() > 0 ? Math.max(0, Math.min(index, count() - 1)) : index;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int n = count();
        if (n == 0) return current;
        return cyclic ? Math.floorMod(current, n) : Math.max(0, Math.min(current, n - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        visible = Math.max(1, count);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        spacing = multiplier;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setTextSize(float sp) {
        // This stub counts the size as sp, so the user's font scale changes it.
        // Android-PickerView's WheelView multiplies the size by display density, so font scale has
        // no effect there, and it ignores sizes of zero or less.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return paint.getTextSize() * spacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * visible), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), cy = getHeight() / 2f;
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, divider);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, divider);
        int n = count();
        if (n == 0) return;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        int half = visible / 2 + 1, base = getCurrentItem();
        for (int k = -half; k <= half; k++) {
            int i = base + k;
            if (cyclic) i = Math.floorMod(i, n);
            else if (i < 0 || i >= n) continue;
            float y = cy + k * h - offset;
            String text = textOf(adapter.getItem(i));
            paint.setColor(Math.abs(y - cy) < h / 2 ? 0xFF2A2A2A : 0xFFA8A8A8);
            if (alphaGradient) paint.setAlpha((int) (255 * Math.max(0.1f, 1 - Math.abs(y - cy) / (h * half))));
            float w = paint.measureText(text), pad = getPaddingLeft() + h / 4;
            int g = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            float x = g == Gravity.LEFT ? pad : g == Gravity.RIGHT ? getWidth() - pad - w : (getWidth() - w) / 2;
            canvas.drawText(text, x, y + baseline, paint);
        }
    }

    private static String textOf(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float h = itemHeight();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getY();
                dragged = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - e.getY();
                lastY = e.getY();
                dragged += Math.abs(dy);
                offset += dy;
                while (offset > h / 2 && step(1)) offset -= h;
                while (offset < -h / 2 && step(-1)) offset += h;
                offset = Math.max(-h / 2, Math.min(h / 2, offset));
                invalidate();
                return true;
            // In this stub the wheel stops where the finger lifts, with no fling or settle
            // animation, and tells the listener at once. Android-PickerView's WheelView keeps
            // turning by inertia and tells the listener only after it settles.
            case MotionEvent.ACTION_UP:
                // A tap moves the tapped row to the centre.
                if (dragged < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    int rows = Math.round((e.getY() - getHeight() / 2f) / h);
                    for (int s = Integer.signum(rows); rows != 0 && step(s); ) rows -= s;
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (listener != null && count() > 0) listener.onItemSelected(getCurrentItem());
                return true;
        }
        return super.onTouchEvent(e);
    }

    private boolean step(int direction) {
        int next = getCurrentItem() + direction;
        if (count() == 0 || !cyclic && (next < 0 || next >= count())) return false;
        current = cyclic ? Math.floorMod(next, count()) : next;
        return true;
    }
}
