/*
 * Result listener with no payload: one call for success and one for error.
 */
package com.brarera.iqos.helpers.webservices.consumer;

public interface ConsumerRequestListener {
    void onSuccess();

    void onError();
}
