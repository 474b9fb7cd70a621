/*
 * An image view that fits its drawable into the view, centred, and lets the user pinch-zoom
 * between 1x and 5x and drag the enlarged image. One Matrix holds the whole transform: onMeasure
 * rebuilds it to the fitted state, the touch listener feeds the scale detector and applies drags,
 * and keepInBounds clamps the translation after each change so the image cannot be pulled off its
 * edges. Images can be loaded from a URL through Glide.
 */
package com.brarera.iqos.views.gallery;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Custom ImageView class that supports pinch zoom and dragging of the image.
 */
public class ScaleImageView extends AppCompatImageView {

    // constants needed for enabling mode of user gesture
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    private static final int MODE_FLING = 3;

    // current gesture mode
    private int touchMode = MODE_NONE;

    // last touch point and touch point of the gesture start
    private final PointF lastTouch = new PointF();
    private final PointF downTouch = new PointF();

    // min and max scale:
    private final float minScale = 1f;
    private final float maxScale = 5f;

    // variables to control behaviors in MotionEvent triggered by user
    private final ScaleGestureDetector scaleDetector;
    /**
     * Reused buffer for reading the matrix; indices 2 and 5 hold the x and y translation.
     */
    private final float[] matrixValues;
    private final Matrix matrix;

    // current zoom factor
    private float currentScale = minScale;

    // width and height of all view
    private int viewWidth;
    private int viewHeight;

    // size of the image fitted in the view at scale 1
    private float imageWidth;
    private float imageHeight;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        super.setClickable(true);

        // init scale detector
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        matrix = new Matrix();
        matrixValues = new float[9];

        setImageMatrix(matrix);

        // matrix scale type is needed for custom transform
        setScaleType(ScaleType.MATRIX);

        // Every touch goes to onTouchImage, which consumes it.
        setOnTouchListener((view, motionEvent) -> onTouchImage(view, motionEvent));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Each measure pass discards any zoom and pan and rebuilds the fitted matrix.
        currentScale = 1.0f;

        Drawable drawable = getDrawable();

