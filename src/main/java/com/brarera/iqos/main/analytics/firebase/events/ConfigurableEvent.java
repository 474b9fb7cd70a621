/*
 * Builds an analytics event from a loosely typed map. The "name" entry becomes the event name, and
 * string values in the "PARAMETERS" submap become parameters. Callers can check hasName to see
 * whether the map produced a usable event.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.reader.storage.wrapper.Device;

import java.util.Map;

public class ConfigurableEvent implements AnalyticsEvent {

    private final String name;
    private Bundle parameters;

    public ConfigurableEvent(Map<String, Object> eventData) {
        this.name = SafeCasts.castOrNull(eventData.get("name"), String.class);

        // Parameters are read only when a name was found. Non-string values are skipped, so
        // PARAMETERS {a: "1", b: 2} yields a bundle holding only a.
        if (name != null) {
            Map<String, Object> parameters = SafeCasts.toMap(eventData.get("PARAMETERS"));
            for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
                String value = SafeCasts.castOrNull(parameter.getValue(), String.class);
                if (value != null) {
                    putParameter(parameter.getKey(), value);
                }
            }
        }
    }

    /**
     * The bundle is created on the first string parameter, so getParameters returns null when none
     * was stored.
     */
    private void putParameter(String key, String value) {
        if (parameters == null) {
            parameters = new Bundle();
        }

        parameters.putString(key, value);
    }

    @Override
    public String getProductCode(@NonNull Device.DevicePlatform platform) {
        return ProductCodeResolver.resolveProductCode(this, platform);
    }

    public boolean hasName() {
        return name != null;
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    @Nullable
    @Override
    public Bundle getParameters() {
        return parameters;
    }
}
