/*
 * Requests the consumer's aggregated settings again and again on a single-thread executor, one
 * request per timer. scheduleNext cancels any pending timer and sets a new one from the user's
 * refresh timeout; restart only calls it. RefreshTask either skips the request or sends it, and
 * every path ends in restart, so once something starts the cycle it keeps itself going.
 */
package com.brarera.iqos.helpers.schedulers;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.consumer.agregated_settings.AggregatedSettingsRequest;
import com.brarera.iqos.helpers.webservices.consumer.agregated_settings.AggregatedSettingsResultCallback;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Scheduler used to synchronize aggregation settings.
 * <p>{@link #restart()} resets the scheduler.
 * <p>After every attempt the next refresh is scheduled again, by default after 60 seconds.
 * <p>Singleton.
 */
public class RefreshScheduler {
    private final static String TAG = "a";

    private final static int DEFAULT_INTERVAL_SECONDS = 60;

    /**
     * Current task
     */
    private volatile ScheduledFuture<?> scheduledTask;
    /**
     * Executor that executes refresh tasks.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Single Refresh Task that loads settings
     */
    private final Runnable refreshTask = new RefreshTask();

    /**
     * Resets scheduling algorithm
     */
    public synchronized void restart() {
        scheduleNext();
    }

    /**
     * Schedules next task according to settings.
     */
    public synchronized void scheduleNext() {
        // cancel(false) leaves a running task alone; RefreshTask calls restart() from within its
        // own run or request callback.
        if (scheduledTask != null) {
            scheduledTask.cancel(false);
        }

        // Example: a timeout of 0 or -5 gives 60 seconds, while 120 gives 120.
        final int timeOutSeconds = UserManager.getInstance().getSettingsRefreshTimeoutSec() <= 0 ? DEFAULT_INTERVAL_SECONDS : UserManager.getInstance().getSettingsRefreshTimeoutSec();

        scheduledTask = executor.schedule(refreshTask, timeOutSeconds, TimeUnit.SECONDS);
    }

    public static RefreshScheduler getInstance() {
        return RefreshSchedulerHolder.INSTANCE;
    }

    /**
     * Task that is responsible for calling AggregatedSettingsRequest and rescheduling itself
     */
    private class RefreshTask implements Runnable {
        @Override
        public void run() {
            // Skipped while logged out, with a timeout of exactly 0, while shouldShowTnC is true,
            // or for a subscribed user whose hard age verification state is not "yes" in any case;
            // a skip only reschedules. A timeout of 0 therefore keeps checking every 60 seconds
            // without sending requests.
            if (!UserManager.getInstance().isLoggedIn() || UserManager.getInstance().getSettingsRefreshTimeoutSec() == 0
                    || UserManager.getInstance().shouldShowTnC()
                    || (ConfigurationManager.getInstance().isSubscribedUser() && !"yes".equalsIgnoreCase(UserManager.getInstance().getHardAgeVerificationState()))) {
                restart();
                return;
            }

            // Response, warning and exception each reschedule; onSettingsFinished is overridden to
            // do nothing.
            new AggregatedSettingsRequest(new AggregatedSettingsResultCallback() {
                @Override
                public void onResponse(String response, int code) {
                    super.onResponse(response, code);
                    restart();
                }

                @Override
                public void onSettingsFinished() {
                    // ignore
                }

                @Override
                public void onWarning(String warning, int code) {
                    super.onWarning(warning, code);
                    restart();
                }

                @Override
                public void onException(Exception exception) {
                    super.onException(exception);
                    restart();
                }
            }).execute();
        }
    }


    private static class RefreshSchedulerHolder {
        final static RefreshScheduler INSTANCE = new RefreshScheduler();
    }
}
