/*
 * Shows a screen for choosing between two LED intensity levels and passes every user action to a
 * LedModePresenterImpl created along with the fragment. The presenter calls back through
 * LedModeView to label the two buttons and to highlight the chosen level. Views are bound and
 * listeners attached in onCreateView, and the presenter is started in onViewCreated, so its first
 * callbacks find the views already bound.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.led_mode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceSettingsHelperKt;
import com.brarera.iqos.main.fragments.device_settings.personalise.PersonaliseProgressFragment;
import com.brarera.store.PMIAPPM06543.R;

public class LedModeFragment extends PersonaliseProgressFragment implements LedModeView {
    /**
     * Built when the fragment is constructed, with this fragment as its view; the lifecycle calls
     * below are forwarded to it.
     */
    private final LedModePresenter presenter = new LedModePresenterImpl(this);
    private ImageView midIcon, maxIcon, topIcon;
    private ConfigurableTextView midButtonText, maxButtonText;
    private View midButton, maxButton, saveButton, backButton;

    public LedModeFragment() {
        screenName = "LED_MODE";
    }

    private void bindViews(View fragmentLayout) {
        midButton = fragmentLayout.findViewById(R.id.led_mid_button);
        maxButton = fragmentLayout.findViewById(R.id.led_max_button);
        midButtonText = fragmentLayout.findViewById(R.id.led_mid_button_text);
        maxButtonText = fragmentLayout.findViewById(R.id.led_max_button_text);
        midIcon = fragmentLayout.findViewById(R.id.led_mid_icon);
        maxIcon = fragmentLayout.findViewById(R.id.led_max_icon);
        saveButton = fragmentLayout.findViewById(R.id.led_save_button);
        backButton = fragmentLayout.findViewById(R.id.led_back_button);
        topIcon = fragmentLayout.findViewById(R.id.led_icon_top);
    }

    /**
     * The top icon always matches the selected button: top and max both get getSunIcon(true,
     * true), while mid gets getSunIcon(false, false).
     */
    private void showMaxMode() {
        midButton.setSelected(false);
        maxButton.setSelected(true);
        int both = DeviceSettingsHelperKt.getSunIcon(true, true);
        BaseFragment2.setIcon(topIcon, both);
        BaseFragment2.setIcon(midIcon, DeviceSettingsHelperKt.getSunIcon(false, false));
        BaseFragment2.setIcon(maxIcon, both);
    }

    /**
     * Mirror of showMaxMode: top and mid share getSunIcon(false, true), max gets getSunIcon(true,
     * false), and the two buttons swap their selected state.
     */
    private void showMidMode() {
        midButton.setSelected(true);
        maxButton.setSelected(false);
        int left = DeviceSettingsHelperKt.getSunIcon(false, true);
        BaseFragment2.setIcon(topIcon, left);
        BaseFragment2.setIcon(midIcon, left);
        BaseFragment2.setIcon(maxIcon, DeviceSettingsHelperKt.getSunIcon(true, false));
    }

    private void setClickListeners() {
        midButton.setOnClickListener(this::onMidClicked);
        maxButton.setOnClickListener(this::onMaxClicked);
        saveButton.setOnClickListener(this::onSaveClicked);
        backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void showMode(LedModePresenter.LedMode mode) {
        // Compared with ==, so a null mode matches neither branch and leaves the screen unchanged.
        if (mode == LedModePresenter.LedMode.MID) {
            showMidMode();
        } else if (mode == LedModePresenter.LedMode.MAX) {
            showMaxMode();
        }
    }

    @Override
    public void setButtonTexts(String mid, String max) {
        midButtonText.setText(mid);
        maxButtonText.setText(max);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View fragmentLayout = inflater.inflate(R.layout.led_mode_layout, container, false);
        bindViews(fragmentLayout);
        // Must follow bindViews, since the listeners are attached to the fields that bindViews
        // fills.
        setClickListeners();
        return fragmentLayout;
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after onCreateView has bound the views, because start2 immediately sets the
        // button texts and shows the initial mode.
        presenter.start2();
    }

    /**
     * Picking a button only changes the presenter's pending mode; nothing is sent to the device
     * until save.
     */
    private void onMidClicked(View view) {
        presenter.selectMid();
    }

    private void onMaxClicked(View view) {
        presenter.selectMax();
    }

    private void onSaveClicked(View view) {
        presenter.saveMode();
    }

    private void onBackClicked(View view) {
        // Back saves nothing and calls the presenter's onLoadFailed, the same call the presenter
        // makes after a finished write or a disconnect.
        presenter.onLoadFailed();
    }

}
