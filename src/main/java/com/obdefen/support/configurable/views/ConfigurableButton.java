/*
 * Styles a button from a configuration map that ConfigurationManager supplies for its controlId,
 * section and synchronous params, and tracks whether a mandatory button has text. reset() is the
 * central path: it loads the map when none is held, picks up a date format, applies the map,
 * reinstalls the text watcher, reads "mandatory" and "error_text", re-applies XML background, text
 * colour and letter spacing, then recomputes validity. Each text change runs updateValidity, which
 * notifies the listener and calls validate to show either the valid image or the error state. The
 * error state works through the parent TextInputLayout's private error TextView, reached by
 * reflection. Constructors read XML attributes and call reset unless deferSetup is set.
 */
package com.obdefen.support.configurable.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.annotation.Nullable;

import com.brarera.store.PMIAPPM06543.R;

import com.obdefen.support.taskmanager.tasks.ViewImageTask;
import com.google.android.material.textfield.TextInputLayout;
import com.brarera.iqos.helpers.DeviceUtils;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import ui.binding.NinePatchHolder;
import ui.binding.SectionView;
import ui.binding.TextBinder;
import ui.binding.ValidatedField;
import ui.binding.ValidationListener;
import ui.binding.ValueField;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * A configurable Button whose styles are applied by the {@link ConfigurationManager}, with optional
 * validation feedback when placed inside a {@link TextInputLayout}.
 */
public class ConfigurableButton extends AppCompatButton implements SectionView, NinePatchHolder, ValidatedField, ValueField, TextBinder
{
    private static final String TAG = "ConfigurableButton";
    /**
     * Private field name inside TextInputLayout, read by reflection; if getDeclaredField throws,
     * the surrounding catch blocks skip the step silently.
     */
    private static final String ERROR_VIEW_FIELD = "mErrorView";

    private boolean reversed = false;
    /**
     * When true, the constructors skip reset(), so no configuration is applied until a caller runs
     * setMap, setSection, setTextSaveStyle or reset.
     */
    protected boolean deferSetup;
    /**
     * Map found under "error_text" in config, set only by reset when the parent is a
     * TextInputLayout; showErrorState does nothing with the layout while this is null.
     */
    private Map errorConfig;
    private boolean mandatory;
    private boolean valid;
    /**
     * Raw value from setValue; getValue prefers it over the text, and a Date is stored here as a
     * Joda DateTime.
     */
    private Object value;
    /**
     * A null config makes reset and setTextSaveStyle fetch the section config again using
     * getParams().
     */
    private Map<String, Object> config;
    private int[] ninePatchData;
    private String controlId;
    private String section;
    private boolean synchronous;
    private ValidationListener validationListener;
    private TextInputLayout inputLayout;
    private Drawable background;
    /**
     * readAttributes defaults these to -1, and the one-argument constructor leaves them at 0;
     * onAttachedToWindow applies only positive values.
     */
    private float fixedWidth, fixedHeight;
    private boolean underline;
    private ColorStateList textColor;
    private float letterSpacing;
    /**
     * readAttributes overwrites this with getString, which yields null when the attribute is
     * absent.
     */
    private String contentDescriptionKey = "";
    /**
     * Without this reference the previous watcher could not be removed, and each reset would add
     * one more updateValidity call per edit.
     */
    private TextWatcher validityWatcher;

    /**
     * Default pattern of two-digit month, day and year separated by slashes; applyDateFormat
     * replaces it when config holds a String "date_format".
     */
    private DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("MM/dd/yy");

    /**
     * No attributes are read here, so deferSetup is still false and reset always runs, with null
     * controlId and section in the params.
     */
    public ConfigurableButton(Context context)
    {
        super(context);
        if (!deferSetup)
        {
            reset();
        }
    }

    /**
     * Runs only while accessibility is enabled; otherwise the content description is left as it
     * was.
     */
    private void applyContentDescription()
    {
        if (DeviceUtils.isAccessibilityEnabled())
        {
            String contentDescription = ConfigurationManager.getInstance().localize(contentDescriptionKey);
            setContentDescription(contentDescription);
        }
    }

    /**
     * A missing or non-String "date_format" keeps the current formatter, so a pattern from an
     * earlier config stays in use after the map changes.
     */
    private void applyDateFormat()
    {
        if (config == null)
        {
            return;
        }

        Object o = config.get("date_format");

        if (o instanceof String)
        {
            dateFormatter = DateTimeFormat.forPattern((String) o);
        }
    }

