/*
 * Health warning layout that collapses to zero size unless the configured hw_mode matches its
 * position attribute. The position comes from XML, the mode from the section config, and onMeasure
 * checks the pair after each measure pass.
 */
package com.brarera.iqos.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.obdefen.support.configurable.views.ConfigurableRelativeLayout;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;

import java.util.HashMap;

import resources.R;

/*
 * Class used to display the configurable Health Warning view when necessary.
 */
public class HealthWarningView2 extends ConfigurableRelativeLayout {

    /**
     * Position values from the attribute; the default 0 matches neither, so such a view always
     * collapses.
     */
    private static final int CONTENT_BOTTOM_MODE = 1;
    private static final int SCREEN_BOTTOM_MODE = 2;

    private int position;
    private String hwMode;

    public HealthWarningView2(Context context) {
        super(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HealthWarning);
        try {
            this.position = a.getInteger(0, 0);
        } finally {
            a.recycle();
        }
    }

    private void updateVisibility() {
        // Visible only for "content_bottom" with position 1 or "screen_bottom" with position 2;
        // any other pair, including a null mode, sets a 0 × 0 size.
        if ((hwMode == null || !hwMode.equals("content_bottom") || position != CONTENT_BOTTOM_MODE) &&
                (hwMode == null || !hwMode.equals("screen_bottom") || position != SCREEN_BOTTOM_MODE)) {
            setMeasuredDimension(0,0);
        }
    }

    public void loadHwMode() {
        // With no section the previous mode is kept.
        if (section != null) {
            Object value = ConfigurationManager.getInstance().getSectionValue(section, "hw_mode");
            // The config value must be a String or null, or the cast throws.
            hwMode = (String)value;
        }
    }

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = super.getParams();
        // Whatever the superclass puts under "section", lookups made through these params use
        // GLOBAL.
        params.put("section", "GLOBAL");
        return params;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super so it can replace the measured size.
        updateVisibility();
    }

    @Override
    public void setSection(String section) {
        this.section = section;
        loadHwMode();
        updateVisibility();
    }

    public HealthWarningView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        loadHwMode();
    }

    public HealthWarningView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        loadHwMode();
    }
}
