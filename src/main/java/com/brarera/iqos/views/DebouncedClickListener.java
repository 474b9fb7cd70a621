/*
 * Click listener that passes a click on to onDebouncedClick only when the same view was last
 * accepted more than 1500 ms earlier; times are kept per view in a WeakHashMap.
 */
package com.brarera.iqos.views;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class DebouncedClickListener implements View.OnClickListener {
    private static final long  MIN_CLICK_DELTA = 1500L;


    private final Map<View, Long> lastClickTimes = new WeakHashMap<>();

    protected DebouncedClickListener() {
    }


    @Override
    public void onClick(View v) {
        Long previousClicked = lastClickTimes.get(v);

        long currentTime = System.currentTimeMillis();

        // Strictly greater: a click exactly 1500 ms after the last accepted one is still dropped.
        if (previousClicked == null || currentTime - previousClicked > MIN_CLICK_DELTA) {
            lastClickTimes.put(v, currentTime);
            onDebouncedClick();
        }

    }

    public abstract void onDebouncedClick();
}
