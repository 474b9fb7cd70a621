/*
 * Gson-filled snapshot of consumer configuration: term-approval flags, a token string, several
 * timeout values and a list of ConsumerSetting entries. There are no setters, so values come only
 * from deserialization and are read back through the getters. Absent keys leave booleans false,
 * ints 0 and references null.
 */
package com.brarera.iqos.data.consumer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConsumerConfig {

    /**
     * Although it is final and initialised to null, Gson's reflective deserialization still writes
     * it. When the JSON has no ConsumerAggregatedSettings key, the getter returns null rather than
     * an empty list.
     */
    @SerializedName("ConsumerAggregatedSettings")
    private final List<ConsumerSetting> consumerAggregatedSettings = null;

    @SerializedName("AllMandatoryTermsApproved")
    private boolean allMandatoryTermsApproved;
    @SerializedName("AllNonMandatoryTermsReviewed")
    private boolean allNonMandatoryTermsReviewed;
    @SerializedName("IntToken")
    private String intToken;
    /**
     * Each timeout is returned exactly as received; the names carry a Sec suffix and nothing in
     * this class converts units.
     */
    @SerializedName("SettingsRefreshTimeoutSec")
    private int settingsRefreshTimeoutSec;
    @SerializedName("PackageRefreshTimeoutSec")
    private int packageRefreshTimeoutSec;
    @SerializedName("DataSubmissionTimeoutSec")
    private int dataSubmissionTimeoutSec;
    @SerializedName("NewExperiencePuffDataReadingTimeoutSec")
    private int newExperiencePuffDataReadingTimeoutSec;

    @SuppressWarnings("WeakerAccess")
    public boolean isAllMandatoryTermsApproved() {
        return allMandatoryTermsApproved;
    }

    @SuppressWarnings("WeakerAccess")
    public boolean isAllNonMandatoryTermsReviewed() {
        return allNonMandatoryTermsReviewed;
    }

    public List<ConsumerSetting> getConsumerAggregatedSettings() {
        return consumerAggregatedSettings;
    }

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public int getDataSubmissionTimeoutSec() {
        return dataSubmissionTimeoutSec;
    }

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public String getIntToken() {
        return intToken;
    }

    public int getNewExperiencePuffDataReadingTimeoutSec() {
        return newExperiencePuffDataReadingTimeoutSec;
    }

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public int getPackageRefreshTimeoutSec() {
        return packageRefreshTimeoutSec;
    }

    public int getSettingsRefreshTimeoutSec() {
        return settingsRefreshTimeoutSec;
    }

}
