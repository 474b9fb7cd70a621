/*
 * Inflates the about-diagnostic screen and wires start to the presenter and back to the host
 * activity. It reports the screen to tracking once the view exists. The presenter is created in
 * the constructor with this fragment as its view.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.main.fragments.BaseFragment2;

import app.ui.binding.AboutDiagnosticsBinding;

/**
 * ABOUT_DIAGNOSTIC: explains the diagnostic run; start checks the connection and goes on to the
 * consent, the run itself or the connection screen.
 */
public class AboutDiagnosticFragment extends BaseFragment2 implements AboutDiagnosticView {

    private final DiagnosticAboutPresenter presenter;

    public AboutDiagnosticFragment() {
        this.screenName = "ABOUT_DIAGNOSTIC";
        this.presenter = new DiagnosticAboutPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AboutDiagnosticsBinding binding = AboutDiagnosticsBinding.inflate(inflater, container, false);
        binding.startButton.setOnClickListener(v -> presenter.onContinueClicked());
        binding.backButton.setOnClickListener(v -> withActivity(FragmentActivity::onBackPressed));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tracking runs in onViewCreated, so it repeats each time the view is created again, not
        // once per fragment.
        presenter.trackAboutScreen();
    }
}
