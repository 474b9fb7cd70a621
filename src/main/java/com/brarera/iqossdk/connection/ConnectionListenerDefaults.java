package com.brarera.iqossdk.connection;

/**
 * What a connection listener does by default with the connection events it does not handle
 * itself: a connection that starts connecting is reported as connected, and a device's name and
 * firmware version, read while connecting, need nothing further.
 */
public final class ConnectionListenerDefaults {

    private ConnectionListenerDefaults() {
    }

    public static void notifyConnected(ConnectionListener listener, DeviceConnection connection) {
        listener.onConnected(connection);
    }

    public static void notifyDeviceEvent(DeviceConnectionListener listener, DeviceConnection connection, String firmwareVersion) {
    }

    public static void notifyAsyncRequest(DeviceConnectionListener listener, DeviceConnection connection, String deviceName) {
    }
}
