/*
 * Single-callback interface that DeviceConnectionAdapter implements with an empty body.
 */
package com.brarera.iqos.helpers.device_connection;

public interface ConnectionStateListener {

    void onConnectionReady();
}
