/*
 * Base connection that holds a device client and a pairing session, two connection-status records,
 * the latest charge info and several flags, and fans each event out to registered listeners.
 * Pairing either reuses the current session or replaces it with a new one; when no URL is given,
 * the asset's URL is looked up first. Listener loops, and writes to the status records and the
 * charge info, run while holding the listeners list, which is the lock those shared values rely
 * on. Each state change reaches every listener as its own clone of the status record.
 */
package com.brarera.iqossdk.connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dispatch.CommandFailureNotifier;
import app.dispatch.DeviceType;
import app.dispatch.ResultCallback;
import app.dispatch.UamServiceClient;

import com.brarera.iqossdk.connection.ble.BleConnection2;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import com.brarera.iqossdk.connection.uam.UamManager;
import com.brarera.iqossdk.connection.uam.UamState;
import com.brarera.iqossdk.connection.uam.assets_resposne.BatteryInfo;
import com.brarera.iqossdk.connection.uam.requests.uam.synchronize.AssetSyncCallback;
import com.brarera.iqossdk.connection.uam.requests.uam.synchronize.AssetsTimedRequest;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfo;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.ExtendedStatus;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.HolderInhalationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractDeviceConnection implements DeviceConnection {

    public static final String TAG = "a";

    /**
     * Client returned by getSession; most commands here skip their device steps while it is null.
     */
    protected volatile UamServiceClient device;

    /**
     * Pairing session: connectKnown reuses it and createSession replaces it.
     */
    protected volatile UamManager uamSession;

    /**
     * Loops lock this list because the synchronized wrapper does not lock iteration; the same lock
     * guards deviceCharInfo and both status records.
     */
    private final List<DeviceConnectionListener> listeners = Collections.synchronizedList(new ArrayList<>());

    /**
     * Status sent through onStatusChanged; notifyStateChanged, setTransportState and
     * setDeviceState change it.
     */
    private final ConnectionStatus bleState = new ConnectionStatus();

    /**
     * Status sent through onStateChanged; updateStatus changes it, and getHolderState reads it.
     */
    private final ConnectionStatus deviceState = new ConnectionStatus();

    private final List<DataListener> dataListeners = Collections.synchronizedList(new ArrayList<>());

    /**
     * Read by isSupported and written by setSblMode.
     */
    private final AtomicBoolean connected = new AtomicBoolean(false);

    /**
     * Read by isPaired; written by setReadyFlag, setKeepAlive and a full disconnect in
     * updateStatus.
     */
    private final AtomicBoolean ready = new AtomicBoolean(false);

    /**
     * Makes release fire onConnecting at most once until startScan clears it.
     */
    private final AtomicBoolean readyNotified = new AtomicBoolean(false);

    private volatile DeviceCharInfo deviceCharInfo;

    protected SerialNumber requestedSerialNumber;

    /**
     * Set by selectDevice and by a successful read in stopScan.
     */
    protected SerialNumber serialNumber;

    /**
     * onUrl always fires before the outcome. Without a session, the listener gets onFailure
     * instead of a connection.
     */
    private void connectKnown(final String url, final UamManager.ConnectionListener listener,
                              final String assetId) {
        listener.onUrl(url);
        if (uamSession != null) {
            uamSession.connectHolder(assetId, url, listener);
        } else {
            listener.onFailure();
        }
    }

    private void createSession(final String url, final UamManager.ConnectionListener listener,
                               final String assetId) {
        // The old session is torn down and the client restarted before the new session becomes the
        // client's auth listener. With no client, the listener gets onUrl and no outcome from
        // here.
        UamServiceClient oldDevice = getSession();
        if (uamSession != null) {
            uamSession.disconnectAll();
            if (oldDevice != null) {
                oldDevice.start();
            }
        }
        uamSession = new UamManager(assetId, url, this);
        listener.onUrl(url);
        if (oldDevice != null) {
            oldDevice.setAuthListener(uamSession);
            uamSession.connectCharger(listener);
        }
    }

    private void handleUsbDisconnect(DeviceState deviceState) {
        // Closes through ConnectionManager only for a USB connection that has a client and only
        // once the device reports DISCONNECTED.
        if (getSession() != null && getConnectionType() == ConnectionType.USB_DEVICE_CONNECTION) {
            if (deviceState == DeviceState.DISCONNECTED) {
                ConnectionManager.getInstance().onConnectionClosed(this);
            }
        }
    }

    /**
     * With a URL, connects at once. Without one, the asset's URL is looked up first, and a lookup
     * error reports onFailure.
     */
    @Override
    public void pairDevice(@Nullable final String deviceURL, final String deviceType,
                           final String assetId, final UamManager.ConnectionListener listener) {
        if (deviceURL != null) {
            connectKnown(deviceURL, listener, assetId);
        } else {
            new AssetsTimedRequest(assetId, new AssetSyncCallback(deviceType) {
                @Override
                protected void onError(Exception error) {
                    listener.onFailure();
                }

                @Override
                protected void onAssetFound(String url) {
                    connectKnown(url, listener, assetId);
                }
            }).execute();
        }
    }

    @Override
    public boolean isActive() {
        // True only for the four listed device types; the type is read up to four times.
        return getTransportInfo() == DeviceType.DEVICE_TYPE_P1_40M
                || getTransportInfo() == DeviceType.DEVICE_TYPE_P1_40
                || getTransportInfo() == DeviceType.DEVICE_TYPE_P1_41P
                || getTransportInfo() == DeviceType.DEVICE_TYPE_P1_41M;
    }

    @Override
    public boolean setKeepAlive(boolean active) {
        // Acts only once charge info is known; otherwise it returns false and leaves the ready
        // flag unchanged.
        if (deviceCharInfo != null && deviceCharInfo.getChargeInfo() != null) {
            setReadyFlag(active);
            return true;
        }
        return false;
    }

    @Override
    public void updateDeviceInfo(DeviceCharInfo deviceCharInfo) {
        // getDeviceCharInfo takes the same lock, so it waits until every listener has been told of
        // the new value.
        synchronized (listeners) {
            this.deviceCharInfo = deviceCharInfo;
            for (DeviceConnectionListener listener : listeners) {
                listener.onRequestInfo(this, deviceCharInfo);
            }
        }
        // The device's battery, read with its char info, is handed on as its extended status.
        UamServiceClient session = device;
        if (session != null) {
            session.observeDeviceInfo(new ResultCallback<BatteryInfo>() {
                @Override
                public void onSuccess(@NonNull BatteryInfo info) {
                    if (info.getBatteryChargeUnified() != null) {
                        notifyDeviceInfo(new ExtendedStatus(info.getBatteryChargeUnified()));
                    }
                }

                @Override
                public void onCommandFailed(IqosCommandFailException error) {
                }

                @Override
                public void onReady() {
                }
            });
        }
    }

    @Override
    public void updateStatus(DeviceState deviceState, TransportState transportState) {
        // Power saving is switched off when both sides connect or both disconnect, and a full
        // disconnect also clears the ready flag; mixed states only update the record.
        if (deviceState == DeviceState.CONNECTED && transportState == TransportState.CONNECTED) {
            if (device != null) {
                device.setPowerSaving(false);
            }
        } else if (deviceState == DeviceState.DISCONNECTED && transportState == TransportState.DISCONNECTED) {
            if (device != null) {
                device.setPowerSaving(false);
            }
            setReadyFlag(false);
        }
        synchronized (listeners) {
            this.deviceState.setTransportState(transportState);
            this.deviceState.setDeviceState(deviceState);
            for (DeviceConnectionListener listener : listeners) {
                ConnectionStatus cs = this.deviceState;
                // Each listener gets its own clone; if cloning fails, the live record is passed
                // instead.
                try {
                    cs = (ConnectionStatus) this.deviceState.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                listener.onStateChanged(AbstractDeviceConnection.this, cs);
            }
        }
    }

    @Override
    public DeviceChargeState.DeviceState getHolderState() {
        // READY_TO_USE counts only while the status record shows both transport and device
        // CONNECTED, so READY_TO_USE with a disconnected transport gives UNPLUGGED. Any other
        // known state is returned unchanged, and no known state gives UNPLUGGED.
        if (deviceCharInfo != null && deviceCharInfo.getChargeInfo() != null) {
            DeviceChargeState chargeState = deviceCharInfo.getChargeInfo();

            final DeviceChargeState.DeviceState deviceState = chargeState != null ? chargeState.getDeviceState() : null;

            if (deviceState == DeviceChargeState.DeviceState.READY_TO_USE) {
                if (this.deviceState.getTransportState() == TransportState.CONNECTED &&
                        this.deviceState.getDeviceState() == DeviceState.CONNECTED) {
                    return deviceState;
                }
            } else if (chargeState != null && chargeState.getDeviceState() != null) {
                return chargeState.getDeviceState();
            }
        }
        return DeviceChargeState.DeviceState.UNPLUGGED;
    }

    @Override
    public void pairDeviceWithCallback(
            @Nullable final String deviceURL, final String deviceType, final String assetId,
            final UamManager.ConnectionListener listener
    ) {
        // Unlike pairDevice, this always starts a new session.
        if (deviceURL != null) {
            startNewSession(deviceURL, listener, assetId);
        } else {
            new AssetsTimedRequest(assetId, new AssetSyncCallback(deviceType) {
                @Override
                protected void onError(Exception error) {
                    listener.onFailure();
                }

                @Override
                protected void onAssetFound(String url) {
                    startNewSession(url, listener, assetId);
                }
            }).execute();
        }
    }

    @Override
    public void startScan() {
        // Clearing the flag lets the next release notify onConnecting again.
        readyNotified.set(false);
        if (device != null) {
            device.refresh();
            device.setPowerSaving(false);
            device.setNotificationsEnabled(true);
        }
        // For a BleConnection2 this may disconnect an unconnected client; see setSblMode.
        setSblMode(false);
        synchronized (listeners) {
            for (DeviceConnectionListener listener : listeners) {
                listener.onConnectedState(AbstractDeviceConnection.this);
            }
        }
    }

    @Override
    public synchronized void release() {
        // The flag is set even without a client, so a later release stays silent until startScan.
        if (readyNotified.compareAndSet(false, true)) {
            if (device != null) {
                synchronized (listeners) {
                    for (DeviceConnectionListener listener : listeners) {
                        listener.onConnecting(AbstractDeviceConnection.this);
                    }
                }
            }
        }
    }

    @Override
    public void sendPacket(int type, long value, int receiver, int length) {
        // Packets go straight to the data listeners; nothing is stored.
        synchronized (dataListeners) {
            for (DataListener listener : dataListeners) {
                listener.onDataReceived(type, value, receiver, length);
            }
        }
    }

    @Override
    public synchronized void selectDevice(String serial) {
        // Without a client nothing changes, not even the serial number.
        if (device != null) {
            serialNumber = new SerialNumber(serial);
            device.setPowerSaving(true);
            if (isActive()) {
                device.setNotificationsEnabled(false);
            }
            setSblMode(true);
            synchronized (listeners) {
                for (DeviceConnectionListener listener : listeners) {
                    listener.onReset(AbstractDeviceConnection.this);
                }
            }
        }
    }

    @Override
    public DeviceCharInfo getDeviceCharInfo() {
        synchronized (listeners) {
            return deviceCharInfo;
        }
    }

    protected abstract void onSerialNumberChanged(String serial);

    @Override
    public void stopScan() {
        if (device != null) {
            // On success the subclass hook runs before the field is updated, so getSerialNumber
            // still returns the previous serial inside it; then SBL mode is set and release may
            // fire onConnecting.
            device.getSerialNumber(new ResultCallback<SerialNumber>() {
                @Override
                public void onSuccess(@NonNull SerialNumber serialNumber) {
                    AbstractDeviceConnection.this.onSerialNumberChanged(serialNumber.toString());
                    AbstractDeviceConnection.this.serialNumber = serialNumber;
                    AbstractDeviceConnection.this.setSblMode(true);
                    AbstractDeviceConnection.this.release();
                }

                @Override
                public void onCommandFailed(IqosCommandFailException error) {
                    // Failures go to CommandFailureNotifier, not to the listeners.
                    CommandFailureNotifier.notifyFailure(this, error);
                }

                @Override
                public void onReady() {

                }
            });
        }
    }

    @Override
    public void notifyStateChanged(DeviceState deviceState, TransportState transportState) {
        synchronized (listeners) {
            bleState.setTransportState(transportState);
            bleState.setDeviceState(deviceState);
            for (DeviceConnectionListener listener : listeners) {
                ConnectionStatus cs = bleState;
                try {
                    cs = (ConnectionStatus) bleState.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                listener.onStatusChanged(AbstractDeviceConnection.this, cs);
            }
        }
    }

    @Override
    public void sendRequest(String version) {
        synchronized (listeners) {
            for (DeviceConnectionListener listener : listeners) {
                listener.onFirmwareVersion(AbstractDeviceConnection.this, version);
            }
        }
    }

    @Override
    public void addListener(DeviceConnectionListener listener) {
        // Null and already registered listeners are ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public boolean authenticate(UamState authenticationError) {
        // Copies three values from the UamState into the stored charge state in place, without
        // notifying listeners; returns false when no charge state is stored.
        if (deviceCharInfo != null) {
            DeviceChargeState chargeState = deviceCharInfo.getChargeInfo();
            if (chargeState != null) {
                chargeState.setDeviceState(authenticationError.getDeviceCharInfo());
                chargeState.setExtraFlag(authenticationError.getChargerEnabled());
                chargeState.setGeneralSystemFailure(authenticationError.getHolderEnabled());
                return true;
            }
        }
        return false;
    }

    public void notifyDeviceInfo(ExtendedStatus info) {
        synchronized (listeners) {
            for (DeviceConnectionListener listener : listeners) {
                listener.onDeviceInfoChanged(this, info);
            }
        }
    }

    public void notifyDeviceStatus(HolderInhalationInfo info) {
        synchronized (listeners) {
            for (DeviceConnectionListener listener : listeners) {
                listener.onEventReceived(this, info);
            }
        }
    }

    public void setReadyFlag(boolean ready) {
        this.ready.set(ready);
    }

    @Override
    public void setSblMode(boolean sblMode) {
        if (this instanceof BleConnection2) {
            // For a BleConnection2, work runs only when the flag actually flips: false to true
            // releases the client, and true to false disconnects it if it is not connected. A
            // repeated call finds the flag already set and does nothing. Other connections just
            // store the value.
            if (connected.compareAndSet(!sblMode, sblMode)) {
                if (sblMode) {
                    if (getSession() != null) {
                        getSession().release();
                    }
                } else {
                    if (getSession() != null && !getSession().isConnected()) {
                        getSession().disconnect();
                    }
                }
            }
        } else {
            connected.set(sblMode);
        }
    }

    @Override
    public void setDeviceName(String serialNumber) {
        synchronized (listeners) {
            for (DeviceConnectionListener listener : listeners) {
                listener.onDeviceName(AbstractDeviceConnection.this, serialNumber);
            }
        }
    }

    private void startNewSession(String url, UamManager.ConnectionListener listener, String assetId) {
        createSession(url, listener, assetId);
    }

    @Override
    public void removeListener(DeviceConnectionListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    @Override
    public UamServiceClient getSession() {
        return device;
    }

    @Override
    public ConnectionStatus getStatus() {
        // Returns the live record, not a clone, so later updates show through it.
        return bleState;
    }

    @Override
    public void setTransportState(TransportState transportState) {
        // Keeps the current device state and changes only the transport.
        notifyStateChanged(bleState.getDeviceState(), transportState);
    }

    @Override
    public void applyTransportState(TransportState transportState) {
        // Keeps the current device state and changes only the transport; read and written under
        // the listeners' lock, as the device state may change on another thread meanwhile.
        synchronized (listeners) {
            updateStatus(deviceState.getDeviceState(), transportState);
        }
    }

    @Override
    public boolean isSupported() {
        return connected.get();
    }

    @Override
    public void updateDeviceState(DeviceState deviceState) {
        synchronized (listeners) {
            // Keeps the current transport and changes only the device state, under the same lock
            // as applyTransportState.
            updateStatus(deviceState, this.deviceState.getTransportState());
        }
    }

    @Override
    public boolean isPaired() {
        return ready.get();
    }

    @Override
    public void onNotification(@NonNull DeviceNotification notification) {
        // Expects a client to be present.
        device.setListener(notification);
    }

    public void addDataListener(DataListener listener) {
        dataListeners.add(listener);
    }

    @Override
    public SerialNumber getSerialNumber() {
        return serialNumber;
    }

    @Override
    public void setDeviceState(DeviceState transportState) {
        // Keeps the current transport and replaces the device state with the given value.
        notifyStateChanged(transportState, bleState.getTransportState());
    }

    public void removeDataListener(DataListener listener) {
        dataListeners.remove(listener);
    }

    @Override
    public ConnectionStatus getConnectionStatus() {
        // Returns the live record, not a clone.
        return deviceState;
    }

    /**
     * Receives each packet passed to sendPacket.
     */
    public interface DataListener {
        void onDataReceived(int type, long value, int receiver, int length);
    }
}
