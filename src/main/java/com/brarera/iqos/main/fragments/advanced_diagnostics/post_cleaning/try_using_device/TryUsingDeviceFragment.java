/*
 * Builds TryUsingDevicePresenter with itself as the view and wires the screen's three buttons. Yes
 * reports the device working and no reports it still failing, both to the presenter, while back
 * runs the activity's back press. The fragment keeps no binding field and no state; each answer is
 * handled entirely by the presenter.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.post_cleaning.try_using_device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.main.fragments.BaseFragment2;

import app.ui.binding.TryUsingDeviceBinding;

/**
 * TRY_USING_DEVICE: asks whether the device works now.
 */
public class TryUsingDeviceFragment extends BaseFragment2 implements TryUsingDeviceView {

    private final TryUsingDevicePresenter presenter;

    public TryUsingDeviceFragment() {
        this.screenName = "TRY_USING_DEVICE";
        this.presenter = new TryUsingDevicePresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TryUsingDeviceBinding binding = TryUsingDeviceBinding.inflate(inflater, container, false);
        binding.yesButton.setOnClickListener(v -> presenter.onDeviceWorks());
        binding.noButton.setOnClickListener(v -> presenter.onDeviceStillFails());
        binding.backButton.setOnClickListener(v -> withActivity(FragmentActivity::onBackPressed));
        return binding.getRoot();
    }
}
