/*
 * Connects a charger, and separately its holder, to the cloud service through UamManager pairing.
 * A connect starts from a token, either the value UserManager returns for the device or the first
 * asset id from a UamTokenRequest. On a pairing notification, the code either continues at once or
 * runs FirmwareCheckFlow when the notification reports SBL mode or newer firmware. It then reads
 * software identification from the session, stores it, and may check ownership or activation,
 * recording the result in UserManager. Progress goes out as ChargerConnectionEvent on the RxBus
 * and as Analytics events, and the single instance keeps only the threadedCallbacks flag.
 */
package com.brarera.iqos.helpers.device_connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.annimon.stream.Optional;
import com.brarera.iqos.data.consumer.ActivationStatus;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.device_connection.sbl.SblUpdateManager;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.JsonCallback;
import com.brarera.iqos.helpers.webservices.consumer.ProductActivationRequest2;
import com.brarera.iqos.helpers.webservices.uam.autorization.AuthorizationCallback;
import com.brarera.iqos.helpers.webservices.uam.autorization.UamTokenRequest;
import com.brarera.iqos.main.RxBus.event.ChargerConnectionEvent;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.IotConnectionEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.main.fragments.firmware.firmware_check.FirmwareCheckFlow;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.uam.UamManager;
import com.brarera.iqossdk.connection.uam.requests.uam.UamCredentials;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.FirmwareUpdateInfo;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.iqossdk.sdk.scp.dto.SoftwareIdentification;
import com.brarera.iqossdk.connection.DeviceNotification;

import events.DeviceConnectStartEvent;
import events.DeviceConnectionEvent;
import app.dispatch.CompletionCallback;
import app.dispatch.ResultCallback;
import app.dispatch.UamServiceClient;
import app.ui.input.ActionPage;

import responses.DeviceInfo;

import java.util.List;

/**
 * Keeps no per-device state: each method looks up the device's connection in
 * DeviceConnectionHelper when it runs. Several paths, such as connecting, synchronizing and adding
 * the listener, do nothing at all when there is no connection or no session, so their callbacks
 * are never called.
 */
public class DeviceConnectionHelper2 {

    private static final String TAG = "x0";
    /**
     * When false, the success popups are skipped rather than run on the calling thread. The
     * instance is a singleton, so a change applies to every later callback.
     */
    private boolean threadedCallbacks = true;

    /**
     * Base listener for the charger pairing paths. It holds the device and the pairing callback
     * built by createPairingCallback, and subclasses supply onCancel and onFailure.
     */
    public abstract static class IotConnectionCallback implements UamManager.ConnectionListener {
        private final ChargerDevice device;
        private final CompletionCallback callback;

        public IotConnectionCallback(ChargerDevice device, CompletionCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        @Override
        public void onSuccess(DeviceNotification notification) {
            // Counts as up to date unless the notification is in SBL mode or its firmware info
            // reports newer firmware. Missing associated devices or missing firmware info also
            // count as up to date. For example, isSblMode false with getAssociatedDevices null
            // takes this branch.
            if (!notification.isSblMode() &&
                    (notification.getAssociatedDevices() == null || notification.getAssociatedDevices().getFirmwareInfo() == null ||
                            !notification.getAssociatedDevices().getFirmwareInfo().hasNewerFirmware())) {
                // Hands the pairing callback to the session through addConnectionListener
                // (cancelSync). This branch does not call the callback itself.
                getInstance().addConnectionListener(this.device, this.callback);
                // The cloud link is up: the device is ready, as after the firmware check below
                // (a USB link was only CONNECTED; a BLE one is ready already).
                DeviceConnection connection = DeviceConnectionHelper.getInstance().getConnection(this.device);
                // The connection may already be gone from DeviceConnectionHelper, in which case
                // only the listener registration above takes effect.
                if (connection != null) {
                    connection.setConnectionState(ConnectionState.STATE_READY_TO_USE);
                }
            } else {
                // SBL mode or newer firmware available: run the firmware check first
                this.device.setSoftwareRevision("1.0.0");
                // Persists the placeholder revision. The stored copy is read back in the pairing
                // callback's onReady, which checks isPlaceholderRevision before deciding whether
                // to show the error.
                ChargerDeviceStorage.getInstance().updateSoftwareInfo(this.device);
                // Checks only the charger: unlike the holder path in createUamCallback, no holder
                // is passed.
                FirmwareCheckFlow.builder()
                        .withDevice(this.device)
                        .withListener(new FirmwareCheckFlow.FirmwareCheckListener() {
                            @Override
                            public void onResult(FirmwareUpdateInfo device, FirmwareUpdateInfo holder) {
                                // Both FirmwareUpdateInfo results are ignored, and the device is
                                // marked ready whatever the check found.
                                DeviceConnection connection = DeviceConnectionHelper.getInstance().getConnection(IotConnectionCallback.this.device);
                                if (connection != null) {
                                    connection.setConnectionState(ConnectionState.STATE_READY_TO_USE);
                                }
                                // Popup and callback run on the UI thread. The looked-up
                                // connection is passed on even when it is null.
                                ThreadUtils.runOnUiThread(() -> finish(connection));
                            }

                            private void finish(DeviceConnection connection) {
                                SblUpdateManager.getInstance().showChargerPopup(connection, IotConnectionCallback.this.device);
                                // Calls the pairing callback's onReady. In createPairingCallback
                                // that handler tracks a failed connection event and shows the IoT
                                // error, unless the stored device reports a placeholder revision.
                                IotConnectionCallback.this.callback.onReady();
                            }

                            @Override
                            public void onStart() {
                            }
                        }).build().start();
            }
        }

        @Override
        public void onUrl(String url) {
            // Records the URL as the UAM asset id keyed by the charger's serial number. The holder
            // path stores its URL keyed by the holder product id instead.
            ChargerDeviceStorage.getInstance().updateUamAssetId(this.device.getSerialNumber(), url);
        }
    }

