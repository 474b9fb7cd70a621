package com.brarera.iqos.main.fragments.notification_inbox.kodak_update;

import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;

/**
 * What the firmware-update notification screen asks of its presenter.
 */
public interface NotificationDetailContract {

    void showNotification(Notification2 notification, Notification2 nextNotification);

    void markAsRead();

    void openNotificationScreen();

    void openDeviceList();
}
