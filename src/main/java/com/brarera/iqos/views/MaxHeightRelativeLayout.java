/*
 * Relative layout whose height is capped at 80 mm converted to pixels, for every measure spec mode
 * the parent can pass.
 */
package com.brarera.iqos.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

public class MaxHeightRelativeLayout extends RelativeLayout  {
    int maxHeight;

    public MaxHeightRelativeLayout(Context context) {
        super(context);
        initMaxHeight();
    }

    private void initMaxHeight() {

        // Physical millimetres use the screen's xdpi: at 160 dpi, 80 mm / 25.4 × 160 ≈ 503 px.
        maxHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_MM,80,
                getResources().getDisplayMetrics());
    }

    public MaxHeightRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMaxHeight();
    }

    public MaxHeightRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMaxHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // A zero cap, as when the metrics give no density, leaves the parent's spec untouched.
        if(maxHeight > 0){
            int hSize = View.MeasureSpec.getSize(heightMeasureSpec);
            int hMode = View.MeasureSpec.getMode(heightMeasureSpec);

            switch (hMode){
                case View.MeasureSpec.AT_MOST:
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(hSize, this.maxHeight), View.MeasureSpec.AT_MOST);
                    break;
                case View.MeasureSpec.UNSPECIFIED:
                    // No limit from the parent becomes "at most the cap".
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.maxHeight, View.MeasureSpec.AT_MOST);
                    break;
                case View.MeasureSpec.EXACTLY:
                    // An exact size larger than the cap is cut to the cap, e.g. 1000 px becomes
                    // 503.
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(hSize, this.maxHeight), View.MeasureSpec.EXACTLY);
                    break;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
