/*
 * Image view measured with its width spec on both axes, so its height follows the width limit.
 */
package com.brarera.iqos.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * When the width spec is EXACTLY, both sides resolve to that size and the view is square.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //make image to be square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
