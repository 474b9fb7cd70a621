package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils;

import android.content.Context;

import java.util.Map;

/**
 * Contract for carrying out a request and reporting its outcome through the callback; the timeouts
 * are in milliseconds.
 */
public interface RequestExecutor {
    static int CONNECT_TIMEOUT_MS = 7500;
    static int READ_TIMEOUT_MS = 7500;
    /**
     * Request2 starts with 60000 ms as its default timeout; 180000 ms is three minutes.
     */
    static int DEFAULT_TIMEOUT_MS = 60000;
    static int LONG_TIMEOUT_MS = 180000;

    void execute(Request2 request, Map<String, String> headers, Map<String, String> params, Object body,
            ResponseCallback callback);

    boolean isAvailable(Context context);
}
