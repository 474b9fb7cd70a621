/*
 * Process-wide Application that wires the app's singletons at startup and tracks whether the app
 * is in the foreground. onCreate sets the static instance first, then initializes logging,
 * storage, analytics, configuration, connection, notification, MQTT, survey and network components
 * in a fixed sequence. The process lifecycle observer flips isForeground on ON_START and ON_STOP,
 * and runWhenAppReady uses that flag either to send work to the main thread at once or to queue it
 * in pendingTasks, which onResume drains. Old media cache files are pruned on a separate thread at
 * each launch.
 */
package com.brarera.iqos.main.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDexApplication;

import com.annimon.stream.Stream;
import com.google.android.gms.security.ProviderInstaller;
import com.brarera.iqos.helpers.Logger.AppLog;
import com.brarera.iqos.helpers.TimeUtils;
import com.brarera.iqos.helpers.broadcastreceivers.ForegroundNotificationClickReceiver;
import com.brarera.iqos.helpers.configuration.ConfigurationCache;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.connected_care.JalneNorMonitor;
import com.brarera.iqos.helpers.datamanager.MediaFileManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.fota.FotaManager;
import com.brarera.iqos.helpers.managershelper.ManagersHelper2;
import com.brarera.iqos.helpers.mediamanager.MediaCache;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.schedulers.RealmCompactScheduler;
import com.brarera.iqos.helpers.schedulers.RefreshScheduler;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.UnauthorizedHandler;
import com.brarera.iqos.helpers.webservices.uam.autorization.AuthorizationManager;
import com.brarera.iqos.main.RxBus.RxEventBus;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.RealmHelper;
import com.brarera.iqos.reader.storage.helpers.connected_care.JalneNorErrorStorage;
import com.brarera.iqos.reader.storage.helpers.notification.NotificationStore;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqossdk.connection.UamAuthenticationProducer;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import com.brarera.iqossdk.mqtt.MqttManager;
import com.brarera.store.PMIAPPM06543.R;
import com.brarera.util.AppStateTracker;
import com.brarera.util.network.NetworkMonitor;
import com.pririmex.digital.SurveySdk;

import app.devicesettings.DeviceSettingsManager;
import app.locale.LocaleManager;
import app.push.LogoutReceiver;
import app.time.DateHelper;

