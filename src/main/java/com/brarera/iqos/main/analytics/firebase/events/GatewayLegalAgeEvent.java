/*
 * Reports the gatewayLegalAge event with the outcome of a legal age check; the single parameter is
 * written once in the constructor and the same bundle is returned on every call.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.reader.storage.wrapper.Device.DevicePlatform;

public class GatewayLegalAgeEvent implements AnalyticsEvent {

    private final Bundle bundle = new Bundle();

    public GatewayLegalAgeEvent(boolean isLegalAgePassed) {
        // true maps to Passed and false to Unpassed.
        bundle.putString("selectedLegalAgeSubmit", (isLegalAgePassed ? "Passed" : "Unpassed"));
    }

    @Override
    public String getName() {
        return "gatewayLegalAge";
    }

    @Override
    public Bundle getParameters() {
        return bundle;
    }

    @Override
    public String getProductCode(DevicePlatform platform) {
        return ProductCodeResolver.resolveProductCode(this, platform);
    }
}
