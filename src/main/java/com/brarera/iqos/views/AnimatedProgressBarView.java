/*
 * Draws a configurable horizontal bar: a track line filling the view's height, an optional
 * gradient fill, and tick lines at each tenth of the width. Colors, visibility and the gradient
 * come from a section config that init looks up with the controlId and section read from XML
 * attributes. A missing or invisible config hides the view, and onDraw and onSizeChanged then do
 * nothing. startAnimation arms a fade-in that onDraw drives: each frame raises the alpha of the
 * gradient and border paints and schedules the next frame until they are opaque. setProgress
 * stores the ratio, rebuilds every paint through init, then redraws.
 */
package com.brarera.iqos.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.mediamanager.ImageEffects;
import com.brarera.store.PMIAPPM06543.R;
import ui.binding.SectionView;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link View} that holds horizontal animated progress bar.
 */
public class AnimatedProgressBarView extends View implements SectionView {

    private static final String TAG = "i0";
    /**
     * Pause between fade frames in milliseconds; it also divides the duration to give the
     * per-frame alpha step.
     */
    private static final int ANIMATION_DELAY_MS = 40;

    /**
     * Fraction of the width the gradient is built for, e.g. setProgressFromRatio(3, 4) stores
     * 0.75.
     */
    private float progress;
    private Paint trackPaint;
    private Paint gradientPaint;
    private Paint borderPaint;
    private float borderWidth;
    private float height;
    private boolean showTicks = true;
    private Map settings;
    private String controlId;
    private String section;
    /**
     * While true, onDraw skips the gradient; startAnimation or setWillBeAnimated(false) clears it.
     */
    private boolean willBeAnimated = true;
    private boolean animationEnded = false;
    /**
     * Zero means no fade has been started, and onDraw leaves paint alpha untouched.
     */
    private int duration = 0;
    private int alpha = 0;
    private int alphaStep;

    public AnimatedProgressBarView(final Context context) {
        super(context);
        init();
    }

    /**
     * Runs from every constructor and again from each setProgress, so every run re-reads the
     * config and replaces all three paints, dropping any alpha a fade frame had set until the next
     * onDraw applies it again.
     */
    private void init() {
        // In the one-argument constructor controlId and section are still null when getParams
        // builds the lookup map.
        settings = ConfigurationManager.getInstance().getSectionConfig(getParams());

        if (settings == null || !ConfigurationManager.getInstance().isVisible(settings)) {
            setVisibility(View.GONE);
            return;
        }

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Copied before trackPaint gets FILL, so the border starts as a plain anti-aliased paint
        // and only takes STROKE below.
        borderPaint = new Paint(trackPaint);

        trackPaint.setStyle(Paint.Style.FILL);

        Object trackColor = settings.get("background_color");

        // A non-String value or a string Color.parseColor rejects leaves the paint's default color
        // in place.
        if (trackColor instanceof String) {
            try {
                int trackColorInt = Color.parseColor((String) trackColor);
                trackPaint.setColor(trackColorInt);
            } catch (IllegalArgumentException e) {
                //ignored
            }
        }

        // Before layout the view has no size, so this and getWidth below give 0; onSizeChanged
        // sets the stroke width and gradient again once the real size is known.
        height = getHeight();
        // A stroke as thick as the view makes the mid-height line in onDraw cover the whole
        // height.
        trackPaint.setStrokeWidth(height);

        borderPaint.setStyle(Paint.Style.STROKE);

        borderWidth = getContext().getResources().getDimension(R.dimen.progress_bar_border_stroke);
        borderPaint.setStrokeWidth(borderWidth);

        Object borderColor = settings.get("border_color");

        if (borderColor instanceof String) {
            try {
                int trackColorInt = Color.parseColor((String) borderColor);
                borderPaint.setColor(trackColorInt);
            } catch (IllegalArgumentException e) {
                //ignored
            }
        }

        Object gradientData = settings.get("TRACK_GRADIENT");

        if (gradientData instanceof Map) {
            // The gradient is sized to width × progress, e.g. 300 px at 0.5 gives 150.
            gradientPaint = ImageEffects.buildGradientPaint((Map) gradientData, getWidth() * progress, getHeight());
        }
    }

