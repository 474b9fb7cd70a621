/*
 * Full-screen overlay that asks the user to turn on location before device pairing. It forwards
 * every user action and lifecycle event to a LocationServicesPresenterImpl that it creates in its
 * constructor. The presenter reaches the views only through the LocationServicesView getters. Its
 * onResume fills those views with text, so it depends on onViewCreated having bound them first.
 * Activity results are passed straight through so that the presenter sees the outcome of the
 * location settings request.
 */
package com.brarera.iqos.main.fragments.location_services;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.OverlayFragment;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public class LocationServicesFragment
        extends OverlayFragment
        implements LocationServicesView {
    /**
     * Built once per fragment instance, with this fragment as its view target, and kept for the
     * fragment's whole life.
     */
    private final LocationServicesPresenter presenter;
    private ConfigurableButton confirmButton, skipButton;
    private ConfigurableTextView titleView, descriptionView, item1View, item2View, item3View;
    private View itemIconView;
    private ConfigurableAppCompatImageView backArrowView;

    public LocationServicesFragment() {
        setLayoutId(R.layout.location_services_layout);
        screenName = "LOCATION_SERVICES";
        presenter = new LocationServicesPresenterImpl(this);
    }

    /**
     * The presenter reads each field assigned here back through the view getters; an id missing
     * from the layout leaves that field null.
     */
    private void bindViews(View view) {
        confirmButton = view.findViewById(R.id.location_service_confirm_button);
        skipButton = view.findViewById(R.id.location_service_skip_button);
        titleView = view.findViewById(R.id.location_service_title);
        item1View = view.findViewById(R.id.location_service_item_text1);
        item2View = view.findViewById(R.id.location_service_item_text2);
        item3View = view.findViewById(R.id.location_service_item_text3);
        itemIconView = view.findViewById(R.id.location_service_item_location_item_icon);
        descriptionView = view.findViewById(R.id.location_service_description);
        backArrowView = view.findViewById(R.id.btn_location_services_back_arrow);
    }

    /**
     * Must run after bindViews, because it dereferences the buttons that step assigns.
     */
    private void setClickListeners() {
        confirmButton.setOnClickListener(this::onConfirmClick);
        skipButton.setOnClickListener(this::onSkipClick);
        backArrowView.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.initLocationHelper();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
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
        updateActivityLock(getActivity(), true);

        final Bundle args = getArguments();
        // A missing argument bundle or an absent key hides the bottom navigation; only an explicit
        // true shows it.
        final boolean visible = null != args && args.getBoolean("KEY_BOTTOM_VISIBLE", false);
        setNavigationVisible(visible);

        // Called last, after the lock and navigation state are set, so that the presenter can fill
        // the texts and continue a pending permission flow.
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setClickListeners();
    }

    private void onConfirmClick(View view) {
        presenter.onConfirm();
    }

    private void onSkipClick(View view) {
        presenter.onSkip();
    }

    /**
     * The back arrow takes the same path as skipping: it dismisses the overlay and opens the
     * device list.
     */
    private void onBackClick(View view) {
        presenter.onSkip();
    }

    @Override
    public ConfigurableTextView getItem3Text() {
        return item3View;
    }

    @Override
    public ConfigurableTextView getItem1Text() {
        return item1View;
    }

    @Override
    public View getItemIcon() {
        return itemIconView;
    }

    @Override
    public ConfigurableTextView getDescription() {
        return descriptionView;
    }

    @Override
    public ConfigurableTextView getTitle() {
        return titleView;
    }

    @Override
    public ConfigurableTextView getItem2Text() {
        return item2View;
    }
}
