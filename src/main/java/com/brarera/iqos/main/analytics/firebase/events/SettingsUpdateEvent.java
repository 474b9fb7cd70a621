/*
 * Reports a settingsUpdate event whose type and optional device details live in one mutable
 * bundle. Each constructor stores the type, and the device forms call addDeviceInfo to add the
 * model, the product code and a serial that is MD5-hashed unless EnableGAAnonymization is false.
 * putParameter can add keys later, and getParameters returns that same bundle.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.analytics.AnalyticsHandler;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device.DevicePlatform;

public class SettingsUpdateEvent implements AnalyticsEvent {

    private final Bundle bundle;

    public SettingsUpdateEvent(String type, Bundle b, ChargerDevice device) {
        // A supplied bundle is used directly, not copied, so type and the device keys are also
        // written into the caller's bundle.
        if (b == null) {
            bundle = new Bundle();
        } else {
            bundle = b;
        }
        bundle.putString("type", type);

        addDeviceInfo(device);
    }

    private void addDeviceInfo(ChargerDevice device) {
        // A null device adds nothing, leaving only type and any keys the caller supplied.
        if (device != null) {
            bundle.putString("deviceModel", DevicePlatform.getDeviceNameByPlatform(device.getPlatform()));
            bundle.putString("devicePlatform", getProductCode(device.getPlatform()));
            if (UserManager.getInstance().getBooleanByKey("EnableGAAnonymization", true)) {
                final String anonymizedId = AnalyticsHandler.Md5Hasher.md5(device.getSerialNumber());
                bundle.putString("deviceSerial", anonymizedId);
            } else {
                bundle.putString("deviceSerial", device.getSerialNumber());
            }
        }
    }

    public SettingsUpdateEvent(String type) {
        this.bundle = new Bundle();
        bundle.putString("type", type);
    }

    public SettingsUpdateEvent(String type, ChargerDevice device) {
        this.bundle = new Bundle();
        bundle.putString("type", type);

        addDeviceInfo(device);
    }

    /**
     * Writes into the bundle that getParameters returns, so keys added after construction are
     * included.
     */
    public void putParameter(String key, String value) {
        bundle.putString(key, value);
    }

    @Override
    public String getName() {
        return "settingsUpdate";
    }

    @Override
    public Bundle getParameters() {
        return bundle;
    }

    @Override
    public String getProductCode(DevicePlatform devicePlatform) {
        return ProductCodeResolver.resolveProductCode(this,devicePlatform);
    }
}
