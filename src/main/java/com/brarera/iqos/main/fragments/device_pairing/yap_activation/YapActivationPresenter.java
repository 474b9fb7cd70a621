/*
 * Operations the fragment forwards to its presenter: the proceed and skip clicks, startup, and
 * lifecycle callbacks, along with BundleHandler's members.
 */
package com.brarera.iqos.main.fragments.device_pairing.yap_activation;

import com.brarera.iqos.viewpresenter.BundleHandler;

/**
 * @class YapActivationPresenter
 *
 * @see BundleHandler
 */

interface YapActivationPresenter extends BundleHandler {

    void proceed();
    void start();
    void skip();
    void onDestroy();
    void onPause();
    void onResume();
}
