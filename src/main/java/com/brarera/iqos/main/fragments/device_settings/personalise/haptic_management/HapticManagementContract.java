package com.brarera.iqos.main.fragments.device_settings.personalise.haptic_management;

import com.brarera.iqos.main.fragments.device_settings.personalise.PersonaliseView;

/**
 * What the haptic management screen asks of its presenter besides the lifecycle: redraw the mode
 * icons, and send the chosen vibrations to the device (Save).
 */
public interface HapticManagementContract extends PersonaliseView {

    void refreshHapticProfile();

    void syncVibration();

    void onLoadFailed();
}
