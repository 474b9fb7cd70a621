/*
 * Drives the terms summary through two chained requests and one submission. loadTerms asks for the
 * consumer's accepted terms; the reply id becomes termsId, then the terms and conditions request
 * runs under the same progress popup and its reply id becomes legalsId, from which the payload
 * holding text, title, links and consumer is built and shown. Confirming while online sends that
 * consumer back as accepted; on success the acceptance is logged, the soft gate preference is
 * cleared and the flow finishes. Declining shows an error notification only.
 */
package com.brarera.iqos.main.fragments.terms_summary;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;

import androidx.fragment.app.FragmentActivity;

import app.analytics.firebase.FirebaseAnalyticsManager;

import com.brarera.iqos.data.consumer.ConsentScreen;
import com.brarera.iqos.helpers.legals_helper.LegalsContent;
import com.brarera.iqos.helpers.legals_helper.LegalsHelper;
import com.brarera.iqos.helpers.legals_helper.LegalsPayload;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.consumer.AcceptConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.AcceptedConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerListUpdateRequest;
import com.brarera.iqos.helpers.webservices.consumer.TermsAndConditionsRequest;
import com.brarera.iqos.helpers.webservices.consumer.TokenRefreshRequest;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;

import java.util.Collections;
import java.util.List;

public class TermsSummaryPresenterImpl extends BasePresenter<TermsSummaryView> implements TermsSummaryPresenter {

    private final String tag = TermsSummaryPresenterImpl.class.getSimpleName();
    /**
     * Reply ids of the two load requests; termsId is always stored before the legals request
     * starts, so buildLegals sees it.
     */
    private String legalsId;
    /**
     * Stays null until the sections parse; display and submit both do nothing while it is null.
     */
    private LegalsPayload legalsData;
    private String termsId;

    public TermsSummaryPresenterImpl(TermsSummaryView target) {
        super(target);
    }

    /**
     * Parses the section list from legalsId and builds the payload from the description's current
     * text color and whether termsId names terms of use; if parsing returns null, the previous
     * payload is kept.
     */
    private void buildLegals() {
        List<ConsentScreen> sections = LegalsHelper.parseSectionList(legalsId);
        if (sections != null) {
            legalsData = LegalsHelper.buildTermsOfUseSection(sections,
                    getViewTarget().getDescription().getCurrentTextColor(), LegalsHelper.hasTermsOfUse(termsId));
        }
    }

    /**
     * Runs as the success action of the acceptance request: it logs a TermsAndConditions event
     * with state accepted, stores false under SHOULD_SHOW_SOFT_GATE_KEY, then finishes the flow.
     */
    private void saveAcceptance() {
        Bundle termsBundle = new Bundle();
        termsBundle.putString("state", "accepted");
        FirebaseAnalyticsManager.Companion.getInstance().logEvent("TermsAndConditions", termsBundle);
        PreferenceManager.getDefaultSharedPreferences(getHostActivity()).edit().putBoolean("SHOULD_SHOW_SOFT_GATE_KEY", false).apply();
        finishFlow();
    }

    private void fetchTerms() {
        FragmentActivity fragmentActivity = getHostActivity();
        if (fragmentActivity != null) {
            AnimatedPopupFragment progressDialog = new AnimatedPopupFragment();
            progressDialog.showProgress(fragmentActivity);

            // The token refresh callback holds the progress popup here; it is not dismissed on
            // this path but passed on to the legals request.
            new AcceptedConsumerTermsRequest(new TokenRefreshRequest(progressDialog, null, fragmentActivity, true) {

                @Override
                public void onWarning(String responseId, int sourceCode) {
                    super.onWarning(responseId, sourceCode);
                    termsId = responseId;
                    fetchLegals(fragmentActivity, progressDialog);
                }
            }).execute();
        }
    }

