/*
 * Declares the actions the password login screen forwards to its presenter: start, pause and
 * resume, sign-in and back clicks, mobile ID switching and password visibility.
 */
package com.brarera.iqos.main.fragments.login.by_password;

public interface LoginByPasswordPresenter {
    String SIGN_IN_TOOLBAR_VISIBLE = "SING_IN_TOOLBAR_VISIBLE_KEY";
    String SCREEN_AFTER_SIGN_IN = "SCREEN_AFTER_SIGN_IN_KEY";

    void onSignInClick();

    void start();

    void onMobileIdToggled(boolean mobileIdEnabled);

    void onBackClick();

    void togglePasswordVisibility();

    void onPause();

    void onResume();
}
