/*
 * Presents the auto-clean screen. It reads a ChargerDevice from the fragment arguments, picks the
 * holder image and starts a cleaning session over the device's live connection. A start checks the
 * holder's charge state, shows a progress popup, switches the view to in-progress, records
 * analytics and then sends the session command. The command carries a CompletionCallback whose
 * success, failure and ready outcomes each put the view back in its ready state and show a
 * notification. Between onResume and onPause, a status listener and a connection adapter call
 * onLoadFailed on an unplug, holder vibration or a disconnect of this device.
 */
package com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.cleaning;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.datamanager.MediaFileManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionAdapter;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.DeviceAutoCleaningEvent;
import com.brarera.iqos.main.analytics.pririmex.PririmexAnalytics;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;
import com.brarera.iqossdk.sdk.scp.impl.ScpSession;
import com.brarera.store.PMIAPPM06543.R;

import app.dispatch.BooleanDispatcher;
import app.dispatch.CompletionCallback;
import app.dispatch.UamServiceClient;
import analytics.events.AutoCleaningCompletedEvent;
import analytics.events.AutoCleaningStartedEvent;
import app.analytics.firebase.FirebaseAnalyticsManager;
import org.jetbrains.annotations.NotNull;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoCleanPresenterImpl extends BasePresenter<AutoCleanView> implements AutoCleanPresenter {
    public static final String TAG = "o";

    /**
     * Both listeners are built once in the constructor, so onPause removes the very instances that
     * onResume added.
     */
    private final DeviceConnectionAdapter connectionAdapter;
    private final DeviceConnectionHelper.DeviceStatusListener statusListener;


    /**
     * Null until loadDevice runs, and it stays null when the arguments hold no ChargerDevice under
     * "device". Several paths, such as onCleaningPrepared and the status listener, use it without
     * a null check.
     */
    private ChargerDevice device;


    AutoCleanPresenterImpl(AutoCleanView view) {
        super(view);
        this.connectionAdapter = createConnectionAdapter();
        this.statusListener = createStatusListener();
    }

    /**
     * A null result means no image is requested and no status listener is registered.
     */
    private ChargerDevice readDeviceArgument() {
        BaseBundle arguments = getViewTarget().getArguments();
        if (arguments != null) {
            return SafeCasts.castOrNull(arguments.get("device"), ChargerDevice.class);
        } else {
            return null;
        }
    }

    /**
     * VESPUCCI devices use their own asset key directly; other devices use the holder's key mapped
     * through getAssetsCleaningPath. Returns null when the needed key is missing, and the fragment
     * then falls back to getDefaultImageRes.
     */
    private File resolveImageFile() {
        MediaFileManager mediaFileManager = MediaFileManager.getInstance();
        if (device.getPlatform() == Device.DevicePlatform.VESPUCCI) {
            String assetKey = device.getAssetKey();
            if (assetKey != null) {
                return mediaFileManager.getAssetFile(assetKey);
            }
        } else if (device.getHolderDevice() != null && device.getHolderDevice().getAssetKey() != null) {
            return mediaFileManager.getAssetFile(mediaFileManager.getAssetsCleaningPath(device.getHolderDevice().getAssetKey()));
        }
        return null;
    }

    // An unknown charge state counts as charging; only an unplugged holder does not.
    private boolean isHolderCharging() {
        // Without a connection, charging stays false, so startCleaning reports HOLDER_DISCONNECTED
        // and never shows the popup.
        DeviceConnection connection = connectionOf(device);
        boolean charging = false;
        if (connection != null) {
            DeviceChargeState chargeState = connection.getDeviceCharInfo().getChargeInfo();
            if (chargeState == null || chargeState.getDeviceState() != DeviceChargeState.DeviceState.UNPLUGGED) {
                charging = true;
            }
        }
        return charging;
    }

    @Override
    public boolean isRestricted() {
        return ConfigurationManager.getInstance().isRestrictedMarket();
    }

    @Override
    public void loadDevice() {
        device = readDeviceArgument();
        // In restricted markets no image is requested at all, matching the restricted layout.
        if (!isRestricted() && device != null) {
            File imageFile = resolveImageFile();
            getViewTarget().loadHolderImage(imageFile);
        }
    }

    @Override
    public int getDefaultImageRes() {
        // Returns 0 only with no device, and loadHolderImage is never called in that case. For
        // example, a non-VESPUCCI device with a HOLDER_3_0_SOYUZ holder gets the soyuz drawable,
        // while no holder or an unmatched platform gets the ordinary one.
        if (device == null) {
            return 0;
        } else if (device.getPlatform() == Device.DevicePlatform.VESPUCCI) {
            return R.drawable.vespucci_default_image;
        }
        HolderDevice holder = device.getHolderDevice();
        if (holder != null) {
            switch (holder.getPlatform()) {
                case HOLDER_3_0_CORTEZ:
                    return R.drawable.cortez_cleaning_default_image;
                case HOLDER_3_0_SOYUZ:
                    return R.drawable.soyuz_cleaning_default_image;
                case HOLDER_P1V31:
                    return R.drawable.p1v31_cleaning_default_image;
                default:
                    break;
            }
        }
        return R.drawable.ordinary_cleaning_default_image;
    }

    @Override
    public void onPause() {
        // Mirrors onResume, so neither the connection callbacks nor the status listener reach the
        // presenter while the screen is paused.
        DeviceConnectionHelper.getInstance().removeConnectionCallback(connectionAdapter);
        unregisterStatusListener();
    }

    @Override
    public void onResume() {
        DeviceConnectionHelper.getInstance().addConnectionCallback(connectionAdapter);
        registerStatusListener();
    }

    private CompletionCallback createCompletionCallback() {
        return new CompletionCallback() {
            @Override
            public void onBoolean(Boolean aBoolean) {
                BooleanDispatcher.dispatchSuccess(this, aBoolean);
            }

            @Override
            public void onSuccess(Object o) {
                BooleanDispatcher.dispatchBoolean(this, o);
            }

            // On success, the view goes back to ready, the success notification is shown and
            // completion is tracked with the device.
            @Override
            public void onSuccess() {
                runOnBackground(() -> handleSuccess());
                Analytics.INSTANCE.track(new AutoCleaningCompletedEvent(device));
            }

            private void handleSuccess() {
                runOnBackground(() -> restoreIdleStateAfterSuccess());
                String successNotificationText = localize("CLEANING_SUCCESSFULLY_FINISHED_NOTIFICATION_TEXT");
                NotificationHelper.getInstance().showSuccessMessage(successNotificationText);
            }

            private void restoreIdleStateAfterSuccess() {
                getViewTarget().showReady(isRestricted());
            }

            @Override
            public void onCommandFailed(@NonNull @NotNull IqosCommandFailException e) {
                // The exception message is mapped to a CleaningError. For example,
                // {"message":"top_cap_opened"} becomes TOP_CAP_OPENED and shows the top-cap
                // warning.
                runOnBackground(() -> handleCommandFailure(e));
            }

            private void handleCommandFailure(IqosCommandFailException e) {
                runOnBackground(() -> restoreIdleStateAfterFailure());

                CleaningError error = CleaningError.getFromResponse(e.getMessage());

                showError(error);
            }

            private void restoreIdleStateAfterFailure() {
                getViewTarget().showReady(isRestricted());
            }

            // A ready signal from the session is treated as a failure and reported as UNKNOWN.
            @Override
            public void onReady() {
                runOnBackground(() -> handleUnknownError());
            }

            private void handleUnknownError() {
                runOnBackground(() -> restoreIdleState());

                showError(CleaningError.UNKNOWN);
            }

            private void restoreIdleState() {
                getViewTarget().showReady(isRestricted());
            }
        };
    }

    @Override
    public void startCleaning() {
        // Does nothing when the fragment has no host activity.
        Optional.ofNullable(getHostActivity())
                .ifPresent(this::handleStartCleaning);
    }

    private void handleStartCleaning(FragmentActivity hostActivity) {
        // The charge check comes first, so a disconnected holder produces only a warning and no
        // progress popup.
        if (isHolderCharging()) {
            getViewTarget().showProgressPopup();
            startDeviceCleaning(hostActivity);
        } else {
            showError(CleaningError.HOLDER_DISCONNECTED);
        }
    }

    private void updateViewState() {
        getViewTarget().showInProgress(isRestricted());
        getViewTarget().dismissProgressPopup();
    }

    private void onVespucciStarted(Activity hostActivity) {
        showStartedNotification(hostActivity);
        onLoadFailed();
    }

    private void startCleaningSession(Activity activity, UamServiceClient uamServiceClient) {
        // The view switches to in-progress and the start is tracked before the session command is
        // sent. A later failure callback then returns the view to ready.
        onCleaningPrepared(activity);
        uamServiceClient.startCleaningSession(createCompletionCallback());
    }

    private void onCleaningFailed() {
        getViewTarget().dismissProgressPopup();
        showError(CleaningError.UNKNOWN);
    }

    private void onCleaningPrepared(Activity hostActivity) {
        runOnBackground(() -> updateViewState());

        // For a VESPUCCI device not on USB, the started notification is shown and onLoadFailed is
        // called at once.
        if (device.getPlatform() == Device.DevicePlatform.VESPUCCI && !device.isUsbConnected()) {
            runOnBackground(() -> onVespucciStarted(hostActivity));
        }

        trackCleaningStarted();
    }

    private void unregisterStatusListener() {
        // Removal only needs a supported platform, while registration also requires a holder
        // device.
        if (device != null && device.supportsPlatform()) {
            DeviceConnectionHelper.getInstance().removeStatusListener(device, statusListener);
        }
    }

    private void registerStatusListener() {
        // Needs a holder device, so a charger without one gets no charge-state or connection
        // updates here.
        if (device != null && device.supportsPlatform() && device.getHolderDevice() != null) {
            DeviceConnectionHelper.getInstance().addStatusListener(device, statusListener);
        }
    }

    private void trackCleaningStarted() {
        Bundle bundle = new Bundle();

        bundle.putString("setupValue", "");

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new DeviceAutoCleaningEvent(device));
        PririmexAnalytics.getInstance().trackFeature(PririmexAnalytics.AnalyticsFeature.DEVICE_CLEANING);
        Analytics.INSTANCE.track(new AutoCleaningStartedEvent(device));
    }

    private void showStartedNotification(Activity activity) {
        // Popups keyed by this device's serial number are dismissed before the new notice is
        // shown.
        PopupManager.dismissByKeys("KEY_DEVICE_SERIAL", device.getSerialNumber());
        new PopupManager.NotificationBuilder(activity)
                .setCancelable(true)
                .setType(PopupManager.NotificationType.WARNING)
                .setTitle("VESPUCCI_CLEANING_STARTED_NOTIFICATION_TEXT")
                .show();
    }

    private void showError(CleaningError error) {
        // This default text covers the errors that have no branch below: DOOR_NOT_CLOSED,
        // BAD_REQUEST and UNKNOWN.
        String text = localize("CLEANING_UNKNOWN_ERROR_NOTIFICATION_TEXT");

        switch (error) {
            case HOLDER_NOT_CHARGED_OR_DISCONNECTED: {
                // The combined error is split using the live charge state, and the method returns
                // after the recursive call so only one warning is shown.
                if (isHolderCharging()) {
                    showError(CleaningError.HOLDER_NOT_CHARGED);
                } else {
                    showError(CleaningError.HOLDER_DISCONNECTED);
                }
                return;
            }
            case HOLDER_DISCONNECTED: {
                text = localize("CLEANING_HOLDER_NOT_PRESENT_NOTIFICATION_TEXT");
                break;
            }
            case DEVICE_ALREADY_CLEANED: {
                text = localize("CLEANING_NOT_NEEDED_NOTIFICATION_TEXT");
                break;
            }
            case DEVICE_NOT_CONNECTED: {
                text = localize("CLEANING_DEVICE_DISCONNECTED_NOTIFICATION_TEXT");
                break;
            }
            case CHARGER_DOOR_OPENED: {
                text = localize("CLEANING_DOOR_NOT_CLOSED_NOTIFICATION_TEXT");
                break;
            }
            case HOLDER_NOT_CHARGED: {
                text = localize("CLEANING_HOLDER_NOT_CHARGED_NOTIFICATION_TEXT");
                break;
            }
            case TOP_CAP_OPENED: {
                text = localize("CLEANING_TOP_CAP_OPENED_NOTIFICATION_TEXT");
                break;
            }
        }


        NotificationHelper.getInstance().showWarningMessage(text);
    }

    private void startDeviceCleaning(Activity hostActivity) {
        // A missing connection or session goes to onCleaningFailed, which dismisses the popup and
        // shows the UNKNOWN warning.
        Optional.ofNullable(connectionOf(device))
                .map(DeviceConnection::getSession)
                .ifPresentOrElse(uamService -> startCleaningSession(hostActivity, uamService), () -> onCleaningFailed());
    }

    private String localize(String key) {
        return ConfigurationManager.getInstance().localize(key);
    }

    private DeviceConnectionHelper.DeviceStatusListener createStatusListener() {
        return new DeviceConnectionHelper.DeviceStatusListener() {
            @Override
            public void onChargeState(DeviceChargeState.DeviceState state) {
                // Any charge update triggers onLoadFailed while the device reports holder
                // vibration, not only an unplug.
                if (DeviceChargeState.DeviceState.UNPLUGGED == state || device.hasHolderVibration()) {
                    onLoadFailed();
                }
            }

            @Override
            public void onConnectionStateChanged(DeviceConnection.ConnectionStatus state) {
                if (state.isDisconnected()) {
                    onLoadFailed();
                }
            }
        };
    }

    private DeviceConnectionAdapter createConnectionAdapter() {
        return new DeviceConnectionAdapter() {

            @Override
            public void onError2(DeviceConnection connection) {
                // Only a disconnected connection whose serial number matches this screen's device
                // triggers onLoadFailed; errors from other devices are ignored.
                if (connection.getConnectionState() == ConnectionState.STATE_DISCONNECTED
                        && connection.getDeviceSerialNumber() != null
                        && connection.getDeviceSerialNumber().toString().equals(device.getSerialNumber())) {
                    onLoadFailed();
                }
            }

            @Override
            public void onStateChanged(DeviceConnection deviceConnection, DeviceConnection.ConnectionStatus connectionStatus) {
                //no implementation
            }

            @Override
            public void onRequestResult(String s, ScpSession.ScpCommandListener scpCommandListener) {
                //no implementation
            }

            @Override
            public void onStatusChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus status) {
                //no implementation
            }

        };
    }

    /**
     * Each constant's text is compared case-insensitively with the error string reported for a
     * failed command.
     */
    public enum CleaningError {

        HOLDER_NOT_CHARGED_OR_DISCONNECTED("HOLDER_NOT_CHARGED_OR_DISCONNECTED"), DEVICE_NOT_CONNECTED("DEVICE_NOT_CONNECTED"),
        HOLDER_DISCONNECTED("HOLDER_DISCONNECTED"), HOLDER_NOT_CHARGED("HOLDER_NOT_CHARGED"), DEVICE_ALREADY_CLEANED("DEVICE_ALREADY_CLEANED"),
        DOOR_NOT_CLOSED("DOOR_NOT_CLOSED"), CHARGER_DOOR_OPENED("CHARGER_DOOR_OPENED"), TOP_CAP_OPENED("TOP_CAP_OPENED"),
        BAD_REQUEST("BAD_REQUEST"), UNKNOWN("UNKNOWN");

        public final String text;

        CleaningError(String text) {
            this.text = text;
        }

        /**
         * Accepts JSON with a "message" field or a bare string. Input that is not JSON, or JSON
         * without "message", falls back to matching the whole response, so {"code":1} yields
         * UNKNOWN.
         */
        public static CleaningError getFromResponse(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String message = jsonObject.getString("message");
                return getFailReason(message);
            } catch (JSONException e) {
                return getFailReason(response);
            }
        }

        private static CleaningError getFailReason(String text) {
            CleaningError cleaningError = UNKNOWN;

            // The first constant in declaration order that matches wins. If none matches, the
            // result is UNKNOWN, and a null text also gives UNKNOWN because equalsIgnoreCase(null)
            // is false.
            for (CleaningError r : CleaningError.values()) {
                if (r.text.equalsIgnoreCase(text)) {
                    cleaningError = r;
                    break;
                }
            }
            return cleaningError;
        }
    }

}
