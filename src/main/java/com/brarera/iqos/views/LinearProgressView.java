/*
 * Draws a progress bar: a fixed-height track across the full width, a border rectangle around it,
 * and a filled part up to width × progress. init sets white track and black fill and border;
 * applyColors can replace them from a config map or hide the view. Width and height come from
 * onSizeChanged, and onMeasure forces the height to the bar height.
 */
package com.brarera.iqos.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.store.PMIAPPM06543.R;

import java.util.Map;

public class LinearProgressView extends View {

    private static final String TAG = "j1";

    private int width;
    private int height;
    private float progress;
    private float barHeight;
    private float borderStroke;
    private Paint trackPaint;
    private Paint progressPaint;
    private Paint borderPaint;

    public LinearProgressView (final Context context) {
        super(context);
        init();
    }

    private void init() {
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Copied before the track gets FILL, so the border starts as a plain anti-aliased paint
        // and only takes STROKE below.
        borderPaint = new Paint(trackPaint);

        trackPaint.setStyle(Paint.Style.FILL);
        barHeight = getContext().getResources().getDimension(R.dimen.progress_bar_height);
        trackPaint.setStrokeWidth(barHeight);
        // Copied after the stroke width is set, so the progress fill shares FILL style and bar
        // height.
        progressPaint = new Paint(trackPaint);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderStroke = getContext().getResources().getDimension(R.dimen.progress_bar_border_stroke);
        borderPaint.setStrokeWidth(borderStroke);

        trackPaint.setColor(Color.WHITE);
        progressPaint.setColor(Color.BLACK);
        borderPaint.setColor(Color.BLACK);
    }

    public void applyColors(Map qualityColors) {

        // When the map is marked invisible the view is hidden and no colors change.
        if (ConfigurationManager.getInstance().isVisible(qualityColors)) {
            String tintColor = (String) qualityColors.get("tint_color");
            if (tintColor != null) {
                // Color.parseColor throws on a malformed string; nothing here catches it.
                int progressBackgroundColor = Color.parseColor(tintColor);
                trackPaint.setColor(progressBackgroundColor);
            }

            String connectorColor = (String) qualityColors.get("track_color");

            if (connectorColor != null) {
                int connectorColorInt = Color.parseColor(connectorColor);
                progressPaint.setColor(connectorColorInt);
                // Fill and border share one color.
                borderPaint.setColor(connectorColorInt);
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer height, so a 13 px view draws at y = 6.
        canvas.drawLine(0, height/2, width, height/2, trackPaint);
        // Inset by half the stroke so the whole border line lies inside the view's width.
        canvas.drawRect(borderStroke/2, (height - barHeight)/2, width - borderStroke/2, (height + barHeight)/2, borderPaint);

        if (progress > 0) {
            // Ends at width × progress, e.g. 200 px at 0.25 reaches x = 50.
            canvas.drawLine(0, height/2, width * progress, height/2, progressPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    public LinearProgressView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinearProgressView(final Context context, final AttributeSet attrs, final int defStyle) {
        super (context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LinearProgressView(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        super (context, attrs, defStyle, defStyleRes);
        init();
    }

    public void setProgressFromRatio(float value, float maxValue) {
        // Float division: a maxValue of 0 yields Infinity or NaN, not an exception.
        setProgress(value/maxValue);
    }

    public void setProgress(float progress) {
        // Only stores the value; it appears on the next redraw requested by some other call.
        this.progress = progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always exactly barHeight, whatever the parent offers.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) barHeight, MeasureSpec.EXACTLY));
    }
}
