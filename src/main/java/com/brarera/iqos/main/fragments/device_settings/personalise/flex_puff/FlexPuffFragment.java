/*
 * Shows the flex puff switch with its icon and value label, and forwards clicks and the lifecycle
 * to a FlexPuffPresenter created with the fragment. The presenter decides what is shown by calling
 * showOn and showOff, so a switch click redraws through the presenter rather than directly. Back
 * and Save both hand control to the presenter, which decides whether anything is sent.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.flex_puff;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.main.fragments.device_settings.personalise.PersonaliseProgressFragment;
import com.brarera.store.PMIAPPM06543.R;

import app.ui.binding.FragmentFlexPuffBinding;

/**
 * Flex puff switch screen. Nothing reaches the device until Save is pressed.
 */
public class FlexPuffFragment extends PersonaliseProgressFragment implements FlexPuffView {

    {
        screenName = "FLEX_PUFF";
    }

    /**
     * Created with the fragment itself as its view, so it exists before onCreateView wires the
     * buttons to it.
     */
    private final FlexPuffPresenter presenter = new FlexPuffPresenter(this);
    private FragmentFlexPuffBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = FragmentFlexPuffBinding.inflate(inflater, container, false);
        binding.titleText.setTextByKey("DEVICE_SETTINGS_FLEXPUFF_TITLE");
        binding.descriptionText.setTextByKey("DEVICE_SETTINGS_FLEXPUFF_DESCRIPTION");
        // The switch toggles itself on click; only the icon and value follow it.
        binding.valueSwitch.setOnClickListener(v -> presenter.renderState(binding.valueSwitch.isChecked()));
        binding.backButton.setOnClickListener(v -> presenter.onLoadFailed());
        // Save passes the switch's current state; the presenter compares it with the state the
        // screen opened with.
        binding.saveButton.setOnClickListener(v -> presenter.onSaveClicked(binding.valueSwitch.isChecked()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the listeners are set, so the presenter's first renderState fills the views
        // inflated in onCreateView.
        presenter.start2();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    /**
     * Sets the switch as well as the icon and label, so a state the presenter restores also moves
     * the switch back.
     */
    private void showState(boolean isOn) {
        binding.valueSwitch.setChecked(isOn);
        binding.topIcon.setImageResource(isOn ? R.drawable.icon_flex_puff_on : R.drawable.icon_flex_puff_off);
        binding.valueLabel.setTextByKey(isOn ? "DEVICE_SETTINGS_FLEXPUFF_MODE_BUTTON_ACTION_TEXT_ON" : "DEVICE_SETTINGS_FLEXPUFF_MODE_BUTTON_ACTION_TEXT_OFF");
    }

    @Override
    public void showOn() {
        // Posted to the UI thread through the activity, so a call from another thread still
        // touches the views on the UI thread.
        withActivity(activity -> activity.runOnUiThread(() -> showState(true)));
    }

    @Override
    public void showOff() {
        withActivity(activity -> activity.runOnUiThread(() -> showState(false)));
    }
}
