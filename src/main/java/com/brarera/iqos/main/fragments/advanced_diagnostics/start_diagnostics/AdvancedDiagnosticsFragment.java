/*
 * Builds StartDiagnosticsPresenter with itself as the view, wires the start, cancel and back
 * buttons, and asks the presenter for the description text once the view exists. The presenter
 * answers through showDescription. Start goes to onStartDamageCheck, while cancel and back both
 * run the activity's back press.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.start_diagnostics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.main.fragments.BaseFragment2;

import org.jetbrains.annotations.NotNull;

import app.ui.binding.StartDiagnosticsBinding;

/**
 * ADVANCED_DIAGNOSTICS: the start of the advanced diagnostics flow for the device in the
 * arguments. Start opens the damage check; back and cancel leave the flow.
 */
public class AdvancedDiagnosticsFragment extends BaseFragment2 implements StartDiagnosticsView {

    private final StartDiagnosticsPresenter presenter;
    /**
     * Kept as a field because showDescription writes into it after onCreateView has returned.
     */
    private StartDiagnosticsBinding binding;

    public AdvancedDiagnosticsFragment() {
        this.screenName = "ADVANCED_DIAGNOSTICS";
        this.presenter = new StartDiagnosticsPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StartDiagnosticsBinding.inflate(inflater, container, false);
        binding.startButton.setOnClickListener(v -> presenter.onStartDamageCheck());
        binding.cancelButton.setOnClickListener(v -> withActivity(FragmentActivity::onBackPressed));
        binding.backButton.setOnClickListener(v -> withActivity(FragmentActivity::onBackPressed));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadDescription();
    }

    @Override
    public void showDescription(@NotNull String description) {
        // The text is set as given with setText, not looked up by key as the other texts on these
        // screens are.
        binding.advancedDiagnosticsDescription.setText(description);
    }
}
