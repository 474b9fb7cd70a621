/*
 * Runs firmware checks in the background on the IntentService worker thread, once per received
 * intent, and only while the user manager reports a logged-in user. It reads the stored charger
 * devices and skips any for which isAssignedToUser returns true. For each remaining device it
 * builds a FirmwareCheckFlow, attaches the holder when one with a serial number exists, and starts
 * the flow before moving to the next device.
 */
package com.brarera.iqos.helpers.firmware;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.main.fragments.firmware.firmware_check.FirmwareCheckFlow;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;

import java.util.List;

public class FirmwareCheckService extends IntentService {
    private static final String TAG = FirmwareCheckService.class.getSimpleName();

    /**
     * The tag passed to super becomes the name of the IntentService worker thread.
     */
    public FirmwareCheckService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (UserManager.getInstance().isLoggedIn()) {
            final List<ChargerDevice> deviceList = AppPreferences.getInstance().getChargerDevices();
            for (ChargerDevice device : deviceList) {
                if (DeviceCapabilityChecks.isAssignedToUser(device)) {
                    continue;
                }

                FirmwareCheckFlow.FirmwareCheckBuilder builder = FirmwareCheckFlow.builder()
                        .withDevice(device);
                HolderDevice holder = device.getHolderDevice();
                // A holder without a serial number is not added, so the flow starts with the
                // charger alone.
                if (holder != null && holder.getDeviceSerialNumber() != null) {
                    builder.withHolder(holder);
                }

                builder.build().start();
            }
        }
    }
}
