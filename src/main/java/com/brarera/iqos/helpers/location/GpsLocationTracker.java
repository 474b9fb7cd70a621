/*
 * Keeps one shared fused-location subscription for the app and passes each accepted fix to the
 * registered LocationListener2 callbacks. addListener creates the tracker, whose constructor
 * connects a GoogleApiClient and asks for the cached last location. onConnected then starts
 * 5-second high-accuracy updates and arms a 30-second not-found popup. The cached fix and the live
 * updates pass through the same distance filter and both update the static lastLocation, which
 * outlives the tracker and is replayed to new listeners. checkLocationSettings relies on
 * onConnected having built locationRequest first.
 */
package com.brarera.iqos.helpers.location;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.main.application.IQOSApplication;
import app.analytics.firebase.FirebaseAnalyticsManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide singleton around fused location updates. The first addListener creates it. It is
 * torn down when the last listener leaves or when the connection fails. Listeners only get a fix
 * when it is the first one or lies at least MIN_DISTANCE_METERS from the last delivered fix.
 */
public class GpsLocationTracker {

    private static final String TAG = "d";

    /**
     * Values for the type entry of the locationProvider analytics event that logEvent sends.
     */
    private static final String SEARCH_ERROR_TYPE = "gpsSearchError";
    private static final String SETTINGS_REQUEST_TYPE = "gpsSettingsRequest";
    private static final String TYPE_KEY = "type";
    private static final String PROVIDER_KEY = "locationProvider";

    /**
     * The request sets no smallest displacement, so filtering by movement happens only in the
     * callback, against MIN_DISTANCE_METERS.
     */
    private static final int LOCATION_INTERVAL_MS = 5000;
    private static final float MIN_DISTANCE_METERS = 100.0F;
    private static final int LOCATION_PRIORITY = LocationRequest.PRIORITY_HIGH_ACCURACY;
    /**
     * Request code passed to startResolutionForResult, so the activity given to
     * checkLocationSettings receives the dialog outcome under this code.
     */
    public static final int REQUEST_SETTINGS_CODE = 1001;

    /**
     * Reassigned on every onConnected and read by removeListener to cancel the pending popup;
     * because they are static, a newer connection replaces the previous handle.
     */
    static Handler retryHandler;
    static Runnable retryRunnable;
    /**
     * Null before the first addListener and after the last removeListener or a failed connection;
     * addListener then builds a fresh tracker.
     */
    private static GpsLocationTracker instance;
    private static LocationRequest locationRequest;
    /**
     * Static and never cleared on teardown, so a later tracker replays it to new listeners, and
     * its presence stops the not-found popup from showing.
     */
    private static Location lastLocation;

