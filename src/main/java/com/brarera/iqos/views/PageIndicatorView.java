/*
 * Draws one dot per page of a pager adapter, centred in the view, with a filled inner dot that
 * cross-fades from the previously selected page to the newly selected one. Binding a ViewPager
 * only adds page-change and adapter-change listeners and sets looping mode, so the adapter itself
 * has to be supplied through setAdapter. Page selection starts a short alpha animation whose
 * updates, like adapter data-set changes and adapter swaps, redraw the view. The data-set observer
 * is registered and unregistered across setAdapter, attach and detach, with a flag so it is never
 * registered twice. In looping mode the last slot is drawn as a plus sign instead of a dot.
 */
package com.brarera.iqos.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.animation.BezierInterpolators;
import com.brarera.store.PMIAPPM06543.R;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {
    private Paint unselectedPaint;
    private Paint selectedPaint;
    private RectF rect;

    private int selectedSize;
    private int dotSize;
    private int maxSpacing;

    @Nullable
    private PagerAdapter adapter;

    /**
     * Redraws whenever the adapter reports a data change, so the dot count follows the adapter's
     * current count.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            invalidate();
        }
    };
    /**
     * Tracks whether dataSetObserver is currently registered on adapter, so detach, re-attach and
     * adapter swaps never register it twice or unregister it when it is not registered.
     */
    private boolean observerRegistered;

    /**
     * Both positions start at 0, so before any selection the first dot is drawn fully selected.
     */
    private int selectedPosition;
    private int previousPosition;

    /**
     * Opacity of the previously selected dot during a transition; it runs from 255 down to 0, and
     * the newly selected dot uses 255 minus this value.
     */
    private int alpha = 255;
    private boolean looping;

    public PageIndicatorView(Context context) {
        super(context);
        loadDimens(context);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadDimens(context);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadDimens(context);
    }

    /**
     * Called from every constructor; it reads the three sizes in pixels and builds the
     * anti-aliased inactive and active paints once, which onDraw then reuses.
     */
    private void loadDimens(Context context) {
        dotSize = context.getResources().getDimensionPixelSize(R.dimen.indicator_static_size);
        selectedSize = context.getResources().getDimensionPixelSize(R.dimen.indicator_dynamic_size);
        this.maxSpacing = context.getResources().getDimensionPixelSize(R.dimen.indicator_static_max_distance);

        unselectedPaint = new Paint();
        unselectedPaint.setColor(ResourcesCompat.getColor(context.getResources(), R.color.indicator_inactive, null));
        unselectedPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        selectedPaint = new Paint();
        selectedPaint.setColor(ResourcesCompat.getColor(context.getResources(), R.color.indicator_active, null));
        selectedPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        rect = new RectF();
    }

    public void setViewPager(ViewPager pager) {
        bindPager(pager, false);
    }

    /**
     * Moves the observer from the old adapter to the new one; passing null only unregisters and
     * leaves the view drawing nothing.
     */
    public void setAdapter(@Nullable PagerAdapter adapter) {
        if (this.adapter != null && observerRegistered) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
            observerRegistered = false;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
            observerRegistered = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers the observer that onDetachedFromWindow removed, and redraws because the
        // data may have changed while detached.
        if (adapter != null && !observerRegistered) {
            adapter.registerDataSetObserver(dataSetObserver);
            observerRegistered = true;
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adapter != null && observerRegistered) {
            adapter.unregisterDataSetObserver(dataSetObserver);
            observerRegistered = false;
        }
    }

    public void bindPager(ViewPager pager, boolean looping) {
        pager.addOnAdapterChangeListener(this);
        pager.addOnPageChangeListener(this);
        this.looping = looping;
    }

    @Override
    public void onPageSelected(int position) {
        // Without an adapter the selection is ignored entirely, so selectedPosition is not updated
        // either.
        if (adapter != null) {
            animateTo(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void animateTo(int position) {
        // Shifting the old selection into previousPosition before overwriting it is what lets
        // onDraw fade one dot out while the other fades in.
        this.previousPosition = selectedPosition;
        this.selectedPosition = position;

        // Animates alpha from 255 to 0 over 200 ms; each frame stores the value and invalidates,
        // so onDraw sees the transition step by step.
        ValueAnimator interpolator = ValueAnimator.ofInt(0xFF, 0);
        interpolator.setInterpolator(BezierInterpolators.easeInOut());
        interpolator.setDuration(200);
        interpolator.addUpdateListener(animation -> onAlphaUpdate(animation));
        interpolator.start();
    }

    private void onAlphaUpdate(ValueAnimator animation) {
        alpha = (int) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int canvasWidth = getWidth();
        int canvasHeight = getHeight();

        // Centres the dot vertically; the inner dimensions below set how far each arm of the plus
        // is inset, for example a dotSize of 10 gives 4, leaving a bar 2 px thick.
        int dotTop = (canvasHeight - dotSize) / 2;
        int dotInnerDimen = (int) (dotSize / 2.5);
        int selectedInnerDimen = (int) (selectedSize / 2.5);

        // With zero or one page nothing is drawn, which also keeps the division by count - 1 below
        // from dividing by zero.
        if (adapter != null && adapter.getCount() > 1) {
            int count = adapter.getCount();

            int dotRight;

            // Spacing is the leftover width shared between the gaps, for example width 100,
            // dotSize 10 and count 4 give 60 / 3 = 20 px, then capped at maxSpacing.
            int freeSpace = canvasWidth - dotSize * count;
            int maxFreeSpace  = (count - 1);
            int calculatedSpacing = freeSpace / maxFreeSpace;

            // A negative value means the dots alone are wider than the view, so they are drawn
            // touching and overflow the right edge.
            if (calculatedSpacing < 0) {
                calculatedSpacing = 0;
            } else {
                calculatedSpacing = Math.min(calculatedSpacing, maxSpacing);
            }

            // The row is centred by starting at half the unused width; with maxSpacing 16 in the
            // example above, takenWidth is 40 + 48 = 88 and the first dot starts at x = 6.
            int takenWidth = dotSize * count + calculatedSpacing * maxFreeSpace;
            int freeWidth = Math.max(0, (canvasWidth - takenWidth));
            int rightMost = freeWidth / 2;

            for (int i = 0; i < count; i++) {
                if (i == count - 1 && looping) { // draw plus sign instead of a regular dot if loop mode is selected &&
                    // it's the last dot
                    dotRight = rightMost + dotSize;

                    //draw inactive plus
                    canvas.drawRect(rightMost, dotTop + dotInnerDimen, dotRight, dotTop + dotSize - dotInnerDimen,
                            unselectedPaint);
                    canvas.drawRect(rightMost + dotInnerDimen, dotTop, dotRight - dotInnerDimen, dotTop + dotSize,
                            unselectedPaint);
                } else {
                    rect.set(rightMost, dotTop, rightMost + dotSize, dotTop + dotSize);
                    canvas.drawOval(rect, unselectedPaint);
                }

                // Both the new and the previous selection are drawn so they can cross-fade; when
                // they are the same page only one inner dot results.
                if (i == selectedPosition || i == previousPosition) { // draw inner plus/dot for selected/previous
                    // position
                    int activeTop = dotTop + (dotSize - selectedSize) / 2;
                    // Centres the selected marker, of size selectedSize, inside the outer dot's
                    // box.
                    int activeLeft = rightMost + (dotSize - selectedSize) / 2;
                    int activeBottom = activeTop + selectedSize;
                    int activeRight = activeLeft + selectedSize;

                    // The same page for both gets full opacity, the new page fades in as 255 -
                    // alpha and the old one fades out as alpha, for example 127 and 128 halfway
                    // through.
                    int selectedAlpha = i == selectedPosition ? (i == previousPosition ? 0xFF : 0xFF - alpha) : alpha;
                    selectedPaint.setAlpha(selectedAlpha);

                    if (i == count - 1 && looping) {
                        //draw active plus
                        canvas.drawRect(activeLeft, activeTop + selectedInnerDimen, activeRight, activeBottom -
                                selectedInnerDimen, selectedPaint);
                        canvas.drawRect(activeLeft + selectedInnerDimen, activeTop, activeRight - selectedInnerDimen,
                                activeBottom, selectedPaint);
                    } else {
                        rect.set(activeLeft, activeTop, activeRight, activeBottom);
                        canvas.drawOval(rect, selectedPaint);
                    }
                }

                // Advances to the left edge of the next dot.
                rightMost += dotSize;
                rightMost += calculatedSpacing;
            }
        }
    }

    @Override
    public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
        // Only redraws; the new pager adapter is not stored, so the drawn count still comes from
        // the adapter given to setAdapter.
        invalidate();
    }
}
