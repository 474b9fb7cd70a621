/*
 * Requests Android runtime permissions through a host activity that implements
 * PermissionCallbackHost, and reports through a Consumer which fallback permissions are still
 * denied. Callers set a main list, a fallback list and a callback, then call requestPermissions.
 * Denied entries of the main list are requested first, and their result goes to handleResult. When
 * none of the main list is denied, the denied fallback entries are requested instead. The result
 * callback is handed to the host just before each system request, and static helpers check or
 * request Bluetooth, location and notification permissions and open the app settings screen.
 */
package com.brarera.iqos.helpers.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to request runtime permissions.
 */

public class PermissionRequester {
    public static final int REQUEST_CODE = 505;
    /**
     * Request code used by the one-argument constructor.
     */
    private static final int DEFAULT_REQUEST_CODE = 8690;

    private final int requestCode;
    private final Activity activity;
    /**
     * Main list, of which only the entries not yet granted are requested.
     */
    private List<String> permissions;
    private Consumer<List<String>> callback;
    /**
     * Its entries still denied at the end are what the callback receives; the main list's own
     * outcome is never passed to the callback.
     */
    private List<String> fallbackPermissions;

    public PermissionRequester(PermissionCallbackHost permissionCallback) {
        this(permissionCallback, DEFAULT_REQUEST_CODE);
    }

    private static List<String> getDeniedPermissions(Activity activity, @Nullable List<String> permissions) {
        // A null list gives an empty result, which sends requestPermissions straight to the
        // fallback path.
        return permissions == null ? new ArrayList<>() : Stream.of(permissions)
                .filter(permission -> isPermissionDenied(activity, permission))
                .collect(Collectors.toList());
    }

    public static boolean hasBluetoothPermissions(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) { //devices below API 31 don't need bluetooth specific permissions
            return true;
        }

        // True only if all three Bluetooth permissions are granted.
        return ContextCompat.checkSelfPermission(ctx, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ctx, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ctx, Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks whether all requested permissions are granted.
     *
     * @param permissions  permissions requested
     * @param grantResults granted permissions raw results.
     * @return result of permission request - all permissions granted or not
     */
    public static boolean allGranted(String[] permissions, int[] grantResults) {
        // Loops over the permissions length, so grantResults must be at least as long; empty
        // arrays give true.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasLocationPermission(List<String> permissions) {
        // Checks only whether the list names either location permission, not whether it is
        // granted.
        return permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) || permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static boolean isPermissionDenied(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A full grant reports success. Otherwise the main list is requested again, unless a denied
     * permission can no longer be requested, in which case the result is reported.
     */
    private void handleResult(String[] permissions, int[] grantResults) {
        // A full grant of the main list reports at once without requesting the fallback list, so
        // the callback lists whichever fallback entries are still denied.
        if (allGranted(permissions, grantResults)) {
            notifySuccess();
        } else if (Stream.of(permissions)
                .filter(permission -> isPermissionDenied(activity, permission))
                .allMatch(permission -> ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))) {
            // The main list is asked again only while every still-denied entry returns true for
            // the rationale check; once any returns false, the loop ends and the result is
            // reported.
            requestPermissions();
        } else {
            notifySuccess();
        }
    }

    private void notifySuccess() {
        // Without a callback the outcome is not reported anywhere.
        if (callback != null) {
            callback.accept(getDeniedPermissions(activity, fallbackPermissions));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void openAppSettings(@NonNull Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI for this app makes the settings screen open on the app's own details page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    public static void requestBluetoothPermissions(@NonNull Activity activity, @NonNull Consumer<List<String>> callback) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.BLUETOOTH_ADVERTISE);
        permissions.add(Manifest.permission.BLUETOOTH_SCAN);
        permissions.add(Manifest.permission.BLUETOOTH_CONNECT);

        // The cast throws ClassCastException if the activity does not implement
        // PermissionCallbackHost. No main list is set, so requestPermissions finds nothing denied
        // there and requests the three Bluetooth permissions as the fallback list, and the
        // callback gets those still denied.
        new PermissionRequester(((PermissionCallbackHost) activity))
                .setFallbackPermissions(permissions)
                .setCallback(callback)
                .requestPermissions();
    }

    private void requestPermissionsInternal(List<String> permissions, PermissionResultCallback callback) {
        ((PermissionCallbackHost) activity).setPermissionCallback(callback);
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), requestCode);
    }

    private void requestRemainingPermissions() {
        List<String> denied = getDeniedPermissions(activity, fallbackPermissions);
        // If every fallback permission is already granted, the callback runs at once with an empty
        // list.
        if (!denied.isEmpty()) {
            requestPermissionsFor(denied, new PermissionResultCallback() {
                int attemptCount;

                @Override
                public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
                    attemptCount++;
                    if (!allGranted(permissions, grantResults) && attemptCount <= 0) {
                        requestPermissionsFor(denied, this);
                    } else {
                        notifySuccess();
                    }
                }
            });
        } else {
            notifySuccess();
        }
    }

