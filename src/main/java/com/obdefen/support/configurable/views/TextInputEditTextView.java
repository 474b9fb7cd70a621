/*
 * Edit text that checks its content against an optional regular expression and can add a custom
 * error drawable state. Validation and the error state are independent: isValid only reports a
 * result, and callers decide when to call setError.
 */
package com.obdefen.support.configurable.views;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.brarera.store.PMIAPPM06543.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class TextInputEditTextView extends AppCompatEditText {
    private static final int[] ERROR_STATE_SET = {R.attr.state_error};
    private static final int ERROR_STATE_SET_COUNT = 1;

    private String validationRegexp;
    private boolean hasError = false;

    public TextInputEditTextView(Context context) {
        super(context);
    }

    public TextInputEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The whole text must match, as Matcher.matches requires: with "[0-9]{4}", "1234" is valid and
     * "12345" is not.
     */
    public boolean isValid() {
        return matchesRegexp(getText());
    }

    private boolean matchesRegexp(Editable editable) {
        // No pattern, or a pattern that fails to compile, counts as valid. The pattern is compiled
        // again on each call.
        if (validationRegexp != null) {
            try {
                Pattern pattern = Pattern.compile(validationRegexp);
                Matcher matcher = pattern.matcher(editable);
                return matcher.matches();
            } catch (PatternSyntaxException e) {
                return true;
            }
        }
        return true;
    }

    public void setValidationRegexp(String validationRegexp) {
        this.validationRegexp = validationRegexp;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot so that mergeDrawableStates has room to add the error state.
        int[] res = super.onCreateDrawableState(extraSpace + ERROR_STATE_SET_COUNT);
        if (hasError) {
            View.mergeDrawableStates(res, ERROR_STATE_SET);
        }
        return res;
    }

    public void setError(boolean error) {
        hasError = error;
        // Rebuilds the drawable state so the error state appears or disappears at once.
        refreshDrawableState();
    }
}
