// Stand-in for the Places SDK compat library (not served): see Places.
package com.google.android.libraries.places.compat;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import com.google.android.gms.common.data.Freezable;

/**
 * One prediction for typed text: the place's id, its name (primary text) and where it is
 * (secondary text). A style given is applied to the whole text.
 */
public class AutocompletePrediction implements Freezable<AutocompletePrediction> {

    private final String placeId;
    private final String primaryText;
    private final String secondaryText;

    AutocompletePrediction(String placeId, String primaryText, String secondaryText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public String getPlaceId() {
        return placeId;
    }

    public CharSequence getPrimaryText(CharacterStyle style) {
        return styled(primaryText, style);
    }

    public CharSequence getSecondaryText(CharacterStyle style) {
        return styled(secondaryText, style);
    }

    private static CharSequence styled(String text, CharacterStyle style) {
        if (style == null) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(CharacterStyle.wrap(style), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public AutocompletePrediction freeze() {
        return this;
    }

    @Override
    public boolean isDataValid() {
        return true;
    }
}