    /**
     * Both charger listeners call this on cancel: it drops the link, then shows the
     * already-connected popup only if there is a current activity.
     */
    private void disconnectAndClosePopup(ChargerDevice device) {
        DeviceConnection connection = getDeviceConnection(device);
        if (connection != null) {
            connection.disconnect();
        }
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            PopupDialogs.showDeviceAlreadyConnected(activity);
        }
    }

    /**
     * Holder path, reached after pairing with no firmware issue. It halts the session first;
     * onSuccess continues synchronizing and onReady is handled as a failure.
     */
    private void connectAndSynchronize(ChargerDevice device) {
        DeviceConnection connection = getDeviceConnection(device);
        if (connection != null && connection.getSession() != null) {
            connection.getSession().halt(new CompletionCallback() {
                @Override
                public void onSuccess() {
                    // Only SOYUZ devices load their configuration before device info is requested.
                    if (device.getPlatform() == Device.DevicePlatform.SOYUZ) {
                        DeviceCapabilityChecks.loadConfigurationForDevice(device);
                    }
                    ResultCallback<SoftwareIdentification> callback = createDeviceInfoCallback(device);
                    // Requests info through fetchDeviceInfo. createDeviceInfoCallback handles the
                    // result and posts SUCCESS, while the ASSETS_RECEIVED event below is posted
                    // without waiting for it.
                    attachInfoListener(device, callback);
                    if (threadedCallbacks) {
                        ThreadUtils.runOnUiThread(() -> showSyncSuccess(device));
                    }
                    IQOSApplication.getInstance().getRxBus().post(new ChargerConnectionEvent(
                            ChargerConnectionEvent.ConnectionStep.ASSETS_RECEIVED,
                            null,
                            device));
                    // Tracked against the holder device, with success set to true.
                    Analytics.INSTANCE.track(new DeviceConnectionEvent(
                            device.getHolderDevice(),
                            getConnectionFor(device), 
                            true,
                            null));
                }

                // Passes true here, where the charger path in createPairingCallback passes false.
                private static void showSyncSuccess(ChargerDevice device) {
                    PopupManager.showIotSyncSuccess(
                            ManagersHelper.getCurrentActivity(),
                            device, true);
                }

                @Override
                public void onReady() {
                    // Reports FAIL_CONNECT_SYNCHRONIZE and hands the device to the shared error
                    // handler, exactly as the holder listener's onFailure does.
                    IQOSApplication.getInstance().getRxBus().post(new ChargerConnectionEvent(
                            ChargerConnectionEvent.ConnectionStep.FAILED,
                            null,
                            device,
                            IotConnectionEvent.PairingFailReason.FAIL_CONNECT_SYNCHRONIZE));
                    DeviceConnectionHelper.getInstance().onConnectionError(device);
                }
            });
        }
    }

