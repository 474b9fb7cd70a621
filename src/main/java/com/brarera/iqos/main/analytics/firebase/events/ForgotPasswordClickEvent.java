/*
 * Reports a tap on the forgot-password link as forgotPasswordClick; it carries no parameters, so
 * getParameters returns null rather than an empty Bundle, and the product code comes from
 * ProductCodeResolver.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.reader.storage.wrapper.Device;

public class ForgotPasswordClickEvent implements AnalyticsEvent {
    @Override
    public String getProductCode(final Device.DevicePlatform devicePlatform) {
        return ProductCodeResolver.resolveProductCode(this, devicePlatform);
    }

    @Override
    public String getName() {
        return "forgotPasswordClick";
    }

    @Override
    public Bundle getParameters() {
        return null;
    }
}
