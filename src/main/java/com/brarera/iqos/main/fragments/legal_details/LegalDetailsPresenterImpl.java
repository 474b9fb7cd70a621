package com.brarera.iqos.main.fragments.legal_details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.obdefen.support.views.legal_web_view.LegalWebViewClient;
import app.analytics.firebase.FirebaseAnalyticsManager;
import com.brarera.iqos.data.consumer.TermsAndConditions;
import com.brarera.iqos.helpers.legals_helper.LegalsHelper;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.consumer.AcceptedConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.TermsAndConditionsRequest;
import com.brarera.iqos.helpers.webservices.consumer.TokenRefreshRequest;
import com.brarera.iqos.main.analytics.firebase.events.ScreenViewEvent;
import com.brarera.iqos.viewpresenter.BasePresenter;

/**
 * Fetches the accepted terms and the terms content, merges both lists, finds the entry for
 * legalCode and shows it as a web link or as HTML.
 */
class LegalDetailsPresenterImpl extends BasePresenter<LegalDetailsScreen> implements LegalDetailsPresenter, LegalWebViewClient.LegalLinkListener {
    private String screenId;
    private String legalCode;
    private String legalUrl;
    private String legalHtml;

    LegalDetailsPresenterImpl(LegalDetailsScreen screen) {
        super(screen);
    }

    @Override
    public void loadArguments(Bundle arguments) {
        if (arguments != null) {
            // Missing keys become empty strings, not null.
            screenId = arguments.getString("SCREEN_ID", "");
            legalCode = arguments.getString("LEGAL_CODE", "");
            // Nothing is fetched when there are no arguments.
            fetchLegalUrl();
        }
    }

    @Override
    public void onResume() {
        runOnScreenReady(this::dismissScreen);
        // Any other screenId, including empty, is tracked as the analytics notice.
        if ("TERMS_OF_USE".equals(screenId)) {
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new ScreenViewEvent("terms of use - detail", "terms"));
        }else{
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new ScreenViewEvent("analytics notice - detail", "terms"));
        }
    }

    private void dismissScreen() {
        getViewTarget().dismiss();
    }

    @Override
    public void onPause() {
        runOnScreenReady(null);
    }

    private void fetchLegalUrl() {
        androidx.fragment.app.FragmentActivity activity = getHostActivity();

        // Without a host activity no request is made and the screen stays empty.
        if (activity != null) {
            AnimatedPopupFragment popupDialogFragment = new AnimatedPopupFragment();
            popupDialogFragment.showProgress(activity);

            // The content request starts only after this one succeeds, so both responses are set
            // before loadLegal merges them; one progress popup covers both.
            new AcceptedConsumerTermsRequest(new TokenRefreshRequest(popupDialogFragment, null, activity, true) {
                @Override
                public void onWarning(String response, int code) {
                    super.onWarning(response, code);
                    legalUrl = response;
                    fetchLegalContent((androidx.fragment.app.FragmentActivity) activity, popupDialogFragment);
                }

            }).execute();
        }
    }

    private void fetchLegalContent(final androidx.fragment.app.FragmentActivity activity, AnimatedPopupFragment popupDialogFragment) {
        new TermsAndConditionsRequest(new PopupErrorCallback(popupDialogFragment, null, activity) {
            @Override
            public void onWarning(String response, int code) {
                super.onWarning(response, code);
                legalHtml = response;
                // The popup is dismissed only once the second response has arrived.
                dismissPopupOnBackground();
                LegalDetailsPresenterImpl.this.runOnBackground(this::loadLegalContent);
            }

            private void loadLegalContent() {
                loadLegal();
            }
        }).execute();
    }

    private void loadLegal() {
        TermsAndConditions legal = LegalsHelper.findItemByCode(LegalsHelper.mergeJsonLists(legalHtml, legalUrl), legalCode);

        // A web link takes precedence over the inline text.
        if (legal.getWebLink() != null) {
            getViewTarget().getWebView().loadUrl(legal.getWebLink());
        } else {
            // This presenter is passed as the link listener, so link and legal-code taps come back
            // to it.
            getViewTarget().getWebView().loadLegalHtml(legal.getText(), this, LegalsHelper.mergeJsonLists(legalHtml, legalUrl));
        }
    }

    @Override
    public void onLinkClicked(Uri linkUrl) {
        if (getHostActivity() != null) {
            Intent viewTermsLink = new Intent(Intent.ACTION_VIEW, linkUrl);
            viewTermsLink.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            viewTermsLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getHostActivity().startActivity(viewTermsLink);
        }
    }

    @Override
    public void onLegalCodeSelected(String legalCodeSelected) {
        if (NetworkConnectionManager.getInstance().isConnected()) {
            Bundle arguments = new Bundle();
            arguments.putString("LEGAL_CODE", legalCodeSelected);
            navigate("LEGAL_DETAILS", null, arguments);
        } else {
            // Offline, a popup is shown and the current screen stays.
            PopupManager.showNoInternetWithoutAction(getHostActivity(), false);
        }
    }
}
