/*
 * Returns the URL unchanged for a null or empty map. Otherwise Uri.Builder keeps the URL's
 * existing query and appends each entry in the map's own iteration order.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils;

import android.net.Uri;

import java.util.Map;

/**
 * Appends query parameters to a URL, each key and value URL-encoded.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String build(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }
}
