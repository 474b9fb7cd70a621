/*
 * Presenter for the cloud-size screen: on start it restores the profile name stored per device in
 * UserManager. On save it sends a VapeCloudSize request for the chosen profile through a client
 * obtained from subscribeConnectionOrElse. Success tracks analytics, stores the new profile name,
 * hides progress, requests a review and leaves. Command failure, onReady, the else path, a
 * disconnect and a charge-state change all hide progress and ask the view to flip its selection;
 * the last two also leave the screen.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.cloud_size;

import androidx.annotation.NonNull;

import com.brarera.iqos.helpers.review.ReviewTrigger;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.SettingsUpdateEvent;
import com.brarera.iqos.main.fragments.device_settings.personalise.PersonalisePresenter;
import com.brarera.iqossdk.connection.uam.assets_resposne.VapeCloudSize;
import com.brarera.iqossdk.sdk.IqosCommandFailException;

import app.analytics.firebase.FirebaseAnalyticsManager;
import app.dispatch.CompletionCallback;
import app.dispatch.UamServiceClient;

import analytics.events.VapeCloudSizeSelectedEvent;

public class CloudSizePresenterImpl extends PersonalisePresenter<CloudSizeView> implements CloudSizePresenter {

    public CloudSizePresenterImpl(final CloudSizeView view) {
        super(view);
    }

    private VapeCloudSize buildRequest(final boolean isNormal) {
        final VapeCloudSize.HeatingProfile heatingProfile;
        // Example: isNormal true gives NORMAL, and false gives REDUCED.
        if (isNormal) {
            heatingProfile = VapeCloudSize.HeatingProfile.NORMAL;
        } else {
            heatingProfile = VapeCloudSize.HeatingProfile.REDUCED;
        }
        return new VapeCloudSize(heatingProfile);
    }

    private CompletionCallback createCallback(final boolean isNormal, final VapeCloudSize request) {
        return new CompletionCallback() {
            @Override
            public void onSuccess() {
                onSaveSuccess(isNormal, request);
            }

            @Override
            public void onCommandFailed(@NonNull IqosCommandFailException e) {
                // Command failure and onReady both take the refresh path and keep the screen open.
                refreshView();
            }

            @Override
            public void onReady() {
                refreshView();
            }
        };
    }

    private void persistSize(final boolean isNormal) {
        subscribeConnectionOrElse(this.device, (uamServiceClient -> sendCloudSize(isNormal, uamServiceClient)),
                this::onSaveFailed);
    }

    private void sendCloudSize(final boolean isNormal, final UamServiceClient client) {
        // Progress is shown before the request because each callback path hides it.
        getViewTarget().showProgress();
        final VapeCloudSize vapeCloudSizeRequest = buildRequest(isNormal);
        final CompletionCallback callback = createCallback(isNormal, vapeCloudSizeRequest);
        client.requestHolderInfo(vapeCloudSizeRequest, callback);
    }

    private void onSaveFailed() {
        refreshView();
    }

    private void refreshView() {
        getViewTarget().hideProgress();
        // refreshSelection inverts whatever the radios show; it does not re-read the stored
        // setting.
        getViewTarget().refreshSelection();
    }

    private void onSaveSuccess(final boolean isNormal, final VapeCloudSize request) {
        // The label is normal or reduced, and normal matches NORMAL_VALUE.
        trackCloudSize(isNormal ? "normal" : "reduced");
        // Stored as the enum constant's name, the form that start2 passes back to valueOf.
        UserManager.getInstance().setCloudSizeSettings(device, request.getHeatingProfile().name());
        getViewTarget().hideProgress();
        requestReview(ReviewTrigger.SETTING_CHANGE);
        // Leaving runs through runOnBackground only after the profile is stored and progress is
        // hidden.
        runOnBackground(this::onLoadFailed);
    }

    private void trackCloudSize(final String cloudSize) {
        final SettingsUpdateEvent settingsUpdateEvent = new SettingsUpdateEvent("vapeCloud");
        settingsUpdateEvent.putParameter("cloudSize", cloudSize);
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(settingsUpdateEvent);
        // Only the exact label normal maps to Regular; any other string is tracked as Reduced.
        if (cloudSize.equals(NORMAL_VALUE)) {
            Analytics.INSTANCE.track(new VapeCloudSizeSelectedEvent(device, "Regular"));
        } else {
            Analytics.INSTANCE.track(new VapeCloudSizeSelectedEvent(device, "Reduced"));
        }
    }

    @Override
    protected void onDisconnected() {
        refreshView();
        onLoadFailed();
    }

    @Override
    protected void onStateChanged() {
        refreshView();
        onLoadFailed();
    }

    @Override
    public void start2() {
        super.start2();
        // When the stored setting is empty, nothing is restored and the view keeps whatever it
        // already shows.
        if (!UserManager.getInstance().getCloudSizeSettings(device).isEmpty()) {
            // valueOf throws IllegalArgumentException for a string that is not a constant name;
            // values written by onSaveSuccess use name(), so they round-trip.
            final VapeCloudSize.HeatingProfile heatingProfile = VapeCloudSize.HeatingProfile.valueOf(UserManager.getInstance().getCloudSizeSettings(device));
            runOnBackground(() -> applyCloudSize(heatingProfile));
        }
    }

    private void applyCloudSize(final VapeCloudSize.HeatingProfile heatingProfile) {
        getViewTarget().showCloudSize(heatingProfile);
    }

    @Override
    public void saveSizeChoice(final boolean isNormal) {
        // Sends on every save, without comparing the choice to the stored profile.
        persistSize(isNormal);
    }
}
