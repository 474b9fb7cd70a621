/*
 * Base for BLE connections on top of AbstractDeviceConnection: it fixes the connection type to BLE
 * and reports the inherited requestedSerialNumber as the device serial. Subclasses supply the
 * internal connect and disconnect steps and the readiness check.
 */
package com.brarera.iqossdk.connection.ble;

import androidx.annotation.Nullable;

import com.brarera.iqossdk.connection.AbstractDeviceConnection;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

public abstract class BleConnection extends AbstractDeviceConnection {

    @Override
    public ConnectionType getConnectionType() {
        return ConnectionType.BLE_DEVICE_CONNECTION;
    }

    protected abstract void connectInternal() throws Exception;

    protected abstract void disconnectInternal();

    public abstract boolean isReady2();

    /**
     * Returns the serial that was requested, not one read back from the device, so it may be null
     * before a serial has been requested.
     */
    @Nullable
    @Override
    public SerialNumber getDeviceSerialNumber() {
        return requestedSerialNumber;
    }
}
