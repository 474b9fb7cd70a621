/*
 * Keeps two WebSocket links between a DeviceConnection and a remote service, one for the charger
 * and one for the holder. A connect call records a pending listener and asks SubscriptionRequest
 * for a socket URL, and openSocket dials that URL with the shared OkHttpClient. The listener built
 * in createSocket parses each incoming DeviceNotification and then updates the device, resolves
 * the pending listeners, or passes it to the callbacks keyed in requestCallbacks. Failures and
 * going-away closes are retried up to three times through the main-thread Handler, and each retry
 * fetches a fresh URL. The dispatcher object is also the lock for both socket fields, and
 * disconnectAll tears everything down.
 */
package com.brarera.iqossdk.connection.uam;

import android.os.Handler;
import android.os.Looper;

import com.annimon.stream.Optional;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.brarera.iqossdk.connection.AbstractDeviceConnection;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.DeviceNotification;
import com.brarera.iqossdk.connection.ble.BleConnection2;
import com.brarera.iqossdk.connection.uam.requests.uam.socket.SubscriptionRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.socket.SubscriptionResponse;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.DefaultCallback;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.HolderInhalationInfo;
import app.json.JsonUtils;
import com.brarera.util.network.NetworkMonitor;

import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.jcip.annotations.GuardedBy;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Instrumented
public class UamManager {

    /**
     * Decodes binary frames in the second onMessage overload before they are parsed as JSON.
     */
    private static final Charset CHARSET = StandardCharsets.UTF_8;
    /**
     * Single-method sink for notifications that answer a request. The dispatcher field is its one
     * implementation, and the same object is also the lock around socket replacement and closing.
     */
    private interface MessageHandler {
        void handle(DeviceNotification msg);
    }

    private class MessageDispatcher implements MessageHandler {

        @Override
        public void handle(DeviceNotification notification) {
            // A request id marks the reply to a command, which is looked up by the raw id. Without
            // one, the lookup key is built from the event type name, which is the form
            // registerTypedCallback uses.
            if (notification.getRequestId() != null) {
                dispatchCommandResult(notification);
            } else {
                dispatchResponse(notification);
            }
        }
    }

    /**
     * Identity tag that prefixes the ids passed to createSocket and to the device update listener.
     */
    private final String logTag = UamManager.class.getSimpleName() + " " + hashCode();

    /**
     * Replaced under the dispatcher lock, and volatile so the OkHttp listener threads and the
     * main-thread retries see the newest socket.
     */
    private volatile WebSocket holderSocket;

    private volatile WebSocket chargerSocket;

    /**
     * This class only clears it, on the charger's CONNECTED status and in markDisconnected.
     */
    public final AtomicBoolean chargerPending = new AtomicBoolean(false);
    /**
     * While true, a charger socket failure leaves the device transport untouched. It is cleared
     * when a FIRMWARE_UPDATE result ends the run or when the charger is marked disconnected.
     */
    public final AtomicBoolean firmwareUpdating = new AtomicBoolean(false);

