package com.brarera.iqos.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.brarera.iqos.main.application.IQOSApplication;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * State of the phone the app runs on, as the device screens need it: its battery level (parental
 * lock and firmware update messages) and whether Google Play services can be used (find device,
 * device settings).
 */
public final class DeviceStatusHelper {

    private DeviceStatusHelper() {
    }

    /**
     * The phone's battery level in percent (0-100), read from the sticky battery broadcast; -1
     * when the level is not known.
     */
    public static int getBatteryPercentage(Context context) {
        Intent battery = context.getApplicationContext()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return -1;
        }
        return Math.round(level * 100f / scale);
    }

    public static boolean isGooglePlayAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(IQOSApplication.getInstance())
                == ConnectionResult.SUCCESS;
    }
}
