/*
 * A Realm row keyed by id that records one error of one device, seen through a charger. It holds
 * the error name, how often it occurred, a timestamp, and where its handling flow stands. Only
 * occurrenceCount, timestamp, isFlowCompleted and currentScenario have setters, so they are the
 * fields changed after creation. Changing them on a managed instance needs an open Realm write
 * transaction.
 */
package com.brarera.iqos.reader.storage.objects.connected_care;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A device error seen through a charger, with the scenario it is in and how often it occurred.
 * currentScenario and toReset hold enum constant names.
 */
public class JalneNorErrorObject extends RealmObject {

    /**
     * Unique per row. Realm rejects a plain insert of a second object with the same id.
     */
    @PrimaryKey
    private int id;
    private String chargerDeviceSerialNumber;
    private String deviceWithErrorSerialNumber;
    private int occurrenceCount;
    private String deviceErrorName;
    private long timestamp;
    private boolean isFlowCompleted;
    private String currentScenario;
    /**
     * No setter. Only the full constructor sets it.
     */
    private String toReset;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public JalneNorErrorObject() {
    }

    /**
     * Fills every field without checks, so null strings are stored as given.
     */
    public JalneNorErrorObject(int id, String chargerDeviceSerialNumber, String deviceWithErrorSerialNumber,
                               int occurrenceCount, String deviceErrorName, long timestamp,
                               boolean isFlowCompleted, String currentScenario, String toReset) {
        this.id = id;
        this.chargerDeviceSerialNumber = chargerDeviceSerialNumber;
        this.deviceWithErrorSerialNumber = deviceWithErrorSerialNumber;
        this.occurrenceCount = occurrenceCount;
        this.deviceErrorName = deviceErrorName;
        this.timestamp = timestamp;
        this.isFlowCompleted = isFlowCompleted;
        this.currentScenario = currentScenario;
        this.toReset = toReset;
    }

    public int getId() {
        return id;
    }

    public String getChargerDeviceSerialNumber() {
        return chargerDeviceSerialNumber;
    }

    public String getDeviceWithErrorSerialNumber() {
        return deviceWithErrorSerialNumber;
    }

    public int getOccurrenceCount() {
        return occurrenceCount;
    }

    public void setOccurrenceCount(int occurrenceCount) {
        this.occurrenceCount = occurrenceCount;
    }

    public String getDeviceErrorName() {
        return deviceErrorName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isFlowCompleted() {
        return isFlowCompleted;
    }

    public void setFlowCompleted(boolean flowCompleted) {
        this.isFlowCompleted = flowCompleted;
    }

    public String getCurrentScenario() {
        return currentScenario;
    }

    public void setCurrentScenario(String currentScenario) {
        this.currentScenario = currentScenario;
    }

    public String getToReset() {
        return toReset;
    }
}
