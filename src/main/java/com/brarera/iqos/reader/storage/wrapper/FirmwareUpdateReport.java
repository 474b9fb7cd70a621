/*
 * Turns a stored firmware update record into a report object, whose fields Gson writes under the
 * snake_case names given in the SerializedName annotations. The constructor copies the record's
 * attempts into the nested FirmwareAttempt type and sorts them by attempt number. From that sorted
 * list it derives the overall start time, end time and attempt count, and copies the remaining
 * fields as they are. The id is kept only for the caller, through getId.
 */
package com.brarera.iqos.reader.storage.wrapper;

import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.helpers.fota.ResponseTargets;
import com.brarera.iqos.reader.storage.objects.device.FirmwareInstallationAttempt;
import com.brarera.iqos.reader.storage.objects.device.FirmwareUpdateReportObject;

import java.util.List;

public class FirmwareUpdateReport {

    @SerializedName("new_version")
    private final String newVersion;

    @SerializedName("old_version")
    private final String oldVersion;

    @SerializedName("old_type")
    private final String oldType;

    @SerializedName("new_type")
    private final String newType;

    @SerializedName("installation_timestamp")
    private final long installationTimestamp;

    @SerializedName("installation_end_timestamp")
    private final long installationEndTimestamp;

    @SerializedName("request_id")
    private final String requestId;

    @SerializedName("market")
    private final String market;

    @SerializedName("number_of_attempts")
    private final int numberOfAttempts;

    @SerializedName("attempts")
    private final List<FirmwareAttempt> attempts;

    /**
     * Never filled from the record: each report gets its own new ResponseTargets instance.
     */
    @SerializedName("metadata")
    private final ResponseTargets metadata = new ResponseTargets();

    /**
     * transient, so Gson leaves it out of the JSON; only getId exposes it.
     */
    private final transient int id;

    public FirmwareUpdateReport(FirmwareUpdateReportObject firmwareUpdateReportObject) {
        // Sorting first makes the start, end and count derived below follow attempt order.
        attempts = Stream.of(firmwareUpdateReportObject.getAttempts())
                .map(FirmwareAttempt::new)
                .sorted(FirmwareUpdateReport::compareAttempts)
                .toList();

        id = firmwareUpdateReportObject.getId();
        // Needs at least one attempt, or get(0) throws. Example: attempts numbered 2 and 1, with
        // starts 500 and 100 and ends 600 and 200, sort to 1 then 2, giving start 100, end 600 and
        // two attempts.
        installationTimestamp = attempts.get(0).startTimestamp;
        installationEndTimestamp = attempts.get(attempts.size() - 1).endTimestamp;
        oldVersion = firmwareUpdateReportObject.getOldFwVersion();
        newVersion = firmwareUpdateReportObject.getNewFwVersion();
        newType = firmwareUpdateReportObject.getNewFwType();
        oldType = firmwareUpdateReportObject.getOldFwType();
        numberOfAttempts = attempts.size();
        requestId = firmwareUpdateReportObject.getRequestId();
        market = firmwareUpdateReportObject.getMarket();
    }

    private static int compareAttempts(FirmwareAttempt left, FirmwareAttempt right) {
        return Integer.compare(left.attemptNumber, right.attemptNumber);
    }

    public int getId() {
        return id;
    }

    private static class FirmwareAttempt {

        @SerializedName("attempt_number")
        private final int attemptNumber;

        @SerializedName("start_timestamp")
        private final long startTimestamp;

        @SerializedName("end_timestamp")
        private final long endTimestamp;

        @SerializedName("installation_status")
        private final boolean installationStatus;

        @SerializedName("error_code")
        private final String errorCode;

        /**
         * The record's stop timestamp becomes end_timestamp in the report.
         */
        public FirmwareAttempt(FirmwareInstallationAttempt firmwareInstallationAttempt) {
            attemptNumber = firmwareInstallationAttempt.getAttemptNumber();
            startTimestamp = firmwareInstallationAttempt.getStartTimestamp();
            endTimestamp = firmwareInstallationAttempt.getStopTimestamp();
            installationStatus = firmwareInstallationAttempt.getInstallationStatus();
            errorCode = firmwareInstallationAttempt.getErrorCode();
        }
    }
}
