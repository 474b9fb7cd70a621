/*
 * A TextView that takes its text settings from a configuration map found by controlId and section.
 * It localizes keys, renders simple HTML with newlines turned into <br>, and makes links
 * clickable. setTextSaveStyle stores new text under "text" in a copy of the map, then calls reset
 * to reapply the whole map, so configured styling survives a text change. reset looks up the map
 * when none is cached, applies it, falls back to the XML letter spacing, and sets accessibility
 * properties. onTextChanged turns link handling on or off depending on whether the text holds URL
 * or clickable spans.
 */
package com.obdefen.support.configurable.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.DeviceUtils;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

import com.brarera.store.PMIAPPM06543.R;

import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import ui.binding.SectionView;
import ui.binding.TextBinder;

public class ConfigurableTextView extends androidx.appcompat.widget.AppCompatTextView implements SectionView, TextBinder {

    private boolean reversed = false;
    private String section;
    private String controlId;
    private String actionType;
    private boolean underlineOnPress;
    private boolean deferSetup, headingAccessibility;
    private float letterSpacing;
    private Map<String,Object> map;
    /**
     * TypedArray.getString returns null for an absent attribute, so after readAttributes this can
     * be null instead of "".
     */
    private String contentDescriptionKey = "";
    private final String className = ConfigurableTextView.class.getSimpleName();

    public ConfigurableTextView(Context context) {
        this(context, null);
    }

    private void applyAccessibility() {
        // Heading and description are set only when DeviceUtils reports accessibility as enabled.
        if (DeviceUtils.isAccessibilityEnabled()) {
            ViewCompat.setAccessibilityHeading(this, headingAccessibility);
            setContentDescription(ConfigurationManager.getInstance().localize(contentDescriptionKey));
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConfigurableTextView);
        try {
            controlId = a.getString(R.styleable.ConfigurableTextView_controlId);
            section = a.getString(R.styleable.ConfigurableTextView_section);
            deferSetup = a.getBoolean(R.styleable.ConfigurableTextView_deferSetup, false);
            underlineOnPress = a.getBoolean(R.styleable.ConfigurableTextView_underlineOnPress, false);
            // Read with a default of 0 and used by reset only as a fallback.
            letterSpacing = a.getFloat(R.styleable.ConfigurableTextView_android_letterSpacing, 0);
            headingAccessibility =  a.getBoolean(R.styleable.ConfigurableTextView_headingAccessibility,false);
            contentDescriptionKey = a.getString(R.styleable.ConfigurableTextView_contentDescriptionKey);
        } finally {
            a.recycle();
        }
    }

    public void applyMap(Map map) {
        ConfigurationManager.getInstance().applyClickableText(this, map);
        // "action_type" must be a String or absent. This map is not stored in the map field.
        this.actionType = (String) map.get("action_type");
    }

    /**
     * Clears the cached map without calling reset; the next reset or setTextSaveStyle looks it up
     * again.
     */
    public void setIdentifiers(String section, String controlId){
        this.section = section;
        this.controlId = controlId;
        this.map = null;
    }

    public final void setFormattedText(@Nullable String key, @Nullable  ChargerDevice chargerDevice) {
        // A null device gives an empty name. The localized text is used as a format with the name
        // as its only argument: "Pair your %s" becomes "Pair your " plus the name.
        String name = chargerDevice == null ? "" : DeviceNameHelper.getLocalizedDeviceName(chargerDevice.getPlatform());
        String text = ConfigurationManager.getInstance().localize(key);
        try{
            // A malformed format throws IllegalFormatException, and the unformatted localized text
            // is kept.
            text = String.format(text,name);
        }catch(IllegalFormatException e){

        }
        setTextSaveStyle(text);
    }

