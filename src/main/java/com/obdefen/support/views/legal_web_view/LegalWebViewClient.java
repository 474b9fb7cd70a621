/*
 * Routes link taps in legal pages to a listener and sets up the WebView for them. Each navigation
 * goes through handleLegalUrl. A URL carrying a ?legalCode= query passes the code to
 * onLegalCodeSelected, any other URL goes to onLinkClicked, and returning true keeps the WebView
 * from loading it. Page lifecycle callbacks inject scripts through WebViewHelper and set cookies
 * for the page host as loading starts.
 */
package com.obdefen.support.views.legal_web_view;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.brarera.iqos.main.fragments.web_view_browser.WebViewHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LegalWebViewClient  extends WebViewClient {
    public interface LegalLinkListener {
        void onLinkClicked(Uri uri);

        void onLegalCodeSelected(String legalCode);
    }

    private LegalLinkListener listener;
    private final WebView webView;

    private boolean handleLegalUrl(String url) {
        String regex = "[?]legalCode=(.+)";

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);
        if(matcher.find()) {
            try {
                String legalCode = matcher.group(1);

                if(listener != null) {
                    listener.onLegalCodeSelected(legalCode);
                }

                // A match counts as handled even with no listener, so that URL is never loaded.
                return true;
            } catch (Exception e) {
                if(listener != null) {
                    listener.onLinkClicked(Uri.parse(url));
                }

                return false;
            }
        }

        // With no listener, returning false lets the WebView load the URL itself.
        if(listener != null) {
            listener.onLinkClicked(Uri.parse(url));
            return true;
        }

        return false;
    }

    public LegalWebViewClient(WebView webView) {
        this.webView = webView;

        configureWebView(webView);
    }

    public static void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        // Pages are always fetched from the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        // Scripts are injected both when the new page first becomes visible and again after it
        // finishes loading.
        WebViewHelper.injectHidingScripts(view, null);

        super.onPageCommitVisible(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        WebViewHelper.injectHidingScripts(view, null);

        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        WebViewHelper.setAgeVerifiedCookies(WebViewHelper.extractHost(url));
    }

    @RequiresApi(api = 21)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if(handleLegalUrl(url)) {
            return true;
        }

        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if(handleLegalUrl(url)) {
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }

    public void setListener(LegalLinkListener listener) {
        this.listener = listener;
    }
}
