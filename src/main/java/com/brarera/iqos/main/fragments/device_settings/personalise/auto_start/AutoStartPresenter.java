/*
 * Calls the auto-start screen makes on its presenter, plus the argument key that holds the initial
 * switch state.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.auto_start;

public interface AutoStartPresenter {

    String INITIAL_KEY = "AUTO_START_INITIAL_KEY";

    void start2();

    void onPause();

    void onResume();

    void onLoadFailed();

    void onSwitchChanged(boolean newState);

    void renderState(boolean isOn);
}
