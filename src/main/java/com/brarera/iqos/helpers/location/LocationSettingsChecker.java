/*
 * Reports whether device location is available and, when the GPS provider is off, asks the Play
 * services settings client whether a balanced-power location request can be met. The caller builds
 * the checker with an Activity and calls checkSettings. An enabled GPS provider or satisfied
 * settings report true through SettingsResultCallback. A failure that needs resolution opens the
 * system dialog, whose answer returns to that Activity under REQUEST_RESOLUTION_CODE.
 */
package com.brarera.iqos.helpers.location;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;

import java.lang.ref.WeakReference;

public class LocationSettingsChecker {

    private static final String TAG = "h";

    /**
     * Request code the Activity sees in its activity result after the resolution dialog closes.
     */
    public static final int REQUEST_RESOLUTION_CODE = 15151;

    private final LocationManager locationManager;
    private final SettingsClient settingsClient;
    private final LocationSettingsRequest settingsRequest;
    /**
     * Held weakly and dereferenced on each use; checkSettings and handleResolvableException cast
     * it to Activity, so the context passed in must be an Activity that is still reachable.
     */
    private final WeakReference<Context> contextRef;

    /**
     * The settings request is built once here from a balanced-power LocationRequest and reused by
     * every checkSettings call.
     */
    public LocationSettingsChecker(@NonNull Context context) {
        this.contextRef = new WeakReference<>(context);
        this.locationManager = (LocationManager) contextRef.get().getSystemService(Context.LOCATION_SERVICE);
        this.settingsClient = LocationServices.getSettingsClient(contextRef.get());
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        this.settingsRequest = builder.build();
        builder.setAlwaysShow(false);
    }

    /**
     * True when either the GPS or the network provider is on. Looks the LocationManager up again
     * instead of using the field, and reports false if the service is absent.
     */
    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) contextRef.get().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } else {
            return false;
        }
    }

    /**
     * Failure path of checkSettings: only RESOLUTION_REQUIRED opens the dialog. Other statuses and
     * errors while starting the dialog are swallowed, and in those cases the result callback is
     * not called.
     */
    private void handleResolvableException(Exception e) {
        int statusCode = ((ApiException) e).getStatusCode();
        switch (statusCode) {
            case CommonStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // Show the dialog by calling startResolutionForResult().
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable
                            .startResolutionForResult((Activity) contextRef.get(), REQUEST_RESOLUTION_CODE);
                } catch (Exception sendEx) {
                }
                break;
        }
    }

    /**
     * Looks only at the GPS provider. If it is on, the callback gets true synchronously. Otherwise
     * the outcome arrives later through listeners scoped to the Activity.
     */
    public void checkSettings(@NonNull SettingsResultCallback resultCallback) {
        if (!this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            this.settingsClient.checkLocationSettings(this.settingsRequest)
                    .addOnSuccessListener((Activity) contextRef.get(),
                            (locationSettingsResponse) -> onSettingsSatisfied(resultCallback,
                                    locationSettingsResponse))
                    .addOnFailureListener((Activity) contextRef.get(), this::handleResolvableException);
        } else {
            resultCallback.onResult(true);
        }
    }

    private static void onSettingsSatisfied(SettingsResultCallback resultCallback, LocationSettingsResponse response) {
        resultCallback.onResult(true);
    }

    public interface SettingsResultCallback {

        void onResult(boolean enabled);

    }
}
