/*
 * Shows a configured store page in a WebView and routes back presses through the presenter.
 * onCreateView inflates the layout, binds the WebView and the progress bar, and starts loading.
 * When the host is a GlobalActivity it also registers onLoadFailed as the back action. The
 * presenter later clears that action on pause and restores it on resume.
 */
package com.brarera.iqos.main.fragments.buy_heets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.fragments.BaseFragment;
import com.brarera.store.PMIAPPM06543.R;

public class BuyHeetsFragment extends BaseFragment implements BuyHeetsView {
    private final BuyHeetsActions presenter;

    private WebView webView;
    private ProgressBar progressBar;
    private View errorView;
    private View placeholderView;

    public BuyHeetsFragment() {
        screenName = "BUY_HEETS";
        // The presenter receives this fragment as its view at construction.
        presenter = new BuyHeetsPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.buy_heets, container, false);
        this.webView = view.findViewById(R.id.web_view);
        this.progressBar = view.findViewById(R.id.web_view_progress_bar);
        // Loading starts before the view is returned, so the presenter relies on webView already
        // being bound above.
        presenter.loadContent();

        FragmentActivity activity = getActivity();
        if (activity instanceof GlobalActivity) {
            ((GlobalActivity) activity).setBackAction(presenter::onLoadFailed);
        }

        return view;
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
    public View getHeaderView() {
        // This screen has no header or back button, so both of these getters return null.
        return null;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public View getBackButton() {
        return null;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBar;
    }
}
