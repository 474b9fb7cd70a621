/*
 * An ImageView that takes its settings from an image map found by section and controlId. It can
 * blur bitmaps by a configured radius and draw a gradient over the image. The constructors only
 * read attributes. The first reset comes from the first changed layout, unless the layout is
 * locked, or from setSection or setControl. reset applies the map and picks up its "GRADIENT"
 * entry. The gradient paint is rebuilt whenever the size or setScale changes, and onDraw draws it
 * over the image.
 */
package com.obdefen.support.configurable.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.mediamanager.ImageEffects;

import com.brarera.store.PMIAPPM06543.R;

import java.util.HashMap;
import java.util.Map;

import ui.binding.NinePatchHolder;
import ui.binding.SectionView;

public class ConfigurableImageView extends androidx.appcompat.widget.AppCompatImageView implements SectionView, NinePatchHolder {
    private boolean reversed = false;
    private String section;
    private String controlId;
    private boolean synchronous = true;
    private int[] ninePatchData;
    /**
     * Makes onLayout trigger reset at most once for this instance.
     */
    private boolean layoutRequested = false;
    /**
     * Null when there is no gradient or the view has no size yet; onDraw then draws the image
     * alone.
     */
    Paint shaderPaint;
    private Map gradientMap;
    private Map controlMap;
    private boolean applyToParent = false;
    private boolean scaleFromBottom;
    private boolean layoutLocked;
    /**
     * Factors applied to the view size when the gradient is built. scaleY also sets the offset
     * when scaleFromBottom is on.
     */
    float scaleX = 1f;
    float scaleY = 1f;
    private final Context context;

    public ConfigurableImageView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The gradient is built at the scaled size: a 200x100 view with setScale(1, 0.5) gives a
     * 200x50 gradient area. A zero width or height drops the paint.
     */
    private void updateGradientPaint() {
        int width = getWidth();
        int height = getHeight();
        if (width > 0 && height > 0 && gradientMap != null) {
            shaderPaint = ImageEffects.buildGradientPaint(gradientMap, width * scaleX, height * scaleY);
        } else {
            shaderPaint = null;
        }
    }

