package com.obdefen.support.helpers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Form-encodes values for request bodies (application/x-www-form-urlencoded, UTF-8).
 */
public final class UrlHelper {

    private UrlHelper() {
    }

    /**
     * A null value encodes as "".
     */
    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
