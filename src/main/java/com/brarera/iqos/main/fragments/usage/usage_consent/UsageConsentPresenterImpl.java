/*
 * Drives the consent screen through a chain of web requests and then records acceptance. loadTerms
 * shows a progress popup and runs AcceptedConsumerTermsRequest. Its onWarning stores the received
 * string as languageCode and starts TermsAndConditionsRequest, whose onWarning stores regionCode,
 * builds the legals payload and shows it, so both codes are set before loadLegals reads them. When
 * the device is online, accept submits the payload's consumer through AcceptConsumerTermsRequest,
 * and acceptTerms is the callback handed to ConsumerListUpdateRequest. The legals field is shared
 * between these paths, and accepting before it is loaded sends nothing.
 */
package com.brarera.iqos.main.fragments.usage.usage_consent;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;

import app.analytics.firebase.FirebaseAnalyticsManager;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UsageConsentPresenterImpl extends BasePresenter<UsageConsentView> implements UsageConsentPresenter {

    private final String logTag = UsageConsentPresenterImpl.class.getSimpleName();
    private String languageCode;

    /**
     * Stays null until TermsAndConditionsRequest reports back. submitTermsAcceptance skips the
     * request while it is null.
     */
    private LegalsPayload legals;
    private String regionCode;

    public UsageConsentPresenterImpl(UsageConsentView view) {
        super(view);
    }

    /**
     * Merges the lists for the stored region and language codes and tints the section with the
     * description view's current text colour, so the view must already be created.
     */
    private void loadLegals() {
        legals = LegalsHelper.buildUsageConsentSection(LegalsHelper.mergeJsonLists(regionCode, languageCode), getViewTarget().getDescriptionView().getCurrentTextColor());
    }

    /**
     * Only the WEB_LINK type gets a target, the termsHyperlink string resource. Other link types
     * have no entry in the map.
     */
    private Map<LegalsContent.LinkType, String> buildLinkMap() {
        final Map<LegalsContent.LinkType, String> linkMap = new HashMap();
        linkMap.put(LegalsContent.LinkType.WEB_LINK, getViewTarget().getFragmentContainer().getResources().getString(R.string.termsHyperlink));
        return linkMap;
    }

    /**
     * Logs a Usage event with state accepted and sets SHOULD_SHOW_SOFT_GATE_KEY to false in the
     * default shared preferences. It then hands onLoadFailed to runOnBackground, the same method
     * decline calls directly.
     */
    private void acceptTerms() {
        final Bundle bundle = new Bundle();
        bundle.putString("state", "accepted");
        FirebaseAnalyticsManager.Companion.getInstance().logEvent("Usage", bundle);
        PreferenceManager.getDefaultSharedPreferences(getHostActivity())
                .edit()
                .putBoolean("SHOULD_SHOW_SOFT_GATE_KEY", false)
                .apply();
        runOnBackground(this::onLoadFailed);
    }

    private void fetchTerms() {
        final FragmentActivity activity = getHostActivity();
        // With no host activity nothing is requested, and nothing is loaded or shown.
        if(activity != null) {
            final AnimatedPopupFragment popup = new AnimatedPopupFragment();
            popup.showProgress(activity);
            // The true flag and the null argument go to TokenRefreshRequest unchanged. The chain
            // continues only from the onWarning override here.
            new AcceptedConsumerTermsRequest(new TokenRefreshRequest(popup, null, activity, true) {
                @Override
                public void onWarning(String warning, int errorCode) {
                    super.onWarning(warning, errorCode);
                    // The warning text becomes the language code, and the same popup is reused for
                    // the next request.
                    languageCode = warning;
                    loadLegalsAndShow((FragmentActivity) activity, popup);
                }
            }).execute();
        }
    }

    private void loadLegalsAndShow(final FragmentActivity activity, final AnimatedPopupFragment popup) {
        new TermsAndConditionsRequest(new PopupErrorCallback(popup, null, activity) {
            @Override
            public void onWarning(String warning, int errorCode) {
                super.onWarning(warning, errorCode);
                // The order matters: regionCode is stored before loadLegals reads it, and the
                // dialog is shown only after legals has been built.
                regionCode = warning;
                dismissPopupOnBackground();
                loadLegals();
                runOnBackground(this::showLegals);
            }

            private void showLegals() {
                showLegalsDialog();
            }
        }).execute();
    }

    /**
     * Shows nothing when the payload has no content. Otherwise it fills the view's title and
     * styled description and opens the dialog with the content's links and the link map.
     */
    private void showLegalsDialog() {
        LegalsContent content = legals.getContent();
        if(content != null) {
            getViewTarget().setTitleAndDescription(legals.getTitle(), content.getStyledText());
            LegalsHelper.showLegalsDialog(getHostActivity(),
                    getViewTarget().getFragmentContainer(),
                    content.getLinks(),
                    buildLinkMap());
        }

    }

    private void submitTermsAcceptance() {
        final FragmentActivity activity = getHostActivity();
        // All three must be present. Otherwise the tap does nothing and no message is shown.
        if(activity != null && legals != null && legals.getConsumer() != null) {

            final ProgressPopupDialogFragment newPopup = AnimatedPopupFragment.newInstanceWithTag("PROGRESS_TERMS_AND_COND_POPUP");
            newPopup.showProgress(activity);
            // A one-element list holding the consumer. The same list goes to both request objects.
            final List userStatusList = Collections.singletonList(legals.getConsumer());

            new AcceptConsumerTermsRequest(userStatusList, new ConsumerListUpdateRequest(userStatusList, this::acceptTerms, newPopup, null, activity) {
                @Override
                public void onWarning(String warning, int errorCode) {
                    // Before the base handling runs, the usage-history display setting is turned
                    // on if it is not on yet.
                    if (!UserManager.getInstance().isUsageHistoryDisplayEnabled()) {
                        UserManager.getInstance().putBoolean(UserManager.USAGE_HISTORY_DISPLAY_KEY, true);
                    }
                    super.onWarning(warning, errorCode);
                }
            }).execute();
        }
    }

    @Override
    public void accept() {
        // An offline tap shows the no-internet popup and sends nothing.
        if(NetworkConnectionManager.getInstance().isConnected()) {
            submitTermsAcceptance();
        } else {
            PopupManager.showNoInternetWithoutAction(getHostActivity(), false);
        }
    }

    @Override
    public void loadTerms() {
        fetchTerms();
    }

    @Override
    public void decline() {
        onLoadFailed();
    }

    @Override
    public void onPause() {
        // The flag is cleared on pause and set again on resume through BasePresenter.
        setActivityFlag(false);
    }

    @Override
    public void onResume() {
        setActivityFlag(true);
    }
}
