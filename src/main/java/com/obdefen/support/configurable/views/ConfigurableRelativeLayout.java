/*
 * RelativeLayout that styles itself from a configuration map looked up by its section, and draws a
 * gradient over its content when that map has a GRADIENT entry. Attributes are read and reset() is
 * run only when the view is inflated from XML outside edit mode; the one-argument constructor does
 * neither. reset() fetches the map, applies it through the configuration manager with the view's
 * params, and prepares a gradient paint. setMap replaces the map and reapplies it.
 */
package com.obdefen.support.configurable.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.mediamanager.ImageEffects;

import java.util.HashMap;
import java.util.Map;

import ui.binding.SectionView;

public class ConfigurableRelativeLayout extends RelativeLayout implements SectionView {
    protected String controlId;
    protected String section;
    private boolean reversed = false;
    /**
     * Defaults to true when the attribute is absent; here it is only passed on as text in
     * getParams.
     */
    private boolean synchronous;
    /**
     * Cached section configuration. reset() looks it up only while this is null, so after the
     * first lookup only setMap replaces it.
     */
    private Map map;
    /**
     * Non-null only after reset() has found a GRADIENT entry, and onDraw paints the gradient only
     * while it is set.
     */
    private Paint gradientPaint;

    @Override
    public boolean isReversed() {
        return reversed;
    }

    @Override
    public void setReversed(Boolean isReversed) {
        if (isReversed != null) {
            this.reversed = isReversed;
        }
    }

    public ConfigurableRelativeLayout(Context context) {
        super(context);
    }

    public ConfigurableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public ConfigurableRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            readAttributes(context, attrs);
            reset();
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, com.brarera.store.PMIAPPM06543.R.styleable.ConfigurableRelativeLayout);
        try {
            controlId = a.getString(com.brarera.store.PMIAPPM06543.R.styleable.ConfigurableRelativeLayout_controlId);
            section = a.getString(com.brarera.store.PMIAPPM06543.R.styleable.ConfigurableRelativeLayout_section);
            synchronous = a.getBoolean(com.brarera.store.PMIAPPM06543.R.styleable.ConfigurableRelativeLayout_synchronous, true);
        } finally {
            a.recycle();
        }
    }

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("controlId", controlId);
        params.put("section", section);
        params.put("synchronous", Boolean.toString(synchronous));
        return params;
    }

    @Nullable
    @Override
    public String getSection() {
        return section;
    }

    @Override
    public void setSection(String section) {
        this.section = section;
        reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (gradientPaint != null) {
            // The paint is rebuilt from the current canvas width and height on every draw; a null
            // result skips the drawing.
            gradientPaint = ImageEffects.buildGradientPaint((Map)(this.map.get("GRADIENT")), canvas.getWidth(), canvas.getHeight());
            if (gradientPaint != null) {
                canvas.drawPaint(gradientPaint);
            }
        }
    }

    @Override
    public void reset() {
        ConfigurationManager configurationManager = ConfigurationManager.getInstance();

        HashMap<String, String> params = getParams();

        // The lookup uses the section from getParams, so with a null section the map stays unset
        // unless setMap supplied one.
        if (params.get("section") != null && map == null) {
            map = configurationManager.getSectionConfig(params);
        }

        if (map != null) {
            configurationManager.applyConfiguration(this, map, params);

            if (map.containsKey("GRADIENT")) {
                gradientPaint = ImageEffects.createGradientPaint(getContext(), (Map)(map.get("GRADIENT")));
            }
        }
    }

    public void setMap(Map map) {
        this.map = map;
        reset();
    }
}
