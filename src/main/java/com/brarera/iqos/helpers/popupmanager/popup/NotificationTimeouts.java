/*
 * Converts the configured notification timeout from seconds to milliseconds, falling back to 5000
 * ms when it is zero or negative.
 */
package com.brarera.iqos.helpers.popupmanager.popup;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;

public final class NotificationTimeouts {

  public static int getDurationMillis(InAppPopup inAppNotification) {
    double timeout = ConfigurationManager.getInstance().getDisplayNotificationTimeout();
    if (timeout > 0) {
      // For example, 2.5 gives 2500; the cast truncates any fraction of a millisecond.
      return (int) (timeout * 1000);
    }
    return InAppPopup.DEFAULT_TIMEOUT_MS;
  }
}