    /**
     * Asks the session to check the key for the device's code identify. The result is inverted
     * before being passed as ownedByUser: owned true leads to setDeviceActivated(serial, false).
     * With no session, or when the check ends in onReady, the pairing-fail popup is shown instead.
     */
    private void checkOwnership(ChargerDevice device, CompletionCallback callback) {
        DeviceConnection connection = getDeviceConnection(device);
        if (connection != null && connection.getSession() != null) {
            connection.getSession().checkKey(
                    device.getCodeIdentify(),
                    new ResultCallback<Boolean>() {
                @Override
                public void onReady() { 
                    showPairingFailPopup(device, callback);
                }

                @Override
                public void onSuccess(@NonNull Boolean owned) {
                    saveUserAndNotify(device, !owned, callback);
                }
            });
        } else {
            showPairingFailPopup(device, callback);
        }
    }

    /**
     * Asks the web service for the activation status; an active product leads to ownedByUser
     * false. A null serial number does nothing, so the callback is never called, and a request
     * failure shows the pairing-fail popup.
     */
    private void checkUserRegistration(ChargerDevice device, CompletionCallback callback) {
        String serial = device.getSerialNumber();
        if (serial != null) {
            new ProductActivationRequest2(serial, new JsonCallback<ActivationStatus>() {
                @Override
                public void onFailure(Exception exception) {
                    showPairingFailPopup(device, callback);
                }

                @Override
                public void onSuccess(@NonNull ActivationStatus activation, int statusCode) {
                    saveUserAndNotify(device, !activation.isActive(), callback);
                }
            }).execute();
        }
    }

    /**
     * Starts pairing with the given token. The session is cleaned first, verbose logging is on
     * only for REGISTERED devices, and a connect-start analytics event is sent. Without a session
     * the listener is never called.
     */
    private void connectDevice(ChargerDevice device, String token, UamManager.ConnectionListener callback) {
        DeviceConnection connection = getDeviceConnection(device);
        if (connection != null && connection.getSession() != null) {
            // For example, a non-legacy flow on a device that needs pairing keeps its session
            // data; a legacy flow always cleans it.
            if (ConfigurationManager.getInstance().isLegacyFlow() ||
                    !isPairingRequired(connection, device)) {
                connection.getSession().cleanSession();
            }
            connection.getSession().setVerbose(device.getStatus() == Device.RegistrationStatus.REGISTERED);
            connection.pairDeviceWithCallback(token, device.getSerialNumber(), device.getCodeIdentify(), callback);
            Analytics.INSTANCE.track(new DeviceConnectStartEvent(device, connection.getConnectionType()));
        }
    }

