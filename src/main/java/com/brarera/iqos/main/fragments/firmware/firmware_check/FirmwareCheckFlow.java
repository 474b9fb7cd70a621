/*
 * Runs a one-shot firmware update check for a charger, its holder, or both, over the charger's
 * live connection session, and records the outcome. The builder sets the targets and their check
 * flags. start() then sends one request per target, and each answer goes through deviceCallback or
 * holderCallback. Those callbacks store availability and the update info in AppPreferences and set
 * a done flag. Once every requested check is done, publishResult() shows or cancels the device
 * notification and the optional listener receives both results. A target that cannot be checked is
 * dropped from the wait by clearing its check flag.
 */
package com.brarera.iqos.main.fragments.firmware.firmware_check;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.fota.FotaStatusListener;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.Firmware;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.FirmwareUpdateInfo;
import com.brarera.iqossdk.sdk.IqosCommandFailException;

import app.dispatch.CommandFailureNotifier;
import app.dispatch.ResultCallback;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;


public class FirmwareCheckFlow {
    private static final String TAG = "b";
    /**
     * Which checks were requested. The builder sets them, and start() clears them for targets it
     * cannot reach, so the other callback stops waiting on those.
     */
    private final AtomicBoolean checkDevice = new AtomicBoolean(false);
    private final AtomicBoolean checkHolder = new AtomicBoolean(false);
    /**
     * Set by each callback once its target has answered; the other callback reads it to decide
     * whether both results are in.
     */
    private final AtomicBoolean deviceChecked = new AtomicBoolean(false);
    private final AtomicBoolean holderChecked = new AtomicBoolean(false);
    private ChargerDevice device;
    private HolderDevice holder;
    /**
     * Written by the callbacks, which may run on another thread, and read when publishing; stays
     * null until that target reports an update info.
     */
    private volatile FirmwareUpdateInfo deviceFirmware;
    private volatile FirmwareUpdateInfo holderFirmware;
    /**
     * Handles the charger's answer. Its tryPublish waits for the holder only while a holder check
     * is still requested.
     */
    private final FotaStatusListener deviceCallback = new FotaStatusListener() {

        // Publishes the result once every requested check has completed.
        private void tryPublish() {
            if (!checkHolder.get()) {
                // Published with or without a listener: the daily check (FirmwareCheckService)
                // gives none and notifies through it.
                publishResult();
                if (listener != null) {
                    listener.onResult(deviceFirmware, holderFirmware);
                }
                return;
            }

            // Both checks were requested, so this publishes only if the holder has already
            // answered; otherwise the holder callback publishes when it completes.
            if (holderChecked.get()) {
                publishResult();
                if (listener != null) {
                    listener.onResult(deviceFirmware, holderFirmware);
                }
            }
        }

        @Override
        public void onStatusChanged(String deviceSerial, String status) {
            String tag = TAG;
            // Reached through onReady. It marks the charger as having no update, drops its
            // notifications and counts the check as done, so publishing is not held up.
            AppPreferences.getInstance().setDeviceUpdateAvailable(deviceSerial, false);
            NotificationHelper.getInstance().cancelDeviceNotifications(deviceSerial);
            deviceChecked.set(true);

            tryPublish();
        }

        @Override
        public void onUpdateAvailable(String deviceSerialNumber, FirmwareUpdateInfo firmwareUpdateInfo) {
            deviceFirmware = firmwareUpdateInfo;

            // Assumes getAvailableFirmwares() is non-null. An update counts as available when
            // either the main list or the associated engine list has entries; e.g. an empty main
            // list plus one engine firmware still stores true.
            final boolean isAvailableFirmwaresNotEmpty = !firmwareUpdateInfo.getAvailableFirmwares().isEmpty();
            final boolean isAvailableAssociatedFirmwaresNotEmpty = firmwareUpdateInfo.getAvailableAssociatedFirmwares() != null && !firmwareUpdateInfo.getAvailableAssociatedFirmwares().getEngineFirmwares().isEmpty();

            if (isAvailableFirmwaresNotEmpty || isAvailableAssociatedFirmwaresNotEmpty) {
                AppPreferences.getInstance().setDeviceUpdateAvailable(deviceSerialNumber, true);
            } else {
                AppPreferences.getInstance().setDeviceUpdateAvailable(deviceSerialNumber, false);
            }
            // The info is stored even when neither list has entries.
            AppPreferences.getInstance().setAvailableDeviceUpdates(deviceSerialNumber, firmwareUpdateInfo);
            deviceChecked.set(true);

            tryPublish();
        }
    };
    /**
     * Same steps as deviceCallback for the holder, except that it waits on the charger check
     * instead.
     */
    private final FotaStatusListener holderCallback = new FotaStatusListener() {

        private void tryPublish() {
            if (!checkDevice.get()) {
                // Published with or without a listener: the daily check (FirmwareCheckService)
                // gives none and notifies through it.
                publishResult();
                if (listener != null) {
                    listener.onResult(deviceFirmware, holderFirmware);
                }
                return;
            }

            if (deviceChecked.get()) {
                publishResult();
                if (listener != null) {
                    listener.onResult(deviceFirmware, holderFirmware);
                }
            }
        }


        @Override
        public void onStatusChanged(String deviceSerial, String status) {
            String tag = TAG;
            AppPreferences.getInstance().setDeviceUpdateAvailable(deviceSerial, false);
            // Notifications are keyed by the charger's serial, as in publishResult, so that serial
            // is the one cancelled here rather than the holder serial passed in.
            NotificationHelper.getInstance().cancelDeviceNotifications(device.getSerialNumber());
            holderChecked.set(true);

            tryPublish();
        }

        @Override
        public void onUpdateAvailable(String deviceSerialNumber, FirmwareUpdateInfo firmwareUpdateInfo) {
            holderFirmware = firmwareUpdateInfo;

            final boolean isAvailableFirmwaresNotEmpty = !firmwareUpdateInfo.getAvailableFirmwares().isEmpty();
            final boolean isAvailableAssociatedFirmwaresNotEmpty = firmwareUpdateInfo.getAvailableAssociatedFirmwares() != null && !firmwareUpdateInfo.getAvailableAssociatedFirmwares().getEngineFirmwares().isEmpty();

            if (isAvailableFirmwaresNotEmpty || isAvailableAssociatedFirmwaresNotEmpty) {
                AppPreferences.getInstance().setDeviceUpdateAvailable(deviceSerialNumber, true);
            } else {
                AppPreferences.getInstance().setDeviceUpdateAvailable(deviceSerialNumber, false);
            }

            AppPreferences.getInstance().setAvailableDeviceUpdates(deviceSerialNumber, firmwareUpdateInfo);
            holderChecked.set(true);

            tryPublish();
        }
    };
    private FirmwareCheckListener listener;

