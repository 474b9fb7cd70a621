/*
 * Frame layout that inflates a single ImageView and clips everything it draws to a rounded
 * rectangle with the configured corner radius. The drawable and the radius come from XML
 * attributes, and getImageView exposes the inner view so callers can set images in code.
 */
package com.obdefen.support.configurable.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.store.PMIAPPM06543.R;

public class RoundImageView extends FrameLayout {
    private float cornerRadius;
    private Bitmap roundedBitmap;
    private Drawable imageDrawable; 
    private final ImageView imageView;
    private Paint paint;
    private Paint clearPaint;

    public RoundImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.rounded_image_view, this, true);
        imageView = root.findViewById(R.id.rounded_image);
        // Must come after inflation, because setupPaints, run from the finally block, puts the
        // attribute drawable into imageView.
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        try {
            imageDrawable = attributes.getDrawable(R.styleable.RoundImageView_roundImage);
            cornerRadius = attributes.getDimension(R.styleable.RoundImageView_roundCornerRadius, 0f);
        } finally {
            attributes.recycle();
            // Runs even if reading an attribute throws, before that exception propagates.
            setupPaints();
        }
    }

    private void setupPaints() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setWillNotDraw(false);

        if (imageDrawable != null) {
            imageView.setImageDrawable(imageDrawable);
        }
    }

    public ImageView getImageView() {
        return imageView;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saves the canvas so that restoreToCount undoes the clip below once the children have
        // drawn, leaving later drawing unclipped.
        int saveCount = canvas.save();
        // A radius of 0, the default when the attribute is absent, draws the children unclipped.
        // The path is rebuilt on each draw from the current size, so a resize needs no extra step.
        if (cornerRadius > 0f) {
            Path clipPath = new Path();
            clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
