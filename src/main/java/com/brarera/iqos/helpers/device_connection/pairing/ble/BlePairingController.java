/*
 * Runs BLE pairing on top of the base flow. startPairing registers this object as a connection
 * callback, starts a scan and starts a 45 s countdown; onConnected collects candidate connections
 * unless configuration blocks their type. Each tick of the countdown either hands a single
 * candidate on for connection, stops the flow when several are found, or waits; onFinish reports
 * that nothing was found. When onDisconnected sees the target in the paired state, it runs
 * processConnection and stops pairing. The devices list, address filter, timer and handler are
 * shared by these callbacks; stopPairing clears the callback registration, the scan, the timer and
 * the posted tasks.
 */
package com.brarera.iqos.helpers.device_connection.pairing.ble;

import android.os.CountDownTimer;
import android.os.Handler;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper2;
import com.brarera.iqos.helpers.device_connection.pairing.PairingController;
import com.brarera.iqos.helpers.device_connection.pairing.PairingListener;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.main.analytics.firebase.events.AppNotificationEvent;
import com.brarera.iqos.main.analytics.firebase.events.DevicePairingEvent;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.PendingChargerDeviceRepository;
import com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.PendingChargerDeviceRealm;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.ble.service.BLEService;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import com.brarera.iqossdk.sdk.scp.impl.ScpSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.analytics.firebase.FirebaseAnalyticsManager;
import app.error.AppErrorEvent;
import app.error.PairingError;

public class BlePairingController extends PairingController {

    private static final String TAG = "f";
    /**
     * Total countdown length; with TICK_INTERVAL_MS of 3000 this gives about fifteen onTick checks
     * before onFinish.
     */
    private static final long SCAN_TIMEOUT_MS = 45000L;
    /**
     * Wait before the pairing-timeout notification once a candidate is handed to the BLE service;
     * onPaired or stopPairing cancels it earlier.
     */
    private static final long RETRY_DELAY_MS = 45000L;
    private static final long TICK_INTERVAL_MS = 3000L;
    /**
     * A synchronized list, so single calls such as add, contains and get are each atomic, but a
     * size check followed by get is not.
     */
    private final List<DeviceConnection> devices;
    /**
     * Recomputed on every tick from addressFilter and read by onDisconnected; an empty filter
     * means no device id was requested.
     */
    private final AtomicBoolean hasAddressFilter;
    private String addressFilter;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this controller,
     * so construction must happen on a Looper thread.
     */
    private final Handler handler;
    private final CountDownTimer pairingTimer;

    public BlePairingController(PairingListener listener) {
        super();

        this.devices = Collections.synchronizedList(new ArrayList<>());
        this.hasAddressFilter = new AtomicBoolean(false);
        this.handler = new Handler();
        this.addressFilter = "";

        setListener(listener);

        this.pairingTimer = new CountDownTimer(SCAN_TIMEOUT_MS, TICK_INTERVAL_MS) {
            @Override
            public void onTick(final long millisUntilFinished) {
                // Ticks do nothing until at least one candidate has been collected.
                if (!devices.isEmpty()) {
                    final DeviceConnection target = pickTargetDevice(devices);
                    hasAddressFilter.set(!addressFilter.isEmpty());
                    // With one candidate and no filter, that candidate is used. With two or more
                    // and no filter, the else branch reports multiple devices.
                    if (devices.size() <= 1 || hasAddressFilter.get()) {
                        final DeviceConnection con = hasAddressFilter.get() ? target : devices.get(0);
                        if (con == null) {
                            return;
                        }

                        // isBusy is true only when pairing is not blocked by configuration, the
                        // network manager reports no connection, and pairing is required for the
                        // candidate. In that case the flow stops; otherwise it continues to
                        // connection.
                        final boolean isBusy = !(ConfigurationManager.getInstance().isPairingBlocked()
                                || NetworkConnectionManager.getInstance().isConnected()
                                || !DeviceConnectionHelper2.getInstance().isPairingRequired(con, null));
                        listener.setBusy(isBusy);

                        if (isBusy) {
                            BlePairingController.this.stopPairing();
                            BlePairingController.this.pairingTimer.cancel();
                        }
                        else {
                            // Scanning stops, the timeout is posted and the candidate is passed to
                            // the BLE service. The timer is cancelled so no further tick or
                            // onFinish runs.
                            BlePairingController.this.stopScanForRetry();
                            handler.postDelayed(() -> notifyTimeout(con), RETRY_DELAY_MS);
                            ConnectionManager.getInstance().withBleService((service) -> disconnectDevice(con, service));
                            BlePairingController.this.pairingTimer.cancel();
                        }
                    } else {
                        // The multiple-devices case stops the scan, timer and handler before
                        // notifying.
                        stopPairing();
                        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                                new AppNotificationEvent(AppNotificationEvent.NotificationType.MULTIPLY_DEVICE_FOUND));
                        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                                new AppErrorEvent(PairingError.MULTIPLE_DEVICE_FOUND));
                        listener.onMultipleDevicesFound();
                    }
                }
            }

