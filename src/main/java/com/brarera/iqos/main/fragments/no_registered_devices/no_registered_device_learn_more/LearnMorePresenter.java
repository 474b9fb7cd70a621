package com.brarera.iqos.main.fragments.no_registered_devices.no_registered_device_learn_more;

/**
 * Contract handling user interaction logic for the Learn More screen.
 */
public interface LearnMorePresenter {

    /**
     * Interface fields are implicitly public static final, so every implementation shares this
     * key.
     */
    String SHOULD_HIDE_BOTTOM_NAVIGATION_KEY = "SHOULD_HIDE_BOTTOM_NAVIGATION";

    /**
     * Handles the back button action.
     */
    void onLoadFailed();

    /**
     * Loads available learn more benefits.
     */
    void loadDevices();

    /**
     * Handles confirmation action (e.g. continue flow).
     */
    void onConfirmClicked();
}
