/*
 * Presenter contract for the device list screen: click and page callbacks, container height
 * reports, lifecycle hooks, the current page that transformPage reads, and the drawing-order
 * callback for the pager's RecyclerView.
 */
package com.brarera.iqos.main.fragments.device_list;

import androidx.recyclerview.widget.RecyclerView;

public interface DeviceListPresenter2 {

    /**
     * Interface fields are implicitly public static final, so these keys are shared by name with
     * every implementer and caller.
     */
    String DEVICE_KEY = "device";
    String KEY_SHOULD_OPEN_SETTINGS = "KEY_SHOULD_OPEN_SETTINGS";
    String KEY_SHOULD_OPEN_ABOUT_DEVICE = "KEY_SHOULD_OPEN_ABOUT_DEVICE";
    String KEY_SHOULD_OPEN_REGISTRATION_WEB_VIEW = "KEY_SHOULD_OPEN_REGISTRATION_WEB_VIEW";
    String KEY_SHOULD_OPEN_DEVICE_LIST_CHOOSER = "KEY_SHOULD_OPEN_DEVICE_LIST_CHOOSER";
    String KEY_SHOULD_OPEN_PAIR_DEVICE = "KEY_SHOULD_OPEN_PAIR_DEVICE";
    // 30 minutes in milliseconds.
    long REMINDER_INTERVAL_MILLIS = 1800000L;
    String KEY_DEVICE_TYPE = "KEY_DEVICE_TYPE";

    int getCurrentPage();

    void onNoDevicesPairClicked();

    void onLearnMoreClicked();

    void onAddDeviceClicked();

    void onActivateDeviceClicked();

    void initialize();

    void onInfoClicked();

    void onTopItemsHeightChanged(int height);

    void onPageChanged(int position);

    void onBottomItemsHeightChanged(int height);

    void onDestroy();

    void onPause();

    void onResume();

    RecyclerView.ChildDrawingOrderCallback getChildDrawingOrderCallback();

    void onDeviceSettingsClicked();

    void onPairDeviceClicked();
}
