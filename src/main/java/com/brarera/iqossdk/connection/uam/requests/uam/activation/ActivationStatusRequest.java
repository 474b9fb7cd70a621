/*
 * GETs asset/device/activation-status with a 7500 ms timeout, passing the codentify code as the
 * "codentify-code" query parameter. Codes containing "***" are refused before the authenticated
 * send logic runs.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.activation;

import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ActivationStatusRequest extends AuthenticatedRequest {

	/**
	 * Static because it is called inside the super(...) argument, before any instance exists.
	 */
	private static Request2 buildRequest() {
		return new Request2.RequestBuilder()
				.method(HttpMethod.GET)
				.relativePath("asset/device/activation-status")
				.timeoutMs(7500)
				.build();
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
		Map<String, String> params = new HashMap<>();
		params.put("codentify-code", codentifyCode);
		return params;
	}

	@Override
	protected void send() throws IOException {
		// A null code skips this check and is rejected by the parent's null check instead.
		if (codentifyCode != null && codentifyCode.contains("***")) {
			callback.onException(new Exception("Codetify contains wrong data"));
		} else {
			super.send();
		}
	}

	public ActivationStatusRequest(String codentifyCode, ResponseCallback callback) {
		super(codentifyCode, buildRequest(), callback);
	}
}