        // A missing drawable or a zero intrinsic size skips the fit, which also avoids dividing by
        // zero.
        if (drawable != null &&
            drawable.getIntrinsicWidth() != 0 &&
            drawable.getIntrinsicHeight() != 0) {

            float drawableWidth = drawable.getIntrinsicWidth();
            float drawableHeight = drawable.getIntrinsicHeight();
            // The smaller ratio makes the whole image fit, for example view 1000 x 800 and
            // drawable 500 x 500 give min(2, 1.6) = 1.6, an 800 x 800 image with 100 px margins
            // left and right.
            float scale = Math.min(viewWidth / drawableWidth, viewHeight / drawableHeight);

            // picture scaled to fit the view
            matrix.setScale(scale, scale);

            // center the picture in the view
            float scaledHeight = (viewHeight - drawableHeight * scale) / 2f;
            float scaledWidth = (viewWidth - drawableWidth * scale) / 2f;

            matrix.postTranslate(scaledWidth, scaledHeight);
            // size of the fitted image without the margins
            imageWidth = viewWidth - 2 * scaledWidth;
            imageHeight = viewHeight - 2 * scaledHeight;

            // export changes to the view
            keepInBounds();
            setImageMatrix(matrix);
        }
    }

    /**
     * Glide loads into this view and stores the resource on disk.
     */
    public void setImageFromUrl(String imageUrl) {
        Glide.with(getContext())
          .load(imageUrl)
          .apply(new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
          .into(this);
    }

    /**
     * Reads the current translation from the matrix and shifts it back inside the allowed range
     * for the zoomed size.
     */
    private void keepInBounds() {
        matrix.getValues(matrixValues);
        float transitionX = matrixValues[2];
        float transitionY = matrixValues[5];

        float fixTransitionX = edgeCorrection(transitionX, viewWidth, imageWidth * currentScale);
        float fixTransitionY = edgeCorrection(transitionY, viewHeight, imageHeight * currentScale);

        if (fixTransitionX != 0 || fixTransitionY != 0) {
            matrix.postTranslate(fixTransitionX, fixTransitionY);
        }
    }

    /**
     * Returns the shift that brings translation into range, for example image 2000 in view 1000
     * allows -1000 to 0, so 50 gives -50 and -1200 gives 200; a smaller image must stay fully
     * inside the view.
     */
    private float edgeCorrection(float translation, float viewSize, float drawableSize) {
        float result = 0;

        float minTranslation;
        float maxTranslation;

        // allowed translation range depends on whether the image fits into the view
        if (drawableSize <= viewSize) {
            minTranslation = 0f;
            maxTranslation = viewSize - drawableSize;
        } else {
            minTranslation = viewSize - drawableSize;
            maxTranslation = 0;
        }

        if (translation < minTranslation) {
            result = minTranslation - translation;
        } else if (translation > maxTranslation) {
            result = maxTranslation - translation;
        }

        return result;
    }

    /**
     * A drag moves the image only along an axis where it is larger than the view.
     */
    private float dragDelta(float delta, float viewSize, float drawableSize) {
        // no dragging when the image fits into the view
        float result;
        if (drawableSize <= viewSize) {
            result = 0;
        } else {
            result = delta;
        }
        return result;
    }

    private boolean onTouchImage(View v, MotionEvent event) {

        // The scale detector sees every event first, so pinch changes to the matrix apply even
        // when the switch ignores the event.
        scaleDetector.onTouchEvent(event);
        PointF touch = new PointF(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                touchMode = MODE_NONE;

                // A release within 3 px of the down point in both axes counts as a click.
                int xDiff = (int) Math.abs(touch.x - downTouch.x);
                int yDiff = (int) Math.abs(touch.y - downTouch.y);
                if (xDiff < 3 && yDiff < 3) {
                    performClick();
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                touchMode = MODE_NONE;
                break;

            // Each new gesture starts in drag mode from the current point.
            case MotionEvent.ACTION_DOWN:
                lastTouch.set(touch);
                downTouch.set(lastTouch);
                touchMode = MODE_DRAG;
                break;

            case MotionEvent.ACTION_MOVE:
                // After a pinch begins the mode is no longer drag, so moves do not pan until the
                // next down event.
                if (touchMode == MODE_DRAG) {
                    float deltaX = touch.x - lastTouch.x;
                    float deltaY = touch.y - lastTouch.y;
                    float fixTransitionX = dragDelta(deltaX, viewWidth, imageWidth * currentScale);
                    float fixTransitionY = dragDelta(deltaY, viewHeight, imageHeight * currentScale);
                    matrix.postTranslate(fixTransitionX, fixTransitionY);
                    keepInBounds();
                    lastTouch.set(touch.x, touch.y);
                }
                break;
        }
        // Applied after every event so both drags and scale-listener changes become visible.
        setImageMatrix(matrix);
        invalidate();
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Switching to zoom stops drag panning for the rest of this gesture.
            touchMode = MODE_ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float preScale = currentScale;
            // The factor is reduced so the matrix stops exactly at a limit, for example scale 4
            // times 1.5 would be 6, so it is clamped to 5 with factor 1.25.
            currentScale *= scaleFactor;

            // lock in certain interval magnitude
            if (currentScale > maxScale) {
                currentScale = maxScale;
                scaleFactor = maxScale / preScale;
            } else if (currentScale < minScale) {
                currentScale = minScale;
                scaleFactor = minScale / preScale;
            }

            // While either side still fits the view, zooming pivots on the view centre; once both
            // sides exceed it, zoom pivots on the fingers' focus point.
            if (imageWidth * currentScale <= viewWidth || imageHeight * currentScale <= viewHeight) {
                matrix.postScale(scaleFactor, scaleFactor, viewWidth / 2, viewHeight / 2);
            } else {
                matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            }

            // Zooming can move the image edges inside the view, so translation is clamped again.
            keepInBounds();
            return true;
        }
    }
}
