/*
 * Holds the data fields of a push message, filled by Gson from the message's key-value map. Each
 * field maps to the key named in its annotation, and only getters are exposed. Keys missing from a
 * message leave strings null and the flag false.
 */
package com.brarera.iqos.main.services;

import com.obdefen.support.webservices.odata.GsonODataDateAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class NotificationPayload {

    /**
     * Chooses between the buddy path and the inbox path in RrpFirebaseMessagingService.
     */
    @SerializedName("IsBuddyNotification")
    private boolean isBuddyNotification;

    @SerializedName("ActionTypeCode")
    private String actionTypeCode;

    /**
     * Used as the inbox entity id and, for buddy messages, as the survey id.
     */
    @SerializedName("EntityID")
    private String entityId;

    @SerializedName("EntityName")
    private String entityName;

    /**
     * notification text
     */
    @SerializedName("NotificationBody")
    private String body;

    /**
     * notification headline
     */
    @SerializedName("NotificationTitle")
    private String title;

    @SerializedName("AppSection")
    private String appSection;

    @SerializedName("ActionLink")
    private String actionLink;

    /**
     * Parsed by the OData date adapter into a Joda DateTime instead of using Gson's default
     * handling.
     */
    @JsonAdapter(GsonODataDateAdapter.class)
    @SerializedName("SendTS")
    private DateTime sendTimestamp;

    @SerializedName("DeviceSerialNumber")
    private String deviceSerialNumber;

    /**
     * Together with the serial number and entity id, required for a buddy notification to be kept.
     */
    @SerializedName("CorrelationId")
    private String correlationId;

    public boolean isBuddyNotification() {
        return isBuddyNotification;
    }

    public String getActionTypeCode() {
        return actionTypeCode;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }

    public String getAppSection() {
        return appSection;
    }

    public String getActionLink() {
        return actionLink;
    }

    public DateTime getSendTimestamp() {
        return sendTimestamp;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public String getCorrelationId() {
        return correlationId;
    }
}
