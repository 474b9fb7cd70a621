package com.brarera.iqos.main.fragments.login.by_code.enter_code;

import com.brarera.iqos.viewpresenter.FragmentView;

/**
 * The code entry widgets the presenter reads and fills.
 */
public interface EnterCodeView extends FragmentView {

    String getCode();

    void setupCodeInput(int codeLength);

    void showPhoneNumber(String phoneNumber);

    void clearErrors();

    void showError(String message);

    void showNotification(String message);

    /**
     * Shown while a new code is requested; hideLoading ends it.
     */
    void showNewCodeRequestNotification();

    void hideLoading();

    void hideKeyboard();
}