            @Override
            public void onFinish() {
                stopPairing();
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                        new AppErrorEvent(PairingError.NO_DEVICE_FOUND));
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                        new AppNotificationEvent(AppNotificationEvent.NotificationType.DEVICE_NOT_FOUNDED));
                listener.onDeviceNotFound();
            }

            // Runs from the handler after RETRY_DELAY_MS and ends in onPairingFailed through
            // onDeviceRemoved.
            private void notifyTimeout(DeviceConnection deviceConnection) {
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppErrorEvent(PairingError.PAIRING_TIMEOUT));
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppNotificationEvent(AppNotificationEvent.NotificationType.PAIRING_FAILED));
                onDeviceRemoved(deviceConnection.getDeviceName());
            }

            private static void disconnectDevice(DeviceConnection target, BLEService service) {
                service.connectDevice(target.getDeviceName());
            }
        };
    }
    private void startScan(BLEService service) {
        // The timer starts only together with a new scan, so calling startPairing while a scan is
        // running does not restart the countdown.
        if (!service.isScanEnabled()) {
            service.startScanning();
            pairingTimer.start();
        }
    }
    private static void stopScanning(BLEService service) {
        if (service.isScanEnabled()) {
            service.stopScanning();
        }
    }

    private static void stopActiveScan(BLEService service) {
        if (service.isScanEnabled()) {
            service.stopScanning();
        }
    }

    @Override
    public void onRequestResult(final String requestName, final ScpSession.ScpCommandListener listener) {
    }

    @Override
    public void onStateChanged(final DeviceConnection connection, final DeviceConnection.ConnectionStatus state) {
    }

    @Override
    public void onStatusChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus status) {
    }

    /**
     * A null device is ignored. A device with an address triggers sendSerial for it; one without
     * an address is saved again, and a pending record is written only when that save reports
     * success.
     */
    public void saveDevice(ChargerDevice chargerDevice) {
        if (chargerDevice != null) {
            ChargerDeviceStorage.getInstance().save(new ChargerDeviceRealm(chargerDevice));
            if (chargerDevice.getAddress() != null && !chargerDevice.getAddress().isEmpty()) {
                DeviceConnectionHelper.getInstance().sendSerial(chargerDevice.getAddress());
            }
            else {
                if (ChargerDeviceStorage.getInstance().save(new ChargerDeviceRealm(chargerDevice))) {
                    PendingChargerDeviceRepository.getInstance().save(new PendingChargerDeviceRealm(chargerDevice));
                }
            }
        }
    }

    /**
     * Starts pairing protocol by issuing BLE device scan.
     *
     * @param deviceId requested device id to wait for
     */
    public void startPairing(final String deviceId) {
        // Clearing the list drops candidates from an earlier run so they cannot be picked again.
        listener.onScanStarted();
        devices.clear();

        // An empty deviceId leaves pairing unfiltered.
        addressFilter = deviceId;

        DeviceConnectionHelper.getInstance().addConnectionCallback(this);
        ConnectionManager.getInstance().withBleService((service) -> startScan(service));
    }

    /**
     * Halts scan cancels connection logic, device count observing task and all waiting handlers.
     */
    public void stopPairing() {
        DeviceConnectionHelper.getInstance().removeConnectionCallback(this);
        ConnectionManager.getInstance().withBleService((service) -> stopScanning(service));
        pairingTimer.cancel();
        // A null token removes every posted task, including a pending timeout notification.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Adds a newly seen {@link DeviceConnection} to the candidate list unless pairing of its
     * device type is blocked by configuration.
     *
     * @param connection newly seen device connection
     */
    @Override
    public void onConnected(final DeviceConnection connection) {
        // contains relies on DeviceConnection equality to avoid listing the same connection twice.
        super.onConnected(connection);
        if (!devices.contains(connection)) {
            // The P4/legacy check runs on its own. The else-if chain below then consults only the
            // block flag of the first matching type, and a connection matching none of these types
            // is always added.
            if (DeviceCapabilityChecks.isP4OrLegacyDevice(connection)
                    && ConfigurationManager.getInstance().isPairingBlockedForP4OrLegacy()) {
                return;
            }
            if (DeviceCapabilityChecks.isMyIqos24Device(connection)) {
                if (ConfigurationManager.getInstance().isPairingBlockedForMyIqos24()) {
                    return;
                }
            }
            else if (DeviceCapabilityChecks.isIqos3MultiDevice(connection)) {
                if (ConfigurationManager.getInstance().isPairingBlockedForIqos3Multi()) {
                    return;
                }
            }
            else if (DeviceCapabilityChecks.isIqos3Device(connection)) {
                if (ConfigurationManager.getInstance().isPairingBlockedForIqos3()) {
                    return;
                }
            }
            else if (DeviceCapabilityChecks.isDuoOrIqos31Device(connection)) {
                if (ConfigurationManager.getInstance().isPairingBlockedForDuoOrIqos31()) {
                    return;
                }
            }
            else if (DeviceCapabilityChecks.isP1V40Device(connection)) {
                if (ConfigurationManager.getInstance().isPairingBlockedForP1V40()) {
                    return;
                }
            }
            else if (DeviceCapabilityChecks.isP1V40MDevice(connection)) {
                if (ConfigurationManager.getInstance().isPairingBlockedForP1V40M()) {
                    return;
                }
            }
            else if (DeviceCapabilityChecks.isP1V41MDevice(connection)) {
                if (ConfigurationManager.getInstance().isPairingBlockedForP1V41M()) {
                    return;
                }
            }
            else if (DeviceCapabilityChecks.isP1V41JDevice(connection)) {
                if (ConfigurationManager.getInstance().isPairingBlockedForP1V41J()) {
                    return;
                }
            }
            else if (DeviceCapabilityChecks.isP1V41PDevice(connection)) {
                if (ConfigurationManager.getInstance().isPairingBlockedForP1V41P()) {
                    return;
                }
            }
            else if (DeviceCapabilityChecks.isP1V40DDevice(connection)) {
                if (ConfigurationManager.getInstance().isPairingBlockedForP1V40D()) {
                    return;
                }
            }

            devices.add(connection);
        }
    }

    @Override
    public void onDisconnected(DeviceConnection connection) {
        super.onDisconnected(connection);

        // Acts only with exactly one candidate or with a filter, matching the tick logic. Pairing
        // completion is detected here when the reported state is paired.
        if (devices.size() == 1 || hasAddressFilter.get()) {
            if (connection.getConnectionState() == ConnectionState.STATE_CONNECTED || connection.getConnectionState() == ConnectionState.STATE_PAIRED) {
                listener.onConnected();
            }

            DeviceConnection target = hasAddressFilter.get() ? pickTargetDevice(devices) : devices.get(0);

            // processConnection runs only for the paired state and a device name equal to the
            // target's; pairing then stops.
            if (connection.getConnectionState() == ConnectionState.STATE_PAIRED && target != null && connection.getDeviceName().equals(target.getDeviceName())) {
                processConnection(connection);
                stopPairing();
            }
        }
    }

    @Override
    protected void onPaired(ChargerDevice device) {
        // Removing posted tasks here prevents the 45 s timeout from reporting failure after a
        // successful pairing.
        handler.removeCallbacksAndMessages(null);
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new DevicePairingEvent(DevicePairingEvent.DeviceAction.PAIRED, device));
    }

    @Override
    protected void onDeviceRemoved(String deviceId) {
        // A null or empty id skips sendSerial, but pairing failure is still reported to the
        // listener.
        if (deviceId != null && !deviceId.isEmpty()) {
            DeviceConnectionHelper.getInstance().sendSerial(deviceId);
        }
        listener.onPairingFailed();
    }
    private DeviceConnection pickTargetDevice(final List<DeviceConnection> list) {
        if (addressFilter.isEmpty()) {
            return null;
        }
        return null;
    }
    private void stopScanForRetry() {
        ConnectionManager.getInstance().withBleService((service) -> stopActiveScan(service));
    }
    /**
     * Uses the same equality as onConnected, so it tells whether a connection was accepted as a
     * candidate in the current run.
     */
    public boolean isDeviceListed(final DeviceConnection deviceConnection) {
        return this.devices.contains(deviceConnection);
    }
}
