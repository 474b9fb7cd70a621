package com.brarera.iqos.main.fragments.login.by_code.enter_phone;

import android.content.Context;

import com.brarera.iqos.viewpresenter.BundleHandler;

/**
 * What EnterPhoneFragment asks of its presenter. Back maps to openSignUp, which opens the
 * pre-sign-up screen, as the password login's back does when it is the start screen.
 */
public interface EnterPhoneContract extends BundleHandler {

    void initView();

    /**
     * The remembered number, or "" when none is stored.
     */
    String storedNumber();

    void onContinueClicked();

    void onSignUpClicked();

    void openPasswordLogin();

    void openSignUp();

    void onPrivacyClicked(Context context);
}
