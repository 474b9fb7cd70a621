/*
 * Fixed "contactSubmit" event with no parameters, so getParameters always returns null. It holds
 * no state, and the product code comes from ProductCodeResolver.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.reader.storage.wrapper.Device;

public class ContactSubmitEvent implements AnalyticsEvent {
    @Override
    public String getProductCode(@NonNull Device.DevicePlatform platform) {
        return ProductCodeResolver.resolveProductCode(this, platform);
    }

    @Override
    public String getName() {
        return "contactSubmit";
    }

    @Nullable
    @Override
    public Bundle getParameters() {
        return null;
    }
}