    /**
     * Values are read by position in the styleable: 0 controlId, 1 section, 2 animated (default
     * true), 3 ticks (default true); recycle runs in finally even if a read throws.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, resources.R.styleable.HomeScreenProgressBarView);
        try {
            this.controlId = a.getString(0);
            this.section = a.getString(1);
            this.willBeAnimated = a.getBoolean(2, true);
            this.showTicks = a.getBoolean(3, true);
        } finally {
            a.recycle();
        }
    }

    /**
     * A duration of zero or less changes nothing.
     */
    public void startAnimation(int duration) {
        if (duration > 0) {
            this.duration = duration;
            alpha = 0;
            animationEnded = false;
            // Frames = duration / 40, at least 1: 1000 ms gives 25 frames and a step of 10, so
            // alpha runs 0, 10 … 250, then 260 is clamped to 255; any duration under 80 ms gives a
            // step of 255.
            alphaStep = 255 / Math.max(1, duration / ANIMATION_DELAY_MS);
            // Clearing this lets onDraw paint the gradient from the next frame on.
            willBeAnimated = false;

            invalidate();
        }
    }

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("controlId", controlId);
        params.put("section", section);

        return params;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (settings != null) {
            // Track line through mid-height; its stroke width equals the view height from init or
            // onSizeChanged.
            canvas.drawLine(0, canvas.getHeight()/2, canvas.getWidth(), canvas.getHeight()/2, trackPaint);

            if (duration > 0) {
                // The last step can overshoot, e.g. 250 + 10 = 260, so alpha is clamped and the
                // fade marked finished.
                if (alpha >= 255) {
                    alpha = 255;
                    animationEnded = true;
                }

                // gradientPaint is only built from a TRACK_GRADIENT map in settings, so it may be
                // null.
                if (gradientPaint != null) {
                    gradientPaint.setAlpha(alpha);
                }
                borderPaint.setAlpha(alpha);

                if (!animationEnded) {
                    alpha += alphaStep;
                    // Each frame schedules the next one 40 ms later until alpha reaches 255.
                    // animationEnded then stays true until startAnimation or setAnimationEnded(false).
                    postInvalidateDelayed(ANIMATION_DELAY_MS);
                }
            }

            // drawPaint fills the whole canvas with the gradient paint; progress affects it only
            // through the width × progress used when it was built.
            if (!willBeAnimated && progress > 0 && gradientPaint != null) {
                canvas.drawPaint(gradientPaint);
            }

            if (showTicks) {
                // Lines sit at each tenth, e.g. width 200 gives x = 20, 40 … 180, nine lines; they
                // use borderPaint, so they fade in with it.
                for (float i = canvas.getWidth() / 10f; i < canvas.getWidth(); i += canvas.getWidth() / 10f) {
                    canvas.drawLine(i, 0, i, canvas.getHeight(), borderPaint);
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (settings != null) {
            Object gradientData = settings.get("TRACK_GRADIENT");
            // Stroke width follows the new height so the track still fills the view.
            height = getHeight();
            trackPaint.setStrokeWidth(height);

            if (gradientData instanceof Map) {
                // Rebuilt with the new w and h so the gradient matches the laid-out size.
                gradientPaint = ImageEffects.buildGradientPaint((Map) gradientData, w * progress, h);
            }
        }
    }

    public void setProgressFromRatio(float value, float maxValue) {
        // Float division: a maxValue of 0 yields Infinity or NaN, not an exception.
        setProgress(value/maxValue);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // Re-running init also re-reads visibility, so a config that has become invisible hides
        // the view here.
        init();
        invalidate();
    }

    public AnimatedProgressBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init();
    }

    public AnimatedProgressBarView(final Context context, final AttributeSet attrs, final int defStyle) {
        super (context, attrs, defStyle);
        readAttributes(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AnimatedProgressBarView(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        super (context, attrs, defStyle, defStyleRes);
        readAttributes(context, attrs);
        init();
    }

    public float getProgress() {
        return progress;
    }

    @Nullable
    @Override
    public String getSection() {
        return section;
    }

    @Override
    public void setSection(final String section) {
        this.section = section;
    }

    @Override
    public void reset() {}

    @Override
    public boolean isReversed() {
        return false;
    }

    @Override
    public void setReversed(Boolean b) {}

    /**
     * true stops rescheduling after the current frame; false lets onDraw resume stepping alpha on
     * its next call while duration is above zero.
     */
    public void setAnimationEnded(boolean animationEnded) {
        this.animationEnded = animationEnded;
    }

    public void setWillBeAnimated(boolean willBeAnimated) {
        this.willBeAnimated = willBeAnimated;
    }
}
