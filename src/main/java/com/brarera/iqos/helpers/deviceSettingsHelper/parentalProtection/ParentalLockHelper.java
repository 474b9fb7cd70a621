/*
 * Toggles a charger's parental protection and supplies the matching button label and popups. The
 * lock flag stored in UserManager decides the direction, and
 * DeviceCapabilityChecks.requiresSpecialHandling chooses between the holder path and the device
 * path. Each path builds a ParentProtection request, picks a success message and sends the request
 * over the connection's session, using a callback from createLockCallback. That shared callback
 * records the new lock time, reports to the LockResultListener and tracks analytics. If the
 * connection or its session is null, every path returns without calling the listener.
 */
package com.brarera.iqos.helpers.deviceSettingsHelper.parentalProtection;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.DeviceStatusHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.SettingsUpdateEvent;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.uam.assets_resposne.ParentProtection;
import com.brarera.iqossdk.sdk.IqosCommandFailException;

import analytics.events.LockSelectedEvent;

import app.analytics.firebase.FirebaseAnalyticsManager;
import app.dispatch.BooleanDispatcher;
import app.dispatch.CommandFailureNotifier;
import app.dispatch.CompletionCallback;
import app.dispatch.UamRequestHandler;

/**
 * Locking and unlocking helper for IQOS devices.
 */
public class ParentalLockHelper {

    /**
     * This cutoff is inclusive: a reading of 15 picks the low-battery success text and 16 picks
     * the normal one. The reading comes from DeviceStatusHelper, using the activity passed in.
     */
    private static final int LOW_BATTERY_THRESHOLD = 15;
    private static final String TAG = "a";

    // ------------------------------------------------------------------
    // Public API
    // ------------------------------------------------------------------

    /**
     * Listener for lock/unlock completion events.
     */
    public interface LockResultListener {
        /**
         * Called from the request callback's onSuccess, with the message that was chosen before
         * the request was sent.
         */
        void onLockCompleted(ChargerDevice device, String message);
        /**
         * Called when the request callback's onReady fires, with that same message.
         */
        void onLockCancelled(ChargerDevice device, String message);
    }

    /**
     * Toggles parental lock: locks if unlocked, unlocks if locked.
     */
    public static void changeLock(ChargerDevice device, LockResultListener listener,
                                  FragmentActivity activity, Runnable onLockCountReset) {
        // The connection may be null here; each branch below checks it and returns without any
        // callback.
        DeviceConnection connection = DeviceConnectionHelper.getInstance().getConnection(device);
        // The direction comes from the locally stored lock flag, not from querying the device: a
        // stored locked state leads to an unlock request, and an unlocked state leads to a lock
        // request.
        if (isDeviceLocked(device)) {
            // Devices that need special handling use the holder variants, which send write
            // requests; the device variants send read requests.
            if (DeviceCapabilityChecks.requiresSpecialHandling(device)) {
                unlockHolder(device, connection, listener, onLockCountReset);
            } else {
                unlockDevice(device, connection, listener, onLockCountReset);
            }
        } else {
            if (DeviceCapabilityChecks.requiresSpecialHandling(device)) {
                lockHolder(device, connection, listener, activity, onLockCountReset);
            } else {
                lockDevice(device, connection, listener, activity, onLockCountReset);
            }
        }
    }

    /**
     * Returns the localized label for the lock/unlock action button.
     */
    public static String getLockButtonLabel(ChargerDevice device, boolean isLocked) {
        String key;
        // Example: a special-handling device with isLocked true maps to
        // UNLOCK_HOLDER_BUTTON_LABEL, and a plain device with isLocked false maps to
        // LOCK_DEVICE_BUTTON_LABEL.
        if (DeviceCapabilityChecks.requiresSpecialHandling(device)) {
            key = isLocked ? "UNLOCK_HOLDER_BUTTON_LABEL" : "LOCK_HOLDER_BUTTON_LABEL";
        } else {
            key = isLocked ? "UNLOCK_DEVICE_BUTTON_LABEL" : "LOCK_DEVICE_BUTTON_LABEL";
        }
        return ConfigurationManager.getInstance().localize(key);
    }

