/*
 * Handles the server reply to a device registration call and records the outcome on the device, in
 * local storage and on the app event bus. Chargers are saved through the charger storage and every
 * other device through the holder store; a holder that came with its charger is also written into
 * that charger's record. onResponse maps the body and status code to REGISTERED, FAILED or
 * UNREGISTERED, then posts either an error event or a REGISTERING state event. onWarning marks the
 * device REGISTERING, stamps the send time and starts the registration scheduler; onException
 * marks it UNREGISTERED.
 */
package com.brarera.iqos.helpers.webservices.product;

import com.brarera.iqos.helpers.schedulers.DeviceRegistrationScheduler;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.main.RxBus.event.DeviceStateEvent;
import com.brarera.iqos.main.RxBus.event.RegistrationErrorEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;

public class RegisterDeviceCallback extends BaseCallback {

    /**
     * Public and mutable. When false, the limit and rate codes fall through to UNREGISTERED and
     * post a REGISTERING state event instead of an error event.
     */
    public boolean retryEnabled = true;
    private final Device device;
    /**
     * Null when built from the single-device constructor, which skips every holder-to-charger
     * update.
     */
    private final ChargerDevice chargerDevice;

    public RegisterDeviceCallback(HolderDevice device, ChargerDevice chargerDevice) {
        this.device = device;
        this.chargerDevice = chargerDevice;
    }

    public RegisterDeviceCallback(Device device) {
        this.device = device;
        this.chargerDevice = null;
    }

    @Override
    public void onResponse(String response, int statusCode) {
        // Only a body containing DEVICE_ALREADY_YOURS counts as registered. A limit or rate status
        // code with retry enabled is stored as FAILED. Any other response is stored as UNREGISTERED
        // with EXTERNAL_SYSTEM_UNAVAILABLE.
        if (response.contains("DEVICE_ALREADY_YOURS")) {
            device.setStatus(Device.RegistrationStatus.REGISTERED);
            // Only a holder that arrived with its charger is copied into the charger record.
            if (chargerDevice != null && device instanceof HolderDevice) {
                chargerDevice.setHolderDevice((HolderDevice) device);
                ChargerDeviceStorage.getInstance().updateHolderDevice(chargerDevice);
            }
        } else if (retryEnabled
                && (statusCode == RegistrationErrorEvent.RegistrationError.REACHED_LIMIT_REGISTERED_DEVICE.getErrorCode()
                || statusCode == RegistrationErrorEvent.RegistrationError.MANY_REGISTER_DEVICE_REQUEST.getErrorCode())) {
            device.setStatus(Device.RegistrationStatus.FAILED);
        } else {
            device.setStatus(Device.RegistrationStatus.UNREGISTERED);
            device.setRegistrationFailureReason(Device.FailureReason.EXTERNAL_SYSTEM_UNAVAILABLE.name());
        }

        // Status is saved before any event is posted (a charger's registration fields only: this
        // copy may predate the holder and firmware stored since). Every device that is not a
        // ChargerDevice is cast to HolderDevice here.
        if (device instanceof ChargerDevice) {
            ChargerDeviceStorage.getInstance().updateRegistration((ChargerDevice) device);
        } else {
            HolderDeviceStore.getInstance().setStatus((HolderDevice) device);
        }

        if (statusCode == RegistrationErrorEvent.RegistrationError.REACHED_LIMIT_REGISTERED_DEVICE.getErrorCode()
                || statusCode == RegistrationErrorEvent.RegistrationError.MANY_REGISTER_DEVICE_REQUEST.getErrorCode()) {
            if (retryEnabled) {
                // Posts the error event matching whichever of the two codes arrived.
                IQOSApplication.getInstance()
                        .getRxBus()
                        .post(statusCode == RegistrationErrorEvent.RegistrationError.REACHED_LIMIT_REGISTERED_DEVICE.getErrorCode() ?
                                new RegistrationErrorEvent(RegistrationErrorEvent.RegistrationError.REACHED_LIMIT_REGISTERED_DEVICE) :
                                new RegistrationErrorEvent(RegistrationErrorEvent.RegistrationError.MANY_REGISTER_DEVICE_REQUEST));
                // FAILED is also set in memory here when the body reported the device as already registered.
                device.setStatus(Device.RegistrationStatus.FAILED);
            } else {
                // With retry off, these codes are stored as UNREGISTERED but still announced as
                // REGISTERING.
                IQOSApplication.getInstance().getRxBus().post(new DeviceStateEvent(device, Device.RegistrationStatus.REGISTERING));
            }
        } else {
            IQOSApplication.getInstance().getRxBus().post(new DeviceStateEvent(device, Device.RegistrationStatus.REGISTERING));
        }
        // The base handling runs last, after the status is saved and the event is posted.
        super.onResponse(response, statusCode);
    }

    @Override
    public void onWarning(String response, int statusCode) {
        super.onWarning(response, statusCode);
        // Set after the base warning handling has run.
        device.setStatus(Device.RegistrationStatus.REGISTERING);
        if (device instanceof ChargerDevice) {
            ChargerDeviceStorage.getInstance().updateRegistration((ChargerDevice) device);
        } else {
            // With a charger present, the holder is saved inside the charger record rather than in
            // the holder store.
            if (chargerDevice != null) {
                chargerDevice.setHolderDevice((HolderDevice) device);
                ChargerDeviceStorage.getInstance().updateHolderDevice(chargerDevice);
            } else {
                HolderDeviceStore.getInstance().setStatus((HolderDevice) device);
            }
        }
        // Stamps the send time for this device, then starts the scheduler.
        UserManager.getInstance().setRegistrationSentTimestamp(device, System.currentTimeMillis());
        DeviceRegistrationScheduler.getInstance().start();
    }

    @Override
    public void onException(Exception e) {
        super.onException(e);
        // No failure reason is set here, unlike the UNREGISTERED branch of onResponse.
        device.setStatus(Device.RegistrationStatus.UNREGISTERED);
        if (device instanceof ChargerDevice) {
            ChargerDeviceStorage.getInstance().updateRegistration((ChargerDevice) device);
        } else {
            HolderDeviceStore.getInstance().setStatus((HolderDevice) device);
        }
    }
}
