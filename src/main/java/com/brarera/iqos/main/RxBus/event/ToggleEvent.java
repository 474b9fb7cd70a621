/*
 * Immutable event carrying one enabled boolean, read through isEnabled.
 */
package com.brarera.iqos.main.RxBus.event;

public class ToggleEvent {

    private final boolean enabled;

    public ToggleEvent(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
