/*
 * POSTs with an empty content type to asset/{assetId}/device/actions/autoClean under the caller's
 * codentify-code credentials. Token lookup, queueing and headers are inherited from
 * AuthenticatedRequest. The body, extra-header and query-param hooks all return null.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.autoClean;

import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.Map;

public class AutoCleanRequest extends AuthenticatedRequest {
	public AutoCleanRequest(String codentifyCode, String assetId, ResponseCallback callback) {
		super(codentifyCode, new Request2.RequestBuilder()
				.method(HttpMethod.POST)
				.contentType(ContentType.EMPTY)
				.relativePath("asset/" + assetId + "/device/actions/autoClean")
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
