package com.obdefen.support.configurable.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import androidx.annotation.Nullable;

import com.brarera.store.PMIAPPM06543.R;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;

import java.util.HashMap;
import java.util.Map;

import ui.binding.HintBinder;
import ui.binding.SectionView;
import ui.binding.ValidationListener;
import ui.binding.ValueField;

/**
 * A configurable auto-complete view whose styles are applied by the {@link ConfigurationManager}.
 */
public class ConfigurableAutoCompleteTextView extends AppCompatAutoCompleteTextView implements SectionView, ValueField, HintBinder
{
    /**
     * Nullable until a map is loaded. Once set, reset() keeps reusing it and never reloads it.
     */
    protected Map map;
    private String section;
    private boolean synchronous;
    private String controlId;

    /**
     * This constructor neither reads attributes nor calls reset(), so no configuration is applied
     * until setMap() or setSection() is called.
     */
    public ConfigurableAutoCompleteTextView(Context context)
    {
        super(context);
    }

    public ConfigurableAutoCompleteTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The layout editor has no configuration to read, so setup is skipped there.
        if (!isInEditMode())
        {
            readAttributes(context, attrs);
            reset();
        }
    }

    public ConfigurableAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
        {
            readAttributes(context, attrs);
            reset();
        }
    }

    private void readAttributes(Context context, AttributeSet attrs)
    {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConfigurableAutoCompleteTextView);
        try
        {
            // The indices are positions in the styleable array. Synchronous defaults to true when
            // the attribute is absent.
            controlId = a.getString(R.styleable.ConfigurableAutoCompleteTextView_controlId);

            section = a.getString(R.styleable.ConfigurableAutoCompleteTextView_section);
            synchronous = a.getBoolean(R.styleable.ConfigurableAutoCompleteTextView_synchronous, true);
        }
        finally
        {
            a.recycle();
        }
    }

    /**
     * @return the associated {@code String} parameters
     */
    @Override
    public HashMap<String, String> getParams()
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("controlId", controlId);
        params.put("section", section);
        params.put("synchronous", Boolean.toString(synchronous));
        return params;
    }

    /**
     * Sets the associated {@code Map}
     *
     * @param map the {@code Map}
     */
    public void setMap(Map map)
    {
        this.map = map;
        reset();
    }

    /**
     * @return {@link #section}
     */
    @Nullable
    @Override
    public String getSection()
    {
        return section;
    }

    /**
     * Sets the {@link #section}
     *
     * @param section a {@code String}
     */
    @Override
    public void setSection(String section)
    {
        // The map is not cleared here. A map that is already loaded stays, and only the params
        // passed to applyConfiguration change.
        this.section = section;
        reset();
    }

    /**
     * @return {@code false} - this view will never be reversed
     */
    @Override
    public boolean isReversed()
    {
        return false;
    }

    /**
     * Sets the reversed {@code boolean} - this has no meaning for this view
     *
     * @param isReversed {@code null} accepted
     */
    @Override
    public void setReversed(Boolean isReversed)
    {

    }

    /**
     * @return a {@code null} {@code String} - this view does not have a key.
     */
    @Override
    public String getKey()
    {
        return null;
    }

    /**
     * Sets the text of the {@link ValueField}
     *
     * @param value {@link String} to set
     */
    @Override
    public void setValue(Object value)
    {
        // Any non-String value fails the cast with a ClassCastException.
        setText((String) value);
    }

    /**
     * @return the current text of this view in a {@code String} {@code Object}
     */
    @Override
    public Object getValue()
    {
        return getText().toString();
    }

    /**
     * @return {@code false} - not applicable
     */
    @Override
    public boolean isValid()
    {
        // Always false, so callers cannot treat this view as valid.
        return false;
    }

    /**
     * Not relevant to this view
     *
     * @param validationListener the new listener for a view's validation state
     */
    @Override
    public void setValidationChangeListener(ValidationListener validationListener)
    {

    }

    /**
     * Forces this view to validate itself on demand - not relevant to this view
     */
    @Override
    public void validate()
    {

    }

    /**
     * Loads the config map if needed and applies it to this view
     */
    @Override
    public void reset()
    {
        if (map == null)
        {
            // Loaded only once. Later calls reuse the same map.
            map = ConfigurationManager.getInstance().getSectionConfig(getParams());
        }
        ConfigurationManager.getInstance().applyConfiguration(this, map, getParams());
    }

    /**
     * Sets the hint of this view by a {@code String} key
     *
     * @param key
     *     the {@code String} key
     */
    @Override
    public void setHintByKey(String key)
    {
        setHint(ConfigurationManager.getInstance().localize(key));
    }
}
