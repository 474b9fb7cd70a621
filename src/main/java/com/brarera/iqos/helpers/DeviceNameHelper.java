/*
 * Turns device platforms, DeviceType values or platform strings into localization keys, then
 * resolves those keys to display text through ConfigurationManager.localize. The format helpers
 * put such a name or an argument into a message template. Any formatting exception returns the
 * template unchanged. getConnectionStatus picks one of three localized status strings from a
 * device's charger state.
 */
package com.brarera.iqos.helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;

import app.dispatch.DeviceType;

/**
 * Класс с логикой формирования названий устройств
 */

public class DeviceNameHelper {
    private static final String TAG = "e";

    /**
     * message is a String.format template. Example: "%s is ready" with a CORTEZ device becomes the
     * localized text of DEVICE_GLOBAL_CORTEZ_NAME followed by " is ready". A null device returns
     * the template untouched, placeholder included.
     */
    public static String formatDeviceName(Device device, String message) {
        if (device == null) {
            return message;
        }
        try {
            return String.format(message, getLocalizedDeviceName(device.getPlatform()));
        } catch (Exception e) {
            return message;
        }
    }

    /**
     * Same fallback pattern as formatDeviceName, but with a ready-made argument. A null argument,
     * or any exception from String.format, returns message as is.
     */
    public static String formatWithArgument(String argument, String message) {
        if (argument == null) {
            return message;
        }
        try {
            return String.format(message, argument);
        } catch (Exception e) {
            return message;
        }
    }

    /**
     * Only ChargerDevice instances can be reported as connected or disconnected. Every other
     * device, and null (where instanceof is false), gives DEVICE_STATUS_NOT_PAIRED.
     */
    public static String getConnectionStatus(Device device) {
        if (device instanceof ChargerDevice) {
            // A USB connection counts even when the charger is unpaired. A device must also pass
            // isReadyToUse() to show as connected.
            if (((ChargerDevice) device).isUsbConnected() || !((ChargerDevice) device).isUnpaired()) {
                if (((ChargerDevice) device).isReadyToUse()) {
                    return ConfigurationManager.getInstance().localize("DEVICE_STATUS_CONNECTED");
                } else {
                    return ConfigurationManager.getInstance().localize("DEVICE_STATUS_DISCONNECTED");
                }
            } else {
                return ConfigurationManager.getInstance().localize("DEVICE_STATUS_DISCONNECTED");
            }
        } else {
            return ConfigurationManager.getInstance().localize("DEVICE_STATUS_NOT_PAIRED");
        }
    }

    /**
     * Возвращает ключ локализации для имени устройства
     */
    @NonNull
    public static String getDeviceNameKey(@Nullable Device.DevicePlatform platform) {
        // A null platform yields the empty key, as do platforms without a case below.
        if (platform == null) {
            return "";
        }

        // Enum values not listed here fall out of the switch to the empty key at the end.
        switch (platform) {
            case ORDINARY_2_4:
                return "DEVICE_GLOBAL_ORDINARY_NAME";
            case CORTEZ:
                return "DEVICE_GLOBAL_CORTEZ_NAME";
            case SOYUZ:
                return "DEVICE_GLOBAL_SOYUZ_NAME";
            case VESPUCCI:
                return "DEVICE_GLOBAL_VESPUCCI_NAME";
            case P4:
                return "DEVICE_GLOBAL_P4_NAME";
            case P1V40:
                return "DEVICE_GLOBAL_P1V40_NAME";
            case P1V40M:
                return "DEVICE_GLOBAL_P1V40M_NAME";
            case P1V40D:
                return "DEVICE_GLOBAL_P1V40D_NAME";
            case P1V31:
                return "DEVICE_GLOBAL_P1V31_NAME";
            case P1V31M:
                return "DEVICE_GLOBAL_P1V31M_NAME";
            case ARIANE:
                return "DEVICE_GLOBAL_ARIANE_NAME";
            case P1V41P:
                return "DEVICE_GLOBAL_P1V41P_NAME";
            case P1V41M:
                return "DEVICE_GLOBAL_P1V41M_NAME";
            case P1V41J:
                return "DEVICE_GLOBAL_P1V41J_NAME";
        }

        return "";
    }

    /**
     * Возвращает ключ локализации для имени устройства
     */
    @NonNull
    public static String getDeviceNameKeyForDevice(@Nullable Device device) {
        if (device == null) {
            return "";
        }

        // Delegates to the platform mapping, so both methods return the same key for a device and
        // its platform.
        return getDeviceNameKey(device.getPlatform());
    }

