/*
 * Tags each connection with its transport; BleConnection reports the BLE constant.
 */
package com.brarera.iqossdk.connection;

public enum ConnectionType {

    BLE_DEVICE_CONNECTION,
    USB_DEVICE_CONNECTION;

}