    /**
     * Instances come only from builder().
     */
    private FirmwareCheckFlow() {
    }

    public static FirmwareCheckBuilder builder() {
        return new FirmwareCheckBuilder();
    }

    private static Device.Version toVersion(Firmware f) {
        Device.Version version = new Device.Version(f.getVersion());
        return version;
    }

    /**
     * Decides from the stored AppPreferences flags rather than the fresh results, so a flag saved
     * earlier for the holder also counts. Requires device to be set, and with no holder attached
     * only the charger flag is read. If either flag is set, DeviceCapabilityChecks decides whether
     * the update is needed before the notification helper may show it.
     */
    private void publishResult() {
        boolean isLocalDeviceHasUpdate = AppPreferences.getInstance().isDeviceUpdateAvailable(device.getSerialNumber());
        boolean isLocalHolderHasUpdate = device.getHolderDevice() != null && AppPreferences.getInstance().isDeviceUpdateAvailable(device.getHolderDevice().getDeviceSerialNumber());

        if (!isLocalDeviceHasUpdate && !isLocalHolderHasUpdate) {
            NotificationHelper.getInstance().cancelDeviceNotifications(device.getSerialNumber());
        } else {
            boolean isFirmwareUpdateNeeded = DeviceCapabilityChecks.isFirmwareUpdateNeeded(device, deviceFirmware, holderFirmware);
            NotificationHelper.getInstance().maybeShowDeviceNotification(device.getSerialNumber(), isFirmwareUpdateNeeded);
        }
    }

    /**
     * Wraps each entry's version in Device.Version, sorts ascending by that ordering and returns
     * the raw version string of the last entry, i.e. the greatest one. Null or empty input returns
     * the empty result without sorting.
     */
    private static String extractVersion(@Nullable final List<Firmware> firmwares) {
        if (firmwares == null || firmwares.isEmpty()) {
            return "";
        }

        return Stream.of(firmwares).sortBy(f -> FirmwareCheckFlow.toVersion(f)).findLast().get().getVersion();
    }