    // ------------------------------------------------------------------
    // Lock/unlock operations
    // ------------------------------------------------------------------

    @NonNull
    private static CompletionCallback createLockCallback(
            ChargerDevice device, ParentProtection parentProtection,
            String uploadMessage, LockResultListener listener) {
        // Lock or unlock is read back from the request's protection type, so one callback serves
        // all four paths; ENABLED means locking.
        final boolean isLocking = parentProtection.getProtectionType()
                == ParentProtection.ProtectionType.ENABLED;
        return new CompletionCallback() {
            @Override
            public void onSuccess() {
                // Stores the lock time under the serial number with the direction, then clears the
                // first-time flag for the device's platform, all before the listener is told.
                UserManager.getInstance().setDeviceLockTime(device.getSerialNumber(), isLocking);
                UserManager.getInstance().setDeviceLockFirstTime(device.getPlatform().name(), false);
                listener.onLockCompleted(device, uploadMessage);
                // The analytics events fire after the listener; they are labelled
                // "lockDevice"/"unlockDevice" and "Locked"/"Unlocked" from the same flag.
                FirebaseAnalyticsManager.Companion.getInstance()
                        .trackFirebaseEvent(new SettingsUpdateEvent(
                                isLocking ? "lockDevice" : "unlockDevice", device));
                Analytics.INSTANCE.track(new LockSelectedEvent(
                        device, isLocking ? "Locked" : "Unlocked"));
            }

            @Override
            public void onCommandFailed(IqosCommandFailException exception) {
                // Failures and boolean or object results are handed to shared dispatchers together
                // with this callback. Directly, the listener is called only from onSuccess and
                // onReady.
                CommandFailureNotifier.notifyFailure(this, exception);
            }

            @Override
            public void onReady() {
                // onReady reports a cancellation, not a completion.
                listener.onLockCancelled(device, uploadMessage);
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

    private static void lockDevice(ChargerDevice device, DeviceConnection connection,
                                   LockResultListener listener, FragmentActivity activity,
                                   Runnable onLockCountReset) {
        // These checks return before the reset runnable runs, so a missing connection or session
        // leaves the lock count untouched and the listener is never called.
        if (connection == null) return;
        ParentProtection parentProtection = new ParentProtection(
                ParentProtection.ProtectionType.ENABLED);
        UamRequestHandler session = connection.getSession();
        if (session == null) return;

        // Runs only once the request is certain to be sent, before the battery is read and the
        // request goes out.
        if (onLockCountReset != null) onLockCountReset.run();
        int batteryPercentage = DeviceStatusHelper.getBatteryPercentage(activity);
        // Example: at 10 percent the fixed low-battery text is used without the device name; at 80
        // percent the normal text is formatted with device.getName().
        String uploadMessage = batteryPercentage <= LOW_BATTERY_THRESHOLD
                ? ConfigurationManager.getInstance()
                .localize("PARENTAL_CONTROL_DEVICE_LOCKED_LOW_BATTERY_MESSAGE")
                : String.format(ConfigurationManager.getInstance()
                .localize("PARENTAL_CONTROL_DEVICE_LOCKED_MESSAGE"), device.getName());

        // Sent as a read request carrying the ENABLED protection.
        session.sendReadRequest(parentProtection,
                createLockCallback(device, parentProtection, uploadMessage, listener));
    }

    public static void lockHolder(ChargerDevice device, DeviceConnection connection,
                                  LockResultListener listener, FragmentActivity activity,
                                  Runnable onLockCountReset) {
        if (connection == null) return;
        ParentProtection parentProtection = new ParentProtection(
                ParentProtection.ProtectionType.ENABLED);
        UamRequestHandler session = connection.getSession();
        if (session == null) return;

        if (onLockCountReset != null) onLockCountReset.run();
        int batteryPercentage = DeviceStatusHelper.getBatteryPercentage(activity);
        // Here the low-battery text is passed through DeviceNameHelper.formatDeviceName, whereas
        // lockDevice uses its low-battery text as it stands.
        String uploadMessage = batteryPercentage <= LOW_BATTERY_THRESHOLD
                ? DeviceNameHelper.formatDeviceName(device,
                ConfigurationManager.getInstance().localize("LOCK_HOLDER_SUCCESS_LOW_BATTERY_NOTIFICATION"))
                : String.format(ConfigurationManager.getInstance()
                .localize("LOCK_HOLDER_SUCCESS_NOTIFICATION"), device.getName());

        // Sent as a write request carrying the ENABLED protection.
        session.sendWriteRequest(parentProtection,
                createLockCallback(device, parentProtection, uploadMessage, listener));
    }

    /**
     * Chooses between a holder-not-inserted warning and the lock status popup; nothing is shown
     * when there is no current activity.
     */
    public static void showLockUnavailable(ChargerDevice device) {
        boolean isThirdGenDevice = DeviceCapabilityChecks.requiresSpecialHandling(device);
        boolean isDeviceLocked = UserManager.getInstance().isDeviceLocked(device.getSerialNumber());
        // A holder counts as ready only when the charger is registered, its holder exists and that
        // holder reports ready; any other case leaves the holder warning possible.
        boolean t2Device = device.isRegistered()
                && device.getHolderDevice() != null
                && device.getHolderDevice().isReadyToUse();
        boolean insertHolder = !t2Device;
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (null != activity) {
            // Example: a connected special-handling charger with no holder gets the warning; the
            // same charger while disconnected gets the status popup with the stored lock flag.
            if (device.isConnected() && isThirdGenDevice && insertHolder) {
                showHolderNotInsertedNotice(activity, device.getName());
            } else {
                PopupDialogs.showLockStatusPopup(activity, isDeviceLocked, isThirdGenDevice);
            }
        }
    }

    public static void showHolderNotInsertedNotice(FragmentActivity activity, String deviceName) {
        // Shows a dismissible, cancelable warning with the device name filled into the localized
        // message.
        new PopupManager.NotificationBuilder(activity)
                .setDismissible(true)
                .setType(PopupManager.NotificationType.WARNING)
                .setFormattedMessage(
                        "LOCK_UNLOCK_NOT_INSERTED_HOLDER_NOTIFICATION", deviceName)
                .setCancelable(true)
                .show();
    }

    public static void unlockDevice(ChargerDevice device, DeviceConnection connection,
                                    LockResultListener listener, Runnable onLockCountReset) {
        // Unlocking needs neither a battery check nor an activity; the success text is a fixed
        // localized string without the device name.
        if (connection == null) return;
        ParentProtection parentProtection = new ParentProtection(
                ParentProtection.ProtectionType.DISABLED);
        UamRequestHandler session = connection.getSession();
        if (session == null) return;

        if (onLockCountReset != null) onLockCountReset.run();
        String uploadMessage = ConfigurationManager.getInstance()
                .localize("UNLOCK_SUCCESS_NOTIFICATION");
        // Sent as a read request carrying the DISABLED protection.
        session.sendReadRequest(parentProtection,
                createLockCallback(device, parentProtection, uploadMessage, listener));
    }

    private static void unlockHolder(ChargerDevice device, DeviceConnection connection,
                                     LockResultListener listener, Runnable onLockCountReset) {
        // Requires a current activity as well as a connection; without either it returns before
        // the reset runnable runs.
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (connection == null || activity == null) return;
        ParentProtection parentProtection = new ParentProtection(
                ParentProtection.ProtectionType.DISABLED);
        UamRequestHandler session = connection.getSession();
        if (session == null) return;

        if (onLockCountReset != null) onLockCountReset.run();
        // The success message is filled with the device name through formatLocalized.
        String uploadMessage = ConfigurationManager.getInstance().formatLocalized(
                "UNLOCK_HOLDER_SUCCESS_NOTIFICATION", device.getName());
        // Sent as a write request carrying the DISABLED protection.
        session.sendWriteRequest(parentProtection,
                createLockCallback(device, parentProtection, uploadMessage, listener));
    }

    /**
     * Checks if a device is locked.
     */
    public static boolean isDeviceLocked(Device device) {
        // Reads the flag UserManager keeps under the serial number; the device itself is not
        // queried.
        return UserManager.getInstance().isDeviceLocked(device.getSerialNumber());
    }
}
