package com.brarera.iqossdk.connection.uam.requests.uam;

/**
 * Contract for per-code credential lookup and for queueing authenticated requests.
 */
public interface CredentialsStore {

	void enqueue(String codentifyCode, AuthenticatedRequest authenticatedRequest);

	UamCredentials getCredentials(String key);
}
