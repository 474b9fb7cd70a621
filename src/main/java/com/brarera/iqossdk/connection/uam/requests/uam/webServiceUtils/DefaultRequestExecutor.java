/*
 * Base executor whose execute only passes the request, headers, parameters and body through
 * logRequest. This class never calls the callback, and isAvailable reports true for any context.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils;

import android.content.Context;

import java.util.Map;
import java.util.Objects;

public abstract class DefaultRequestExecutor implements RequestExecutor {

	// Evaluates the request details without emitting them anywhere.
	private void logRequest(final Request2 request, final String method, final Map<String, String> headers, final Map<String, String> params, final Object body){
		request.getUrl();
		request.isLogged();
		request.isSilent();
		// Null header or parameter maps are skipped, not iterated.
		if(headers != null){
			for(final Map.Entry<String, String> entry : headers.entrySet()) {
				Objects.toString(entry.getKey());
				Objects.toString(entry.getValue());
			}
		}
		if(params != null){
			for(final Map.Entry<String, String> entry : params.entrySet()) {
				Objects.toString(entry.getKey());
				Objects.toString(entry.getValue());
			}
		}
		Objects.toString(body);
	}

	@Override
	public void execute(final Request2 request, final Map<String, String> headers, final Map<String, String> params, final Object body, ResponseCallback callback){
		logRequest(request, request.getMethod().name(), headers, params, body);
	}

	@Override
	public boolean isAvailable(Context context) {
		return true;
	}
}
