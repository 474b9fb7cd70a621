/*
 * Hosts the running-diagnostic screen and hands its work to RunningDiagnosticPresenter, which it
 * builds in the constructor with itself as the view. Once the view exists it starts the
 * diagnostic. The presenter then calls back into showRunning, and the cancel button goes straight
 * to the presenter.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.running_diagnostic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarera.iqos.main.fragments.BaseFragment2;

import app.ui.binding.RunningDiagnosticBinding;

/**
 * RUNNING_DIAGNOSTIC: shows progress while the diagnostic runs; cancel stops waiting and goes back.
 */
public class RunningDiagnosticFragment extends BaseFragment2 implements RunningDiagnosticView {

    private final RunningDiagnosticPresenter presenter;
    /**
     * Kept as a field because showRunning is called by the presenter after onCreateView has
     * returned and needs the progress bar.
     */
    private RunningDiagnosticBinding binding;

    public RunningDiagnosticFragment() {
        this.screenName = "RUNNING_DIAGNOSTIC";
        this.presenter = new RunningDiagnosticPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RunningDiagnosticBinding.inflate(inflater, container, false);
        binding.cancelButton.setOnClickListener(v -> presenter.cancel());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.startDiagnostic();
    }

    @Override
    public void showRunning() {
        binding.progressBar.setIndeterminate(true);
        binding.progressBar.setVisibility(View.VISIBLE);
    }
}
