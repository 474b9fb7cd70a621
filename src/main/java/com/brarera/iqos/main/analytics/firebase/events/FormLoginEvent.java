/*
 * Emits "formLogin" with formLoginResult set to "success" or "failed", according to the
 * constructor flag.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.reader.storage.wrapper.Device;

public class FormLoginEvent implements AnalyticsEvent {

    /**
     * Filled once in the constructor, and the same instance is returned on every call, so any
     * changes a caller makes stay in this event.
     */
    private final Bundle parameters = new Bundle();

    public FormLoginEvent(boolean logInSuccessful) {
        parameters.putString("formLoginResult", logInSuccessful ? "success" : "failed");
    }

    @Override
    public String getProductCode(@NonNull Device.DevicePlatform platform) {
        return ProductCodeResolver.resolveProductCode(this, platform);
    }

    @NonNull
    @Override
    public String getName() {
        return "formLogin";
    }

    @Nullable
    @Override
    public Bundle getParameters() {
        return parameters;
    }
}
