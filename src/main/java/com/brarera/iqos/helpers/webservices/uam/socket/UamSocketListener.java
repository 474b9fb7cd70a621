/*
 * Bridges the socket callbacks to an RxJava stream: both a response and an exception count as the
 * end of the connection, so each pushes a DISCONNECTED status event and then an error into the
 * emitter given at construction.
 */
package com.brarera.iqos.helpers.webservices.uam.socket;

import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.uam.rx.event.ConnectionStatusEvent;
import com.brarera.iqos.helpers.webservices.uam.rx.event.Event;

import io.reactivex.ObservableEmitter;

/**
 * Extends the base class to monitor socket connection events.
 */
public class UamSocketListener extends BaseCallback {

    private final ObservableEmitter<Event> emitter;

    public UamSocketListener(final ObservableEmitter<Event> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResponse(final String response, final int code) {
        super.onResponse(response, code);
        // The status event goes out before the error because an emitter delivers nothing after
        // onError.
        emitter.onNext(new ConnectionStatusEvent(ConnectionStatusEvent.ConnectionState.DISCONNECTED));
        if (!emitter.isDisposed()) {
            // The status code becomes the error message, so code 500 yields the message "500".
            emitter.onError(new Exception(String.valueOf(code)));
        }
    }

    @Override
    public void onException(final Exception exception) {
        super.onException(exception);
        emitter.onNext(new ConnectionStatusEvent(ConnectionStatusEvent.ConnectionState.DISCONNECTED));
        if (!emitter.isDisposed()) {
            emitter.onError(exception);
        }
    }
}
