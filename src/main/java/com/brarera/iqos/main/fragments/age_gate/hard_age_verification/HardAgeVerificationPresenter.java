package com.brarera.iqos.main.fragments.age_gate.hard_age_verification;

import com.brarera.iqos.viewpresenter.BundleHandler;

/**
 * Driven by HardAgeVerificationFragment's clicks and lifecycle. Back maps to onLoadFailed from
 * BundleHandler.
 */
public interface HardAgeVerificationPresenter extends BundleHandler {

    void openWebsite();

    void onAlreadyVerifiedClicked();

    void onPause();

    void onResume();
}
