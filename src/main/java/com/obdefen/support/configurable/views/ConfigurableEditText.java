/*
 * An EditText that takes its settings from a configuration map found by controlId and section, and
 * keeps track of whether its content is valid. The constructors read the XML attributes and,
 * unless deferSetup is set, call reset. reset looks up the map if none is cached and applies it.
 * It then reads "mandatory", binds to a surrounding TextInputLayout when the map has "error_text",
 * and recomputes validity. Validity is also recomputed on focus loss and in setValue. Each
 * recompute notifies the listener, shows or clears the error and error image through markValid or
 * markInvalid, and refreshes the drawable state so the Valid attribute state follows.
 */
package com.obdefen.support.configurable.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.obdefen.support.taskmanager.tasks.ViewImageTask;
import com.google.android.material.textfield.TextInputLayout;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.views.BigInputView;
import com.brarera.store.PMIAPPM06543.R;


import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ui.binding.HintBinder;
import ui.binding.NinePatchHolder;
import ui.binding.SectionView;
import ui.binding.ValidationListener;
import ui.binding.ValueField;

public class ConfigurableEditText extends androidx.appcompat.widget.AppCompatEditText implements SectionView, NinePatchHolder, ValueField, HintBinder {
    private static final String logTag = "ConfigurableEditText";
    private String controlId;
    private String section;
    private boolean deferSetup;
    private boolean synchronous;
    private boolean reversed;
    private boolean valid = true;
    private boolean mandatory;
    private Map errorMap;
    private TextInputLayout errorLayout;
    private String validationRegexp;
    private int[] ninePatchData;
    private ValidationListener validationListener;
    protected Map configMap;
    /**
     * Custom drawable state that onCreateDrawableState adds when the field is valid or empty, so
     * selectors in the background can react to it.
     */
    private static final int[] validStateSet = {R.attr.Valid};

    public ConfigurableEditText(Context context) {
        super(context);
    }

