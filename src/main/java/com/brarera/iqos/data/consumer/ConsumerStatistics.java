/*
 * Mutable holder of consumer statistics that Gson can read from or write to JSON under the
 * serialized names shown, and that callers can also fill field by field through the setters. Every
 * getter and setter is a direct read or write with no defaulting or conversion, so absent values
 * stay null; ConsumerDetails, by contrast, has a getCsAvg that turns null into 0. Dates and
 * timestamps are kept as raw strings rather than DateTime, and the score history is a
 * List<Integer> rather than an int array.
 */
package com.brarera.iqos.data.consumer;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, every field takes part in Java serialization,
 * including the two lists; a list implementation that is not serializable makes ObjectOutputStream
 * throw.
 */
public class ConsumerStatistics implements Serializable {

    @SerializedName("ConsumerID")
    private String consumerId;
    @SerializedName("ExternalConsumerID")
    private String externalConsumerId;
    /**
     * Kept as the raw string from JSON or from the setter; this class does no date parsing or
     * format check.
     */
    @SerializedName("FirstLoginDate")
    @Nullable
    private String firstLoginDate;
    @SerializedName("LastLoginDate")
    @Nullable
    private String lastLoginDate;
    /**
     * The explicit null matches the default; Gson replaces it only when TobaccoBase is present.
     */
    @SerializedName("TobaccoBase")
    @Nullable
    private List<Integer> tobaccoBase = null;
    @SerializedName("CCCurrent")
    @Nullable
    private Integer ccCurrent;
    /**
     * Timestamp strings like this one are stored apart from their numeric values, and nothing
     * links the two, so setting a value does not update its timestamp.
     */
    @SerializedName("CCCurrentTS")
    @Nullable
    private String ccCurrentTs;
    @SerializedName("CCInit")
    @Nullable
    private Integer ccInit;
    @SerializedName("CCPred")
    @Nullable
    private Integer ccPred;
    @SerializedName("CSAvg")
    @Nullable
    private Integer csAvg;
    @SerializedName("CsRawHistory")
    @Nullable
    private List<Integer> csRawHistory = null;
    @SerializedName("HSBle")
    @Nullable
    private Integer hsBle;
    @SerializedName("HSBleTS")
    @Nullable
    private String hsBleTs;
    @SerializedName("HSInit")
    @Nullable
    private Integer hsInit;
    @SerializedName("HSManual")
    @Nullable
    private Integer hsManual;
    @SerializedName("HSManualTS")
    @Nullable
    private String hsManualTs;
    @SerializedName("ValidSessionsCount")
    @Nullable
    private Integer validSessionsCount;
    /**
     * Boxed so that missing data stays null; getTestUser hands it back unchanged and leaves null
     * handling to callers.
     */
    @SerializedName("IsTestUser")
    @Nullable
    private Boolean testUser;
    @SerializedName("DefaultLocaleCode")
    private String defaultLocaleCode;
    @SerializedName("CCDashboard")
    @Nullable
    private Integer ccDashboard;
    @SerializedName("HSDashboard")
    @Nullable
    private Integer hsDashboard;

    /**
     * Setters accept null, which clears the field; Gson's default serialization then leaves that
     * key out of the JSON.
     */
    public void setCcPred(final Integer ccPred) {
        this.ccPred = ccPred;
    }

    public void setCsAvg(final Integer csAvg) {
        this.csAvg = csAvg;
    }

    public void setConsumerId(final String consumerId) {
        this.consumerId = consumerId;
    }

    /**
     * The list reference is stored, not copied, so later changes made through the caller's list
     * also appear in this object and in its JSON.
     */
    public void setCsRawHistory(final List<Integer> csRawHistory) {
        this.csRawHistory = csRawHistory;
    }

    public void setDefaultLocaleCode(final String defaultLocaleCode) {
        this.defaultLocaleCode = defaultLocaleCode;
    }

    public void setExternalConsumerId(final String externalConsumerId) {
        this.externalConsumerId = externalConsumerId;
    }

    public void setFirstLoginDate(final String firstLoginDate) {
        this.firstLoginDate = firstLoginDate;
    }

    public void setHsBle(final Integer hsBle) {
        this.hsBle = hsBle;
    }

    public void setHsBleTs(final String hsBleTs) {
        this.hsBleTs = hsBleTs;
    }

    public void setHsDashboard(final Integer hsDashboard) {
        this.hsDashboard = hsDashboard;
    }

    public void setHsInit(final Integer hsInit) {
        this.hsInit = hsInit;
    }

    public void setHsManual(final Integer hsManual) {
        this.hsManual = hsManual;
    }

    public void setHsManualTs(final String hsManualTs) {
        this.hsManualTs = hsManualTs;
    }

    public void setTestUser(final Boolean testUser) {
        this.testUser = testUser;
    }

    public void setLastLoginDate(final String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    /**
     * Stored by reference, like the list passed to setCsRawHistory.
     */
    public void setTobaccoBase(final List<Integer> tobaccoBase) {
        this.tobaccoBase = tobaccoBase;
    }

    public void setValidSessionsCount(final Integer validSessionsCount) {
        this.validSessionsCount = validSessionsCount;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    @Nullable
    public Integer getCcCurrent() {
        return ccCurrent;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    @Nullable
    public String getCcCurrentTs() {
        return ccCurrentTs;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    @Nullable
    public Integer getCcDashboard() {
        return ccDashboard;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    @Nullable
    public Integer getCcInit() {
        return ccInit;
    }

    @SuppressWarnings("unused")
    @Nullable
    public Integer getCcPred() {
        return ccPred;
    }

    @SuppressWarnings("unused")
    @Nullable
    public Integer getCsAvg() {
        return csAvg;
    }

    public String getConsumerId() {
        return consumerId;
    }

    @SuppressWarnings("unused")
    @Nullable
    public List<Integer> getCsRawHistory() {
        return csRawHistory;
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getDefaultLocaleCode() {
        return defaultLocaleCode;
    }

    @SuppressWarnings("unused")
    public String getExternalConsumerId() {
        return externalConsumerId;
    }

    @Nullable
    public String getFirstLoginDate() {
        return firstLoginDate;
    }

    @SuppressWarnings("unused")
    @Nullable
    public Integer getHsBle() {
        return hsBle;
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getHsBleTs() {
        return hsBleTs;
    }

    @SuppressWarnings("unused")
    @Nullable
    public Integer getHsDashboard() {
        return hsDashboard;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    @Nullable
    public Integer getHsInit() {
        return hsInit;
    }

    @SuppressWarnings("unused")
    @Nullable
    public Integer getHsManual() {
        return hsManual;
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getHsManualTs() {
        return hsManualTs;
    }

    /**
     * Returns the boxed value, so null means IsTestUser was never set; unlike
     * ConsumerDetails.isTestUser, no false default is applied.
     */
    @Nullable
    public Boolean getTestUser() {
        return testUser;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    @Nullable
    public String getLastLoginDate() {
        return lastLoginDate;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    @Nullable
    public List<Integer> getTobaccoBase() {
        return tobaccoBase;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    @Nullable
    public Integer getValidSessionsCount() {
        return validSessionsCount;
    }

    public void setCcCurrent(final Integer ccCurrent) {
        this.ccCurrent = ccCurrent;
    }

    public void setCcCurrentTs(final String ccCurrentTs) {
        this.ccCurrentTs = ccCurrentTs;
    }

    public void setCcDashboard(final Integer ccDashboard) {
        this.ccDashboard = ccDashboard;
    }

    public void setCcInit(final Integer ccInit) {
        this.ccInit = ccInit;
    }

}
