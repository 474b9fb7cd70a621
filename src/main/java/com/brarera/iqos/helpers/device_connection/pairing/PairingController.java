/*
 * Base pairing flow for connection-specific controllers. processConnection turns a connection's
 * serial number into a stored or newly built ChargerDevice. handlePairing calls the subclass hook
 * onPaired, reads the codentify over the session when there is one, requests product info from the
 * server, and then stores the device. The listener set through setListener receives the save and
 * failure results. Subclasses supply onPaired and onDeviceRemoved, which run inside this flow.
 */
package com.brarera.iqos.helpers.device_connection.pairing;

import androidx.annotation.NonNull;

import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionAdapter;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerRequestListener;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerResponseHandler;
import com.brarera.iqos.helpers.webservices.consumer.ProductInfoRequest;
import com.brarera.iqos.main.analytics.firebase.events.DevicePairingEvent;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.PendingChargerDeviceRepository;
import com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.PendingChargerDevice;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.iqossdk.sdk.scp.dto.common.Codentify;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

import app.analytics.firebase.FirebaseAnalyticsManager;
import app.dispatch.CommandFailureNotifier;
import app.dispatch.ResultCallback;

public abstract class PairingController extends DeviceConnectionAdapter {

    private static final String TAG = "a";
    /**
     * Receives onDeviceSaved and onPairingFailed from this class; it must be set through
     * setListener before storeDevice or a failed processConnection runs, since it is dereferenced
     * without a null check.
     */
    protected PairingListener listener;

    /**
     * Copies registration data from a pending device record, if one exists for the device,
     * and then continues the pairing flow.
     *
     * @param device device to recreate state for
     * @param connection connection of the device
     */
    private void restoreDeviceState(DeviceConnection connection, ChargerDevice device) {
        // Looks up a pending record by serial number; when there is none, the freshly built device
        // continues unchanged.
        PendingChargerDevice pendingDevice = PendingChargerDeviceRepository.getInstance().getBySerialNumber(
                device.getSerialNumber());

        if (pendingDevice != null) {
            // A zero registration time in the pending record is replaced with the current time, so
            // a restored device always carries a non-zero registration time.
            if (pendingDevice.getRegistrationTime() != 0) {
                device.setRegistrationTime(pendingDevice.getRegistrationTime());
            }
            else {
                device.setRegistrationTime(System.currentTimeMillis());
            }
            device.setStatus(pendingDevice.getStatus());
            if (pendingDevice.getRegistrationFailureReason() != null) {
                device.setRegistrationFailureReason(pendingDevice.getRegistrationFailureReason());
            }

            // A null or empty pending name keeps the localized default name set in
            // processConnection.
            if (pendingDevice.getName() != null && !pendingDevice.getName().isEmpty()) {
                device.setName(pendingDevice.getName());
            }

            // Product id, codentify and creation timestamp are copied without checks, overwriting
            // the creation time set in processConnection even when the pending values are null or
            // zero.
            device.setProductId(pendingDevice.getProductId());
            device.setCodeIdentify(pendingDevice.getCodeIdentify());
            device.setCreationTimeStamp(pendingDevice.getCreationTimeStamp());
        }

        // Runs whether or not a pending record existed.
        handlePairing(connection, device);
    }

    private void syncWithServer(ChargerDevice device) {
        // The serial number is sent encrypted by UserManager, and the platform type is derived
        // from the same serial.
        ProductInfoRequest request = new ProductInfoRequest(
                new ConsumerResponseHandler(device, new ConsumerRequestListener() {
                    // Error and success both lead to finishPairing, so the device is stored
                    // whatever the server answers.
                    @Override
                    public void onError() {
                        finishPairing(device);
                    }

                    @Override
                    public void onSuccess() {
                        finishPairing(device);
                    }
                }), device.getCodeIdentify(), UserManager.getInstance().encrypt(device.getSerialNumber()), Device.DevicePlatform.getDeviceType(device.getSerialNumber()));

        request.execute();
    }

    /**
     * Conducts pairing flow with new device or already listed device.
     *
     * @param connection newly connected device
     */
    public void handlePairing(DeviceConnection connection, ChargerDevice device) {
        // The subclass hook runs before any session command, so it sees the device before its
        // codentify is filled in.
        onPaired(device);

        // Without a session the codentify step is skipped and the server sync starts at once.
        if (connection.getSession() != null) {
            connection.getSession().requestCodentify(new ResultCallback<Codentify>() {
                @Override
                public void onReady() {
                    syncWithServer(device);
                }

                @Override
                public void onSuccess(@NonNull Codentify codentify) {
                    // The stored codentify is only replaced when the reply has data; otherwise any
                    // value restored from the pending record is kept.
                    if (codentify.hasData()) {
                        device.setCodeIdentify(codentify.getText());
                    }
                    syncWithServer(device);
                }

                // On command failure only the failure notifier is called; neither syncWithServer
                // nor storeDevice runs on this path.
                @Override
                public void onCommandFailed(IqosCommandFailException ex) {
                    CommandFailureNotifier.notifyFailure(this, ex);
                }
            });
        }
        else {
            syncWithServer(device);
        }
    }


    /**
     * Inserts one device in to the storage, after confirmation that it completed pairing process.
     *
     * @param device device to be stored
     */
    protected void storeDevice(ChargerDevice device) {
        // Reads the existing record by serial number only to carry over its holder device.
        ChargerDevice storedDevice = ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());

