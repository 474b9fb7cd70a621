/*
 * Base executor whose execute just hands the request's method name, headers, parameters and body
 * to logRequest. No request is sent, and the callback and context are not used here.
 */
package com.obdefen.support.webservices;

import android.content.Context;

import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.Map;
import java.util.Objects;

public abstract class DefaultWebserviceExecutor implements WebserviceExecutor {
    private void logRequest(RequestConfig config, String method, Map<String, String> headers, Map<String, String> params, Object body) {
        // reads every part of the request; nothing is written out here

        final String url = config.getUrl();
        final boolean isWebserviceContent = config.isWebContent();
        final boolean isSaveToFile = config.isSaveToFile();


        // Null header or parameter maps are skipped; Objects.toString accepts null keys, values
        // and body.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                Objects.toString(header.getKey());
                Objects.toString(header.getValue());

            }

        }

        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                Objects.toString(param.getKey());
                Objects.toString(param.getValue());

            }

        }
        Objects.toString(body);
    }



    @Override
    public void execute(RequestConfig config, Map<String, String> headers, Map<String, String> params, Object body, WebserviceCallback callback, Context context) {
        // config and its method must be non-null, since name() is called on getMethod().
        logRequest(config, config.getMethod().name(), headers, params, body);
    }


}
