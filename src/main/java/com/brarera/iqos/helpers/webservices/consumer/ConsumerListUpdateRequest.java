/*
 * Callback for a consumer terms update. Once the update delivers its result through onWarning, it
 * records an accepted or declined analytics event for the given consumers and then starts two
 * follow-up requests. The first fetches the accepted consumer terms and stores the returned text
 * as the terms accept version. The second refreshes aggregated settings and runs onComplete when
 * they finish. The two follow-ups are started independently, so onComplete does not wait for the
 * terms version to be stored. The isRemoval flag is fixed at construction and only chooses which
 * analytics event is sent.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import android.app.Activity;

import app.analytics.firebase.FirebaseAnalyticsManager;
import app.ui.input.Action;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.data.consumer.LegalsSource;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.consumer.agregated_settings.AggregatedSettingsCallback;
import com.brarera.iqos.helpers.webservices.consumer.agregated_settings.AggregatedSettingsRequest;

import java.util.List;

@SuppressWarnings("unused")
public class ConsumerListUpdateRequest extends PopupErrorCallback {

    private final List<? extends LegalsSource> consumers;
    private final Runnable onComplete;
    /**
     * Only the last constructor can set this to true; the other two constructors fix it at false.
     */
    private final boolean isRemoval;

    /**
     * Passes null for all three parent arguments, so this instance has no progress dialog, action
     * or activity from the caller. onComplete is not annotated here and may be null.
     */
    public ConsumerListUpdateRequest(@NonNull List<? extends LegalsSource> consumers,
                                     Runnable onComplete) {
        super(null, null, null);
        this.consumers = consumers;
        this.onComplete = onComplete;
        this.isRemoval = false;
    }

    /**
     * Requests the accepted consumer terms and stores the result.
     */
    private void updateUserDevice() {
        // Stores the raw response body of the accepted-terms request as the terms accept version,
        // without parsing it.
        BaseCallback callback = new BaseCallback() {
            @Override
            public void onWarning(String result, int warningCode) {
                super.onWarning(result, warningCode);
                UserManager.getInstance().setTermsAcceptVersion(result);
            }
        };
        new AcceptedConsumerTermsRequest(callback).execute();
    }

    /**
     * Execute aggregated settings request to update the settings.
     *
     * @param activity Activity is required for an aggregated settings callback
     */
    private void fetchAggregatedSettings(@NonNull Activity activity, AnimatedPopupFragment popupFragment) {
        // The activity and popup handed to the settings callback come from what the parent
        // received at construction.
        new AggregatedSettingsRequest(new AggregatedSettingsCallback(popupFragment, null, activity) {
            @Override
            public void onSettingsFinished() {
                // Null-checked because the short constructor does not require onComplete.
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        }).execute();
    }

    @Override
    public void onWarning(String result, int warningCode) {
        super.onWarning(result, warningCode);

        // Picks the analytics event only; the follow-up requests below run the same way for both
        // cases.
        if (isRemoval) {
            FirebaseAnalyticsManager.Companion.getInstance().trackTermsDeclined(consumers);
        } else {
            FirebaseAnalyticsManager.Companion.getInstance().trackTermsAccepted(consumers);
        }

        updateUserDevice();
        // The parent's popup manager is cast to AnimatedPopupFragment for the settings callback.
        fetchAggregatedSettings(activity, (AnimatedPopupFragment) popupManager);
    }

    public ConsumerListUpdateRequest(@NonNull List<? extends LegalsSource> consumers,
                                     @NonNull Runnable onComplete,
                                     @Nullable ProgressPopupDialogFragment progressDialog,
                                     @Nullable Action action,
                                     @NonNull androidx.fragment.app.FragmentActivity manager) {
        super(progressDialog, action, manager);
        this.consumers = consumers;
        this.onComplete = onComplete;
        this.isRemoval = false;
    }

    /**
     * The only constructor that can mark the update as a removal, which sends the declined event
     * instead of the accepted one.
     */
    public ConsumerListUpdateRequest(@NonNull List<? extends LegalsSource> consumers,
                                     @NonNull Runnable onComplete,
                                     boolean isRemoval,
                                     @Nullable ProgressPopupDialogFragment progressDialog,
                                     @Nullable Action action,
                                     @NonNull androidx.fragment.app.FragmentActivity manager) {
        super(progressDialog, action, manager);
        this.consumers = consumers;
        this.onComplete = onComplete;
        this.isRemoval = isRemoval;
    }
}
