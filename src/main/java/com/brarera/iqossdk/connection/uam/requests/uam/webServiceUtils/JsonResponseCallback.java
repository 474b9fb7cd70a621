/*
 * Turns raw responses into typed results: the body is parsed into the type argument the concrete
 * subclass declares and passed to onSuccess. Parse failures, HTTP errors and exceptions all end in
 * onFailure.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.brarera.iqossdk.mqtt.MqttManager;
import app.json.JsonUtils;

import java.lang.reflect.Type;

public abstract class JsonResponseCallback<T> extends DefaultCallback implements TypedCallback<T> {

	@Override
	public abstract void onSuccess(@NonNull T object,int statusCode);

	@Override
	public void onHttpError(final String url, final int statusCode) {
		super.onHttpError(url, statusCode);
		if (MqttManager.getInstance().getServiceEndpoint() != null) {
			MqttManager.getInstance().getServiceEndpoint().onError(url, statusCode);
		}
		onFailure(new HttpErrorException(url, statusCode));
	}

	@Override
	public void onResponse(final String response, final int statusCode) {
		super.onResponse(response, statusCode);
		final Object object = JsonUtils.fromJsonWithType(response, getType());

		if (object != null) {
			onSuccess((T) object, statusCode);
		} else {
			// A body that parses to null fails with a JsonParseException whose message is the raw
			// body.
			onFailure(new JsonParseException(response));
		}
	}

	@Override
	public void onException(final Exception ex) {
		super.onException(ex);
		onFailure(ex);
	}

	@Override
	public Type getType() {
		// Depends on a subclass fixing T, as in new JsonResponseCallback<SyncAllDataResponse>()
		// {...}. A class chain with no type argument falls back to String.
		return TypeResolver.resolveResponseType(this);
	}

	@Override
	public abstract void onFailure(Exception ex);
}
