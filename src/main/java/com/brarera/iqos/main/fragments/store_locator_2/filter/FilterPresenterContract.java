/*
 * Actions the filter screen forwards to its presenter, plus the bundle key under which
 * FilterArguments must be stored.
 */
package com.brarera.iqos.main.fragments.store_locator_2.filter;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface FilterPresenterContract extends BundleHandler {

    String FILTER_CALLBACK_KEY = "KEY_FILTER_CALLBACK";

    void onResume();

    void onPause();

    void initFromArguments();

    void onConfirm();

    void onCancel();

    void onClose();
}
