/*
 * Argument keys and calls shared between the browser fragment and its presenter. The fragment
 * reads LIVE_CHAT_EXTRA itself and passes the whole arguments bundle to onCreate.
 */
package com.brarera.iqos.main.fragments.web_view_browser;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface WebViewBrowserPresenter extends BundleHandler{
    String URL_EXTRA = "extra.url";
    String TITLE_KEY_EXTRA = "extra.title.key";
    String BACK_VISIBLE_EXTRA = "extra.back.visible";
    String BUDDY_APP_EXTRA = "is.buddy.app";
    String LIVE_CHAT_EXTRA="is.live.chat";
    long TIMEOUT_SECONDS = 60;
    String HTML_FILE_URL_EXTRA = "URL_TO_HTML_FILE";
    String TYPE_EXTRA = "type";
    String CODENTIFY_KEY = "codentify";
    String QURE_LINK_EXTRA = "is.qure.link";
    String SSO_LINK_EXTRA = "is.sso.link";

    void setBackVisible(final boolean visible);

    void handleActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data);

    void setUrl(final String url);

    void setTitle(final String title);

    /**
     * Called at the end of onCreateView with the fragment arguments, which may be null.
     */
    void onCreate(Bundle arguments);

    void onDestroyView();
}
