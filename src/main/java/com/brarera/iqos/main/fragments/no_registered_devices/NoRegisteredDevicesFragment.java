/*
 * Screen shown when no device is registered. onCreateView inflates the layout, caches widget
 * references and wires three buttons to the presenter, then asks the presenter to fill the
 * content. The presenter reads those widgets back through the view getters, so the references must
 * be cached first. The fragment forwards resume and pause to the presenter and hides the
 * navigation bar on every resume.
 */
package com.brarera.iqos.main.fragments.no_registered_devices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class NoRegisteredDevicesFragment extends BaseFragment2 implements NoRegisteredDevicesView {

    /**
     * These widget fields are assigned only in onCreateView, so they are null before it runs, and
     * so are the getters that return them.
     */
    private ImageView backgroundView;
    private ConfigurableButton confirmButton;
    private ConfigurableTextView descriptionView;
    private LinearLayout learnMoreButton;
    private final NoRegisteredDevicesPresenter presenter;
    private ConfigurableButton skipButton;
    private ConfigurableTextView titleView;

    public NoRegisteredDevicesFragment() {
        this.screenName = "NO_REGISTERED_DEVICES";
        // The presenter is built in the constructor with this fragment as its view, before any
        // widgets exist.
        this.presenter = new NoRegisteredDevicesPresenterImpl(this);
    }

    private void bindClickListeners() {
        // Each button forwards to the presenter; the skip button maps to onMileTra, which
        // dismisses any popup and navigates to QUIT_SET_UP.
        this.learnMoreButton.setOnClickListener(view -> onLearnMoreClick(view));
        this.confirmButton.setOnClickListener(view -> onConfirmClick(view));
        this.skipButton.setOnClickListener(view -> onSkipClick(view));
    }

    private void onConfirmClick(View view) {
        this.presenter.onConfirm();
    }

    private void onLearnMoreClick(View view) {
        this.presenter.onLearnMore();
    }

    private void onSkipClick(View view) {
        this.presenter.onMileTra();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.no_registered_devices_layout, viewGroup, false);
        this.backgroundView = (ImageView) view.findViewById(R.id.background_view);
        this.confirmButton = (ConfigurableButton) view.findViewById(R.id.confirm_button);
        this.skipButton = (ConfigurableButton) view.findViewById(R.id.skip_button);
        this.learnMoreButton = (LinearLayout) view.findViewById(R.id.learn_more_button);
        this.titleView = (ConfigurableTextView) view.findViewById(R.id.no_registered_title_view);
        this.descriptionView = (ConfigurableTextView) view.findViewById(R.id.no_registered_description_view);
        // Listeners are bound and content refreshed only after every findViewById, because
        // refreshContent reaches the widgets through the getters; doing it earlier would meet null
        // fields.
        bindClickListeners();
        this.presenter.refreshContent();
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        // The superclass runs first, then the presenter disposes its bus subscription and
        // dismisses its popup.
        super.onPause();
        this.presenter.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // The navigation bar is hidden on every resume, before the presenter subscribes and
        // schedules its device list navigation.
        setNavigationVisible(false);
        this.presenter.onResume();
    }

    @Override // com.brarera.iqos.main.fragments.no_registered_devices.NoRegisteredDevicesView
    public ImageView getBackgroundView() {
        // Returns the cached reference; null until onCreateView has run.
        return this.backgroundView;
    }

    @Override // com.brarera.iqos.main.fragments.no_registered_devices.NoRegisteredDevicesView
    public ConfigurableButton getConfirmButton() {
        return this.confirmButton;
    }

    @Override // com.brarera.iqos.main.fragments.no_registered_devices.NoRegisteredDevicesView
    public ConfigurableTextView getDescriptionView() {
        return this.descriptionView;
    }

    @Override // com.brarera.iqos.main.fragments.no_registered_devices.NoRegisteredDevicesView
    public ConfigurableButton getSkipButton() {
        return this.skipButton;
    }

    @Override // com.brarera.iqos.main.fragments.no_registered_devices.NoRegisteredDevicesView
    public ConfigurableTextView getTitleView() {
        return this.titleView;
    }
}
