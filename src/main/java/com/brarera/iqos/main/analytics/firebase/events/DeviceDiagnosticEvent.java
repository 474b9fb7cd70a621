/*
 * Reports a device diagnostic under the name deviceDiagnostic, sending the base device parameters
 * from DeviceEvent plus a fixed deviceType of "charger", added after the base Bundle is built.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class DeviceDiagnosticEvent extends DeviceEvent {
    @Override
    public Bundle getParameters() {
        final Bundle parameters = super.getParameters();
        parameters.putString("deviceType", "charger");
        return parameters;
    }

    public DeviceDiagnosticEvent(final ChargerDevice selectedDevice) {
        super(selectedDevice);
    }

    @Override
    public String getName() {
        return "deviceDiagnostic";
    }
}
