/*
 * Records the phone's location under a connected device's identifier in AppPreferences. It seeds
 * the last known network fix, then listens to location updates until a fix accurate to 50 m or
 * better arrives. The static LocationManager is fetched once and shared by later calls. The other
 * methods check and request the background-location permission on API 29+ and open the app's
 * system settings page.
 */
package com.brarera.iqos.helpers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import androidx.core.content.ContextCompat;

import com.annimon.stream.function.Consumer;
import com.brarera.iqos.helpers.permission.PermissionCallbackHost;
import com.brarera.iqos.helpers.permission.PermissionRequester;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.activities.BaseActivity2;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqossdk.connection.DeviceConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A helper class for checking and retrieving device's location.
 * Background location requires particular handling on API 29
 **/
public class LocationHelper {
    private final static String TAG = "a";

    /**
     * Fetched lazily on the first startLocationUpdates call and reused by every call after it.
     */
    private static LocationManager locationManager;

    @SuppressLint("MissingPermission")
    public static void startLocationUpdates(DeviceConnection connection) {
        // Does nothing unless a user is logged in and background location is enabled in the app
        // preferences.
        if (!UserManager.getInstance().isLoggedIn() || !AppPreferences.getInstance().isBackgroundLocationPermissionEnabled()) {
            return;
        }

        if (locationManager == null) {
            locationManager = (LocationManager) IQOSApplication.getInstance().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
        // Returns early when the service is missing or both GPS and network providers are off.
        if (locationManager == null || (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            return;
        }

        LocationManager finalLocationManager = locationManager;
        LocationListener locationListener = new LocationListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onLocationChanged(Location location) {
                String dotConnectionID = connection.getDeviceSerialNumber() != null ? connection.getDeviceSerialNumber().toString() : connection.getDeviceName();
                AppPreferences.getInstance().saveDeviceLocation(dotConnectionID, location);

                // getAccuracy() returns 0 when a fix has no accuracy, so such fixes keep the
                // listener active. Example: 30 m stops updates, while 120 m or 0 keeps listening.
                // One listener is registered for both providers, so removing it stops both.
                if (location.getAccuracy() > 0 && location.getAccuracy() <= 50f) {
                    finalLocationManager.removeUpdates(this);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };

        // Registration only happens inside this network-provider branch. If GPS is the only
        // enabled provider, the method ends without registering a listener.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // Storing the cached fix first means a location exists for the device before any new
            // update arrives.
            Location lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (lastLocation != null) {
                String dotConnectionID = connection.getDeviceSerialNumber() != null ? connection.getDeviceSerialNumber().toString() : connection.getDeviceName();
                AppPreferences.getInstance().saveDeviceLocation(dotConnectionID, lastLocation);
            }

            // Updates arrive at least 2000 ms and 500 m apart, delivered on the main thread.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                    2000, 500f, locationListener, Looper.getMainLooper());

            // GPS shares the listener, so the first accurate fix from either provider ends both
            // subscriptions.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        2000, 500f, locationListener, Looper.getMainLooper());
            }
        }
    }

    /**
     * True only on API 29+ when the list holds exactly one entry, the background-location
     * permission.
     */
    public static boolean isOnlyBackgroundLocationPermission(List<String> permissions) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                permissions.size() == 1 &&
                permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /**
     * Below API 29 the input comes back unchanged. From API 29 it is ANDed with the background
     * grant, so true with no background grant gives false.
     */
    public static boolean checkBackgroundLocation(boolean isOtherGranted) {
        boolean isAllPermissionsGranted = isOtherGranted;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean hasBackgroundLocationAccess =
                    ContextCompat.checkSelfPermission(IQOSApplication.getInstance().getApplicationContext(),
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
            isAllPermissionsGranted &= hasBackgroundLocationAccess;
        }

        return isAllPermissionsGranted;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void requestBackgroundLocationPermission(PermissionCallbackHost activity, Consumer<List<String>> callback) {
        // The host must be a BaseActivity2, otherwise this cast throws ClassCastException.
        BaseActivity2 navigationActivity = (BaseActivity2) activity;
        // The host's own permission check is switched off before this request begins.
        navigationActivity.setPermissionCheckEnabled(false);

        // The background-location permission goes in as the fallback list, and the callback
        // receives a List of permission strings.
        new PermissionRequester(activity)
                .setFallbackPermissions(new ArrayList<>(Collections.singletonList(Manifest.permission.ACCESS_BACKGROUND_LOCATION)))
                .setCallback(callback)
                .requestPermissions();
    }

    public static boolean isBackgroundLocationAvailable() {
        // Returns true on every API level, whatever permissions are granted.
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void openAppSettings(@NonNull Activity activity) {
        // Opens the system details screen for this app's package, where the user can change its
        // permissions by hand.
        Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        appSettingsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(appSettingsIntent);
    }
}
