/*
 * Seven connection states, from disconnected and found through ready to use and paired.
 */
package com.brarera.iqossdk.connection;

public enum ConnectionState {
    STATE_DISCONNECTED,
    STATE_FOUND,
    STATE_CONNECTING,
    STATE_CONNECTED,
    STATE_READY_TO_USE,
    STATE_PROCESS_TO_DISCONNECT,
    STATE_PAIRED
}
