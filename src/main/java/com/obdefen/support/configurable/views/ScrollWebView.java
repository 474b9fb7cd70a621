/*
 * WebView that keeps touch gestures for itself while it can still scroll vertically, and hands
 * them back to its parent once vertical scrolling is clamped at an edge.
 */
package com.obdefen.support.configurable.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class ScrollWebView extends WebView {
    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Lets the parent intercept touches again once vertical scrolling hits an edge
    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        this.requestDisallowInterceptTouchEvent(!clampedY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch first claims the gesture from ancestors; onOverScrolled releases it again
        // when the vertical scroll reaches a limit.
        this.requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }
}
