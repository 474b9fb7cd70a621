/*
 * Gson-mapped activation reply carrying only the "requestId" string.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.activation;

import com.google.gson.annotations.SerializedName;

public class ActivationResponse {

	@SerializedName("requestId")
	private String requestId;

	public String getRequestId() {
		return requestId;
	}
}
