/*
 * Callback contract for connection lifecycle events (connected, changed, error, disconnected) and
 * for request outcomes, which report either an operation status or a ScpSession command listener
 * keyed by an event name or type.
 */
package com.brarera.iqossdk.connection;

import com.brarera.iqossdk.sdk.scp.impl.ScpSession;

public interface ConnectionListener {

    void onConnected(DeviceConnection connection);

    void onConnectionChanged();

    void onError2(DeviceConnection connection);

    void onDisconnected(DeviceConnection connection);

    void onRequestComplete(String eventName, DeviceNotification.OperationStatus status);

    void onRequestResult(String eventType, ScpSession.ScpCommandListener commandListener);

}
