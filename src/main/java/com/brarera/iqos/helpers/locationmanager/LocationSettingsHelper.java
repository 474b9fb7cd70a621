package com.brarera.iqos.helpers.locationmanager;

import android.location.LocationManager;

import androidx.annotation.Nullable;

/**
 * Whether the device's location is switched on: the GPS or the network provider is enabled.
 */
public final class LocationSettingsHelper {

    private LocationSettingsHelper() {
    }

    public static boolean isLocationEnabled(@Nullable LocationManager locationManager) {
        return locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
