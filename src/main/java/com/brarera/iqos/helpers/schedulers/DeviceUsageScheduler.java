/*
 * Refreshes usage statistics for the user's registered devices on one background thread. On its
 * first run only, the inner task asks each connected charger's session for a result and waits on a
 * latch. Then, when the terms and usage-history settings allow it, the task fetches usage for
 * every registered device. If a device's credentials or asset data are missing, its asset record
 * is synchronized with the backend first. After a second wait, the task publishes the built report
 * and reschedules itself. Each device path must count its latch down once, or that wait runs until
 * its timeout.
 */
package com.brarera.iqos.helpers.schedulers;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.legals_helper.LegalsHelper;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.DeviceUsageStore;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.UsageStatisticsKt;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.ReaderStateTracker;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.helpers.PendingChargerDeviceRepository;
import com.brarera.iqos.reader.storage.helpers.usage.DeviceStatisticStore;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.UamCredentials;
import com.brarera.iqossdk.connection.uam.requests.uam.synchronize.AssetSyncCallback;
import com.brarera.iqossdk.connection.uam.requests.uam.synchronize.AssetsTimedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.usage.UsageRequest;
import com.brarera.iqossdk.sdk.IqosCommandFailException;

import app.dispatch.ResultCallback;
import app.dispatch.CommandFailureNotifier;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceUsageScheduler {

    private static final String TAG = "i";
    /**
     * Upper bound for each latch wait. A device that never counts down holds the single executor
     * thread, and so the whole run, for this long.
     */
    private static final int AWAIT_MINUTES = 3;
    private static final int SYNC_TIMEOUT_MINUTES = 3;
    /**
     * Used when the configured interval is missing, is not an Integer or is not positive.
     */
    private static final int DEFAULT_REFRESH_INTERVAL_SECONDS = 60;
    /**
     * With one thread, runs never overlap, and a blocking latch wait pushes back any run scheduled
     * behind it.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final Runnable refreshRunnable = new UsageRefreshTask();
    /**
     * Set only by stop(). Once set, scheduleRefresh ignores every request, including the
     * self-reschedule at the end of a run.
     */
    private final AtomicBoolean stopped = new AtomicBoolean();
    /**
     * Starts true and is cleared after the first executed run, so refreshConnectedDevices runs at
     * most once per scheduler instance.
     */
    private final AtomicBoolean running = new AtomicBoolean(true);
    private final int refreshIntervalSeconds;
    /**
     * The most recently scheduled run. Each scheduleRefresh call replaces it, and stop() cancels
     * it.
     */
    private ScheduledFuture<?> refreshTask;

    /**
     * The constructor only reads the interval and schedules nothing; the first run starts when
     * refreshNow is called. For example, a configured value of 0 or the String "30" yields 60
     * seconds.
     */
    public DeviceUsageScheduler() {
        Object configuredInterval = ConfigurationManager
                .getInstance()
                .getConfigValue("DEVICE_USAGE_REFRESH_INTERVAL");

        if (configuredInterval instanceof Integer && ((Integer) configuredInterval) > 0) {
            this.refreshIntervalSeconds = (Integer) configuredInterval;
        } else {
            this.refreshIntervalSeconds = DEFAULT_REFRESH_INTERVAL_SECONDS;
        }
    }

    /**
     * Cancelling the previous future with false drops a pending run but lets a run already in
     * progress finish. This keeps at most one pending run queued, and lets a running task
     * reschedule itself here without interrupting itself.
     */
    private synchronized void scheduleRefresh(int delayInSeconds) {
        if (!stopped.get()) {
            if (refreshTask != null) {
                refreshTask.cancel(false);
            }
            refreshTask = executor.schedule(refreshRunnable, delayInSeconds, TimeUnit.SECONDS);
        }
    }

    /**
     * The task is cancelled with interruption, which makes a latch wait in progress throw
     * InterruptedException. The executor is shut down only when a task exists and is not yet
     * cancelled. If refreshNow was never called, only the flag is set.
     */
    public synchronized void stop() {
        stopped.set(true);
        if (refreshTask != null && !refreshTask.isCancelled()) {
            refreshTask.cancel(true);
            executor.shutdown();
        }
    }

    /**
     * A delay of 0 replaces any pending periodic run with an immediate one.
     */
    public synchronized void refreshNow() {
        scheduleRefresh(0);
    }

    private class UsageRefreshTask implements Runnable {

        /**
         * Zeroes hour, minute and second in the default time zone. Milliseconds are left as they
         * were.
         */
        private Date truncateToDay(Date date) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            return cal.getTime();
        }

        /**
         * Releases one latch count per charger. The count is released at once when there is no
         * connection, no session, or the device matches one of the four capability checks.
         * Otherwise the session callback releases it on success or on ready. The failure callback
         * only notifies and does not count down itself.
         */
        private void syncConnection(CountDownLatch latch, ChargerDevice device) {
            DeviceConnection connection = DeviceConnectionHelper.getInstance().getConnection(device);

            if (connection != null) {
                // False for the four device families checked here, which sends them down the
                // early-return path below.
                boolean canSynchronizeTime = !(DeviceCapabilityChecks.isMyIqos24Device(connection) ||
                        DeviceCapabilityChecks.isIqos3Device(connection) ||
                        DeviceCapabilityChecks.isDuoOrIqos31Device(connection) ||
                        DeviceCapabilityChecks.isIqos3MultiDevice(connection));

                // Nothing to send, so count down here to keep the wait from running to its
                // timeout.
                // (The SDK's connection reports no time-sync capability of its own, so only the
                // legacy check above decides.)
                if (connection.getSession() == null || !canSynchronizeTime) {
                    latch.countDown();
                    return;
                }

                // canSynchronizeTime is always true at this point, because the false case returned
                // above.
                connection.getSession().waitForResult(canSynchronizeTime, latch, new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(@NonNull Boolean aBoolean) {
                        latch.countDown();
                    }

                    @Override
                    public void onCommandFailed(IqosCommandFailException iqosCommandFailException) {
                        CommandFailureNotifier.notifyFailure(this, iqosCommandFailException);
                    }

                    @Override
                    public void onReady() {
                        latch.countDown();
                    }
                });
            } else {
                latch.countDown();
            }
        }

        /**
         * Routes a device either to asset synchronization or straight to the usage request. Both
         * paths hand over the latch, so their callbacks own this device's single countdown. A
         * stored status of "Device not found" forces another synchronization attempt on each run.
         */
        private void refreshDevice(CountDownLatch latch, Device device) {
            UamCredentials credentials = UserManager.getInstance().getDeviceInfoByKey(device.getCodeIdentify());

            if (credentials == null || credentials.isTokenExpired() ||
                    device.getUamAssetId() == null ||
                    device.getUamConnectionDeviceStatus() == null ||
                    "Device not found".equals(device.getUamConnectionDeviceStatus())) {

                // Try to synchronize device
                synchronizeDevice(device, latch);
            } else {
                // Request device usage
                requestUsage(device, latch);
            }
        }

        /**
         * The latch is sized from one read of the charger list and the loop walks a second read.
         * Acquire and release bracket the whole wait, and the finally block releases even when the
         * wait is interrupted. An interruption is swallowed, so run() still goes on to
         * uploadUsage.
         */
        private void refreshConnectedDevices() {
            int devicesCount = AppPreferences.getInstance().getChargerDevices().size();

            if (devicesCount > 0) {
                ReaderStateTracker.getInstance().acquire();

                CountDownLatch localLatch = new CountDownLatch(devicesCount);

                AppPreferences.getInstance().getChargerDevices().forEach(device -> {
                    syncConnection(localLatch, device);
                });

                try {
                    localLatch.await(AWAIT_MINUTES, TimeUnit.MINUTES);
                } catch (InterruptedException ignored) {
                } finally {
                    ReaderStateTracker.getInstance().release();
                }
            }
        }

        /**
         * Rescheduling happens only at the end of this method. If the gate fails or the wait is
         * interrupted, no next run is queued, and periodic refresh stops until refreshNow is
         * called. With no registered devices the latch starts at zero and the wait returns at
         * once.
         */
        private void uploadUsage() {
            if (!UserManager.getInstance().shouldShowTnC() && UserManager.getInstance().isUsageHistoryDisplayEnabled() &&
                    (!ConfigurationManager.getInstance().isUsageConsentRequired() || UserManager.getInstance().isUsageHistoryDisplayEnabled())) {
                CountDownLatch localLatch = new CountDownLatch((int) Stream.of(AppPreferences.getInstance().getRegisteredDevicesForUsage()).count());

                Stream.of(AppPreferences.getInstance().getRegisteredDevicesForUsage()).forEach(device -> {
                    refreshDevice(localLatch, device);
                });

                try {
                    localLatch.await(AWAIT_MINUTES, TimeUnit.MINUTES);

                    // Runs even if the wait timed out, because the result of await is not checked.
                    // The report is then built from whatever statistics are stored so far.
                    DeviceUsageStore.getInstance().update(
                            UsageStatisticsKt.buildDeviceUsageReport(
                                    DeviceStatisticStore.getInstance().getUsagesBySerial()
                            ));
                    //refresh usage statistics every interval specified in config, default 60 seconds
                    scheduleRefresh(refreshIntervalSeconds);
                } catch (InterruptedException ignored) {
                }
            }
        }

        /**
         * Asks the backend for the device's asset record and uses the latch as its countdown
         * contract. onAssetFound does nothing, and onError only counts down.
         */
        private void synchronizeDevice(Device device, CountDownLatch latch) {
            new AssetsTimedRequest(device.getCodeIdentify(), new AssetSyncCallback(device.getSerialNumber(), latch) {
                @Override
                protected void onAssetFound(String uid) {
                }

                @Override
                protected void onDeviceStatus(String uamAssetId, String uamConnectionStatus) {
                    // Persists the asset id and status to the store matching where the device is
                    // kept. Other storage types skip persistence but still update the in-memory
                    // device below.
                    switch (device.getStorageType()) {
                        case PENDING:
                            PendingChargerDeviceRepository.getInstance().updateUamAssetId(device.getSerialNumber(), uamAssetId);
                            PendingChargerDeviceRepository.getInstance().updateUamConnectionStatus(device.getSerialNumber(), uamConnectionStatus);
                            break;
                        case CHARGER:
                            ChargerDeviceStorage.getInstance().updateUamAssetId(device.getSerialNumber(), uamAssetId);
                            ChargerDeviceStorage.getInstance().updatePendingUamConnectionStatus(device.getSerialNumber(), uamConnectionStatus);
                            break;
                        case HOLDER:
                            HolderDeviceStore.getInstance().setUamAssetId(device.getSerialNumber(), uamAssetId);
                            HolderDeviceStore.getInstance().setUamConnectionStatus(device.getSerialNumber(), uamConnectionStatus);
                            break;
                        default:
                            break;
                    }

                    // Updating the in-memory device lets the next refreshDevice check on this same
                    // object see the new asset data.
                    device.setUamAssetId(uamAssetId);
                    device.setUamConnectionDeviceStatus(uamConnectionStatus);

                    // When the device is found, requestUsage takes over the same latch, so the
                    // countdown happens in its usage callback instead of here.
                    if (!"Device not found".equals(uamConnectionStatus)) {
                        requestUsage(device, latch);
                    } else {
                        latch.countDown();
                    }
                }

                @Override
                protected void onError(Exception e) {
                    latch.countDown();
                }
            }).execute();
        }

        /**
         * Builds the usage query window, which ends now in UTC. The window starts three months
         * before local midnight today, or at the usage-history agreement time if that is later.
         * The method is synchronized on the task, so requests started from backend callbacks build
         * their windows one at a time.
         */
        private synchronized void requestUsage(Device device, CountDownLatch latch) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            SimpleDateFormat iso8601DateFormat = new SimpleDateFormat("yyyy-MM-dd'T'", Locale.US);
            SimpleDateFormat iso8601TimeFormat = new SimpleDateFormat("HH:mm:ss'Z'", Locale.US);

            iso8601DateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            iso8601TimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            // Defaults to 120 seconds and is overridden only by a Double config value, truncated
            // toward zero: 90.7 becomes 90, and an Integer value is ignored.
            long max_delta_insec = 120;
            Object configvalue = ConfigurationManager.getInstance()
                    .getConfigValue("AGGREGATE_EXPERIENCE_MAXIMUM_TIME_DELTA_IN_S");
            if (configvalue instanceof Double) {
                max_delta_insec = ((Double) configvalue).longValue();
            }

            Calendar currentDateCalendar = Calendar.getInstance();
            currentDateCalendar.setTime(new Date(System.currentTimeMillis()));
            currentDateCalendar.set(Calendar.HOUR_OF_DAY, 0); //set hours to zero
            currentDateCalendar.set(Calendar.MINUTE, 0); // set minutes to zero
            currentDateCalendar.set(Calendar.SECOND, 0); // set seconds to zero

            Date currentDate = currentDateCalendar.getTime();
            // Calendar clamps the day when needed, so day 31 moves back to the last day of a
            // shorter month.
            currentDateCalendar.add(Calendar.MONTH, -3);
            Date lastValidDate = currentDateCalendar.getTime();

            // Joins the UTC date of the three-month-back midnight with the UTC time of today's
            // local midnight. In a UTC+2 zone, local midnight is 22:00 UTC on the previous UTC
            // day, so the string ends in T22:00:00Z.
            String startIso8601Date = iso8601DateFormat.format(lastValidDate) + iso8601TimeFormat.format(currentDate);
            String startDate = startIso8601Date;

            String latestLegalAgreementVersion = UserManager.getInstance().getTermsAcceptVersion();

            // The agreement start applies only when legal checks are enabled and an accepted terms
            // version exists.
            boolean hasLatestLegalAgreement = !ConfigurationManager.getInstance().isLegalsCheckDisabled() && null != latestLegalAgreementVersion;

            if (hasLatestLegalAgreement) {
                Date agreedOn = LegalsHelper.latestDateFor(latestLegalAgreementVersion, "EnableUsageHistoryDisplay");
                // An agreement older than the three-month limit is ignored. A newer one makes the
                // exact start its UTC timestamp, and the day start its local day joined with
                // today's midnight time part.
                if (agreedOn != null && !agreedOn.before(lastValidDate)) {
                    startIso8601Date = dateFormat.format(agreedOn);
                    startDate = iso8601DateFormat.format(truncateToDay(agreedOn)) + iso8601TimeFormat.format(currentDate);
                }
            }

            AuthenticatedRequest usageRequest = new UsageRequest(
                    device.getCodeIdentify(),
                    device.getUamAssetId(),
                    new com.brarera.iqos.helpers.webservices.consuption_service.device_usage.UsageStatisticsCallback(
                            latch,
                            device.getSerialNumber()),
                    startIso8601Date,
                    startDate,
                    dateFormat.format(new Date(System.currentTimeMillis())),
                    max_delta_insec,
                    device.getPlatform().isP1V40Platform() || device.getPlatform().isP1V41Platform());
            usageRequest.execute();
        }

        @Override
        public void run() {
            if (running.get()) {
                refreshConnectedDevices();
            }
            running.set(false);

            uploadUsage();
        }
    }

}