        // A holder device already stored is kept when the incoming device has none, so re-pairing
        // does not drop the link.
        if (device.getHolderDevice() == null && storedDevice != null && storedDevice.getHolderDevice() != null) {
            device.setHolderDevice(storedDevice.getHolderDevice());
        }
        // On a successful insert the pending record is removed and the listener is told. On
        // failure, onDeviceRemoved is called with the device address, which can be null for
        // non-BLE devices.
        if (ChargerDeviceStorage.getInstance().insert(new ChargerDeviceRealm(device))) {
            PendingChargerDeviceRepository.getInstance().removeDeviceBySerialNumber(device.getSerialNumber());
            listener.onDeviceSaved(device);
        }
        else {
            onDeviceRemoved(device.getAddress());
        }
    }

    /**
     * Processes new incoming connection and sets new paired device data and / or updates device name.
     *
     * @param connection connection to be processed
     */
    protected void processConnection(DeviceConnection connection) {
        SerialNumber serialNumber = connection.getDeviceSerialNumber();

        // A missing serial or one whose platform resolves to UNKNOWN ends the flow. BLE
        // connections go through onDeviceRemoved with the device name; other connection types
        // report onPairingFailed directly.
        if (serialNumber == null || Device.DevicePlatform.getDeviceType(serialNumber.toString()) == Device.DevicePlatform.UNKNOWN) {
            if (connection.getConnectionType() == ConnectionType.BLE_DEVICE_CONNECTION) {
                onDeviceRemoved(connection.getDeviceName());
            }
            else {
                listener.onPairingFailed();
            }
            return;
        }

        // An existing record takes the else branch and skips pending-state restoration.
        ChargerDevice device = ChargerDeviceStorage.getInstance().getDevice(serialNumber.toString());

        if (device == null) {
            device = new ChargerDevice();

            // Only BLE connections set an address, using the connection's device name.
            if (connection.getConnectionType() == ConnectionType.BLE_DEVICE_CONNECTION) {
                device.setAddress(connection.getDeviceName());
            }

            device.setName(DeviceNameHelper.getLocalizedDeviceName(Device.DevicePlatform.getDeviceType(serialNumber.toString())));
            // BLE connections start as pairing and not unpaired; any other connection type gets
            // the opposite pair of flags.
            device.setPairing(connection.getConnectionType() == ConnectionType.BLE_DEVICE_CONNECTION);
            device.setUnpaired(connection.getConnectionType() != ConnectionType.BLE_DEVICE_CONNECTION);
            device.setCreationTimeStamp(System.currentTimeMillis());
            device.setDefaultChargerName(DeviceNameHelper.getLocalizedDeviceName(Device.DevicePlatform.getDeviceType(serialNumber.toString())));
            device.setStatus(Device.RegistrationStatus.UNREGISTERED);
            device.setDeviceNumber(serialNumber.getLastPart());
            device.setSerialNumber(connection.getDeviceSerialNumber().toString());

            // Only BLE devices are inserted before pairing completes; storeDevice later inserts
            // the device again for every connection type.
            if (connection.getConnectionType() == ConnectionType.BLE_DEVICE_CONNECTION) {
                ChargerDeviceStorage.getInstance().insert(new ChargerDeviceRealm(device));
            }

            restoreDeviceState(connection, device);
        }
        else {
            // Existing devices get their address, default name and pairing flags refreshed only
            // for BLE connections.
            if (connection.getConnectionType() == ConnectionType.BLE_DEVICE_CONNECTION) {
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new DevicePairingEvent(DevicePairingEvent.DeviceAction.PAIRED, device));
                device.setAddress(connection.getDeviceName());
                device.setDefaultChargerName(DeviceNameHelper.getLocalizedDeviceName(Device.DevicePlatform.getDeviceType(serialNumber.toString())));
                device.setPairing(true);
                device.setUnpaired(false);
            }

            handlePairing(connection, device);
        }

        // -1 marks an unset timestamp, so the first pairing time per platform and the try-feature
        // flag are written once only. These run right after the pairing flow is started, whose
        // server steps may still be pending.
        if (UserManager.getInstance().getDeviceTypeFirstPairingTimestamp(device.getPlatform()) == -1) {
            UserManager.getInstance().setDeviceTypeFirstPairingTimestamp(device.getPlatform(), System.currentTimeMillis());
            UserManager.getInstance().setShouldShowDeviceSettingsTryFeature(device.getPlatform(), true);
        }

        // Same -1 check, kept per serial number.
        if (UserManager.getInstance().getDevicePairingTimestamp(device.getSerialNumber()) == -1) {
            UserManager.getInstance().setDevicePairingTimestamp(device.getSerialNumber(), System.currentTimeMillis());
        }
    }

    private void finishPairing(ChargerDevice device) {
        storeDevice(device);
    }

    /**
     * Called at the start of handlePairing for every device that reaches it.
     */
    protected abstract void onPaired(ChargerDevice device);
    /**
     * Receives a device address or name; called on unknown serials and failed inserts.
     */
    protected abstract void onDeviceRemoved(String deviceId);

    protected void setListener(PairingListener listener) {
        this.listener = listener;
    }
}
