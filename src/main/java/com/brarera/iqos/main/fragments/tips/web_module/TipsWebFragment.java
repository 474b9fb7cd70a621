/*
 * Overlay fragment that hosts the tips web page and forwards its lifecycle to a presenter it
 * creates for itself. On view creation it binds the web view, lets the presenter read the
 * arguments, then loads the page on the UI thread with the presenter's settings and link. It also
 * records in preferences whether the tips screen is open.
 */
package com.brarera.iqos.main.fragments.tips.web_module;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.obdefen.support.configurable.views.web_app_view.WebAppView;
import com.brarera.iqos.main.fragments.OverlayFragment;
import com.brarera.iqos.reader.helpers.AppPreferences;

public class TipsWebFragment extends OverlayFragment implements TipsView {

    private final TipsPresenter presenter;
    private WebAppView webView;

    public TipsWebFragment() {
        setLayoutId(com.brarera.store.PMIAPPM06543.R.layout.fragment_tips_home);
        screenName = "TIPS_AND_TUTORIALS";
        presenter = new TipsPresenterImpl(this);
    }

    private void loadWebContent() {
        webView.setJavaScriptInterface(presenter.createWebSettings());
        webView.setLink(presenter.getWebLink());
        webView.load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // Cleared here to undo the true set in onViewCreated.
        AppPreferences.getInstance().setTipsScreenOpened(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // initialize must run before the load builds the settings, since the device type and
        // country come from the arguments it reads.
        presenter.initialize();
        loadWebContentAsync();
        AppPreferences.getInstance().setTipsScreenOpened(true);
    }

    private void bindViews(View view) {
        webView = view.findViewById(com.brarera.store.PMIAPPM06543.R.id.tips_web_view);
    }

    private void releaseWebView() {
        webView.release();
    }

    private void loadWebContentAsync() {
        ThreadUtils.runOnUiThread(this::loadWebContent);
    }

    @Override
    public void onWebViewRelease() {
        // Hops to the UI thread, so the presenter can request the release from any thread.
        ThreadUtils.runOnUiThread(this::releaseWebView);
    }

}
