/*
 * Strokes a rectangle along the edges of whatever canvas it draws into, using the color and stroke
 * width fixed at construction.
 */
package ui.drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

/**
 * Drawable that uses provided color and width and can be used as {@link android.view.View#setBackground(Drawable)}.
 */
public class BorderDrawable extends Drawable {

    private final Paint paint;

    public BorderDrawable(@ColorInt int borderColor, int width) {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(borderColor);
        paint.setStrokeWidth(width);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        // Uses the canvas size rather than getBounds(). The stroke is centred on the rectangle
        // edge, so about half of its width lies outside the canvas and is clipped.
        float width = canvas.getWidth();
        float height = canvas.getHeight();
        canvas.drawRect(0, 0, width, height, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter only change the paint; no redraw is requested here.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
