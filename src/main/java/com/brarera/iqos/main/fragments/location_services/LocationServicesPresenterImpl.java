/*
 * Runs the location prompt. On resume it fills the screen texts for the Android version and, when
 * registration is enabled, fetches legal terms to make the first item linked text. Confirm
 * requests Bluetooth and location permissions, then background location where it applies, then
 * checks that location is switched on. The flags awaitingPermissions, resultReceived and
 * pairingRequested carry state between the permission callbacks, onActivityResult and onResume.
 * The flow ends at pairing or the device chooser, or at the device list with the back stack
 * cleared.
 */
package com.brarera.iqos.main.fragments.location_services;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.helpers.LocationHelper;
import com.brarera.iqos.helpers.legals_helper.LegalsContent;
import com.brarera.iqos.helpers.legals_helper.LegalsHelper;
import com.brarera.iqos.helpers.location.LocationSettingsChecker;
import com.brarera.iqos.helpers.permission.PermissionCallbackHost;
import com.brarera.iqos.helpers.permission.PermissionRequester;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.consumer.AcceptedConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.TermsAndConditionsRequest;
import com.brarera.iqos.helpers.webservices.consumer.TokenRefreshRequest;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.activities.BaseActivity2;
import com.brarera.iqos.main.analytics.firebase.events.AppNotificationClickEvent;
import com.brarera.iqos.main.analytics.firebase.events.AppNotificationEvent;
import com.brarera.iqos.viewpresenter.BasePresenter;

import app.analytics.firebase.FirebaseAnalyticsManager;

import java.util.ArrayList;
import java.util.List;

