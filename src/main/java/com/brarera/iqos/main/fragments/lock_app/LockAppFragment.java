/*
 * Hosts the app-lock screen for LockAppPresenterImpl. It inflates the layout, hides the toolbar
 * and navigation, and gives the presenter the description view through getDescriptionText.
 * onViewCreated calls onViewReady once the view exists, so the presenter can write the lock end
 * time into the text. onResume and onPause are forwarded so the presenter can set and clear its
 * runOnScreenReady callback.
 */
package com.brarera.iqos.main.fragments.lock_app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.BaseFragment2;

import app.ui.binding.LockAppBinding;

/**
 * The app-lock screen: one text, no way forward until the lock ends.
 */
public class LockAppFragment extends BaseFragment2 implements LockAppView {

    private final LockAppPresenter presenter;
    /**
     * Set in onCreateView and read by the presenter in onViewReady, which runs after onCreateView.
     */
    private ConfigurableTextView descriptionText;

    public LockAppFragment() {
        screenName = "LOCK_APP";
        presenter = new LockAppPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LockAppBinding binding = LockAppBinding.inflate(inflater, container, false);
        descriptionText = binding.description;
        setToolbarVisible(false);
        setNavigationVisible(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewReady();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public ConfigurableTextView getDescriptionText() {
        return descriptionText;
    }
}
