/*
 * Runs every request through one pipeline: execute reads the query parameters, then send builds
 * the body, merges the headers and passes everything, with the callback, to the executor.
 * Subclasses supply these parts through four abstract hooks.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils;

import java.io.IOException;
import java.util.Map;

public abstract class BaseRequest {

    private static final String TAG = "a";

    public enum HttpMethod {
        GET,
        POST,
        MERGE,
        DELETE,
        PUT
    }

    protected final Request2 request;
    private final RequestExecutor executor;
    protected ResponseCallback callback;
    private Map<String, String> queryParams;
    protected Object body;

    public BaseRequest(final Request2 request, final ResponseCallback responseCallback) {
        this.request = request;
        this.callback = responseCallback;
        // The executor comes from the RequestManager singleton and is taken once, at construction.
        this.executor = RequestManager.getInstance();
    }

    public void execute() {
        queryParams = getQueryParams();

        try {
            send();
        } catch (final IOException e) {
            // Only IOException reaches the callback here; runtime exceptions from the hooks or the
            // executor propagate to whoever called execute.
            callback.onException(e);
        }
    }

    protected void send() throws IOException {
        body = buildBody();

        final Map<String, String> headers = getHeaders();
        final Map<String, String> extraHeaders = getExtraHeaders();
        // getHeaders must return a mutable map whenever extra headers exist, because they are
        // merged into it in place and win on equal keys.
        if (extraHeaders != null) {
            headers.putAll(extraHeaders);
        }

        executor.execute(request, headers, queryParams, body, callback);
        body = null; // dispose
    }

    /*
     * Protected methods
     */

    protected abstract Object buildBody();

    protected abstract Map<String, String> getHeaders();

    protected abstract Map<String, String> getExtraHeaders();

    protected abstract Map<String, String> getQueryParams();

    /*
     * Own methods
     */

    public ResponseCallback getCallback() {
        return callback;
    }

    public void setCallback(final ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * Rebuilds the body on every call instead of reading the field, which send clears after use.
     */
    public Object getBody() {
        return buildBody();
    }
}
