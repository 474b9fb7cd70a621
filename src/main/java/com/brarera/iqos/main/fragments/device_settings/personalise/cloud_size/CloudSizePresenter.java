/*
 * Presenter calls for the cloud-size screen; NORMAL_VALUE is the label the implementation matches
 * when it tracks a choice.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.cloud_size;

public interface CloudSizePresenter {

    String NORMAL_VALUE = "normal";
    String REDUCED_VALUE = "reduced";

    void start2();

    void onPause();

    void onResume();

    void onLoadFailed();

    void saveSizeChoice(boolean isNormal);
}
