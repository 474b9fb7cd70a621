/*
 * Persists a firmware update report as a Realm object keyed by an integer id. It groups the list
 * of installation attempts with the device serial number, request id, market, and the old and new
 * firmware type and version. A caller fills it through setters, and nothing here assigns the id,
 * so uniqueness of the primary key depends on whoever calls setId.
 */
package com.brarera.iqos.reader.storage.objects.device;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FirmwareUpdateReportObject extends RealmObject {

    /**
     * Each constant repeats a persisted field name as text, so a field rename must be mirrored
     * here.
     */
    public static final String REQUEST_ID = "requestId";
    public static final String ATTEMPTS = "attempts";
    public static final String DEVICE_SERIAL_NUMBER_FIELD = "deviceSerialNumber";
    public static final String ID = "id";
    public static final String NEW_FW_TYPE = "newFwType";
    public static final String NEW_FW_VERSION = "newFwVersion";
    public static final String OLD_FW_TYPE = "oldFwType";
    public static final String OLD_FW_VERSION = "oldFwVersion";
    public static final String MARKET = "market";

    /**
     * Realm keeps at most one stored report per id value, and the default int 0 is itself a usable
     * key if setId is never called.
     */
    @PrimaryKey
    private int id;
    @SuppressWarnings("unused")
    private String requestId;
    @SuppressWarnings("unused")
    private RealmList<FirmwareInstallationAttempt> attempts;
    @SuppressWarnings("unused")
    private String deviceSerialNumber;
    @SuppressWarnings("unused")
    private String newFwType;
    @SuppressWarnings("unused")
    private String newFwVersion;
    @SuppressWarnings("unused")
    private String oldFwType;
    @SuppressWarnings("unused")
    private String oldFwVersion;
    @SuppressWarnings("unused")
    private String market;

    public FirmwareUpdateReportObject() {
        // Starting with an empty list means getAttempts on a new instance returns a list that
        // attempts can be appended to, instead of null.
        attempts = new RealmList<>();
    }

    public RealmList<FirmwareInstallationAttempt> getAttempts() {
        return attempts;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public int getId() {
        return id;
    }

    public String getMarket() {
        return market;
    }

    public String getNewFwType() {
        return newFwType;
    }

    public String getNewFwVersion() {
        return newFwVersion;
    }

    public String getOldFwType() {
        return oldFwType;
    }

    public String getOldFwVersion() {
        return oldFwVersion;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setAttempts(RealmList<FirmwareInstallationAttempt> attempts) {
        // Replaces the whole list rather than merging into it, and passing null discards the empty
        // list created by the constructor.
        this.attempts = attempts;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setNewFwType(String newFwType) {
        this.newFwType = newFwType;
    }

    public void setNewFwVersion(String newFwVersion) {
        this.newFwVersion = newFwVersion;
    }

    public void setOldFwType(String oldFwType) {
        this.oldFwType = oldFwType;
    }

    public void setOldFwVersion(String oldFwVersion) {
        this.oldFwVersion = oldFwVersion;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
