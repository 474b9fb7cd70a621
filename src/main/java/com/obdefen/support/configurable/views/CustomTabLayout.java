/*
 * TabLayout that adds an end margin after each tab and animates the tabs in and out, one after
 * another, by trading each tab's layout weight against its end margin. Every method reaches the
 * tab views as children of the layout's first child and treats their params as LinearLayout
 * params. When linked to a ViewPager, it registers a data-set observer on the adapter so tab
 * margins are reapplied whenever the adapter changes. It also records this layout's own start and
 * end margins, which the animations subtract when computing tab width.
 */
package com.obdefen.support.configurable.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout{
    /**
     * Length of each tab's animation in milliseconds; each tab also starts half this long after
     * the previous one.
     */
    private final int animationDuration = 300;
    /**
     * End margin in pixels from XML. It is 0 when the attribute is absent or the one-argument
     * constructor was used.
     */
    private int tabMargin;
    /**
     * Sum of this layout's start and end margins, set in setupWithViewPager and 0 before that.
     */
    private int horizontalMargins = 0;
    private PagerAdapter observedAdapter;
    private final DataSetObserver tabMarginObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();

            applyTabMargins();
        }
    };

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    //read attributes from xml file
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, com.brarera.store.PMIAPPM06543.R.styleable.CustomTabLayout);
        try {
            tabMargin = (int) attributes.getDimension(com.brarera.store.PMIAPPM06543.R.styleable.CustomTabLayout_tabMargin, 0);
        } finally {
            attributes.recycle();
        }
    }

    public interface AnimationFinishListener {
        void onFinish();
    }

    public void animateMarginsOut(AnimationFinishListener finishListener) {
        if (getTabCount() > 0) {
            // Screen width minus this layout's margins, split evenly across the tabs. Both
            // operands are ints, so the division truncates before widening: 1080 px, no margins
            // and 4 tabs give 270.
            double tabWidth = (getContext().getResources().getDisplayMetrics().widthPixels - horizontalMargins) / getTabCount();
            // The fraction of a tab's width taken by the resting margin: 24 px over 270 gives
            // about 0.089. The margin starts growing only once the animation progress passes this
            // fraction.
            double ratio = tabMargin / tabWidth;
            View tab;
            LinearLayout.LayoutParams params;
            for (int i = 0; i < getTabCount(); i++) {
                tab = ((ViewGroup) getChildAt(0)).getChildAt(i);
                params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                params.setMargins(0, 0, tabMargin, 0);
                params.weight = 1;
                final LinearLayout.LayoutParams finalParams = params;
                final View finalTab = tab;
                Animation tabAnimation = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        // Until the progress exceeds ratio, the tab keeps its resting margin and
                        // weight 1. After that, the end margin grows toward a full tab width while
                        // the weight falls toward 0. At progress 0.5 with a 270 px tab, the margin
                        // is 135 and the weight 0.5.
                        if (ratio < interpolatedTime) {
                            finalParams.setMarginEnd((int) (tabWidth * interpolatedTime));
                            finalParams.weight = 1 - interpolatedTime;
                        }
                        finalTab.setLayoutParams(finalParams);
                    }
                };
                tabAnimation.setDuration(animationDuration);
                // Staggers tabs by half the duration: with 300 ms, tab 0 starts at once and tab 2
                // starts at 300 ms.
                tabAnimation.setStartOffset((animationDuration * i) / 2);
                // Only the last tab gets the listener. It starts latest and all tabs share one
                // duration, so it ends last and finishListener fires once, after every tab has
                // finished.
                if (i == getTabCount() - 1) {
                    tabAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (finishListener != null) {
                                finishListener.onFinish();
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
                tab.startAnimation(tabAnimation);
            }

        }
    }

    public void animateTabsIn() {
        if (getTabCount() > 0) {
            double fullTabWidth = (getContext().getResources().getDisplayMetrics().widthPixels - horizontalMargins) / getTabCount();
            double ratio = tabMargin / fullTabWidth;
            View tab;
            LinearLayout.LayoutParams params;
            final double tabWidth = fullTabWidth;
            for (int i = 0; i < getTabCount(); i++) {
                tab = ((ViewGroup) getChildAt(0)).getChildAt(i);
                params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                // Each tab starts collapsed, with weight 0 and an end margin of a full tab width,
                // which matches the end state of animateMarginsOut.
                params.setMargins(0, 0, (int) fullTabWidth, 0);
                params.weight = 0f;
                final LinearLayout.LayoutParams finalParams = params;
                final View finalTab = tab;
                Animation tabAnimation = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        // While the remaining share (1 − progress) is at least ratio, the margin
                        // shrinks and the weight grows. After that, the tab snaps to its resting
                        // margin and weight 1; with a ratio of 0.089, this happens once progress
                        // passes about 0.911.
                        if (ratio <= 1 - interpolatedTime) {
                            finalParams.setMarginEnd((int) (tabWidth * (1 - interpolatedTime)));
                            finalParams.weight = interpolatedTime;
                        } else {
                            finalParams.setMarginEnd(tabMargin);
                            finalParams.weight = 1;
                        }
                        finalTab.setLayoutParams(finalParams);
                    }
                };
                tabAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // When any tab's animation starts, the whole layout is set back to full
                        // opacity, posted to the UI thread queue.
                        post(() -> restoreAlpha());
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    private void restoreAlpha() {
                        setAlpha(1f);
                    }
                });
                tabAnimation.setDuration(animationDuration);
                tabAnimation.setStartOffset((animationDuration * i) / 2);
                tab.startAnimation(tabAnimation);
            }

        }
    }

    /**
     * Changes the existing params objects in place rather than setting new ones on the tabs.
     */
    public void applyTabMargins() {
        if (getTabCount() > 0) {
            View tab;
            LinearLayout.LayoutParams params;
            for (int i = 0; i < getTabCount(); i++) {
                tab = ((ViewGroup) getChildAt(0)).getChildAt(i);
                params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                params.setMargins(0, 0, tabMargin, 0);
            }
        }
    }

    /**
     * Gives each tab the given text with its index appended: "tab" yields "tab0", "tab1", and so
     * on.
     */
    public void setContentDescription(String contentDescription) {
        if (getTabCount() > 0) {
            for (int i = 0; i < getTabCount(); i++) {
                ((ViewGroup) getChildAt(0)).getChildAt(i).setContentDescription(contentDescription + i);
            }
        }
    }

    /**
     * tabPosition is 1-based: 1 targets the first tab, and 0 or values above the tab count do
     * nothing. The tab gets fresh zero-width, weight-1 params, with the margin on the left in
     * right-to-left layouts and on the right otherwise.
     */
    public void setTabMargin(int tabPosition) {
        if (tabPosition > 0 && tabPosition <= getTabCount()) {
            View tab = ((ViewGroup) getChildAt(0)).getChildAt(tabPosition - 1);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            if (this.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                params.setMargins(tabMargin, 0, 0, 0);
            } else {
                params.setMargins(0, 0, tabMargin, 0);
            }
            tab.setLayoutParams(params);
        }
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        setupWithViewPager(viewPager, true);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        // Removes the observer from any previously linked adapter before linking the new one. A
        // null pager or a pager without an adapter only unlinks.
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(tabMarginObserver);
            observedAdapter = null;
        }
        if (viewPager != null && viewPager.getAdapter() != null) {
            observedAdapter = viewPager.getAdapter();
            observedAdapter.registerDataSetObserver(tabMarginObserver);
        }
        super.setupWithViewPager(viewPager, autoRefresh);
        // getLayoutParams must already be non-null here. Margins are read only when the params
        // support them; otherwise horizontalMargins keeps its previous value.
        if (MarginLayoutParams.class.isAssignableFrom(getLayoutParams().getClass())) {
            MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
            horizontalMargins = params.getMarginStart() + params.getMarginEnd();
        }
    }
}
