/*
 * Persists one firmware installation attempt as a Realm object with no primary key, holding its
 * order number, start and stop timestamps, a success flag and an error code. The five-argument
 * constructor fixes the values and the getters only read them back, since there are no setters.
 * The empty constructor leaves every field at its default.
 */
package com.brarera.iqos.reader.storage.objects.device;

import io.realm.RealmObject;

public class FirmwareInstallationAttempt extends RealmObject {

    /**
     * Each string equals a persisted field name, so renaming a field requires changing its
     * constant to keep name-based lookups working.
     */
    public static final String ATTEMPT_NUMBER_FIELD = "attemptNumber";
    public static final String START_TIMESTAMP_FIELD = "startTimestamp";
    public static final String STOP_TIMESTAMP_FIELD = "stopTimestamp";
    public static final String INSTALLATION_STATUS_FIELD = "installationStatus";
    public static final String ERROR_CODE_FIELD = "errorCode";

    @SuppressWarnings("unused")
    private int attemptNumber; //order number of attempt inside FW update flow

    @SuppressWarnings("unused")
    private long startTimestamp;
    @SuppressWarnings("unused")
    private long stopTimestamp;

    @SuppressWarnings("unused")
    private boolean installationStatus;

    @SuppressWarnings("unused")
    private String errorCode;

    public FirmwareInstallationAttempt() {

    }

    public FirmwareInstallationAttempt(int attemptNumber, long startTimestamp, long stopTimestamp, boolean installationStatus, String errorCode) {
        this.attemptNumber = attemptNumber;
        this.startTimestamp = startTimestamp;
        this.stopTimestamp = stopTimestamp;
        this.installationStatus = installationStatus;
        this.errorCode = errorCode;
    }

    public int getAttemptNumber() {
        return attemptNumber;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public boolean getInstallationStatus() {
        return installationStatus;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public long getStopTimestamp() {
        return stopTimestamp;
    }

}
