/*
 * Emits the "appNotificationClick" event using AppNotificationEvent.NotificationType, so its
 * parameters carry the same keys and values as the "appNotification" event. The product code is
 * delegated to ProductCodeResolver.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.reader.storage.wrapper.Device;

public class AppNotificationClickEvent implements AnalyticsEvent {

    private final AppNotificationEvent.NotificationType notification;

    public AppNotificationClickEvent(AppNotificationEvent.NotificationType notification) {
        this.notification = notification;
    }

    @Override
    public Bundle getParameters() {
            // A new bundle is built on each call, so a caller changing the returned bundle does
            // not affect later calls; a null notification fails here, not in the constructor.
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
        return "appNotificationClick";
    }
}
