/*
 * Draws a loading indicator: a faint background, then a clockwise arc from twelve o'clock sized to
 * the progress, the progress as centred "N%" text, or both. Only applyConfig chooses which parts
 * appear, and until it picks a known type nothing is drawn. Arc bounds and text size are computed
 * lazily on the first draw from the smaller canvas side and then kept, so later size changes reuse
 * them.
 */
package ui.drawables;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

import com.brarera.iqos.helpers.configuration.parser.MediaLoaderSettings;

/**
 * Drawable showing loading progress as a percentage text, a wheel or both.
 */
public class PercentageWheelDrawable extends Drawable {

    @ColorInt
    private static final int PRIMARY_COLOR = 0xAA666666;
    private static final int BACKGROUND_COLOR = 0x22AAAAAA;

    private final Paint arcPaint;
    private final Paint textPaint;
    private final float density;

    private RectF arcBounds;
    private int progress;

    private boolean showArc;
    private boolean showText;

    public PercentageWheelDrawable(Resources resources) {
        density = resources.getDisplayMetrics().density;

        textPaint = new Paint();
        textPaint.setColor(PRIMARY_COLOR);
        textPaint.setTextSize(20 * density);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(5 * density);
        arcPaint.setColor(PRIMARY_COLOR);
    }

    /**
     * Size 100 and density 2: radius min(15, 50) = 15 dp, giving arc bounds 30 px from centre.
     */
    private void updateBounds(int centerX, int centerY, int size) {
        float radius = Math.min(size * 0.3f / density, 50);
        arcBounds = new RectF(
                centerX - radius * density,
                centerY - radius * density,
                centerX + radius * density,
                centerY + radius * density);
        // Text is capped at 20 dp and otherwise set to 30% of the side: with size 100 and density
        // 2 it is min(40, 30) = 30 px.
        textPaint.setTextSize(Math.min(20 * density, size * 0.3f));
    }

    /**
     * Changes progress of displayed indicator.
     *
     * @param progress progress represented in percentage. Values should be between 0% and 100%.
     */
    public void setProgress(int progress) {
        // Not clamped: each point is 3.6 degrees of arc, so values above 100 sweep a full circle
        // and the text shows the raw number.
        this.progress = progress;
        invalidateSelf();
    }

    /**
     * Applies configuration settings to the drawable.
     *
     * @param config settings whose indicator type selects the percentage text, the wheel or both.
     */
    public void applyConfig(MediaLoaderSettings config) {
        // A null config or type leaves the previous showText and showArc untouched, and so does an
        // unknown type in the switch.
        if (config == null || config.getIndicatorType() == null) {
            return;
        }

        //noinspection ConstantConditions
        switch (config.getIndicatorType()) {
            case "percentage_wheel":
                showText = true;
                showArc = true;
                break;
            case "wheel":
                showText = false;
                showArc = true;
                break;
            case "percentage":
                showText = true;
                showArc = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!showText && !showArc) {
            return;
        }

        canvas.drawColor(BACKGROUND_COLOR);

        int centerX = (int) (canvas.getWidth() / 2);
        int centerY = (int) (canvas.getHeight() / 2);

        if (arcBounds == null) {
            int size = Math.min(canvas.getWidth(), canvas.getHeight());
            updateBounds(centerX, centerY, size);
        }

        if (showArc) {
            // Starts at -90 degrees (the top): a progress of 25 sweeps 90 degrees, a quarter
            // circle ending at three o'clock.
            canvas.drawArc(arcBounds, -90, progress * 3.6f, false, arcPaint);
        }
        if (showText) {
            // Ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down until the glyphs' vertical middle sits on centerY.
            int textBase = (int) (centerY - ((textPaint.descent() + textPaint.ascent()) / 2f));
            canvas.drawText(progress + "%", centerX, textBase, textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the text paint takes alpha and color filters; the arc and background keep their
        // colors.
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
