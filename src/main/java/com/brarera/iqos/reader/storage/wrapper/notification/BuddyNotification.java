/*
 * Serializable snapshot of a stored buddy notification, holding its id, timestamp, headline, body,
 * device serial, correlation id and survey id in final fields that getters expose unchanged.
 */
package com.brarera.iqos.reader.storage.wrapper.notification;

import com.brarera.iqos.reader.storage.objects.notification.BuddyNotificationObject;

import java.io.Serializable;

public class BuddyNotification implements Serializable {

    private final int notificationId;
    private final long timestamp;
    private final String headline;
    private final String body;
    private final String deviceSerialNumber;
    private final String correlationId;
    private final String surveyId;

    /**
     * Every field is final and read once here, so later changes made to the source object after
     * construction do not reach this snapshot.
     */
    public BuddyNotification(BuddyNotificationObject buddyNotificationObject) {
        notificationId = buddyNotificationObject.getId();
        timestamp = buddyNotificationObject.getTimestamp();
        headline = buddyNotificationObject.getHeadline();
        body = buddyNotificationObject.getBody();
        deviceSerialNumber = buddyNotificationObject.getDeviceSerialNumber();
        correlationId = buddyNotificationObject.getCorrelationId();
        surveyId = buddyNotificationObject.getSurveyId();
    }

    public String getBody() {
        return body;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public String getHeadline() {
        return headline;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getId() {
        return notificationId;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }
}
