/*
 * Inflates the connection screen and sends its two buttons on: connect to the presenter, back to
 * the host activity. The presenter is built in the constructor with this fragment as its view, so
 * it exists before any view is created.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.connection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.main.fragments.BaseFragment2;

import app.ui.binding.DiagnosticDeviceConnectionBinding;

/**
 * DIAGNOSTIC_DEVICE_CONNECTION: tells the user how to connect the device before the diagnostic.
 */
public class DiagnosticDeviceConnectionFragment extends BaseFragment2 implements DiagnosticDeviceConnectionView {

    private final DiagnosticDeviceConnectionPresenter presenter;

    public DiagnosticDeviceConnectionFragment() {
        this.screenName = "DIAGNOSTIC_DEVICE_CONNECTION";
        this.presenter = new DiagnosticDeviceConnectionPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DiagnosticDeviceConnectionBinding binding = DiagnosticDeviceConnectionBinding.inflate(inflater, container, false);
        binding.connectionButton.setOnClickListener(v -> presenter.onConnectClicked());
        // The back press is handed to withActivity as FragmentActivity::onBackPressed, so this
        // screen has no back logic of its own.
        binding.backButton.setOnClickListener(v -> withActivity(FragmentActivity::onBackPressed));
        return binding.getRoot();
    }
}
