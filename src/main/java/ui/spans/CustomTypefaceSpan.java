/*
 * Sets a typeface on the paint for both measuring and drawing. It fakes bold or italic when the
 * paint's previous style had it but the new typeface lacks it.
 */
package ui.spans;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Allows to override typeface of the text display between {@link android.text.Spannable#setSpan(Object, int, int, int)}.
 */
public class CustomTypefaceSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    private void applyTypeface(Paint p) {
        Typeface old = p.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();

        // Keeps the styles present before but missing from the new face: an old BOLD_ITALIC with
        // an ITALIC face leaves BOLD, so only fake bold is switched on.
        int fake = oldStyle & ~typeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            p.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            p.setTextSkewX(-0.25f);
        }

        p.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        applyTypeface(tp);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint);
    }
}
