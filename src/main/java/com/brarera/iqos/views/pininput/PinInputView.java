/*
 * Builds a row of single-character text fields that together collect a PIN, and reports the PIN's
 * value and validity. Construction reads the layout attributes, then looks up a section
 * configuration keyed by controlId, section and synchronous; a missing or invisible section hides
 * the view and builds no fields. Each field sends its text changes, keys and editor actions back
 * to this view. The view then moves focus between fields, re-checks validity against the mandatory
 * flag and a regexp, and notifies the validation, PIN-entered and keyboard listeners. The PIN is
 * read back by joining the text of every EditText child in order.
 */
package com.brarera.iqos.views.pininput;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableEditText;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.store.PMIAPPM06543.R;


import java.util.HashMap;
import java.util.Map;

import ui.binding.SectionView;
import ui.binding.ValidatedField;
import ui.binding.ValidationListener;

public class PinInputView extends LinearLayout implements TextWatcher, View.OnKeyListener, SectionView, TextView.OnEditorActionListener, ValidatedField {

    /**
     * Extra drawable state merged in while the PIN is valid; fields show it because they duplicate
     * this view's state.
     */
    private static final int[] VALID_STATE_ATTRS = {R.attr.Valid};
    /**
     * Editable and length seen at the last handled afterTextChanged, so a repeat callback with the
     * same field and length does not move focus twice; onKey clears them.
     */
    private Editable lastEditable;
    private int lastLength;

    private int[] fieldIds;
    private String section;
    private int fieldHeight;
    private boolean synchronous;
    private int fieldWidth;
    private ValidationListener validationListener;
    private boolean reversed = false;
    /**
     * Starts false, so the first check that finds the PIN valid fires the listener and redraws.
     */
    private boolean valid;

    private OnEditorActionListener keyboardActionListener;
    private String controlId;
    // Default field count until the configured "inputs_number" is read
    private Integer inputCount = 10;
    /**
     * Taken from the last field built, or set directly; null makes any non-empty PIN valid.
     */
    private String validationRegexp;

    private PinEnteredListener pinEnteredListener;

    private boolean mandatory;

    public PinInputView(Context context) {
        super(context);

        initView(null);
    }

