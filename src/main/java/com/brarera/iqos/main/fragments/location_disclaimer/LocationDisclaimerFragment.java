/*
 * Shows the location sharing disclaimer and closes itself on the user's choice. newInstance
 * attaches the arguments that the presenter reads on every resume to pick between the two-button
 * layout and the single OK layout, and onViewCreated finds the views and wires the buttons. The
 * turn-off and keep-sharing buttons go through the presenter, which stores the choice and then
 * calls dismiss, while the OK and close buttons dismiss directly. dismiss notifies the
 * DismissListener and then either closes now or, if the activity isn't started, postpones the
 * close to the next onResume.
 */
package com.brarera.iqos.main.fragments.location_disclaimer;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.BaseFragment;
import com.brarera.store.PMIAPPM06543.R;

public class LocationDisclaimerFragment extends BaseFragment implements LocationDisclaimerScreen {

    private final LocationDisclaimerPresenter presenter;
    /**
     * Set by dismiss when the activity isn't started yet; onResume clears it and repeats the
     * dismissal.
     */
    private boolean dismissPending;
    private ConfigurableTextView descriptionView;
    private ConfigurableButton turnOffLocationButton;
    private View okGotItButton;
    private ConfigurableTextView titleView;
    private ConfigurableButton keepSharingButton;
    private View closeButton;
    private DismissListener dismissListener;

    public LocationDisclaimerFragment() {
        setLayoutId(R.layout.location_disclaimer_layout);
        screenName = "LOCATION_DISCLAIMER";
        presenter = new LocationDisclaimerPresenterImpl(this);
    }

    /**
     * params holding OK_GOT_IT_SCREEN_KEY as true gives the single-button layout, while null
     * params or a missing key give the two-button layout.
     */
    public static LocationDisclaimerFragment newInstance(final Bundle params) {
        final LocationDisclaimerFragment locationDisclaimerFragment = new LocationDisclaimerFragment();
        locationDisclaimerFragment.setArguments(params);

        return locationDisclaimerFragment;
    }

    private void setupClickListeners() {
        turnOffLocationButton.setOnClickListener(this::onTurnOffClicked);
        keepSharingButton.setOnClickListener(this::onKeepSharingClicked);
        okGotItButton.setOnClickListener(this::onOkGotItClicked);
        closeButton.setOnClickListener(this::onCloseClicked);

    }

    @Override
    public void dismiss() {
        // Called before the state check and without a null check, so setDismissListener must run
        // before any dismissal. A postponed dismissal calls it again when onResume repeats
        // dismiss.
        dismissListener.onDismissed();

        // Without a started activity the dismissal is postponed until onResume
        if (getActivity() != null && getActivity().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            super.dismiss();
        } else {
            dismissPending = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter rebuilds the layout and description on every resume, reading the
        // fragment's arguments.
        presenter.onResume();
        setCancelable(false);

        // Cleared before calling dismiss, so that if dismiss postpones again and sets the flag,
        // the new value isn't overwritten.
        if (dismissPending) {
            dismissPending = false;
            dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = view.findViewById(R.id.location_disclaimer_title_text_view);
        descriptionView = view.findViewById(R.id.location_disclaimer_disclaimer_text_view);
        keepSharingButton = view.findViewById(R.id.location_disclaimer_keep_sharing_button);
        turnOffLocationButton = view.findViewById(R.id.location_disclaimer_turn_of_location_button);
        okGotItButton = view.findViewById(R.id.location_disclaimer_ok_got_it_button);
        closeButton = view.findViewById(R.id.location_disclaimer_close_button);

        // Runs after every view lookup, since the listeners are set on the fields assigned above.
        setupClickListeners();
    }

    private void onTurnOffClicked(View turnOffLocationButton) {
        presenter.onTurnOffLocation();
    }

    private void onKeepSharingClicked(View keepSharingButton) {
        presenter.onKeepSharing();
    }

    private void onOkGotItClicked(View okGotItButton) {
        dismiss();
    }

    private void onCloseClicked(View closeButton) {
        dismiss();
    }

    @Override
    public ConfigurableButton getTurnOffLocationButton() {
        return turnOffLocationButton;
    }

    @Override
    public ConfigurableTextView getDescriptionView() {
        return descriptionView;
    }

    @Override
    public View getOkGotItButton() {
        return okGotItButton;
    }

    @Override
    public int getTheme() {
        return R.style.CustomDialog;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public ConfigurableTextView getTitleView() {
        return titleView;
    }

    @Override
    public ConfigurableButton getKeepSharingButton() {
        return keepSharingButton;
    }

    public interface DismissListener {
        void onDismissed();
    }
}
