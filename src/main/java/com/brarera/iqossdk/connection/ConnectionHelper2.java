/*
 * Static helpers for telling a DeviceConnectionListener about a connect, an async request or a
 * device event on a given connection; each body is empty, so calls return without touching their
 * arguments.
 */
package com.brarera.iqossdk.connection;

public final class ConnectionHelper2 {

    public static void notifyConnected(final DeviceConnectionListener listener, final DeviceConnection connection) {
    }

    public static void notifyAsyncRequest(final DeviceConnectionListener listener, final DeviceConnection connection, final String request) {
    }

    public static void notifyDeviceEvent(DeviceConnectionListener listener, DeviceConnection connection, String event) {
    }
}
