package com.brarera.iqos.helpers.configuration;

/**
 * Listener slouží pro callbacky
 */
public interface Listener {
    /**
     * Fired with no payload, so the receiver must read any state it needs itself.
     */
    void onEvent();
}
