/*
 * Shows the title and legal text that the presenter builds, makes the links in that text tappable,
 * and shows a progress popup while the presenter works. Agree goes to the presenter; decline goes
 * to the host activity's back handling. The binding is kept in a field because setTitle,
 * setLegalsText and getTextColor are called after the view is built. loadLegalsAndTrack starts in
 * onViewCreated, so the binding is already set when the presenter calls back.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.consent_check;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.main.fragments.BaseFragment2;

import app.ui.binding.FragmentDiagnosticConsentBinding;

/**
 * DIAGNOSTIC_CONSENT: shows the device error and security terms; agreeing accepts them and goes
 * on to the diagnostic, declining goes back.
 */
public class DiagnosticConsentFragment extends BaseFragment2 implements ConsentView {

    private final DiagnosticConsentPresenter presenter;
    private FragmentDiagnosticConsentBinding binding;
    private AnimatedPopupFragment progress;

    public DiagnosticConsentFragment() {
        this.screenName = "DIAGNOSTIC_CONSENT";
        this.presenter = new DiagnosticConsentPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDiagnosticConsentBinding.inflate(inflater, container, false);
        // LinkMovementMethod makes clickable spans in the legal text respond to taps; without it
        // the links would show but do nothing.
        binding.description.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreeButton.setOnClickListener(v -> presenter.onAcceptClicked());
        binding.declineButton.setOnClickListener(v -> withActivity(FragmentActivity::onBackPressed));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadLegalsAndTrack();
    }

    @Override
    public void showProgress() {
        // Any popup still open is dismissed first, so repeated calls never lose the reference to
        // an earlier popup while it stays on screen.
        hideProgress();
        progress = new AnimatedPopupFragment();
        progress.showProgress(getActivity());
    }

    @Override
    public void hideProgress() {
        if (progress != null) {
            progress.dismissSafely();
            // Clearing the field makes a second call do nothing.
            progress = null;
        }
    }

    @Override
    public int getTextColor() {
        // Reads from the binding, so this is only valid after onCreateView.
        return binding.description.getCurrentTextColor();
    }

    @Override
    public void setTitle(String title) {
        binding.title.setText(title);
    }

    @Override
    public void setLegalsText(SpannableStringBuilder text) {
        binding.description.setText(text);
    }
}