    /**
     * Matches against the whole text, not a substring. Multi-line fields compile with DOTALL so
     * '.' also crosses line breaks: ".+" matches "a\nb" in a multi-line field but not in a
     * single-line one.
     */
    private boolean matchesPattern(String pattern) {
        if (getText() != null) {
            String text = getText().toString();
            boolean isMultiLine = ((getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0);
            if (isMultiLine) {
                Pattern p = Pattern.compile(pattern, Pattern.DOTALL);
                Matcher m = p.matcher(text);
                return m.matches();

            } else {
                // String.matches compiles the pattern without flags, so '.' stops at a line break
                // here.
                return text.matches(pattern);
            }
        }

        // Nothing to validate without text
        return true;
    }

    /**
     * The indices are positions in R.styleable.ConfigurableEditText and must follow that
     * array's order. synchronous defaults to true and deferSetup to false.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConfigurableEditText);
        try {
            controlId = a.getString(R.styleable.ConfigurableEditText_controlId);
            section = a.getString(R.styleable.ConfigurableEditText_section);
            deferSetup = a.getBoolean(R.styleable.ConfigurableEditText_deferSetup, false);
            synchronous = a.getBoolean(R.styleable.ConfigurableEditText_synchronous, true);

            // A resource id of 0 means the attribute is absent, and ninePatchData then stays null.
            int patchArray = a.getResourceId(R.styleable.ConfigurableEditText_ninePatch, 0);
            if (patchArray != 0) {
                ninePatchData = getResources().getIntArray(patchArray);
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * Rules: a non-mandatory field is always valid, even if the regexp would fail. An empty
     * mandatory field is invalid. A non-empty mandatory field is valid when there is no regexp or
     * the regexp matches. Example: mandatory with "\\d{4}" gives "1234" valid and "12a4" invalid.
     */
    private void updateValidity() {
        if (!mandatory || getText() == null || getText().length() <= 0) {
            valid = !mandatory;
        } else {
            valid = validationRegexp == null || matchesPattern(validationRegexp);
        }

        if (validationListener != null) {
            validationListener.onValidationChanged(valid);
        }

        // The error display is updated before refreshDrawableState, and both run after valid is
        // set, so onCreateDrawableState reads the new value.
        validate();
        refreshDrawableState();
    }

    @Override
    public void validate() {
        // Does nothing until reset has bound errorLayout, and nothing for optional fields.
        if ((errorLayout != null) && isMandatory()) {
            if (isValid()) {
                markValid(errorLayout);
            } else {
                markInvalid(errorLayout);
            }
        }
    }

    /**
     * Turns off the layout's error and loads the "image" entry from the config map through
     * ViewImageTask. run() is called directly on the current thread. An exception from
     * setErrorEnabled is ignored.
     */
    public void markValid(TextInputLayout widget){
        if(widget != null){
            if(widget.isErrorEnabled()){
                try{
                    widget.setErrorEnabled(false);
                } catch (Exception ignored){

                }
                // The error text is cleared only when the error had been enabled.
                widget.setError(null);
            }
        }

        if (configMap != null) {
            Object image = configMap.get("image");
            Object type = configMap.get("type");
            if (image instanceof String) {
                String url;
                if ((url = ConfigurationManager.getInstance().getImagePath((String) image)) != null) {
                    new ViewImageTask(this, url).run();
                }
            }

            // Only a "big_input" control that is also a BigInputView gets its error flag cleared.
            if ("big_input".equals(type) && (this instanceof BigInputView)) {
                ((BigInputView) this).setHasErrors(false);
            }
        }

        invalidate();
    }

    /**
     * Only turns off error display, and only when both arguments are non-null. The error text
     * itself is left as it is.
     */
    public void clearErrorState(TextInputLayout widget,Map errorMap){
        if((widget != null) && (errorMap != null)) {
            if (widget.isErrorEnabled()) {
                try{
                widget.setErrorEnabled(false);
                }catch(Exception e){

                }
            }
        }
    }

    /**
     * The error text comes from the "text" key of errorMap, localized. Any exception while setting
     * it is swallowed. The "error_image" entry and the BigInputView flag are then applied
     * independently of the layout.
     */
    public void markInvalid(TextInputLayout widget){
        if( (widget != null) && (errorMap != null)){
            try {
                widget.setErrorEnabled(true);
                Object textKey = errorMap.get("text");
                if (textKey instanceof String) {
                    widget.setError(ConfigurationManager.getInstance().localize((String) textKey));
                }
                Drawable background = getBackground();
                if (background != null) {
                    background.clearColorFilter();
                }
            } catch(Exception ignored) {

            }
        }

        if (configMap != null) {
            Object errorImage = configMap.get("error_image");
            Object type = configMap.get("type");
            if (errorImage instanceof String) {
                String url;
                if ((url = ConfigurationManager.getInstance().getImagePath((String) errorImage)) != null) {
                    new ViewImageTask(this, url).run();
                }
            }
            if ("big_input".equals(type) && (this instanceof BigInputView)) {
                ((BigInputView) this).setHasErrors(true);
            }
        }
        invalidate();
    }

    @Override
    public HashMap<String, String> getParams() {
        // These parameters identify the control in ConfigurationManager lookups. synchronous is
        // passed as "true" or "false".
        HashMap<String, String> map = new HashMap<>();
        map.put("controlId", controlId);
        map.put("section", section);
        map.put("synchronous", Boolean.toString(synchronous));
        return map;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the single Valid state that may be merged below.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        // Valid or empty fields get the Valid state
        if ((valid || (getText() != null && getText().length() == 0)) && !isDuplicateParentStateEnabled()) {
            mergeDrawableStates(drawableState, validStateSet);
        }

        return drawableState;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Validity is recomputed only when focus leaves the field, not on every keystroke.
        if (!focused) {
            updateValidity();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override
    public void setHintByKey(String key){
        setHint(ConfigurationManager.getInstance().localize(key));
    }

    public void setInvalidColor(String colorStr) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        int invalidColor = Color.parseColor(colorStr);
        Paint p = new Paint();
        p.setColor(invalidColor);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ep_border));
    }

