package com.brarera.iqos.main.fragments.faq.faq_web_module;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.obdefen.support.configurable.views.web_app_view.WebAppView;
import com.obdefen.support.configurable.views.web_app_view.js_interface.BaseWebAppInterface;

import org.jetbrains.annotations.NotNull;

import app.ui.binding.FragmentWebModuleBinding;

/**
 * The FAQ as a web module (FAQ_WEB_MODULE): a web view the presenter opens the FAQ page in, with
 * the JavaScript bridge the page talks to. The arguments DEVICE_TYPE and QUESTION say what to show.
 */
public class FaqWebModuleFragment extends BaseFragment2 implements FaqWebBridge {

    private final FaqWebView presenter;
    private WebAppView webView;

    public FaqWebModuleFragment() {
        screenName = "FAQ_WEB_MODULE";
        presenter = new FaqWebPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentWebModuleBinding binding = FragmentWebModuleBinding.inflate(inflater, container, false);
        webView = binding.getRoot();
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        setNavigationVisible(false);
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        webView.release();
        webView = null;
        super.onDestroyView();
    }

    /**
     * Loads the page with its bridge; the web view is touched on the UI thread only.
     */
    @Override
    public void openLink(@NotNull String link, @NotNull BaseWebAppInterface jsInterface) {
        ThreadUtils.runOnUiThread(() -> {
            if (webView != null) {
                webView.setJavaScriptInterface(jsInterface);
                webView.setLink(link);
                webView.load();
            }
        });
    }

    /**
     * Leaves the screen, as the back button does.
     */
    @Override
    public void close() {
        ThreadUtils.runOnUiThread(() -> {
            if (isAdded() && !getParentFragmentManager().isStateSaved()) {
                getParentFragmentManager().popBackStack();
            }
        });
    }
}
