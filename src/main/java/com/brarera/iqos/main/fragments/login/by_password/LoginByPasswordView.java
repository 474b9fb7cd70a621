/*
 * Lists what the presenter needs from the password login screen: getters for the two inputs,
 * buttons, links, warning and mobile ID switch container. It also has calls that show or hide
 * field errors and mask or unmask the password.
 */
package com.brarera.iqos.main.fragments.login.by_password;

import android.view.View;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.TextInputEditTextView;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface LoginByPasswordView extends FragmentView {
    View getInvalidCredentialsWarning();

    void showPassword();

    TextInputEditTextView getLoginInput();

    void hideLoginError();

    void showLoginError(String error);

    TextInputEditTextView getPasswordInput();

    void hidePasswordError();

    ConfigurableTextView getPrivacyLink();

    void hidePassword();

    View getMobileIdSwitchLayout();

    void showPasswordError(String error);

    View getBackButton();

    View getSignUpButton();

    ConfigurableTextView getForgotPasswordButton();
}
