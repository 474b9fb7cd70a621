/*
 * Base for UAM calls that need a per-codentify token. execute looks up credentials for the code,
 * points the request at the credentials' base URL, and runs the base execution on a background
 * executor. When the request sends, a null code fails through the callback. A live token goes
 * straight to the base send. Otherwise the request is handed to the auth producer's queue for that
 * code. Results reach the caller only through the callback.
 */
package com.brarera.iqossdk.connection.uam.requests.uam;

import com.brarera.iqossdk.connection.UamAuthenticationProducer;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.BaseRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.taskmanager.TaskExecutors;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.taskmanager.tasks.BackgroundTask;
import com.brarera.iqossdk.mqtt.MqttManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class AuthenticatedRequest extends BaseRequest {

	private static final String ID_TOKEN_HEADER = "id_token";
	private static final String API_KEY_HEADER = "X-API-Key";
	private static final String CONTENT_TYPE_HEADER = "Content-Type";
	private static final String USER_AGENT_HEADER = "User-Agent";

	private UamCredentials credentials;

	protected final String codentifyCode;

	public AuthenticatedRequest(String codentifyCode, Request2 request, ResponseCallback callback) {
		super(request, callback);
		this.codentifyCode = codentifyCode;
	}

	@Override
	protected Map<String, String> getHeaders() {
		// Depends on execute having loaded non-null credentials first, because the token and API
		// key are read from them unguarded.
		Map<String, String> headers = new HashMap<>();
		ContentType contentType = request.getContentType();
		if (contentType != null) {
			headers.put(CONTENT_TYPE_HEADER, contentType.getValue());
		}
		headers.put(USER_AGENT_HEADER, MqttManager.getInstance().getUserAgent());
		headers.put(ID_TOKEN_HEADER, credentials.getAuthToken());
		headers.put(API_KEY_HEADER, credentials.getUamApiKey());
		return headers;
	}

	@Override
	public void execute() {
		// Credentials are read on the calling thread before the background task starts, so send
		// and getHeaders see this snapshot.
		credentials = UamAuthenticationProducer.getInstance().getAuthRequest().getCredentials(codentifyCode);
		if (credentials != null) {
			// When no credentials exist, the request keeps whatever base URL it was built with.
			request.setBaseUrl(credentials.getUamUrl());
		}

		TaskExecutors.getExecutor().submit(new BackgroundTask<Object>() {

			@Override
			protected boolean isMainThreadRequired() {
				return false;
			}

			@Override
			public Object execute() {
				// Qualified super calls BaseRequest's execute rather than this override, so the
				// work is not resubmitted in a loop.
				AuthenticatedRequest.super.execute();
				return null;
			}

			// The task returns null, and nothing is done with it.
			@Override
			public void onResult(Object result) {
			}
		});
	}

	@Override
	protected void send() throws IOException {
		if (codentifyCode == null) {
			callback.onException(new Exception("codentify is null"));
		} else if (hasValidToken()) {
			super.send();
		} else {
			// Expired or absent credentials put this request in the store's queue under its
			// codentify code instead of sending.
			UamAuthenticationProducer.getInstance().getAuthRequest().enqueue(codentifyCode, this);
		}
	}

	private boolean hasValidToken() {
		// Valid means credentials are loaded and JwtToken does not report the token as expired.
		return credentials != null && !credentials.isTokenExpired();
	}
}
