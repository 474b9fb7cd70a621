/*
 * Operations the device-chooser screen forwards to its presenter; PAIRING_TYPE_KEY is the bundle
 * key carrying the selected device name.
 */
package com.brarera.iqos.main.fragments.device_list_chooser;

import android.view.View;

public interface DeviceChooserActions {
    String PAIRING_TYPE_KEY = "KEY_DEVICE_PAIRING_TYPE";

    void onDeviceSelected(View v, String pairingType);

    void onPause();

    void onResume();

    void showMileTra();
}