import java.io.File;
import java.util.ArrayDeque;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class IQOSApplication extends MultiDexApplication implements LifecycleObserver {
    private final static String TAG = IQOSApplication.class.getSimpleName();

    /**
     * Set at the start of onCreate; getInstance returns null before that, so code running earlier
     * must not rely on it.
     */
    private static IQOSApplication instance;
    private static boolean sTestMode = false;

    private RxEventBus rxBus;
    private final JalneNorMonitor jalneNor = new JalneNorMonitor();
    /**
     * Starts true, so until the first ON_STOP runWhenAppReady treats the app as foreground and
     * runs work at once instead of queuing it.
     */
    private final AtomicBoolean isForeground = new AtomicBoolean(true);
    private final SessionHelper sessionHelper = new SessionHelper();

    /**
     * Tasks deferred while the app is in the background; every access locks on the deque itself
     * because tasks can be added from any thread.
     */
    private final ArrayDeque<Runnable> pendingTasks = new ArrayDeque<>();
    private BroadcastReceiver foregroundReceiver;
    private BroadcastReceiver notAuthorisedReceiver;

    /**
     * Runs on a new thread so file listing and deletion stay off the main thread while onCreate
     * continues.
     */
    private void cleanOldCacheFiles() {
        new Thread() {
            @Override
            public void run() {
                File[] files = MediaCache.getMediaDir(IQOSApplication.this).listFiles();
                // listFiles returns null when the directory is missing or cannot be read, leaving
                // nothing to prune.
                if (files == null) {
                    return;
                }

                // files older than 40 days are removed
                long expTime = System.currentTimeMillis() - 3456000000L;
                // The cutoff is 40 × 86,400,000 ms before now; a file is deleted only when its
                // last-modified time is strictly earlier, and a failed delete is ignored, so the
                // file is tried again on the next launch.
                Stream.of(files)
                        .filter(file -> isExpired(expTime, file))
                        .forEach(File::delete);
            }

            private static boolean isExpired(long expTime, File file) {
                return file.lastModified() < expTime;
            }
        }.start();
    }



    /**
     * Runs inline when already on the main looper, so ordering with the caller is kept; from any
     * other thread a main-looper Handler posts it to run later.
     */
    private void postToMainThread(Runnable runnable) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * compareAndSet changes the flag only if it is true, so a repeated ON_STOP leaves it false;
     * the last foreground time is saved on every stop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        // App in background
        isForeground.compareAndSet(true, false);
        AppStateTracker.getInstance().updateState(getInstance(), false);
        AppPreferences.getInstance().saveLastForegroundTime();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        // App in foreground
        isForeground.compareAndSet(false, true);
        // The state reported on return to the foreground depends on whether the user is
        // registered, while going to the background always reports false.
        AppStateTracker.getInstance().updateState(getInstance(), UserManager.getInstance().isRegistered());
    }

    @Override
    public void onCreate() {

        super.onCreate();

        // Assigned before any other setup so the getInstance calls below, such as the one passed
        // to ConnectionManager.init, return this object.
        instance = this;

        // Registering this observer is what routes ON_START, ON_STOP and ON_RESUME to the
        // annotated handlers in this class.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // The security provider update runs asynchronously and both outcomes are ignored, so
        // startup continues whether it succeeds or fails.
        ProviderInstaller.installIfNeededAsync(this, new ProviderInstaller.ProviderInstallListener() {

            @Override
            public void onProviderInstalled() {
                // continue
            }

            @Override
            public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
                // ignore. continue
            }
        });

        rxBus = new RxEventBus();

        // Starts its own thread, so pruning runs concurrently with the rest of onCreate.
        cleanOldCacheFiles();
        ManagersHelper2.init(this);
        NotificationHelper.initialize(this);
        AppLog.init(this);
        RealmHelper.init(this);
        RealmCompactScheduler.schedule();

        Analytics.INSTANCE.init(this);

        if (ConfigurationManager.getInstance().shouldInitLanguage())
            LocaleManager.getInstance().initLanguage();

        DeviceSettingsManager.getInstance().saveLastVersionCode();

        ConfigurationCache.getInstance().clearAliases();
        ConnectionManager.init(getInstance(), ConfigurationManager.getInstance().getConnectionSettings());
        DeviceConnectionHelper.getInstance().registerReceivers();

        // The callback given to ConfigurationManager only schedules the next refresh through
        // RefreshScheduler.
        ConfigurationManager.getInstance().setCallback(IQOSApplication::runScheduledTasks);

        ConfigurationManager.getInstance().registerListener(this);


        // The click receiver is registered only on API 26 and later, and onTerminate unregisters
        // it under the same check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            foregroundReceiver = new ForegroundNotificationClickReceiver();
            registerReceiver(foregroundReceiver, new IntentFilter("com.brarera.broadcast.FOREGROUND_NOTIFICATION_CLICK"), Context.RECEIVER_EXPORTED);
        }

        // Listens only for in-process local broadcasts of ACTION_NOT_AUTHORISED, which
        // LogoutReceiver handles.
        IntentFilter notAuthorised = new IntentFilter("ACTION_NOT_AUTHORISED");
        notAuthorisedReceiver = new LogoutReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(notAuthorisedReceiver, notAuthorised);

        ManagersHelper2.start();

        FotaManager.getInstance().scheduleCheck();

        // The app id joins the environment name and a random UUID drawn on each launch, so an
        // environment of prod gives prod_ followed by 36 characters and every process start gets a
        // new id.
        MqttManager.getInstance().setConfig(
                MqttManager.Config.newConfigurator()
                        .setAppId(ConfigurationManager.getInstance().getEnvironment() + "_"
                        + UUID.randomUUID().toString())
                        .setAppName(ConfigurationManager.getInstance().getEnvironment())
                        .setCacheEnabled(false)
                        .setServiceEndpoint(new UnauthorizedHandler())
                        .setUserAgentParts(ConfigurationManager.getInstance().getEnvironment(),
                                "IQOS Connect 5.57.13 STORE")
                        .setAutoReconnect(true)
                        .build()
        );

        MqttManager.getInstance().setRemoteProvider(new com.brarera.iqos.helpers.webservices.uam.connect.ConnectionInfoProvider());
        MqttManager.getInstance().setEncoder(MediaFileManager.getInstance());
        MqttManager.getInstance().start();

        // Startup purges outdated JalneNor errors, deletes update and JalneNor notifications and
        // resets update flags, so that state from an earlier run does not carry over.
        JalneNorErrorStorage.INSTANCE.purgeOutdated();
        // reset notifications statuses
        NotificationStore.getInstance().deleteUpdateNotificationsAsync();
        NotificationStore.getInstance().deleteJalneNorAll();

        AppPreferences.getInstance().resetUpdateFlags();

        SurveySdk.getInstance().start("null", "null", "null", this);
        // The first-use time is written only when none is stored, so it keeps the first launch;
        // reportUserInfo later derives days of use from it.
        if (AppPreferences.getInstance().getFirstUseTime() == null) {
            AppPreferences.getInstance().saveFirstUseTime();
        }

        IQOSApplication.getInstance().getJalneNor().startListening();

        // The first login time is recorded only for a registered user and only while it is still
        // 0, so an existing value is never overwritten.
        if (UserManager.getInstance().isRegistered()) {
            if (AppPreferences.getInstance().getFirstLoginTime() == 0) {
                AppPreferences.getInstance().setFirstLoginTime(System.currentTimeMillis());
            }
        }

        UamAuthenticationProducer.init(AuthorizationManager.getInstance());

        // DateHelper receives a method reference rather than a value, so it can read server time
        // whenever it needs it.
        DateHelper.initialize(TimeUtils::getServerTimeMillis);

        //Connection manager delegate set to network monitor
        NetworkConnectionManager.getInstance().setDelegate(NetworkMonitor.getInstance());
        NetworkMonitor.getInstance().start(this);

        // Clears the diagnostic-screen flag on every start, since no screen can be open yet in a
        // fresh process.
        AppPreferences.getInstance().setDiagnosticDeviceConnectionScreenOpen(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Runs queued tasks in FIFO order until the queue is empty, including tasks added while
        // draining. ArrayDeque holds no nulls, so a null poll means the queue is empty.
        while (true) {
            Runnable task;
            // The lock is held only for the poll, not while the task runs, so a task may call
            // addPendingTask itself without deadlocking.
            synchronized (pendingTasks) {
                task = pendingTasks.poll();
            }
            if (task == null) {
                break;
            }
            task.run();
        }
    }

    /**
     * Android calls onTerminate only in emulated processes, never on production devices, so this
     * cleanup cannot be relied on.
     */
    @Override
    public void onTerminate() {


        // Unregistration errors, such as for a receiver that was never registered, are swallowed
        // so the rest of shutdown still runs.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                unregisterReceiver(foregroundReceiver);
            }
        } catch (Exception e) {

        }

        LocalBroadcastManager.getInstance(this).unregisterReceiver(notAuthorisedReceiver);

        ManagersHelper2.stop(this);
        super.onTerminate();
    }

    /**
     * Foreground work goes to the main thread immediately; otherwise it is queued until onResume
     * drains the queue. Because the flag flips at ON_START but draining waits for ON_RESUME, work
     * submitted between those events runs before older queued tasks.
     */
    public void runWhenAppReady(Runnable runnable) {
        if (getInstance().isForeground()) {
            postToMainThread(runnable);
        } else {
            // The wrapper goes through the main-thread check again when drained; lifecycle events
            // arrive on the main thread, so there it runs inline.
            getInstance().addPendingTask(() -> runOnMainThread(runnable));
        }
    }

    public static IQOSApplication getInstance() {
        return instance;
    }

    public static boolean isTestMode() {
        return sTestMode;
    }

    /**
     * Reads a boolean resource, so the answer follows the resource qualifiers of the current
     * configuration; it needs instance to be set.
     */
    public static boolean isRightToLeft() {
        return getInstance().getResources().getBoolean(R.bool.is_right_to_left);
    }

    private static void runScheduledTasks() {
        RefreshScheduler.getInstance().scheduleNext();
    }

    private void runOnMainThread(Runnable runnable) {
        postToMainThread(runnable);
    }

    /**
     * The flag is static and is read through isTestMode; nothing in this class sets it.
     */
    public static void setTestMode(boolean isTestMode) {
        sTestMode = isTestMode;
    }

    public RxEventBus getRxBus() {
        return rxBus;
    }

    public JalneNorMonitor getJalneNor() {
        return jalneNor;
    }

    public SessionHelper getSessionHelper() {
        return sessionHelper;
    }

    public boolean isForeground() {
        return isForeground.get();
    }

    /**
     * Callable from any thread; queued tasks run in insertion order the next time onResume drains
     * the queue.
     */
    public void addPendingTask(Runnable runnable) {
        synchronized (pendingTasks) {
            pendingTasks.add(runnable);
        }
    }
}
