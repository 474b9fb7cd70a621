/*
 * Callbacks the presenter uses to drive the paired-device fragment: description text, device image
 * with top margin, and support panel visibility.
 */
package com.brarera.iqos.main.fragments.device_pairing.device_paired;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.viewpresenter.FragmentView;

interface DevicePairedView  extends FragmentView {
    void setDescription(String description);

    void setDeviceImage(Device device, int topMargin);

    void showConnectionState(boolean isConnected, ChargerDevice device);
}
