package com.brarera.iqos.views;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar offset listener
 */

public abstract class AppBarOffsetListener implements AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> {

    /**
     * A -1 start value lets the first callback through unless it also reports -1.
     */
    private int lastOffset = -1;

    /**
     * Scroll state has been changed.
     *
     * @param scrolled in case of true.
     */
    public abstract void onScrollStateChanged(boolean scrolled);

    /**
     * App bar collapsed
     */
    public abstract void onFullyCollapsed();

    /**
     * Offset changed
     *
     * @param appBarLayout layout object
     * @param offset amount of offset
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Repeated callbacks with an unchanged offset are dropped, so subclasses see each position
        // once.
        if (lastOffset != offset) {
            lastOffset = offset;
            // Offset 0 means fully expanded.
            onScrollStateChanged(offset != 0);
            if (isFullyCollapsed(appBarLayout)) {
                onFullyCollapsed();
            }
        }
    }

    /**
     * Is app bar fully collapsed
     *
     * @param appBarLayout app bar layout
     * @return flag, true if collapsed
     */
    boolean isFullyCollapsed(AppBarLayout appBarLayout) {
        // Collapsed when Y is minus the whole scroll range, for example Y -200 with range 200
        // gives -1.
        return (appBarLayout.getY() / appBarLayout.getTotalScrollRange()) == (-1f);
    }
}
