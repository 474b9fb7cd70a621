package com.brarera.iqos.main.fragments.login.by_code.enter_phone;

import android.view.View;

import com.brarera.iqos.viewpresenter.FragmentView;

/**
 * The phone entry widgets the presenter reads and fills.
 */
public interface EnterPhoneView extends FragmentView {

    /**
     * True while a remembered number is shown masked and locked.
     */
    boolean isNeedHide();

    String phoneNumberFromView();

    boolean isRememberPhone();

    void setSavedNumber(String countryCode, String maskedNumber);

    void setNumberLocked(boolean locked);

    void setPhoneCode(String countryCode);

    void clearWarnings();

    void resetInputState();

    void showPhoneError(String message);

    void showError(String message);

    void showProgress();

    void hideProgress();

    void setSignUpVisible(boolean visible);

    void showPrivacyLink();

    void showSignUpLink();

    View signUpText();
}
