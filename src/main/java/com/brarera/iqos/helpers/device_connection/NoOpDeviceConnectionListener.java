/*
 * Concrete listener that gives empty bodies to most callbacks, including onRequestResult,
 * onStateChanged and onStatusChanged, which the adapter does not declare. Because onConnecting,
 * onFirmwareVersion and onDeviceName are not overridden here, those three still forward through
 * ConnectionListenerDefaults, and onRequestComplete keeps the adapter's empty body.
 */
package com.brarera.iqos.helpers.device_connection;

import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfo;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.ExtendedStatus;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.HolderInhalationInfo;
import com.brarera.iqossdk.sdk.scp.impl.ScpSession;

/**
 * Subclass of {@link DeviceConnectionAdapter} whose own callbacks do nothing.
 */
public class NoOpDeviceConnectionListener extends DeviceConnectionAdapter {

    @Override
    public void onRequestResult(String value, ScpSession.ScpCommandListener listener) {}

    @Override
    public void onDeviceInfoChanged(DeviceConnection connection, ExtendedStatus extendedStatus) {}

    @Override
    public void onConnectionChanged() {}

    @Override
    public void onConnected(DeviceConnection connection) {}

    @Override
    public void onStateChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus state) {}

    @Override
    public void onConnectionReady() {}

    @Override
    public void onConnectedState(DeviceConnection connection) {}

    @Override
    public void onEventReceived(DeviceConnection connection, HolderInhalationInfo inhalationInfo) {}

    @Override
    public void onStatusChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus state) {}

    @Override
    public void onReset(DeviceConnection connection) {}

    @Override
    public void onRequestInfo(DeviceConnection connection, DeviceCharInfo deviceCharInfo) {}

    @Override
    public void onDisconnected(DeviceConnection connection) {}

    @Override
    public void onError2(DeviceConnection connection) {}

}
