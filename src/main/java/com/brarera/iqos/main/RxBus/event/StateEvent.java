/*
 * Immutable event carrying a single connected-or-not boolean.
 */
package com.brarera.iqos.main.RxBus.event;

public class StateEvent {

    private final boolean connected;

    public StateEvent(final boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