    @Override
    public boolean isReversed() {
        return reversed;
    }

    /**
     * Turning mandatory on sets valid from emptiness alone, without the regexp, the listener or a
     * drawable refresh. Turning it off leaves valid unchanged until the next updateValidity.
     */
    public void setIsMandatory(boolean mandatory) {
        this.mandatory = mandatory;
        if (mandatory) {
            valid = getText() != null && getText().length() != 0;
        }
    }

    @Override
    public void setNinePatchData(int[] data) {
        ninePatchData = data;
    }

    @Override
    public void setSection(String section) {
        // Objects.equals also handles null sections.
        if (!com.annimon.stream.Objects.equals(this.section, section)) {
            // The cached map is dropped so reset looks up the map for the new section.
            this.configMap = null;
        }
        this.section = section;
        // reset runs even when the section did not change.
        reset();
    }

    @Override
    public void setValidationChangeListener(ValidationListener listener) {
        validationListener = listener;
    }

    @Override
    public void setReversed(Boolean value) {
        if (value != null) {
            reversed = value;
        }
    }

    @Override
    public void setValue(Object value) {
        // The value must be a String or null; any other type throws ClassCastException.
        setText((String)value);
        updateValidity();
    }

    public void setValidationRegexp(String validationRegexp) {
        this.validationRegexp = validationRegexp;
    }

    public ConfigurableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In edit mode the configuration lookup is skipped entirely.
        if (!isInEditMode()) {
            readAttributes(context, attrs);
            // With deferSetup, the caller must later call reset, setMap or setSection to configure
            // the view.
            if (!deferSetup) {
                reset();
            }
        }
    }

    public ConfigurableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            readAttributes(context, attrs);
            if (!deferSetup) {
                reset();
            }
        }
    }

    /**
     * Replaces the cached map and reapplies everything, including validity.
     */
    public void setMap(Map map) {
        configMap = map;
        reset();
    }

    /**
     * Applies values without caching the map and without recomputing validity.
     */
    public void applyMap(Map map) {
        ConfigurationManager.getInstance().applyValues(this, map);
    }

    public boolean isMandatory() {
        return mandatory;
    }

    @Override
    public String getKey() {
        return (String) configMap.get("key");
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

    public String getValidationRegexp() {
        return validationRegexp;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void reset() {
        if (configMap == null) {
            // The section lookup happens only when no map is cached; setSection clears the cache
            // and setMap replaces it.
            configMap = ConfigurationManager.getInstance().getSectionConfig(getParams());
        }
        ConfigurationManager.getInstance().applyConfiguration(this, configMap, getParams());

        if ((configMap != null) && configMap.containsKey("mandatory")) {
            Object mandatoryString = configMap.get("mandatory");
            // Only a Boolean value counts; a String such as "true" is ignored.
            if (mandatoryString instanceof Boolean) {
                setIsMandatory((Boolean) mandatoryString);
            }
        }

        // TextInputLayout wraps its EditText in an inner frame, so the layout is the grandparent.
        // When called from the constructor the parent is still null, so binding waits for a later
        // reset.
        if ((getParent() != null) && (getParent().getParent() instanceof TextInputLayout) && ((configMap != null) && configMap.containsKey("error_text"))) {
            errorLayout = (TextInputLayout) getParent().getParent();
            // If "error_text" is not a Map, error display stays enabled and errorMap keeps its
            // previous value.
            errorLayout.setErrorEnabled(true);
            Object errorMapObject = configMap.get("error_text");
            if (errorMapObject instanceof Map) {
                errorMap = (Map) errorMapObject;
                clearErrorState(errorLayout,errorMap);
            }
        }

        // Every reset ends with a fresh validity check, which also notifies the listener.
        updateValidity();
    }

    @Override
    public String getValue() {
        // Returns the current editable content as a String.
        return getText().toString();
    }
}
