/*
 * Base for analytics events about a single device: the constructor turns a model string, platform
 * and serial into a reported model name and a product code, and getParameters packs them into a
 * new Bundle on each call. The serial is kept raw and hashed only when parameters are built, so
 * the anonymization setting is read per call. Subclasses add only an event name and any extra
 * parameters.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.analytics.AnalyticsHandler;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.Device.DevicePlatform;

public abstract class DeviceEvent implements AnalyticsEvent {
    private final String deviceModel;
    private final String devicePlatform;
    private final String deviceSerial;

    DeviceEvent(final ChargerDevice selectedDevice) {
        this(selectedDevice.getDefaultChargerName(),
                selectedDevice.getPlatform(), selectedDevice.getSerialNumber());
    }

    /**
     * Hashes with AnalyticsHandler.Md5Hasher.md5 unless the EnableGAAnonymization user setting is
     * false; true is passed as its fallback value.
     */
    public String anonymizeSerial(final String deviceSerial) {
        return UserManager.getInstance().getBooleanByKey("EnableGAAnonymization", true)
                ? AnalyticsHandler.Md5Hasher.md5(deviceSerial)
                : deviceSerial;
    }

    @Override
    public Bundle getParameters() {
        final Bundle bundle = new Bundle();
        bundle.putString("deviceModel", deviceModel);
        bundle.putString("devicePlatform", devicePlatform);
        // A null or empty serial leaves the deviceSerial key out of the Bundle altogether.
        if (deviceSerial != null && !deviceSerial.isEmpty()) {
            bundle.putString("deviceSerial", anonymizeSerial(deviceSerial));
        }
        return bundle;
    }

    DeviceEvent(final String deviceModel, final DevicePlatform devicePlatform,
                final String deviceSerial) {
        String model;

        // The serial number, when present, determines the reported device model
        if (deviceSerial != null && !deviceSerial.isEmpty()) {
            model = DeviceNameHelper.getLocalizedDeviceName(Device.DevicePlatform.getDeviceType(deviceSerial));
        } else {
            if ("ORDINARY".equals(deviceModel)) {
                model = DeviceNameHelper.getLocalizedDeviceName(DevicePlatform.ORDINARY_2_4);
            } else {
                // Any other name is tried as a DevicePlatform constant; an unknown or null name
                // throws inside valueOf, and the raw string is reported instead, so "X" stays "X".
                try {
                    final DevicePlatform devicePlatformValueOf = DevicePlatform.valueOf(deviceModel);
                    model = DeviceNameHelper.getLocalizedDeviceName(devicePlatformValueOf);
                } catch (final Exception e) {
                    model = deviceModel;
                }
            }
        }

        if (devicePlatform != null) {
            // getProductCode runs inside the constructor, so subclass fields such as
            // activationStep are still unassigned when the resolver receives this.
            this.devicePlatform = getProductCode(devicePlatform);
        } else {
            this.devicePlatform = null;
        }

        this.deviceModel = model;
        this.deviceSerial = deviceSerial;
    }

    @Override
    public String getProductCode(final Device.DevicePlatform devicePlatform) {
        return ProductCodeResolver.resolveProductCode(this, devicePlatform);
    }

    @Override
    public abstract String getName();
}
