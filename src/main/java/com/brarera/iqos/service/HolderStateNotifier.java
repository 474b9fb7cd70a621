/*
 * Watches one charger's holder and raises holder notifications: charged, not charging after a
 * delay, ejected after a delay, and charged for one experience. Delayed checks run as tasks on a
 * private HandlerThread. Each kind keeps at most one pending task, and a task fires only if the
 * charger is still in ChargerDeviceStorage. startMonitoring creates the charging executor and asks
 * the session for the holder serial number, which marks a SOYUZ holder. The last state given to
 * setChargerState decides when the charging callback stops that executor. release stops the
 * executor and quits the handler's looper.
 */
package com.brarera.iqos.service;

import android.os.Handler;
import android.os.HandlerThread;

import app.dispatch.CommandFailureNotifier;
import app.dispatch.DeviceCallback;
import app.dispatch.UamServiceClient;

import com.annimon.stream.Optional;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.iqossdk.sdk.scp.dto.HolderSensorReading;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class HolderStateNotifier
{
    private static final String TAG = "b";

    public static final String CHARGED_ACTION = "ACTION_HOLDER_CHARGED";

    public static final String CHARGING_TIMEOUT_ACTION = "ACTION_HOLDER_CHARGING_TIMEOUT";

    public static final String EJECTED_TIMEOUT_ACTION = "ACTION_HOLDER_EJECTED_TIMEOUT";

    public static final String EXTRA_CHARGER_DEVICE = "EXTRA_CHARGER_DEVICE";

    public static final String EXTRA_INITIAL_ACTION = "EXTRA_INITIAL_ACTION";

    /**
     * Last state given to setChargerState, UNPLUGGED until then; the charging callback stops the
     * executor whenever it is anything but CHARGING.
     */
    private DeviceChargeState.DeviceState chargerState = DeviceChargeState.DeviceState.UNPLUGGED;

    private final ChargerDevice device;

    /**
     * Bound to the looper of the thread started in the constructor, so both timeout tasks run
     * there and not on the UI thread.
     */
    private final Handler handler;

    /**
     * The task posted most recently, kept so a reschedule or a cancel can remove it; null until
     * the first schedule.
     */
    private ChargingTimeoutTask chargingTimeoutTask;

    private EjectedTimeoutTask ejectedTimeoutTask;

    /**
     * Null until startMonitoring; shut down by release, shutdownCharging or the charging callback.
     */
    private ScheduledExecutorService chargingExecutor;

    /**
     * Set by the serial callback for a HOLDER_3_0_SOYUZ holder and cleared once the charger is
     * UNPLUGGED.
     */
    private boolean soyuzDetected;

    public HolderStateNotifier(ChargerDevice device)
    {
        this.device = device;

        HandlerThread thread = new HandlerThread("holderStateNotificationHelper Thread");
        // A HandlerThread that was just built has not started, so start always runs here;
        // getLooper then waits until the thread has prepared its looper.
        if (!thread.isAlive())
        {
            thread.start();
        }
        handler = new Handler(thread.getLooper());
    }

    /**
     * Empty when connection is null, otherwise holds the connection's session.
     */
    private Optional<UamServiceClient> createSerialStream(final DeviceConnection connection)
    {
        return Optional.ofNullable(connection).map(DeviceConnection::getSession);
    }

    private void applySerialCallback(DeviceConnection connection, UamServiceClient service)
    {
        service.requestSerialNumber(createSerialCallback(connection));
    }

    /**
     * Shows the charged notification for every platform except P1V40, SOYUZ, P1V40M, P1V41M and
     * P1V41P, which get nothing here.
     */
    public void onDeviceStateChanged(ChargerDevice device)
    {
        switch (device.getPlatform())
        {
            case P1V40:
            case SOYUZ:
            case P1V40M:
            case P1V41M:
            case P1V41P: break;
            default:
                NotificationHelper.getInstance().showHolderChargedNotification(device);
                break;
        }
    }

    /**
     * The delay is the backoff value from the holder timeouts, and zero or a negative value turns
     * the check off. Removing the old task before posting keeps at most one charging timeout
     * queued.
     */
    public void scheduleChargingTimeout(ChargerDevice device)
    {
        long timeout = ConfigurationManager.getInstance().getHolderTimeouts().getBackoffMillis();
        if (timeout > 0)
        {
            if (chargingTimeoutTask != null)
            {
                handler.removeCallbacks(chargingTimeoutTask);
            }
            ChargingTimeoutTask chargingTimeoutTask = new ChargingTimeoutTask(device);
            this.chargingTimeoutTask = chargingTimeoutTask;
            handler.postDelayed(chargingTimeoutTask, timeout);
        }
    }

    /**
     * Same pattern as the charging timeout, with getTimeoutMillis as the delay.
     */
    public void scheduleEjectedTimeout(ChargerDevice device)
    {
        long timeout = ConfigurationManager.getInstance().getHolderTimeouts().getTimeoutMillis();
        if (timeout > 0)
        {
            if (ejectedTimeoutTask != null)
            {
                handler.removeCallbacks(ejectedTimeoutTask);
            }
            EjectedTimeoutTask ejectedTimeoutTask = new EjectedTimeoutTask(device);
            this.ejectedTimeoutTask = ejectedTimeoutTask;
            handler.postDelayed(ejectedTimeoutTask, timeout);
        }
    }

    /**
     * Stores any state, but only UNPLUGGED also clears an earlier SOYUZ detection.
     */
    public void setChargerState(DeviceChargeState.DeviceState chargerState)
    {
        this.chargerState = chargerState;
        if (chargerState == DeviceChargeState.DeviceState.UNPLUGGED)
        {
            soyuzDetected = false;
        }
    }

    /**
     * Each call assigns a new single-thread executor. Without a connection or a session, no serial
     * request is sent, but the executor is still created.
     */
    public void startMonitoring(final DeviceConnection connection)
    {
        chargingExecutor = Executors.newSingleThreadScheduledExecutor();

        HolderStateNotifier self = HolderStateNotifier.this;
        createSerialStream(connection)
                .ifPresent(
                        service -> self.applySerialCallback(connection, service)
                );

    }

    /**
     * Removes every queued task and message before quitting the looper; shutdownCharging, by
     * contrast, stops only the executor.
     */
    public void release()
    {
        if (chargingExecutor != null)
        {
            chargingExecutor.shutdown();
        }

        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quit();
    }

    public void shutdownCharging()
    {
        if (chargingExecutor != null)
        {
            chargingExecutor.shutdown();
        }
    }

    /**
     * Every path uses chargingExecutor, so startMonitoring must have run before this callback gets
     * any result.
     */
    private DeviceCallback.ResultCallback createChargingCallback()
    {
        return new DeviceCallback.ResultCallback()
        {
            @Override
            public void onReady()
            {
                // Stops the executor as soon as readiness arrives while the charger is not
                // CHARGING.
                if (chargerState != DeviceChargeState.DeviceState.CHARGING)
                {
                    chargingExecutor.shutdown();
                }
            }

            @Override
            public void onSuccess(Object data)
            {
                app.dispatch.ResultDispatcher.dispatch(this, data);
            }

            @Override
            public void onSuccess(HolderSensorReading holderSensorReading)
            {
                short currentLevel = holderSensorReading.getCurrentLevel();
                // The isShutdown check stops the one-experience notice from repeating. Level 1
                // notifies and then stops; level 3 stops without a notice; level 0 leaves the
                // executor running.
                if (currentLevel == 1 && !chargingExecutor.isShutdown())
                {
                    NotificationHelper.getInstance().showHolderChargedForOneExperience(device);
                    chargingExecutor.shutdown();
                }
                else if (currentLevel > 1)
                {
                    chargingExecutor.shutdown();
                }

                // Checked after the level test, so a charger that is not CHARGING stops monitoring
                // even at level 0.
                if (chargerState != DeviceChargeState.DeviceState.CHARGING)
                {
                    chargingExecutor.shutdown();
                }
            }

            @Override
            public void onCommandFailed(IqosCommandFailException e)
            {
                CommandFailureNotifier.notifyFailure(this, e);
            }
        };
    }

    private DeviceCallback.SerialNumberCallback createSerialCallback(DeviceConnection connection)
    {
        return new DeviceCallback.SerialNumberCallback()
        {
            @Override
            public void onReady()
            {

            }

            @Override
            public void onSuccess(Object data)
            {
                app.dispatch.SerialNumberDispatcher.dispatch(this, data);
            }

            @Override
            public void onSuccess(SerialNumber holderId)
            {
                // Builds a temporary HolderDevice only to get the platform from the serial string.
                HolderDevice holderDevice = new HolderDevice();
                holderDevice.setSerialNumber(holderId.toString());
                Device.DevicePlatform platform = holderDevice.getPlatform();
                if (platform == Device.DevicePlatform.HOLDER_3_0_SOYUZ)
                {
                    soyuzDetected = true;
                }
            }

            @Override
            public void onCommandFailed(IqosCommandFailException e)
            {
                CommandFailureNotifier.notifyFailure(this, e);
            }
        };
    }

    public void cancelChargingTimeout(ChargerDevice device)
    {
        // Removes the stored task wherever it is queued, whichever device that task was built for.
        handler.removeCallbacks(chargingTimeoutTask);
    }

    public void cancelEjectedTimeout(ChargerDevice device)
    {
        handler.removeCallbacks(ejectedTimeoutTask);
    }

    private class ChargingTimeoutTask implements Runnable
    {
        private final ChargerDevice device;

        ChargingTimeoutTask(ChargerDevice device)
        {
            this.device = device;
        }

        @Override
        public void run()
        {
            // A charger that has been removed from storage gets no notification. Either way the
            // task then removes any further queued copy of the stored task.
            if (ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber()) != null)
            {
                NotificationHelper.getInstance().showHolderNotChargingNotification(device);
            }
            cancelChargingTimeout(device);
        }
    }

    private class EjectedTimeoutTask implements Runnable
    {
        private final ChargerDevice device;

        EjectedTimeoutTask(ChargerDevice device)
        {
            this.device = device;
        }

        @Override
        public void run()
        {
            // Same storage check as the charging task, followed by the ejected notification.
            if (ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber()) != null)
            {
                NotificationHelper.getInstance().showHolderEjectedTimeoutNotification(device);
            }
            cancelEjectedTimeout(device);
        }
    }

}
