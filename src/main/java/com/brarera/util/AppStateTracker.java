package com.brarera.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Tells whether the app's process is in the foreground, and whether the app's state may be
 * tracked now: the user state allows it (a registered or logged-in user, no overlay on a paused
 * screen) and no overlay screen has turned tracking off.
 */
public class AppStateTracker {
    private static final AppStateTracker INSTANCE = new AppStateTracker();

    private volatile boolean stateTrackable;
    private volatile boolean trackingEnabled = true;

    private AppStateTracker() {
    }

    public static AppStateTracker getInstance() {
        return INSTANCE;
    }

    public boolean isInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName)) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * The user state changed: allowed tells whether it may be tracked.
     */
    public void update(Context context, boolean allowed) {
        stateTrackable = allowed;
    }

    /**
     * The app went to the foreground (allowed from the user state) or to the background (false).
     */
    public void updateState(Context context, boolean allowed) {
        stateTrackable = allowed;
    }

    public void onActivityPaused(Activity activity, boolean allowed) {
        stateTrackable = allowed;
    }

    /**
     * Overlay screens turn tracking off while they live and restore the user's setting after.
     */
    public void setTrackingEnabled(Activity activity, boolean enabled) {
        trackingEnabled = enabled;
    }

    public boolean isTrackingEnabled() {
        return stateTrackable && trackingEnabled;
    }
}
