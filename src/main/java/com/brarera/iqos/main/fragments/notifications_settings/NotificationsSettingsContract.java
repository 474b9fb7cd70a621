/*
 * Declares what the notifications settings presenter offers its view: attaching the list adapter,
 * plus the text-key allow-list used when configuration asks for filtered items.
 */
package com.brarera.iqos.main.fragments.notifications_settings;

import com.brarera.iqos.viewpresenter.BundleHandler;

import java.util.Arrays;
import java.util.List;

public interface NotificationsSettingsContract extends BundleHandler {
    List<String> NOTIFICATION_KEYS = Arrays.asList("HOLDER_CHARGING_PROBLEM_NOTIFICATIONS",
            "HOLDER_CHARGED_NOTIFICATIONS",
            "DEVICE_ERRORS_NOTIFICATIONS_HEADER",
            "NON_CRITICAL_DEVICE_ERRORS_NOTIFICATIONS",
            "FIRMWARE_NOTIFICATIONS_HEADER",
            "FIRMWARE_NOTIFICATIONS");

    void bindAdapter();
}
