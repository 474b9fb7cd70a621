/*
 * Holds one process-wide TimeSource behind a singleton that must be initialized before use.
 * initialize keeps the first source and ignores later calls, getInstance throws until then, and
 * getCurrentTime delegates to clock.now().
 */
package app.time;

import com.brarera.util.TimeSource;

public class DateHelper {
    private static volatile DateHelper instance = null;
    private static volatile TimeSource clock;

    private DateHelper(TimeSource calendar) {
        clock = calendar;
    }

    public static synchronized DateHelper getInstance() {
        if (instance == null) {
            throw new RuntimeException("DateHelper not init");
        }

        return instance;
    }

    public static synchronized void initialize(TimeSource calendar) {
        if (instance == null) {
            instance = new DateHelper(calendar);
        }
    }

    public long getCurrentTime() {
        return clock.now();
    }
}
