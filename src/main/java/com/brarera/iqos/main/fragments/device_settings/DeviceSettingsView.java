/*
 * Callbacks a device settings screen answers; DEVICE_SETTINGS_KEY holds the same bundle key that
 * BottomSheetCommandsFragment.getBottomLayout reads.
 */
package com.brarera.iqos.main.fragments.device_settings;

import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceItemType;
import com.brarera.iqos.reader.storage.wrapper.Device;

public interface DeviceSettingsView {

    String DEVICE_SETTINGS_KEY = "KEY_DEVICE_SETTINGS";

    void setDevice(Device device);

    void navigateBack();

    void onLoadFailed();

    void refresh();

    void setSettingsItems(DeviceItemType itemType);

    void openShop();

    void onResume();

    void onPause();
}
