/*
 * Draws a drawable inside text, placing it vertically at the bottom of the line, on the baseline
 * or centered in the line. The drawable is fetched once through getDrawable and held by a weak
 * reference, and it is fetched again if that reference has been cleared.
 */
package com.obdefen.support.configurable.views.device_status;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

class VerticalImageSpan extends ImageSpan {

    public static final int ALIGN_BOTTOM = 0;

    public static final int ALIGN_BASELINE = 1;

    public static final int ALIGN_CENTER = 2;

    private final int alignment;

    private WeakReference<Drawable> cachedDrawable = new WeakReference<>(null);

    public VerticalImageSpan(@NonNull Drawable drawable, int alignment) {
        super(drawable);
        this.alignment = alignment;
    }

    private Drawable resolveDrawable() {
        Drawable useDrawable = cachedDrawable.get();

        if (useDrawable != null) {
            return useDrawable;
        }

        useDrawable = getDrawable();

        cachedDrawable = new WeakReference<>(useDrawable);

        return useDrawable;
    }

    @Override
    public void draw(
            @NonNull Canvas canvas, CharSequence text,
            int start, int end, float x,
            int top, int y, int bottom, @NonNull Paint paint
                    ) {
        Drawable drawable = resolveDrawable();

        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();

        // Bottom-aligned by default, shifted for baseline or centered alignment
        int transY =  bottom - drawable.getBounds().bottom;

        if (alignment == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        } else if (alignment == ALIGN_CENTER) {
            // Centered case: e.g. top 0, bottom 40 and a drawable 20px high give 0 + 20 - 10 = 10.
            transY = top + (bottom - top) / 2 - drawable.getBounds().height() / 2;
        }

        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

}
