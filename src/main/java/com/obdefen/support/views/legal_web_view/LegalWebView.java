/*
 * Shows legal HTML in a WebView. A fixed CSS block is put before the caller's HTML, and
 * LegalsTextParser turns the result into display text plus a list of links. That text is then
 * loaded as inline data. The constructor installs a LegalWebViewClient, which sets up the view's
 * settings and later receives the listener passed to loadLegalHtml.
 */
package com.obdefen.support.views.legal_web_view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.brarera.iqos.data.consumer.ConsentScreen;
import com.brarera.iqos.helpers.legals_helper.LegalsContent;
import com.brarera.iqos.helpers.legals_helper.LegalsLink;
import com.brarera.iqos.main.fragments.web_view_browser.LegalsTextParser;

import java.util.ArrayList;
import java.util.List;

public class LegalWebView extends WebView {
    private final String contentType = "text/html";
    private final String encoding = "utf-8";

    /**
     * Links gathered from every loadLegalHtml call. Entries are appended and never cleared in this
     * class, so repeated loads add to earlier ones.
     */
    private final ArrayList<LegalsLink> hyperLinks = new ArrayList<>();

    private final LegalWebViewClient webViewClient;

    private StringBuilder buildStyleHeader() {
        final String textColor = "#34303d";
        final String linkColor = "#272a33";

        return new StringBuilder().append("<style type=\"text/css\">").append("body{")
                .append("color:").append(textColor).append(";")
                .append("padding:0px;")
                .append("margin:0px;")
                .append("} ")
                .append("a{")
                .append("color:").append(linkColor).append(";")
                .append(" text-decoration:underline;")
                .append("}")
                .append("</style>");
    }

    public LegalWebView(Context context) {
        this(context, null);
    }

    public LegalWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LegalWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        webViewClient = new LegalWebViewClient(this);

        super.setWebViewClient(webViewClient);
    }

    /**
     * Returns the live list, so a caller also sees links added by later loads.
     */
    public ArrayList<LegalsLink> getHyperLinks() {
        return hyperLinks;
    }

    public void loadLegalHtml(String html, LegalWebViewClient.LegalLinkListener listener, List<ConsentScreen> consentScreens) {
        webViewClient.setListener(listener);

        StringBuilder htmlText = buildStyleHeader().append(html);

        LegalsContent content = LegalsTextParser.getInstance().parseLegals(htmlText.toString(), consentScreens);

        if(!content.getLinks().isEmpty()) {
            hyperLinks.addAll(content.getLinks());
        }

        // Base URL and history URL are null, and what gets rendered is the parsed text rather than
        // the raw HTML.
        super.loadDataWithBaseURL(null, content.getText(), contentType, encoding, null);
    }
}
