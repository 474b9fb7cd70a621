package com.brarera.iqos.main.fragments.device_settings.personalise;

/**
 * The lifecycle a personalise screen forwards to its presenter: start2 once its views exist,
 * onResume and onPause with its own.
 */
public interface PersonaliseView {

    void start2();

    void onResume();

    void onPause();
}
