/*
 * Observer for per-connection updates: every callback gets the DeviceConnection it concerns, so
 * one listener can watch several connections at once. Callbacks deliver ConnectionStatus
 * snapshots, inhalation info, extended status, characteristic info, the device name and the
 * firmware version. Listeners are registered through DeviceConnection.addListener and removed
 * through removeListener.
 */
package com.brarera.iqossdk.connection;

import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfo;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.ExtendedStatus;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.HolderInhalationInfo;

public interface DeviceConnectionListener {

    void onStateChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus status);

    void onEventReceived(DeviceConnection connection, HolderInhalationInfo info);

    void onDeviceInfoChanged(DeviceConnection connection, ExtendedStatus extendedStatus);

    void onStatusChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus status);

    void onConnecting(DeviceConnection connection);

    void onConnectedState(DeviceConnection connection);

    void onReset(DeviceConnection connection);

    void onDeviceName(DeviceConnection connection, String name);

    void onRequestInfo(DeviceConnection connection, DeviceCharInfo info);

    void onFirmwareVersion(DeviceConnection connection, String version);

}
