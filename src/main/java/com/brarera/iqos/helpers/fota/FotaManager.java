package com.brarera.iqos.helpers.fota;

import com.brarera.iqos.helpers.schedulers.alarms.FirmwareCheckAlarm;
import com.brarera.iqos.main.application.IQOSApplication;

/**
 * Lightweight façade to schedule FOTA (Firmware Over-The-Air) checks.
 */
public class FotaManager {

    /**
     * One instance for the whole process, created on the first getInstance call.
     */
    private static final String TAG = "b";

    private final FirmwareCheckAlarm alarmScheduler;

    private FotaManager() {
        // Needs the application instance to exist before the first getInstance call.
        this.alarmScheduler = new FirmwareCheckAlarm(IQOSApplication.getInstance());
    }

    public static FotaManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /** Schedule background firmware checks */
    public void scheduleCheck() {
        alarmScheduler.scheduleDaily();
    }

    /** Lazy holder pattern for singleton */
    private static class InstanceHolder {
        /**
         * The JVM's class-initialisation rules make creation happen once and be thread-safe
         * without locking.
         */
        static final FotaManager INSTANCE = new FotaManager();
    }
}
