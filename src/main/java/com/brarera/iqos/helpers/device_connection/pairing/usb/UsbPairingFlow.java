/*
 * Drives USB pairing as an RxJava Completable on top of the shared PairingController logic. On
 * subscription, connectObservable gives the subscriber's emitter to an internal PairingCallback
 * listener and processes the connection if it is already connected. The controller's outcomes then
 * reach that emitter. Saving the device while it is connected completes the Completable. A failed
 * store or removal ends it with an error. Registering for connection callbacks also lets the flow
 * save still-unpaired USB devices whose connection errors.
 */
package com.brarera.iqos.helpers.device_connection.pairing.usb;

import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.device_connection.pairing.PairingController;
import com.brarera.iqos.helpers.device_connection.pairing.PairingListener;
import com.brarera.iqos.main.RxBus.event.DeviceSelectedEvent;
import com.brarera.iqos.main.RxBus.event.UsbDevicePairedEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.iqossdk.sdk.scp.impl.ScpSession;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;

public class UsbPairingFlow extends PairingController {
    private static final String tag = "c";

    public UsbPairingFlow() {
        super();
        // The flow's own callback has to be the listener, because handleConnection can only attach
        // the emitter to a PairingCallback.
        setListener(new PairingCallback());
        DeviceConnectionHelper.getInstance().addConnectionCallback(this);
    }

    /**
     * Nothing happens for a connection with no serial number, for a device not in storage, or for
     * a non-USB connection. Otherwise, a stored device that is still unpaired is saved and
     * announced anyway.
     */
    @Override
    public void onError2(DeviceConnection connection) {
        SerialNumber serialNumber = connection.getDeviceSerialNumber();
        if (serialNumber != null) {
            ChargerDevice disconnectedDevice = ChargerDeviceStorage.getInstance().getDevice(serialNumber.toString());
            if (disconnectedDevice != null
                    && connection.getConnectionType() == ConnectionType.USB_DEVICE_CONNECTION
                    && disconnectedDevice.isUnpaired()) {
                DeviceCapabilityChecks.saveAndNotifyDevice(disconnectedDevice);
            }
        }
    }

    @Override
    protected void onPaired(ChargerDevice device) {
        //do nothing
    }

    @Override
    protected void storeDevice(ChargerDevice device) {
        SerialNumber sn = new SerialNumber(device.getSerialNumber());
        DeviceConnection connection = ConnectionManager.getInstance().getConnection(sn);
        // Because && binds tighter than ||, the device is stored when its connection exists and is
        // not disconnected, or when it is already REGISTERED whatever its connection. For example,
        // a registered device with no connection is still stored, while an unregistered one whose
        // link dropped is reported through onDeviceRemoved as a failed pairing.
        if (connection != null && connection.getConnectionState() != ConnectionState.STATE_DISCONNECTED
                || device.getStatus() == Device.RegistrationStatus.REGISTERED) {
            super.storeDevice(device);
        } else {
            onDeviceRemoved(device.getAddress());
        }
    }

    /**
     * Any removal during this flow counts as a failed pairing, which errors the pending
     * Completable through the callback.
     */
    @Override
    protected void onDeviceRemoved(String address) {
        //pairing failed
        listener.onPairingFailed();
    }

    @Override
    public void onStateChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus status) {
        //do nothing
    }

    @Override
    public void onStatusChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus status) {
        //do nothing
    }

    @Override
    public void onRequestResult(String request, ScpSession.ScpCommandListener callback) {
        //do nothing
    }

    // Completes once the device is saved while connected, errors when pairing fails
    public Completable connectObservable(final DeviceConnection connection) {
        final UsbPairingFlow self = this;
        // The work runs only on subscribe. Each subscription replaces the emitter held by the
        // shared callback, so only the most recent subscriber receives the outcome.
        return Completable.create(emitter -> self.handleConnection(connection, emitter));
    }

    private void handleConnection(final DeviceConnection connection, CompletableEmitter emitter) throws Exception {
        // The constructor installs a PairingCallback, but the check keeps handleConnection from
        // failing if setListener has since replaced it. In that case no emitter is attached.
        if (listener instanceof PairingCallback) {
            ((PairingCallback)listener).setEmitter(emitter);
        }

        // Any other state is not processed here, so the Completable can then end only through the
        // callback.
        if (connection.getConnectionState() == ConnectionState.STATE_CONNECTED) {
            processConnection(connection);
        }
    }

    /**
     * Adapts PairingListener events to the current emitter. Only failures and saved devices
     * produce an outcome; every other event is ignored.
     */
    private static class PairingCallback implements PairingListener {
        private CompletableEmitter emitter;

        @Override
        public void setBusy(boolean isBusy) {
            //do nothing
        }

        @Override
        public void onScanStarted() {
            //do nothing
        }

        @Override
        public void onDeviceNotFound() {
            //do nothing
        }

        @Override
        public void onMultipleDevicesFound() {
            //do nothing
        }

        @Override
        public void onConnected() {
            //do nothing
        }

        public void setEmitter(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onPairingFailed() {
            // The guard skips a missing emitter or a disposed subscriber. In RxJava 2, an error on
            // a disposed emitter would otherwise go to the global error handler.
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onError(new Exception("Device failed during connection"));
            }
        }

        @Override
        public void onDeviceSaved(ChargerDevice device) {
            SerialNumber sn = new SerialNumber(device.getSerialNumber());
            DeviceConnection connection = ConnectionManager.getInstance().getConnection(sn);
            // The device is selected app-wide before the subscriber completes. USB connections
            // additionally post UsbDevicePairedEvent after completion.
            if (connection != null && connection.getConnectionState() == ConnectionState.STATE_CONNECTED) {
                IQOSApplication.getInstance().getRxBus().post(new DeviceSelectedEvent(device));
                if (emitter != null && !emitter.isDisposed()) emitter.onComplete();
                if (connection.getConnectionType() == ConnectionType.USB_DEVICE_CONNECTION) {
                    IQOSApplication.getInstance().getRxBus().post(new UsbDevicePairedEvent());
                }
            } else if (connection == null || connection.getConnectionState() != ConnectionState.STATE_READY_TO_USE) {
                onPairingFailed();
            }
        }
    }
}
