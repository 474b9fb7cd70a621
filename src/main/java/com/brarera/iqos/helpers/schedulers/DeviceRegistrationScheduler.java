/*
 * Polls the backend for the registration status of devices the app holds as registering or
 * unregistering, and applies each returned status to the stored device. start() schedules a poll
 * on a single-thread executor, and each poll sends a products-status request. Its callbacks parse
 * the device list, update storage, post state events and ask for a full product sync when needed.
 * While a device is still pending, the next poll is scheduled with a growing delay. The running,
 * startedWhileRunning and stopped flags are shared by start(), stop(), the executor thread and the
 * request callbacks.
 */
package com.brarera.iqos.helpers.schedulers;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.DeviceRecord;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.product.ConsumerProductsRequest;
import com.brarera.iqos.helpers.webservices.product.ConsumerProductsStatusRequest;
import com.brarera.iqos.helpers.webservices.product.DeviceSynchronizerFlagged;
import com.brarera.iqos.main.RxBus.event.DeviceStateEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.helpers.PendingChargerDeviceRepository;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.Device.RegistrationStatus;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;

import app.error.AppErrorEvent;
import app.error.BackendError;

import app.analytics.firebase.FirebaseAnalyticsManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("ALL")
@Instrumented
public class DeviceRegistrationScheduler {
    private static final String TAG = "g";

    /**
     * Delay restored at construction and by start() and stop(); increaseBackoff treats this exact
     * value as its first step.
     */
    private static final long INITIAL_DELAY_SECONDS = 1;
    private static DeviceRegistrationScheduler instance;

    /**
     * True from the moment a poll claims it with compareAndSet until the request's callback
     * finishes; scheduleNext does nothing while it is set.
     */
    private final AtomicBoolean running = new AtomicBoolean();
    // a start() while a poll is in flight: that poll may have read the devices before the new one
    private final AtomicBoolean startedWhileRunning = new AtomicBoolean();
    // set by stop() so that a poll still in flight does not schedule another one
    private final AtomicBoolean stopped = new AtomicBoolean();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final Runnable pollTask = this::pollRegistration;

    private long delaySeconds;
    private ScheduledFuture<?> pollFuture;

    private DeviceRegistrationScheduler() {
        resetDelay();
    }

    public static synchronized DeviceRegistrationScheduler getInstance() {
        if (instance == null) {
            instance = new DeviceRegistrationScheduler();
        }
        return instance;
    }

    /**
     * Starting from 1, the delay goes 3, 6, 9, 12, 15, 30, 45, 60, then 1800 (30 minutes), then
     * 3600 (one hour) from then on. Steps of 3 stop once it reaches 15, steps of 15 stop at 60,
     * and any value above 60 becomes 3600.
     */
    private synchronized void increaseBackoff() {
        if (delaySeconds == INITIAL_DELAY_SECONDS) {
            delaySeconds += 2;
        } else if (delaySeconds < 15) {
            delaySeconds += 3;
        } else if (delaySeconds < 60) {
            delaySeconds += 15;
        } else if (delaySeconds == 60) {
            delaySeconds = 30 * 60;
        } else {
            delaySeconds = 60 * 60;
        }
    }

    private void resetDelay() {
        delaySeconds = INITIAL_DELAY_SECONDS;
    }

