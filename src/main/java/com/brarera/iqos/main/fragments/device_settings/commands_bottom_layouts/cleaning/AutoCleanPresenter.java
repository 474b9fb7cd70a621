/*
 * Declares what the fragment asks of its presenter: starting cleaning, loading the device,
 * lifecycle forwarding, the layout choice and the fallback image.
 */
package com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.cleaning;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface AutoCleanPresenter extends BundleHandler {

    void startCleaning();

    void loadDevice();

    @Override
    void onLoadFailed();

    int getDefaultImageRes();

    void onPause();

    void onResume();

    boolean isRestricted();
}
