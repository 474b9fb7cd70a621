/*
 * One legal document entry, read from JSON by Gson, that can be sorted by position and compared by
 * code and version. equals and hashCode use the code plus the version number, while compareTo uses
 * only the position, so sorting and equality answer different questions. As a LegalsSource, an
 * entry supplies itself as a one-item list.
 */
package com.brarera.iqos.data.consumer;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class TermsAndConditions implements Comparable<TermsAndConditions>, LegalsSource {

    @SerializedName("VersionNumber")
    private int versionNumber;
    @SerializedName("Position")
    private int position;
    @SerializedName("IsRevoked")
    private boolean revoked;
    @SerializedName("Text")
    private String text;
    /**
     * Starts as an empty string so that equals and hashCode have a value when the JSON has no Code
     * key; an explicit JSON null or setCode(null) still stores null.
     */
    @SerializedName("Code")
    private String code = "";
    /**
     * Also defaults to an empty string rather than null when Title is absent.
     */
    @SerializedName("Title")
    private String title = "";
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @SerializedName("ChangeList")
    private String changeList;
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @SerializedName("WebLink")
    private String webLink;
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @SerializedName("Settings")
    private String settings;
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @SerializedName("IsInformational")
    private boolean informational;
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @SerializedName("AlternativeText")
    private String alternativeText;
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @SerializedName("MasterTermAndConditionCode")
    private String masterTermAndConditionCode;
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @SerializedName("GaLegalType")
    private String gaLegalType;
    /**
     * Gson reads this as a java.util.Date rather than a Joda DateTime, so it follows whatever date
     * handling the Gson instance in use has.
     */
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @SerializedName("UpdateTs")
    private Date updateTs;

    /**
     * Two entries are equal when both their codes and their version numbers match; title, text,
     * position and revoked state are ignored. For example, the same code at version 2 and at
     * version 3 are different entries.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final TermsAndConditions that = (TermsAndConditions) o;
        return versionNumber == that.versionNumber && code.equals(that.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, versionNumber);
    }

    /**
     * Sorts ascending by position, e.g. 1 before 4. Entries that share a position compare as 0
     * even when equals is false, so a sorted set keyed on this order keeps only one of them.
     */
    @Override
    public int compareTo(final TermsAndConditions a) {
        return Integer.compare(position, a.position);
    }

    /**
     * Wraps this entry in an immutable one-element list, so callers cannot add to it or remove
     * from it.
     */
    @Override
    public List<TermsAndConditions> getLegals() {
        return Collections.singletonList(this);
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public String getAlternativeText() {
        return alternativeText;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public String getChangeList() {
        return changeList;
    }

    public String getCode() {
        return code;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public String getGaLegalType() {
        return gaLegalType;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public String getMasterTermAndConditionCode() {
        return masterTermAndConditionCode;
    }

    public int getPosition() {
        return position;
    }

    @Nullable
    public String getSettings() {
        return settings;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public Date getUpdateTs() {
        return updateTs;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public String getWebLink() {
        return webLink;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public boolean isInformational() {
        return informational;
    }

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public boolean isRevoked() {
        return revoked;
    }

    /**
     * setCode and setVersionNumber change fields that equals and hashCode read; changing them
     * while the entry is in a hash set or is a map key leaves it in the wrong bucket.
     */
    @SuppressWarnings({"unused", "RedundantSuppression"})
    public void setCode(final String code) {
        this.code = code;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public void setPosition(final int position) {
        this.position = position;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public void setRevoked(final boolean revoked) {
        this.revoked = revoked;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public void setText(final String text) {
        this.text = text;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public void setVersionNumber(final int versionNumber) {
        this.versionNumber = versionNumber;
    }

}
