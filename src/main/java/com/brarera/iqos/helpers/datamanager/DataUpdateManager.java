/*
 * Runs background refreshes of data and configuration as a singleton tied to the app lifecycle.
 * startUpdate builds a queue of ConfigTask steps, and processNext runs them from the front until
 * one reports success. Replies come back through RequestCallback, which either hands them once to
 * a waiting WebserviceCallback or moves on to the next task. When the queue runs out, or an error
 * is neither a timeout nor offline mode, a one-shot Timer is set to start a forced update later;
 * this happens only while background updates are enabled and an unpaused GlobalActivity is in
 * front. onStop makes the callbacks ignore late replies. The class also requests signed
 * configuration files and downloads media items through MediaCache.
 */
package com.brarera.iqos.helpers.datamanager;

import android.app.Activity;
import android.content.Intent;

import com.obdefen.support.webservices.OfflineModeException;
import com.obdefen.support.webservices.WebserviceCallback;
import com.brarera.iqos.data.MediaItem;
import com.brarera.iqos.data.UpdatePackage;
import com.brarera.iqos.helpers.configuration.ConfigurationFiles;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.mediamanager.MediaCache;
import com.brarera.iqos.helpers.mediamanager.MediaDownloader;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.media.SignMediaUrlList;
import com.brarera.iqos.main.activities.SplashScreenActivity;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.store.PMIAPPM06543.R;
import app.devicesettings.DeviceSettingsManager;

