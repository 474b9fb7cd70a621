package com.brarera.iqossdk.connection;

/**
 * Listener of a session's UAM state, set through UamServiceClient.setUamListener.
 */
public interface UamListener {
}