    public PinInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(attrs);
    }

    public PinInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);
    }

    /**
     * Puts a spacer between each pair of fields, so n fields give 2n - 1 children (4 fields, 3
     * spacers); each field holds at most one character.
     */
    private void createInputs() {
        for (int i = 0; i < inputCount; i++) {
            ConfigurableEditText editText = new ConfigurableEditText(getContext());
            editText.setSelectAllOnFocus(true);
            editText.setGravity(Gravity.CENTER);
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setOnEditorActionListener(this);
            editText.setPadding(0, 0, 0, 0);
            editText.setCursorVisible(false);
            editText.setDuplicateParentStateEnabled(true);
            editText.setOnKeyListener(this);
            editText.addTextChangedListener(this);
            editText.setNinePatchData(fieldIds);
            editText.applyMap(ConfigurationManager.getInstance().getSectionConfig(getParams()));
            editText.setFilters(createFilters());
            // Overwritten on each pass, so the last field's value is kept.
            validationRegexp = editText.getValidationRegexp();

            addView(editText, createFieldParams());
            if (i != inputCount - 1) {
                addView(new View(getContext()), createWeightParams());
            }
        }
    }

    private LinearLayout.LayoutParams createWeightParams() {
        // Zero width with weight 1 makes the spacers share the leftover width equally while the
        // fields keep a fixed width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, fieldHeight);
        params.weight = 1;
        return params;
    }

    /**
     * Attributes come first because getParams builds the configuration key from them; reset must
     * precede createInputs so the configured count replaces the default 10.
     */
    private void initView(AttributeSet attrs) {
        if (attrs != null) {
            readAttributes(getContext(), attrs);
        }
        ConfigurationManager manager = ConfigurationManager.getInstance();
        Map<String, Object> map = manager.getSectionConfig(getParams());
        if (map == null || !manager.isVisible(map)) {
            this.setVisibility(GONE);
            return;
        }
        setOrientation(LinearLayout.HORIZONTAL);

        setOnClickListener(v -> showKeyboard(v));

        reset();

        createInputs();
    }

    private void showKeyboard(View view) {
        Context context = getContext();
        InputMethodManager imm = ((InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE));
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private LinearLayout.LayoutParams createFieldParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(fieldWidth, fieldHeight);
        return params;
    }

    private InputFilter[] createFilters() {
        return new InputFilter[]{new InputFilter.LengthFilter(1)};
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Indexes 0 to 5 are the control id, the nine-patch int array, the section, the height,
        // the width and synchronous (true when absent); dimensions are truncated to whole pixels.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DynamicPinInput);
        try {
            controlId = array.getString(0);
            section = array.getString(2);
            synchronous = array.getBoolean(5, true);

            int arrayResId = array.getResourceId(1, 0);
            if (arrayResId != 0) {
                fieldIds = getResources().getIntArray(arrayResId);
            }

            fieldWidth = (int) array.getDimension(4, 0);
            fieldHeight = (int) array.getDimension(3, 0);
        } finally {
            array.recycle();
        }
    }

    /**
     * An empty PIN is valid only when not mandatory; otherwise the whole PIN must match the
     * regexp, if one is set: with [0-9]{4}, "12" fails and "1234" passes. The listener and
     * drawable state refresh only when validity flips.
     */
    private void updateValidity() {
        boolean wasValid = valid;

        String pin = getPin();
        if (pin.isEmpty()) {
            valid = !mandatory;
        } else {
            valid = validationRegexp == null || pin.matches(validationRegexp);
        }

        if (valid != wasValid) {
            if (validationListener != null) {
                validationListener.onValidationChanged(valid);
            }
            refreshDrawableState();
        }
    }

    @Override
    public void afterTextChanged(Editable sender) {
        // onTextChanged has already updated validity. When nothing in this view has focus, no
        // focus moves and no one is notified.
        View current = findFocus();
        if (current != null && (lastEditable != sender || lastLength != sender.length())) {
            lastEditable = sender;
            lastLength = sender.length();

            View next;
            // A typed character moves focus right, and a cleared field moves it left.
            if (sender.length() > 0) {
                next = current.focusSearch(View.FOCUS_RIGHT);
            } else {
                next = current.focusSearch(View.FOCUS_LEFT);
            }
            if (next != null) {
                next.requestFocus();
            }
            if (pinEnteredListener != null) {
                // Comparing the PIN length with inputCount tells whether every field is filled.
                pinEnteredListener.onPinEntered(getPin(), inputCount);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Validity is re-checked on every change, before afterTextChanged moves focus and reports
        // the PIN.
        updateValidity();
    }

    public PinInputView clearPin() {
        // Clearing each field fires the text watchers, so validity is re-checked.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                ((EditText) getChildAt(i)).setText("");
            }
        }
        return this;
    }

    public PinInputView focusFirst() {
        // When inputs were built, the first child is a field; a hidden view has none.
        View view = getChildAt(0);
        if (view != null) {
            view.requestFocus();
        }
        return this;
    }

    public String getPin() {
        StringBuilder builder = new StringBuilder();
        // Spacers fail the EditText check, and empty fields add nothing, so the result can be
        // shorter than inputCount.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                builder.append(((EditText) getChildAt(i)).getText().toString());
            }
        }
        return builder.toString();
    }

    @Override
    public HashMap<String, String> getParams() {
        // Key for every section-configuration lookup in this view, built from the current
        // controlId, section and synchronous.
        HashMap<String, String> params = new HashMap<>();
        params.put("controlId", controlId);
        params.put("section", section);
        params.put("synchronous", Boolean.toString(synchronous));
        return params;
    }

    @Override
    public String getKey() {
        return (String) ConfigurationManager.getInstance().getSectionConfig(getParams()).get("key");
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
    protected int[] onCreateDrawableState(int extraSpace) {
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (valid) {
            View.mergeDrawableStates(drawableState, VALID_STATE_ATTRS);
        }
        return drawableState;
    }

    @Override
    public Object getValue() {
        return null;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    @Override
    public boolean isReversed() {
        return this.reversed;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public boolean onKey(View view, int key, KeyEvent event) {
        // Delete on an already empty field changes no text, so afterTextChanged would not move
        // focus. On key up this moves focus left, forgets the last edit so the next change is
        // handled, and consumes the event.
        if (((EditText) view).getText().toString().length() == 0 && key == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
            View previous = view.focusSearch(View.FOCUS_LEFT);
            if (previous != null) {
                previous.requestFocus();
            }
            lastEditable = null;
            lastLength = 0;
            return true;
        }
        return false;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any field's Done action hands the whole PIN to the listener; without a listener, false
        // leaves the default handling.
        return keyboardActionListener != null && keyboardActionListener.onKeyboardAction(getPin(), actionId, event);
    }

    public void setIsMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setOnKeyboardAction(final OnEditorActionListener keyboardActionListener) {
        this.keyboardActionListener = keyboardActionListener;
    }

    public void setOnPinEnteredListener(final PinEnteredListener pinEnteredListener) {
        this.pinEnteredListener = pinEnteredListener;
    }

    @Override
    public void setReversed(Boolean reversed) {
        if (reversed != null) {
            this.reversed = reversed;
        }
    }

    @Override
    public void setSection(String section) {
        this.section = section;
        // Rereads the count and the mandatory flag for the new section; fields already built are
        // neither added nor removed.
        reset();
    }

    @Override
    public void setValidationChangeListener(final ValidationListener listener) {
        this.validationListener = listener;
    }

    @Override
    public void validate() {

    }

    public void setValidationRegexp(String validationRegexp) {
        this.validationRegexp = validationRegexp;
    }

    @Override
    public void reset() {
        // When the section exists, inputs_number must be numeric text, since Integer.parseInt
        // throws on null or non-numeric input; mandatory changes only when its key is present, and
        // its value must then be a Boolean.
        Map<String, Object> map = ConfigurationManager.getInstance().getSectionConfig(getParams());
        if (map != null) {
            inputCount = Integer.parseInt((String) map.get("inputs_number"));
        }
        if (map != null && map.containsKey("mandatory")) {
            mandatory = (Boolean) map.get("mandatory");
        }
    }
}
