/*
 * Shows the can't-fit-sticks steps, with the step number and the button outcomes kept by a
 * CantFitSticksPresenter. The fragment turns the presenter's current step into text keys. It
 * redraws only when the presenter reports a change.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.cant_fit_sticks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.main.fragments.BaseFragment2;

import app.ui.binding.CantFitSticksBinding;

/**
 * CANT_FIT_STICKS: one of three steps at a time, each with its own texts
 * (ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_*_1..3).
 */
public class CantFitSticksFragment extends BaseFragment2 implements CantFitSticksView {

    private static final String KEY_PREFIX = "ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_";

    private final CantFitSticksPresenter presenter;
    private CantFitSticksBinding binding;

    public CantFitSticksFragment() {
        this.screenName = "CANT_FIT_STICKS";
        this.presenter = new CantFitSticksPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CantFitSticksBinding.inflate(inflater, container, false);
        binding.yesButton.setOnClickListener(v -> presenter.onYesClicked());
        binding.noButton.setOnClickListener(v -> {
            // The texts are redrawn from the presenter's current step only when onNoClicked
            // returns true; otherwise the screen is left as it is.
            if (presenter.onNoClicked()) {
                showStep(presenter.getStep());
            }
        });
        binding.backButton.setOnClickListener(v -> withActivity(FragmentActivity::onBackPressed));
        // Drawn from the presenter's step, so a recreated view shows the step the presenter kept.
        showStep(presenter.getStep());
        return binding.getRoot();
    }

    private void showStep(int step) {
        // Step 2, for example, reads the key ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_TITLE_2, and the
        // other three keys follow the same pattern.
        binding.cantFitTitle.setTextByKey(KEY_PREFIX + "TITLE_" + step);
        binding.cantFitDescription.setTextByKey(KEY_PREFIX + "DESCRIPTION_" + step);
        binding.yesButton.setTextByKey(KEY_PREFIX + "BUTTON_YES_" + step);
        binding.noButton.setTextByKey(KEY_PREFIX + "BUTTON_NO_" + step);
    }
}
