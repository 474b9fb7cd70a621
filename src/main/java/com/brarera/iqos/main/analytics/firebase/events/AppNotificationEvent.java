/*
 * Emits the "appNotification" event for a notification the app shows. The nested NotificationType
 * enum pairs each notification with a category label and a message text. getParameters copies both
 * into a fresh bundle under "notificationType" and "notificationMessage".
 * AppNotificationClickEvent uses the same enum, so the two events report matching parameters.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.reader.storage.wrapper.Device;

public class AppNotificationEvent implements AnalyticsEvent {

    private final NotificationType notification;

    public AppNotificationEvent(NotificationType notification) {
        this.notification = notification;
    }

    @Override
    public Bundle getParameters() {
        Bundle result = new Bundle();
        result.putString("notificationType", notification.getNotificationType());
        result.putString("notificationMessage", notification.getNotificationMessage());
        return result;
    }

    @Override
    public String getProductCode(@NonNull Device.DevicePlatform platform) {
        return ProductCodeResolver.resolveProductCode(this, platform);
    }

    @Override
    public String getName() {
        return "appNotification";
    }

    /**
     * The first argument is the category and the second is the message sent; several constants
     * share a category such as "Pairing", so only the message tells them apart in reports.
     */
    public enum NotificationType {
        LOW_BATTERY("Battery", "Low battery"),
        BATTERY_CHARGED("Battery", "Battery charged"),
        MULTIPLY_DEVICE_FOUND("Pairing", "Application found multiple IQOS devices in pairing mode near you." +
                "Please make sure you have one IQOS device near you and try again\n"),
        PAIRING_FAILED("Pairing", "Pairing failed! Please try again or contact us to resolve your issue"),
        DEVICE_NOT_FOUNDED("Pairing", "Application can not find any iQOS device near you. Please try again"),
        BLUETOOTH_UNAVAILABLE("Bluetooth", "BLUETOOTH_UNAVAILABLE.Please turn on Bluetooth to use all app functions"),
        INTERNET_CONNECTION_LOST("Bluetooth", "INTERNET_CONNECTION_LOST"),
        ENABLE_LOCATION_SERVICE("Bluetooth", "Location services are needed to scan the devices,please enable it");

        /**
         * Package-private and non-final; other code reads them through the getters below.
         */
        String notificationType;
        String notificationMessage;

        NotificationType(String type, String message) {
            this.notificationType = type;
            this.notificationMessage = message;
        }

        public String getNotificationMessage() {
            return notificationMessage;
        }

        public String getNotificationType() {
            return notificationType;
        }
    }
}