    public void setLinkText(CharSequence text,Runnable action) {
        //parse html tags along with text \n
        Spanned sp = Html.fromHtml(text.toString().replace("\n", "<br>"));

        final SpannableString s = new SpannableString(sp);
        final ClickableSpan link = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }
        };

        //get string to make clickable
        String clickableText = ConfigurationManager.extractBoldText(text);

        //Clickable range for Full Text
        int[] indexes = ConfigurationManager.indexRange(s.toString(), clickableText);

        if (!s.toString().contains(clickableText)) {

        }
        s.setSpan(link, indexes[0], indexes[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // onTextChanged sees the ClickableSpan in the new text and also sets the link color.
        setMovementMethod(LinkMovementMethod.getInstance());
        super.setText(s);
    }

    public void setLinkTextByKey(@Nullable String key, Runnable action){
        setLinkText(ConfigurationManager.getInstance().localize(key), action);
    }

    public ConfigurableTextView(Context context, AttributeSet attrs) {
        // A default style of 0 means only the theme and the attributes apply.
        this(context, attrs, 0);
    }

    public ConfigurableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            readAttributes(context, attrs);
            // With deferSetup, the owner must call reset, setMap, setSection or setControl later.
            if (!deferSetup) {
                reset();
            }
        }
    }

    @Override
    public boolean isReversed() {
        return reversed;
    }

    @Nullable
    public String getActionType() {
        return actionType;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    @Override
    @Nullable
    public String getSection() {
        return section;

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public HashMap<String, String> getParams() {
        // Unlike the other configurable views, no "synchronous" entry is sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("controlId", controlId);
        map.put("section", section);
        return map;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        if (text != null && text.length() > 0 && text instanceof Spanned) {
            Spanned spannedText = (Spanned) text;
            // Text with URL or clickable spans gets link navigation and links in the text color.
            // Any other text drops the movement method so earlier link handling does not linger.
            if (spannedText.getSpans(0, text.length(), URLSpan.class).length > 0 || spannedText.getSpans(0, text.length(), ClickableSpan.class).length > 0) {
                setMovementMethod(LinkMovementMethod.getInstance());
                setLinkTextColor(getCurrentTextColor());
            }
            else {
                setMovementMethod(null);
            }
        } else {
            setMovementMethod(null);
        }
    }

    /**
     * Always resets, even when the id is unchanged.
     */
    public void setControl(String controlId) {
        this.controlId = controlId;
        this.map = null;
        reset();
    }

    public void setMap(Map map) {
        this.map = map;
        reset();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (underlineOnPress) {
            if (pressed) {
                // Underlining is toggled by setting or clearing only the underline bit, leaving
                // the other paint flags.
                setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            else {
                setPaintFlags(getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            }
        }
    }

    @Override
    public void setReversed(Boolean value) {
        if (value != null) {
            reversed = value;
        }
    }

    @Override
    public void setSection(String section) {
        this.section = section;
        this.map = null;
        reset();
    }

    @Override
    public void setTextByKey(@Nullable String key) {
        setTextSaveStyle(ConfigurationManager.getInstance().localize(key));
    }


    @Override
    public void setTextSaveStyle(CharSequence text) {
        // Without a config map the text is rendered as HTML directly, and null text leaves the
        // current text. With a map, a copy is made so the looked-up map is not changed, and "text"
        // is then put into that copy.
        if (map == null) {
            map = ConfigurationManager.getInstance().getSectionConfig(getParams());
        }
        if (map == null) {
            if (text != null) {
                super.setText(Html.fromHtml(text.toString().replace("\n", "<br>")));
            }
            return;
        }

        map = new HashMap<>(map);
        map.put("text", text);
        reset();
    }

    public void setMapWithoutSetUp(Map map){
        // Stores the map without applying it; the next reset uses it.
        this.map = map;
    }

    @Override
    public void reset() {
        if (map == null) {
            map = ConfigurationManager.getInstance().getSectionConfig(getParams());
        }
        com.brarera.iqos.helpers.configuration.ConfigurationManager.getInstance().applyConfiguration(this, map, getParams());

        // The XML letter spacing is applied only while the spacing is still 0, so spacing set by
        // the applied configuration is kept.
        if (getLetterSpacing() == 0) {
            setLetterSpacing(letterSpacing);
        }
        applyAccessibility();
    }
}
