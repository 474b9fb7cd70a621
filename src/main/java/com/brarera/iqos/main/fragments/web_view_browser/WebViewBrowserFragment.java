/*
 * Hosts a web page in a WebView with a progress bar, a back button and an offline message, and
 * leaves loading to a WebViewBrowserPresenter2 built with the fragment itself. onCreateView binds
 * the views and shows the offline message in place of the page when there is no connection. It
 * then calls presenter.onCreate with the arguments, so the getters return bound views by the time
 * the presenter runs. The live-chat flag from the arguments decides the keyboard mode: resize on
 * resume for live chat, while every pause sets hidden with no adjustment. Setters and activity
 * results are forwarded straight to the presenter.
 */
package com.brarera.iqos.main.fragments.web_view_browser;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class WebViewBrowserFragment extends BaseFragment2 implements WebViewBrowserView {

    private WebView webView;
    private ProgressBar progressBar;
    private TextView connectionErrorText;
    private View backButton;
    private View container;
    private boolean isLiveChat;
    /**
     * Created with the fragment, while the view getters still return null. They return views only
     * once onCreateView has bound them.
     */
    private final WebViewBrowserPresenter presenter = new WebViewBrowserPresenter2(this);

    public WebViewBrowserFragment() {
        screenName = "BROWSER_WEB_VIEW";
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_view_browser, container, false);
        this.webView = view.findViewById(R.id.web_view_browser);
        this.connectionErrorText = view.findViewById(R.id.connection_error_text_view);
        this.connectionErrorText.setVisibility(View.GONE);
        this.progressBar = (ProgressBar) view.findViewById(R.id.web_view_progress_bar);
        this.backButton = view.findViewById(R.id.web_view_back_button);
        this.container = view.findViewById(R.id.web_view_container);
        // When the device is offline at creation, the page and spinner are hidden and only the
        // error text shows. The connection is checked only here.
        if (!NetworkConnectionManager.getInstance().isConnected()){
            connectionErrorText.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
        webView.getSettings().setDomStorageEnabled(true);
        // Navigation is hidden for signed-out users and left unchanged otherwise.
        if(!UserManager.getInstance().isLoggedIn()) {
            setNavigationVisible(false);
        }

        Bundle bundle=this.getArguments();
        if (bundle!=null){
            // Missing arguments leave isLiveChat false, and presenter.onCreate then receives null.
            this.isLiveChat=bundle.getBoolean(WebViewBrowserPresenter.LIVE_CHAT_EXTRA);
        }

        presenter.onCreate(bundle);


        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is released before the base class tears down the view.
        presenter.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Applied on every pause, so the resize mode set for live chat is replaced when this
        // screen pauses.
        this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLiveChat){
            // Other pages keep whatever mode is already set, such as the one from onPause.
            this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

    }

    /**
     * Forwards the flag to presenter.setBackVisible.
     */
    public void setLoadingVisible(final boolean visible) {
        presenter.setBackVisible(visible);
    }

    public void setTitle(final String title) {
        presenter.setTitle(title);
    }

    public void setUrl(final String url) {
        presenter.setUrl(url);
    }

    @Override
    public View getHeaderView() {
        return this.container;
    }

    @Override
    public WebView getWebView() {
        return this.webView;
    }

    @Override
    public View getBackButton() {
        return this.backButton;
    }

    @Override
    public ProgressBar getProgressBar() {
        return this.progressBar;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Forwarded without calling the base implementation.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }
}
