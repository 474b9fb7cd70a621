/*
 * Carries legal text in one of two forms, plain or styled, alongside a list of links; which form
 * is filled depends on the constructor used.
 */
package com.brarera.iqos.helpers.legals_helper;

import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class LegalsContent {
    private final ArrayList<LegalsLink> links;
    private String text;
    private SpannableStringBuilder styledText;

    /**
     * Sets only the styled form; plain text stays unset.
     */
    public LegalsContent(@NonNull final SpannableStringBuilder styledText) {
        this.styledText = styledText;
        this.links = new ArrayList<>();
    }

    public LegalsContent() {
        this.text = "";
        this.links = new ArrayList<>();
    }

    @NonNull
    public String getText() {
        return text;
    }

    /**
     * Returns the internal list itself, so links are added by changing it.
     */
    public ArrayList<LegalsLink> getLinks() {
        return links;
    }

    @NonNull
    public SpannableStringBuilder getStyledText() {
        return styledText;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public enum LinkType {
        LINK_TO_FILE,
        WEB_LINK,
        LEGAL_CODE_LINK
    }
}