    /**
     * Set semantics keep a single entry when the same listener is added twice.
     */
    private final Set<LocationListener2> listeners = Collections
            .synchronizedSet(new HashSet<>());
    private final GoogleApiClient googleApiClient;
    private final FusedLocationProviderClient fusedLocationClient;
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A null result delivers nothing and leaves lastLocation unchanged.
            if (locationResult == null) {
                return;
            }
            Location newLocation = locationResult.getLastLocation();
            if (lastLocation != null) {
                // Shorter moves are not delivered and do not replace lastLocation, so the
                // threshold counts from the last delivered fix. For example, two 60 m steps are
                // reported once they add up to 120 m.
                if (newLocation.distanceTo(lastLocation) >= MIN_DISTANCE_METERS) {
                    for (LocationListener2 listener : listeners) {
                        listener.onLocationChanged(newLocation);
                    }
                } else {
                    return;
                }
            } else {//location has started
                for (LocationListener2 listener : listeners) {
                    listener.onLocationChanged(newLocation);
                }
            }
            GpsLocationTracker.lastLocation = newLocation;
        }
    };

    private GpsLocationTracker(Context context) {
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        this.googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(
                        new GoogleApiClient.ConnectionCallbacks() {

                            private void showGpsNotFoundPopup() {
                                // Checked when the popup fires, 30 s after connecting: the
                                // gpsSearchError event and the popup happen only if a tracker
                                // still exists and no fix has ever been stored.
                                if (instance != null && lastLocation == null) {
                                    logEvent(SEARCH_ERROR_TYPE);
                                    FragmentActivity activity = ManagersHelper.getCurrentActivity();
                                    if (activity != null) {
                                        PopupDialogs.showPopupByKey(activity, "GPS_NOT_FOUND_POPUP");
                                    }
                                }
                            }

                            @Override
                            public void onConnected(Bundle bundle) {
                                // Show the GPS-not-found popup if no location arrives within 30 seconds
                                retryHandler = new Handler();
                                retryRunnable = this::showGpsNotFoundPopup;
                                retryHandler
                                        .postDelayed(retryRunnable, 30000);
                                // Kept statically because checkLocationSettings builds its
                                // settings check from it. It stays null until onConnected has run.
                                locationRequest = LocationRequest.create();
                                locationRequest.setPriority(LOCATION_PRIORITY);
                                locationRequest.setInterval(LOCATION_INTERVAL_MS);
                                // Updates arrive on the looper of the thread running onConnected,
                                // the same looper the retry Handler was bound to.
                                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback,
                                        Looper.myLooper());
                            }

                            @Override
                            public void onConnectionSuspended(int i) {
                                // Stops updates and keeps this tracker and its listeners. The
                                // client reconnects by itself and onConnected requests them again.
                                fusedLocationClient.removeLocationUpdates(locationCallback);
                            }
                        }
                )
                .addOnConnectionFailedListener(GpsLocationTracker::onConnectionFailed)
                .build();
        // Connecting is asynchronous, so updates start only once onConnected runs; a failure goes
        // to onConnectionFailed instead.
        googleApiClient.connect();
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            // Seeds listeners from the provider's cached fix without waiting for an update. The
            // success listener is scoped to the activity, and this step is skipped when there is
            // no current activity.
            fusedLocationClient.getLastLocation().addOnSuccessListener(activity, this::notifyLocation);
        }
    }

    /**
     * Creates the tracker from the application context on first use. A stored fix is handed to the
     * new listener at once, so it does not have to wait for the next 100 m move.
     */
    public static void addListener(LocationListener2 listener) {
        if (instance == null) {
            instance = new GpsLocationTracker(IQOSApplication.getInstance());
        }
        instance.listeners.add(listener);
        if (lastLocation != null) {
            listener.onLocationChanged(lastLocation);
        }
    }

    /**
     * Receives the cached fix from getLastLocation; the provider gives null when it has no fix,
     * and that case is ignored.
     */
    private void notifyLocation(Location loc) {
        if (loc != null) {
            // Like the update callback, this path moves lastLocation only when listeners were
            // notified.
            if (lastLocation == null || loc.distanceTo(lastLocation) >= MIN_DISTANCE_METERS) {
                for (LocationListener2 listener : listeners) {
                    listener.onLocationChanged(loc);
                }
                lastLocation = loc;
            }
        }
    }

    /**
     * Only a ResolvableApiException opens the system settings dialog; other failures are dropped.
     * The analytics event is logged only after the dialog has been started.
     */
    private static void resolveSettingsException(Activity locationFragment, Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                // Show the dialog by calling startResolutionForResult().
                ResolvableApiException resolvable = (ResolvableApiException) e;
                resolvable.startResolutionForResult(locationFragment, REQUEST_SETTINGS_CODE);
                logEvent(SETTINGS_REQUEST_TYPE);
            } catch (IntentSender.SendIntentException sendEx) {
                // Ignore the error.
            }
        }
    }

    private static void logEvent(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_KEY, type);
        FirebaseAnalyticsManager.Companion.getInstance().logEvent(PROVIDER_KEY, bundle);
    }

    /**
     * Any removal cancels the pending not-found popup, even when other listeners remain. Removing
     * the last listener disconnects the client, stops updates and clears the instance. With no
     * tracker, the call does nothing.
     */
    public static void removeListener(LocationListener2 listener) {
        if (instance != null) {
            instance.listeners.remove(listener);
            if (retryHandler != null) {
                retryHandler.removeCallbacks(retryRunnable);
            }
            if (instance.listeners.isEmpty()) {
                instance.googleApiClient.disconnect();
                instance.fusedLocationClient.removeLocationUpdates(instance.locationCallback);
                instance = null;
            }
        }
    }

    /**
     * On failure, hands the exception to resolveSettingsException; success needs no action. A null
     * activity does nothing.
     */
    public static void checkLocationSettings(Activity activity) {
        if (activity != null) {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);
            // Check whether location settings are satisfied
            Task<LocationSettingsResponse> settingsReponse = LocationServices
                    .getSettingsClient(activity).checkLocationSettings(builder.build());
            settingsReponse
                    .addOnFailureListener(e -> resolveSettingsException(activity, e));
        }
    }

    /**
     * Can return a fix delivered while an earlier tracker existed, or null if no fix was ever
     * delivered.
     */
    public static Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Clears only the static reference, so the next addListener builds a new tracker with an empty
     * listener set.
     */
    private static void onConnectionFailed(ConnectionResult connectionResult) {
        instance = null;
    }

    public interface LocationListener2 {

        void onLocationChanged(Location location);

    }
}
