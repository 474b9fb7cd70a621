/*
 * An image view that can be checked and can draw a bitmap over its own content. The checked flag
 * feeds the drawable state, so state-list drawables can show a checked look through
 * refreshDrawableState and onCreateDrawableState. The overlay bitmap and its enable flag are set
 * from outside. The overlay is drawn in dispatchDraw, stretched to the rectangle captured in
 * onSizeChanged.
 */
package com.obdefen.support.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import ui.binding.OverlayView;

public class CheckableOverlayImageView extends AppCompatImageView implements Checkable, OverlayView {
    /**
     * Single-entry state list merged into the drawable state whenever the view is checked.
     */
    private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

    private boolean checked = false;
    /**
     * Cached view bounds, refreshed on each size change and used as the overlay's destination; it
     * stays empty until the first layout.
     */
    private final Rect drawingRect = new Rect();
    private Bitmap overlay;
    private boolean overlayEnabled = false;
    private final Paint paint = new Paint();

    public CheckableOverlayImageView(Context context) {
        super(context);
    }

    public CheckableOverlayImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableOverlayImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isOverlayEnabled() {
        return overlayEnabled;
    }

    // Checkable

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if(overlayEnabled && (overlay != null) && (canvas != null)) {
            // A null source rectangle takes the whole bitmap, scaled to fill drawingRect, and
            // draws it on top of what super drew.
            canvas.drawBitmap(overlay, null, drawingRect, paint);
        }
    }

    @Override
    public void setOverlayEnabled(boolean enabled) {
        // Only stores the flag and does not invalidate, so the change appears on the next redraw.
        overlayEnabled = enabled;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        final int[] drawableState;

        if(isChecked()) {
            // One extra slot is reserved so mergeDrawableStates has room to write state_checked.
            drawableState = super.onCreateDrawableState(extraSpace + 1);

            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET);

            return drawableState;
        }

        return super.onCreateDrawableState(extraSpace);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getDrawingRect(drawingRect);
    }

    @Override
    public void setChecked(boolean checked) {
        // Skipping an unchanged value avoids a needless rebuild; refreshDrawableState calls back
        // into onCreateDrawableState.
        if(this.checked == checked) {
            return;
        }

        this.checked = checked;

        refreshDrawableState();
    }

    @Override
    public void setOverlay(Bitmap overlay) {
        this.overlay = overlay;
        invalidate();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
