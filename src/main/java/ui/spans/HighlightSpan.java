/*
 * Replaces its text range with a box. getSize measures the text plus padding and stores the width;
 * draw then fills the box gray when toggled, strokes it red and draws the text inside.
 */
package ui.spans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Replacement span that draws its text inside a stroked box, filled while toggled.
 */
public class HighlightSpan extends ReplacementSpan {

    private final float padding;
    private final Paint strokePaint;
    private final Paint highlightPaint;
    private final int highlightColor;
    private final int shadowColor;

    private boolean toggled;
    private int width;

    public HighlightSpan(Context context) {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        highlightColor = Color.GRAY;
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(highlightColor);
        // One density-independent pixel, in pixels; the box adds 5 of these on each side of the
        // text.
        padding = context.getResources().getDisplayMetrics().density;
        strokePaint.setColor(Color.RED);
        shadowColor = Color.BLACK;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (toggled) {
            canvas.drawRect((float) x, (float) top + 1.0f * padding, (float) x + width, (float) bottom - 1.0f * padding, highlightPaint);
        }
        // The box is inset by one padding from the line top and bottom. With density 2 and text 50
        // px wide, the box is 70 px and the text starts 10 px in, with its baseline lowered by a
        // quarter of the text size.
        canvas.drawRect((float) x, (float) top + 1.0f * padding, (float) x + width, (float) bottom - 1.0f * padding, strokePaint);
        canvas.drawText(text, start, end, x + 5.0f * padding, y + paint.getTextSize() * 0.25f, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // draw relies on this stored width, so getSize must run first. fm is left unchanged, so
        // line height comes from the surrounding text.
        width = (int) (paint.measureText(text, start, end) + 10.0f * padding);
        return width;
    }

    public void toggle() {
        // Only flips the flag; the fill appears on the next redraw.
        toggled = !toggled;
    }

    public boolean isToggled() {
        return toggled;
    }
}
