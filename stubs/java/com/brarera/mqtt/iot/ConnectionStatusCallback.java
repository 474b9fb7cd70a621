// Stand-in for the unavailable com.brarera.mqtt.iot library: connection status reports.
package com.brarera.mqtt.iot;

public interface ConnectionStatusCallback {
    void onStatusChanged(Status status, Throwable throwable);

    enum Status {
        CONNECTING,
        CONNECTED,
        DISCONNECTED
    }
}
