/*
 * Drives the hard age verification screen. The website button opens the configured URL after
 * localizing it. "Already verified" shows a progress popup and reloads the external consumer
 * profile, then reads the stored verification state to pick the next screen. On resume
 * onLoadFailed is handed to runOnScreenReady; pause and onLoadFailed itself clear that action by
 * passing null.
 */
package com.brarera.iqos.main.fragments.age_gate.hard_age_verification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.data.consumer.ExternalConsumerProfile;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.parser.AgeVerificationConfig;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerProfileCallback;
import com.brarera.iqos.helpers.webservices.consumer.ExternalConsumerProfileRequest;
import com.brarera.iqos.viewpresenter.BasePresenter;

/**
 * A logged-in subscribed user whose hard age verification is still open: the website does the
 * verification; "already verified" reloads the external profile and routes by its state, the same
 * way the login does.
 */
public class HardAgeVerificationPresenterImpl extends BasePresenter<HardAgeVerificationView> implements HardAgeVerificationPresenter {

    public HardAgeVerificationPresenterImpl(HardAgeVerificationView view) {
        super(view);
    }

    @Override
    public void openWebsite() {
        AgeVerificationConfig ageVerificationConfig = ConfigurationManager.getInstance().getAgeVerificationConfig();
        FragmentActivity hostActivity = getHostActivity();
        // With no config or no host activity the click does nothing.
        if (ageVerificationConfig != null && hostActivity != null) {
            // The config value is passed through getLocalizedValue before it is opened as a URL.
            String url = ConfigurationManager.getLocalizedValue(ageVerificationConfig.getHardAgeVerificationWebsiteUrl());
            ConfigurationManager.getInstance().openUrl(hostActivity, url, null);
        }
    }

    @Override
    public void onAlreadyVerifiedClicked() {
        // The reload needs an activity for the progress popup and the profile callback.
        withActivity(this::reloadProfile);
    }

    private void reloadProfile(FragmentActivity activity) {
        ProgressPopupDialogFragment progress = new AnimatedPopupFragment();
        progress.showProgress(activity);
        // The callback gets the progress popup so either outcome can dismiss it.
        new ExternalConsumerProfileRequest(new ConsumerProfileCallback(progress, null, activity) {
            @Override
            public void onProfileLoaded(@NonNull ExternalConsumerProfile profile) {
                dismissPopupOnBackground();
                // The state comes from UserManager, not from the profile passed in; routing is
                // handed to runOnBackground.
                runOnBackground(() -> routeByState(UserManager.getInstance().getHardAgeVerificationState()));
            }

            @Override
            public void onProfileFailed() {
                // On failure only the popup closes; the user stays here and can press again.
                dismissPopupOnBackground();
            }
        }).execute();
    }

    /**
     * "yes" opens the welcome screen, "no" the failed screen; any other state keeps this screen.
     */
    private void routeByState(String state) {
        // Case-insensitive, so "YES" or "Yes" also match; a null state matches neither branch and
        // keeps this screen.
        if ("yes".equalsIgnoreCase(state)) {
            Bundle bundle = new Bundle();
            // The first name goes to WELCOME under USERNAME_KEY.
            bundle.putString("USERNAME_KEY", UserManager.getInstance().getUserFirstName());
            navigateWithBundle("WELCOME", bundle);
        } else if ("no".equalsIgnoreCase(state)) {
            navigateTo("HARD_AGE_VERIFICATION_FAILED");
        }
    }

    /**
     * Back logs the user out and opens the default screen, as on the failed screen.
     */
    @Override
    public void onLoadFailed() {
        // Clears the action set on resume before logging out.
        runOnScreenReady(null);
        UserManager.getInstance().clearAllUserData();
        openDefaultScreenAsync();
    }

    @Override
    public void onPause() {
        runOnScreenReady(null);
    }

    @Override
    public void onResume() {
        runOnScreenReady(this::onLoadFailed);
    }
}
