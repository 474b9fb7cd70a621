/*
 * Reads the Expires query parameter of a URL as seconds and returns it in milliseconds, and
 * separately holds a Gson-mapped Url string.
 */
package app.url;

import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class UrlExpiry {

    private static final String EXPIRES_PARAM = "Expires";

    @SerializedName("Url")
    private String url;

    public static long parseExpiryMillis(String url) {
        // Falls back to 0 when the parameter is missing or not a number: parseLong(null) also
        // throws NumberFormatException, which is caught.
        long expiryMillis = 0;
        String param = parseQueryParams(url).get(EXPIRES_PARAM);
        try {
            expiryMillis = Long.parseLong(param);
        } catch (NumberFormatException e) {
            //ignore
        }
        // Seconds to milliseconds: Expires=1700 gives 1700000.
        return expiryMillis * 1000;
    }

    private static Map<String, String> parseQueryParams(String url) {
        Map<String, String> map = new HashMap<>();
        try {
            // Only the text between the first and second '?' is read, and for a duplicate key the
            // last value wins.
            String[] params = url.split("\\?");
            if (params.length > 1) {
                for (String param : params[1].split("&")) {
                    String[] pair = param.split("=");
                    String key = URLDecoder.decode(pair[0], "UTF-8");
                    String value = "";
                    if (pair.length > 1) {
                        value = URLDecoder.decode(pair[1], "UTF-8");
                    }
                    map.put(key, value);
                }
            }
        } catch (UnsupportedEncodingException exception) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new AssertionError(exception);
        }
        return map;
    }

    public String getUrl() {
        return url;
    }
}
