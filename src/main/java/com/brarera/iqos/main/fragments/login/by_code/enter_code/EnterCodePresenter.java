package com.brarera.iqos.main.fragments.login.by_code.enter_code;

import com.brarera.iqos.viewpresenter.BundleHandler;

/**
 * What EnterCodeFragment asks of its presenter. Back maps to onLoadFailed from BundleHandler.
 */
public interface EnterCodePresenter extends BundleHandler {

    /**
     * Reads the token and phone number that the phone screen passed on.
     */
    void readArguments();

    void onCodeSubmitted();

    void resendCode();
}
