/*
 * Batches authenticated requests for one asset key behind a single token fetch: enqueue adds a
 * request and starts a UamTokenRequest only when none is in flight, and the fetch result then
 * releases the whole batch. On failure, each pending request gets the error; on success, each
 * runs. The pendingRequests lock guards both the list and the fetching flag.
 */
package com.brarera.iqos.helpers.webservices.uam.autorization;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;
import com.brarera.iqos.helpers.webservices.callbacks.HttpErrorException;
import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.UamCredentials;

import java.util.ArrayList;
import java.util.List;

public class AuthorizationQueue extends AuthorizationCallback {
    private final List<AuthenticatedRequest> pendingRequests = new ArrayList<>();
    /**
     * True from the start of a fetch until its success or failure callback has run; requests added
     * meanwhile only join the list.
     */
    private boolean fetching;

    public AuthorizationQueue(String assetKey) {
        super(assetKey);
    }

    @Override
    public void onFailure(Exception exception) {
        super.onFailure(exception);
        synchronized (pendingRequests) {
            fetching = false;
            // HTTP errors give each request the response body and status code; any other exception
            // is passed on as it is.
            if (exception instanceof HttpErrorException) {
                HttpErrorException httpError = (HttpErrorException) exception;
                Stream.of(pendingRequests).forEach(r -> failWithHttpError(httpError, r));
            } else {
                Stream.of(pendingRequests).forEach(r -> failWithException(exception, r));
            }
            pendingRequests.clear();
        }
    }

    @Override
    public void onSuccess(@NonNull UamCredentials uamCredentials, int status) {
        super.onSuccess(uamCredentials, status);

        synchronized (pendingRequests) {
            Stream.of(pendingRequests).forEach(AuthenticatedRequest::execute);
            pendingRequests.clear();
            fetching = false;
        }
    }

    void enqueue(AuthenticatedRequest request) {
        synchronized (pendingRequests) {
            pendingRequests.add(request);
            if (fetching) return;
            fetching = true;
        }
        // Started after the lock is released, so other threads can keep adding requests while this
        // call runs.
        new UamTokenRequest(assetKey, this).execute();
    }

    private static void failWithException(Exception exception, AuthenticatedRequest r) {
        r.getCallback().onException(exception);
    }

    private static void failWithHttpError(HttpErrorException error, AuthenticatedRequest r) {
        r.getCallback().onHttpError(error.getResponseBody(), error.getStatusCode());
    }
}
