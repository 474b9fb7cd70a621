/*
 * Shows a data-collection consent overlay and hands every user action and each pause or resume to
 * its presenter. Once the view exists, it looks up the title, description, container and three
 * buttons, wires the buttons, then asks the presenter to load the legal text. The presenter later
 * reads the title, description and container back through the getters below to fill them in.
 */
package com.brarera.iqos.main.fragments.data_terms;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.OverlayFragment;
import com.brarera.store.PMIAPPM06543.R;

public class DataCollectionFragment extends OverlayFragment implements DataCollectionView {

    private ViewGroup container;

    private ConfigurableButton declineButton;

    private ConfigurableButton agreeButton;

    private ConfigurableTextView preferenceCenterButton;

    private ConfigurableTextView descriptionView;

    private ConfigurableTextView titleView;

    /**
     * Created in the initializer below and kept for the fragment's whole life; the presenter
     * receives this fragment as its view.
     */
    private final DataCollectionPresenter presenter;

    {
        // The instance initializer runs for each new fragment before any lifecycle callback, so
        // the layout, screen name and presenter all exist by onViewCreated.
        setLayoutId(R.layout.data_collection_layout);
        screenName = "DATA_COLLECTION";
        presenter = new DataCollectionPresenterImpl(this);
    }

    private void bindClickListeners() {
        declineButton.setOnClickListener(this::onDeclineClicked);
        agreeButton.setOnClickListener(this::onAgreeClicked);
        preferenceCenterButton.setOnClickListener(this::onPreferenceCenterClicked);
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
        container = view.findViewById(R.id.data_collection_container);
        declineButton = view.findViewById(R.id.data_collection_decline_button);
        agreeButton = view.findViewById(R.id.data_collection_agree_button);
        preferenceCenterButton = view.findViewById(R.id.data_collection_preference_center_button);
        descriptionView = view.findViewById(R.id.data_collection_description);
        titleView = view.findViewById(R.id.data_collection_title);
        // Views are looked up before listeners are bound and before loading starts, because the
        // click handlers and the presenter's callbacks read these fields, which would otherwise
        // still be null.
        bindClickListeners();
        presenter.loadLegalData();
    }

    private void onDeclineClicked(View view) {
        presenter.declineDataCollection();
    }

    private void onAgreeClicked(View view) {
        presenter.agreeDataCollection();
    }

    private void onPreferenceCenterClicked(View view) {
        presenter.openPreferenceCenter();
    }

    @Override
    public ConfigurableTextView getDescriptionView() {
        return descriptionView;
    }

    @Override
    public ViewGroup getContainerView() {
        return container;
    }

    @Override
    public ConfigurableTextView getTitleView() {
        return titleView;
    }
}
