package com.obdefen.support.configurable.views.web_app_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A web view hosting one of the web app modules (tips, contests, web modules). The screen gives it
 * the module's JavaScript bridge and link, then loads it; release() frees it when the screen goes.
 */
public class WebAppView extends WebView {

    /** Name under which the page reaches the bridge object. */
    public static final String JAVASCRIPT_INTERFACE_NAME = "Android";

    private String link;
    private boolean hasInterface;

    public WebAppView(@NonNull Context context) {
        this(context, null);
    }

    public WebAppView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WebAppView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    public void setJavaScriptInterface(@Nullable Object javaScriptInterface) {
        if (hasInterface) {
            removeJavascriptInterface(JAVASCRIPT_INTERFACE_NAME);
            hasInterface = false;
        }
        if (javaScriptInterface != null) {
            addJavascriptInterface(javaScriptInterface, JAVASCRIPT_INTERFACE_NAME);
            hasInterface = true;
        }
    }

    public void setLink(@Nullable String link) {
        this.link = link;
    }

    /** Loads the link set last; nothing happens without one. */
    public void load() {
        if (link != null) {
            loadUrl(link);
        }
    }

    public void release() {
        stopLoading();
        setJavaScriptInterface(null);
        loadUrl("about:blank");
        destroy();
    }
}
