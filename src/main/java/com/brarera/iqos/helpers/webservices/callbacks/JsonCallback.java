/*
 * Generic callback that maps webservice outcomes onto onSuccess and onFailure. onWarning decodes
 * the body into the type found by TypeResolver. onResponse reports the code as an
 * HttpErrorException after the base handling, and exceptions are passed on to onFailure.
 */
package com.brarera.iqos.helpers.webservices.callbacks;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.brarera.iqos.helpers.configuration.GsonHelper;

import java.lang.reflect.Type;

public abstract class JsonCallback<T> extends BaseCallback implements ResponseCallback<T> {

    public JsonCallback() {
        super();
    }

    @Override
    public void onResponse(String body, int code) {
        super.onResponse(body, code);

        onFailure(new HttpErrorException(body,code));
    }

    @Override
    public void onWarning(String body, int code) {
        super.onWarning(body, code);

        Object object = GsonHelper.fromJsonType(body, getResponseType());

        // A null result from the helper counts as a parse failure and is reported with the raw
        // body.
        if (object != null) {
            onSuccess((T) object, code);
        }
        else {
            onFailure(new JsonParseException(body));
        }
    }

    @Override
    public void onException(Exception e) {
        super.onException(e);

        onFailure(e);
    }

    @Override
    public abstract void onSuccess(@NonNull T response, int code);

    @Override
    public Type getResponseType() {
        return TypeResolver.resolveResponseType(this);
    }

    @Override
    public abstract void onFailure(Exception ex);
}
