package com.brarera.iqos.main.fragments.device_settings.personalise.smart_gestures;

/**
 * What the smart gestures screen asks of its presenter: start once its views exist, follow the two
 * switches (double tap, lift up), save to the device, leave, and the lifecycle.
 */
public interface SmartGesturesPresenter {

    void start();

    void onDoubleTapToggled(boolean enabled);

    void onLiftUpToggled(boolean enabled);

    void onSave();

    void onLoadFailed();

    void onResume();

    void onPause();
}
