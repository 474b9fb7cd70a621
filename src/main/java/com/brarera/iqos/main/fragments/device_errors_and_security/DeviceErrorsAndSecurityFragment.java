/*
 * Shows an overlay screen with a title, a description and agree and decline buttons, and leaves
 * all logic to a DeviceErrorsAndSecurityPresenterImpl built in the constructor with this fragment
 * as its view. onViewCreated binds the views, attaches the click handlers and only then calls
 * presenter.initialize, because the presenter fills the title and description through the getters
 * and reads resources from the container view. Decline maps to onContinueWithoutAgreement and
 * agree to onAgree, and pause and resume are forwarded after the superclass call.
 */
package com.brarera.iqos.main.fragments.device_errors_and_security;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.OverlayFragment;
import com.brarera.store.PMIAPPM06543.R;

public class DeviceErrorsAndSecurityFragment extends OverlayFragment implements DeviceErrorsAndSecurityView {

    private final DeviceErrorsAndSecurityPresenter presenter;
    private ViewGroup containerView;
    private ConfigurableButton declineButton;
    private ConfigurableButton agreeButton;
    private ConfigurableTextView descriptionText;
    private ConfigurableTextView titleText;

    /**
     * The presenter exists from construction, before any view is bound, so it must not touch the
     * view getters until initialize is called.
     */
    public DeviceErrorsAndSecurityFragment() {

        setLayoutId(R.layout.device_errors_and_security_layout);
        screenName = "DATA_ERROR_AND_SECURITY";
        presenter = new DeviceErrorsAndSecurityPresenterImpl(this);
    }

    private void bindButtons() {
        declineButton.setOnClickListener(this::onDeclineClicked);
        agreeButton.setOnClickListener(this::onAgreeClicked);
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        containerView = view.findViewById(R.id.device_errors_and_security_fragment_container);
        declineButton = view.findViewById(R.id.device_errors_and_security_decline_button);
        agreeButton = view.findViewById(R.id.device_errors_and_security_agree_button);
        descriptionText = view.findViewById(R.id.device_errors_and_security_description);
        titleText = view.findViewById(R.id.device_errors_and_security_title);
        // Listeners are attached before initialize, so the buttons already respond while the
        // presenter starts its requests.
        bindButtons();
        presenter.initialize();
    }

    private void onDeclineClicked(View view) {

        presenter.onContinueWithoutAgreement();
    }

    private void onAgreeClicked(View view) {

        presenter.onAgree();
    }

    @Override
    public ConfigurableTextView getDescriptionView() {

        return descriptionText;
    }

    @Override
    public ViewGroup getContainerView() {

        return containerView;
    }

    @Override
    public ConfigurableTextView getTitleView() {

        return titleText;
    }
}
