/*
 * A ViewPager that turns vertical swipes into page changes by remapping each touch's vertical
 * position onto the horizontal axis, scaled to the view's size, before the pager's own handling.
 * Events are rewritten in place, and over-scroll effects are turned off.
 */
package com.brarera.iqos.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class SwappedViewPager extends ViewPager {
    public SwappedViewPager(Context context) {
        super(context);
        setupOverScroll();
    }

    /**
     * Swaps the X and Y coordinates of your touch event.
     */
    private MotionEvent swapAxes(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();

        // Coordinates are scaled as fractions of the view, for example on a 400 x 800 view a touch
        // at y 200 becomes x 100; applying the swap twice restores the original point.
        float swappedX = (event.getY() / height) * width;
        float swappedY = (event.getX() / width) * height;

        event.setLocation(swappedX, swappedY);

        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercept = super.onInterceptTouchEvent(swapAxes(event));
        swapAxes(event); // return touch coordinates to original reference frame for any child views
        return intercept;
    }

    public SwappedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupOverScroll();
    }

    private void setupOverScroll() {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike interception, the event stays in swapped coordinates after the pager has handled
        // it.
        return super.onTouchEvent(swapAxes(event));
    }
}
