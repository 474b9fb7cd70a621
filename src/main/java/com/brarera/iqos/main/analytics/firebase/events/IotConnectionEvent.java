/*
 * Reports the connection and registration steps of a device that may be a charger or a holder. The
 * ConnectionState chosen at construction selects one of six event names. getParameters builds a
 * fresh bundle on each call: type, model and product code are derived from the device serial,
 * serials are MD5-hashed while EnableGAAnonymization is on, and a PairingFailReason, when given,
 * adds error fields.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.analytics.AnalyticsHandler;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device.DevicePlatform;

public class IotConnectionEvent implements AnalyticsEvent {

    private final ConnectionState connectionState;
    private final String deviceSerial;
    private final String parentChargerSerial;
    private final PairingFailReason failReason;

    /**
     * Convenience form with no failure reason.
     */
    public IotConnectionEvent(ConnectionState connectionState, @NonNull ChargerDevice device) {
        this(connectionState, device, null);
    }

    public IotConnectionEvent(ConnectionState connectionState, @NonNull ChargerDevice device, PairingFailReason failReason) {
        // Both ChargerDevice forms store the device serial as deviceSerial and leave
        // parentChargerSerial null; only the four-argument form can supply a parent.
        this(connectionState, null, device.getSerialNumber(), failReason);
    }

    public IotConnectionEvent(ConnectionState connectionState, String parentChargerSerial, String deviceSerial, PairingFailReason failReason) {
        this.connectionState = connectionState;
        this.deviceSerial = deviceSerial;
        this.parentChargerSerial = parentChargerSerial;
        this.failReason = failReason;
    }

    @Override
    public String getName() {
        // Each state maps to its own event name; for example, CONNECTED gives
        // iotConnectionCompleted.
        switch (connectionState) {
            case REGISTRATION:
                return "iotRegistrationBeforeConnect";
            case OUTSIDE_REGISTRATION:
                return "iotOutsideRegistrationBeforeConnect";
            case PROCEED_WITHOUT_REGISTRATION:
                return "iotProceedWithoutRegistration";
            case CONNECTION:
                return "iotConnection";
            case CONNECTED:
                return "iotConnectionCompleted";
            case CONNECTION_FAILED:
                return "iotConnectionFailed";
            default:
                return null;
        }
    }

    @Override
    public Bundle getParameters() {
        Bundle bundle = new Bundle();
        // Charger versus holder is decided from the serial number alone, through the platform that
        // DevicePlatform.getDeviceType derives from it.
        final boolean isCharger = DevicePlatform.getDeviceType(deviceSerial).isCharger();
        final DevicePlatform ioPlatform = DevicePlatform.getDeviceType(deviceSerial);
        bundle.putString("deviceType", isCharger ? "charger" : "holder");
        bundle.putString("deviceModel", DevicePlatform.getDeviceNameByPlatform(ioPlatform));
        bundle.putString("devicePlatform", getProductCode(ioPlatform));
        // The setting defaults to true, so serials are hashed unless UserManager holds false for
        // this key.
        if (UserManager.getInstance().getBooleanByKey("EnableGAAnonymization", true)) {
            bundle.putString("deviceSerial", AnalyticsHandler.Md5Hasher.md5(deviceSerial));
        } else {
            bundle.putString("deviceSerial", deviceSerial);
        }
        // Only holders get a parentChargerSerial, hashed or not under the same setting.
        if (!isCharger) {
            if (UserManager.getInstance().getBooleanByKey("EnableGAAnonymization", true)) {
                bundle.putString("parentChargerSerial", AnalyticsHandler.Md5Hasher.md5(parentChargerSerial));
            } else {
                bundle.putString("parentChargerSerial", parentChargerSerial);
            }
        }
        // Without a failure reason no error keys are added; with one, errorType is the constant
        // name, for example FAIL_TO_GET_CODENTIFY, together with Fail to retrieve codentify.
        if (failReason != null) {
            bundle.putString("errorType", failReason.name());
            bundle.putString("errorDescription", failReason.getFailReasonMessage());
        }
        return bundle;
    }

    @Override
    public String getProductCode(DevicePlatform platform) {
        return ProductCodeResolver.resolveProductCode(this, platform);
    }

    public enum ConnectionState {
        REGISTRATION,
        OUTSIDE_REGISTRATION,
        CONNECTION,
        PROCEED_WITHOUT_REGISTRATION,
        CONNECTED,
        CONNECTION_FAILED
    }

    /**
     * Each failure cause with the text reported as errorDescription.
     */
    public enum PairingFailReason {
        REGISTRATION_FAIL("Fail to register device"),
        FAIL_CONNECT_SYNCHRONIZE("Fail during connection-synchronization"),
        DEVICE_ALREADY_CONNECTED("Device already connected"),
        FAIL_TO_GET_CODENTIFY("Fail to retrieve codentify");

        private final String failReasonMessage;

        PairingFailReason(final String message) {
            failReasonMessage = message;
        }

        public String getFailReasonMessage() {
            return this.failReasonMessage;
        }
    }
}
