package com.brarera.iqossdk.connection.uam.requests.uam.connectivity_status;

/**
 * Connectivity states that Gson matches by exact constant name.
 */
public enum ConnectivityState {
	DISCONNECTED,
	WAITINGCONNECTION,
	CONNECTED
}
