/*
 * POSTs with an empty content type to asset/{iqosAssetId}/device/actions/{action}. A true
 * requestActivation selects "deactivate" and false selects "activate". Token handling comes from
 * AuthenticatedRequest. The body, extra-header and query-param hooks all return null.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.activation;

import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.Map;

public class ActivationActionRequest extends AuthenticatedRequest {
	public ActivationActionRequest(boolean requestActivation, String codentifyCode, String iqosAssetId, ResponseCallback callback) {
		// iqosAssetId is concatenated into the path as is, so a null id produces the text "null".
		super(codentifyCode, new Request2.RequestBuilder()
				.method(HttpMethod.POST)
				.contentType(ContentType.EMPTY)
				.relativePath("asset/" + iqosAssetId + "/device/actions/" + (requestActivation ? "deactivate" : "activate"))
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
