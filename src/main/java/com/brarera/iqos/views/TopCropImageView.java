/*
 * Scales the drawable to cover the padded area, with its width centred and its top edge pinned.
 * Its own image matrix is rebuilt whenever the frame or the drawable changes.
 */
package com.brarera.iqos.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image scaled to fill the view and cropped at the bottom only: its top edge stays in view
 * (a centre crop would cut top and bottom alike).
 */
public class TopCropImageView extends AppCompatImageView {

    public TopCropImageView(@NonNull Context context) {
        this(context, null);
    }

    public TopCropImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopCropImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The matrix built in applyTopCrop is only applied while the scale type is MATRIX.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // The size is only known after layout, so the matrix is rebuilt for each new frame.
        applyTopCrop();
        return changed;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        applyTopCrop();
    }

    private void applyTopCrop() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is done before layout, or for a drawable with no intrinsic size, such as a plain
        // colour that reports -1.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // The larger ratio covers both sides. A 1000 by 1000 image in a 1000 by 500 area gets
        // scale 1 and no shift, and loses its bottom 500 pixels.
        float scale = Math.max((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // centred horizontally, top edge at the top
        matrix.postTranslate((viewWidth - drawable.getIntrinsicWidth() * scale) / 2f, 0);
        setImageMatrix(matrix);
    }
}
