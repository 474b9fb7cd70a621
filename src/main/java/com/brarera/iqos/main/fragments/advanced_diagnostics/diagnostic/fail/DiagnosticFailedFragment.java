/*
 * Inflates the failed screen and hands each of its buttons to the presenter; none of them is
 * handled here.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.fail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarera.iqos.main.fragments.BaseFragment2;

import app.ui.binding.DiagnosticFailedBinding;

/**
 * DIAGNOSTIC_FAILED: the run could not finish; the layout lists what to check before trying again.
 */
public class DiagnosticFailedFragment extends BaseFragment2 implements DiagnosticFailedView {

    private final DiagnosticFailedPresenter presenter;

    public DiagnosticFailedFragment() {
        this.screenName = "DIAGNOSTIC_FAILED";
        this.presenter = new DiagnosticFailedPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DiagnosticFailedBinding binding = DiagnosticFailedBinding.inflate(inflater, container, false);
        binding.tryAgainButton.setOnClickListener(v -> presenter.onTryAgain());
        binding.diagnosticFailedContactUsButton.setOnClickListener(v -> presenter.onContactUs());
        binding.diagnosticFailedCancelButton.setOnClickListener(v -> presenter.onCancel());
        // Back calls onCancel like the cancel button, so it leaves the flow for the device list
        // instead of returning to the previous screen.
        binding.diagnosticFailedBackButton.setOnClickListener(v -> presenter.onCancel());
        return binding.getRoot();
    }
}
