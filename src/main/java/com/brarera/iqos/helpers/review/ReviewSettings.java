package com.brarera.iqos.helpers.review;

import com.google.gson.annotations.SerializedName;

/**
 * The REVIEW settings: when the app asks for a store review. The popup asks after the listed
 * scenarios, once the user has been logged in for days and then again after months if the last
 * review was cancelled; the suggestion starts the review from a tab change when the popup is
 * suppressed.
 */
public class ReviewSettings {

    @SerializedName("ENABLED")
    private boolean enabled;

    @SerializedName("POPUP")
    private Popup popup = new Popup();

    @SerializedName("SUGGESTION")
    private Suggestion suggestion = new Suggestion();

    public boolean getEnabled() {
        return enabled;
    }

    public Popup getPopup() {
        return popup != null ? popup : new Popup();
    }

    public Suggestion getSuggestion() {
        return suggestion != null ? suggestion : new Suggestion();
    }

    public static class Popup {

        @SerializedName("SETTING_CHANGE")
        private boolean settingChange;

        @SerializedName("FIRMWARE_UPDATE")
        private boolean firmwareUpdate;

        @SerializedName("ADVANCED_DIAGNOSTICS")
        private boolean advancedDiagnostics;

        @SerializedName("USAGE_SECTION")
        private boolean usageSection;

        @SerializedName("DAYS")
        private int days;

        @SerializedName("MONTHS")
        private int months;

        public boolean getSettingChange() {
            return settingChange;
        }

        public boolean getFirmwareUpdate() {
            return firmwareUpdate;
        }

        public boolean getAdvancedDiagnostics() {
            return advancedDiagnostics;
        }

        public boolean getUsageSection() {
            return usageSection;
        }

        public int getDays() {
            return days;
        }

        public int getMonths() {
            return months;
        }
    }

    public static class Suggestion {

        @SerializedName("SUPPRESSED")
        private boolean suppressed;

        @SerializedName("DAYS")
        private int days;

        @SerializedName("MONTHS")
        private int months;

        public boolean getSuppressed() {
            return suppressed;
        }

        public int getDays() {
            return days;
        }

        public int getMonths() {
            return months;
        }
    }
}
