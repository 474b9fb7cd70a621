/*
 * Models the reply to a full-data sync: a request id plus, under subRequests, one string per data
 * kind. Gson fills every field by its serialized name.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.synchronize_all_data;

import com.google.gson.annotations.SerializedName;

public class SyncAllDataResponse {

    @SerializedName("requestId")
    private String requestId;

    @SerializedName("subRequests")
    private SubRequests subRequests;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public SubRequests getSubRequests() {
        return subRequests;
    }

    public void setSubRequests(SubRequests subRequests) {
        this.subRequests = subRequests;
    }

    /**
     * Keys are upper-case kind names, but usage arrives under "USAGE_DATA", not the
     * "USAGE_NEWEST_FIRST" name that the request body sends. A kind missing from the reply leaves
     * its getter returning null.
     */
    public static class SubRequests {

        @SerializedName("SETTINGS")
        private String settings;

        @SerializedName("USAGE_DATA")
        private String usageData;

        @SerializedName("ERRORS")
        private String errors;

        @SerializedName("EVENTS")
        private String events;

        public String getErrors() {
            return errors;
        }

        public String getEvents() {
            return events;
        }

        public String getSettings() {
            return settings;
        }

        public String getUsageData() {
            return usageData;
        }
    }
}
