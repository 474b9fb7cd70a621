/*
 * Records a download status for each key of any type and reduces them to one status. The result is
 * the least advanced status among all keys, in declaration order from NO_DATA to DONE.
 */
package com.brarera.iqos.helpers.datamanager;

import java.util.HashMap;

public class DataStatusTracker {
    public enum DownloadStatus {
        NO_DATA,
        DATA_READY,
        DOWNLOADING_MEDIA,
        READY_FOR_UPDATE,
        DONE;

        /**
         * Returns whichever of the two statuses is declared first. For example, DONE combined with
         * DOWNLOADING_MEDIA gives DOWNLOADING_MEDIA, and anything combined with NO_DATA gives
         * NO_DATA.
         */
        public DownloadStatus aggregateStatus(DownloadStatus status) {
            if(this == NO_DATA || status == NO_DATA) {
                return NO_DATA;
            } else if(this == DATA_READY || status == DATA_READY) {
                return DATA_READY;
            } else if(this == DOWNLOADING_MEDIA || status == DOWNLOADING_MEDIA) {
                return DOWNLOADING_MEDIA;
            } else if(this == READY_FOR_UPDATE || status == READY_FOR_UPDATE) {
                return READY_FOR_UPDATE;
            } else {
                return DONE;
            }
        }

    }

    private final HashMap<Object, DownloadStatus> statuses = new HashMap<>();

    public DownloadStatus getAggregateStatus() {
        // Starting from DONE means that an empty tracker reports DONE.
        DownloadStatus result = DownloadStatus.DONE;
        for(DownloadStatus status : statuses.values()) {
            result = result.aggregateStatus(status);
        }

        return result;
    }

    void setAllStatuses(DownloadStatus newStatus) {
        // Replacing the values of existing keys while iterating does not change the map's
        // structure, so the loop is allowed. It adds no keys: statuses set later by setStatus keep
        // their own value.
        for(Object key : statuses.keySet()) {
            statuses.put(key, newStatus);
        }
    }

    public void clearStatuses() {
        statuses.clear();
    }

    public void setStatus(Object key, DownloadStatus status) {
        statuses.put(key, status);
    }
}
