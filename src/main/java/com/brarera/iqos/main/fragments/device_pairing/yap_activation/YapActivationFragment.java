/*
 * Shows a screen after device pairing by inflating a layout once, caching its child widgets in
 * fields, and forwarding every user click and lifecycle event to a presenter. The presenter
 * reaches the widgets through the YapActivationView getters, so this class holds no screen logic
 * itself. The order matters: onCreateView fills the fields, then onViewCreated binds the click
 * listeners and only then calls presenter.start().
 */
package com.brarera.iqos.main.fragments.device_pairing.yap_activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.DeviceAssetsView;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

/**
 * @class YapActivationFragment
 *
 * <p>
 *     Fragment for yap activation screen after pairing process
 * </p>
 */

public class YapActivationFragment extends BaseFragment2 implements YapActivationView {
    /**
     * Created in the instance initializer and given this class, while every widget field is still
     * null; the getters return null until onCreateView has run.
     */
    private final YapActivationPresenter        presenter;

    private ConfigurableTextView                titleText;
    private ConfigurableTextView                descriptionText;
    private ConfigurableTextView                statusText;
    private DeviceAssetsView                    deviceAssetsView;
    private ProgressBar                         progressBar;
    private View                                skipButton;
    private ConfigurableButton                  actionButton;
    /**
     * Cached hierarchy; when it is non-null, later onCreateView calls return it unchanged instead
     * of inflating again.
     */
    private View                                rootView;

    {
        // Inherited field, set in the initializer so it holds its value before any lifecycle
        // callback runs.
        screenName = "YAP_AFTER_PAIRING";
        presenter = new com.brarera.iqos.main.fragments.device_pairing.yap_activation.YapActivationPresenter2(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Only the first call inflates and looks up widgets, so the fields keep the same instances
        // if the view is requested again.
        if (rootView == null) {
            // attachToRoot is false because the returned view is attached by the fragment system,
            // not by this call.
            rootView = inflater.inflate(R.layout.fragment_yap_activation, container, false);

            skipButton = rootView.findViewById(R.id.yap_activation_skip_button);

            titleText = (ConfigurableTextView) rootView.findViewById(R.id.yap_activation_title_text);
            descriptionText = (ConfigurableTextView) rootView.findViewById(R.id.yap_activation_description_text);
            progressBar = (ProgressBar) rootView.findViewById(R.id.yap_activation_device_progress_bar);
            deviceAssetsView = (DeviceAssetsView) rootView.findViewById(R.id.yap_activation_device_image);
            actionButton = (ConfigurableButton) rootView.findViewById(R.id.yap_activation_button);
            statusText = (ConfigurableTextView)rootView.findViewById(R.id.yap_activation_device_status_text);
        }
        return rootView;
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
        setToolbarVisible(false);
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
        // Called after the listeners are bound, so clicks are wired before the presenter starts.
        presenter.start();
    }

    private void bindClickListeners() {
        skipButton.setOnClickListener(this::onSkipClicked);
        actionButton.setOnClickListener(this::onActionClicked);
    }

    private void onSkipClicked(final View view) {
        presenter.skip();
    }

    private void onActionClicked(final View view) {
        presenter.proceed();
    }

    /**
     * Each getter returns the cached widget, or null if called before onCreateView.
     */
    @Override
    public ConfigurableTextView getStatusText() {
        return statusText;
    }

    @Override
    public ConfigurableTextView getDescription() {
        return descriptionText;
    }

    @Override
    public ConfigurableTextView getTitle() {
        return titleText;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public DeviceAssetsView getDeviceAssetsView() {
        return deviceAssetsView;
    }

    @Override
    public View getSkipButton() {
        return skipButton;
    }

    @Override
    public ConfigurableButton getActionButton() {
        return actionButton;
    }

}