    /**
     * Called only outside edit mode, so in the layout editor every field read here keeps its
     * declared default.
     */
    private void readAttributes(Context context, AttributeSet attrs)
    {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConfigurableButton);
        try
        {
            controlId = a.getString(R.styleable.ConfigurableButton_controlId);

            section = a.getString(R.styleable.ConfigurableButton_section);
            synchronous = a.getBoolean(R.styleable.ConfigurableButton_synchronous, true);

            // Resource id 0 means the attribute was not set, leaving ninePatchData untouched.
            int ninePatchRes = a.getResourceId(R.styleable.ConfigurableButton_ninePatch, 0);
            if (ninePatchRes != 0)
            {
                ninePatchData = getResources().getIntArray(ninePatchRes);
            }

            deferSetup = a.getBoolean(R.styleable.ConfigurableButton_deferSetup, false);

            // -1 is the "not set" marker that onAttachedToWindow checks by requiring a positive
            // size.
            fixedWidth = a.getDimension(R.styleable.ConfigurableButton_fixedWidth, -1f);
            fixedHeight = a.getDimension(R.styleable.ConfigurableButton_fixedHeight, -1f);

            background = a.getDrawable(R.styleable.ConfigurableButton_android_background);
            textColor = a.getColorStateList(R.styleable.ConfigurableButton_android_textColor);

            underline = a.getBoolean(R.styleable.ConfigurableButton_underlineOnPress, false);

            // reset copies this onto the view only while the view's own letter spacing is still 0.
            letterSpacing = a.getFloat(R.styleable.ConfigurableButton_android_letterSpacing, 0f);

            contentDescriptionKey = a.getString(R.styleable.ConfigurableButton_contentDescriptionKey);
        }
        finally
        {
            a.recycle();
        }
    }

    /**
     * Acts only when inputLayout was found and the button is mandatory; a non-mandatory button
     * never shows the valid or error visuals.
     */
    @Override
    public void validate()
    {
        if (inputLayout != null && isMandatory())
        {
            if (isValid())
            {
                showValidImage(inputLayout);
            }
            else
            {
                showErrorState(inputLayout);
            }
        }
    }

    /**
     * Hides the error view and clears the error message, then, independently of the layout, loads
     * the image named by the config's "image" key through ViewImageTask.
     */
    public void showValidImage(TextInputLayout inputLayout)
    {
        if (inputLayout != null && inputLayout.isErrorEnabled())
        {
            try
            {
                final Field tvField = TextInputLayout.class.getDeclaredField(ERROR_VIEW_FIELD);
                tvField.setAccessible(true);
                ((TextView) tvField.get(inputLayout)).setVisibility(View.GONE);
            }
            catch (Exception ignored)
            {
            }

            // Inside the error-enabled branch, so a layout with errors disabled keeps whatever
            // state it had.
            inputLayout.setError(null);
        }

        if (config != null)
        {
            Object imageKey = config.get("image");

            if (imageKey instanceof String)
            {
                String imagePath = ConfigurationManager.getInstance().getImagePath((String) imageKey);

                if (imagePath != null)
                {
                    new ViewImageTask(this, imagePath).run();
                }
            }
        }
    }

    /**
     * A stored value wins even if the text was later changed through setText; only when value is
     * null is the current text returned.
     */
    @Override
    public Object getValue()
    {
        if (value != null)
        {
            return value;
        }

        return getText().toString();
    }

    /**
     * Hides the error view until showErrorState needs it, widens it to MATCH_PARENT and styles it
     * with the given map; any reflection or styling failure is swallowed.
     */
    public void applyErrorTextStyle(TextInputLayout inputLayout, Map config)
    {
        if (inputLayout != null && config != null && inputLayout.isErrorEnabled())
        {
            try
            {
                final Field tvField = TextInputLayout.class.getDeclaredField(ERROR_VIEW_FIELD);
                tvField.setAccessible(true);
                TextView errorTextView = (TextView) tvField.get(inputLayout);
                errorTextView.setVisibility(GONE);
                ViewGroup.LayoutParams originalParams = errorTextView.getLayoutParams();
                originalParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                errorTextView.setLayoutParams(originalParams);
                ConfigurationManager.getInstance().applyViewConfig(errorTextView, config);
            }
            catch (Exception ignored)
            {
            }
        }
    }

    /**
     * Shows the layout error only when errorConfig exists, with start-aligned text and a localized
     * message when errorConfig "text" is a String; the "error_image" step below runs whenever
     * config is set.
     */
    public void showErrorState(TextInputLayout inputLayout)
    {
        if (inputLayout != null && inputLayout.isErrorEnabled() && errorConfig != null)
        {
            try
            {
                final Field tvField = TextInputLayout.class.getDeclaredField(ERROR_VIEW_FIELD);
                tvField.setAccessible(true);
                TextView errorTextView = (TextView) tvField.get(inputLayout);
                Object text = errorConfig.get("text");

                errorTextView.setVisibility(View.VISIBLE);
                errorTextView.setGravity(Gravity.START);
                errorTextView.setTextAlignment(TEXT_ALIGNMENT_VIEW_START);

                if (text instanceof String)
                {
                    inputLayout.setError(ConfigurationManager.getInstance().localize((String) text));
                }

                Drawable backgroundDrawable = getBackground();

                if (backgroundDrawable != null)
                {
                    backgroundDrawable.clearColorFilter();
                }
            }
            catch (Exception ignored)
            {
            }
        }

        if (config != null)
        {
            Object imageKey = config.get("error_image");

            if (imageKey instanceof String)
            {
                String imagePath = ConfigurationManager.getInstance().getImagePath((String) imageKey);

                if (imagePath != null)
                {
                    new ViewImageTask(this, imagePath).run();
                }
            }
        }
    }

    /**
     * Only a direct TextInputLayout parent is taken; a different parent leaves inputLayout as it
     * was, never cleared.
     */
    public void findInputLayout()
    {
        if (getParent() != null)
        {
            if (getParent() instanceof TextInputLayout)
            {
                inputLayout = (TextInputLayout) getParent();
            }
        }
    }

    /**
     * Valid is false only for an empty mandatory button: mandatory with text "" gives false, with
     * text "A" gives true. The listener is told on every call, even when validity did not change.
     */
    public void updateValidity()
    {
        if (getText().length() <= 0 && mandatory)
        {
            valid = false;
        }
        else
        {
            valid = true;
        }

        if (validationListener != null)
        {
            validationListener.onValidationChanged(valid);
        }

        validate();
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
     * Positive fixed sizes override the layout params in pixels; the float is truncated, so 48.7
     * becomes 48.
     */
    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        ViewGroup.LayoutParams params = getLayoutParams();

        if (fixedWidth > 0)
        {
            params.width = (int) fixedWidth;
        }

        if (fixedHeight > 0)
        {
            params.height = (int) fixedHeight;
        }

        setLayoutParams(params);
    }

    /**
     * Can only mark the button invalid; valid becomes true again only through updateValidity, and
     * the listener is not notified here.
     */
    public void setIsMandatory(boolean mandatory)
    {
        this.mandatory = mandatory;

        if (getText().length() == 0 && mandatory)
        {
            valid = false;
        }
    }

    /**
     * Sets the config map to the passed in map and re-applies the config
     *
     * @param map
     *     the new {@code Map} to be applies to styles
     */
    public void setMap(Map map)
    {
        // reset keeps a non-null map and applies it; passing null makes reset fetch the section
        // config instead.
        config = map;
        reset();
    }

    /**
     * Adds or clears the underline bit with OR and AND-NOT, leaving every other paint flag as it
     * was.
     */
    @Override
    public void setPressed(boolean pressed)
    {
        super.setPressed(pressed);
        if (underline)
        {
            if (pressed)
            {
                setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            else
            {
                setPaintFlags(getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            }
        }
    }

    /**
     * Sets the section for this view and clears the config map of this view so it can reload it
     *
     * @param section
     *     a new section for this view
     */
    @Override
    public void setSection(String section)
    {
        // Clearing config forces reset to fetch the map for the new section rather than re-apply
        // the old one.
        this.section = section;
        config = null;
        reset();
    }

    /**
     * Sets the text; if a config map is available, the text is stored in a copy of it and the config is
     * re-applied so the configured styles are kept.
     *
     * @param text the new text
     */
    @Override
    public void setTextSaveStyle(CharSequence text)
    {
        // The text travels through applyConfiguration under the "text" key so the configured
        // styles are applied with it; the map is copied first so the put does not change the map
        // it came from.
        if (config == null)
        {
            config = ConfigurationManager.getInstance().getSectionConfig(getParams());
        }

        if (config == null)
        {
            super.setText(text);
        }
        else
        {
            config = new HashMap<>(config);
            config.put("text", text);
            reset();
        }
    }

    /**
     * Sets the value for this {@link ConfigurableButton}
     *
     * @param value the {@link Object} to set as the value
     */
    @Override
    public void setValue(Object value)
    {
        // A Date is converted to DateTime before formatting; values of other types, including
        // null, are stored without changing the text, and a null value makes getValue fall back to
        // the text.
        this.value = value;
        if (value instanceof String)
        {
            setTextSaveStyle((String) value);
        }
        else if (value instanceof Date)
        {
            this.value = new DateTime(value);
            setTextSaveStyle(dateFormatter.print((DateTime) this.value));
        }
        else if (value instanceof DateTime)
        {
            setTextSaveStyle(dateFormatter.print((DateTime) value));
        }
    }

    /**
     * Resets the state of this views styles and attributes based on its section and set config map.
     */
    @Override
    public void reset()
    {
        // Safe to call repeatedly: the watcher is swapped rather than added, and the config is
        // fetched only when none is held.
        if (config == null)
        {
            config = ConfigurationManager.getInstance().getSectionConfig(getParams());
        }
        applyDateFormat();
        ConfigurationManager.getInstance().applyConfiguration(this, config, getParams());
        // Each reset() replaces the watcher of the previous one. Text changes re-run
        // updateValidity(), which also calls validate().
        removeTextChangedListener(validityWatcher);
        addTextChangedListener(validityWatcher = new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                updateValidity();
            }
        });

        // Only a Boolean "mandatory" entry changes the mandatory flag; any other type leaves it
        // untouched.
        if (config != null && config.containsKey("mandatory"))
        {
            Object o = config.get("mandatory");

            if (o instanceof Boolean)
            {
                setIsMandatory((Boolean) o);
            }
        }

        // inputLayout is bound and errors enabled only when "error_text" exists; the error text is
        // styled only when that entry is a Map.
        if (getParent() != null && getParent() instanceof TextInputLayout)
        {
            if (config != null && config.containsKey("error_text"))
            {
                inputLayout = (TextInputLayout) getParent();
                inputLayout.setErrorEnabled(true);
                Object error = config.get("error_text");

                if (error instanceof Map)
                {
                    errorConfig = (Map) error;
                    applyErrorTextStyle(inputLayout, errorConfig);
                }
            }
        }

        if (!isInEditMode())
        {
            applyContentDescription();
        }

        // Applied after applyConfiguration, so XML background and text colour take precedence over
        // whatever the configuration set.
        if (background != null)
        {
            setBackground(background);
        }

        if (textColor != null)
        {
            setTextColor(textColor);
        }

        if (getLetterSpacing() == 0)
        {
            setLetterSpacing(letterSpacing);
        }

        // Runs last so validity and the listener reflect the mandatory flag and text set above.
        updateValidity();
    }

    /**
     * In edit mode attributes are skipped but deferSetup stays false, so reset still runs.
     */
    public ConfigurableButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if (!isInEditMode())
        {
            readAttributes(context, attrs);
        }

        if (!deferSetup)
        {
            reset();
        }
    }

    public ConfigurableButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
        {
            readAttributes(context, attrs);
        }

        if (!deferSetup)
        {
            reset();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isReversed()
    {
        return reversed;
    }

    /**
     * @param nineData sets the {@code int} array {@link #ninePatchData} for this {@link ConfigurableButton}
     */
    @Override
    public void setNinePatchData(int[] nineData)
    {
        ninePatchData = nineData;
    }

    /**
     * @return true if this {@link ConfigurableButton} is mandatory
     */
    public boolean isMandatory()
    {
        return mandatory;
    }

    /**
     * @return the {@link String} key from the config {@link Map}
     */
    @Override
    public String getKey()
    {
        // Throws NullPointerException when config is null and ClassCastException when "key" holds
        // a non-String.
        return (String) config.get("key");
    }

    /**
     * Returns the held map itself, so changes made by the caller are seen by the next reset.
     */
    public Map<String, Object> getMap()
    {
        return config;
    }

    /**
     * @return the nine-patch data associated with this {@link ConfigurableButton}
     */
    @Override
    public int[] getNinePatchData()
    {
        return ninePatchData;
    }

    /**
     * @return the string section associated with this {@link ConfigurableButton}
     */
    @Nullable
    @Override
    public String getSection()
    {
        return section;
    }

    /**
     * @return true if this {@link ConfigurableButton} is valid
     */
    @Override
    public boolean isValid()
    {
        return valid;
    }

    /**
     * Set the map without running setup
     * @param map from which to read styles
     */
    public void setMapWithoutSetUp(Map map)
    {
        // No reset runs here; the map takes effect at the next reset, setTextSaveStyle or setValue
        // call.
        this.config = map;
    }

    @Override
    public void setReversed(Boolean reverse)
    {
        // A null argument leaves the reversed flag unchanged.
        if (reverse != null)
        {
            this.reversed = reverse;
        }
    }

    /**
     * This method sets a {@link ConfigurableButton}'s text by a localization key
     *
     * @param key a {@link String} key
     */
    @Override
    public void setTextByKey(String key)
    {
        // Goes through setTextSaveStyle, so the localized text is applied with the configured
        // styles kept.
        setTextSaveStyle(ConfigurationManager.getInstance().localize(key));
    }

    /**
     * Sets the validation listener for this {@link ConfigurableButton}
     *
     * @param validationListener the listener to set
     */
    @Override
    public void setValidationChangeListener(ValidationListener validationListener)
    {
        this.validationListener = validationListener;
    }
}