public class LocationServicesPresenterImpl
        extends BasePresenter<LocationServicesView>
        implements LocationServicesPresenter {

    private static final String TAG = "m";
    /**
     * Set when confirm starts a request and cleared once the flow moves on, so that
     * onActivityResult can continue at once.
     */
    private boolean awaitingPermissions = false;
    /**
     * Records that a settings resolution result arrived; onResume continues only when this flag
     * and awaitingPermissions are both set.
     */
    private boolean resultReceived = false;
    /**
     * Chooses where the flow ends: true leads to pairing or the chooser, false to the device list.
     */
    private boolean pairingRequested = false;
    /**
     * Null until initLocationHelper finds a host activity; while it is null, the location check is
     * skipped and a non-OK resolution counts as location off.
     */
    private LocationSettingsChecker locationHelper;
    /**
     * Set in onDestroy so that late permission callbacks no longer navigate.
     */
    private boolean destroyed;

    public LocationServicesPresenterImpl(LocationServicesView viewTarget) {
        super(viewTarget);
    }

    private static void onLocationToggled(boolean result) {
    }

    /**
     * When the background request is denied and no rationale may be shown, the user is sent to app
     * settings. Otherwise the host's permission check is restored and the denied list decides the
     * next step; an empty list moves on to the location check.
     */
    private void onBackgroundPermissionResult(Activity activity, List<String> result, List<String> denied) {
        if (!denied.isEmpty() && !activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            LocationHelper.openAppSettings(activity);
        } else {
            ((BaseActivity2) activity).setPermissionCheckEnabled(true);
            checkLocationEnabled(denied);
        }
    }

    /**
     * On Android 10 and later, an empty result where background location exists starts a second
     * request, with the host's permission check turned off until it returns. The host must be both
     * a BaseActivity2 and a PermissionCallbackHost, or the casts throw.
     */
    private void onPermissionsResult(Activity activity, List<String> result) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                result.isEmpty() &&
                LocationHelper.isBackgroundLocationAvailable()) {
            ((BaseActivity2) activity).setPermissionCheckEnabled(false);
            LocationHelper.requestBackgroundLocationPermission(
                    (PermissionCallbackHost) activity,
                    denied -> onBackgroundPermissionResult(activity, result, denied));

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                PermissionRequester.hasLocationPermission(result) &&
                !PermissionRequester.shouldShowLocationRationale(activity)) {
            // The list passed hasLocationPermission and the system offers no rationale, so the
            // user goes to app settings instead of being asked again.
            PermissionRequester.openAppSettings(activity);
        } else {
            checkLocationEnabled(result);
        }
    }

    /**
     * Reads the arguments before dismissing the fragment, then goes to pairing with those same
     * arguments when a pairing type was passed, and to the chooser otherwise. An
     * IllegalStateException drops the step silently.
     */
    private void openPairingOrChooser() {
        try {
            final LocationServicesView fragment = getViewTarget();
            final Bundle args = fragment.getArguments();
            fragment.dismiss();
            if (null != args && args.containsKey("KEY_DEVICE_PAIRING_TYPE")) {
                navigate("DEVICE_PAIRING", null, args);
            } else {
                navigateTo("DEVICE_LIST_CHOOSER");
            }
        } catch (IllegalStateException ignored) {
        }
    }

    private void checkLocationEnabled(List<String> result) {
        if (!destroyed) {
            // A non-empty list holding anything other than background location alone ends the flow
            // at the device list with pairing off; an empty list goes on to the location switch
            // check.
            if (!result.isEmpty() && !LocationHelper.isOnlyBackgroundLocationPermission(result)) {
                pairingRequested = false;
                getViewTarget().dismiss();
                Bundle bundle = new Bundle();
                bundle.putBoolean("CLEAR_STACK", true);
                openScreenWithArgsAsync("DEVICE_LIST", bundle);
            } else if (null != locationHelper) {
                // With location on, all pending flags are reset and pairingRequested is set, so
                // the flow ends at pairing or the chooser.
                if (locationHelper.isLocationEnabled()) {
                    resultReceived = false;
                    awaitingPermissions = false;
                    pairingRequested = true;
                    runOnBackground(this::openPairingOrChooser);
                } else {
                    // The outcome of this settings request is handled in onActivityResult under
                    // REQUEST_RESOLUTION_CODE.
                    locationHelper.checkSettings(LocationServicesPresenterImpl::onLocationToggled);
                }
            }
        }
    }

    /**
     * Run from onResume for a recorded settings result; pairingRequested, set from that result,
     * picks pairing or the device list.
     */
    private void continueAfterPermissions() {
        if (pairingRequested) {
            openPairingOrChooser();
        } else {
            getViewTarget().dismiss();
            Bundle bundle = new Bundle();
            bundle.putBoolean("CLEAR_STACK", true);
            openScreenWithArgsAsync("DEVICE_LIST", bundle);
        }
    }

    private void continueAfterSettings() {
        if (pairingRequested) {
            openPairingOrChooser();
        } else {
            getViewTarget().dismiss();
            Bundle bundle = new Bundle();
            bundle.putBoolean("CLEAR_STACK", true);
            openScreenWithArgsAsync("DEVICE_LIST", bundle);
        }
    }


    /**
     * First legals request: its warning callback carries the term ids string, which goes to
     * fetchLocationText with the same popup. Other outcomes are left to PopupErrorCallback.
     */
    private void fetchServiceData(final FragmentActivity activity, final AnimatedPopupFragment pop) {
        new TermsAndConditionsRequest(new PopupErrorCallback(pop, null, activity) {
            @Override
            public void onWarning(final String result, final int code) {
                super.onWarning(result, code);
                fetchLocationText((FragmentActivity) activity, pop, result);
            }

            @Override
            public void onResponse(String result, int responseCode) {
                super.onResponse(result, responseCode);
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
            }
        }).execute();
    }

    /**
     * Shows a progress popup that fetchLocationText later dismisses; nothing happens without a
     * host activity.
     */
    private void showPopupAndFetchLegals() {
        final FragmentActivity activity = getHostActivity();
        if (activity != null) {
            AnimatedPopupFragment pop = new AnimatedPopupFragment();
            pop.showProgress(activity);
            fetchServiceData(activity, pop);
        }
    }

    private void fetchLocationText(final FragmentActivity activity,
                                   final AnimatedPopupFragment pop,
                                   final String termIds){
        // Second request: on a warning it dismisses the popup and merges the term ids with the
        // returned list into the first item's text.
        new AcceptedConsumerTermsRequest(new TokenRefreshRequest(pop, null, activity, true) {
            @Override
            public void onWarning(final String result, final int code) {
                super.onWarning(result, code);
                dismissPopupOnBackground();
                runOnBackground(() -> setLegalText(termIds, result));
            }

            // Uses the same version-dependent key as onResume and keeps the view's current colour.
            // LinkMovementMethod makes the spans built from the merged terms respond to taps.
            private void setLegalText(final String termIds, final String result) {
                final String text;
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    text = ConfigurationManager.getInstance().localize("LOCATION_SERVICES_ITEM_TEXT1");
                } else {
                    text = ConfigurationManager.getInstance().localize("LOCATION_SERVICES_ITEM_TEXT1_ANDROID_10");
                }

                final LegalsContent formattedText =
                        LegalsHelper.buildSpannedText(
                                text,
                                getViewTarget().getItem1Text().getCurrentTextColor(),
                                LegalsHelper.mergeJsonLists(
                                        termIds,
                                        result),
                                null);

                getViewTarget().getItem1Text().setText(formattedText.getText());
                getViewTarget().getItem1Text().setMovementMethod(LinkMovementMethod.getInstance());
            }
        }).execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the location settings resolution request
        if (requestCode == LocationSettingsChecker.REQUEST_RESOLUTION_CODE) {
            resultReceived = true;
            // A failed or cancelled resolution still counts as enabled if the checker now reports
            // location on.
            boolean enabled = resultCode == Activity.RESULT_OK;
            if (!enabled) {
                enabled = null != locationHelper && locationHelper.isLocationEnabled();
            }
            pairingRequested = enabled;
            // Only while a permission flow is awaited is the result acted on here, with both flags
            // cleared so that onResume does not act on it again.
            if (awaitingPermissions) {
                awaitingPermissions = false;
                resultReceived = false;
                runOnBackground(this::continueAfterSettings);
            }
        }
    }

    @Override
    public void onSkip() {
        // Skip logs the same click event as confirm, then ends at the device list with the back
        // stack cleared.
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppNotificationClickEvent(AppNotificationEvent.NotificationType.ENABLE_LOCATION_SERVICE));

        getViewTarget().dismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("CLEAR_STACK", true);
        openScreenWithArgsAsync("DEVICE_LIST", bundle);
    }

    @Override
    public void onConfirm() {
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppNotificationClickEvent(AppNotificationEvent.NotificationType.ENABLE_LOCATION_SERVICE));

        final Activity activity = getHostActivity();
        if (activity != null) {
            final List<String> permissions = new ArrayList<>();
            // The Bluetooth permissions are added only below Android 12; coarse and fine location
            // are always requested.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                permissions.add(Manifest.permission.BLUETOOTH);
                permissions.add(Manifest.permission.BLUETOOTH_ADMIN);
            }
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);

            // Set before the request so that a settings result arriving mid-flow continues
            // straight away.
            awaitingPermissions = true;
            PermissionRequester requester = new PermissionRequester((PermissionCallbackHost) activity);
            requester.setFallbackPermissions(permissions)
                    .setCallback(result -> onPermissionsResult(activity, result))
                    .requestPermissions();
        }
    }

    @Override
    public void onResume() {
        // Android 9 and below use the plain keys, and later versions use the ANDROID_10 keys;
        // setLegalText follows the same split.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            getViewTarget().getTitle().setTextByKey("LOCATION_SERVICES_NEW_TITLE_TEXT");
            getViewTarget().getDescription().setTextByKey("LOCATION_SERVICES_NEW_DESCRIPTION_TEXT");

            getViewTarget().getItem1Text().setTextByKey("LOCATION_SERVICES_ITEM_TEXT1");
            getViewTarget().getItem2Text().setTextByKey("LOCATION_SERVICES_ITEM_TEXT2");
            getViewTarget().getItem3Text().setTextByKey("LOCATION_SERVICES_ITEM_TEXT3");
        } else {
            getViewTarget().getTitle().setTextByKey("LOCATION_SERVICES_TITLE_TEXT_ANDROID_10");
            getViewTarget().getDescription().setTextByKey("LOCATION_SERVICES_DESCRIPTION_TEXT_ANDROID_10");

            getViewTarget().getItem1Text().setTextByKey("LOCATION_SERVICES_ITEM_TEXT1_ANDROID_10");
            getViewTarget().getItem2Text().setTextByKey("LOCATION_SERVICES_ITEM_TEXT2_ANDROID_10");
            getViewTarget().getItem3Text().setTextByKey("LOCATION_SERVICES_ITEM_TEXT3_ANDROID_10");
        }

        // The first item and its icon show only where background location is available. With
        // registration on, the item's text is later replaced by linked legal text; otherwise it is
        // reset to the plain key.
        if (LocationHelper.isBackgroundLocationAvailable()) {
            getViewTarget().getItem1Text().setVisibility(View.VISIBLE);
            getViewTarget().getItemIcon().setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                if (ConfigurationManager.getInstance().getRegistrationConfig().isEnabled()) {
                    showPopupAndFetchLegals();
                } else {
                    getViewTarget().getItem1Text().setTextByKey("LOCATION_SERVICES_ITEM_TEXT1");
                }
            } else {
                if (ConfigurationManager.getInstance().getRegistrationConfig().isEnabled()) {
                    showPopupAndFetchLegals();
                } else {
                    getViewTarget().getItem1Text().setTextByKey("LOCATION_SERVICES_ITEM_TEXT1_ANDROID_10");
                }
            }
        } else {
            getViewTarget().getItem1Text().setVisibility(View.GONE);
            getViewTarget().getItemIcon().setVisibility(View.GONE);
        }

        // Queues a back stack pop for when the screen is ready; onPause passes null in its place.
        runOnScreenReady(fragmentManager()::popBackStack);

        if (awaitingPermissions && resultReceived) {
            awaitingPermissions = false;
            resultReceived = false;
            runOnBackground(this::continueAfterPermissions);
        }
    }

    @Override
    public void initLocationHelper() {
        // Without a host activity, neither the shown event is logged nor the checker built.
        final FragmentActivity activity = getHostActivity();
        if (null != activity) {

            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppNotificationEvent(AppNotificationEvent.NotificationType.ENABLE_LOCATION_SERVICE));

            locationHelper = new LocationSettingsChecker(activity);
        }
    }

    @Override
    public void onDestroy() {
        destroyed = true;
    }

    @Override
    public void onPause() {
        runOnScreenReady(null);
    }

}
