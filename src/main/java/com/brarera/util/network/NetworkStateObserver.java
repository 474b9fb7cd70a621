/*
 * Callback for a change in connectivity: connected gives the new state.
 */
package com.brarera.util.network;

public interface NetworkStateObserver {
    void onNetworkStateChanged(boolean connected);
}
