/*
 * Centers a horizontal scroll view's first child when it is narrower than the scroll view, and
 * resets that child's gravity to 0 once it is at least as wide, so wide content still starts at
 * the left edge and scrolls normally.
 */
package com.brarera.iqos.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

/**
 * Scroll view centers the children if their width aren't larger than the scroll view
 */

public class CenteredScrollView extends HorizontalScrollView {

    public CenteredScrollView(Context context) {
        super(context);
    }

    public CenteredScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenteredScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public CenteredScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            if (getChildAt(0) instanceof ViewGroup) {
                ViewGroup scrollContainer = (ViewGroup) getChildAt(0);
                // Compares widths measured by super.onMeasure just above, so this must run after
                // it.
                int gravity = (scrollContainer.getMeasuredWidth() < getMeasuredWidth() ? Gravity.CENTER_HORIZONTAL : 0);
                // HorizontalScrollView is a FrameLayout, so its child holds FrameLayout params and
                // the cast holds.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scrollContainer.getLayoutParams();
                layoutParams.gravity = gravity;
                scrollContainer.setLayoutParams(layoutParams);
            }
        }
    }
}
