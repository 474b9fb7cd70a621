/*
 * Shows a usage-consent screen with a title, a description and confirm and decline buttons, and
 * leaves all logic to a UsageConsentPresenterImpl. The presenter is built in onCreate, and
 * onCreateView binds the views before calling presenter.loadTerms, because the presenter later
 * reads the description view and the container back through the UsageConsentView getters. Each
 * button click maps onto one presenter call, accept or decline. Pause and resume are forwarded to
 * the presenter after the base class handles them.
 */
package com.brarera.iqos.main.fragments.usage.usage_consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class UsageConsentFragment extends BaseFragment2 implements UsageConsentView {

    private UsageConsentPresenter presenter;
    private ViewGroup fragmentContainer;
    private ConfigurableTextView descriptionView;
    private ConfigurableTextView titleView;

    public UsageConsentFragment () {
        this.screenName = "USAGE_CONSENT";
    }

    /**
     * The presenter calls this once the terms are loaded. Both views are assigned in onCreateView,
     * so a call before that would hit null fields.
     */
    @Override
    public void setTitleAndDescription(String title, CharSequence description) {
        titleView.setText(title);
        descriptionView.setText(description);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     presenter = new UsageConsentPresenterImpl(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.fragment_usage_consent, container, false);
        fragmentContainer = (ViewGroup) inflatedView.findViewById(R.id.usage_consent_fragment_container);
        ConfigurableButton confirmButton = (ConfigurableButton) inflatedView.findViewById(R.id.usage_consent_confirm_button);
        ConfigurableButton declineButton = (ConfigurableButton) inflatedView.findViewById(R.id.usage_consent_decline_button);

        // Both fields must be set before loadTerms below, because the presenter's load path reads
        // the description view's current text colour.
        descriptionView =  inflatedView.findViewById(R.id.usage_consent_description);
        titleView = inflatedView.findViewById(R.id.usage_consent_title);

        confirmButton.setOnClickListener(this::onConfirmClicked);
        declineButton.setOnClickListener(this::onDeclineClicked);
        presenter.loadTerms();
        return inflatedView;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Navigation is hidden on every resume, not only the first, so it stays hidden when the
        // user returns to this screen.
        setNavigationVisible(false);
        presenter.onResume();
    }

    private void onConfirmClicked(View confirmButton) {
        presenter.accept();
    }

    private void onDeclineClicked(View v) {
        presenter.decline();
    }

    @Override
    public ConfigurableTextView getDescriptionView() {
        return descriptionView;
    }

    @Override
    public ViewGroup getFragmentContainer() {
        return fragmentContainer;
    }
}