    /**
     * Stores the activation flag and then calls the callback, which may be null, as when
     * createConnectionCallback starts verification.
     */
    private void saveUserAndNotify(ChargerDevice device, boolean ownedByUser, CompletionCallback callback) {
        UserManager.getInstance().setDeviceActivated(device.getSerialNumber(), ownedByUser);
        // -1 marks an unset timestamp, so the first-activation time and the tip flag are set at
        // most once. This happens only when tracking is enabled and ownedByUser is false.
        if (ConfigurationManager.getInstance().isFirstActivationTrackingEnabled() &&
                !ownedByUser && UserManager.getInstance().getFirstActivationTimestamp() == -1L) {
            UserManager.getInstance().setFirstActivationTimestamp(System.currentTimeMillis());
            UserManager.getInstance().setTipHowToUseP4Displayed(true);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Uses the value from getDeviceNameOrDefault as the pairing token when it is non-null.
     * Otherwise it fetches UAM credentials and pairs with their first asset id. A failed token
     * request is left to AuthorizationCallback, and this listener is not notified of it.
     */
    public void authorizeAndConnect(ChargerDevice device, UamManager.ConnectionListener callback) {
        String existingId = UserManager.getInstance().getDeviceNameOrDefault(device);
        if (existingId != null) {
            connectDevice(device, existingId, callback);
        } else {
            new UamTokenRequest(device.getCodeIdentify(), new AuthorizationCallback(device.getCodeIdentify()) {
                @Override
                public void onSuccess(@NonNull UamCredentials credentials, int statusCode) {
                    // The base AuthorizationCallback handling runs before pairing starts.
                    super.onSuccess(credentials, statusCode);
                    connectDevice(device, credentials.getFirstAssetId(), callback);
                }
            }).execute();
        }
    }

    /**
     * Posts HOLDER_REGISTERED_AND_ASSETS_RECEIVED at once when the holder already has a stored
     * name. Otherwise it posts only after a token request succeeds; codeIdentify is used only for
     * that request.
     */
    public void notifyHolderRegistered(@NonNull String codeIdentify, ChargerDevice device) {
        String name = UserManager.getInstance().getDeviceNameOrDefault(device.getHolderDevice());
        if (name != null) {
            IQOSApplication.getInstance().getRxBus().post(new ChargerConnectionEvent(
                    ChargerConnectionEvent.ConnectionStep.HOLDER_REGISTERED_AND_ASSETS_RECEIVED,
                    null,
                    device));
        } else {
            new UamTokenRequest(codeIdentify, new AuthorizationCallback(codeIdentify) {
                @Override
                public void onSuccess(@NonNull UamCredentials credentials, int statusCode) {
                    super.onSuccess(credentials, statusCode);
                    IQOSApplication.getInstance().getRxBus().post(new ChargerConnectionEvent(
                            ChargerConnectionEvent.ConnectionStep.HOLDER_REGISTERED_AND_ASSETS_RECEIVED,
                            null,
                            device));
                }
            }).execute();
        }
    }

    /**
     * With UAM enabled, this returns true on the first device-info entry that qualifies and false
     * for an empty list. An entry naming a different platform leaves qualified false, and the loop
     * stops at the first true.
     */
    public boolean isPairingRequired(DeviceConnection connection, ChargerDevice device) {
        if (ConfigurationManager.getInstance().isUamEnabled()) {
            List<DeviceInfo> deviceInfoList = ConfigurationManager.getInstance().getDeviceInfoList();
            boolean qualified = false;
            Device.DevicePlatform type = null;
            // A null serial number leaves the type null, so every entry is matched by product name
            // instead of by firmware version.
            if (connection.getDeviceSerialNumber() != null) {
                type = Device.DevicePlatform.getDeviceType(connection.getDeviceSerialNumber().toString());
            }
            for (DeviceInfo info : deviceInfoList) {
                if (type == null) {
                    qualified = DeviceCapabilityChecks.matchesDeviceType(
                            connection, info.getDeviceName(), connection.getProductName());
                } else if (DeviceCapabilityChecks.containsPlatformName(info.getDeviceName(), type) &&
                        device != null) {
                    // True when the charger's software revision is at least the entry's firmware
                    // version. A null device skips the entry.
                    qualified = new Device.Version(device.getSoftwareRevision()).isAtLeast(info.getFirmwareVersion());
                }
                if (qualified) {
                    break;
                }
            }
            return qualified;
        }
        // Without UAM, pairing is required unless one of these seven model checks matches the
        // connection.
        return !DeviceCapabilityChecks.isP4OrLegacyDevice(connection) &&
                !DeviceCapabilityChecks.isP1V40Device(connection) &&
                !DeviceCapabilityChecks.isP1V40DDevice(connection) &&
                !DeviceCapabilityChecks.isP1V40MDevice(connection) &&
                !DeviceCapabilityChecks.isP1V41JDevice(connection) &&
                !DeviceCapabilityChecks.isP1V41PDevice(connection) &&
                !DeviceCapabilityChecks.isP1V41MDevice(connection);
    }

    /**
     * Without a current activity nothing is shown and the callback is never called. Confirm ends
     * the flow through callback.onReady, or unlinks the device when there is no callback. Cancel
     * retries verification, which can show this popup again, so the user loops until confirming or
     * until a check succeeds.
     */
    public void showPairingFailPopup(ChargerDevice device, CompletionCallback callback) {
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            new PopupDialogs.PopupBuilder()
                    .setLayoutKey("DEVICE_PAIRING_YAP_FAIL_DETECT_POPUP")
                    .setListener(new ActionPage() {
                        @Override
                        public void confirm() {
                            if (callback != null) {
                                callback.onReady();
                            } else {
                                DeviceConnectionHelper.getInstance().unlinkDevice(device);
                            }
                        }

                        @Override
                        public void cancel() {
                            verifyConnectionTarget(device, callback);
                        }
                    })
                    .show(activity);
        }
    }

    /**
     * Reads info through getDeviceInfo, used by the charger path; the info variant below uses
     * fetchDeviceInfo for the holder path.
     */
    private static void attachConnectCallback(ResultCallback callback, 
            UamServiceClient session) {
        session.getDeviceInfo(callback);
    }

    private static void attachInfoCallback(ResultCallback callback, 
            UamServiceClient session) {
        session.fetchDeviceInfo(callback);
    }

    /**
     * The Optional chain skips the request when there is no connection or its session is null. The
     * callback is then never called.
     */
    public void attachStateListener(ChargerDevice device, 
            ResultCallback<SoftwareIdentification> callback) {
        Optional.ofNullable(getDeviceConnection(device))
                .map(DeviceConnection::getSession)
                .ifPresent(session -> attachConnectCallback(callback, session));
    }

    public void attachInfoListener(ChargerDevice device, 
            ResultCallback<SoftwareIdentification> callback) {
        Optional.ofNullable(getDeviceConnection(device))
                .map(DeviceConnection::getSession)
                .ifPresent(session -> attachInfoCallback(callback, session));
    }

    /**
     * Passes the target to the session's cancelSync; without a session this does nothing.
     */
    public void addConnectionListener(ChargerDevice device, CompletionCallback target) {
        DeviceConnection connection = getDeviceConnection(device);
        if (connection != null && connection.getSession() != null) {
            connection.getSession().cancelSync(target);
        }
    }

    /**
     * Chooses the ownership key check when UAM is on, and the activation web request otherwise.
     * Both end in saveUserAndNotify or in the pairing-fail popup.
     */
    public void verifyConnectionTarget(ChargerDevice device, @Nullable CompletionCallback callback) {
        if (ConfigurationManager.getInstance().isUamEnabled()) {
            checkOwnership(device, callback);
        } else {
            checkUserRegistration(device, callback);
        }
    }

    /**
     * Builds the pairing callback and a charger listener, then starts authorization. getInstance()
     * is this same singleton, so this does the same work as reconnectToIot.
     */
    public void connectToIot(ChargerDevice chargerDevice) {
        CompletionCallback pairingCallback = createPairingCallback(chargerDevice);
        IotConnectionCallback listener = new IotConnectionCallback(chargerDevice, pairingCallback) {

            @Override
            public void onCancel() {
                disconnectAndClosePopup(chargerDevice);
            }

            @Override
            public void onFailure() {
                Analytics.INSTANCE.track(new DeviceConnectionEvent(
                        chargerDevice,
                        getConnectionFor(chargerDevice), 
                        false,
                        "IoT connection error"));
                // The error is shown in addition to the failed analytics event; the pairing
                // callback is not called on this path.
                showIotConnectionError();
            }
        };
        getInstance().authorizeAndConnect(chargerDevice, listener);
    }

    /**
     * Holder pairing: the token is used as given, with no token request. Auto-sync is on only when
     * the holder is REGISTERED, and pairing uses the holder product id together with the given
     * serial number.
     */
    public void connectToIotDevice(@NonNull String deviceSerialNumber,
            String token, ChargerDevice device) {
        DeviceConnection connection = getDeviceConnection(device);
        if (connection != null && connection.getSession() != null) {
            IQOSApplication.getInstance().getRxBus().post(new ChargerConnectionEvent(
                    ChargerConnectionEvent.ConnectionStep.START_CONNECT_TO_IOT,
                    deviceSerialNumber,
                    device));
            UamManager.ConnectionListener listener = createUamCallback(device);
            connection.getSession().setAutoSync(
                    device.getHolderDevice().getStatus() == Device.RegistrationStatus.REGISTERED);
            connection.pairDevice(token, 
                    device.getHolderProductId(), deviceSerialNumber, listener);
            Analytics.INSTANCE.track(new DeviceConnectStartEvent(
                    device.getHolderDevice(),
                    connection.getConnectionType()));
        }
    }

    public void reconnectToIot(ChargerDevice chargerDevice) {
        CompletionCallback pairingCallback = createPairingCallback(chargerDevice);
        authorizeAndConnect(chargerDevice, new IotConnectionCallback(chargerDevice, pairingCallback) {

            @Override
            public void onCancel() {
                disconnectAndClosePopup(chargerDevice);
            }

            @Override
            public void onFailure() {
                Analytics.INSTANCE.track(new DeviceConnectionEvent(
                        chargerDevice,
                        getConnectionFor(chargerDevice), 
                        false,
                        "IoT connection error"));
                showIotConnectionError();
            }
        });
    }

    /**
     * Result handler for the charger's getDeviceInfo request. It stores the version and engine
     * version and, in non-legacy flows that need pairing, starts verification with no callback, so
     * confirming a later fail popup unlinks the device.
     */
    private ResultCallback<SoftwareIdentification> createConnectionCallback(ChargerDevice device) {
        return new ResultCallback<SoftwareIdentification>() {
            @Override
            public void onReady() {
            }

            @Override
            public void onSuccess(@NonNull SoftwareIdentification identification) {
                device.setSoftwareRevision(identification.getVersion());
                device.setHolderName(identification.getEngineVersion());
                ChargerDeviceStorage.getInstance().updateSoftwareInfo(device);
                if (!ConfigurationManager.getInstance().isLegacyFlow() &&
                        isPairingRequired(getDeviceConnection(device), device)) {
                    verifyConnectionTarget(device, null);
                }
            }

            @Override
            public void onCommandFailed(@NonNull IqosCommandFailException exception) {
            }
        };
    }

    /**
     * Pairing callback for the charger paths: onSuccess requests software info and reports
     * success, and onReady is the error path.
     */
    private CompletionCallback createPairingCallback(ChargerDevice device) {
        return new CompletionCallback() {
            @Override
            public void onSuccess() {
                // Only SOYUZ devices refresh their configuration before info is requested.
                if (device.getPlatform() == Device.DevicePlatform.SOYUZ) {
                    DeviceCapabilityChecks.refreshDeviceConfiguration(device);
                }
                ResultCallback<SoftwareIdentification> callback = createConnectionCallback(device);
                attachStateListener(device, callback);
                if (threadedCallbacks) {
                    ThreadUtils.runOnUiThread(() -> showSyncSuccess(device));
                }
                Analytics.INSTANCE.track(new DeviceConnectionEvent(
                        device,
                        getConnectionFor(device), 
                        true,
                        null));
            }

            private static void showSyncSuccess(ChargerDevice device) {
                PopupManager.showIotSyncSuccess(
                        ManagersHelper.getCurrentActivity(),
                        device, false);
            }

            @Override
            public void onReady() {
                ChargerDevice storedDevice = ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());
                // The error is suppressed only for a stored device reporting a placeholder
                // revision, while the failed analytics event is tracked in every case.
                if (storedDevice == null || !storedDevice.isPlaceholderRevision()) {
                    showIotConnectionError();
                }
                Analytics.INSTANCE.track(
                        new DeviceConnectionEvent(
                                device,
                                getConnectionFor(device), 
                                false,
                                "IoT connection error"));
            }
        };
    }