    /**
     * Registers the result callback on the host activity and requests the given permissions.
     *
     * @param permission               permissions to request
     * @param permissionResultCallback callback receiving the request result
     */
    private void requestPermissionsFor(List<String> permission, PermissionResultCallback permissionResultCallback) {
        ((PermissionCallbackHost) activity).setPermissionCallback(permissionResultCallback);
        ActivityCompat.requestPermissions(activity, permission.toArray(new String[permission.size()]), requestCode);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static void requestNotificationPermission(@NonNull Activity activity, @NonNull Consumer<List<String>> callback) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.POST_NOTIFICATIONS);

        // Same path as the Bluetooth request: with no main list, POST_NOTIFICATIONS is requested
        // as the fallback and returned to the callback if still denied.
        new PermissionRequester(((PermissionCallbackHost) activity))
                .setFallbackPermissions(permissions)
                .setCallback(callback)
                .requestPermissions();
    }

    public static boolean needsNotificationPermission(Context ctx) {
        // Always false below API 33, where POST_NOTIFICATIONS does not exist.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(ctx, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED;
    }

    public static boolean shouldShowBluetoothRationale(Activity activity) {
        // Below API 31 this returns true without checking; otherwise true if any of the three
        // permissions would show a rationale.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || activity.shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_ADVERTISE)
                || activity.shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN)
                || activity.shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT);
    }

    public static boolean shouldShowLocationRationale(Activity activity) {
        // Below API 23 this returns true without checking; otherwise true if either location
        // permission would show a rationale.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                || activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public void requestPermissions() {
        // With nothing denied in the main list, control passes to the fallback list.
        List<String> denied = getDeniedPermissions(activity, permissions);
        if (!denied.isEmpty()) {
            requestPermissionsInternal(denied, (permissions, grantResults) -> handleResult(permissions, grantResults));
        } else {
            requestRemainingPermissions();
        }
    }

    /**
     * PermissionRequester constructor.
     *
     * @param permissionCallback caller object that is used for callback request and result handling.
     *                           if it is not an activity, {@link InvalidParameterException} is thrown
     */
    public PermissionRequester(PermissionCallbackHost permissionCallback, int requestCode) {
        if (permissionCallback instanceof Activity) {
            activity = ((Activity) permissionCallback);
            this.requestCode = requestCode;
            return;
        }
        throw new InvalidParameterException("PermissionCallbackSetable should be implemented by activity");
    }

    private String normalizePermission(String permission) {
        switch (permission) {
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return Manifest.permission.READ_EXTERNAL_STORAGE;

            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION:
                return Manifest.permission.ACCESS_FINE_LOCATION;
        }
        return permission;
    }

    public PermissionRequester setPermissions(List<String> permissions) {
        // The caller's list reference is kept, so changes to it before the request change what is
        // asked.
        this.permissions = permissions;
        return this;
    }

    public PermissionRequester setFallbackPermissions(List<String> permissions) {
        fallbackPermissions = permissions;
        return this;
    }

    public PermissionRequester setCallback(Consumer<List<String>> callback) {
        this.callback = callback;
        return this;
    }
}
