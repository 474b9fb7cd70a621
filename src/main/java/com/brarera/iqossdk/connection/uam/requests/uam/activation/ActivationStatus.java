/*
 * Gson-mapped activation status, where only an exact "ACTIVATED" counts as activated.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.activation;

import com.google.gson.annotations.SerializedName;

public class ActivationStatus {

	private static final String TAG = "com.brarera.iqossdk.connection.uam.requests.uam.activation.d";

	private final String ACTIVATED_VALUE = "ACTIVATED";

	@SerializedName("activationStatus")
	private String activationStatus;

	public boolean isActivated() {
		// Calling equals on the constant keeps a null activationStatus from throwing; it just
		// gives false.
		return ACTIVATED_VALUE.equals(activationStatus);
	}
}
