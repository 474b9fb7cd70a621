/*
 * Handles a notification action that switches off one kind of holder alert. It reads the original
 * alert action and a serial number from the intent and clears the matching notify flag on a
 * ChargerDevice identified only by that serial. It then stores that device, sends the
 * device-update broadcast and disables the matching user-wide setting. Finally it cancels the
 * notification posted under NotificationHelper.TAG with id 0.
 */
package com.brarera.iqos.helpers.broadcastreceivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.service.NotificationHelper;

public class DoNotShowNotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getStringExtra("EXTRA_INITIAL_ACTION");
        String alertId = intent.getStringExtra("deviceSerialNumber");
        ChargerDevice chargerDevice = new ChargerDevice();
        chargerDevice.setSerialNumber(alertId);
        // Both extras are required; if either is missing, nothing changes and the notification
        // stays shown.
        if (action != null && alertId != null) {
            switch (action) {
                case "ACTION_HOLDER_CHARGED":
                    chargerDevice.setNotifyHolderCharged(false);
                    ChargerDeviceStorage.getInstance().updateNotifyHolderCharged(chargerDevice);
                    AppPreferences.getInstance().sendDeviceUpdateBroadcast();
                    UserManager.getInstance().setHolderChargedNotificationEnabled(false);
                    break;
                case "ACTION_HOLDER_EJECTED_TIMEOUT":
                // Both timeout alerts are silenced through the same not-charging flag and setting.
                case "ACTION_HOLDER_CHARGING_TIMEOUT":
                    chargerDevice.setNotifyHolderNotCharging(false);
                    ChargerDeviceStorage.getInstance().updateNotifyHolderNotCharging(chargerDevice);
                    AppPreferences.getInstance().sendDeviceUpdateBroadcast();
                    UserManager.getInstance().setHolderChargingProblemNotificationEnabled(false);
                    break;
                // An unrecognised action changes no setting but still reaches the cancel below.
                default:
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(NotificationHelper.TAG, 0);
            }
        }
    }
}
