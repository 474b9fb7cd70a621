/*
 * Maps a device platform to the product code attached to analytics events: the six P1V40/P1V41
 * variants give "P1_V4", P4 gives "P4", and any other platform falls back to "P1".
 */
package com.brarera.iqos.main.analytics.firebase.events;

import androidx.annotation.NonNull;

import com.brarera.iqos.reader.storage.wrapper.Device;

public final class ProductCodeResolver {
    public static String resolveProductCode(@NonNull AnalyticsEvent event, @NonNull Device.DevicePlatform platform) {
        switch(platform) {
            case P1V40:
            case P1V40M:
            case P1V40D:
            case P1V41M:
            case P1V41J:
            case P1V41P:
                return "P1_V4";
            case P4:
                return "P4";
            default:
                return "P1";
        }
    }
}