    private void notifyRegistrationDenied() {
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppErrorEvent(BackendError.DEVICE_REGISTRATION_DENIED));
    }

    private void pollRegistration() {
        // A poll while logged out, or while a request is already in flight, returns without
        // scheduling another, so polling stops until start() is called again.
        if (!UserManager.getInstance().isLoggedIn() || !running.compareAndSet(false, true)) {
            return;
        }

        // Only the onWarning payload is parsed as the device list; onResponse and onException just
        // back off and retry. In both retries running is cleared before scheduleNext, which would
        // otherwise return without scheduling.
        new ConsumerProductsStatusRequest(new BaseCallback() {
            @Override
            public void onResponse(String response, int code) {
                super.onResponse(response, code);
                increaseBackoff();
                running.set(false);
                scheduleNext();
            }

            @Override
            public void onWarning(String response, int code) {
                super.onWarning(response, code);
                handleResponse(response);
            }

            @Override
            public void onException(Exception exception) {
                super.onException(exception);
                increaseBackoff();
                running.set(false);
                scheduleNext();
            }
        }).execute();
    }

    private void handleRegistrationError(String responseString) {
        if (responseString != null) {
            // Known backend status messages map to specific error events; null or any other
            // message is tracked as a denied registration.
            switch (responseString) {
                case "DEVICE_ALREADY_OWNED":
                    FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppErrorEvent(BackendError.DEVICE_ALREADY_REGISTERED_FOR_ANOTHER_USER));
                    break;
                case "DEVICE_ALREADY_REGISTERED":
                    FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppErrorEvent(BackendError.DEVICE_ALREADY_REGISTERED));
                    break;
                default:
                    notifyRegistrationDenied();
                    break;
            }
        } else {
            notifyRegistrationDenied();
        }
    }

    private static boolean matchesDevice(String serialNumber, String codeIdentify,
                                         DeviceRecord dr) {
        // A record matches on serial number, ignoring case, or on the codentify check;
        // serialNumber must be non-null because equalsIgnoreCase is called on it.
        return serialNumber.equalsIgnoreCase(dr.getDeviceSerialNumber())
                || DeviceCapabilityChecks.isSerialMatch(codeIdentify, dr.getCodentifyId());
    }

    private void processDeviceStatus(RegistrationStatus currentStatus,
                                     Device device,
                                     AtomicBoolean synchronize,
                                     AtomicBoolean reschedule,
                                     DeviceRecord dr) {
        if (dr.getStatus() == null || dr.getStatus().isEmpty()) {
            return;
        }

        final RegistrationStatus updatedStatus =
                RegistrationStatus.getStatus(dr.getStatus().toUpperCase());

        if (updatedStatus == RegistrationStatus.REGISTERED) {
            // A device the app was unregistering but the backend still lists as registered is put
            // back to REGISTERED in the pending repository, and its event carries the old
            // UNREGISTERING status. Any other device reaching REGISTERED only asks for a full
            // product sync.
            if (currentStatus == RegistrationStatus.UNREGISTERING) {
                device.setStatus(updatedStatus);
                PendingChargerDeviceRepository.getInstance().updateStatus(device);
                postStatusEvent(currentStatus, device);
            } else {
                synchronize.set(true);
            }
            return;
        }

        // REGISTERING and UNREGISTERING both mean the backend is still working: keep polling and
        // leave the stored device untouched.
        if (updatedStatus == RegistrationStatus.REGISTERING) {
            reschedule.set(true);
            return;
        }

        if (updatedStatus == RegistrationStatus.UNREGISTERING) {
            reschedule.set(true);
            return;
        }

        // Any other status, such as FAILED, is final: it is stored, the registration time is
        // zeroed, and the device is saved to the charger or holder store according to its type.
        device.setStatus(updatedStatus);
        if (updatedStatus == RegistrationStatus.FAILED) {
            device.setRegistrationFailureReason(dr.getStatusMessage());
            handleRegistrationError(dr.getStatusMessage());
        }

        device.setRegistrationTime(0);
        if (device instanceof ChargerDevice) {
            ChargerDeviceStorage.getInstance().updateRegistration((ChargerDevice) device);
        } else {
            // Any device that is not a ChargerDevice must be a HolderDevice, or these casts throw
            // ClassCastException.
            HolderDeviceStore.getInstance().setStatus((HolderDevice) device);
            HolderDeviceStore.getInstance().setRegistrationFailureReason((HolderDevice) device);
        }

        if (updatedStatus == RegistrationStatus.FAILED) {
            postStatusEvent(RegistrationStatus.REGISTERING, device);
        }
    }

    private void checkDevices(List<DeviceRecord> deviceRecords, AtomicBoolean synchronize,
                              AtomicBoolean reschedule, Device device) {
        final String serialNumber = device.getSerialNumber();
        final String codeIdentify = device.getCodeIdentify();
        final RegistrationStatus currentStatus = device.getStatus();

        // Only the first matching record is used; a pending device absent from the response asks
        // for a full product sync through markUpdated.
        Stream.of(deviceRecords)
                .filter(dr -> matchesDevice(serialNumber, codeIdentify, dr))
                .findFirst()
                .ifPresentOrElse(dr -> processDeviceStatus(currentStatus,
                        device,
                        synchronize,
                        reschedule,
                        dr), () -> markUpdated(device, synchronize)
                );
    }

    private void handleResponse(String response) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        final Type listType = new TypeToken<ArrayList<DeviceRecord>>() {
        }.getType();

        final List<DeviceRecord> deviceRecords = GsonInstrumentation.fromJson(new Gson(), response, listType);
        final List<Device> devices = AppPreferences.getInstance().getRegisteringDevices();
        devices.addAll(AppPreferences.getInstance().getUnregisteringDevices());

        // AtomicBoolean works as a mutable flag the lambdas can set, since captured locals must be
        // effectively final; results collect across all devices.
        final AtomicBoolean reschedule = new AtomicBoolean(false);
        final AtomicBoolean synchronize = new AtomicBoolean(false);
        Stream.of(devices).forEach(
                device -> checkDevices(deviceRecords, synchronize, reschedule, device)
        );

        if (synchronize.get()) {
            final ConsumerProductsRequest request =
                    new ConsumerProductsRequest(new DeviceSynchronizerFlagged());
            request.execute();
        }

        // With no device still pending, running is cleared but nothing is scheduled; polling
        // resumes on start(), or at once when start() came while this poll ran.
        if (reschedule.get()) {
            // Example: one device still REGISTERING with a delay of 6 means increaseBackoff makes
            // it 9, so the next poll runs 9 seconds later.
            running.set(false);
            increaseBackoff();
            scheduleNext();
        } else {
            running.set(false);
            if (startedWhileRunning.getAndSet(false)) {
                scheduleNext();
            }
        }
    }

    private void scheduleNext() {
        // Stops a second timer from being queued while a poll is in flight, or after stop().
        if (running.get() || stopped.get()) {
            return;
        }
        pollFuture = executor.schedule(pollTask, delaySeconds, TimeUnit.SECONDS);
    }

    public void start() {
        // A fresh start restores the 1-second delay and cancels a pending timer without
        // interrupting a poll that is already running.
        resetDelay();
        stopped.set(false);
        if (pollFuture != null) {
            pollFuture.cancel(false);
        }
        // If a request is in flight, scheduleNext below does nothing; this flag lets
        // handleResponse schedule the poll once that request finishes.
        startedWhileRunning.set(running.get());
        scheduleNext();
    }

    public void stop() {
        stopped.set(true);
        resetDelay();
        if (pollFuture != null && !pollFuture.isCancelled()) {
            // Cancelled with interruption, unlike in start(); running is then cleared, so the next
            // start() can schedule and claim a poll without waiting for the interrupted one.
            pollFuture.cancel(true);
        }
        running.set(false);
    }

    private void postStatusEvent(RegistrationStatus status, Device device) {
        IQOSApplication.getInstance().getRxBus().post(new DeviceStateEvent(device, status));
    }

    private static void markUpdated(Device device, AtomicBoolean synchronize) {
        synchronize.set(true);
    }
}
