/*
 * Lays out added children in rows that wrap by estimated width: each child goes into a horizontal,
 * centered row, and a new row starts when the running width would pass maxLineWidth. Widths are
 * estimated from text and padding rather than measured, so rows can be built before layout. The
 * line width starts as the display width, and onSizeChanged or setWidth replaces it.
 */
package com.brarera.iqos.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FlowLayout extends LinearLayout {

    /**
     * Pixel width a row may take; 0 when no display is available.
     */
    private int maxLineWidth;
    /**
     * Running width of the current row; only addView(View) updates it.
     */
    private int currentLineWidth;
    private float density;
    private int itemMargin;

    LinearLayout lastLineLayout;

    public FlowLayout(Context context) {
        super(context);
        initDimensions();
    }

    private void initDimensions() {
        Display display = null;
        WindowManager wManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        if (wManager != null) {
            display = wManager.getDefaultDisplay();
        }

        Point displaySize = new Point();

        if (display != null) {
            display.getSize(displaySize);
        }

        maxLineWidth = displaySize.x;

        density = getContext().getResources().getDisplayMetrics().density;
        // 3 dp in pixels, e.g. 6 at density 2.
        itemMargin = (int) (3 * density);
    }

    private int measureTextWidth(TextView tv) {
        // Text width plus horizontal padding plus margins on both sides, e.g. 100 px text, 10 + 10
        // padding and 6 px margins gives 132.
        int width = (int) (tv.getPaint().measureText(tv.getText().toString()) + tv.getPaddingLeft() + tv.getPaddingRight());
        return width + itemMargin * 2;
    }

    private int measureViewWidth(View v) {
        if (v instanceof TextView) {
            return measureTextWidth((TextView) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            int result = vg.getPaddingLeft() + vg.getPaddingRight();
            for (int i = 0; i < vg.getChildCount(); ++i) {
                // A group's width is its padding plus the estimates of all its children, laid side
                // by side.
                result += measureViewWidth(vg.getChildAt(i));
            }
            return result;
        }

        // Other views use their laid-out width, which is 0 before layout.
        return v.getWidth();
    }

    private LinearLayout getLastLineLayout() {
        if (lastLineLayout == null) {
            return getNewLineLayout();
        }
        return lastLineLayout;
    }

    private LinearLayout getNewLineLayout() {
        LinearLayout lineLayout = new LinearLayout(getContext());
        lineLayout.setOrientation(LinearLayout.HORIZONTAL);
        lineLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // super.addView places the row directly in this layout, bypassing the wrapping override
        // below.
        super.addView(lineLayout);
        LayoutParams lineLayoutParams = (LayoutParams) lineLayout.getLayoutParams();
        lineLayoutParams.width = LayoutParams.MATCH_PARENT;
        lineLayout.setLayoutParams(lineLayoutParams);

        lastLineLayout = lineLayout;

        return lineLayout;
    }

    /**
     * Only this overload wraps; other addView overloads add straight to this layout.
     */
    @Override
    public void addView(View child) {
        int childWidth = measureViewWidth(child);

        LinearLayout lineLayout;
        currentLineWidth += childWidth;
        if (currentLineWidth > maxLineWidth) {
            lineLayout = getNewLineLayout();

            // The new row starts with just this child, so a child wider than the whole line still
            // gets a row of its own.
            currentLineWidth = childWidth;
        } else {
            lineLayout = getLastLineLayout();
        }

        lineLayout.addView(child);

        // Once added to the row the child carries LinearLayout params, so the cast holds.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
        layoutParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
        child.setLayoutParams(layoutParams);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimensions();
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions();
    }

    @TargetApi(21)
    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDimensions();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rows already built keep their children; the new width applies to later additions.
        maxLineWidth = w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    public void setWidth(int width) {
        maxLineWidth = width;
    }
}
