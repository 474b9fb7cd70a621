/*
 * Declares the lifecycle calls both preference-center fragments make on their presenter, plus the
 * arguments key that bindView reads for the settings flag.
 */
package com.brarera.iqos.main.fragments.preference_center;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface PreferenceCenterPresenterContract extends BundleHandler {
    String openFromSettingsKey = "KEY_PREFERENCE_IS_OPEN_FROM_SETTINGS";

    void onViewPaused(boolean asDialog);
    void onViewResumed(boolean asDialog);
    void bindView();

    void finishView();
}
