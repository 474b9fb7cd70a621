/*
 * Provides one abstract base for three SDK and app listener interfaces, so a subclass overrides
 * only the callbacks it cares about. Most bodies are empty. Three of them — onConnecting,
 * onFirmwareVersion and onDeviceName — instead forward to ConnectionListenerDefaults helpers. The
 * class is abstract, so a concrete subclass such as NoOpDeviceConnectionListener must still supply
 * any interface methods not declared here.
 */
package com.brarera.iqos.helpers.device_connection;

import com.brarera.iqossdk.connection.ConnectionListenerDefaults;
import com.brarera.iqossdk.connection.ConnectionListener;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.DeviceConnectionListener;
import com.brarera.iqossdk.connection.DeviceNotification;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfo;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.ExtendedStatus;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.HolderInhalationInfo;

/**
 * Adapter with default implementations of the {@link DeviceConnectionListener},
 * {@link ConnectionListener} and {@link ConnectionStateListener} callbacks.
 * <p>
 * Subclasses override only the callbacks they need.
 * </p>
 */
public abstract class DeviceConnectionAdapter
        implements ConnectionListener, ConnectionStateListener, DeviceConnectionListener {

    @Override
    public void onDeviceInfoChanged(DeviceConnection connection, ExtendedStatus extendedStatus) {}

    @Override
    public void onConnectionChanged() {}

    @Override
    public void onConnected(DeviceConnection connection) {}

    @Override
    public void onConnecting(DeviceConnection connection) {
        // A subclass that overrides this without calling super loses this forwarding to
        // notifyConnected.
        ConnectionListenerDefaults.notifyConnected(this, connection);
    }

    @Override
    public void onConnectionReady() {}

    @Override
    public void onConnectedState(DeviceConnection connection) {}

    @Override
    public void onEventReceived(DeviceConnection connection, HolderInhalationInfo inhalationInfo) {}

    @Override
    public void onReset(DeviceConnection connection) {}

    @Override
    public void onRequestInfo(DeviceConnection connection, DeviceCharInfo deviceCharInfo) {}

    @Override
    public void onFirmwareVersion(DeviceConnection connection, String version) {
        // Passes the version on through notifyDeviceEvent; an override without super skips that
        // call.
        ConnectionListenerDefaults.notifyDeviceEvent(this, connection, version);
    }

    @Override
    public void onRequestComplete(String requestId, DeviceNotification.OperationStatus status) {}

    @Override
    public void onDeviceName(DeviceConnection connection, String name) {
        // Passes the name on through notifyAsyncRequest; an override without super skips that
        // call.
        ConnectionListenerDefaults.notifyAsyncRequest(this, connection, name);
    }

    @Override
    public void onDisconnected(DeviceConnection connection) {}

    @Override
    public void onError2(DeviceConnection connection) {}

}
