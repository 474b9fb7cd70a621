/*
 * Implements the view side of the phone login screen. It inflates the binding and forwards the
 * buttons to an EnterPhoneContract presenter that it creates for itself. That presenter reads and
 * fills the widgets through the EnterPhoneView methods. A remembered number stays locked in the
 * numberLocked flag until the user first touches the field, which clears the number for typing. At
 * most one progress popup is kept in the progress field, where showProgress replaces it and
 * hideProgress dismisses it.
 */
package com.brarera.iqos.main.fragments.login.by_code.enter_phone;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.main.fragments.BaseFragment2;

import app.ui.binding.FragmentLoginEnterPhoneBinding;

/**
 * Login by phone: the number (or a remembered one, shown masked), "remember", continue to the
 * SMS code, or the e-mail login.
 */
public class EnterPhoneFragment extends BaseFragment2 implements EnterPhoneView {

    /**
     * Created in the constructor with this fragment as its view, so it exists before any lifecycle
     * callback.
     */
    private final EnterPhoneContract presenter;
    /**
     * Set in onCreateView, and every view method below reads it, so those methods only work once
     * the view has been created.
     */
    private FragmentLoginEnterPhoneBinding binding;
    /**
     * The popup now shown, or null when none is shown; showProgress and hideProgress keep at most
     * one.
     */
    private ProgressPopupDialogFragment progress;
    /**
     * True while a remembered number is shown masked. setNumberLocked sets it, the field's first
     * touch clears it, and isNeedHide reports it.
     */
    private boolean numberLocked;

    public EnterPhoneFragment() {
        screenName = "LOGIN_ENTER_PHONE";
        presenter = new EnterPhonePresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLoginEnterPhoneBinding.inflate(inflater, container, false);
        binding.continueButton.setOnClickListener(v -> presenter.onContinueClicked());
        binding.loginWithEmailButton.setOnClickListener(v -> presenter.openPasswordLogin());
        binding.registerText.setOnClickListener(v -> presenter.onSignUpClicked());
        binding.privacyLinkText.setOnClickListener(v -> presenter.onPrivacyClicked(v.getContext()));
        binding.backButton.setOnClickListener(v -> presenter.openSignUp());
        // The whole remember row toggles the box, so a tap beside the checkbox counts too; the
        // state stays in the view until isRememberPhone reads it.
        binding.rememberButtonContainer.setOnClickListener(v -> binding.rememberCheckBox.toggle());
        setToolbarVisible(false);
        setNavigationVisible(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set binding, so the presenter can already fill the widgets
        // through the view methods.
        presenter.initView();
    }

    @Override
    public boolean isNeedHide() {
        return numberLocked;
    }

    @Override
    public String phoneNumberFromView() {
        return binding.phoneNumberEditText.getNumber();
    }

    @Override
    public boolean isRememberPhone() {
        return binding.rememberCheckBox.isChecked();
    }

    @Override
    public void setSavedNumber(String countryCode, String maskedNumber) {
        binding.phoneNumberEditText.setCountryCode(countryCode);
        binding.phoneNumberEditText.setNumber(maskedNumber);
        // A saved number means the user chose to remember it, so the box starts checked.
        binding.rememberCheckBox.setChecked(true);
    }

    /**
     * A locked (remembered) number is replaced by typing: the first touch clears it.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setNumberLocked(boolean locked) {
        numberLocked = locked;
        // The listener is replaced on each call and reads the field rather than the argument, so
        // unlocking by touch also changes what isNeedHide reports.
        binding.phoneNumberEditText.setNumberOnTouchListener((v, event) -> {
            if (numberLocked && event.getAction() == MotionEvent.ACTION_DOWN) {
                // Only the first ACTION_DOWN while locked clears the number; later touches find
                // numberLocked false and change nothing.
                numberLocked = false;
                binding.phoneNumberEditText.setNumber("");
            }
            // Returning false leaves the touch unconsumed, so the event goes on to the field's own
            // handling.
            return false;
        });
    }

    @Override
    public void setPhoneCode(String countryCode) {
        binding.phoneNumberEditText.setCountryCode(countryCode);
    }

    @Override
    public void clearWarnings() {
        binding.warningContainer.setVisibility(View.GONE);
    }

    @Override
    public void resetInputState() {
        binding.invalidPhoneNumberText.setVisibility(View.GONE);
    }

    @Override
    public void showPhoneError(String message) {
        binding.invalidPhoneNumberText.setText(message);
        binding.invalidPhoneNumberText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        binding.warningText.setText(message);
        binding.warningContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        // Dismisses any popup first, so a second call replaces the old popup instead of leaving it
        // on screen.
        hideProgress();
        progress = new AnimatedPopupFragment();
        progress.showProgress(getActivity());
    }

    @Override
    public void hideProgress() {
        // Does nothing when no popup is shown, so calling it twice is harmless.
        if (progress != null) {
            progress.dismissSafely();
            progress = null;
        }
    }

    @Override
    public void setSignUpVisible(boolean visible) {
        // Unlike showSignUpLink, this can also hide the link.
        binding.registerText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPrivacyLink() {
        binding.privacyLinkText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSignUpLink() {
        binding.registerText.setVisibility(View.VISIBLE);
    }

    @Override
    public View signUpText() {
        return binding.registerText;
    }
}
