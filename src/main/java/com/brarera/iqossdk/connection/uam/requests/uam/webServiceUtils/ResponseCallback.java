/*
 * Receives one of three outcomes: a response body with its status, an HTTP error, or an exception.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils;

public interface ResponseCallback {

    void onResponse(final String response, final int statusCode);

    void onHttpError(final String message, final int statusCode);

    void onException(final Exception ex);
}