    private void fetchLegals(FragmentActivity fragmentActivity, AnimatedPopupFragment progressDialog) {
        new TermsAndConditionsRequest(new PopupErrorCallback(progressDialog, null, fragmentActivity) {
            @Override
            public void onWarning(String responseId, int sourceCode) {
                super.onWarning(responseId, sourceCode);
                legalsId = responseId;
                // The payload must be built before showLegals is queued, since displayLegals
                // returns early while legalsData is null.
                dismissPopupOnBackground();
                buildLegals();
                runOnBackground(this::showLegals);
            }

            private void showLegals() {
                displayLegals();
            }
        }).execute();
    }

    private void displayLegals() {
        if (legalsData == null) {
            return;
        }
        // LinkMovementMethod makes the link spans in the styled text respond to taps.
        getViewTarget().getDescription().setMovementMethod(LinkMovementMethod.getInstance());
        LegalsContent content = legalsData.getContent();
        if (content != null) {
                getViewTarget().getDescription().setText(content.getStyledText());
            LegalsHelper.showLegalsDialog(getHostActivity(),
                    getViewTarget().getContainer(),
                    legalsData.getContent().getLinks(),
                    Collections.emptyMap());
        }
        getViewTarget().getTitle().setText(legalsData.getTitle());
    }

    private void submitTerms() {
        final FragmentActivity fragmentActivity = getHostActivity();
        // With no activity, no payload or no consumer in the payload, confirming does nothing and
        // no popup appears.
        if (fragmentActivity != null && legalsData != null && legalsData.getConsumer() != null) {
            ProgressPopupDialogFragment progressDialog = AnimatedPopupFragment.newInstanceWithTag("PROGRESS_TERMS_AND_COND_POPUP");
            progressDialog.showProgress(fragmentActivity);

            // The request takes a list; the consumer from the payload is its single element.
            List consumerList = Collections.singletonList(legalsData.getConsumer());

            new AcceptConsumerTermsRequest(consumerList,new ConsumerListUpdateRequest(consumerList, this::saveAcceptance, progressDialog, null, fragmentActivity) {
                @Override
                public void onWarning(String responseId, int sourceCode) {
                    if(!UserManager.getInstance().isInboxSortByOldest()) {
                        UserManager.getInstance().registerFcmToken();
                    }
                    super.onWarning(responseId, sourceCode);
                    // The terms are accepted: the summary closes even when the settings then open
                    // the data-collection consent in place of finishing the flow.
                    runOnBackground(() -> getViewTarget().dismiss());
                }
            }).execute();
        }
    }

    /**
     * Sends no request and leaves the summary open; the user can only dismiss the error
     * notification.
     */
    @Override
    public void declineTerms() {
        FragmentActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            new PopupManager.NotificationBuilder(hostActivity)
                    .setDismissible(true)
                    .setType(PopupManager.NotificationType.ERROR)
                    .setTitle("TERMS_OF_USE_DECLINED_ERROR")
                    .setCancelable(true)
                    .setDuration(R.string.termOfUseNotification)
                    .show();
        }
    }

    /**
     * When offline, a tap shows the no-internet popup and sends nothing.
     */
    @Override
    public void confirmTerms() {
        if (NetworkConnectionManager.getInstance().isConnected()) {
            submitTerms();
        } else {
            PopupManager.showNoInternetWithoutAction(getHostActivity(), false);
        }
    }

    /**
     * The dismissal and the opening of the default screen both go through runOnBackground, in that
     * order.
     */
    private void finishFlow() {
        runOnBackground(() -> getViewTarget().dismiss());
        runOnBackground(this::openDefaultScreenAsync);
    }

    @Override
    public void loadTerms() {
        fetchTerms();
    }

    /**
     * The activity flag follows the fragment's resumed state, forwarded from its onPause and
     * onResume.
     */
    @Override
    public void onPause() {
        setActivityFlag(false);
    }

    @Override
    public void onResume() {
        setActivityFlag(true);
    }
}
