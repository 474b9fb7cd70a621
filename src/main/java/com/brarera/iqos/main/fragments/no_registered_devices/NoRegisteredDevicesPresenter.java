/*
 * Actions the screen's fragment forwards to its presenter: the three button clicks, resume and
 * pause, and a content refresh.
 */
package com.brarera.iqos.main.fragments.no_registered_devices;

public interface NoRegisteredDevicesPresenter {
    void onConfirm();

    void onLearnMore();

    void onPause();

    void onMileTra();

    void onResume();

    void refreshContent();
}
