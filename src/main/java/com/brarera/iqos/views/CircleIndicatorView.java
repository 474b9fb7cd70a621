/*
 * Image view that paints itself as a dot: a filled circle in the selected color, plus an outer
 * ring in the unselected color while the view is selected. Colors come from constructor arguments
 * or from the first two entries of the HomeScreenProgressBarView styleable. Each onDraw builds a
 * fresh square bitmap as wide as the view and draws it at the top-left.
 */
package com.brarera.iqos.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import resources.R;

public class CircleIndicatorView extends AppCompatImageView {
    private boolean selected = false;
    /**
     * Field defaults differ from the defaults readAttributes falls back to when the XML omits a
     * color.
     */
    private int selectedColor = Color.parseColor("#ff0000");
    private int unselectedColor = Color.parseColor("#B5B5B5");

    public CircleIndicatorView(Context context) {
        super(context);
    }

    public CircleIndicatorView(Context context, int color) {
        super(context);
        selectedColor = color;
    }

    public CircleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HomeScreenProgressBarView);
        try {
            this.selectedColor = a.getColor(0, Color.parseColor("#BAB399"));
            this.unselectedColor = a.getColor(1, Color.parseColor("#B5B5B5"));
        } finally {
            a.recycle();
        }
    }

    public Bitmap createCircleBitmap(int diameter) {
        Bitmap output = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Paint paintStroke = new Paint();

        paint.setAntiAlias(true);
        paintStroke.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paintStroke.setFilterBitmap(true);
        paint.setDither(true);
        paintStroke.setDither(true);


        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(selectedColor);
        paintStroke.setColor(unselectedColor);
        paintStroke.setStyle(Paint.Style.STROKE);
        // Ring stroke is 4 px regardless of screen density.
        paintStroke.setStrokeWidth(4);

        // Integer division: a diameter of 31 gives center 15 and dot radius 10.
        canvas.drawCircle(diameter / 2, diameter / 2, diameter / 3, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        if (selected) {
            // Pulled in by half the stroke so the 4 px ring stays inside the bitmap, e.g. diameter
            // 30 gives radius 15 − 2 = 13.
            float r = (diameter / 2) - (paintStroke.getStrokeWidth() / 2);
            canvas.drawCircle(diameter / 2, diameter / 2, r, paintStroke);
        }

        return output;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (viewWidth != 0 && viewHeight != 0) {
            // Only the width sets the diameter; a view taller than wide leaves the bottom empty.
            Bitmap bitmap = createCircleBitmap(getWidth());
            canvas.drawBitmap(bitmap, 0f, 0f, null);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Stored in this class's own field, which createCircleBitmap reads on the redraw that
        // invalidate requests.
        this.selected = selected;
        invalidate();
    }
}
