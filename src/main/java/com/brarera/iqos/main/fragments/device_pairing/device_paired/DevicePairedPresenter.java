/*
 * Contract for the paired-device presenter: lifecycle hooks, state loading, two navigation
 * actions, and the argument keys for USB connection and failed IoT registration.
 */
package com.brarera.iqos.main.fragments.device_pairing.device_paired;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface DevicePairedPresenter extends BundleHandler {
    String usbConnectedKey = "KEY_IS_USB_CONNECTED";
    String iotRegistrationFailedKey = "KEY_IS_IOT_REGISTRATION_FAILED";

    void onDestroy();

    void onPause();

    void onResume();

    void loadDeviceState();

    void openSetupFlow();

    void openDeviceList();
}
