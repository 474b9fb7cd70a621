/*
 * Image view that reads a mirroring flag, a fallback drawable and an accessibility text key from
 * XML attributes when it is built, then sets a localized content description if accessibility is
 * on. On every draw it swaps in the fallback drawable when the configuration enables alternative
 * images, and applies the mirroring flag to whatever drawable is shown. setAccessibilityTextKey
 * lets code replace the key later and refreshes the description.
 */
package com.brarera.iqos.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.DeviceUtils;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;

import resources.R;

public class ConfigurableAppCompatImageView extends AppCompatImageView {

    private Drawable fallbackDrawable;
    private boolean mirrored;
    private String accessibilityTextKey = "";

    public ConfigurableAppCompatImageView(@NonNull Context context) {
        this(context, null);
    }

    public ConfigurableAppCompatImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfigurableAppCompatImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Skipped in the layout editor, so attributes are not read and no localization runs there.
        if (!isInEditMode()) {
            readAttributes(context, attrs);
            applyAccessibilityText();
        }
    }

    private void applyAccessibilityText() {
        updateContentDescription();
    }

    private void updateContentDescription() {
        // When accessibility is off the content description is left as it was before.
        if (DeviceUtils.isAccessibilityEnabled()) {
            setContentDescription(ConfigurationManager.getInstance().localize(accessibilityTextKey));
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConfigurableAppCompatImageView);
        try {
            mirrored = a.getBoolean(1, false);
            fallbackDrawable = a.getDrawable(2);
            // getString returns null when the attribute is absent, which replaces the empty
            // default.
            accessibilityTextKey = a.getString(0);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Checked on each draw, so while alternative images stay enabled the fallback also
        // replaces any drawable set later by code.
        if (ConfigurationManager.getInstance().isAlternativeImagesEnabled() && fallbackDrawable != null) {
            setImageDrawable(fallbackDrawable);
        }

        if (getDrawable() != null) {
            // Reapplied before every draw because the drawable may have been swapped since the
            // last one.
            getDrawable().setAutoMirrored(mirrored);
        }
        super.onDraw(canvas);
    }

    public void setAccessibilityTextKey(@Nullable String accessibilityTextKey) {
        this.accessibilityTextKey = accessibilityTextKey;
        updateContentDescription();
    }
}