import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataUpdateManager extends ManagersHelper {

    public enum Placeholder {
    }

    private static final long CONFIG_UPDATE_INTERVAL = 30 * 60 * 1000;

    private static final String TAG = "a";
    private static DataUpdateManager instance;

    /**
     * Thirty minutes in milliseconds, 30 * 60 * 1000 = 1,800,000; updatePackage sends no request
     * until this much time has passed since the last config check.
     */
    private static final long PACKAGE_UPDATE_INTERVAL = 30 * 60 * 1000;

    /**
     * Also 1,800,000 ms; this is the gap updateMetaConfig needs since the last meta config check.
     */
    private static final long META_UPDATE_INTERVAL = 30 * 60 * 1000;

    /**
     * Only its aggregate status is read, in isIdle. processNext sets it to null when the queue
     * ends without a success, and isIdle counts null as done.
     */
    private DataStatusTracker loader;
    private boolean stopped;
    private Timer timer;
    /**
     * Set while a periodic or forced refresh timer is pending. scheduleRefresh ignores requests
     * while it is set, and cancelTimer acts only when it is set.
     */
    private boolean timerScheduled;

    /**
     * Tasks still to run for the current update; replaced by each startUpdate call and consumed
     * from the front by processNext.
     */
    private LinkedList<ConfigTask> pending;

    /**
     * Caller waiting on the current update. The first result, warning or exception goes to it and
     * then the field is cleared, so later replies drive the queue instead.
     */
    private WebserviceCallback callback;

    private boolean force;

    private boolean isIdle() {
        return (pending == null || pending.isEmpty())
                && (loader == null || loader.getAggregateStatus() == DataStatusTracker.DownloadStatus.DONE);
    }

    /**
     * With a waiting caller, the exception goes only to that caller and nothing is rescheduled.
     * Without one, a timeout or offline error moves on to the next task, and any other error
     * leaves the rest of the queue for a later periodic update.
     */
    private void handleException(Exception e) {
        if (callback != null) {
            callback.onException(e);
            callback = null;
        } else {
            if ((e instanceof SocketTimeoutException) || (e instanceof OfflineModeException)) {
                processNext();
            }
            else {
                schedulePeriodicUpdate();
            }
        }
    }

    /**
     * A waiting caller gets the response and the queue stops there; without a caller, the next
     * task runs.
     */
    private void deliverResult(String response, int code) {
        if (callback != null) {
            callback.onResponse(response, code);
            callback = null;
        } else {
            processNext();
        }
    }

    /**
     * Tasks whose run returns false are dropped. If the queue empties without a success, the
     * loader is cleared and deliverError warns any waiting caller and schedules a periodic update.
     * Nothing runs after onStop. pending must already have been set by startUpdate.
     */
    private void processNext() {
        if (!stopped) {
            boolean success = false;
            do {
                ConfigTask task = pending.pollFirst();
                if (task != null) {
                    success = task.run();
                }
            } while (!success && !pending.isEmpty());
            if (!success) {
                loader = null;
                deliverError(null);
            }
        }
    }

    private boolean hasValidFile(UpdatePackage pkg) {
        return pkg != null && pkg.getFile() != null && pkg.getFile().exists();
    }

    /**
     * Expiry needs strictly more than interval milliseconds; for example a check at time t with a
     * 1,800,000 ms interval expires at t + 1,800,001.
     */
    private boolean isExpired(long lastUpdated, long interval) {
        long currentTime = System.currentTimeMillis();
        return lastUpdated + interval < currentTime;
    }

    private void markDeviceRegistered() {
        UserManager.getInstance().setDeviceRegistered(true);
    }

    /**
     * Subclasses may override this; here updates are never blocked.
     */
    protected boolean isUpdateBlocked() {
        return false;
    }

    /**
     * Does nothing while a timer is flagged. The forced one-shot refresh after 2 s runs on a Timer
     * that is not stored in timer, so cancelTimer cannot stop it; it drops the flag when it fires.
     */
    private void scheduleRefresh(boolean force) {
        if (timerScheduled) return;
        // Without force, the call falls back to the periodic schedule, which still needs
        // background updates enabled and an unpaused GlobalActivity.
        if (force) {
            timerScheduled = true;
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    // Cleared before the update starts, so scheduleRefresh accepts new requests
                    // from this point on.
                    timerScheduled = false;
                    refreshNow();
                }
            }, 2000L);
        } else {
            schedulePeriodicUpdate();
        }
    }

    /**
     * Warns the caller with status 0. Unlike deliverResult, it always schedules a periodic update,
     * whether or not a caller was waiting.
     */
    private void deliverError(String response) {
        if (callback != null) {
            callback.onWarning(response, 0);
            callback = null;
        }
        schedulePeriodicUpdate();
    }

    /**
     * Expects a JSON array whose first element has a Url. The file is downloaded against the
     * stored config time, and when downloadConfiguration reports it applied, the configuration is
     * applied and the app restarts at the splash screen. A malformed reply or a false result
     * returns false, and the caller then moves to the next task.
     */
    private boolean applyOnlineConfig(String response) {
        boolean applied = false;
        try {
            JSONArray arr = new JSONArray(response);
            JSONObject config = (JSONObject) arr.get(0);
            String url = config.getString("Url");
            if (url != null) {
                long storedConfigTime = AppPreferences.getInstance().getLastOnlineConfigTime();
                applied = MediaFileManager.getInstance()
                        .downloadConfiguration(url, storedConfigTime);
                if (applied) {
                    ConfigurationManager.getInstance().applyConfigUpdate();
                    launchSplashScreen();
                }
            }
        } catch (JSONException e) {
            // A malformed response leaves the configuration unchanged
        }
        return applied;
    }

    public static DataUpdateManager getInstance() {
        if (instance == null) {
            instance = new DataUpdateManager();
        }

        return instance;
    }

    /**
     * Works like applyOnlineConfig, but for the meta configuration and its own stored time.
     */
    private boolean applyOnlineMetaConfig(String response) {
        boolean applied = false;
        try {
            JSONArray arr = new JSONArray(response);
            JSONObject config = (JSONObject) arr.get(0);
            String url = config.getString("Url");
            if (url != null) {
                long configTime = AppPreferences.getInstance().getLastOnlineMetaConfigTime();
                applied = MediaFileManager.getInstance().downloadMetadataConfig(url, configTime);
                if (applied) {
                    ConfigurationManager.getInstance().applyMetaConfig();
                    launchSplashScreen();
                }
            }
        } catch (JSONException e) {
            // A malformed response leaves the meta configuration unchanged
        }
        return applied;
    }

    /**
     * The two flags start the splash screen in a new task and clear the old one, so the app
     * restarts with the newly applied configuration. Nothing happens if there is no current
     * activity or it is finishing.
     */
    private void launchSplashScreen() {
        Activity activity = ManagersHelper.getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, SplashScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Asks for a signed URL for the utility package only when the last online config check is over
     * 30 minutes old; the reply is handled as ONLINE_CONFIG. Returns whether a request was
     * started.
     */
    public boolean updatePackage() {
        boolean started = false;
        String[] urls = { SignMediaUrlList.getFlexibleEnvPath("utility_package_NBW.zip") };
        long updateTime = AppPreferences.getInstance().getLastOnlineConfigCheckTime();
        if (isExpired(updateTime, PACKAGE_UPDATE_INTERVAL)) {
            new SignMediaUrlList(Arrays.asList(urls), new RequestCallback(RequestType.ONLINE_CONFIG)).execute();
            started = true;
        }
        return started;
    }

    /**
     * Works like updatePackage for the meta configuration file, but passes the extra true flag to
     * SignMediaUrlList.
     */
    public boolean updateMetaConfig() {
        boolean started = false;
        String[] urls = { SignMediaUrlList.getFlexibleEnvPath(ConfigurationFiles.getMetaConfigFileName()) };
        long updateTime = AppPreferences.getInstance().getLastOnlineMetaConfigCheckTime();
        if (isExpired(updateTime, META_UPDATE_INTERVAL)) {
            new SignMediaUrlList(Arrays.asList(urls), new RequestCallback(RequestType.ONLINE_META_CONFIG), true)
                    .execute();
            started = true;
        }
        return started;
    }

    /**
     * Any stored timer is cancelled first, so at most one stored timer is pending. The delay comes
     * from PACKAGE_REFRESH_INTERVAL when that is set, otherwise from the MinutesToUpdatePackage
     * resource; for example "15" gives 15 * 60 * 1000 = 900,000 ms.
     */
    protected void schedulePeriodicUpdate() {
        cancelTimer();
        Activity activity = ManagersHelper.getCurrentActivity();
        if (getContext().getResources().getBoolean(R.bool.EnableBackgroundPeriodicUpdates)
                && activity instanceof GlobalActivity
                && !((GlobalActivity) activity).isPaused()) {
            RefreshTask task = new RefreshTask();

            String configuredInterval = (String)ConfigurationManager.getInstance().getConfigValue("PACKAGE_REFRESH_INTERVAL");
            int minutesToUpdate = getContext().getResources().getInteger(R.integer.MinutesToUpdatePackage);
            if (configuredInterval != null)
                minutesToUpdate = Integer.parseInt(configuredInterval);
            int ms = minutesToUpdate * 60 * 1000;
            timer = new Timer();
            timer.schedule(task, ms);
            timerScheduled = true;
        }
    }

    /**
     * A cancelled Timer cannot be reused, so the field is cleared and schedulePeriodicUpdate
     * creates a new one.
     */
    public void cancelTimer() {
        if (timer != null && timerScheduled) {
            timer.cancel();
            timer.purge();
            timer = null;
            timerScheduled = false;
        }
    }

    /**
     * Subclasses supply the tasks. With the empty queue built here, processNext finds no task and
     * goes straight to deliverError.
     */
    protected LinkedList<ConfigTask> createQueue(boolean force) {
        LinkedList<ConfigTask> queue = new LinkedList<>();
        return queue;
    }

    /**
     * Does nothing without a context. Otherwise the new queue and callback replace those of any
     * update still running.
     */
    void startUpdate(WebserviceCallback callback, boolean force) {
        if (getContext() == null) return;
        pending = createQueue(force);
        this.callback = callback;
        this.force = force;
        processNext();
    }

    protected ContentFilter getContentFilter() {
        return ContentFilter.getInstance();
    }

    /**
     * Stops the manager and drops the singleton, so the next getInstance call builds a new one.
     */
    @Override
    public void release() {
        onStop();
        instance = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once set, every RequestCallback ignores replies that arrive afterwards.
        stopped = true;
        force = false;
        cancelTimer();
    }

    private void refreshNow() {
        startUpdate(null, true);
    }

    public void setForced(boolean force) {
        this.force = force;
    }

    public void setRefreshEnabled(boolean enable){
        scheduleRefresh(enable);
    }

    public boolean hasPackageFile() {
        return hasValidFile(DeviceSettingsManager.getInstance().getPackage());
    }

    /**
     * Routes the web service reply for one request type back into the update queue.
     */
    private class RequestCallback extends BaseCallback {

        private final RequestType requestType;

        RequestCallback(RequestType type) {
            this.requestType = type;
        }
        @Override
        public void onResponse(String response, int code) {
            if (stopped) return;
            super.onResponse(response, code);

            // Every request type is handled the same way: the response goes to the waiting caller,
            // or the queue moves on.
            switch (requestType) {
                default:
                    deliverResult(response, code);
                    break;
            }
        }

        @Override
        public void onWarning(String response, int status) {
            if (stopped) return;
            super.onWarning(response, status);
            try {
                switch (requestType) {
                    case REGISTER_MOBILE_DEVICE: {
                        markDeviceRegistered();
                        processNext();
                    }
                    break;

                    case INIT_FIRST_LOGIN: {
                        processNext();
                    }
                    break;

                    case DEVICE_LIST: {
                        processNext();
                    }
                    break;

                    case ONLINE_META_CONFIG: {
                        boolean result = applyOnlineMetaConfig(response);
                        if (!result) processNext();
                    }
                    break;

                    case ONLINE_CONFIG: {
                        boolean result = applyOnlineConfig(response);
                        if (!result) processNext();
                    }
                    break;
                }
            } catch (Exception e) {
                onException(e);
            }
        }

        @Override
        public void onException(Exception e) {
            // Ignored after stop; otherwise every request type goes through handleException.
            if (stopped) return;
            switch (requestType) {
                default:
                    handleException(e);
            }
        }
    }

    /**
     * Rebuilds the cache file names first; if the item is already cached, nothing happens and the
     * callback is never called. If a download for the item is pending, a listener keyed by its
     * guid warns the callback when onEvicted fires and the item is cached by then. Otherwise the
     * guid is marked pending and a new download starts, reporting through MediaCallback.
     */
    public final void downloadMedia(WebserviceCallback callback, MediaItem item) {
        MediaCache.getInstance().rebuildFileNames();
        if (!MediaCache.getInstance().getCachedKeys().contains(item.getGuid())) {
            if (MediaCache.getInstance().getPending().contains(item.getGuid())) {
                MediaCache.CacheListener listener = new MediaCache.CacheListener() {
                    private String key;
                    @Override
                    public void onEvicted() {
                        if (MediaCache.getInstance().getCachedKeys().contains(item.getGuid())) {
                            callback.onWarning("response", 0);
                        }
                    }

                    @Override
                    public void onReady(String guid) {
                        key = guid;
                    }

                    @Override
                    public String getKey() {
                        return key;
                    }
                };
                // onReady is called directly so the guid is stored as the listener's key before
                // the listener is registered.
                listener.onReady(item.getGuid());
                MediaCache.getInstance().addListener(listener);
            } else {
                MediaCache.getInstance().addPending(item.getGuid());
                MediaCallback mediaCallback = new MediaCallback(null, callback);
                MediaDownloader dl = new MediaDownloader(item, mediaCallback, getContext());
                dl.downloadAll();
            }
        }
    }

    private class MediaCallback extends BaseCallback {

        private final Placeholder loader;
        private final WebserviceCallback callback;

        MediaCallback(Placeholder loader, WebserviceCallback callback) {
            this.loader = loader;
            this.callback = callback;
        }

        /**
         * Passes the warning on and then flushes the MediaCache listeners; with no callback,
         * nothing happens.
         */
        @Override
        public void onWarning(String response, int status) {
            if (callback != null) {
                callback.onWarning(response, status);

                MediaCache.getInstance().flushListeners();
            }
        }
    }

    /**
     * Runs once per schedule. It starts a forced update only when the read-only inbox filter is on
     * or the user is unregistered; otherwise it only clears the flag, so no further refresh
     * follows until one is scheduled again.
     */
    private class RefreshTask extends TimerTask {

        @Override
        public void run() {
            if (getContext() != null
                    && (UserManager.getInstance().isReadOnlyInboxFilter()
                    || UserManager.getInstance().isUnRegisteredUser())) {
                refreshNow();
            } else {
                timerScheduled = false;
            }
        }
    }

    /**
     * ContentFilter maps only CONSUMER_PROFILE of these to a content type.
     */
    public enum RequestType {
        CONSUMER_PROFILE,
        EXTERNAL_CONSUMER_PROFILE,
        INIT_FIRST_LOGIN,
        DEVICE_LIST, REGISTER_MOBILE_DEVICE, CONTENT_INFO, ONLINE_META_CONFIG, ONLINE_CONFIG
    }

    /**
     * Protected, so code outside the package goes through getInstance or a subclass.
     */
    protected DataUpdateManager() {
    }
}
