/*
 * Contract between the LED mode screen and its presenter: two selectable levels and their
 * analytics labels.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.led_mode;

public interface LedModePresenter {
    String MID_PERCENT = "50%";
    String MAX_PERCENT = "100%";
    void selectMid();
    void selectMax();
    void start2();
    void saveMode();
    void onLoadFailed();
    void onPause();
    void onResume();

    enum LedMode {
        MID, MAX
    }

}