    /**
     * The indices follow the R.styleable.ConfigurableImageView array order.
     */
    protected void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConfigurableImageView);
        try {
            controlId = a.getString(R.styleable.ConfigurableImageView_controlId);
            section = a.getString(R.styleable.ConfigurableImageView_section);
            applyToParent = a.getBoolean(R.styleable.ConfigurableImageView_applyToParent, false);
            scaleFromBottom = a.getBoolean(R.styleable.ConfigurableImageView_scaleFromBottom, false);
            synchronous = a.getBoolean(R.styleable.ConfigurableImageView_synchronous, true);

            int patchArray = a.getResourceId(R.styleable.ConfigurableImageView_ninePatch, 0);
            if (patchArray != 0) {
                ninePatchData = getResources().getIntArray(patchArray);
            }

            // When true, layout changes never trigger reset.
            layoutLocked = a.getBoolean(R.styleable.ConfigurableImageView_layoutLocked, false);
        } finally {
            a.recycle();
        }
    }

    public void setScale(float x, float y) {
        scaleX = x;
        scaleY = y;
        updateGradientPaint();
        invalidate();
    }

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("controlId", controlId);
        map.put("section", section);
        map.put("synchronous", Boolean.toString(synchronous));
        return map;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shaderPaint != null) {
            if (scaleFromBottom) {
                // A near-zero scaleY draws nothing. Otherwise the origin moves down by
                // height*(1-scaleY): a height of 100 with scaleY 0.25 shifts it by 75 px, so the
                // scaled gradient sits at the bottom.
                if (scaleY > 0.001) {
                    canvas.save();
                    canvas.translate(0, getHeight() * (1 - scaleY));
                    canvas.drawPaint(shaderPaint);
                    canvas.restore();
                }
            } else {
                canvas.drawPaint(shaderPaint);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a layout that changed triggers reset, and only the first such layout.
        if (changed && !isInEditMode() && !layoutLocked && !layoutRequested) {
            layoutRequested = true;
            reset();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateGradientPaint();
    }

    public void setControl(String controlId) {
        // reset runs only when the id actually changes, and the cached map is dropped so the new
        // control's map is looked up.
        if (!com.annimon.stream.Objects.equals(this.controlId, controlId)) {
            this.controlId = controlId;
            this.controlMap = null;
            reset();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // The image map is looked up on every call rather than taken from controlMap. When there
        // is no map, the drawable is set unchanged.
        Map config = ConfigurationManager.getInstance().findImageMap(section, controlId);
        if (config == null) {
            super.setImageDrawable(drawable);
            return;
        }
        // "radius" is parsed from its string form, so "12" gives 12f. A value that is not numeric
        // throws NumberFormatException.
        float blur = (config.get("radius") == null) ? 0 : Float.parseFloat(config.get("radius").toString());
        // Only bitmap drawables with a positive radius are blurred; every other drawable passes
        // through.
        if (drawable instanceof BitmapDrawable && blur > 0) {

            Bitmap bitmapToUse = ((BitmapDrawable) drawable).getBitmap();
            Bitmap blurredBitmap = ImageEffects.blur(context, bitmapToUse, blur);
            super.setImageDrawable(new BitmapDrawable(getResources(), blurredBitmap));
        } else {
            super.setImageDrawable(drawable);
        }
    }

    @Override
    public void setSection(String section) {
        if (!com.annimon.stream.Objects.equals(this.section, section)) {
            // The cached map is dropped so reset looks up the map for the new section.
            this.controlMap = null;
        }
        this.section = section;
        // reset runs even when the section did not change.
        reset();
    }

    public ConfigurableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // No reset here; the first changed layout performs it.
        if (!isInEditMode()) {
            readAttributes(context, attrs);
        }
    }

    public ConfigurableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (!isInEditMode()) {
            readAttributes(context, attrs);
        }
    }

    @Override
    public boolean isReversed() {
        return reversed;
    }

    @Override
    public void setNinePatchData(int[] data) {
        ninePatchData = data;
    }

    protected boolean isLayoutLocked() {
        return layoutLocked;
    }

    @Override
    public void reset() {
        // With no section and no cached map there is nothing to look up, so the view keeps its XML
        // state.
        if (section == null && controlMap == null) {
            return;
        }

        if (controlMap == null) {
            controlMap = ConfigurationManager.getInstance().findImageMap(section, controlId);
        }

        ConfigurationManager.getInstance().applyConfiguration(this, controlMap, getParams());

        if (controlMap != null) {
            // The key is upper-case "GRADIENT". When it is absent, a gradient set earlier stays in
            // effect.
            Object gradientObject = controlMap.get("GRADIENT");
            if (gradientObject instanceof Map) {
                gradientMap = (Map) gradientObject;
                updateGradientPaint();
            }
        }

        // The section config is also applied to the parent view, which is cast to View.
        if (applyToParent) {
            Map map = ConfigurationManager.getInstance().getSectionConfig(getParams());
            if (map != null) {
                ConfigurationManager.getInstance().applyToView((View) getParent(), map);
            }
        }
    }

    @Override
    public int[] getNinePatchData() {
        return ninePatchData;
    }

    @Nullable
    @Override
    public String getSection() {
        return section;
    }

    public String getmControlId() {
        return controlId;
    }

    /**
     * From now on, layout changes no longer call reset.
     */
    public void lockLayout() {
        layoutLocked = true;
    }

    public void setControlMap(Map controlMap) {
        // Stored without reset; it takes effect on the next reset.
        this.controlMap = controlMap;
    }

    @Override
    public void setReversed(Boolean value) {
        if(value != null){
            reversed = value;
        }
    }

}
