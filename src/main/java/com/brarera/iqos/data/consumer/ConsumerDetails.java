/*
 * Consumer identity and score snapshot that Gson builds from JSON and writes back to JSON, using
 * an OData date adapter so that FirstLoginDate parses to a Joda DateTime. fromJson and toJson
 * build the same Gson configuration, so an object survives a round trip;
 * ExternalConsumerProfile.toConsumerDetails produces one this way. Getters add small rules:
 * getCsAvg replaces null with 0, getLocaleCode lowercases two-letter codes, and the has and is
 * methods turn nullable fields into booleans.
 */
package com.brarera.iqos.data.consumer;

import com.obdefen.support.webservices.odata.GsonODataDateAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;

import org.joda.time.DateTime;

@Instrumented
public class ConsumerDetails implements Serializable, Cloneable {
    /**
     * Fixes the Java serialization version instead of letting it be computed from the class shape.
     */
    private static final long serialVersionUID = 8100198303605857815L;
    @SerializedName("ConsumerID")
    private String consumerId;
    @SerializedName("ExternalConsumerID")
    private String externalConsumerId;
    @SerializedName("IsTestUser")
    private Boolean testUser;
    @SerializedName("FirstLoginDate")
    private DateTime firstLoginDate;
    @SerializedName("CSAvg")
    private Integer csAvg;
    @SerializedName("CCInit")
    private Integer ccInit;
    @SerializedName("CCDashboard")
    private Integer ccDashboard;
    @SerializedName("CCCurrent")
    private Integer ccCurrent;
    @SerializedName("HSInit")
    private Integer hsInit;
    @SerializedName("HSDashboard")
    private Integer hsDashboard;
    @SerializedName("HSBle")
    private Integer hsBle;
    @SerializedName("HSManual")
    private Integer hsManual;
    @SerializedName("CsRawHistory")
    private int[] csRawHistory;
    @SerializedName("DefaultLocaleCode")
    private String defaultLocaleCode;

    /**
     * Null input returns null without reaching Gson; otherwise a new Gson with the DateTime
     * adapter parses the text.
     */
    public static ConsumerDetails fromJson(final String json) {
        if (json != null) {

            final Gson gson = new GsonBuilder().registerTypeAdapter(DateTime.class, new GsonODataDateAdapter()).create();
            return gson.fromJson(json, ConsumerDetails.class);
        }

        return null;
    }

    /**
     * Writes 0 back into the field when it is null, so a later toJson call emits CSAvg 0 instead
     * of omitting the key.
     */
    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public int getCsAvg() {
        if (csAvg == null) {
            csAvg = 0;
        }
        return csAvg;
    }

    /**
     * Only codes of exactly two characters are lowercased, e.g. "EN" becomes "en"; "en-GB", other
     * lengths and null come back unchanged.
     */
    public String getLocaleCode() {
        if (defaultLocaleCode != null && defaultLocaleCode.length() == 2) {
            return defaultLocaleCode.toLowerCase();
        }

        return defaultLocaleCode;
    }

    public String toJson() {
        final Gson gson = new GsonBuilder().registerTypeAdapter(DateTime.class, new GsonODataDateAdapter()).create();
        return gson.toJson(this);
    }

    /**
     * This is a shallow copy: the csRawHistory array and the DateTime reference are shared with
     * the original.
     */
    @Override
    public ConsumerDetails clone() throws CloneNotSupportedException {
        return (ConsumerDetails) super.clone();
    }

    public Integer getCcCurrent() {
        return ccCurrent;
    }

    public Integer getCcDashboard() {
        return ccDashboard;
    }

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public String getConsumerId() {
        return consumerId;
    }

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public int[] getCsRawHistory() {
        return csRawHistory;
    }

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public String getExternalConsumerId() {
        return externalConsumerId;
    }

    public DateTime getFirstLoginDate() {
        return firstLoginDate;
    }

    public Integer getHsBle() {
        return hsBle;
    }

    public Integer getHsDashboard() {
        return hsDashboard;
    }

    public Integer getHsManual() {
        return hsManual;
    }

    /**
     * True whenever CCInit was present, even when its value is 0.
     */
    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public boolean hasCcInit() {
        return ccInit != null;
    }

    public boolean hasHsInit() {
        return hsInit != null;
    }

    /**
     * A missing IsTestUser value (null) counts as false.
     */
    public boolean isTestUser() {
        return Boolean.TRUE.equals(testUser);
    }

    public void setDefaultLocaleCode(final String defaultLocaleCode) {
        this.defaultLocaleCode = defaultLocaleCode;
    }

}
