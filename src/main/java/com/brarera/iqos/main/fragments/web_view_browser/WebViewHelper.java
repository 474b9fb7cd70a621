/*
 * A WebViewClient that prepares a WebView for embedded web pages and tidies them as they load. The
 * constructor takes the progress bar, the WebView and the header container from the view and
 * applies configureSettings. Each page start hides the WebView and writes a fixed set of cookies
 * for the URL's host. At commit-visible and again at finish it runs scripts that hide page
 * elements, and only at finish is the WebView shown again and the container laid out again. Load
 * and HTTP errors hide only the progress bar, and link routing comes from
 * IntentAwareWebViewClient.
 */
package com.brarera.iqos.main.fragments.web_view_browser;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.brarera.iqos.reader.helpers.AppPreferences;

import java.net.MalformedURLException;
import java.net.URL;

public class WebViewHelper<T extends WebViewBrowserView> extends IntentAwareWebViewClient {

    private static final String TAG = "a";

    private final ProgressBar progressBar;
    private final WebView webView;
    private final View contentContainer;
    private final String url;

    public WebViewHelper(final T viewTarget, final String initialUrl, @NonNull final Context context) {
        super(context);
        this.progressBar = viewTarget.getProgressBar();
        this.webView = viewTarget.getWebView();
        this.contentContainer = viewTarget.getHeaderView();
        this.url = initialUrl;
        configureSettings(this.webView);
    }

    public static String extractHost(String urlStr) {
        String result = "";
        try {
            URL url = new URL(urlStr);
            result = url.getHost();
        } catch (MalformedURLException e) {
            // an invalid URL yields an empty host
        }
        return result;
    }

    // Hides the site's own header, footer and navigation elements inside the embedded page.
    public static void injectHidingScripts(final WebView view, final @Nullable String url) {
        WebView pageAuthenticationWebview = view;
        // Each snippet runs as its own javascript: load, so one that finds no matching element
        // does not stop the others. Most snippets rely on the page providing a $ function.
        pageAuthenticationWebview.loadUrl("javascript: $( \".user-info\" ).hide();");
        pageAuthenticationWebview.loadUrl("javascript: $( \".hamburger--slider\" ).hide();");
        pageAuthenticationWebview.loadUrl("javascript: document.getElementsByClassName(\"primary-logo__link\")[0].style.setProperty('visibility','hidden');");
        pageAuthenticationWebview.loadUrl("javascript: $( \".header-logo\" ).hide();");
        pageAuthenticationWebview.loadUrl("javascript: $( \".header-icon-hamburger\" ).hide();");
        pageAuthenticationWebview.loadUrl("javascript: $( \".header-icon-profile\" ).hide();");
        pageAuthenticationWebview.loadUrl("javascript: $( \".header-icon-locator\" ).hide();");
        pageAuthenticationWebview.loadUrl("javascript: $( \".content-asset\" ).hide();");
        pageAuthenticationWebview.loadUrl("javascript: $( \"#health-warning\" ).hide();");
        pageAuthenticationWebview.loadUrl("javascript: $( \".is-header-logo\" ).hide();");
        pageAuthenticationWebview.loadUrl("javascript: $( \".c-main-menu-burger-icon--default\" ).hide();");
        pageAuthenticationWebview.loadUrl("javascript: $( \".icon-store-locator\" ).hide();");
        pageAuthenticationWebview.loadUrl("javascript: $( \".icon-profile\" ).hide();");
        pageAuthenticationWebview.loadUrl("javascript: $( \".footer\" ).hide();");
        pageAuthenticationWebview.loadUrl("javascript: $( \"#footer\" ).hide();");
        pageAuthenticationWebview.loadUrl("javascript: document.getElementsByClassName(\"tygh-footer higher-footer\")[0].style.setProperty('display','none');");
        // Both callers pass null, which makes valueOf throw and gives unknown. The help rules
        // therefore run only when the argument is exactly help.
        final WebPageKind pageKind = WebPageKind.getByName(url);
        switch(pageKind) {
            case help:
                pageAuthenticationWebview.loadUrl("javascript: document.getElementsByClassName(\"support-article fix_margin_top design-3_0\")[0].style.setProperty('visibility','hidden');");
                pageAuthenticationWebview.loadUrl("javascript: $( \".header\").hide();");
                pageAuthenticationWebview.loadUrl("javascript: $( \"#header\" ).hide();");
                pageAuthenticationWebview.loadUrl("javascript: $( \".support-article\").hide();");
                pageAuthenticationWebview.loadUrl("javascript: $( \"#sticky-filters\").hide();");
                pageAuthenticationWebview.loadUrl("javascript: $( \".support-troubleshoot-title\").hide();");
                break;
            default:
                break;
        }
    }

    public static void setAgeVerifiedCookies(String urlString) {
        // Enables cookies, including for file URLs, before writing them.
        CookieManager.setAcceptFileSchemeCookies(true);
        CookieManager.getInstance().acceptCookie();
        CookieManager.getInstance().setAcceptCookie(true);
        // Each value is set for the host that extractHost returns, recomputed on every call. The
        // country code in the third cookie name comes from the stored selected country.
        CookieManager.getInstance().setCookie(extractHost(urlString),"iqos_age_verified=yes;");
        CookieManager.getInstance().setCookie(extractHost(urlString),"iqos-age-verified=yes;");
        CookieManager.getInstance().setCookie(extractHost(urlString),"ageConfirmed_" + AppPreferences.getInstance().getSelectedCountryIso() + "=true;");
        CookieManager.getInstance().setCookie(extractHost(urlString),"cookieAgreed=1;");
        CookieManager.getInstance().setCookie(extractHost(urlString),"cookies_accepted=1;");
        CookieManager.getInstance().setCookie(extractHost(urlString),"age_confirmed=1;");
        CookieManager.getInstance().setCookie(extractHost(urlString),"dw_Advertisement_cookie=opt-in; secure");
        CookieManager.getInstance().setCookie(extractHost(urlString),"dw_Technical_cookie=opt-in; secure");
    }

    public static void configureSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // JavaScript must stay on for the hiding scripts to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        // Pages always load from the network, and pages loaded from file URLs cannot read other
        // files or web content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
    }

    @Override
    public void onPageCommitVisible(final WebView view, final String url) {
        // Hiding runs as soon as content is first drawn, and onPageFinished runs it again to catch
        // elements that are present only then.
        WebViewHelper.injectHidingScripts(view, null);
        super.onPageCommitVisible(view, url);
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        WebViewHelper.injectHidingScripts(view, null);
        super.onPageFinished(view, url);
        // The WebView hidden in onPageStarted is shown only here. When the container is null, the
        // layout request is skipped.
        view.setVisibility(View.VISIBLE);
        if(contentContainer != null)
            contentContainer.requestLayout();
    }


    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap bitmap) {
        super.onPageStarted(view, url, bitmap);
        // The WebView stays hidden for every started navigation until onPageFinished, and the
        // cookies are written again for each started URL.
        view.setVisibility(View.GONE);
        WebViewHelper.setAgeVerifiedCookies(url);
    }

    @Override
    public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only the spinner is hidden. Showing the WebView is left to onPageFinished.
        if(progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if(progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    @RequiresApi(api=Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }

    private enum WebPageKind {
        help,
        unknown,
        ;

        /**
         * Any failure, including a null or unmatched name, maps to unknown instead of propagating.
         */
        static WebPageKind getByName(final String kindName) {
            WebPageKind kind;
            try {
                kind = WebPageKind.valueOf(kindName);
            } catch(Exception e) {
                kind = unknown;
            }
            return kind;
        }
    }

}
