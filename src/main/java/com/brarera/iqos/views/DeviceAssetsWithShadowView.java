/*
 * Paints a translucent black oval centred on the bottom edge, then lets DeviceAssetsView draw its
 * images over it. The oval's size follows the view's current size on every draw.
 */
package com.brarera.iqos.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.DeviceAssetsView;

/**
 * The device images of DeviceAssetsView standing on a soft oval shadow along the bottom edge.
 */
public class DeviceAssetsWithShadowView extends DeviceAssetsView {

    /**
     * The oval is 8% of the view's height tall and 60% of its width wide. In a 400 by 500 view it
     * spans 240 by 40, from (80, 460) to (320, 500).
     */
    private static final float SHADOW_HEIGHT_SHARE = 0.08f;
    private static final float SHADOW_WIDTH_SHARE = 0.6f;

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shadowBounds = new RectF();

    public DeviceAssetsWithShadowView(@NonNull Context context) {
        this(context, null);
    }

    public DeviceAssetsWithShadowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceAssetsWithShadowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An alpha of 40 out of 255 makes the black about 16% opaque.
        shadowPaint.setColor(Color.argb(40, 0, 0, 0));
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float width = getWidth() * SHADOW_WIDTH_SHARE;
        float height = getHeight() * SHADOW_HEIGHT_SHARE;
        shadowBounds.set((getWidth() - width) / 2f, getHeight() - height, (getWidth() + width) / 2f, getHeight());
        // The shadow is drawn before super.dispatchDraw, so the device images land on top of it.
        canvas.drawOval(shadowBounds, shadowPaint);
        super.dispatchDraw(canvas);
    }
}
