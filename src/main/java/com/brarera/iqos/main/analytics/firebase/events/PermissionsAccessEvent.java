/*
 * Reports the user's answer to a permission request as permissionsAccess, with the permission type
 * and a yes or no answer stored once in the constructor.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.reader.storage.wrapper.Device;

public class PermissionsAccessEvent implements AnalyticsEvent {
    private final Bundle parameters = new Bundle();

    public PermissionsAccessEvent(final String permissionsType, final boolean input) {
        parameters.putString("permissionsType", permissionsType);
        parameters.putString("permissionsInput", input ? "yes" : "no");
    }

    @Override
    public String getProductCode(final Device.DevicePlatform devicePlatform) {
        return ProductCodeResolver.resolveProductCode(this, devicePlatform);
    }

    @Override
    public String getName() {
        return "permissionsAccess";
    }

    @Override
    public Bundle getParameters() {
        // Returns the same Bundle instance on every call, so anything a caller adds to it stays
        // for later calls.
        return parameters;
    }
}
