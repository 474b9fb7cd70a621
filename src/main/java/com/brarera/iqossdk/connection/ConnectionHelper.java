/*
 * Holds one static handle method whose body is empty.
 */
package com.brarera.iqossdk.connection;

public final class ConnectionHelper {

    public static void handle(DeviceConnection deviceConnection) {
    }
}
