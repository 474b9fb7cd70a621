/*
 * Declares the keep, deactivate and load actions, lifecycle hooks, and the argument key for the
 * usage-list JSON.
 */
package com.brarera.iqos.main.fragments.deactivate_usage;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface DeactivateUsagePresenter extends BundleHandler {

    String USAGE_LIST_JSON_KEY = "DISABLE_USAGE_LIST_JSON";

    void keepUsage();

    void deactivateUsage();

    void loadUsageList();

    void onPause();

    void onResume();
}
