package com.brarera.iqos.main.fragments.advanced_diagnostics.post_cleaning.cleaning_result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.main.fragments.BaseFragment2;

import app.ui.binding.CleaningResultBinding;

/**
 * CLEANING_RESULT: asks whether cleaning solved the issue. Yes finishes the cleaning flow, no
 * goes on to the diagnostic run, and the repeat text opens the cleaning guide again.
 */
public class CleaningResultFragment extends BaseFragment2 implements CleaningResultView {

    private final CleaningResultPresenter presenter;

    public CleaningResultFragment() {
        this.screenName = "CLEANING_RESULT";
        this.presenter = new CleaningResultPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CleaningResultBinding binding = CleaningResultBinding.inflate(inflater, container, false);
        binding.yesButton.setOnClickListener(v -> presenter.onFinishCleaning());
        binding.noButton.setOnClickListener(v -> presenter.onAboutClicked());
        binding.repeatText.setOnClickListener(v -> presenter.onCleaningGuideClicked());
        binding.back.setOnClickListener(v -> withActivity(FragmentActivity::onBackPressed));
        return binding.getRoot();
    }
}
