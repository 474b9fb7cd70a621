/*
 * Loads the consent legal text for the data-collection screen and sends the user's agree or
 * decline choice to the server. Loading is two chained requests that share one progress popup, and
 * only the second response builds legalContent from both stored strings. Agree and decline each
 * send legalContent's consumer in an accept or delete request. Each of those wraps a list-update
 * request that is handed onSyncComplete, which closes the overlay and opens the default screen.
 */
package com.brarera.iqos.main.fragments.data_terms;

import android.text.method.LinkMovementMethod;

import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.helpers.legals_helper.LegalsContent;
import com.brarera.iqos.helpers.legals_helper.LegalsPayload;
import com.brarera.iqos.helpers.legals_helper.LegalsHelper;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.consumer.AcceptConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.DeleteConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.AcceptedConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.TermsAndConditionsRequest;
import com.brarera.iqos.helpers.webservices.consumer.TokenRefreshRequest;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerListUpdateRequest;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DataCollectionPresenterImpl extends BasePresenter<DataCollectionView> implements DataCollectionPresenter {

    /**
     * Stays null until both legal responses have arrived; the agree and decline handlers check it
     * before sending.
     */
    private LegalsPayload legalContent;

    private String legalLink;

    private String legalCode;

    public DataCollectionPresenterImpl(DataCollectionView view) {
        super(view);
    }

    /**
     * Given to the list-update request after an accept or delete; dismissal and navigation go to
     * runOnBackground as two separate tasks.
     */
    private void onSyncComplete() {
        runOnBackground(() -> getViewTarget().dismiss());
        runOnBackground(this::openDefaultScreenAsync);
    }

    /**
     * Supplies the link-type targets passed to showLegalsDialog; the web link comes from the
     * termsHyperlink string resource, read through the container view's resources.
     */
    private Map<LegalsContent.LinkType, String> createLegalLinkMap() {
        Map<LegalsContent.LinkType, String> linksMap = new HashMap<>();
        linksMap.put(LegalsContent.LinkType.LEGAL_CODE_LINK, "");
        linksMap.put(LegalsContent.LinkType.WEB_LINK, getViewTarget().getContainerView().getResources().getString(R.string.termsHyperlink));
        return linksMap;
    }

    private void bindLegalText() {
        // Needs both legalCode and legalLink, which holds because this runs only from the second
        // response. The description's current text colour goes to the builder, and the
        // preference-center flag is derived from the link response.
        legalContent = LegalsHelper.buildDataCollectionSection(LegalsHelper.mergeJsonLists(legalCode, legalLink), getViewTarget().getDescriptionView().getCurrentTextColor(), LegalsHelper.hasPreferenceCenter(legalLink));
        runOnBackground(this::updateLegalViews);
    }

    private void fetchLegalLink(final FragmentActivity fragmentActivity, final AnimatedPopupFragment popupFragment) {
        // Reuses the popup shown in fetchLegalCode, so the spinner stays up across both requests
        // and is dismissed only here.
        new AcceptedConsumerTermsRequest(new TokenRefreshRequest(popupFragment, null, fragmentActivity, true) {
            @Override
            public void onWarning(String argResponse, int httpStatus) {
                super.onWarning(argResponse, httpStatus);
                // Stored before bindLegalText runs, which merges it with legalCode.
                legalLink = argResponse;
                dismissPopupOnBackground();
                bindLegalText();
            }
        }).execute();
    }

    // Loads the legal code first, then the legal link, and builds the text from both.
    private void fetchLegalCode() {
        FragmentActivity fragmentActivity = getHostActivity();
        // With no host activity nothing is requested and legalContent stays null, so agree and
        // decline then respond only when offline.
        if (fragmentActivity != null) {
            final AnimatedPopupFragment popupFragment = new AnimatedPopupFragment();
            popupFragment.showProgress(fragmentActivity);
            new TermsAndConditionsRequest(new PopupErrorCallback(popupFragment, null, fragmentActivity) {
                @Override
                public void onWarning(String argResponse, int httpStatus) {
                    super.onWarning(argResponse, httpStatus);
                    legalCode = argResponse;
                    fetchLegalLink(fragmentActivity, popupFragment);
                }
            }).execute();
        }
    }

    private void updateLegalViews() {
        if (legalContent != null) {
            // LinkMovementMethod makes the links inside the styled text respond to taps.
            getViewTarget().getDescriptionView().setMovementMethod(LinkMovementMethod.getInstance());
            if (legalContent.getContent() != null) {
                getViewTarget().getDescriptionView().setText(legalContent.getContent().getStyledText());
                LegalsHelper.showLegalsDialog(getHostActivity(), getViewTarget().getContainerView(), legalContent.getContent().getLinks(), createLegalLinkMap());
            }
            // The title is set even when the section has no content.
            getViewTarget().getTitleView().setText(legalContent.getTitle());
        }
    }

    @Override
    public void openPreferenceCenter() {
        navigateTo("PREFERENCE_CENTER_OVERLAY");
    }

    @Override
    public void declineDataCollection() {
        final FragmentActivity fragmentActivity = getHostActivity();
        // Proceeds when the legal section has loaded or the device is offline; when online with
        // nothing loaded, the tap is ignored. Example: offline with legalContent null, the guard
        // passes and the no-internet popup is shown.
        if (fragmentActivity != null && (legalContent != null || !NetworkConnectionManager.getInstance().isConnected())) {
            if (NetworkConnectionManager.getInstance().isConnected()) {
                final ProgressPopupDialogFragment progressPopup = new AnimatedPopupFragment();
                progressPopup.showProgress(fragmentActivity);
                // The delete request carries the single consumer from legalContent. The nested
                // list-update request gets the same list, the extra true argument and
                // onSyncComplete.
                new DeleteConsumerTermsRequest(Collections.singletonList(legalContent.getConsumer())
                        , new ConsumerListUpdateRequest(Collections.singletonList(legalContent.getConsumer()), this::onSyncComplete, true, progressPopup, null, fragmentActivity)).execute();
            } else {
                PopupManager.showNoInternetWithoutAction(fragmentActivity, false);
            }

        }
    }

    @Override
    public void agreeDataCollection() {
        final FragmentActivity fragmentActivity = getHostActivity();
        if (fragmentActivity != null && (legalContent != null || !NetworkConnectionManager.getInstance().isConnected())) {
            if (NetworkConnectionManager.getInstance().isConnected()) {
                final ProgressPopupDialogFragment progressPopup = new AnimatedPopupFragment();
                progressPopup.showProgress(fragmentActivity);
                new AcceptConsumerTermsRequest(Collections.singletonList(legalContent.getConsumer())
                        , new ConsumerListUpdateRequest(Collections.singletonList(legalContent.getConsumer()), this::onSyncComplete, progressPopup, null, fragmentActivity) {
                    @Override
                    public void onWarning(String argResponse, int httpStatus) {
                        // The flag is set before the inherited response handling runs; decline
                        // sets no such flag.
                        UserManager.getInstance().setShouldLogAcceptedLegalCodes(true);
                        super.onWarning(argResponse, httpStatus);
                    }
                }).execute();
            } else {
                PopupManager.showNoInternetWithoutAction(fragmentActivity, false);
            }
        }
    }

    @Override
    public void loadLegalData() {
        fetchLegalCode();
    }

    @Override
    public void onPause() {
        // Pause and resume only toggle the activity flag inherited from BasePresenter.
        setActivityFlag(false);
    }

    @Override
    public void onResume() {
        setActivityFlag(true);
    }
}
