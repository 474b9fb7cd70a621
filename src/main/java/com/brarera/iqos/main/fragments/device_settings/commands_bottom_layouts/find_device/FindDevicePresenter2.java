/*
 * Drives a screen that helps the user find one charger device, either by showing its last saved
 * location on a map or by making it vibrate over a live connection. Lifecycle calls come in order:
 * onViewCreated loads the device and the firmware flag, onResume reads the saved coordinates,
 * starts reverse geocoding and registers the listeners, and onPause removes those same listeners.
 * Connection-state and charge-state callbacks switch the shared mode field between map and
 * vibration layouts. Vibration start and stop requests go through the device session with a
 * progress popup, and a completion callback flips the finding state. A switch and a disclaimer
 * dialog manage the location permission and the stored background-location preference.
 */
package com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.find_device;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.brarera.iqos.helpers.LocationHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionAdapter;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.location.MapCameraHelper;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.permission.PermissionCallbackHost;
import com.brarera.iqos.helpers.permission.PermissionRequester;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.activities.BaseActivity2;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.AppNotificationClickEvent;
import com.brarera.iqos.main.analytics.firebase.events.AppNotificationEvent;
import com.brarera.iqos.main.analytics.firebase.events.DeviceFindMyDeviceEvent;
import com.brarera.iqos.main.analytics.firebase.events.PermissionsAccessEvent;
import com.brarera.iqos.main.analytics.pririmex.PririmexAnalytics;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceSettingsHelperKt;
import com.brarera.iqos.main.fragments.location_disclaimer.LocationDisclaimerFragment;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.uam.requests.uam.findMyDevice.FindMyDeviceRequest;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;
import com.brarera.iqossdk.sdk.scp.impl.ScpSession;
import com.brarera.store.PMIAPPM06543.R;

import app.dispatch.BooleanDispatcher;
import app.dispatch.CommandFailureNotifier;
import app.dispatch.CompletionCallback;

import app.analytics.firebase.FirebaseAnalyticsManager;
import analytics.events.LocateDeviceCompletedEvent;
import analytics.events.LocateMyDeviceStartedEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as presenter for a FindDeviceView and listens to device state and status changes from
 * DeviceConnectionHelper. Nearly all of its state is read and changed from callbacks, so the mode,
 * isFinding and connectionState fields decide how each event is handled.
 */