    /**
     * Holds two key forms: the raw request id from registerCallback, and the event type name plus
     * id from registerTypedCallback. Every access synchronizes on the map itself.
     */
    @GuardedBy("UamManager.this")
    private final Map<String, ResponseCallback> requestCallbacks = new ConcurrentHashMap<>();
    /**
     * Sent with code 1000 (normal closure) on deliberate closes, except when a stale socket is
     * replaced.
     */
    private final String disconnectReason = "Disconnected";
    private final String staleSocketMessage = "Remove opened stale socket";
    /**
     * Pending connect listeners. notifyListeners fires and then empties a set, so each
     * registration hears at most one outcome.
     */
    private final Set<ConnectionListener> chargerListeners = new HashSet<>();
    private final Set<ConnectionListener> holderListeners = new HashSet<>();
    private final OkHttpClient httpClient;
    /**
     * OkHttp sends pings every 30 seconds so that idle sockets stay open.
     */
    private final long pingIntervalSeconds = 30;
    private final long connectTimeoutMinutes = 1;
    private final MessageHandler dispatcher;
    /**
     * Local mirrors that markDisconnected and handleConnectionStatus check to tell whether a
     * connect is still pending.
     */
    private DeviceConnection.DeviceState holderState;
    private DeviceConnection.DeviceState chargerState;
    private final DeviceConnection device;
    private final Handler mainHandler;
    /**
     * The counter starts at 0 and uses getAndIncrement. Attempts 0, 1 and 2 each schedule a
     * reconnect 9900 ms later, and the fourth consecutive failure marks the side disconnected.
     * onOpen resets the count.
     */
    private final int maxRetries = 3;
    private final int retryDelayMs = 9900;
    /**
     * Delay before onFailure runs reconnectIfOnline on the main thread.
     */
    private final int callbackDelayMs = 100;
    private final AtomicInteger chargerRetryCount;
    private final AtomicInteger holderRetryCount;
    /**
     * Set by onFailure so that onClosed skips markDisconnected while the failure's reconnect check
     * is pending. Reset in onOpen.
     */
    private final AtomicBoolean chargerClosed;
    private final AtomicBoolean holderClosed;
    /**
     * Fixed at construction. The holder pair below is set on each connectHolder call and cleared
     * by device status 3.
     */
    private final String chargerSecret;
    private final String chargerUrl;
    private String holderSecret, holderUrl;

