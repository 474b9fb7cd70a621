/*
 * Event holding whether the connection is CONNECTED or DISCONNECTED; picked from an event stream
 * with EventFilters.ofType.
 */
package com.brarera.iqos.helpers.webservices.uam.rx.event;

public class ConnectionStatusEvent implements Event {
    private final ConnectionState status;

    public ConnectionStatusEvent(ConnectionState status) {
        this.status = status;
    }

    public ConnectionState getStatus() {
        return status;
    }

    public enum ConnectionState {
        CONNECTED,
        DISCONNECTED
    }
}
