package com.brarera.iqos.helpers.managershelper;

import android.app.Application;
import android.content.Context;

import com.brarera.iqos.helpers.datamanager.DataUpdateManager;
import com.brarera.iqos.helpers.datamanager.MediaFileManager;
import com.brarera.iqos.helpers.mediamanager.MediaCache;
import com.brarera.iqos.helpers.usermanager.UserManager;

import java.util.Arrays;
import java.util.List;

import app.devicesettings.DeviceSettingsManager;
import app.locale.LocaleManager;

/**
 * Runs the lifecycle of the app's managers for the application: init attaches the application
 * context and initialises each, start starts them, stop stops and releases them.
 */
public final class ManagersHelper2 {

    private ManagersHelper2() {
    }

    /**
     * In dependency order: settings and user data first, the data updater last.
     */
    private static List<ManagersHelper> managers() {
        return Arrays.asList(
                DeviceSettingsManager.getInstance(),
                UserManager.getInstance(),
                LocaleManager.getInstance(),
                MediaCache.getInstance(),
                MediaFileManager.getInstance(),
                DataUpdateManager.getInstance());
    }

    public static void init(Application application) {
        ManagersHelper.attachApplication(application);
        Context context = application.getApplicationContext();
        for (ManagersHelper manager : managers()) {
            manager.attachContext(context);
            manager.onInit();
        }
    }

    public static void start() {
        for (ManagersHelper manager : managers()) {
            manager.start();
        }
    }

    /**
     * Stops the managers in reverse order and releases them.
     */
    public static void stop(Context context) {
        List<ManagersHelper> managers = managers();
        for (int i = managers.size() - 1; i >= 0; i--) {
            managers.get(i).stop();
            managers.get(i).release();
        }
    }
}
