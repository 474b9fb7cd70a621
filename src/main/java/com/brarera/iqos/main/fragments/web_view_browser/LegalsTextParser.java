package com.brarera.iqos.main.fragments.web_view_browser;

import com.brarera.iqos.data.consumer.ConsentScreen;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.legals_helper.LegalsContent;
import com.brarera.iqos.helpers.legals_helper.LegalsHelper;
import com.brarera.iqos.helpers.legals_helper.LegalsLink;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LegalsTextParser {


    private static final String LINK_FORMAT_INTERCEPT = "<a href=\"intercept://?legalCode=%s\">%s</a>";
    private static final String LINK_FORMAT = "<a href=\"%s\">%s</a>";
    /**
     * Created on the first call to getInstance and kept afterwards. The parser holds no other
     * state.
     */
    private static LegalsTextParser instance;

    public static LegalsTextParser getInstance() {
        if(instance == null) {
            instance = new LegalsTextParser();
        }
        return instance;
    }

    private String replaceWebLinks(final LegalsContent legals, String inText, final List<ConsentScreen> termLinks) {
        // Each block sits between two @Weblink or @weblink markers. The lazy body also matches
        // line breaks and tabs, so a block may span lines and ends at the nearest closing marker.
        final String webLinkRegex = "[@](?>Weblink|weblink)((?>.|\n|\r|\t| )*?)[@](?>Weblink|weblink)";
        final String linkTextRegex = "[@](?>text|TEXT)((?>.|\n|\r|\t| )*?)[@](?>text|TEXT)";
        final String termsCodeRegex = "[@](?>termsCode)((?>.|\n|\r|\t| )*?)[@](?>termsCode)";
        Pattern webLinkPattern = Pattern.compile(webLinkRegex);
        Matcher webLinkMatcher = webLinkPattern.matcher(inText);
        // The matcher runs over the original string, and reassigning inText does not affect it.
        // The first replace rewrites every identical block, yet each later match still adds its
        // own link.
        while(webLinkMatcher.find()) {
            String webLink = webLinkMatcher.group();
            String linkText = LegalsHelper.extractGroup(Pattern.compile(linkTextRegex), webLink);
            String termsCode = LegalsHelper.extractGroup(Pattern.compile(termsCodeRegex), webLink);
            String replacement;
            if(ConfigurationManager.getInstance().getProductInfo(termsCode).isAvailable()) {
                replacement = String.format(LINK_FORMAT_INTERCEPT, termsCode, linkText);
                final LegalsLink link = new LegalsLink(LegalsContent.LinkType.WEB_LINK, termsCode, termsCode);
                legals.getLinks().add(link);
            } else {
                String target = LegalsHelper.findTermsLink(termsCode, termLinks).text;
                replacement = String.format(LINK_FORMAT, target, linkText);
                final LegalsLink link = new LegalsLink(LegalsContent.LinkType.WEB_LINK, target, termsCode);
                legals.getLinks().add(link);
            }
            inText = inText.replace(webLink, replacement);
        }

        return inText;
    }

    public LegalsContent parseLegals(String inText, List<ConsentScreen> termsLinks) {
        final LegalsContent legals = new LegalsContent();
        String parsedWebLinks = replaceWebLinks(legals, inText, termsLinks);
        // Only the lowercase @link marker is recognised here, unlike the two spellings accepted
        // for web links and text.
        final String linkRegex = "[@](?>link)((?>.|\n|\r|\t| )*?)[@](?>link)";
        final String linkTextRegex = "[@](?>text|TEXT)((?>.|\n|\r|\t| )*?)[@](?>text|TEXT)";
        final String termsCodeRegex = "[@](?>termsCode)((?>.|\n|\r|\t| )*?)[@](?>termsCode)";
        Pattern linkPattern = Pattern.compile(linkRegex);
        Matcher linkMatcher = linkPattern.matcher(parsedWebLinks);
        while(linkMatcher.find()) {
            String link = linkMatcher.group();
            String linkText = LegalsHelper.extractGroup(Pattern.compile(linkTextRegex), link);
            String termsCode = LegalsHelper.extractGroup(Pattern.compile(termsCodeRegex), link);
            // Legal-code links carry the terms code and no second value. They are added after all
            // web links, so web links come first in the list.
            LegalsLink termsLink = new LegalsLink(LegalsContent.LinkType.LEGAL_CODE_LINK, termsCode, null);
            String replacement = String.format(LINK_FORMAT_INTERCEPT, termsCode, linkText);
            legals.getLinks().add(termsLink);
            parsedWebLinks = parsedWebLinks.replace(link, replacement);
        }
        legals.setText(parsedWebLinks);

        return legals;
    }

}
