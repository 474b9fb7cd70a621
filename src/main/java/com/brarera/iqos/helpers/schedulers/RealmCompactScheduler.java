package com.brarera.iqos.helpers.schedulers;

import com.brarera.iqos.reader.storage.RealmHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * This class is a scheduler that periodically runs the task of compacting realm database.
 */
public class RealmCompactScheduler {
    private static final String TAG = "h";

    private static volatile ScheduledExecutorService executor;
    private static volatile ScheduledFuture<?> scheduledTask;

    /**
     * Performs compacting at a fixed rate every 12 hours
     */

    private static final long INTERVAL_HOURS = 12L;

    /**
     * Schedules compacting function to be run every 12 hours.
     */
    public static synchronized void schedule() {
        // Created once, on first use, and reused by every later schedule() call.
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }

        if (scheduledTask != null) {
            scheduledTask.cancel(false);
        }

        // The first run comes one hour after scheduling, then every 12 hours.
        scheduledTask = executor.scheduleAtFixedRate(new CompactTask(), 1, INTERVAL_HOURS, TimeUnit.HOURS);
    }



    /**
     * Task that wraps compacting and reschedules it when compacting fails
     */
    private static class CompactTask implements Runnable {

        @Override
        public void run() {
            if (!RealmHelper.compactRealm()) {
                // On failure the periodic task is cancelled and replaced, so the next attempt
                // comes one hour later and the 12-hour cycle restarts from there.
                schedule();
            }
        }
    }

}
