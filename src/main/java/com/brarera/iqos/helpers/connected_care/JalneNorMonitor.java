/*
 * Watches device connections and feeds fresh device readings to one of two scenario handlers.
 * onRequestInfo drops readings from devices that are not ready, unregistered or filtered, and
 * pushes the rest into a subject; the subscription made by startListening debounces them for three
 * seconds and onDeviceState sends each surviving reading to p4Monitor for P4 transport or
 * legacyMonitor otherwise, unless the other handler is busy. Disconnect and error callbacks,
 * records from sendCommand and resumes from syncDeviceData are routed the same way by transport
 * type.
 */
package com.brarera.iqos.helpers.connected_care;

import app.ixvizo.JalneNorErrorRecord;
import app.dispatch.DeviceType;

import com.brarera.iqos.helpers.BluetoothHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.connected_care.connected_care_p1.ScenarioHandler;
import com.brarera.iqos.helpers.connected_care.connected_care_p4.JalneNorScenarioManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionAdapter;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfo;
import com.brarera.iqossdk.sdk.scp.impl.ScpSession;

import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class JalneNorMonitor extends DeviceConnectionAdapter {

    /**
     * One day in milliseconds, 86,400,000.
     */
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private static final String TAG = "c";

    /**
     * Volatile because setSuspended and the debounced delivery, which RxJava's debounce runs on
     * its computation scheduler, can be on different threads.
     */
    private volatile boolean suspended = false;

    private io.reactivex.disposables.Disposable subscription;

    private final JalneNorScenarioManager p4Monitor = new JalneNorScenarioManager();

    private final ScenarioHandler legacyMonitor = new ScenarioHandler();

    private final io.reactivex.subjects.PublishSubject<Map.Entry<DeviceConnection, DeviceCharInfo>> stateSubject =
            io.reactivex.subjects.PublishSubject.create();

    /**
     * A missing serial number, a device absent from ChargerDeviceStorage or a stored device not
     * marked registered all count as unregistered.
     */
    private boolean isUnregistered(final DeviceConnection deviceConnection) {
        boolean isUnRegistered = true;
        final SerialNumber serialNumber = deviceConnection.getDeviceSerialNumber();
        if (serialNumber != null) {
            final ChargerDevice chargerDevice =
                    ChargerDeviceStorage.getInstance().getDevice(deviceConnection
                            .getDeviceSerialNumber()
                            .toString());

            isUnRegistered = chargerDevice == null || !chargerDevice.isRegistered();
        }
        return isUnRegistered;
    }

    /**
     * Returns true to drop the event. That happens while the paired popup is due (the phone has
     * paired devices the app does not store) and has not been shown yet, for unregistered devices,
     * and when the filter for the transport type is enabled.
     */
    private boolean isFilteredOut(final DeviceConnection connection) {
        // A zero timestamp together with at least one bonded device among the stored chargers
        // holds every event back.
        if (UserManager.getInstance().getProcessSystemPairedPopupTimestamp() == 0
                && !BluetoothHelper.getBondedDevicesOf(AppPreferences.getInstance().getChargerDevices()).isEmpty()) {
            return true;
        } else if (isUnregistered(connection)) {
            return true;
        } else {
            // The filter flag chosen by transport type decides the rest: true drops the event.
            if (connection.getTransportInfo() == DeviceType.DEVICE_TYPE_P4) {
                return ConfigurationManager.getInstance().isP4FilterEnabled();
            } else {
                return ConfigurationManager.getInstance().isDeviceFilterEnabled();
            }
        }
    }

    /**
     * Runs once per debounced reading; the ready state is checked again because up to three
     * seconds passed since onRequestInfo. A reading for one handler is dropped, not queued, while
     * the other handler is busy.
     */
    private void onDeviceState(final Map.Entry entry) throws Exception {
        if (!suspended) {
            final DeviceConnection key = (DeviceConnection) entry.getKey();
            if (key.getConnectionState() == ConnectionState.STATE_READY_TO_USE) {
                final DeviceCharInfo deviceCharInfo = (DeviceCharInfo) entry.getValue();

                try {
                    if (key.getTransportInfo() == DeviceType.DEVICE_TYPE_P4 &&
                            !legacyMonitor.isProcessing()) {
                        p4Monitor.onCharInfoReceived(key, deviceCharInfo);
                    } else if (key.getTransportInfo() != DeviceType.DEVICE_TYPE_P4 &&
                            !p4Monitor.isActive()) {
                        legacyMonitor.onChargerInfoLoaded(key, deviceCharInfo);
                    }
                } catch (Exception e) {
                    // a failing reading must not end the state stream
                }
            }
        }
    }

    /**
     * Passing this consumer keeps an error away from RxJava's global error handler, but the
     * subscription still ends after it until startListening subscribes again.
     */
    private static void ignoreError(final Throwable throwable) throws Exception {
        // errors of the state stream are ignored
    }

    /**
     * Any previous subscription is disposed first so at most one consumer reads the subject. With
     * debounce, readings less than three seconds apart replace each other, so only the last of a
     * burst reaches onDeviceState, whichever device it came from.
     */
    public void startListening() {
        DeviceConnectionHelper.getInstance().addConnectionCallback(this);

        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = stateSubject
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .debounce(3L, TimeUnit.SECONDS)
                .subscribe(this::onDeviceState, JalneNorMonitor::ignoreError);
    }

    @SuppressWarnings("unused")
    public void stopListening() {
        // The subject stays, so a later startListening can subscribe again.
        DeviceConnectionHelper.getInstance().removeConnectionCallback(this);
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onRequestInfo(final DeviceConnection connection,
                              final DeviceCharInfo deviceCharInfo) {
        if (connection.getConnectionState() == ConnectionState.STATE_READY_TO_USE &&
                !isFilteredOut(connection)) {
            // Outside test mode readings always go on; in test mode only while notifications are
            // enabled.
            if (!IQOSApplication.isTestMode() || UserManager.getInstance().isNotificationEnabled()) {
                stateSubject.onNext(
                        new AbstractMap.SimpleEntry<>(connection, deviceCharInfo));
            }
        }
    }

    @Override
    public void onRequestResult(final String requestId,
                                final ScpSession.ScpCommandListener scpCommandListener) {
        // nothing
    }

    @Override
    public void onStatusChanged(final DeviceConnection connection,
                                final DeviceConnection.ConnectionStatus connectionStatus) {
        // nothing
    }

    /**
     * Routed by transport type, P4 to p4Monitor and all others to legacyMonitor, with no debounce
     * or filtering.
     */
    @Override
    public void onDisconnected(final DeviceConnection connection) {
        if (connection.getTransportInfo() == DeviceType.DEVICE_TYPE_P4) {
            p4Monitor.onBleDeviceReady(connection);
        } else {
            legacyMonitor.onDeviceStateChanged(connection);
        }
    }

    @Override
    public void onStateChanged(final DeviceConnection connection,
                               final DeviceConnection.ConnectionStatus connectionStatus) {
        // nothing
    }

    @Override
    public void onError2(final DeviceConnection connection) {
        // The base handling runs before the routing to the handler for the connection's transport
        // type.
        super.onError2(connection);
        if (connection.getTransportInfo() == DeviceType.DEVICE_TYPE_P4) {
            p4Monitor.onDeviceDisconnected(connection);
        } else {
            legacyMonitor.onDeviceConnected(connection);
        }
    }

    /**
     * Clears notification 1002, then resumes at most one pending scenario, the legacy one taking
     * priority over P4.
     */
    public void syncDeviceData() {
        NotificationHelper.getInstance().cancelNotificationById(1002L);

        if (legacyMonitor.hasPendingScenario()) {
            legacyMonitor.resumePendingScenario();
        } else if (p4Monitor.hasPendingState()) {
            p4Monitor.resumeScenario();
        }
    }

    /**
     * Passes the error record and popup flag to the handler of the connection's transport type;
     * isSilentSent reaches only the legacy handler.
     */
    public void sendCommand(final DeviceConnection connection,
                            final boolean distributePopup2Types,
                            final JalneNorErrorRecord errorRecord,
                            final boolean isSilentSent) {
        if (connection.getTransportInfo() == DeviceType.DEVICE_TYPE_P4) {
            p4Monitor.onScenarioDecline(errorRecord, distributePopup2Types);
        } else {
            legacyMonitor.onSessionResult(errorRecord, distributePopup2Types, isSilentSent);
        }
    }

    public void setSuspended(final boolean suspended) {
        // While true, debounced readings are discarded, not held, so readings during a suspension
        // are lost.
        this.suspended = suspended;
    }
}