    /**
     * Listener for connectToIotDevice. It mirrors IotConnectionCallback, but goes through
     * connectAndSynchronize on the normal path and checks the holder firmware as well.
     */
    private UamManager.ConnectionListener createUamCallback(ChargerDevice device) {
        return new UamManager.ConnectionListener() {
            @Override
            public void onSuccess(DeviceNotification deviceUpdateInfo) {
                // The last update-check time for this holder's product id is reset to 0 after
                // every successful pairing, before either branch runs.
                AppPreferences.getInstance().setLastCheckUpdateTime(device.getHolderProductId(), 0L);
                if (!deviceUpdateInfo.isSblMode() && (deviceUpdateInfo.getAssociatedDevices() == null || 
                        deviceUpdateInfo.getAssociatedDevices().getFirmwareInfo() == null ||
                        !deviceUpdateInfo.getAssociatedDevices().getFirmwareInfo().hasNewerFirmware())) {
                    // The charger is saved before synchronizing, so the stored record exists when
                    // the device-info result saves it again.
                    ChargerDeviceStorage.getInstance().save(new ChargerDeviceRealm(device));
                    connectAndSynchronize(device);
                } else {
                    // SBL mode or newer firmware available: run the firmware check first
                    device.getHolderDevice().setSoftwareRevision("1.0.0");
                    // Saves the charger with the holder's placeholder revision before the firmware
                    // flow starts.
                    ChargerDeviceStorage.getInstance().save(new ChargerDeviceRealm(device));
                    FirmwareCheckFlow.builder()
                            .withDevice(device)
                            .withHolder(device.getHolderDevice())
                            .withListener(new FirmwareCheckFlow.FirmwareCheckListener() {
                              @Override
                              public void onStart() {
                              }

                              @Override
                              public void onResult(FirmwareUpdateInfo deviceInfo, FirmwareUpdateInfo holderInfo) {
                                  // Both update infos are ignored; the popup and the SUCCESS event
                                  // follow on the UI thread.
                                  ThreadUtils.runOnUiThread(() -> onHolderChecked(device));
                              }

                              private static void onHolderChecked(ChargerDevice device) {
                                  SblUpdateManager.getInstance().showHolderPopup(
                                          DeviceConnectionHelper.getInstance().getConnection(device), device);
                                  IQOSApplication.getInstance().getRxBus().post(new ChargerConnectionEvent(
                                          ChargerConnectionEvent.ConnectionStep.SUCCESS,
                                          null,
                                          device,
                                          true,
                                          null));
                              }
                            }).build().start();
                    // Success is tracked as soon as the flow is started, not after its result
                    // arrives.
                    Analytics.INSTANCE.track(new DeviceConnectionEvent(
                            device.getHolderDevice(),
                            getConnectionFor(device), 
                            true,
                            null));
                }
            }

            @Override
            public void onUrl(String url) {
                HolderDeviceStore.getInstance().setUamAssetId(device.getHolderProductId(), url);
            }

            // Cancel has no handling on the holder path.
            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure() {
                // Same failure reporting as a failed session halt in connectAndSynchronize.
                IQOSApplication.getInstance().getRxBus().post(new ChargerConnectionEvent(
                        ChargerConnectionEvent.ConnectionStep.FAILED,
                        null,
                        device,
                        IotConnectionEvent.PairingFailReason.FAIL_CONNECT_SYNCHRONIZE));
                DeviceConnectionHelper.getInstance().onConnectionError(device);
            }
        };
    }

