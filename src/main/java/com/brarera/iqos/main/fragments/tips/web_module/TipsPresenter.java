/*
 * Defines the presenter contract for the web-based tips screen. It covers the bundle keys the
 * screen reads, building the web settings and link for the page, lifecycle hooks, and the step
 * that leaves a guide for a device check.
 */
package com.brarera.iqos.main.fragments.tips.web_module;

import com.brarera.iqos.viewpresenter.BundleHandler;

import bridge.WebSettings;
import app.callbacks.Callback2;

public interface TipsPresenter extends BundleHandler, Callback2 {

    String TIPS_SETTINGS_KEY = "KEY_TIPS_SETTINGS";
    String TIPS_POSITION_KEY = "KEY_TIPS_POSITION";
    String QUICK_START_GUIDE_KEY = "IS_QUICK_START_GUIDE";
    String CLEANING_GUIDE_KEY = "IS_CLEANING_GUIDE";
    String SKIP_FIRST_STEP_KEY = "IS_SKIP_FIRST_STEP";
    String OPEN_DEVICE_LIST_ON_EXIT_KEY = "OPEN_DEVICE_LIST_ON_EXIT";

    WebSettings createWebSettings();

    void initialize();

    String getWebLink();

    void onDestroy();

    void onPause();

    void onResume();

    void openTryUsingDevice();

}
