/*
 * Reports a storeLocatorClick event for a selected store. All parameters are set once in the
 * constructor from the StoreLocation and the click source, and getParameters returns that same
 * bundle.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.data.StoreLocation;
import com.brarera.iqos.reader.storage.wrapper.Device.DevicePlatform;

public class StoreLocatorClickEvent implements AnalyticsEvent {

    public static final String VIEW_MAP = "map";
    public static final String VIEW_LIST = "list";

    private final Bundle bundle = new Bundle();

    public StoreLocatorClickEvent(StoreLocation store, String location) {
        // With a null store the bundle stays empty, and the location argument is dropped as well.
        if (store != null) {
            bundle.putString("storeLocatorStoreID", store.getLocationGuid());
            bundle.putString("storeLocatorStoreNames", store.getName());
            bundle.putString("storeLocatorStoreClickSource", location);
            bundle.putString("storeLocatorStoreType", store.getLocationTypeCode());
        }
    }

    @Override
    public String getName() {
        return "storeLocatorClick";
    }

    @Override
    public Bundle getParameters() {
        return bundle;
    }
    @Override
    public String getProductCode(DevicePlatform devicePlatform) {
        return ProductCodeResolver.resolveProductCode(this,devicePlatform);
    }
}
