package com.brarera.iqos.helpers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.accessibility.AccessibilityManager;

import com.brarera.iqos.main.application.IQOSApplication;

/**
 * Facts about the device and the build: the accessibility state, external storage, and which
 * client configuration the build ships (the manifest meta-data "com.brarera.configuration": DEV,
 * QAS, PRD, STORE or BETA).
 */
public final class DeviceUtils {

    private static String buildConfiguration;

    private DeviceUtils() {
    }

    /**
     * True while a spoken-feedback service (touch exploration) is on.
     */
    public static boolean isAccessibilityEnabled() {
        Context context = IQOSApplication.getInstance();
        if (context == null) {
            return false;
        }
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /**
     * Content descriptions are left out while no spoken-feedback service reads them.
     */
    public static boolean isContentDescriptionDisabled() {
        return !isAccessibilityEnabled();
    }

    public static boolean hasExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isExternalStorageAvailable() {
        return hasExternalStorage();
    }

    public static boolean useExternalStorage() {
        return hasExternalStorage();
    }

    public static boolean isQasBuild() {
        return "QAS".equalsIgnoreCase(getBuildConfiguration());
    }

    public static boolean isPrdBuild() {
        return "PRD".equalsIgnoreCase(getBuildConfiguration());
    }

    public static boolean isStoreBuild() {
        return "STORE".equalsIgnoreCase(getBuildConfiguration());
    }

    public static boolean isBetaBuild() {
        return "BETA".equalsIgnoreCase(getBuildConfiguration());
    }

    /**
     * The PRD and STORE builds talk to the production services.
     */
    public static boolean isProduction() {
        return isPrdBuild() || isStoreBuild();
    }

    private static synchronized String getBuildConfiguration() {
        if (buildConfiguration == null) {
            Context context = IQOSApplication.getInstance();
            if (context == null) {
                return "";
            }
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                String name = info.metaData != null ? info.metaData.getString("com.brarera.configuration") : null;
                buildConfiguration = name != null ? name : "";
            } catch (PackageManager.NameNotFoundException e) {
                buildConfiguration = "";
            }
        }
        return buildConfiguration;
    }
}
