/*
 * Builds the legal and consent content for the app from JSON lists of ConsentScreen objects. It
 * parses and merges local and remote lists, finds screens and items by id, code or settings tag,
 * and turns screen descriptions into styled, clickable text. Descriptions carry inline markers
 * (@changelist, @weblink, @link with nested @text and @termsCode). buildSpannedText first parses
 * the HTML, then swaps in change lists, then web links, then terms links, with each pass working
 * on the text left by the one before. Clicks on that text check connectivity, then open a
 * legal-details screen through a FragmentNavigator, open a URL, or fetch a signed file URL.
 */
package com.brarera.iqos.helpers.legals_helper;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.consumer.ConsentScreen;
import com.brarera.iqos.data.consumer.TermsAndConditions;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.legals_helper.LegalsContent.LinkType;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.media.MediaUrlInfo;
import com.brarera.iqos.helpers.webservices.media.SignMediaUrlList;
import com.brarera.iqos.views.DebouncedClickListener;
import navigation.FragmentNavigator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class LegalsHelper {

    private static final String LOG_TAG = "com.brarera.iqos.helpers.legals_helper.r";

    /**
     * Returns the newest update timestamp among items whose settings list contains settingsTag, or
     * null when no item matches. The first argument goes to getItemsWithTag and from there to
     * parseSectionList, so it must hold the JSON screen list, not a screen id.
     */
    @Nullable
    public static Date latestDateFor(String screenName, @NonNull String settingsTag) {
        Date latestDate = null;
        for (TermsAndConditions item : getItemsWithTag(screenName, settingsTag)) {
            // Keeps the later date. For timestamps 1 May, 3 March and 9 June, latestDate moves
            // from 1 May to 9 June and ignores 3 March.
            if ((latestDate == null) || latestDate.before(item.getUpdateTs()))
                latestDate = item.getUpdateTs();
        }
        return latestDate;
    }

    /**
     * Scans every screen and keeps the first item in each screen whose code matches, ignoring
     * case. A match in a later screen overwrites one from an earlier screen. With no match, the
     * result is the freshly built empty TermsAndConditions, not null.
     */
    public static TermsAndConditions findItemByCode(List<ConsentScreen> screenList, String legalCode) {
        AtomicReference<TermsAndConditions> result = new AtomicReference<>(new TermsAndConditions());
        Stream.of(screenList).forEach(screen -> storeMatchingItem(legalCode, result, screen));

        return result.get();
    }

    /**
     * Serialises only the code and version number, under the keys "Code" and "VersionNumber".
     */
    public static JSONObject toJson(TermsAndConditions item) throws JSONException {
        JSONObject result = new JSONObject();

        result.put("Code", item.getCode());
        result.put("VersionNumber", item.getVersionNumber());

        return result;
    }

    /**
     * Pairs a terms code with the web link text of the item that matched it. findTermsLink creates
     * it and the web-link spans read it.
     */
    public static class TermsLink {
        public final String code;
        public final String text;

        public TermsLink(String code, String text) {
            this.code = code;
            this.text = text;
        }
    }

    /**
     * Collects items from all parsed screens whose comma-separated settings contain the exact tag.
     * Items with null settings are skipped. The split does not trim, so for settings "A, B" the
     * second entry is " B" and a search for "B" misses it.
     */
    @NonNull
    public static List<TermsAndConditions> getItemsWithTag(String screenName, @NonNull String tag) {
        List<TermsAndConditions> items = new ArrayList<>();

        List<ConsentScreen> list = parseSectionList(screenName);

        if (list != null) {
            for (ConsentScreen screen : list) {
                for (TermsAndConditions item : screen.getLegals()) {
                    if (item.getSettings() != null && Arrays.asList(item.getSettings().split(",")).contains(tag)) {
                        items.add(item);
                    }
                }
            }
        }

        return items;
    }

    /**
     * Starts from a link holding the code and empty text, so a code with no matching item still
     * yields a non-null TermsLink whose text is "". Like findItemByCode, a later screen's match
     * replaces an earlier one.
     */
    public static TermsLink findTermsLink(String code, List<ConsentScreen> screenList) {
        AtomicReference<TermsLink> result = new AtomicReference<>(new TermsLink(code, ""));
        Stream.of(screenList).forEach(screen -> storeLinkFromItem(result, code, screen));

        return result.get();
    }

    /**
     * Each of these three checks parses the whole JSON string again and looks for a screen with
     * the named id, ignoring case.
     */
    public static boolean hasPreferenceCenter(@NonNull String screenListJson) {
        return containsSection(screenListJson, "PREFERENCE_CENTER");
    }

    public static boolean hasPrivacyNotice(@NonNull String screenListJson) {
        return containsSection(screenListJson, "PRIVACY_NOTICE");
    }

    public static boolean hasTermsOfUse(@NonNull String screenListJson) {
        return containsSection(screenListJson, "TERMS_OF_USE");
    }

    /**
     * Builds the title, screen and styled body for the PREFERENCE_CENTER screen. In update mode it
     * uses the update title and the screen's update description, and puts the joined change lists
     * into the text. A null list leaves title, screen and content all null. A list without a
     * PREFERENCE_CENTER screen still gets a title but no content.
     */
    @NonNull
    public static LegalsPayload buildDataCollectionSection(List<ConsentScreen> legalsList, int textColor, boolean isUpdate) {
        StringBuilder changeLists = new StringBuilder();
        String title = null;
        LegalsContent content = null;
        ConsentScreen screen = null;
        if (legalsList != null) {
            // Sorts the caller's list in place, in reverse of ConsentScreen's natural order, so
            // the break below takes the first matching screen in that order. Callers see their
            // list reordered afterwards.
            Collections.sort(legalsList, Collections.reverseOrder());
            for (ConsentScreen current : legalsList) {
                if ("PREFERENCE_CENTER".equalsIgnoreCase(current.getScreenId())) {
                    screen = current;
                    if (isUpdate) {
                        // Joins the change list of every item that has one, in list order and with
                        // no separator. The result replaces each @changelist block in the update
                        // description.
                        Stream.of(screen.getLegals()).filter(item -> hasDescriptionText(item)).forEach(item -> appendDescription(changeLists, item));
                    }
                    break;
                }
            }
            if (isUpdate) {
                title = ConfigurationManager.getInstance().localize("DATA_COLLECTION_UPDATE_TITLE");
                if (screen != null) {
                    content = buildSpannedText(screen.getUpdateDescription(), textColor, legalsList, changeLists);
                }
            } else {
                if (screen != null) {
                    content = buildSpannedText(screen.getDescription(), textColor, legalsList, null);
                }
                title = ConfigurationManager.getInstance().localize("DATA_COLLECTION_TITLE_TEXT");
            }
        }

        return new LegalsPayload(title, screen, content);
    }

    /**
     * Narrows the PREFERENCE_CENTER screen to items flagged EnableErrorsDisplay and sorts them.
     * The body comes from the first item's alternative text. Unlike the update-capable builders,
     * the title is set even when legalsList is null.
     */
    @NonNull
    public static LegalsPayload buildDeviceSecuritySection(List<ConsentScreen> legalsList, int textColor) {
        String title = null;
        LegalsContent content = null;
        ConsentScreen screen = null;
        if (legalsList != null) {
            Collections.sort(legalsList, Collections.reverseOrder());
            for (ConsentScreen iterScreen : legalsList) {
                if ("PREFERENCE_CENTER".equalsIgnoreCase(iterScreen.getScreenId())) {
                    List<TermsAndConditions> list = Stream.of(iterScreen.getLegals()).filter(item -> hasErrorsDisplayFlag(item)).sorted().toList();
                    // Wraps the filtered, sorted items in a new ConsentScreen built from the
                    // matched one, so the returned payload only holds the flagged items.
                    screen = new ConsentScreen(list, iterScreen);
                    break;
                }
            }
            // When no item carries the flag, the screen is still returned with an empty legal
            // list, but content stays null.
            if (screen != null && !screen.getLegals().isEmpty()) {
                content = buildSpannedText(screen.getLegals().get(0).getAlternativeText(), textColor, legalsList, null);
            }
        }
        title = ConfigurationManager.getInstance().localize("DEVICE_SECURITY_AND_ERRORS_TITLE_TEXT");
        return new LegalsPayload(title, screen, content);
    }

    /**
     * Same steps as buildDeviceSecuritySection, but it keeps items flagged
     * EnableUsageHistoryDisplay and uses the usage-consent title.
     */
    @NonNull
    public static LegalsPayload buildUsageConsentSection(List<ConsentScreen> legalsList, int textColor) {
        String title = null;
        LegalsContent content = null;
        ConsentScreen screen = null;
        if (legalsList != null) {
            Collections.sort(legalsList, Collections.reverseOrder());
            for (ConsentScreen iterScreen : legalsList) {
                if ("PREFERENCE_CENTER".equalsIgnoreCase(iterScreen.getScreenId())) {
                    List<TermsAndConditions> list = Stream.of(iterScreen.getLegals()).filter(item -> hasUsageHistoryFlag(item)).sorted().toList();
                    screen = new ConsentScreen(list, iterScreen);
                    break;
                }
            }
            if (screen != null && !screen.getLegals().isEmpty()) {
                content = buildSpannedText(screen.getLegals().get(0).getAlternativeText(), textColor, legalsList, null);
            }
        }
        title = ConfigurationManager.getInstance().localize("USAGE_CONSENT_TITLE");
        return new LegalsPayload(title, screen, content);
    }

    /**
     * Same steps as buildDataCollectionSection, applied to the TERMS_OF_USE screen with the terms
     * titles. In update mode the change lists of that screen's items are joined into the update
     * description.
     */
    @NonNull
    public static LegalsPayload buildTermsOfUseSection(List<ConsentScreen> legalsList, int textColor, boolean isUpdate) {
        StringBuilder changeLists = new StringBuilder();
        String title = null;
        LegalsContent content = null;
        ConsentScreen screen = null;
        if (legalsList != null) {
            Collections.sort(legalsList, Collections.reverseOrder());
            for (ConsentScreen current : legalsList) {
                if ("TERMS_OF_USE".equalsIgnoreCase(current.getScreenId())) {
                    screen = current;
                    if (isUpdate) {
                        Stream.of(screen.getLegals()).filter(item -> hasBodyText(item)).forEach(item -> appendBody(changeLists, item));
                    }
                    break;
                }
            }
            if (isUpdate) {
                if (screen != null) {
                    content = buildSpannedText(screen.getUpdateDescription(), textColor, legalsList, changeLists);
                }
                title = ConfigurationManager.getInstance().localize("TERMS_SUMMARY_UPDATE_TITLE_TEXT");
            } else {
                if (screen != null) {
                    content = buildSpannedText(screen.getDescription(), textColor, legalsList, null);
                }
                title = ConfigurationManager.getInstance().localize("TERMS_OF_USE_TITLE");
            }
        }

        return new LegalsPayload(title, screen, content);
    }

    public static void showLegalsDialog(FragmentActivity activity, ViewGroup containerView, ArrayList<LegalsLink> legalUrl, Map<LinkType, String> localizedMap) {
    }

    /**
     * The flag must match one comma-separated entry exactly. "X,EnableErrorsDisplay" passes and
     * "EnableErrorsDisplayX" does not.
     */
    private static boolean hasErrorsDisplayFlag(TermsAndConditions item) {
        return item.getSettings() != null && Arrays.asList(item.getSettings().split(",")).contains("EnableErrorsDisplay");
    }

    private static void storeMatchingItem(String legalCode, AtomicReference<TermsAndConditions> result, ConsentScreen screen) {
        Stream.of(screen.getLegals()).filter(item -> matchesItemCode(legalCode, item)).findFirst()
                .ifPresent(result::set);
    }

    private static boolean hasUsageHistoryFlag(TermsAndConditions item) {
        return item.getSettings() != null && Arrays.asList(item.getSettings().split(",")).contains("EnableUsageHistoryDisplay");
    }

    private static void storeLinkFromItem(AtomicReference<TermsLink> result, String code, ConsentScreen screen) {
        Stream.of(screen.getLegals()).filter(item -> matchesCode(code, item)).findFirst()
                .ifPresent(item -> storeTermsLink(result, code, item));
    }

    /**
     * Case-insensitive on the screen id. For example, a screen id "privacy_notice" satisfies a
     * search for "PRIVACY_NOTICE".
     */
    private static boolean containsSection(@NonNull String json, @NonNull String sectionName) {
        List<ConsentScreen> sections = parseSectionList(json);
        return sections != null && Stream.of(sections).filter(screen -> matchesSectionKey(sectionName, screen)).count() > 0L;
    }

    /**
     * Shows a progress popup, asks SignMediaUrlList for a signed URL for the given media path, and
     * opens the first URL returned. The popup is passed to the callback, which dismisses it when
     * the response arrives.
     */
    private static void downloadAndShowFile(@NonNull FragmentActivity activity, String target) {
        ProgressPopupDialogFragment dialog = new AnimatedPopupFragment();
        dialog.showProgress(activity);
        String bucketName = target;
        String link = SignMediaUrlList.getFlexibleEnvPath(bucketName);
        new SignMediaUrlList(Arrays.asList(new String[]{link}), new PopupErrorCallback(dialog, null, activity) {
            @Override
            public void onWarning(String data, int httpCode) {
                super.onWarning(data, httpCode);
                dismissPopupOnBackground();

                // The response body is read as a JSON array of MediaUrlInfo. Only the first entry
                // is used, and an empty or unparsable result opens nothing.
                List<MediaUrlInfo> result = (List<MediaUrlInfo>)
                        GsonHelper.fromJsonType(data, new TypeToken<ArrayList<MediaUrlInfo>>() {}.getType());

                if (result != null && !result.isEmpty()) {
                    ConfigurationManager.openUrl(result.get(0).getUrl());
                }
            }
        })
                .execute();
    }

    /**
     * A missing entry becomes "", and addLinkView uses that to skip adding the view for that link.
     */
    private static String getLegalText(LinkType link, Map<LinkType, String> localizedMap) {
        String result = localizedMap.get(link);
        return result == null ? "" : result;
    }

    /**
     * Adds a 1-by-1 pixel view that exists only to carry the link's content description and click
     * action, one per link. A view whose description ends up empty is never added to ll.
     */
    private static void addLinkView(ViewGroup containerView, Map localizedMap, FragmentActivity activity, LinearLayout ll, LegalsLink link) {
        View v = new View(containerView.getContext());
        v.setLayoutParams(new LinearLayout.LayoutParams(1, 1));
        String contentDescription = "";
        switch (link.getType()) {
            case LINK_TO_FILE:
                contentDescription = getLegalText(LinkType.LINK_TO_FILE, localizedMap);
                v.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick() {
                        downloadAndShowFile(activity, link.getTarget());
                    }
                });
                break;
            case WEB_LINK:
                String text = getLegalText(LinkType.WEB_LINK, localizedMap);
                // The localized text is a format pattern that takes the label. "Open %s" with
                // label "Privacy" gives "Open Privacy". A missing pattern gives "", so the view is
                // dropped.
                contentDescription = String.format(text, link.getLabel());
                v.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick() {
                        // Codes that ConfigurationManager reports as available open the in-app
                        // legal-details screen. Any other target is treated as an escaped URL and
                        // opened outside the app.
                        if (ConfigurationManager.getInstance().getProductInfo(link.getTarget()).isAvailable()) {
                            openLegalDetails(containerView, link.getTarget());
                        } else {
                            // The target is unescaped twice, so double-escaped input works:
                            // "&amp;amp;" becomes "&amp;" and then "&".
                            String value = Html.fromHtml(link.getTarget()).toString();
                            ConfigurationManager.openUrl(Html.fromHtml(value).toString());
                        }
                    }
                });
                break;
            case LEGAL_CODE_LINK:
                // Always non-empty, so legal-code links always get a view. Target "TOU1" gives the
                // description "termTOU1Hyperlink".
                contentDescription = "term" + link.getTarget() + "Hyperlink";
                v.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick() {
                        openLegalDetails(containerView, link.getTarget());
                    }
                });
                break;
        }
        if (!contentDescription.isEmpty()) {
            v.setContentDescription(contentDescription);
            ll.addView(v);
        }
    }

    /**
     * Opens the "LEGAL_DETAILS" fragment with the code under "LEGAL_CODE". The view's context must
     * be a FragmentNavigator or a ContextThemeWrapper whose base context is one. Only that single
     * wrapper level is unwrapped, and any other context makes the click do nothing.
     */
    private static void openLegalDetails(@NonNull View containerView, String legalCode) {
        Context localViewContext = containerView.getContext();
        Bundle bundle = new Bundle();
        bundle.putString("LEGAL_CODE", legalCode);
        if (localViewContext instanceof FragmentNavigator) {
            ((FragmentNavigator) localViewContext).openFragmentWithValidation("LEGAL_DETAILS", bundle, null, null);
        } else if (localViewContext instanceof ContextThemeWrapper && ((ContextThemeWrapper) localViewContext).getBaseContext() instanceof FragmentNavigator) {
            ((FragmentNavigator) ((ContextThemeWrapper) localViewContext).getBaseContext()).openFragmentWithValidation("LEGAL_DETAILS", bundle, null, null);
        }
    }

    private static void replaceChangeLists(LegalsContent theContent, String styledString, StringBuilder changeLists) {
        // Accepts both spellings of the marker. The lazy group spans newlines, carriage returns
        // and tabs, and stops at the nearest closing marker, so two blocks are not merged into
        // one.
        String tagRule = "[@](?>changelist|changeList)((?>.|\n|\r|\t| )*?)[@](?>changelist|changeList)";
        int shift = 0;
        Pattern tagPattern = Pattern.compile(tagRule);
        Matcher tagMatcher = tagPattern.matcher(styledString);
        while (tagMatcher.find()) {
            String tagMatched = tagMatcher.group();
            int start = tagMatcher.start() + shift;
            theContent.getStyledText().replace(start, tagMatched.length() + start, changeLists);
            // Example: a 30-character block replaced by 12 characters of change lists moves every
            // later block 18 characters left, so shift becomes -18.
            shift += changeLists.length() - tagMatched.length();
        }
    }

    private static void applyWebLinks(LegalsContent theContent, String styledString, int textColor, @NonNull List<ConsentScreen> linksObj) {
        String tagRule = "[@](?>Weblink|weblink)((?>.|\n|\r|\t| )*?)[@](?>Weblink|weblink)";
        Pattern tagPattern = Pattern.compile(tagRule);
        Matcher tagMatcher = tagPattern.matcher(styledString);
        while (tagMatcher.find()) {
            String tagMatched = tagMatcher.group();
            // The position is looked up in the string that has had earlier blocks already
            // replaced, which lines it up with the styled text. The matcher keeps scanning the
            // original string. indexOf finds the first copy, so of two identical blocks the
            // earlier, still-unreplaced one is taken first.
            int start = styledString.indexOf(tagMatched);
            // For "@weblink@textPrivacy@text@termsCodePN1@termsCode@weblink" this gives the label
            // "Privacy" and the code "PN1". A missing marker gives "".
            String match = extractGroup(Pattern.compile("[@](?>text|TEXT)((?>.|\n|\r|\t| )*?)[@](?>text|TEXT)"), tagMatched);
            String code = extractGroup(Pattern.compile("[@](?>termsCode)((?>.|\n|\r|\t| )*?)[@](?>termsCode)"), tagMatched);
            TermsLink link = findTermsLink(code, linksObj);
            // keep the plain string in step with the styled text so later offsets match
            styledString = styledString.replaceFirst(Pattern.quote(tagMatched), Matcher.quoteReplacement(match));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Offline clicks only show the no-internet popup.
                    if (!NetworkConnectionManager.getInstance().isConnected()) {
                        PopupManager.showNoInternetWithoutAction(ManagersHelper.getCurrentActivity(), false);
                        return;
                    }
                    if (ConfigurationManager.getInstance().getProductInfo(link.code).isAvailable()) {
                        openLegalDetails(widget, link.code);
                    } else {
                        ConfigurationManager.openUrl(Html.fromHtml(link.text).toString());
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(textColor);
                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                }
            };
            theContent.getStyledText().replace(start, tagMatched.length() + start, match);
            // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of
            // the label does not join the span.
            theContent.getStyledText().setSpan(clickableSpan, start, match.length() + start, 33);
            // Records the link with its web text and code so addLinkView can build a matching view
            // for it.
            theContent.getLinks().add(new LegalsLink(LinkType.WEB_LINK, link.text, code));
        }
    }

    private static void applyTermsLinks(LegalsContent theContent, String styledString, int textColor) {
        String tagRule = "[@](?>link)((?>.|\n|\r|\t| )*?)[@](?>link)";
        Pattern tagPattern = Pattern.compile(tagRule);
        Matcher tagMatcher = tagPattern.matcher(styledString);
        while (tagMatcher.find()) {
            String tagMatched = tagMatcher.group();
            int start = styledString.indexOf(tagMatched);
            String match = extractGroup(Pattern.compile("[@](?>text|TEXT)((?>.|\n|\r|\t| )*?)[@](?>text|TEXT)"), tagMatched);
            String code = extractGroup(Pattern.compile("[@](?>termsCode)((?>.|\n|\r|\t| )*?)[@](?>termsCode)"), tagMatched);
            // keep the plain string in step with the styled text so later offsets match
            styledString = styledString.replaceFirst(Pattern.quote(tagMatched), Matcher.quoteReplacement(match));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (NetworkConnectionManager.getInstance().isConnected()) {
                        openLegalDetails(widget, code);
                    } else {
                        PopupManager.showNoInternetWithoutAction(ManagersHelper.getCurrentActivity(), false);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(textColor);
                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                }
            };
            theContent.getStyledText().replace(start, tagMatched.length() + start, match);
            theContent.getStyledText().setSpan(clickableSpan, start, match.length() + start, 33);
            theContent.getLinks().add(new LegalsLink(LinkType.LEGAL_CODE_LINK, code, null));
        }
    }

    public static LegalsContent buildLinkedText(String rawHtml, Map params, int textColor, @NonNull FragmentActivity activity) {
        SpannableStringBuilder spanned = new SpannableStringBuilder(rawHtml);
        LegalsContent theContent = new LegalsContent(spanned);
        String tagRule = "[@](?>link)((?>.|\n|\r|\t| )*?)[@](?>link)";
        Pattern tagPattern = Pattern.compile(tagRule);
        Matcher tagMatcher = tagPattern.matcher(rawHtml);
        int shift = 0;
        while (tagMatcher.find()) {
            String tagMatched = tagMatcher.group();
            int start = tagMatcher.start() + shift;
            String match = extractGroup(Pattern.compile("[@](?>link)((?>.|\n|\r|\t| )*?)[@](?>link)"), tagMatched);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (NetworkConnectionManager.getInstance().isConnected()) {
                        // With null params the click does nothing. Under "url", a Map is resolved
                        // to its localized value and a String is used as it is.
                        if (params != null) {
                            String url = null;
                            Object o = params.get("url");
                            if (o instanceof Map) {
                                url = ConfigurationManager.getLocalizedValue((Map) o);
                            } else if (o instanceof String) {
                                url = (String) o;
                            }
                            // A url that is not a web address is treated as a media path to sign
                            // and download. A web address, or no url at all, is passed with all
                            // params to handleAction.
                            if (url != null && !Patterns.WEB_URL.matcher(url).matches()) {
                                downloadAndShowFile(activity, url);
                            } else {
                                ConfigurationManager.getInstance().handleAction(activity, params, null);
                            }
                        }
                    } else {
                        PopupManager.showNoInternetWithoutAction(ManagersHelper.getCurrentActivity(), false);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(textColor);
                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                }
            };
            theContent.getStyledText().replace(start, tagMatched.length() + start, match);
            theContent.getStyledText().setSpan(clickableSpan, start, match.length() + start, 33);
            shift += match.length() - tagMatched.length();
        }
        return theContent;
    }

    /**
     * Always returns a mutable list and never null. Null input, or input of two characters or
     * fewer such as "" or "[]", skips Gson and yields an empty list.
     */
    @NonNull
    public static List<ConsentScreen> parseSectionList(@Nullable String screenListJson) {
        if (screenListJson != null && screenListJson.length() > 2) {
            Type type = new TypeToken<ArrayList<ConsentScreen>>() {}.getType();
            List<ConsentScreen> list = GsonInstrumentation.fromJson(new Gson(), screenListJson, type);
            return list == null ? new ArrayList<>() : list;
        }
        return new ArrayList<>();
    }

    @NonNull
    public static List<ConsentScreen> mergeJsonLists(String localJson, String remoteJson) {
        return mergeTermsLists(parseSectionList(localJson), parseSectionList(remoteJson));
    }

    /**
     * Merges screens by screen id into a new list, whose order follows HashMap iteration rather
     * than either input. Local-only screens are added unchanged. For ids in both lists, the legals
     * are merged by code with the local item winning. For example, remote {A v2, B v1} and local
     * {A v1} give {A v1, B v1}. Duplicate ids within the remote list keep the last one.
     */
    @NonNull
    public static List<ConsentScreen> mergeTermsLists(@NonNull List<ConsentScreen> localList, @NonNull List<ConsentScreen> remoteList) {

        Map<String, ConsentScreen> resultScreenMap = new HashMap<>();
        for (ConsentScreen screen : remoteList) {
            resultScreenMap.put(screen.getScreenId(), screen);
        }

        for (ConsentScreen localScreen : localList) {
            ConsentScreen value = resultScreenMap.get(localScreen.getScreenId());
            if (value == null) {
                resultScreenMap.put(localScreen.getScreenId(), localScreen);
            } else {
                Map<String, TermsAndConditions> resultLegalMap = new HashMap();
                for (TermsAndConditions item : value.getLegals()) {
                    resultLegalMap.put(item.getCode(), item);
                }

                for (TermsAndConditions item : localScreen.getLegals()) {
                    resultLegalMap.put(item.getCode(), item);
                }

                // The merged screen is built from the remote screen's fields, with only the legal
                // list replaced.
                value = new ConsentScreen(new ArrayList<>(resultLegalMap.values()), value);
                resultScreenMap.put(value.getScreenId(), value);
            }
        }

        return new ArrayList<>(resultScreenMap.values());
    }


    /**
     * Builds the styled text for a screen description. A null text becomes an empty one. The whole
     * text is coloured, then change lists, web links and terms links are applied in that order.
     * Each pass gets a fresh toString of the styled text, so its offsets match the current text.
     */
    public static LegalsContent buildSpannedText(String legalsText, int spanColor, List<ConsentScreen> linksObj, StringBuilder changeLists) {
        if (legalsText == null) {
            legalsText = "";
        }
        // Html.fromHtml collapses plain newlines, so they are turned into <br> first to keep the
        // line breaks.
        Spanned spanned = Html.fromHtml(legalsText.replace("\n", "<br>"));
        SpannableStringBuilder styledText = new SpannableStringBuilder(spanned);
        styledText.setSpan(new ForegroundColorSpan(spanColor), 0, styledText.length(), 33);
        LegalsContent theContent = new LegalsContent(styledText);
        if (changeLists != null) {
            // Change-list text is inserted after HTML parsing, so any markup in it stays literal.
            // Any @weblink or @link blocks it holds are still turned into links by the next two
            // passes.
            replaceChangeLists(theContent, styledText.toString(), changeLists);
        }
        applyWebLinks(theContent, styledText.toString(), spanColor, linksObj);
        applyTermsLinks(theContent, styledText.toString(), spanColor);
        return theContent;
    }

    private static int countLinks(String original) {
        int count = 0;
        if (original == null) {
            return count;
        }
        String tagRule = "@link.*?@link";
        Matcher tagMatcher = Pattern.compile(tagRule).matcher(original);
        while (tagMatcher.find()) {
            count++;
        }
        return count;
    }

    /**
     * Returns capture group 1 of the first match, or "" when the pattern is not found, so callers
     * never receive null.
     */
    public static String extractGroup(Pattern pattern, String tag) {
        Matcher m = pattern.matcher(tag);
        if (m.find()) {
            return m.group(1);
        }
        return "";
    }

    /**
     * Sorts the found screen's own legal list in place by the items' natural order and returns its
     * first item. It returns null when that list is empty, including for a name that matches no
     * screen.
     */
    @Nullable
    public static TermsAndConditions findFirstItem(String screenName, List<ConsentScreen> screenList) {
        ConsentScreen found = findSectionByName(screenName, screenList);
        List<TermsAndConditions> items = found.getLegals();
        if (!items.isEmpty()) {
            Collections.sort(items);
            return items.get(0);
        } else {
            return null;
        }
    }

    /**
     * Returns the first screen whose id equals the name, ignoring case. With a null list, a null
     * name or no match it returns a new, empty ConsentScreen, never null.
     */
    @NonNull
    private static ConsentScreen findSectionByName(String sectionName, @Nullable List<ConsentScreen> screenList) {
        if (screenList != null) {
            Optional result = Stream.of(screenList).filter(screen -> matchesSectionName(sectionName, screen)).findFirst();
            if (result.isPresent()) {
                return (ConsentScreen) result.get();
            }
        }

        return new ConsentScreen();
    }

    @NonNull
    public static ConsentScreen getPreferenceCenter(@Nullable List<ConsentScreen> screenList) {
        return findSectionByName("PREFERENCE_CENTER", screenList);
    }

    public static ConsentScreen getPrivacyNotice(@NonNull List<ConsentScreen> screenList) {
        return findSectionByName("PRIVACY_NOTICE", screenList);
    }

    /**
     * Used by the data-collection builder. It has the same test as hasBodyText: an item qualifies
     * whenever its change list is non-null, even if that list is empty.
     */
    private static boolean hasDescriptionText(TermsAndConditions item) {
        return item.getChangeList() != null;
    }

    private static void appendDescription(StringBuilder changeLists, TermsAndConditions item) {
        changeLists.append(item.getChangeList());
    }

    private static boolean matchesSectionName(String sectionName, ConsentScreen s) {
        return sectionName != null && sectionName.equalsIgnoreCase(s.getScreenId());
    }

    /**
     * A null legalCode never matches, because equalsIgnoreCase(null) is false.
     */
    private static boolean matchesItemCode(String legalCode, TermsAndConditions item) {
        return item.getCode().equalsIgnoreCase(legalCode);
    }

    private static boolean hasBodyText(TermsAndConditions item) {
        return item.getChangeList() != null;
    }

    private static void appendBody(StringBuilder changeLists, TermsAndConditions item) {
        changeLists.append(item.getChangeList());
    }

    private static boolean matchesCode(String code, TermsAndConditions item) {
        return item.getCode().equalsIgnoreCase(code);
    }

    /**
     * Stores the item's web link as the link text, while keeping the code that was searched for
     * rather than the item's own code.
     */
    private static void storeTermsLink(AtomicReference<TermsLink> result, String code, TermsAndConditions item) {
        result.set(new TermsLink(code, item.getWebLink()));
    }

    private static boolean matchesSectionKey(String sectionKey, ConsentScreen item) {
        return sectionKey.equalsIgnoreCase(item.getScreenId());
    }
}
