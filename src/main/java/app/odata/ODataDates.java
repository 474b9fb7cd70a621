/*
 * Converts OData responses and date strings to Java values and back. The date parsers first run
 * padMillis, which forces three fractional digits and a trailing Z, then parse with the shared
 * zonedFormatter. parseUtcDateTime swaps in a UTC-zoned copy of that formatter, so parseDateTime
 * calls made after it also return UTC results. formatUtc and quote go the other way and build a
 * quoted UTC timestamp with no zone.
 */
package app.odata;

import androidx.annotation.Nullable;

import com.obdefen.support.webservices.odata.exceptions.ODataErrorParsingException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@Instrumented
public class ODataDates {

    private static final String TAG = "a";

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    private static final String MILLIS_SUFFIX = ".000";
    private static final DateTimeFormatter FORMATTER_MILLIS = DateTimeFormat.forPattern(DATE_TIME_PATTERN);
    // Used to parse different timezones
    private static DateTimeFormatter zonedFormatter = DateTimeFormat.forPattern(DATE_TIME_PATTERN + "Z");

    /**
     * Any failure becomes ODataErrorParsingException, including a "value" that is not an array; a
     * missing "value" gives null. Gson turns every JSON number into a Double here.
     */
    public static ArrayList<Map<String, Object>> parseValues(String raw) throws ODataErrorParsingException {
        try {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder
                    .setDateFormat(DateFormat.FULL)
                    .create();
            Map<String, Object> json = GsonInstrumentation.fromJson(gson, raw, Map.class);
            return (ArrayList<Map<String, Object>>) json.get("value");
        } catch (Exception e) {
            throw new ODataErrorParsingException(e);
        }
    }

    public static DateTime parseUtcDateTime(String raw) throws ODataErrorParsingException {
        if (raw == null || raw.isEmpty()) {
            return null;
        }
        raw = padMillis(raw);

        zonedFormatter = zonedFormatter.withZoneUTC();

        try {
            // parse the trailing 'Z' as a zero offset
            return zonedFormatter.parseDateTime(raw.replace("Z", "-0000"));
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    @Nullable
    public static DateTime parseDateTime(String raw) {
        if (raw == null || raw.isEmpty()) {
            return null;
        }

        raw = padMillis(raw);

        try {
            return zonedFormatter.parseDateTime(raw);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public static String padMillis(String raw) {
        // 24 is the length of "yyyy-MM-ddTHH:mm:ss.SSSZ". "...05Z" (diff 4) becomes "...05.000Z",
        // "...05.6Z" (diff 2) gets "00" before the Z, "...05" (diff 5) gets ".000Z", and
        // "...05.1234567Z" (diff -4) is cut to "...05.123Z".
        int diff = 24 - raw.length();

        if (diff > 0) { // preparing date for parsing
            if (raw.endsWith("Z")) {
                raw = raw.replace("Z", MILLIS_SUFFIX.substring(4 - diff) + "Z");
            } else {
                raw = raw + MILLIS_SUFFIX.substring(4 - diff + 1) + "Z";
            }
        } else if (diff < 0) { // preparing date for parsing
            raw = raw.substring(0, raw.length() + diff - 1) + "Z";
        }

        return raw;
    }

    public static String unquote(String raw) {
        // Strips the first and last characters, so "'x'" becomes "x"; input shorter than two
        // characters throws.
        return raw.substring(1, raw.length() - 1);
    }

    public static String formatUtc(DateTime date) {
        // Yields yyyy-MM-ddTHH:mm:ss.SSS text at zero offset with no zone suffix; null gives null.
        return date != null ? date.withZone(DateTimeZone.forOffsetHours(0)).toString(FORMATTER_MILLIS) : null;
    }

    public static String quote(String date) {
        return "'" + date + "'";
    }
}
