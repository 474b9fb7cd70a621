/*
 * Presenter contract for the consent screen: setup, the agree and decline actions, and pause and
 * resume hooks.
 */
package com.brarera.iqos.main.fragments.device_errors_and_security;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface DeviceErrorsAndSecurityPresenter extends BundleHandler {

    void initialize();

    void onContinueWithoutAgreement();

    void onAgree();

    void onPause();

    void onResume();
}
