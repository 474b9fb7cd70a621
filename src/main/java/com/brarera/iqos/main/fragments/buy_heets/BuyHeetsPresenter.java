/*
 * Loads a store page, chosen from configuration by app language, into the view's WebView.
 * loadBuyHeetsPage uses a direct URL, an SSO link resolved through a login-token request, or a
 * configured fallback action, and otherwise shows an invalid-link toast. loadUrlInWebView
 * normalizes the URL, logs an outbound click and attaches clients that drive the progress bar.
 * onLoadFailed also serves as the back action: it steps back through web history until none is
 * left, then clears itself and falls back to the base failure handling.
 */
package com.brarera.iqos.main.fragments.buy_heets;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.webservices.consumer.CampaignLinkRequest;
import com.brarera.iqos.helpers.webservices.consumer.LoginTokenRequest;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.fragments.web_view_browser.WebViewHelper;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.viewpresenter.BasePresenter;

import java.util.Map;

import app.analytics.firebase.FirebaseAnalyticsManager;

public class BuyHeetsPresenter extends BasePresenter<BuyHeetsView> implements BuyHeetsActions {
    private static final String TAG = "com.brarera.iqos.main.fragments.buy_heets.f";

    public BuyHeetsPresenter(BuyHeetsView viewTarget) {
        super(viewTarget);
    }

    @Override
    public void loadContent() {
        loadBuyHeetsPage();
    }

    private void showInvalidLinkError() {
        Toast.makeText(getHostActivity(), ConfigurationManager.getInstance().localize("LINK_NOT_VALID"), Toast.LENGTH_SHORT).show();
        this.onLoadFailed();
    }

    private void loadSsoLink(String link) {
        // The progress popup is handed to CampaignLinkRequest, which is built even when there is
        // no activity to show the popup on.
        ProgressPopupDialogFragment popup = new AnimatedPopupFragment();
        FragmentActivity activity = getHostActivity();

        if (activity != null) {
            popup.showProgress(activity);
        }

        final LoginTokenRequest request = new LoginTokenRequest(link, new CampaignLinkRequest(popup, null, getHostActivity()) {
            @Override
            protected void onCampaignUrlReceived(@Nullable String campaignUrl) {
                // The popup closes on every reply, and a null campaign URL leaves the page
                // unchanged.
                dismissPopupOnBackground();
                if (campaignUrl != null) {
                    runOnBackground(() -> loadReceivedUrl(campaignUrl));
                }
            }

            private void loadReceivedUrl(String campaignUrl) {
                BuyHeetsPresenter.this.loadUrlInWebView(campaignUrl);
            }
        });

        request.execute();
    }

    private void loadBuyHeetsPage() {
        Map buyHeets = ConfigurationManager.getInstance().getStoreMap("BUY_HEETS");

        if (buyHeets != null) {
            // Entries are keyed by the current app language, and a missing or non-map entry ends
            // in the invalid-link error.
            Map buyHeetsMap = SafeCasts.castOrNull(buyHeets.get(AppPreferences.getInstance().getLanguage()), Map.class);
            if (buyHeetsMap != null) {
                // url_in_app takes priority when present; an empty or non-string value there falls
                // through to the error and does not try the SSO link.
                if (buyHeetsMap.containsKey("url_in_app")) {
                    String url = SafeCasts.castOrNull(buyHeetsMap.get("url_in_app"), String.class);

                    if (url != null && !url.isEmpty()) {
                        loadUrlInWebView(url);
                        return;
                    }
                } else if (buyHeetsMap.containsKey("sso_link_in_app")) {
                    String link = SafeCasts.castOrNull(buyHeetsMap.get("sso_link_in_app"), String.class);

                    if (link != null && !link.isEmpty()) {
                        loadSsoLink(link);
                        return;
                    }
                } else {
                    // With neither key, the screen is closed first and the whole store map goes to
                    // the generic action handler.
                    onLoadFailed();
                    ConfigurationManager.getInstance().handleAction(getHostActivity(), buyHeets, null);
                    return;
                }
            }
        }
        showInvalidLinkError();
    }

    private void loadUrlInWebView(String url) {
        FragmentActivity activity = getHostActivity();

        if (url == null || activity == null) {
            return;
        } else if (!url.startsWith("http")) {
            url = "https://" + url;
        }
        FirebaseAnalyticsManager.Companion.getInstance().trackOutboundClick(url, "buyHeets");

        getViewTarget().getWebView().setWebViewClient(new WebViewHelper<>(getViewTarget(), null, activity));
        getViewTarget().getWebView().setWebChromeClient(new WebChromeClient() {
            private void updateProgress (int newProgress) {
                getViewTarget().getProgressBar().setProgress(newProgress);

                // Only exactly 100 hides the bar; any lower value shows it again, so a new
                // navigation makes it reappear.
                if (newProgress == 100) {
                    getViewTarget().getProgressBar().setVisibility(View.GONE);
                } else {
                    getViewTarget().getProgressBar().setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                runOnBackground(() -> updateProgress (newProgress));
            }
        });
        // The normalized URL goes through buildDeeplinkUri before loading.
        getViewTarget().getWebView().loadUrl(CampaignLinkRequest.buildDeeplinkUri(url).toString());
    }

    @Override
    public void onLoadFailed() {
        // As the back action, this first walks back through page history, so back leaves the
        // screen only from the first page.
        if (getViewTarget().getWebView().canGoBack()) {
            getViewTarget().getWebView().goBack();
        } else {
            FragmentActivity activity = getHostActivity();

            if (activity instanceof GlobalActivity) {
                ((GlobalActivity) activity).setBackAction(null);
            }

            super.onLoadFailed();
        }
    }

    @Override
    public void onPause() {
        FragmentActivity activity = getHostActivity();

        if (activity instanceof GlobalActivity) {
            ((GlobalActivity) activity).setBackAction(null);
        }
    }

    @Override
    public void onResume() {
        FragmentActivity activity = getHostActivity();

        if (activity instanceof GlobalActivity) {
            ((GlobalActivity) activity).setBackAction(this::onLoadFailed);
        }
    }
}
