/*
 * Map fragment that reads a control id, a section name and a reversed flag from its layout
 * attributes when it is inflated. It reports the control id and section as params. setSection
 * stores an override that getSection prefers over the attribute section. isReversed reports only
 * what setReversed stored, starting from false.
 */
package com.brarera.iqos.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.SupportMapFragment;

import java.util.HashMap;

import ui.binding.SectionView;
import resources.R;

public class ConfigurableMapFragment extends SupportMapFragment implements SectionView {


    protected String section;
    protected boolean reversedFromAttributes;
    protected String sectionOverride;
    protected String controlId;
    private boolean reversed = false;

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("controlId", controlId);
        // Puts the attribute section here, not the override from setSection.
        map.put("section", section);
        return map;
    }

    @Override
    public void reset() {

    }

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);

        // Attributes are read only on XML inflation, so a fragment created in code keeps a null
        // controlId and section.
        readAttributes(activity, attrs);
    }

    protected void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Fragment);
        try {
            controlId = a.getString(3);
            section = a.getString(5);
            reversedFromAttributes = a.getBoolean(4, false);
        } finally {
            a.recycle();
        }
    }

    @Override
    public boolean isReversed() {
        return reversed;
    }

    @Nullable
    @Override
    public String getSection() {
        return sectionOverride != null ? sectionOverride : section;
    }


    @Override
    public void setReversed(Boolean value) {
        // A null value leaves the current flag unchanged.
        if (value != null) {
            reversed = value;
        }
    }

    @Override
    public void setSection(String section) {
        // Stored apart from section; getSection returns it in place of section once set.
        sectionOverride = section;
    }
}
