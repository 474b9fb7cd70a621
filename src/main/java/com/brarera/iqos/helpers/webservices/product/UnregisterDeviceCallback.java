/*
 * Handles the reply to a device unregistration call: it suppresses the error popup for the limit
 * and rate status codes and, on a warning reply, tears down local state for the device. For a
 * charger with no holder, it saves the charger and a pending copy right away. It also resets the
 * capability and cloud size settings, clears stored errors by charger serial, stamps the
 * unregistration time, starts the registration scheduler and dismisses the popup. A charger with a
 * paired holder does all this only after a nested delete request for that holder gets a warning
 * reply. Pending chargers only get their status updated, a timestamp and a scheduler start.
 */
package com.brarera.iqos.helpers.webservices.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.schedulers.DeviceRegistrationScheduler;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.main.RxBus.event.RegistrationErrorEvent;
import com.brarera.iqos.main.analytics.firebase.events.DeviceRegistrationEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.PendingChargerDeviceRepository;
import com.brarera.iqos.reader.storage.helpers.connected_care.JalneNorErrorStorage;
import com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.PendingChargerDeviceRealm;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.reader.storage.wrapper.PendingChargerDevice;

import app.analytics.firebase.FirebaseAnalyticsManager;
import app.ui.input.Action;

public class UnregisterDeviceCallback extends PopupErrorCallback {

    private final Device device;

    public UnregisterDeviceCallback(Device device, @Nullable ProgressPopupDialogFragment popup, @Nullable Action
            callback, @NonNull androidx.fragment.app.FragmentActivity activity) {
        super(popup, callback, activity);
        this.device = device;
    }

    @Override
    public void onResponse(String response, int statusCode) {
        // The base handling runs first, and only then is showPopup cleared for the two codes
        // reported through the event bus.
        super.onResponse(response, statusCode);
        if (statusCode == RegistrationErrorEvent.RegistrationError.REACHED_LIMIT_REGISTERED_DEVICE.getErrorCode()
                || statusCode == RegistrationErrorEvent.RegistrationError.MANY_REGISTER_DEVICE_REQUEST.getErrorCode()) {
            showPopup = false;
            IQOSApplication.getInstance()
                    .getRxBus()
                    .post(statusCode == RegistrationErrorEvent.RegistrationError.REACHED_LIMIT_REGISTERED_DEVICE.getErrorCode() ?
                            new RegistrationErrorEvent(RegistrationErrorEvent.RegistrationError.REACHED_LIMIT_REGISTERED_DEVICE) :
                            new RegistrationErrorEvent(RegistrationErrorEvent.RegistrationError.MANY_REGISTER_DEVICE_REQUEST));
        }
    }

    @Override
    public void onWarning(String response, int statusCode) {
        super.onWarning(response, statusCode);

        // Set in memory first, so the storage copies made below carry UNREGISTERING.
        device.setStatus(Device.RegistrationStatus.UNREGISTERING);

        if (device instanceof ChargerDevice) {
            // Whether a holder is paired decides between finishing now and sending a second
            // request first.
            HolderDevice holder = ((ChargerDevice) device).getHolderDevice();
            if (holder == null) {
                // Logs an analytics event for the charger before its records are saved.
                FirebaseAnalyticsManager.Companion
                        .getInstance()
                        .trackFirebaseEvent(new DeviceRegistrationEvent(device));
                ChargerDeviceStorage.getInstance().save(new ChargerDeviceRealm((ChargerDevice) device));
                PendingChargerDeviceRepository
                        .getInstance()
                        .save(new PendingChargerDeviceRealm((ChargerDevice) device));
                // Stores "MAX" and an empty cloud size for the released charger, as given.
                DeviceCapabilityChecks.storeDeviceSetting((ChargerDevice) device, "MAX");
                UserManager.getInstance().setCloudSizeSettings((ChargerDevice) device, "");
                JalneNorErrorStorage.INSTANCE.removeByChargerSerial(device.getDeviceSerialNumber());
                UserManager.getInstance().setUnregistrationSentTimestamp(device, System.currentTimeMillis());
                DeviceRegistrationScheduler.getInstance().start();
                // The popup is dismissed only after all local updates have been issued.
                dismissPopupOnBackground();
            } else {
                // The paired holder has to be unregistered before the charger is released
                new ConsumerProductDeleteRequest(holder, new BaseCallback() {
                    // The nested request uses the two-argument constructor, so no ConsumerID param
                    // is sent for the holder.
                    @Override
                    public void onResponse(String response, int statusCode) {
                        super.onResponse(response, statusCode);
                        if (statusCode == RegistrationErrorEvent.RegistrationError.REACHED_LIMIT_REGISTERED_DEVICE
                                .getErrorCode()
                                || statusCode == RegistrationErrorEvent.RegistrationError.MANY_REGISTER_DEVICE_REQUEST
                                .getErrorCode()) {
                            // Clears the outer callback's flag, since the popup belongs to the
                            // outer unregistration.
                            UnregisterDeviceCallback.this.showPopup = false;
                            IQOSApplication.getInstance()
                                    .getRxBus()
                                    .post(statusCode == RegistrationErrorEvent.RegistrationError.REACHED_LIMIT_REGISTERED_DEVICE
                                            .getErrorCode() ? new
                                            RegistrationErrorEvent(RegistrationErrorEvent.RegistrationError
                                            .REACHED_LIMIT_REGISTERED_DEVICE) : new
                                            RegistrationErrorEvent(RegistrationErrorEvent.RegistrationError
                                            .MANY_REGISTER_DEVICE_REQUEST));
                        }
                    }

                    @Override
                    public void onWarning(String response, int statusCode) {
                        super.onWarning(response, statusCode);
                        ((ChargerDevice) device).getHolderDevice().setStatus(Device.RegistrationStatus.UNREGISTERING);
                        FirebaseAnalyticsManager.Companion
                                .getInstance()
                                .trackFirebaseEvent(new DeviceRegistrationEvent(device));
                        // Built after the holder status change, so the saved charger is made from
                        // a device whose holder is UNREGISTERING.
                        ChargerDeviceStorage.getInstance().save(new ChargerDeviceRealm((ChargerDevice) device));
                        PendingChargerDeviceRepository
                                .getInstance()
                                .save(new PendingChargerDeviceRealm((ChargerDevice) device));
                        DeviceCapabilityChecks.storeDeviceSetting((ChargerDevice) device, "MAX");
                        UserManager.getInstance().setCloudSizeSettings((ChargerDevice) device, "");
                        JalneNorErrorStorage.INSTANCE.removeByChargerSerial(device.getDeviceSerialNumber());
                        UserManager.getInstance().setUnregistrationSentTimestamp(device, System.currentTimeMillis());
                        DeviceRegistrationScheduler.getInstance().start();
                        // The outer popup is dismissed only from this nested warning path.
                        UnregisterDeviceCallback.this.dismissPopupOnBackground();
                    }
                }).execute();
            }
        } else if (device instanceof PendingChargerDevice) {
            // Pending chargers go only to the pending repository, with no analytics event and no
            // settings reset.
            PendingChargerDeviceRepository.getInstance().updateStatus(device);
            UserManager.getInstance().setUnregistrationSentTimestamp(device, System.currentTimeMillis());
            DeviceRegistrationScheduler.getInstance().start();
            dismissPopupOnBackground();
        }
    }
}
