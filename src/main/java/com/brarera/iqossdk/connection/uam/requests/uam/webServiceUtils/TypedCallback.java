/*
 * Adds typed success, a single failure path and the target Type to the raw response callback.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.Type;

public interface TypedCallback<T> extends ResponseCallback {

	void onSuccess(@NonNull T object, int statusCode);

    Type getType();

	void onFailure(Exception ex);

}
