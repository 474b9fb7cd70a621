package com.brarera.iqos.main.fragments.legal_details;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.views.legal_web_view.LegalWebView;
import com.brarera.iqos.main.fragments.OverlayFragment;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Shows one legal document picked by the "LEGAL_CODE" argument, either as a dialog or as an
 * embedded screen.
 */
public class LegalDetailsFragment extends OverlayFragment implements LegalDetailsScreen {
    private final LegalDetailsPresenter presenter;
    private LegalWebView webView;
    private ConfigurableAppCompatImageView backButton;

    public LegalDetailsFragment() {
        setLayoutId(R.layout.legal_details_layout);
        screenName = "LEGAL_DETAILS";
        presenter = new LegalDetailsPresenterImpl(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter clears its pending dismiss action here and sets it again in onResume.
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateActivityLock(getActivity(), true);
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.legal_details_text);
        backButton = view.findViewById(R.id.legal_details_back_button);

        // As a dialog, back cancels the dialog; otherwise it goes through the presenter.
        if (getDialog() != null) {
            backButton.setOnClickListener(this::onCloseDialogClicked);
        } else {
            backButton.setOnClickListener(this::onBackClicked);
        }

        // Arguments are handled after the views are bound, because loading ends by filling the web
        // view.
        presenter.loadArguments(getArguments());
    }

    private void onCloseDialogClicked(View view) {
        getDialog().cancel();
    }

    private void onBackClicked(View view) {
        presenter.onLoadFailed();
    }

    @Override
    public LegalWebView getWebView() {
        return webView;
    }

    @Override
    public ConfigurableAppCompatImageView getBackButton() {
        return backButton;
    }
}
