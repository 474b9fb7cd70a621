/*
 * Contract for running a configured request with headers, query parameters, body and callback,
 * plus shared timeout values in milliseconds.
 */
package com.obdefen.support.webservices;

import android.content.Context;

import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.Map;

public interface WebserviceExecutor {
    int CONNECT_TIMEOUT_MS = 7500;
    int SHORT_TIMEOUT_MS = 7500;
    /**
     * 60 seconds; uploads get 180 seconds, which is three minutes.
     */
    int LONG_TIMEOUT_MS = 60000;
    int UPLOAD_TIMEOUT_MS = 180000;

    void execute(RequestConfig config, Map<String, String> headers, Map<String, String> params, Object body, WebserviceCallback callback, Context context);
}
