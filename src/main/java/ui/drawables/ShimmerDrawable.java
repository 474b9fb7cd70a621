/*
 * Fills its canvas with a light–dark–light gradient that repeats every 1.5 canvas widths and
 * slides right over time. Each draw computes the offset from elapsed time, translates the canvas,
 * paints, and calls invalidateSelf, so drawing repeats as long as the drawable is shown.
 */
package ui.drawables;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * Placeholder drawable that continuously scrolls a repeating light/dark gradient.
 */
public class ShimmerDrawable extends Drawable {

    @ColorInt
    private static final int LIGHT_COLOR = Color.parseColor("#FDFDFD");
    @ColorInt
    private static final int DARK_COLOR = Color.parseColor("#E7E9ED");

    private int width;
    private Paint mShaderPaint;
    private long startTime;

    private void updateShader() {
        @ColorInt
        int color[] = new int[]{LIGHT_COLOR, DARK_COLOR, LIGHT_COLOR};
        float pos[] = new float[]{0.f, 0.5f, 1.0f};
        LinearGradient shader = new LinearGradient(
                0,
                0,
                1.5f * width,
                0,
                color,
                pos,
                Shader.TileMode.REPEAT);
        mShaderPaint = new Paint();
        mShaderPaint.setShader(shader);
    }

	@Override
	public void draw(@NonNull final Canvas canvas) {
		// The shader and start time are rebuilt on the first draw and whenever the canvas width
		// changes, which restarts the animation.
		if (mShaderPaint == null || width != canvas.getWidth()) {
            width = canvas.getWidth();
			updateShader();
			startTime = System.currentTimeMillis();
		}
		// The gradient moves one canvas width per 400 ms. The offset is wrapped into one gradient
		// period: width 400 and 1000 ms give deltaTime 1000, period 600, N 1 and delta 400.
		// Shifting by whole periods would look the same because the shader repeats.
		long deltaTime = (System.currentTimeMillis() - startTime) * width / 400;
		float gradienWidth = 1.5f * width;
		float delta = deltaTime;
		double N = Math.floor(delta / gradienWidth);
		if (N >= 1) {
			delta = (long) (deltaTime - gradienWidth * N);
		}
		canvas.translate(delta, 0);
		canvas.drawPaint(mShaderPaint);
		invalidateSelf();
	}

	@Override
	public void setAlpha(int alpha) {

	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