    /**
     * Возвращает ключ локализации для имени устройства
     */
    @NonNull
    public static String getDeviceNameKeyForType(@Nullable DeviceType deviceType) {
        if (deviceType == null) {
            return "";
        }

        // DeviceType has its own case list, and it has no ARIANE entry. Unlisted types hit default
        // and give "".
        switch (deviceType) {
            case DEVICE_TYPE_2_4_PLUS:
                return "DEVICE_GLOBAL_ORDINARY_NAME";
            case DEVICE_TYPE_3_0_CORTEZ:
                return "DEVICE_GLOBAL_CORTEZ_NAME";
            case DEVICE_TYPE_3_0_SOYUZ:
                return "DEVICE_GLOBAL_SOYUZ_NAME";
            case DEVICE_TYPE_3_0_VESPUCCI:
                return "DEVICE_GLOBAL_VESPUCCI_NAME";
            case DEVICE_TYPE_P4:
                return "DEVICE_GLOBAL_P4_NAME";
            case DEVICE_TYPE_P1_40:
                return "DEVICE_GLOBAL_P1V40_NAME";
            case DEVICE_TYPE_P1_40M:
                return "DEVICE_GLOBAL_P1V40M_NAME";
            case DEVICE_TYPE_P1_41M:
                return "DEVICE_GLOBAL_P1V41M_NAME";
            case DEVICE_TYPE_P1_41P:
                return "DEVICE_GLOBAL_P1V41P_NAME";
            case DEVICE_TYPE_P1_41J:
                return "DEVICE_GLOBAL_P1V41J_NAME";
            case DEVICE_TYPE_P1_40D:
                return "DEVICE_GLOBAL_P1V40D_NAME";
            case DEVICE_TYPE_P1V31:
                return "DEVICE_GLOBAL_P1V31_NAME";
            case DEVICE_TYPE_P1V31M:
                return "DEVICE_GLOBAL_P1V31M_NAME";
            default:
                return "";
        }
    }

    /**
     * Возвращает локализованное имя для устройства
     */
    @NonNull
    public static String getLocalizedDeviceName(@Nullable Device.DevicePlatform platform) {
        // The key comes from getDeviceNameKey, so a null or unmapped platform sends "" to
        // localize.
        return ConfigurationManager.getInstance().localize(getDeviceNameKey(platform));
    }

    /**
     * Возвращает локализованное имя для устройства
     */
    @NonNull
    public static String getLocalizedDeviceNameForDevice(@Nullable Device device) {
        return ConfigurationManager.getInstance().localize(getDeviceNameKeyForDevice(device));
    }

    /**
     * Возвращает локализованное имя для устройства
     */
    @NonNull
    public static String getLocalizedDeviceNameForType(@Nullable DeviceType deviceType) {
        return ConfigurationManager.getInstance().localize(getDeviceNameKeyForType(deviceType));
    }

     /**
      * Matching is exact and case-sensitive, and "ORDINARY" is the string form of the ORDINARY_2_4
      * platform. A null platform throws NullPointerException, because Java's switch on String
      * dereferences it.
      */
     public static String getDeviceNameKeyFromString(String platform) {
        switch (platform) {
            case "ORDINARY":
                return "DEVICE_GLOBAL_ORDINARY_NAME";
            case "CORTEZ":
                return "DEVICE_GLOBAL_CORTEZ_NAME";
            case "SOYUZ":
                return "DEVICE_GLOBAL_SOYUZ_NAME";
            case "VESPUCCI":
                return "DEVICE_GLOBAL_VESPUCCI_NAME";
            case "P4":
                return "DEVICE_GLOBAL_P4_NAME";
            case "P1V40":
                return "DEVICE_GLOBAL_P1V40_NAME";
            case "P1V40M":
                return "DEVICE_GLOBAL_P1V40M_NAME";
            case "P1V40D":
                return "DEVICE_GLOBAL_P1V40D_NAME";
            case "P1V31":
                return "DEVICE_GLOBAL_P1V31_NAME";
            case "P1V31M":
                return "DEVICE_GLOBAL_P1V31M_NAME";
            case "ARIANE":
                return "DEVICE_GLOBAL_ARIANE_NAME";
            case "P1V41P":
                return "DEVICE_GLOBAL_P1V41P_NAME";
            case "P1V41M":
                return "DEVICE_GLOBAL_P1V41M_NAME";
            case "P1V41J":
                return "DEVICE_GLOBAL_P1V41J_NAME";
        }

        return "";
    }
}