    /**
     * Result handler for fetchDeviceInfo on the holder path. It finds the stored holder by the
     * reported serial number, updates it and attaches it to the charger. SUCCESS is posted even
     * when no stored holder matches, in which case nothing is saved.
     */
    private ResultCallback<SoftwareIdentification> createDeviceInfoCallback(ChargerDevice device) {
        return new ResultCallback<SoftwareIdentification>() {
            @Override
            public void onReady() {
            }

            @Override
            public void onCommandFailed(@NonNull IqosCommandFailException ignored) {
            }

            @Override
            public void onSuccess(@NonNull SoftwareIdentification identification) {
                HolderDevice holder = HolderDeviceStore.getInstance().getDeviceBySerial(
                        identification.getDeviceSerialNumber());
                if (holder != null) {
                    // In SBL mode the placeholder revision is stored in place of the reported
                    // version.
                    if (identification.isSblMode()) {
                        holder.setSoftwareRevision("1.0.0");
                    } else {
                        holder.setSoftwareRevision(identification.getVersion());
                    }
                    holder.setAuthToken(identification.getEngineVersion());
                    // Persists the holder's revisions first, then saves the charger with that
                    // holder attached.
                    HolderDeviceStore.getInstance().setSoftwareRevisions(holder);
                    device.setHolderDevice(holder);
                    ChargerDeviceStorage.getInstance().save(new ChargerDeviceRealm(device));
                }
                IQOSApplication.getInstance().getRxBus().post(new ChargerConnectionEvent(
                        ChargerConnectionEvent.ConnectionStep.SUCCESS,
                        null,
                        device));
            }
        };
    }

    private ConnectionType getConnectionFor(ChargerDevice device) {
        return DeviceConnectionHelper.getInstance().getConnectionType(device);
    }

    private DeviceConnection getDeviceConnection(ChargerDevice device) {
        return DeviceConnectionHelper.getInstance().getConnection(device);
    }

    /**
     * Initialization-on-demand holder: the instance is created on the first call, and the JVM's
     * class initialization makes this thread-safe without locking.
     */
    public static DeviceConnectionHelper2 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Shows the localized IoT failure text through NotificationHelper. The pairing-callback error
     * path and both charger listeners' onFailure share it.
     */
    public void showIotConnectionError() {
        NotificationHelper.getInstance()
                .showErrorMessage(
                        ConfigurationManager.getInstance()
                        .localize("DEVICE_CONNECTION_TO_IOT_FAILED_TEXT"));
    }

    /**
     * Affects every pending and later callback of the shared instance, since they read the field
     * when they run.
     */
    public void setThreadedCallbacks(boolean threaded) {
        this.threadedCallbacks = threaded;
    }

    private static class InstanceHolder {
        static final DeviceConnectionHelper2 INSTANCE = new DeviceConnectionHelper2();
    }
}
