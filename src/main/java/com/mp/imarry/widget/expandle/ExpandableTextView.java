/*
 * Shows text that collapses to maxLinesOnShrink lines, ending in an ellipsis and an optional
 * coloured expand hint, or expands in full with an optional shrink hint. Each outside setText
 * stores the text in origText and calls refresh. refresh builds the displayed text from the width
 * and expandState, then pushes it through super.setText with internalSet raised, so the override
 * passes it straight through instead of replacing origText. The width comes from futureWidth when
 * updateForRecyclerView supplied one, otherwise from the view's own width, which is why a width
 * change triggers another refresh.
 */
package com.mp.imarry.widget.expandle;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mp.imarry.widget.R;

/**
 * A text view that shows at most maxLinesOnShrink lines with an ellipsis (and an optional
 * "expand" hint) while shrunk, and the whole text (with an optional "shrink" hint) while
 * expanded. A click toggles between the two when the text is longer than the shrunk lines.
 */
public class ExpandableTextView extends AppCompatTextView {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private int maxLinesOnShrink = 3;
    private String ellipsisHint = "...";
    private String toExpandHint, toShrinkHint, gapToExpandHint = " ", gapToShrinkHint = " ";
    private int toExpandHintColor = 0xFF3498DB, toShrinkHintColor = 0xFFE74C3C;
    private boolean toExpandHintShow = true, toShrinkHintShow = true, enableToggle = true;
    private int expandState = STATE_SHRINK;
    private CharSequence origText = "";
    /**
     * Width given by updateForRecyclerView, so the text can be built before the view is laid out.
     * While it is nonzero, onSizeChanged does not refresh.
     */
    private int futureWidth;
    private int textLineCount;
    /**
     * True only while refresh hands built text to super.setText. It tells the setText override not
     * to treat that text as new source text.
     */
    private boolean internalSet;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
            maxLinesOnShrink = a.getInteger(R.styleable.ExpandableTextView_etv_MaxLinesOnShrink, maxLinesOnShrink);
            ellipsisHint = def(a.getString(R.styleable.ExpandableTextView_etv_EllipsisHint), ellipsisHint);
            toExpandHint = a.getString(R.styleable.ExpandableTextView_etv_ToExpandHint);
            toShrinkHint = a.getString(R.styleable.ExpandableTextView_etv_ToShrinkHint);
            gapToExpandHint = def(a.getString(R.styleable.ExpandableTextView_etv_GapToExpandHint), gapToExpandHint);
            gapToShrinkHint = def(a.getString(R.styleable.ExpandableTextView_etv_GapToShrinkHint), gapToShrinkHint);
            toExpandHintColor = a.getColor(R.styleable.ExpandableTextView_etv_ToExpandHintColor, toExpandHintColor);
            toShrinkHintColor = a.getColor(R.styleable.ExpandableTextView_etv_ToShrinkHintColor, toShrinkHintColor);
            toExpandHintShow = a.getBoolean(R.styleable.ExpandableTextView_etv_ToExpandHintShow, true);
            toShrinkHintShow = a.getBoolean(R.styleable.ExpandableTextView_etv_ToShrinkHintShow, true);
            enableToggle = a.getBoolean(R.styleable.ExpandableTextView_etv_EnableToggle, true);
            expandState = a.getInt(R.styleable.ExpandableTextView_etv_InitState, STATE_SHRINK);
            a.recycle();
        }
        // Field initialisers reset origText after the superclass constructor returns, so the text
        // the XML supplied is taken back from getText before the first refresh.
        origText = getText();
        refresh();
    }

    private static String def(String value, String fallback) {
        return value == null ? fallback : value;
    }

    /** Lays the text out for a view that will be futureTextViewWidth wide, in the given state. */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        this.futureWidth = futureTextViewWidth;
        this.expandState = expandState;
        // setText goes through the override, so the stored width and state are already in place
        // when refresh builds the text.
        setText(text);
    }

    public int getExpandState() {
        return expandState;
    }

    /** Lines the whole text takes at the current width (0 before the width is known). */
    public int getTextLineCount() {
        return textLineCount;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (internalSet) {
            super.setText(text, type);
            return;
        }
        origText = text == null ? "" : text;
        refresh();
    }

    @Override
    public boolean performClick() {
        // Toggling happens only when the text is longer than the shrunk lines. textLineCount is 0
        // until a width is known, so clicks before then do not toggle.
        if (enableToggle && textLineCount > maxLinesOnShrink) {
            expandState = expandState == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
            refresh();
        }
        return super.performClick();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds after a real width change, posted so that it runs after the current layout pass
        // rather than inside onSizeChanged. It is skipped when a futureWidth is set, since the
        // view's own width is not used then.
        if (futureWidth == 0 && w != oldw) post(this::refresh);
    }

    private void refresh() {
        if (origText == null) return;
        CharSequence shown = build();
        internalSet = true;
        super.setText(shown, BufferType.NORMAL);
        internalSet = false;
    }

    /**
     * Lays the text out with the view's paint and line spacing, so the line count reflects how the
     * view breaks lines. API 23 and later use the builder; older versions use the constructor.
     */
    private StaticLayout layout(CharSequence text, int width) {
        TextPaint paint = getPaint();
        if (Build.VERSION.SDK_INT >= 23) {
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier()).build();
        }
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
    }

    private CharSequence build() {
        // The usable width excludes compound padding, which is the padding plus any compound
        // drawables.
        int width = (futureWidth > 0 ? futureWidth : getWidth()) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // With no width yet or with empty text, the text is shown as is and 0 lines are reported.
        if (width <= 0 || TextUtils.isEmpty(origText)) {
            textLineCount = 0;
            return origText;
        }
        StaticLayout full = layout(origText, width);
        textLineCount = full.getLineCount();
        // Text that fits within the shrunk lines is shown unchanged, with no hint in either state.
        if (textLineCount <= maxLinesOnShrink) return origText;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (expandState == STATE_EXPAND) {
            sb.append(origText);
            if (toShrinkHintShow && !TextUtils.isEmpty(toShrinkHint)) append(sb, gapToShrinkHint, toShrinkHint, toShrinkHintColor);
            return sb;
        }
        // In the shrunk state, characters are dropped from the end of the last visible line until
        // that line plus the suffix (ellipsis, gap and expand hint) fits. Example: with width 300
        // and a suffix measuring 60, the line is cut until its text measures at most 240.
        int lastStart = full.getLineStart(maxLinesOnShrink - 1);
        int end = full.getLineEnd(maxLinesOnShrink - 1);
        boolean hint = toExpandHintShow && !TextUtils.isEmpty(toExpandHint);
        String suffix = ellipsisHint + (hint ? gapToExpandHint + toExpandHint : "");
        TextPaint paint = getPaint();
        while (end > lastStart && paint.measureText(origText, lastStart, end) + paint.measureText(suffix) > width) end--;
        while (end > lastStart && origText.charAt(end - 1) == '\n') end--;
        sb.append(origText.subSequence(0, end)).append(ellipsisHint);
        if (hint) append(sb, gapToExpandHint, toExpandHint, toExpandHintColor);
        return sb;
    }

    /**
     * The gap stays uncoloured and only the hint gets the colour span. EXCLUSIVE_EXCLUSIVE keeps
     * text appended later from taking on the colour.
     */
    private static void append(SpannableStringBuilder sb, String gap, String hint, int color) {
        sb.append(gap);
        int start = sb.length();
        sb.append(hint);
        sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
