/*
 * Contact screen presenter contract: content loading, lifecycle hooks, the errors-and-security
 * action, plus bundle handling.
 */
package com.brarera.iqos.main.fragments.contact;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface ContactPresenter extends BundleHandler {

    void loadContent();

    void onPause();

    void onResume();

    void onDeviceErrorsAndSecurityClicked();
}
