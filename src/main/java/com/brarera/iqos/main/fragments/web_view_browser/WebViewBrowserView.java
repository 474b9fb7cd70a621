/*
 * Exposes the fragment's header, WebView, back button and a possibly null progress bar, which the
 * presenter configures and loads pages into.
 */
package com.brarera.iqos.main.fragments.web_view_browser;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.brarera.iqos.viewpresenter.FragmentView;

public interface WebViewBrowserView extends FragmentView {

    View getHeaderView();

    WebView getWebView();

    View getBackButton();

    @Nullable
    ProgressBar getProgressBar();
}