    /**
     * socketUrl is not dialled directly: it is the target of the SubscriptionRequest that returns
     * the real charger socket URL. The Handler posts retries onto the main looper.
     */
    public UamManager(String socketUrl, String chargerSecret, DeviceConnection device) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.chargerRetryCount = new AtomicInteger(0);
        this.holderRetryCount = new AtomicInteger(0);
        this.chargerClosed = new AtomicBoolean(false);
        this.holderClosed = new AtomicBoolean(false);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder
                .pingInterval(pingIntervalSeconds, TimeUnit.SECONDS)
                .connectTimeout(connectTimeoutMinutes, TimeUnit.MINUTES);
        this.httpClient = httpClientBuilder.build();
        this.chargerState = DeviceConnection.DeviceState.DISCONNECTED;
        this.holderState = DeviceConnection.DeviceState.DISCONNECTED;
        this.device = device;
        this.chargerUrl = socketUrl;
        this.chargerSecret = chargerSecret;
        this.dispatcher = new MessageDispatcher();
    }

    /**
     * Runs on the first open of a charger socket. It routes later device status callbacks to
     * onDeviceStatus, tagged for the charger.
     */
    private void startCharger(DeviceConnection device) {
        String str = logTag + "  charger ";
        device.setTransportState(DeviceConnection.TransportState.CONNECTING);
        device.setDeviceUpdateListener((state, securityCookie, isAuthenticated) ->
                onDeviceStatus(str, device, state, securityCookie, isAuthenticated));
    }

    /**
     * On the first holder open, a supported device is refreshed; otherwise the newly opened holder
     * socket is closed again with code 1000.
     */
    private void stopHolder(DeviceConnection device) {
        if (device.isSupported()) {
            device.refresh();
        } else {
            holderSocket.close(1000, disconnectReason);
        }
    }

    /**
     * Builds the socket and its listener. forCharger picks which shared state fields the listener
     * updates, and isReconnect suppresses the first-open setup in onOpen.
     */
    private @NotNull WebSocket createSocket(
            String url, boolean forCharger, boolean isReconnect, String id) {

        Request.Builder request = new Request.Builder().url(url);

        return httpClient.newWebSocket(
                OkHttp3Instrumentation.build(request),
                new WebSocketListener() {

                    // Posted after a failure. It retries only while the network is up and the
                    // device is in a ready connection state; otherwise it gives up at once.
                    private void reconnectIfOnline() {
                        boolean hasNet = NetworkMonitor.getInstance().isConnected();
                        boolean ready = isDeviceReady();
                        if (hasNet && ready) {
                            scheduleReconnect();
                        } else {
                            markDisconnected();
                        }
                    }

                    // Re-runs the whole subscription with isReconnect true, so each attempt
                    // requests a new URL and onOpen skips applyConnection. For the holder it uses
                    // the url and secret saved by connectHolder.
                    private void reconnectSocket(boolean isCharger) {
                        boolean hasNet = NetworkMonitor.getInstance().isConnected();
                        boolean ready = isDeviceReady();
                        if (hasNet && ready) {
                            String base = isCharger ? chargerUrl : holderUrl;
                            String secret = isCharger ? chargerSecret : holderSecret;
                            requestSocketUrl(isCharger, base, secret, true);
                        } else {
                            markDisconnected();
                        }
                    }

                    // Pending listeners get onFailure only while the state is CONNECTING; after
                    // that the side is just marked DISCONNECTED. The charger branch also clears
                    // chargerPending and firmwareUpdating.
                    private void markDisconnected() {
                        if (forCharger) {
                            if (chargerState == DeviceConnection.DeviceState.CONNECTING) {
                                notifyChargerListeners(false, null);
                            }
                            chargerState = DeviceConnection.DeviceState.DISCONNECTED;
                        } else {
                            if (holderState == DeviceConnection.DeviceState.CONNECTING) {
                                notifyHolderListeners(false, null);
                            }
                            holderState = DeviceConnection.DeviceState.DISCONNECTED;
                        }
                        if (forCharger) {
                            chargerPending.set(false);
                            firmwareUpdating.set(false);
                            device.setSblMode(false);
                            device.setDeviceState(DeviceConnection.DeviceState.DISCONNECTED);
                        } else {
                            device.setSblMode(false);
                            device.updateDeviceState(DeviceConnection.DeviceState.DISCONNECTED);
                        }
                    }

                    // Each side keeps its own counter, so charger failures do not use up holder
                    // retries.
                    private void scheduleReconnect() {
                        int attempt = forCharger
                            ? chargerRetryCount.getAndIncrement()
                            : holderRetryCount.getAndIncrement();
                        if (attempt < maxRetries) {
                            mainHandler.postDelayed(
                                () -> reconnectSocket(forCharger), retryDelayMs);
                        } else {
                            markDisconnected();
                        }
                    }

                    // Only the first event in the list is read; a null notification or a missing
                    // or empty list is ignored.
                    private void handleDeviceEvent(DeviceNotification notification) {
                        if (notification == null || notification.getEvents() == null
                                || notification.getEvents().isEmpty()) return;
                        DeviceNotification.DeviceEventInfo evt =
                            notification.getEvents().get(0);
                        if (evt != null) {
                            DeviceNotification.DeviceStatusInfo statusInfo =
                                notification.getEvents().get(0).getDetails();
                            if (statusInfo != null) {
                                // A holder_xp_ready event forwards the inhalation count as a
                                // HolderInhalationInfo. The cast requires device to be an
                                // AbstractDeviceConnection.
                                if (evt.getEventType() != null &&
                                        evt.getEventType().equals("holder_xp_ready")) {
                                    int question =
                                        statusInfo.getInhalationsAtCurrentStateOfCharge();
                                    ((AbstractDeviceConnection) device)
                                        .notifyDeviceStatus(new HolderInhalationInfo(question));
                                } else {
                                    // Any other event updates SBL mode from the notification and
                                    // then derives a UamState. Device info is pushed only when
                                    // authenticate accepts that state.
                                    device.setSblMode(
                                        notification.isSblMode());
                                    parseResponse(statusInfo)
                                        .ifPresent(uamState -> {
                                            handleUamState(uamState);
                                            if (device.authenticate(
                                                    uamState)) {
                                                device.updateDeviceInfo(
                                                    device.getDeviceCharInfo());
                                            }
                                        });
                                }
                            }
                        }
                    }

                    // With both flags false it calls getChargeInfo on the device's char info, if
                    // there is one; with either flag true it calls getSession.
                    private void handleUamState(UamState uamState) {
                        if (!uamState.getHolderEnabled() && !uamState.getChargerEnabled()) {
                            if (device.getDeviceCharInfo() != null) {
                                device.getDeviceCharInfo().getChargeInfo();
                            }
                        } else {
                            device.getSession();
                        }
                    }
                    // A NullPointerException while reading nested status fields yields an empty
                    // result, so the event is dropped instead of throwing out of the listener.
                    private Optional<UamState> parseResponse(DeviceNotification.DeviceStatusInfo deviceStatusInfo) {
                        UamState uamState;
                        try {
                            uamState = getUamState(deviceStatusInfo);
                            return Optional.ofNullable(uamState);
                        } catch (NullPointerException e) {
                            return Optional.empty();
                        }

                    }

                    // Picks the most specific source in this order: the charger system status
                    // inside characteristics, then the top-level charger system status, then the
                    // status info itself.
                    private UamState getUamState(DeviceNotification.DeviceStatusInfo deviceStatusInfo) {
                        UamState uamState;
                        if (deviceStatusInfo.getCharacteristics() != null) {
                            uamState = new UamState(deviceStatusInfo.getCharacteristics().getChargerSystemStatus());
                        } else if(deviceStatusInfo.getChargerSystemStatus()!=null) {
                            uamState = new UamState(deviceStatusInfo.getChargerSystemStatus());
                        } else {
                            uamState = new UamState(deviceStatusInfo);
                        }
                        return uamState;
                    }

                    // DATA_COLLECTION actions go to the device's own handler; everything else is
                    // matched against the registered callbacks.
                    private void routeMessage(DeviceNotification n) {
                        if (n.getRequestAction() == DeviceNotification.RequestAction.DATA_COLLECTION) {
                            device.onNotification(n);
                        } else {
                            dispatcher.handle(n);
                        }
                    }

                    // Status changes pushed by the service. DISCONNECTED fails a pending connect
                    // and closes the socket with code 1000. CONNECTED resolves the pending connect
                    // as a success, with the notification as payload. Other statuses change
                    // nothing.
                    private void handleConnectionStatus(DeviceNotification notification) {
                        switch (notification.getStatus()) {
                            case DISCONNECTED:
                                if (forCharger) {
                                    if (chargerState == DeviceConnection.DeviceState.CONNECTING) {
                                        notifyChargerListeners(false, null);
                                    }
                                    chargerState = DeviceConnection.DeviceState.DISCONNECTED;
                                } else {
                                    if (holderState == DeviceConnection.DeviceState.CONNECTING) {
                                        notifyHolderListeners(false, null);
                                    }
                                    holderState = DeviceConnection.DeviceState.DISCONNECTED;
                                }
                                if (forCharger) {
                                    device.setDeviceState(DeviceConnection.DeviceState.DISCONNECTED);
                                    // Closing under the dispatcher lock keeps this from
                                    // interleaving with openSocket replacing the field.
                                    synchronized (dispatcher) {
                                        chargerSocket.close(1000, disconnectReason);
                                    }
                                } else {
                                    device.updateDeviceState(DeviceConnection.DeviceState.DISCONNECTED);
                                    synchronized (dispatcher) {
                                        holderSocket.close(1000, disconnectReason);
                                    }
                                }
                                break;
                            case CONNECTED:
                                if (forCharger) {
                                    if (chargerPending.get()) {
                                        chargerPending.set(false);
                                    }
                                    notifyChargerListeners(true, notification);
                                    device.setDeviceState(DeviceConnection.DeviceState.CONNECTED);
                                    chargerState = DeviceConnection.DeviceState.CONNECTED;
                                } else {
                                    // the holder's link is up: it is ready again (connectHolder cleared it)
                                    device.setKeepAlive(true);
                                    notifyHolderListeners(true, notification);
                                    device.updateDeviceState(DeviceConnection.DeviceState.CONNECTED);
                                    holderState = DeviceConnection.DeviceState.CONNECTED;
                                }
                                break;
                        }
                    }

                    // Skips markDisconnected when onFailure has already flagged this side, because
                    // onFailure arranges its own reconnect check. It also skips it for closes
                    // whose reason is contained in staleSocketMessage.
                    @Override
                    public void onClosed(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                        boolean wasClosed = forCharger ? chargerClosed.get() : holderClosed.get();
                        if (!wasClosed && !staleSocketMessage.contains(reason)) {
                            markDisconnected();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull WebSocket webSocket, @NotNull Throwable error, @Nullable Response response) {
                        // The charger transport is torn down unless a firmware update is running,
                        // the transport is already DISCONNECTED, or the error is a timeout while
                        // the network is still up.
                        if (forCharger) {
                            if (!firmwareUpdating.get()) {
                                DeviceConnection.TransportState ts = device.getStatus().getTransportState();
                                if (ts != DeviceConnection.TransportState.DISCONNECTED) {
                                    if (error instanceof SocketTimeoutException
                                                    && NetworkMonitor.getInstance().isConnected()) {
                                        // ignore
                                    } else {
                                        device.initialize();
                                        DeviceConnection.TransportState st =
                                                DeviceConnection.TransportState.DISCONNECTED;
                                        device.setTransportState(st);
                                        device.applyTransportState(st);
                                    }
                                }
                            }
                            // Both branches flag the side as closed and close the socket under the
                            // dispatcher lock before the delayed reconnect check.
                            chargerClosed.set(true);
                            synchronized (dispatcher) {
                                webSocket.close(1000, disconnectReason);
                            }
                        } else {
                            holderClosed.set(true);
                            synchronized (dispatcher) {
                                webSocket.close(1000, disconnectReason);
                            }
                        }
                        mainHandler.postDelayed(this::reconnectIfOnline, callbackDelayMs);
                    }

                    @Override
                    public void onClosing(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                        // 1001 is the WebSocket going-away code. Only that code schedules a
                        // reconnect here, and only when both the network and the device are ready.
                        if (code == 1001) {
                            boolean hasNet = NetworkMonitor.getInstance().isConnected();
                            boolean ready = isDeviceReady();
                            if (hasNet && ready) {
                                scheduleReconnect();
                            }
                        }
                    }

                    @Override
                    public void onMessage(@NotNull WebSocket webSocket, @NotNull String text) {
                        // Text frames are parsed into a DeviceNotification; unparseable input or a
                        // missing event type is dropped. Event types not listed in the switch are
                        // ignored.
                        DeviceNotification notification = JsonUtils.fromJson(text, DeviceNotification.class);
                        if (notification == null || notification.getEventType() == null) return;
                        DeviceNotification.EventType eventType = notification.getEventType();
                        switch (eventType) {
                            case CONNECTION_STATUS_CHANGE:
                                handleConnectionStatus(notification);
                                break;
                            case DEVICE_EVENT:
                                handleDeviceEvent(notification);
                                break;
                            case DEVICE_DATA_CHANGE:
                            case ASYNC_REQUEST:
                            case INFERENCE_COMPLETED:
                                routeMessage(notification);
                                break;
                        }
                    }

                    @Override
                    public void onMessage(@NotNull WebSocket webSocket, @NotNull ByteString bytes) {
                        // Binary frames are decoded as UTF-8 and go straight to the dispatcher,
                        // with no routing by event type.
                        DeviceNotification notification = JsonUtils.fromJson(bytes.string(CHARSET), DeviceNotification.class);
                        if (notification == null) return;
                        dispatcher.handle(notification);
                    }

                    // A successful open resets this side's closed flag and retry count, so a later
                    // failure gets a fresh set of three attempts.
                    @Override
                    public void onOpen(@NotNull WebSocket webSocket, @NotNull Response response) {
                        if (forCharger) {
                            chargerClosed.set(false);
                            chargerRetryCount.set(0);
                        } else {
                            holderClosed.set(false);
                            holderRetryCount.set(0);
                        }
                        if (!isReconnect) {
                            applyConnection(forCharger);
                        }
                    }
                });
    }

    /**
     * Replacing the socket under the dispatcher lock keeps one stored socket per side. Any
     * previous socket is closed, with a reason prefixed by the side, before the new one is
     * assigned.
     */
    private void openSocket(String url, boolean forCharger, boolean isReconnect) {
        String id = logTag + " " + (forCharger ? " charger " : " holder");
        if (forCharger) {
            synchronized (dispatcher) {
                if (chargerSocket != null) {
                    chargerSocket.close(1000,
                        "Charger:" + staleSocketMessage);
                }
                chargerSocket = createSocket(url, true, isReconnect, id);
            }
        } else {
            synchronized (dispatcher) {
                if (holderSocket != null) {
                    holderSocket.close(1000,
                            "Holder:" + staleSocketMessage);
                }
                holderSocket = createSocket(url, false, isReconnect, id);
            }
        }
    }

    /**
     * Asks the service for a socket URL over HTTP. A parsed SubscriptionResponse opens the socket.
     * An HTTP error or an exception fails the side's pending listeners and marks the device
     * disconnected. A response that does not parse leaves the listeners waiting.
     */
    private void requestSocketUrl(boolean forCharger,
                                  String target,
                                  String secret,
                                  boolean isReconnect) {
        DefaultCallback callback = new DefaultCallback() {
            @Override
            public void onHttpError(String response, int statusCode) {
                super.onHttpError(response, statusCode);
                if (forCharger) {
                    notifyChargerListeners(false, null);
                    device.setDeviceState(DeviceConnection.DeviceState.DISCONNECTED);
                } else {
                    notifyHolderListeners(false, null);
                    device.updateDeviceState(DeviceConnection.DeviceState.DISCONNECTED);
                }
            }

            @Override
            public void onResponse(String response, int statusCode) {
                super.onResponse(response, statusCode);
                SubscriptionResponse sub =
                    JsonUtils.fromJson(response, SubscriptionResponse.class);
                if (sub != null) {
                    openSocket(sub.getUrl(), forCharger, isReconnect);
                }
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                if (forCharger) {
                    notifyChargerListeners(false, null);
                    device.setDeviceState(DeviceConnection.DeviceState.DISCONNECTED);
                } else {
                    notifyHolderListeners(false, null);
                    device.updateDeviceState(DeviceConnection.DeviceState.DISCONNECTED);
                }
            }
        };
        new SubscriptionRequest(target, secret, callback).execute();
    }

    /**
     * Connected, ready-to-use and paired all count as ready; any other connection state blocks
     * reconnects.
     */
    private boolean isDeviceReady() {
        return device.getConnectionState() == ConnectionState.STATE_CONNECTED
                || device.getConnectionState() == ConnectionState.STATE_READY_TO_USE
                || device.getConnectionState() == ConnectionState.STATE_PAIRED;
    }

    /**
     * Device status callback installed by startCharger. Status 1 raises the transport to
     * CONNECTED. Status 0 closes the matching socket if the device is not already disconnected,
     * then drops the transport. Status 3 restarts scanning and forgets the holder url and secret.
     * Status 2 selects the device by securityCookie and releases it. Other values are ignored.
     */
    private void onDeviceStatus(String id,
                                DeviceConnection device,
                                short status,
                                String securityCookie,
                                boolean isAuthenticated) {
        switch (status) {
            case 1:
                // When isAuthenticated is true, this calls setTransportState and stops a
                // BleConnection2 serial poll; otherwise it calls applyTransportState alone.
                if (isAuthenticated) {
                    device.setTransportState(DeviceConnection.TransportState.CONNECTED);
                    if (device instanceof BleConnection2) {
                        ((BleConnection2) device).stopSerialPoll();
                    }
                } else {
                    device.applyTransportState(DeviceConnection.TransportState.CONNECTED);
                }
                break;
            case 0:
                // When isAuthenticated is true, this checks getStatus and closes the charger
                // socket; otherwise it checks getConnectionStatus and closes the holder socket.
                if (isAuthenticated) {
                    if (device.getStatus()
                            .getDeviceState() != DeviceConnection.DeviceState.DISCONNECTED) {
                        synchronized (dispatcher) {
                            chargerSocket.close(1000, disconnectReason);
                        }
                    }
                } else {
                    if (device.getConnectionStatus().getDeviceState()
                            != DeviceConnection.DeviceState.DISCONNECTED) {
                        synchronized (dispatcher) {
                            holderSocket.close(1000, disconnectReason);
                        }
                    }
                }
                DeviceConnection.TransportState ts =
                        DeviceConnection.TransportState.DISCONNECTED;
                if (isAuthenticated) {
                    device.setTransportState(ts);
                } else {
                    device.applyTransportState(ts);
                }
                break;
            case 3:
                device.startScan();
                // Clearing these makes getHolderUrl return null until connectHolder stores new
                // values.
                holderSecret = null;
                holderUrl = null;
                device.applyTransportState(DeviceConnection.TransportState.DISCONNECTED);
                break;
            case 2:
                device.selectDevice(securityCookie);
                device.release();
                break;
            default:
                break;
        }
    }

    /**
     * Runs only on the first open of a connect, never on retries; a null device skips it.
     */
    private void applyConnection(boolean forCharger) {
        DeviceConnection dev = getDevice();
        if (dev != null) {
            if (forCharger) {
                startCharger(dev);
            } else {
                stopHolder(dev);
            }
        }
    }

    /**
     * Looks up a typed callback by event type name plus request id. The callback runs while the
     * map lock is held and stays registered afterwards.
     */
    private void dispatchResponse(DeviceNotification notification) {
        synchronized (requestCallbacks) {
            String requestKey =
                notification.getEventType().name() +
                    notification.getRequestId();
            ResponseCallback callback=requestCallbacks.get(requestKey);
            if(callback!=null) {
                callback.onResponse(notification);
            }
        }
    }

    private void notifyChargerListeners(boolean success, @Nullable DeviceNotification data) {
        synchronized (chargerListeners) {
            notifyListeners(chargerListeners, success, data);
        }
    }

    /**
     * Fires every listener and then clears the set. Callers hold the set's lock, so
     * addChargerListener and addHolderListener wait until the round ends.
     */
    private void notifyListeners(@NotNull Set<ConnectionListener> listeners, boolean success, @Nullable DeviceNotification data) {
        for (ConnectionListener l : listeners) {
            if (success) {
                l.onSuccess(data);
            } else {
                l.onFailure();
            }
        }
        listeners.clear();
    }

    private void notifyHolderListeners(boolean success, @Nullable DeviceNotification data) {
        synchronized (holderListeners) {
            notifyListeners(holderListeners, success, data);
        }
    }

    /**
     * Looks up the callback by raw request id; it runs while the map lock is held. DEFAULT results
     * drop the callback on SUCCESS or FAILED, and progress and update-started results keep it.
     * FIRMWARE_UPDATE drops it on failure, or on success with no updates left.
     */
    private void dispatchCommandResult(DeviceNotification notification) {
        synchronized (requestCallbacks) {
            String key = notification.getRequestId();
            ResponseCallback callback=requestCallbacks.get(key);
            if(callback!=null) {
                DeviceNotification.RequestAction action = notification.getRequestAction();
                switch (action) {
                    case DEFAULT:
                        callback.onResponse(notification);
                        if (notification.getStatus() ==
                                DeviceNotification.OperationStatus.SUCCESS
                                ||
                                notification.getStatus() ==
                                        DeviceNotification.OperationStatus.FAILED) {
                            removeCallback(notification.getRequestId());
                        }
                        break;
                    case FIRMWARE_UPDATE_STARTED:
                    case PROGRESS:
                        callback.onResponse(notification);
                        break;
                    case FIRMWARE_UPDATE:
                        callback.onResponse(notification);
                        // Example: SUCCESS with 2 remaining updates keeps the callback and leaves
                        // firmwareUpdating set; SUCCESS with 0 remaining, or any FAILED, clears
                        // both.
                        if ((notification.getStatus() ==
                                DeviceNotification.OperationStatus.SUCCESS
                                && notification.getRemainingUpdates()
                                == 0)
                                ||
                                notification.getStatus() ==
                                        DeviceNotification.OperationStatus.FAILED) {
                            firmwareUpdating.set(false);
                            removeCallback(notification.getRequestId());
                        }
                        break;
                    default:
                }
            }
        }
    }

    public void addChargerListener(ConnectionListener listener) {
        synchronized (chargerListeners) {
            chargerListeners.add(listener);
        }
    }

    public void addHolderListener(ConnectionListener listener) {
        synchronized (holderListeners) {
            holderListeners.add(listener);
        }
    }

    /**
     * Register before sending the request, otherwise an early reply finds no callback and is
     * dropped. Removal is automatic only for DEFAULT and FIRMWARE_UPDATE terminal results.
     */
    public void registerCallback(String correlationId, ResponseCallback callback) {
        synchronized (requestCallbacks) {
            requestCallbacks.put(correlationId, callback);
        }
    }

    /**
     * The key is the event type name followed by correlationId, the form dispatchResponse builds.
     * These callbacks are not removed automatically, so call removeTypedCallback.
     */
    public void registerTypedCallback(@NotNull DeviceNotification.EventType eventType,
                                      @NotNull String correlationId,
                                      ResponseCallback callback) {
        synchronized (requestCallbacks) {
            requestCallbacks.put(eventType.name() + correlationId, callback);
        }
    }

    /**
     * Discards pending listeners without notifying them, drops all callbacks, and cancels every
     * delayed retry posted on mainHandler before scanning restarts. The lock order here is
     * dispatcher first, then each listener set.
     */
    public void disconnectAll() {
        synchronized (dispatcher) {
            if (chargerSocket != null) {
                chargerSocket.close(1000, disconnectReason);
            }
            if (holderSocket != null) {
                holderSocket.close(1000, disconnectReason);
            }
            synchronized (chargerListeners) {
                chargerListeners.clear();
            }
            synchronized (holderListeners) {
                holderListeners.clear();
            }
            requestCallbacks.clear();
            mainHandler.removeCallbacksAndMessages(null);
            this.device.startScan();
        }
    }

    /**
     * On an unsupported device the caller's listener fails at once, along with any listeners
     * already waiting. Otherwise keep-alive is switched off until the CONNECTED status arrives,
     * and the url and secret are kept for reconnects.
     */
    public synchronized void connectHolder(String url, String secret, ConnectionListener listener) {
        if (device.isSupported()) {
            device.setKeepAlive(false);
            device.updateDeviceState(DeviceConnection.DeviceState.CONNECTING);
            holderState = DeviceConnection.DeviceState.CONNECTING;
            holderUrl = url;
            holderSecret = secret;
            addHolderListener(listener);
            requestSocketUrl(false, holderUrl, secret,  false);
        } else {
            listener.onFailure();
            notifyHolderListeners(false, null);
            device.updateDeviceState(DeviceConnection.DeviceState.DISCONNECTED);
        }
    }

    /**
     * Uses the url and secret fixed at construction. The listener is resolved by a CONNECTED or
     * DISCONNECTED status, an HTTP failure, or markDisconnected.
     */
    public synchronized void connectCharger(ConnectionListener listener) {
        device.setDeviceState(DeviceConnection.DeviceState.CONNECTING);
        chargerState = DeviceConnection.DeviceState.CONNECTING;
        addChargerListener(listener);
        requestSocketUrl(true, chargerUrl,  chargerSecret, false);
    }

    public synchronized String getHolderUrl() {
        return holderUrl;
    }

    public synchronized void removeHolderListener(ConnectionListener listener) {
        synchronized (holderListeners) {
            holderListeners.remove(listener);
        }
    }

    /**
     * Takes the raw request id, matching the keys registerCallback stores.
     */
    protected void removeCallback(String correlationId) {
        synchronized (requestCallbacks) {
            requestCallbacks.remove(correlationId);
        }
    }

    public void removeTypedCallback(@NotNull DeviceNotification.EventType eventType,
                                    @NotNull String correlationId) {
        synchronized (requestCallbacks) {
            requestCallbacks.remove(eventType.name() + correlationId);
        }
    }

    public String getChargerSecret() {
        return chargerSecret;
    }

    public String getChargerUrl() {
        return chargerUrl;
    }

    public DeviceConnection getDevice() {
        return device;
    }

    public String getHolderSecret() {
        return holderSecret;
    }

    /**
     * notifyListeners calls onSuccess with the CONNECTED status notification, and onFailure with
     * no argument.
     */
    public interface ConnectionListener {
        void onUrl(String url);
        void onSuccess(DeviceNotification data);
        void onFailure();
        void onCancel();
    }

    /**
     * Invoked on OkHttp's listener thread while the requestCallbacks lock is held.
     */
    public interface ResponseCallback {
        void onResponse(DeviceNotification data);
    }
}
