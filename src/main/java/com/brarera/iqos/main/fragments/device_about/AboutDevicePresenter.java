/*
 * Operations the fragment triggers: loading, refreshing, failure handling, lifecycle forwarding.
 */
package com.brarera.iqos.main.fragments.device_about;

public interface AboutDevicePresenter {
    void refresh();

    void loadDevice();

    void onLoadFailed();

    void onPause();

    void onResume();
}
