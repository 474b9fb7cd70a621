/*
 * Typed webservice callback where an outcome ends in onSuccess with the decoded value or in
 * onFailure, and getResponseType names the decode target.
 */
package com.brarera.iqos.helpers.webservices.callbacks;

import androidx.annotation.NonNull;

import com.obdefen.support.webservices.WebserviceCallback;

import java.lang.reflect.Type;

public interface ResponseCallback<T> extends WebserviceCallback {
    void onSuccess(@NonNull T response, int code);
    void onFailure(Exception ex);
    Type getResponseType();
}
