package com.brarera.iqos.main.fragments.legal_details;

import com.obdefen.support.views.legal_web_view.LegalWebView;
import com.brarera.iqos.viewpresenter.BaseView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;

import java.util.HashMap;

/**
 * What the legal details presenter needs from its view: the web view for content, the back button
 * and the screen params.
 */
interface LegalDetailsScreen extends BaseView {
    LegalWebView getWebView();

    ConfigurableAppCompatImageView getBackButton();

    @Override
    HashMap<String, String> getParams();
}