public class FindDevicePresenter2 extends BasePresenter<FindDeviceView> implements FindDevicePresenter,
        DeviceConnectionHelper.DeviceStateListener, DeviceConnectionHelper.DeviceStatusListener {

    /**
     * Fragment manager tag used when the location disclaimer dialog is shown.
     */
    private static final String DIALOG_TAG = "z";

    /**
     * Milliseconds between starting the first part of the circle animation and swapping in the
     * second part.
     */
    private static final int BLINK_DELAY = 875;

    /**
     * Radius passed to CircleOptions, which the Maps SDK reads in metres, so the shaded area
     * around the last location is 1500 m across its radius.
     */
    private static final int CIRCLE_RADIUS = 1500;

    /**
     * Main-looper handler that holds only the 30-second auto-stop of vibration;
     * removeCallbacksAndMessages(null) on it cancels that pending stop.
     */
    private final Handler handler;

    /**
     * True while the vibration animation is shown; it decides whether the next command sent is
     * STOP or START and whether onLoadFailed must stop the device.
     */
    private boolean isFinding;
    /**
     * Drawable currently playing in the circle image; startSecondAnimationPart replaces it, and
     * stopFindingState stops it.
     */
    private AnimationDrawable animation;
    private ChargerDevice device;
    // 0: map mode, 1: bluetooth vibration mode, -1: not set yet
    private int mode;
    /**
     * Last state passed to onStateChanged. It starts as null, so the first non-null state always
     * counts as a change.
     */
    private ConnectionState connectionState;
    /**
     * Saved coordinates as {latitude, longitude}, or null when nothing is stored for either key.
     */
    private double[] location = null;
    /**
     * Read from the fragment arguments in onViewCreated. When true, the action button leads to the
     * about-device screen instead of finding.
     */
    private boolean needsFirmwareUpdate;
    /**
     * Progress popup shown while a find command runs; command and connection callbacks dismiss it.
     */
    private final AnimatedPopupFragment popupController;

    /**
     * Built once in the constructor so that the same instance is added in onResume and removed in
     * onPause.
     */
    private final DeviceConnectionAdapter deviceConnectionCallback;

    /**
     * Runs on its own thread from onResume because Geocoder.getFromLocation blocks. It picks a
     * locale from the app language's localization id and falls back to the default locale. It
     * posts the trimmed first address into the last-known-location text. A missing location,
     * missing activity or IOException records a failed locate event. An empty result list records
     * nothing.
     */
    private void reverseGeocodeLocation() {
        Activity activity = getHostActivity();
        if (location != null && activity != null) {
            String language = AppPreferences.getInstance().getLanguage();
            Locale locale;
            if (language != null) {
                String localizationId = ConfigurationManager.getInstance().getLocalizationId(language);
                locale = localizationId != null ? new Locale(localizationId) : Locale.getDefault();
            } else {
                locale = Locale.getDefault();
            }
            Geocoder geocoder = new Geocoder(activity, locale);

            try {
                List<Address> addresses = geocoder.getFromLocation(location[0], location[1], 1);
                if (addresses != null && addresses.size() > 0) {
                    Address addressCandidate = addresses.get(0);
                    // Strips the postal code and the admin area from the first address line,
                    // together with the spaces and commas in front of them. For example, "Main St
                    // 1, 12345, Bavaria" becomes "Main St 1, Bavaria" and then "Main St 1".
                    String address = addresses.get(0).getAddressLine(0)
                            .replaceAll("\\s*,*\\s*" + addressCandidate.getPostalCode(), "")
                            .replaceAll("\\s*,*\\s*" + addressCandidate.getAdminArea(), "");
                    String localizedLocation = String.format(ConfigurationManager.getInstance().localize("LAST_KNOWN_LOCATION_ADDRESS"), address);
                    runOnBackground(() -> showLocationAddress(localizedLocation));

                }
            } catch (IOException e) {
                Analytics.INSTANCE.track(new LocateDeviceCompletedEvent(device, false, "Reverse geocoding failed"));
            }
        } else {
            Analytics.INSTANCE.track(new LocateDeviceCompletedEvent(device, false, "Reverse geocoding failed"));
        }
    }

    /**
     * Checked only when both the stored background-location flag and the user's location
     * permission are true; the link under the switch shows only when the switch is off.
     */
    private void updateLocationToggle() {
        boolean hasPermission = AppPreferences.getInstance().isBackgroundLocationPermissionEnabled() && UserManager.getInstance().hasLocationPermission();
        // The listener is removed before setChecked because setChecked fires it. Otherwise a
        // programmatic update would run onLocationToggled and request permissions or open the
        // disclaimer.
        getViewTarget().getLocationPermissionSwitch().setOnCheckedChangeListener(null);
        getViewTarget().getLocationPermissionSwitch().setChecked(hasPermission);

        getViewTarget().getLocationPermissionSwitch().setOnCheckedChangeListener(this::onLocationSwitchChanged);

        getViewTarget().getLocationPermissionLink().setVisibility(hasPermission ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets mode 0 and shows the map. On tablets a restricted-market icon replaces the device
     * picture shown next to the map. The action button offers directions, and
     * showFirmwareUpdateHint runs last so its dimming and button text win.
     */
    private void showMapMode() {
        mode = 0;
        getViewTarget().getMapView().setVisibility(View.VISIBLE);
        getViewTarget().getDeviceMapView().setVisibility(View.GONE);
        getViewTarget().getMapRestrictedMarketIcon().setVisibility(View.GONE);
        getViewTarget().getVibrationRestrictedMarketIcon().setVisibility(View.GONE);
        getViewTarget().getDeviceImage().setVisibility(View.GONE);
        if (isTabletLayout()) {
            getViewTarget().getMapRestrictedMarketIcon().setVisibility(View.VISIBLE);
        } else {
            getViewTarget().getDeviceMapView().setVisibility(View.VISIBLE);
            getViewTarget().getDeviceMapView().setDisplayHolderAlways(true);
            getViewTarget().getDeviceMapView().setResetImagesOnSizeChange(true);
            getViewTarget().getDeviceMapView().setSkipGlideCash(true);
            getViewTarget().getDeviceMapView().setupDevice(device);
        }
        getViewTarget().getCircleImage().setVisibility(View.GONE);
        getViewTarget().getMapDescription().setTextSaveStyle(getStatusText(false));
        getViewTarget().getStopVibrationButton().setVisibility(View.GONE);
        getViewTarget().getActionButton().setVisibility(View.VISIBLE);
        getViewTarget().getActionButton().setTextByKey("GET_DIRECTION_BUTTON_TEXT");
        showFirmwareUpdateHint();
        Analytics.INSTANCE.track(new LocateMyDeviceStartedEvent(device, "Map"));
    }

    /**
     * Resets the vibration UI to idle with a start button. The drawable is stopped and cleared
     * only if it is still running.
     */
    private void stopFindingState() {
        isFinding = false;
        getViewTarget().getStopVibrationButton().setVisibility(View.GONE);
        getViewTarget().getVibrationRestrictedMarketIcon().setVisibility(View.GONE);
        getViewTarget().getActionButton().setVisibility(View.VISIBLE);
        getViewTarget().getActionButton().setTextByKey("START_FINDING_BUTTON_TEXT");
        getViewTarget().getCircleImage().setVisibility(View.GONE);

        if (animation != null && animation.isRunning()) {
            animation.stop();
            getViewTarget().getCircleImage().setImageDrawable(null);
        }
    }

    /**
     * Shows the expanding-circle animation in two parts. Part 1 starts at once, and part 2
     * replaces it after BLINK_DELAY. That delayed swap is posted on its own Handler, not the
     * handler field, so clearing the field does not cancel it. Nothing is animated without a host
     * activity.
     */
    private void startFindingAnimation() {
        isFinding = true;
        getViewTarget().getCircleImage().setVisibility(View.VISIBLE);
        getViewTarget().getStopVibrationButton().setVisibility(View.VISIBLE);
        getViewTarget().getActionButton().setVisibility(View.GONE);
        Activity activity = getHostActivity();
        if (isTabletLayout()) {
            getViewTarget().getVibrationRestrictedMarketIcon().setVisibility(View.VISIBLE);
        } else {
            getViewTarget().getVibrationRestrictedMarketIcon().setVisibility(View.GONE);
        }

        if (activity != null) {
            animation = (AnimationDrawable) ContextCompat.getDrawable(activity, R.drawable.find_device_circles_animation_part_1);

            new Handler(Looper.getMainLooper()).postDelayed(() -> startSecondAnimationPart(activity), BLINK_DELAY);

            if (animation != null) {
                getViewTarget().getCircleImage().setImageDrawable(animation);
                animation.start();
            }
        }
    }

    private void startSecondAnimationPart(Activity activity) {
        animation = (AnimationDrawable) ContextCompat.getDrawable(activity, R.drawable.find_device_circles_animation_part_2);
        if (animation != null) {
            getViewTarget().getCircleImage().setImageDrawable(animation);
            animation.start();
        }
    }

    /**
     * Dims the picture and description to 40% alpha and turns the action button into an
     * update-firmware prompt. onActionClicked checks the same flag to route that button.
     */
    private void showFirmwareUpdateHint() {
        if (needsFirmwareUpdate) {
            getViewTarget().getDeviceImage().setAlpha(0.4f);
            getViewTarget().getMapDescription().setAlpha(0.4f);
            getViewTarget().getStopVibrationButton().setVisibility(View.GONE);
            getViewTarget().getActionButton().setVisibility(View.VISIBLE);
            getViewTarget().getActionButton().setTextByKey("DEVICE_SETTING_UPDATE_FIRMWARE_TO_GET_IT_BUTTON_TEXT");
        }
    }

    /**
     * Sets mode 1 for vibration finding. It hides the map views, shows the device picture and
     * circle on phones, and resets any running animation through stopFindingState before the
     * firmware hint is applied.
     */
    private void showBluetoothMode() {
        mode = 1;
        getViewTarget().getMapView().setVisibility(View.GONE);
        getViewTarget().getDeviceMapView().setVisibility(View.GONE);
        getViewTarget().getMapRestrictedMarketIcon().setVisibility(View.GONE);
        getViewTarget().getVibrationRestrictedMarketIcon().setVisibility(View.GONE);
        getViewTarget().getDeviceImage().setVisibility(View.GONE);
        if (isTabletLayout()) {
            getViewTarget().getCircleImage().setVisibility(View.GONE);
        } else {
            getViewTarget().getDeviceImage().setVisibility(View.VISIBLE);
            getViewTarget().getCircleImage().setVisibility(View.VISIBLE);
        }
        getViewTarget().getMapDescription().setTextSaveStyle(getStatusText(true));
        stopFindingState();
        showFirmwareUpdateHint();
        Analytics.INSTANCE.track(new LocateMyDeviceStartedEvent(device, "Bluetooth"));
    }

    /**
     * Configures the device picture only when a device was loaded. Tablets hide both device
     * pictures whatever the device.
     */
    private void setupDeviceView() {
        if (device != null) {
            getViewTarget().getDeviceImage().setDisplayHolderAlways(true);
            getViewTarget().getDeviceImage().setResetImagesOnSizeChange(true);
            getViewTarget().getDeviceImage().setSkipGlideCash(true);
            getViewTarget().getDeviceImage().setupDevice(device);
        }
        if (isTabletLayout()) {
            getViewTarget().getDeviceImage().setVisibility(View.GONE);
            getViewTarget().getDeviceMapView().setVisibility(View.GONE);
        }
        limitTextLines();
    }

    /**
     * Starting the animation schedules stopFindingState after 30000 ms, which is 30 seconds.
     * Stopping clears that pending stop. isFinding is flipped here after the UI work is queued.
     */
    private void toggleFinding() {
        if (isFinding) {
            runOnBackground(this::stopFindingState);
            handler.removeCallbacksAndMessages(null);
        } else {
            runOnBackground(this::startFindingAnimation);
            handler.postDelayed(this::stopFindingState, 30000);
        }

        isFinding = !isFinding;
    }

    private void showWarningNotification() {
        Activity activity = getHostActivity();
        if (activity != null) {
            new PopupManager.NotificationBuilder(activity)
                    .setDismissible(true)
                    .setType(PopupManager.NotificationType.WARNING)
                    .setTitle("FIND_DEVICE_MODE_WARNING_NOTIFICATION_TEXT")
                    .setCancelable(true)
                    .show();
        }
    }

    /**
     * Centres the camera on the saved location while keeping the map's current zoom, then draws
     * the accuracy circle. Without a location, only a failed locate event is recorded.
     */
    private void setupMap(GoogleMap map) {
        map.getUiSettings().setMapToolbarEnabled(false);
        if (location != null) {
            new StringBuilder().append(location[0]).append(" ").append(location[1]);
            LatLng coordinates = new LatLng(location[0], location[1]);
            MapCameraHelper.moveToZoom(map, coordinates, map.getCameraPosition().zoom);
            drawAccuracyCircle(map, coordinates);
        } else {
            Analytics.INSTANCE.track(new LocateDeviceCompletedEvent(device, false, "Reverse geocoding failed"));
        }
    }

    private void onLocationSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        onLocationToggled(isChecked);
    }

    /**
     * Opens the disclaimer in its "ok, got it" form with a dismiss handler that does nothing.
     */
    @Override
    public void onLocationPermissionClicked() {
        showLocationDisclaimer(true, FindDevicePresenter2::doNothing);
    }

    /**
     * Both branches report the permission as handled. An empty result list enables location. A
     * non-empty list disables it, and when the system would not show a rationale it also opens the
     * app settings screen.
     */
    private void onBackgroundPermissionResult(Activity activity, List<String> gratedAccessPermissions) {
        if (gratedAccessPermissions.isEmpty() || activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            ((BaseActivity2) activity).notifyPermissionHandled(true);
            setLocationEnabled(gratedAccessPermissions.isEmpty());
        } else {
            ((BaseActivity2) activity).notifyPermissionHandled(true);
            setLocationEnabled(false);
            LocationHelper.openAppSettings(activity);
        }
    }

    /**
     * An empty result on API 29 (Q) or later, where background location is available, leads to a
     * second request for background location. Every other case stores the result directly, with an
     * empty list meaning enabled.
     */
    private void onLocationPermissionResult(Activity activity, List<String> grantedAccessPermissions) {
        if (grantedAccessPermissions.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && LocationHelper.isBackgroundLocationAvailable()) {
            LocationHelper.requestBackgroundLocationPermission((PermissionCallbackHost) activity, permissions -> onBackgroundPermissionResult(activity, permissions));
        } else {
            setLocationEnabled(grantedAccessPermissions.isEmpty());
        }
    }

    /**
     * Turning the switch on starts the permission flow. Turning it off opens the disclaimer, and
     * on dismiss the switch is refreshed from the stored flags.
     */
    private void onLocationToggled(boolean isChecked) {
        if (isChecked) {
            requestLocationPermissions();
        } else {
            showLocationDisclaimer(false, this::updateLocationToggle);
        }
    }

    /**
     * The dialog is shown on the UI thread of ManagersHelper's current activity. If there is no
     * current activity, nothing is shown and the dismiss handler never runs.
     */
    private void showLocationDisclaimer(boolean isOkGotIt, Runnable dismissHandler) {
        Bundle args = new Bundle();
        args.putBoolean("KEY_IS_OK_GOT_IT_SCREEN", isOkGotIt);
        LocationDisclaimerFragment locationDisclaimerDialog = LocationDisclaimerFragment.newInstance(args);
        locationDisclaimerDialog.setDismissListener(dismissHandler::run);
        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> showDisclaimerDialog(locationDisclaimerDialog, currentActivity));
        }
    }

    private static void doNothing() { }

    private static void showDisclaimerDialog(LocationDisclaimerFragment locationDisclaimerDialog, FragmentActivity activity) {
        locationDisclaimerDialog.show(activity.getSupportFragmentManager(), DIALOG_TAG);
    }

    /**
     * Mode starts at -1 so that neither the map nor the vibration branch of onChargeState and
     * onActionClicked treats it as set.
     */
    FindDevicePresenter2(FindDeviceView view) {
        super(view);
        handler = new Handler(Looper.getMainLooper());
        isFinding = false;
        connectionState = null;
        mode = -1;
        popupController = new AnimatedPopupFragment();
        deviceConnectionCallback = createConnectionCallback();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        runOnBackground(() -> setupMap(googleMap));
    }

    /**
     * Acts only when the state differs from the last one. A ready connection on a device with the
     * feature set switches to vibration mode. Any other change falls back to map mode and cancels
     * the auto-stop, and it warns the user first when a ready connection was lost during vibration
     * mode.
     */
    @Override
    public void onStateChanged(ConnectionState state, ConnectionType connectionType) {
        if (connectionState != state) {
            if (state == ConnectionState.STATE_READY_TO_USE && DeviceCapabilityChecks.hasFeatureSet(device)) {
                runOnBackground(this::showBluetoothMode);
            } else {
                if (connectionState == ConnectionState.STATE_READY_TO_USE && mode == 1) {
                    runOnBackground(this::showWarningNotification);
                }
                runOnBackground(this::showMapMode);
                handler.removeCallbacksAndMessages(null);
            }
        }

        // Stored after the comparison so the next call compares against this state.
        connectionState = state;
    }

    @Override
    public void onConnectionStateChanged(DeviceConnection.ConnectionStatus status) {
        if (status.isDisconnected()) {
            runOnBackground(this::showMapMode);
        }
    }

    @Override
    public void onConnectionUpdated(DeviceConnection.ConnectionStatus status) {
    }

    /**
     * Opens turn-by-turn navigation in the Google Maps app. For location {48.1, 11.5} the URI is
     * "google.navigation:q=48.1,11.5". If the Maps package cannot resolve the intent, a toast is
     * shown and a failed locate event is recorded.
     */
    @Override
    public void onMapClicked() {
        Activity activity = getHostActivity();
        if (activity != null && location != null) {
            Uri locationUri = Uri.parse(String.format("google.navigation:q=%s,%s", location[0], location[1]));
            Intent intent = new Intent(Intent.ACTION_VIEW, locationUri);
            intent.setPackage("com.google.android.apps.maps");
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
                Analytics.INSTANCE.track(new LocateMyDeviceStartedEvent(device, "Map"));
            } else {
                Analytics.INSTANCE.track(new LocateDeviceCompletedEvent(device, false, "No Google Services installed"));
                Toast.makeText(activity, ConfigurationManager.getInstance().localize("GOOGLE_MAPS_IS_NOT_INSTALLED"), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The callback reacts only to errors for this screen's device, matching serial numbers without
     * regard to case. The other overrides are left empty.
     */
    private DeviceConnectionAdapter createConnectionCallback() {
        return new DeviceConnectionAdapter() {
            @Override
            public void onError2(DeviceConnection connection) {
                if (connection.getSerialNumber() != null
                        && connection.getSerialNumber().toString().equalsIgnoreCase(device.getSerialNumber())) {
                    runOnBackground(() -> updateDeviceFromConnection(connection));
                }
            }

            // A USB connection whose stored device is missing or unpaired ends the screen through
            // onLoadFailed. Otherwise the field is refreshed from storage when a stored copy
            // exists, and the progress popup is dismissed.
            private void updateDeviceFromConnection(DeviceConnection connection) {
                ChargerDevice storedDevice = ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());
                if (connection.getConnectionType() == ConnectionType.USB_DEVICE_CONNECTION && (storedDevice == null || storedDevice.isUnpaired())) {
                    onLoadFailed();
                } else {
                    if (storedDevice != null) {
                        device = storedDevice;
                    }
                    runOnBackground(this::dismissPopup);
                }
            }

            private void dismissPopup() {
                dismissPopupAsync(popupController);
            }

            @Override
            public void onRequestResult(String serialNumber, ScpSession.ScpCommandListener listener) {
            }

            @Override
            public void onStatusChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus status) {
            }

            @Override
            public void onStateChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus status) {
            }
        };
    }

    /**
     * A device that is still vibrating gets a STOP command, with no follow-up action, before the
     * base failure handling runs.
     */
    @Override
    public void onLoadFailed() {
        if (isFinding) {
            sendFindCommand(FindMyDeviceRequest.FindMyDeviceAction.STOP, null);
        }
        super.onLoadFailed();
    }

    /**
     * The device is resolved before the firmware flag is read and the view is set up, because
     * setupDeviceView reads the device field.
     */
    @Override
    public void onViewCreated() {
        deviceObservable().ifPresentOrElse(this::onDeviceLoaded, this::onLoadFailed);
        Bundle args = getViewTarget().getArguments();
        needsFirmwareUpdate = args != null && args.getBoolean(DeviceSettingsHelperKt.KEY_NEED_UPDATE_FW_TO_ENABLE, false);
        setupDeviceView();
    }

    /**
     * Replaces the loaded Device with the ChargerDevice stored under its serial number, which may
     * be null.
     */
    private void onDeviceLoaded(Device device) {
        this.device = ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());
    }

    /**
     * The button has three meanings, checked in order: open the about-device screen for a firmware
     * update and close this one, toggle vibration in mode 1, or otherwise record analytics and
     * open navigation.
     */
    @Override
    public void onActionClicked() {
        if (needsFirmwareUpdate) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("device", device);
            navigate("ABOUT_DEVICE", null, bundle);
            onLoadFailed();
        } else if (mode == 1) {
            onStopVibrationClicked();
        } else {
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new DeviceFindMyDeviceEvent(device));

            PririmexAnalytics.getInstance().trackFeature(PririmexAnalytics.AnalyticsFeature.FIND_LOCATE_YOUR_DEVICE);
            onMapClicked();
        }
    }

    /**
     * Analytics are recorded on every click, but a command is sent only with a live session while
     * in mode 1. The progress popup is shown first, and on success the toggle runnable flips the
     * animation state.
     */
    @Override
    public void onStopVibrationClicked() {
        DeviceConnection connection = connectionOf(device);
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new DeviceFindMyDeviceEvent(device));
        PririmexAnalytics.getInstance().trackFeature(PririmexAnalytics.AnalyticsFeature.FIND_LOCATE_YOUR_DEVICE);

        if (connection != null && connection.getSession() != null && mode == 1) {
            popupController.showProgress(getHostActivity());

            Runnable toggle = createToggleRunnable();
            if (isFinding) {
                sendFindCommand(FindMyDeviceRequest.FindMyDeviceAction.STOP, toggle);
            } else {
                sendFindCommand(FindMyDeviceRequest.FindMyDeviceAction.START, toggle);
            }
        }
    }

    /**
     * Closes the progress popup so it does not outlive the view.
     */
    @Override
    public void onDestroyView() {
        if (popupController != null) {
            popupController.dismissSafely();
        }
    }

    /**
     * Removes exactly the listeners onResume adds, using the same supportsPlatform check for the
     * status listener.
     */
    @Override
    public void onPause() {
        if (device != null) {
            DeviceConnectionHelper.getInstance().removeStateListener(device, this);
            DeviceConnectionHelper.getInstance().removeConnectionCallback(deviceConnectionCallback);
            if (device.supportsPlatform()) {
                DeviceConnectionHelper.getInstance().removeStatusListener(device, this);
            }
        }
    }

    /**
     * Looks up the saved location by serial number first. A stored array counts as valid when any
     * component is non-zero, so {0.0, 0.0} falls back to the lookup by device address.
     */
    @Override
    public void onResume() {
        if (device != null) {

            location = AppPreferences.getInstance().getDeviceLocation(device.getSerialNumber());
            boolean isLocationValid = false;
            if (location != null) {
                for (double value : location) {
                    if (value != 0L) {
                        isLocationValid = true;
                        break;
                    }
                }
            }
            if (!isLocationValid) {
                location = AppPreferences.getInstance().getDeviceLocation(device.getAddress());
            }
            new Thread(this::reverseGeocodeLocation).start();
            DeviceConnectionHelper.getInstance().addStateListenerWithState(device, this);
            DeviceConnectionHelper.getInstance().addConnectionCallback(deviceConnectionCallback);
            if (device.supportsPlatform()) {
                DeviceConnectionHelper.getInstance().addStatusListener(device, this);
            }
        }
        // Runs even without a device so the switch always matches the stored permission state.
        updateLocationToggle();
    }

    /**
     * The condition groups as (plugged in and holder paired) or mode 0. In mode 0 with the device
     * unplugged it is true, so a connected device switches to vibration mode. In mode 1 with the
     * device unplugged it is false, so map mode is shown. A disconnected device first loses its
     * pending auto-stop.
     */
    @Override
    public void onChargeState(DeviceChargeState.DeviceState chargeState) {
        if (DeviceCapabilityChecks.hasFeatureSet(device)) {
            if (!device.isConnected()) {
                handler.removeCallbacksAndMessages(null);
            }
            if (chargeState != DeviceChargeState.DeviceState.UNPLUGGED && !device.isHolderUnpaired() || mode == 0) {
                if (device.isConnected() && mode != 1) {
                    runOnBackground(this::showBluetoothMode);
                }
            } else {
                runOnBackground(this::showMapMode);
            }
        }
    }

    /**
     * Sends nothing when the device has no connection or session, and in that case the callback is
     * never created.
     */
    private void sendFindCommand(FindMyDeviceRequest.FindMyDeviceAction action, Runnable successAction) {
        DeviceConnection connection = connectionOf(device);
        if (connection != null && connection.getSession() != null) {
            CompletionCallback callback = createCommandCallback(successAction, action);

            connection.getSession().requestFindMyDevice(action, callback);
        }
    }

    /**
     * onSuccess dismisses the progress popup, runs the optional follow-up and records success.
     * onReady dismisses the popup as well, and records a vibration failure only for START. The
     * remaining overrides hand their values on to the dispatch helpers together with this
     * callback.
     */
    private CompletionCallback createCommandCallback(Runnable successAction, FindMyDeviceRequest.FindMyDeviceAction action) {
        return new CompletionCallback() {
            @Override
            public void onSuccess() {
                runOnBackground(this::dismissPopupOnSuccess);
                if (successAction != null) {
                    successAction.run();
                }
                Analytics.INSTANCE.track(new LocateDeviceCompletedEvent(device, true, null));
            }

            private void dismissPopupOnSuccess() {
                dismissPopupAsync(popupController);
            }

            @Override
            public void onReady() {
                runOnBackground(this::dismissPopupOnFailure);
                if (action == FindMyDeviceRequest.FindMyDeviceAction.START) {
                    Analytics.INSTANCE.track(new LocateDeviceCompletedEvent(device, false, "Vibration command failed"));
                }
            }

            private void dismissPopupOnFailure() {
                dismissPopupAsync(popupController);
            }

            @Override
            public void onCommandFailed(IqosCommandFailException e) {
                CommandFailureNotifier.notifyFailure(this, e);
            }

            @Override
            public void onBoolean(Boolean result) {
                BooleanDispatcher.dispatchSuccess(this, result);
            }

            @Override
            public void onSuccess(Object value) {
                BooleanDispatcher.dispatchBoolean(this, value);
            }
        };
    }

    private Runnable createToggleRunnable() {
        return this::toggleFinding;
    }

    private boolean isTabletLayout() {
        return ConfigurationManager.getInstance().isTabletDevice();
    }

    /**
     * The map description template receives the device name twice, while the vibration template
     * receives it once.
     */
    private String getStatusText(boolean isBluetoothMode) {
        String deviceName = device.getName();
        return isBluetoothMode
            ? String.format(ConfigurationManager.getInstance().localize("FIND_DEVICE_MODE_VIBRATE_MAP_DESCRIPTION"), deviceName)
            : String.format(ConfigurationManager.getInstance().localize("FIND_DEVICE_MODE_MAP_DESCRIPTION"), deviceName, deviceName);
    }

    /**
     * Two-line limits apply only when the registration config is disabled.
     */
    private void limitTextLines() {
        if (!ConfigurationManager.getInstance().getRegistrationConfig().isEnabled()) {
            getViewTarget().getDescriptionText().setMaxLines(2);
            getViewTarget().getMapDescription().setMaxLines(2);
        }
    }

    /**
     * Draws the filled circle with no outline, and only while a host activity exists to resolve
     * the colour.
     */
    private void drawAccuracyCircle(GoogleMap map, LatLng coordinates) {
        Activity activity = getHostActivity();
        if (activity != null) {
            map.addCircle(new CircleOptions()
                    .center(coordinates)
                    .strokeWidth(0)
                    .fillColor(ContextCompat.getColor(activity, R.color.last_known_location_circle))
                    .radius(CIRCLE_RADIUS));
        }
    }

    private void showLocationAddress(String address) {
        getViewTarget().getLastKnownLocation().setTextSaveStyle(address);
    }

    /**
     * Records the enable-location click, then asks for permissions with coarse and fine location
     * as fallbacks. The result goes to onLocationPermissionResult.
     */
    private void requestLocationPermissions() {
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppNotificationClickEvent(AppNotificationEvent.NotificationType.ENABLE_LOCATION_SERVICE));
        Activity activity = getHostActivity();
        if (activity != null) {
            List<String> fallbackPermissions = new ArrayList<>();
            fallbackPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            fallbackPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);

            new PermissionRequester((PermissionCallbackHost) activity)
                    .setFallbackPermissions(fallbackPermissions)
                    .setCallback(permissions -> onLocationPermissionResult(activity, permissions))
                    .requestPermissions();
        }
    }

    /**
     * Records the outcome, saves it as the background-location flag and then redraws the switch
     * from the saved flags.
     */
    private void setLocationEnabled(boolean isEnabled) {
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new PermissionsAccessEvent("location", isEnabled));
        AppPreferences.getInstance().setBackgroundLocationPermissionEnabled(isEnabled);

        updateLocationToggle();
    }
}
