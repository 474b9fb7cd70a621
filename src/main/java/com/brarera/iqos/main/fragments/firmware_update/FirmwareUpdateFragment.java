/*
 * Firmware update screen. It inflates its layout, keeps references to the progress, time, count,
 * image and error views, and exposes them through the FirmwareUpdateView getters for the presenter
 * to drive. The presenter is created in the constructor with this fragment as its view and
 * receives pause, resume and destroy as they happen. It is started from onViewCreated, after
 * onCreateView has bound every view, so the getters return bound views once it runs.
 */
package com.brarera.iqos.main.fragments.firmware_update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.DeviceAssetsView;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class FirmwareUpdateFragment extends BaseFragment2 implements FirmwareUpdateView {

    public static final String ADVANCED_DIAGNOSTICS_UPDATE_KEY = "IS_ADVANCED_DIAGNOSTICS_UPDATE_KEY";
    private final FirmwareUpdatePresenter presenter;
    private ProgressBar progressBar;
    private ConfigurableTextView remainTimeView;
    private ConfigurableTextView updatingCountView;
    private DeviceAssetsView deviceAssetsView;
    private View progressContainer;
    private ConfigurableTextView errorTextView;

    public FirmwareUpdateFragment() {
        screenName = "FIRMWARE_UPDATE";
        // Created once per fragment instance, not per view, so it outlives view recreation until
        // onDestroy forwards to it.
        presenter = new FirmwareUpdatePresenter2(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_firmware_update, container, false);

        progressBar = view.findViewById(R.id.firmware_update_progress);
        remainTimeView = view.findViewById(R.id.firmware_update_remain_time);
        updatingCountView = view.findViewById(R.id.firmware_update_updating_count);
        deviceAssetsView = view.findViewById(R.id.firmware_update_image);
        progressContainer = view.findViewById(R.id.firmware_update_progress_container);
        // Errors replace the description text.
        errorTextView = view.findViewById(R.id.description);

        setToolbarVisible(false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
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
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.start();
    }

    @Override
    public ConfigurableTextView getRemainTimeView() {
        return this.remainTimeView;
    }

    @Override
    public View getProgressContainer() {
        return progressContainer;
    }

    @Override
    public ProgressBar getProgressBar() {
        return this.progressBar;
    }

    @Override
    public DeviceAssetsView getDeviceAssetsView() {
        return deviceAssetsView;
    }

    @Override
    public ConfigurableTextView getUpdatingCountView() {
        return updatingCountView;
    }

    @Override
    public ConfigurableTextView getErrorTextView() {
        return errorTextView;
    }
}
