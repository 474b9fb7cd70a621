/*
 * Hosts the hard age verification screen: it inflates the layout, wires its three buttons to the
 * presenter and relays pause and resume, which the presenter uses to set and clear the action it
 * hands to runOnScreenReady. The presenter is built in the constructor, so it exists before any
 * view and lasts as long as this fragment instance.
 */
package com.brarera.iqos.main.fragments.age_gate.hard_age_verification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.BaseFragment2;

import app.ui.binding.HardAgeVerificationBinding;

/**
 * Binds the hard age verification layout and forwards clicks and lifecycle events to the
 * presenter.
 */
public class HardAgeVerificationFragment extends BaseFragment2 implements HardAgeVerificationView {

    private final HardAgeVerificationPresenter presenter;

    public HardAgeVerificationFragment() {
        screenName = "HARD_AGE_VERIFICATION";
        presenter = new HardAgeVerificationPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        HardAgeVerificationBinding binding = HardAgeVerificationBinding.inflate(inflater, container, false);
        binding.goToWebsiteButton.setOnClickListener(v -> presenter.openWebsite());
        binding.alreadyVerifiedButton.setOnClickListener(v -> presenter.onAlreadyVerifiedClicked());
        // The back button leads to onLoadFailed, which logs the user out and opens the default
        // screen instead of simply popping this one.
        binding.backButton.setOnClickListener(v -> presenter.onLoadFailed());
        // Set once while the view is built, not on each resume.
        setNavigationVisible(false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Super first, then the presenter clears its screen-ready action.
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }
}
