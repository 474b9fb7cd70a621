/*
 * Contract for analytics events: each supplies an event name, an optional parameter bundle, and a
 * product code for a given device platform.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.reader.storage.wrapper.Device;

public interface AnalyticsEvent {
    String getProductCode(@NonNull Device.DevicePlatform platform);
    @NonNull
    String getName();
    @Nullable
    Bundle getParameters();
}
