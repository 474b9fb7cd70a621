/*
 * Registers an inexact daily alarm that starts the firmware check service, and removes it. Both
 * methods build an identical PendingIntent with request code 0, so cancelling matches the alarm
 * that was set.
 */
package com.brarera.iqos.helpers.schedulers.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.brarera.iqos.helpers.firmware.FirmwareCheckService;

import java.util.Calendar;

public class FirmwareCheckAlarm {

    private static final String TAG = "a";

    private final Context context;

    public FirmwareCheckAlarm(Context context) {
        this.context = context;
    }

    /**
     * From Android 12 on, a mutability flag is required, and this supplies FLAG_MUTABLE. Earlier
     * versions pass no flags.
     */
    private PendingIntent createServiceIntent() {
        Intent intent = new Intent(context, FirmwareCheckService.class);
        int flags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getService(context, 0, intent, flags);
    }

    /**
     * Cancelling first means repeated calls replace the alarm instead of stacking another. Only
     * the hour is set to 2, so today's minutes and seconds stay. If that time has already passed,
     * the first trigger time lies in the past. RTC does not wake a sleeping device, and the repeat
     * interval is inexact.
     */
    public void scheduleDaily() {
        AlarmManager pendingIntent =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent service = createServiceIntent();
        if (pendingIntent != null) {
            try {
                pendingIntent.cancel(service);
            } catch (Exception ignored) {
            }
        }

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 2);
        if (pendingIntent != null) {
            pendingIntent.setInexactRepeating(AlarmManager.RTC, calendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, service);
        }
    }

    /**
     * Builds the same intent as scheduleDaily, which is what lets cancel find and remove the
     * registered alarm.
     */
    public void cancelScheduled() {
        PendingIntent service = createServiceIntent();
        AlarmManager pendingIntent =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (pendingIntent != null) {
            try {
                pendingIntent.cancel(service);
            } catch (Exception ignored) {
            }
        }
    }
}
