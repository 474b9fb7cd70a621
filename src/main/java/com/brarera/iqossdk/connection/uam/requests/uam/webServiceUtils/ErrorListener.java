/*
 * Receives an error as a message together with a numeric code.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils;

public interface ErrorListener {
    void onError(String errorMessage, int errorCode);
}
