/*
 * Wraps an edit text with a separate floating hint label and an error label, all inflated from one
 * layout. Construction first reads XML attributes into the edit text, then copies its hint into
 * the label and installs an internal focus listener. That listener blanks the edit text's own hint
 * and, when the field is empty, slides the label over the field or back to its resting place. When
 * focus leaves a non-empty field, it checks the text against an optional regular expression.
 * setText reruns the same listener whenever the text switches between empty and non-empty, so the
 * label also follows changes made in code.
 */
package com.obdefen.support.configurable.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.store.PMIAPPM06543.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class ConfigurableTextInputView extends RelativeLayout {

    private final ConfigurableTextView hintView;
    private final TextInputEditTextView editText;
    private final ConfigurableTextView errorView;
    /**
     * Null means every text is valid. It is set through setValidationRegexp and compiled anew on
     * each check.
     */
    private String validationRegexp;
    /**
     * Read from the animationEnabled attribute, default true. When false, the hint animations run
     * with zero duration, so the label still jumps to its end position.
     */
    private boolean animationEnabled = true;
    /**
     * External listener that the internal focus listener forwards to. It receives the edit text as
     * the view, not this layout.
     */
    private View.OnFocusChangeListener focusChangeListener;

    public ConfigurableTextInputView(Context context) {
        this(context, null);
    }

    public ConfigurableTextInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfigurableTextInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this makes the layout's children direct children of this view, so the three
        // findViewById calls below find them.
        View rootView = inflater.inflate(R.layout.text_input_view_layout, this, true);
        hintView = rootView.findViewById(R.id.hint);
        editText = rootView.findViewById(R.id.edit_text);
        errorView = rootView.findViewById(R.id.error);

        // Must run before initHintAndFocus, which copies the hint and checks the text that the
        // attributes have just set.
        readAttributes(context, attrs);
        initHintAndFocus();
    }

    /**
     * Keeps only the class and variation bits, so flags such as no-suggestions do not hide a
     * password type. Example: TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD is 0x81; adding
     * TYPE_TEXT_FLAG_NO_SUGGESTIONS gives 0x80081, and the mask brings it back to 0x81, a match.
     * An input type of 0, the default when the attribute is absent, never matches.
     */
    static boolean isPasswordInputType(int inputType) {
        final int variation =
                inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation
                == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation
                == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation
                == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    /**
     * The label takes the edit text's hint and starts hidden. A null or empty hint leaves the
     * label's text and visibility untouched.
     */
    private void initHintAndFocus() {

        final CharSequence hintText = editText.getHint();
        if (hintText != null) {
            String hint = hintText.toString();
            if (!hint.isEmpty()) {
                hintView.setText(hint);
                hintView.setVisibility(GONE);
            }
        }

        // Text already present, such as from android:text, makes the label visible at once instead
        // of waiting for a focus change.
        if (editText.getText() != null) {
            if (!editText.getText().toString().isEmpty())
                hintView.setVisibility(VISIBLE);
        }

        // internalFocusListener is declared at the end of the class, but as a field initializer it
        // is set before the constructor body runs, so it is non-null here.
        editText.setOnFocusChangeListener(internalFocusListener);
    }

    private void readAttributes(Context context,
                                AttributeSet attrs) {
        // The TypedArray is recycled in the finally block whether or not a setter throws.
        final TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ConfigurableTextInputView);

        // Attributes are read by their index in R.styleable.ConfigurableTextInputView
        try {
            if (typedArray.getString(R.styleable.ConfigurableTextInputView_android_text)
                    != null)
                editText.setText(typedArray.getString(R.styleable.ConfigurableTextInputView_android_text));

            if (typedArray.getString(R.styleable.ConfigurableTextInputView_android_hint)
                    != null)
                editText.setHint(typedArray.getString(R.styleable.ConfigurableTextInputView_android_hint));

            animationEnabled = typedArray.getBoolean(R.styleable.ConfigurableTextInputView_animationEnabled, true);

            // Password types keep the field's own input type and only get masking, a single line
            // and a Done action. Any other value that is set is passed to setInputType.
            if (isPasswordInputType(typedArray.getInt(R.styleable.ConfigurableTextInputView_android_inputType, 0))) {
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                editText.setSingleLine(true);
                editText.setTransformationMethod(new PasswordTransformationMethod());
            } else if (typedArray.hasValue(R.styleable.ConfigurableTextInputView_android_inputType)) {
                editText.setInputType(typedArray.getInt(R.styleable.ConfigurableTextInputView_android_inputType, 0));
            }

            // Zero doubles as the absent value, so an explicit maxLines of 0 is ignored.
            if (typedArray.getInt(R.styleable.ConfigurableTextInputView_android_maxLines, 0) != 0) {
                editText.setMaxLines(typedArray.getInt(R.styleable.ConfigurableTextInputView_android_maxLines, 0));
            }

            // Applied after the password branch, so an explicit imeOptions value replaces the Done
            // action set for password fields.
            if (typedArray.getInt(R.styleable.ConfigurableTextInputView_android_imeOptions, 0) != 0) {
                editText.setImeOptions(typedArray.getInt(R.styleable.ConfigurableTextInputView_android_imeOptions, 0));
            }

            // Read after android:hint, so a localized hint from hintKey replaces a plain hint from
            // android:hint.
            if (typedArray.getString(R.styleable.ConfigurableTextInputView_hintKey) != null)
                editText.setHint(ConfigurationManager.getInstance().localize(typedArray.getString(R.styleable.ConfigurableTextInputView_hintKey)));

            // Only the error text is set here. The error label's visibility is left to setError
            // and the focus listener.
            if (typedArray.getString(R.styleable.ConfigurableTextInputView_errorKey) != null) {
                String stringKey = typedArray.getString(R.styleable.ConfigurableTextInputView_errorKey);
                errorView.setText(ConfigurationManager.getInstance().localize(stringKey));
            }
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * matches() needs the whole text to fit the pattern. With \d{4}, "1234" is valid but "12345"
     * is not.
     */
    private boolean validate(Editable editable) {
        if (validationRegexp == null)
            return true;

        try {

            Matcher matcher = Pattern.compile(validationRegexp).matcher(editable);
            return matcher.matches();
        } catch (PatternSyntaxException e) {
            // An invalid expression does not block the input
            return true;
        }
    }

    public void setValidationRegexp(String expression) {
        this.validationRegexp = expression;
    }

    /**
     * A null or empty message clears the label text, hides the label and resets the edit text's
     * error state. Any other message shows it.
     */
    public void setError(String error) {
        if (error != null && !error.isEmpty()) {
            errorView.setText(error);
            errorView.setVisibility(VISIBLE);
            editText.setError(true);
        }
        else {
            errorView.setText("");
            errorView.setVisibility(GONE);
            editText.setError(false);
        }
    }

    /**
     * Changes only the floating label, not the edit text's own hint. Focus is cleared first; if
     * the field had focus, this runs the focus listener before the new text is set.
     */
    public void setHint(String hint) {
        editText.clearFocus();
        hintView.setText(hint);
    }

    /**
     * Checks the current text without changing the error label or the edit text's error state.
     */
    public boolean isValid() {
        final Editable editable = editText.getText();
        return validate(editable);
    }

    /**
     * Also registered on this layout through super, so the listener can be called for both this
     * view and the inner edit text.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
        super.setOnFocusChangeListener(focusChangeListener);
        this.focusChangeListener = focusChangeListener;
    }

    private class HintFocusChangeListener implements OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (focusChangeListener != null) {
                focusChangeListener.onFocusChange(v, hasFocus);
            }

            // The edit text's own hint is blanked on every focus change, leaving the label as the
            // only hint shown.
            editText.setHint("");
            if (editText.getText() == null || editText.getText().toString().isEmpty()) {
                hintView.setVisibility(VISIBLE);
                Animation animation;
                if (hasFocus) {
                    // On focus, the label starts over the text area, at the edit text's x plus its
                    // left padding and centred vertically in it, then slides to its layout
                    // position. Example: edit text y 40, height 48 and label height 16 give a
                    // start y of 40 + (48 - 16) / 2 = 56. The division is on ints, so an odd
                    // difference drops half a pixel.
                    animation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, editText.getX() + editText.getPaddingLeft(), TranslateAnimation.ABSOLUTE, (float) 0, TranslateAnimation.ABSOLUTE, editText.getY() + (editText.getHeight() - hintView.getHeight()) / 2, TranslateAnimation.ABSOLUTE, (float) 0);
                } else {
                    // Losing focus with an empty field runs the same path backwards, ending over
                    // the text area.
                    animation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, (float) 0, TranslateAnimation.ABSOLUTE, editText.getX() + editText.getPaddingLeft(), TranslateAnimation.ABSOLUTE, (float) 0, TranslateAnimation.ABSOLUTE, editText.getY() + (editText.getHeight() - hintView.getHeight()) / 2);
                }

                if (animationEnabled) {
                    animation.setDuration(300L);
                } else {
                    animation.setDuration(0L);
                }
                animation.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
                // fillAfter keeps the label drawn at the end offset. Without it, the label would
                // snap back to its layout position when the animation finishes.
                animation.setFillAfter(true);

                hintView.startAnimation(animation);
            } else {
                // Validation runs only when focus leaves a non-empty field. An empty field never
                // shows the validation error here.
                if (!hasFocus) {
                    final boolean isValid = validate(editText.getText());
                    errorView.setVisibility(isValid ? View.GONE : View.VISIBLE);
                    editText.setError(!isValid);
                }

                // Text is present, so the hint stays shown
                hintView.setVisibility(VISIBLE);
            }
        }
    }

    public void setInputType(int type){
        editText.setInputType(type);
    }

    public Editable getText(){
        return editText.getText();
    }

    public void setText(String text){
        // Emptiness before and after is compared so the listener runs only when the label needs to
        // move. Example: going from "" to "abc" while unfocused gives wasEmpty true and isEmpty
        // false, so the listener runs with hasFocus false, validates the text and keeps the label
        // shown.
        boolean wasEmpty = editText.getText() == null || editText.getText().toString().isEmpty();

        editText.setText(text);

        // text must not be null, because isEmpty is called on it directly.
        boolean isEmpty = text.isEmpty();

        // The forced call also reaches any external focus listener, even though focus did not
        // change.
        if (isEmpty != wasEmpty)
            internalFocusListener.onFocusChange(editText, editText.hasFocus());
    }

    private final OnFocusChangeListener internalFocusListener = new HintFocusChangeListener();
}
