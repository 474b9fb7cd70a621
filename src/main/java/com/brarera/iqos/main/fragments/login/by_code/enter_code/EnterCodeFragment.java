/*
 * Hosts the enter-code step for EnterCodePresenterImpl, which reads the fragment's arguments once
 * the view exists. The presenter then drives the screen through the EnterCodeView calls: code
 * length, phone number, errors, notifications and loading. The progress field holds at most one
 * progress popup; showProgress replaces any popup already shown and hideLoading dismisses it.
 * Logging in shows the popup before the presenter is told, and the popup stays until hideLoading
 * is called.
 */
package com.brarera.iqos.main.fragments.login.by_code.enter_code;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.main.fragments.BaseFragment2;

import app.ui.binding.LoginEnterCodeBinding;

/**
 * Login by phone, second step: the code sent by SMS, or a new one.
 */
public class EnterCodeFragment extends BaseFragment2 implements EnterCodeView {

    private final EnterCodePresenter presenter;
    /**
     * Kept for the view's life so the EnterCodeView methods can reach the input, phone number and
     * error views after onCreateView.
     */
    private LoginEnterCodeBinding binding;
    private ProgressPopupDialogFragment progress;

    public EnterCodeFragment() {
        screenName = "LOGIN_ENTER_CODE";
        presenter = new EnterCodePresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LoginEnterCodeBinding.inflateAttached(inflater, container, false);
        binding.loginEnterCodeLogInButton.setOnClickListener(v -> onLogInClicked());
        // The reset-code container and its button both request a new code, so a tap on either one
        // resends.
        binding.loginEnterCodeResetCodeContainer.setOnClickListener(v -> presenter.resendCode());
        binding.loginEnterCodeResetCodeButton.setOnClickListener(v -> presenter.resendCode());
        // Back goes through the presenter's onLoadFailed rather than popping the fragment here.
        binding.loginEnterCodeBackButton.setOnClickListener(v -> presenter.onLoadFailed());
        setToolbarVisible(false);
        setNavigationVisible(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.readArguments();
    }

    private void onLogInClicked() {
        showProgress();
        presenter.onCodeSubmitted();
    }

    private void showProgress() {
        // The previous popup is dismissed first, so only one progress popup is ever on screen; for
        // example, two quick taps on log in leave one popup, not two.
        hideLoading();
        progress = new AnimatedPopupFragment();
        progress.showProgress(getActivity());
    }

    @Override
    public String getCode() {
        // Returns an empty string instead of null when the field has no text, so the presenter can
        // read the code without a null check.
        return binding.loginEnterCodeEditText.getText() == null ? "" : binding.loginEnterCodeEditText.getText().toString();
    }

    @Override
    public void setupCodeInput(int codeLength) {
        binding.loginEnterCodeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The field takes digits only, and with a code length of 6 a seventh digit is refused.
        binding.loginEnterCodeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        binding.loginEnterCodePhoneNumberTextView.setText(phoneNumber);
    }

    @Override
    public void clearErrors() {
        binding.loginEnterCodeInvalidCredentialsTextView.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        binding.loginEnterCodeInvalidCredentialsTextView.setText(message);
        binding.loginEnterCodeInvalidCredentialsTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotification(String message) {
        FragmentActivity activity = getActivity();
        if (activity != null && message != null) {
            new PopupManager.NotificationBuilder(activity)
                    .setType(PopupManager.NotificationType.SUCCESS)
                    .setMessage(message)
                    .setAutoDismiss(true).show();
        }
    }

    @Override
    public void showNewCodeRequestNotification() {
        // A new code request shows the progress popup, not a notification; the popup stays until
        // hideLoading is called.
        showProgress();
    }

    @Override
    public void hideLoading() {
        if (progress != null) {
            progress.dismissSafely();
            // Clearing the field makes a second hideLoading call do nothing.
            progress = null;
        }
    }

    @Override
    public void hideKeyboard() {
        Context context = getContext();
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.loginEnterCodeEditText.getWindowToken(), 0);
        }
    }
}
