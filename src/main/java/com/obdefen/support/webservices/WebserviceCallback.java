/*
 * Receives a request's exception, or its response or warning text with the response code.
 */
package com.obdefen.support.webservices;

public interface WebserviceCallback {
    void onException(Exception ex);
    void onResponse(String response, int responseCode);
    void onWarning(String message, int responseCode);
}
