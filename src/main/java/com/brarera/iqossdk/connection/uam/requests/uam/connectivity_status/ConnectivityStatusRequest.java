/*
 * GETs asset/{assetId}/device/connectivity/status with an empty content type under the caller's
 * codentify-code credentials. It sends no body or query parameters. Authentication, base URL and
 * queueing on an expired token come from AuthenticatedRequest.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.connectivity_status;

import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.Map;

public class ConnectivityStatusRequest extends AuthenticatedRequest {
	public ConnectivityStatusRequest(String codentifyCode, String assetId, ResponseCallback callback) {
		super(codentifyCode, new Request2.RequestBuilder()
				.method(HttpMethod.GET)
				.contentType(ContentType.EMPTY)
				.relativePath("asset/" + assetId + "/device/connectivity/status")
				.build(), callback);
	}

	@Override
	protected Object buildBody() {
		return null;
	}

	@Override
	protected Map<String, String> getExtraHeaders() {
		return null;
	}

	@Override
	protected Map<String, String> getQueryParams() {
		return null;
	}
}
