/*
 * A RelativeLayout section view whose contents are filled by ConfigurationManager from a control
 * id and section read from XML attributes. Filling runs once inflation finishes unless lazy
 * initialisation is set, and again on every section change; reset triggers it directly. The
 * reversed flag is only stored and reported back.
 */
package com.brarera.iqos.views.gallery;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;

import resources.R;
import ui.binding.SectionView;

import java.util.HashMap;

/**
 * Layout to place markup for showing Image Gallery.
 */
public class GalleryLayout extends RelativeLayout implements SectionView {

    private String controlId;
    private String section;

    private boolean lazyInit;
    private boolean reversed = false;

    public GalleryLayout(Context context) {
        super(context);
    }

    /**
     * Initializes the layout from XML attributes.
     */
    public GalleryLayout(Context context, AttributeSet attrs) {
        // Only this XML constructor reads attributes, so a layout built from code has a null
        // control id and section until setSection is called.
        super(context, attrs);

        // Attribute reading is skipped in the layout editor preview.
        if (!isInEditMode()) {
            readAttributes(context, attrs);
        }

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Values are read by position in the Gallery styleable: index 0 is the control id, 1 the
        // lazy flag and 2 the section.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.Gallery);

        try {
            controlId = arr.getString(0);
            section = arr.getString(2);
            lazyInit = arr.getBoolean(1, false);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            arr.recycle();
        }
    }

    @Override
    public HashMap<String, String> getParams() {
        // A missing attribute leaves a null value stored under its key.
        HashMap<String, String> params = new HashMap<>();
        params.put("controlId", controlId);
        params.put("section", section);
        return params;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // With lazyInit set, nothing is filled until setSection or reset is called.
        if (!lazyInit) {
            reset();
        }
    }

    @Override
    public void setSection(String section) {
        this.section = section;
        this.reset();
    }

    @Override
    public boolean isReversed() {
        return this.reversed;
    }

    @Override
    @Nullable
    public String getSection() {
        return section;
    }

    @Override
    public void setReversed(@Nullable Boolean reversed) {
        // A null argument leaves the current value unchanged.
        if (reversed != null) {
            this.reversed = reversed;
        }
    }

    @Override
    public void reset() {
        ConfigurationManager.getInstance().fill(this, getParams());
    }
}
