/*
 * Reports the outcome of a PIN entry as the PINResult event, whose single pinStatus parameter is
 * "success" or "failed".
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.reader.storage.wrapper.Device;

public class PinResultEvent implements AnalyticsEvent {
    private final Bundle parameters = new Bundle();

    /**
     * The Bundle is filled once here, and getParameters returns that same instance each time.
     */
    public PinResultEvent(final boolean success) {
        parameters.putString("pinStatus", success ? "success" : "failed");
    }

    @Override
    public String getProductCode(final Device.DevicePlatform devicePlatform) {
        return ProductCodeResolver.resolveProductCode(this, devicePlatform);
    }

    @Override
    public String getName() {
        return "PINResult";
    }

    @Override
    public Bundle getParameters() {
        return parameters;
    }
}