    /**
     * Call once, after build(). Each requested target is sent in turn; a missing target, serial,
     * connection or session clears that target's check flag instead.
     */
    public void start() {
        if (listener != null) {
            listener.onStart();
        }

        if (checkDevice.get()) {
            if (device == null || device.getSerialNumber() == null) {
                checkDevice.set(false);
            } else {
                // This local shadows the field, which is why the callback refers to
                // FirmwareCheckFlow.this.device.
                final DeviceConnection device = DeviceConnectionHelper.getInstance().getConnection(this.device);
                if (device != null && device.getSession() != null) {
                    device.getSession().checkFirmwareUpdate(new ResultCallback<FirmwareUpdateInfo>() {
                        @Override
                        public void onSuccess(@NonNull @org.jetbrains.annotations.NotNull FirmwareUpdateInfo value) {
                            // The greatest offered version is saved before the callback stores
                            // availability, and the check time is recorded after it.
                            ChargerDeviceStorage.getInstance().updateLatestFwVersion(
                                    FirmwareCheckFlow.this.device.getSerialNumber(),
                                    extractVersion(value.getAvailableFirmwares())
                            );

                            deviceCallback.onUpdateAvailable(FirmwareCheckFlow.this.device.getSerialNumber(), value);
                            AppPreferences.getInstance().setLastCheckUpdateTime(FirmwareCheckFlow.this.device.getSerialNumber(), System.currentTimeMillis());
                        }

                        @Override
                        public void onCommandFailed(IqosCommandFailException commandFailException) {
                            // A command failure is only reported; it neither sets deviceChecked
                            // nor calls the listener.
                            CommandFailureNotifier.notifyFailure(this, commandFailException);
                        }

                        @Override
                        public void onReady() {
                            // onReady is routed into onStatusChanged, which clears the stored
                            // update flag and marks the check done.
                            deviceCallback.onStatusChanged(FirmwareCheckFlow.this.device.getSerialNumber(), "Fail to check fw");
                        }
                    });


                } else {
                    checkDevice.set(false);
                }
            }
        }

        if (checkHolder.get()) {
            if (holder == null || holder.getDeviceSerialNumber() == null) {
                checkHolder.set(false);
            } else {
                // The holder check runs over the charger's session. When the builder gave no
                // charger, it is looked up from storage by the holder's number.
                if(this.device == null) {
                    this.device = ChargerDeviceStorage.getInstance().findByHolderDeviceNumber(holder.getDeviceNumber());
                }

                final DeviceConnection device = DeviceConnectionHelper.getInstance().getConnection(this.device);
                if (device != null && device.getSession() != null) {
                    // The holder path calls getFirmwareUpdate, where the charger path calls
                    // checkFirmwareUpdate.
                    device.getSession().getFirmwareUpdate(new ResultCallback<FirmwareUpdateInfo>() {
                        @Override
                        public void onSuccess(@NonNull @org.jetbrains.annotations.NotNull FirmwareUpdateInfo value) {
                            HolderDeviceStore.getInstance().setLatestFwVersion(
                                    FirmwareCheckFlow.this.holder.getDeviceSerialNumber(),
                                    extractVersion(value.getAvailableFirmwares())
                            );
                            holderCallback.onUpdateAvailable(FirmwareCheckFlow.this.holder.getDeviceSerialNumber(), value);
                            AppPreferences.getInstance().setLastCheckUpdateTime(FirmwareCheckFlow.this.holder.getDeviceSerialNumber(), System.currentTimeMillis());
                        }

                        @Override
                        public void onCommandFailed(IqosCommandFailException commandFailException) {
                            CommandFailureNotifier.notifyFailure(this, commandFailException);
                        }

                        @Override
                        public void onReady() {
                            holderCallback.onStatusChanged(FirmwareCheckFlow.this.holder.getDeviceSerialNumber(), "Fail to check fw");
                        }
                    });
                } else {
                    checkHolder.set(false);
                }
            }
        }

        // Nothing was sent, so no callback will fire. The listener is answered at once, and in a
        // fresh flow both results are still null.
        if (!checkDevice.get() && !checkHolder.get() && listener != null) {
            listener.onResult(deviceFirmware, holderFirmware);
        }
    }

    public interface FirmwareCheckListener {
        void onStart();
        void onResult(@Nullable final FirmwareUpdateInfo deviceUpdate, @Nullable final FirmwareUpdateInfo holderUpdate);
    }

    /**
     * Single-use: it wraps one flow instance and build() returns that same instance, so later
     * builder calls still change it.
     */
    public static class FirmwareCheckBuilder {
        private final FirmwareCheckFlow flow;

        private FirmwareCheckBuilder() {
            this.flow = new FirmwareCheckFlow();
        }

        /**
         * Also marks the charger check as requested. A null device is accepted here and then
         * dropped by start().
         */
        public FirmwareCheckBuilder withDevice(ChargerDevice device) {
            this.flow.device = device;
            this.flow.checkDevice.set(true);
            return this;
        }

        public FirmwareCheckBuilder withHolder(HolderDevice holder) {
            this.flow.holder = holder;
            this.flow.checkHolder.set(true);
            return this;
        }

        public FirmwareCheckBuilder withListener(FirmwareCheckListener l) {
            this.flow.listener = l;
            return this;
        }

        public FirmwareCheckFlow build() {
            return this.flow;
        }
    }
}
