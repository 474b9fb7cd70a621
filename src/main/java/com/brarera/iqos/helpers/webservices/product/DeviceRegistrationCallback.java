/*
 * Handles the outcome of a device registration request by updating the device's registration
 * status in memory and then writing it to the charger store or the holder store, according to its
 * type. onResponse classifies the response body and status code, and it may post a
 * registration-error event or a device-state event before handing off to the popup-error base
 * class. onWarning marks the device REGISTERING, records when it was sent and starts the
 * registration scheduler. onException resets the device to UNREGISTERED. Every handler assumes the
 * device is either a ChargerDevice or a HolderDevice.
 */
package com.brarera.iqos.helpers.webservices.product;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.schedulers.DeviceRegistrationScheduler;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.main.RxBus.event.DeviceStateEvent;
import com.brarera.iqos.main.RxBus.event.RegistrationErrorEvent;
import com.brarera.iqos.main.RxBus.event.RegistrationErrorEvent.RegistrationError;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;

import app.ui.input.Action;

public class DeviceRegistrationCallback extends PopupErrorCallback {

    /**
     * Mutated in place by each handler. Any device that is not a ChargerDevice is cast to
     * HolderDevice, so other types would throw a ClassCastException.
     */
    protected Device device;

    public DeviceRegistrationCallback(Device device, @Nullable ProgressPopupDialogFragment fragment, @Nullable Action action, @NonNull FragmentActivity activity) {
        super(fragment, action, activity);

        this.device = device;
    }

    @Override
    public void onResponse(String result, int status) {
        // result must be non-null. A body containing DEVICE_ALREADY_YOURS counts as registered and
        // turns the popup off. Any other body marks the device UNREGISTERED with the reason
        // EXTERNAL_SYSTEM_UNAVAILABLE.
        if (!result.contains("DEVICE_ALREADY_YOURS")) {
            device.setStatus(Device.RegistrationStatus.UNREGISTERED);
            device.setRegistrationFailureReason(Device.FailureReason.EXTERNAL_SYSTEM_UNAVAILABLE.name());
        } else {
            showPopup = false;
            device.setStatus(Device.RegistrationStatus.REGISTERED);
        }
        // The status chosen above is persisted here, before the error-code check that follows.
        if (device instanceof ChargerDevice) {
            ChargerDeviceStorage.getInstance().updateRegistration((ChargerDevice) device);
        } else {
            HolderDeviceStore.getInstance().setStatus((HolderDevice) device);
        }

        // The HTTP status is compared with the numeric codes of two registration errors. Example:
        // a status equal to the REACHED_LIMIT_REGISTERED_DEVICE code posts that error, hides the
        // popup and sets FAILED on the in-memory device, after the store write above has already
        // run.
        int registrationError = RegistrationError.REACHED_LIMIT_REGISTERED_DEVICE.getErrorCode();
        int registerDeviceRequest = RegistrationError.MANY_REGISTER_DEVICE_REQUEST.getErrorCode();
        if (status == registrationError || status == registerDeviceRequest) {
            showPopup = false;
            // Any matching status other than the limit code must be the too-many-requests code.
            RegistrationError error = status != registrationError ? RegistrationError.MANY_REGISTER_DEVICE_REQUEST : RegistrationError
                    .REACHED_LIMIT_REGISTERED_DEVICE;
            IQOSApplication.getInstance().getRxBus().post(new RegistrationErrorEvent(error));
            device.setStatus(Device.RegistrationStatus.FAILED);
        } else {
            // For every other status, a DeviceStateEvent is posted with REGISTERING as its second
            // argument.
            IQOSApplication.getInstance().getRxBus().post(new DeviceStateEvent(device, Device.RegistrationStatus.REGISTERING));
        }

        // The superclass runs last, after showPopup has been settled above.
        super.onResponse(result, status);
    }

    @Override
    public void onWarning(String message, int errorCode) {
        // The base handling runs first, then the device is stored as REGISTERING and timestamped
        // with the current time. Only after that is the registration scheduler started.
        super.onWarning(message, errorCode);

        device.setStatus(Device.RegistrationStatus.REGISTERING);
        if (device instanceof ChargerDevice) {
            ChargerDeviceStorage.getInstance().updateRegistration((ChargerDevice) device);
        } else {
            HolderDeviceStore.getInstance().setStatus((HolderDevice) device);
        }

        UserManager.getInstance().setRegistrationSentTimestamp(device, System.currentTimeMillis());
        DeviceRegistrationScheduler.getInstance().start();
    }

    @Override
    public void onException(Exception t) {
        // Stores the device as UNREGISTERED after the base handling. Unlike onResponse, this path
        // posts no event.
        super.onException(t);

        device.setStatus(Device.RegistrationStatus.UNREGISTERED);
        if (device instanceof ChargerDevice) {
            ChargerDeviceStorage.getInstance().updateRegistration((ChargerDevice) device);
        } else {
            HolderDeviceStore.getInstance().setStatus((HolderDevice) device);
        }
    }
}
