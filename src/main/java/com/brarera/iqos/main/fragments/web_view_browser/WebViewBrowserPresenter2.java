/*
 * Shows one of several web screens in the fragment's WebView, picked in onCreate from the saved
 * state: a signed HTML media file, an authenticated page that logs in by calling a page script, a
 * consumer campaign link, a survey page that trades data with page scripts, a live chat page, or a
 * plain web page. Authenticated modes read the stored AuthToken, and when it is missing or expired
 * refreshSession gets a new one and then reruns the method that started the load. Each
 * authenticated load first clears session cookies and loads the URL with an Authorization header
 * only inside that callback. The survey mode pushes metadata, consents, connected devices and
 * refreshed tokens into the page through evaluateJavascript, gets events back through the
 * BuddyAndroid bridge, and uses a single-thread scheduler to refresh its token shortly before
 * expiry. The device listener, the pending refresh task, the scheduler and the global back action
 * are torn down in handleBack and onDestroyView.
 */
package com.brarera.iqos.main.fragments.web_view_browser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.consumer.ConsentScreen;
import com.brarera.iqos.data.consumer.TermsAndConditions;
import com.brarera.iqos.data.response.AuthToken;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.popupmanager.popup.no_connected_device.NoConnectedDevicePopup;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.authentication.PasswordTokenRequest;
import com.brarera.iqos.helpers.webservices.authentication.TokenCallback;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.consumer.CampaignLinkRequest;
import com.brarera.iqos.helpers.webservices.consumer.LoginTokenRequest;
import com.brarera.iqos.helpers.webservices.media.MediaUrlInfo;
import com.brarera.iqos.helpers.webservices.media.SignMediaUrlList;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.notification.BuddyNotificationStore;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.notification.BuddyNotification;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqos.viewpresenter.BasePresenter;
import app.device.info.AppDeviceInfo;
import app.navigation.BottomNavItem;

import org.json.JSONObject;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Implements the fragment's presenter contract and listens for connected-device changes, which
 * reach the page only after registerDeviceConnectionListener has run in the survey mode.
 */
@Instrumented
public class WebViewBrowserPresenter2 extends BasePresenter<WebViewBrowserView> implements WebViewBrowserPresenter, DeviceConnectionHelper.ConnectedDevicesListener {

    private static final String TAG = "w";
    /**
     * Request code for the image picker started from onShowFileChooser; handleActivityResult
     * ignores any result that carries another code.
     */
    private final int fileChooserRequestCode = 1356;
    /**
     * Replaced with a new executor in onCreate when an earlier onDestroyView has shut it down;
     * volatile so that replacement is visible to other threads that schedule on it.
     */
    private volatile ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * One popup instance is reused for every no-connected-device event from the page.
     */
    private final NoConnectedDevicePopup noConnectedDevicePopup = new NoConnectedDevicePopup();
    private String url;
    private String title;
    /**
     * The mode flags, url and title come from the setters or from the saved state in onCreate,
     * which checks the modes in a fixed order so the first match wins.
     */
    private boolean showBackButton;
    private boolean ssoLink;
    private boolean qureLink;
    private boolean buddyApp;
    private boolean liveChat;
    /**
     * Push data for the survey page; when set, it adds the surveyId query parameter and, after
     * every page load, the correlation id and serial number.
     */
    private BuddyNotification surveyNotification;
    private ProgressBar progressBar;
    /**
     * Pending WebView chooser callback, held from onShowFileChooser until handleActivityResult
     * answers it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private String type;
    /**
     * Last scheduled token refresh, cancelled in handleBack teardown and in onDestroyView so no
     * refresh fires after the screen is gone.
     */
    private volatile ScheduledFuture<?> scheduledTask = null;

    public WebViewBrowserPresenter2(WebViewBrowserFragment fragment) {
        super(fragment);
    }

    /**
     * Builds the app and device description and hands it to the page's setMetadata function as
     * JSON; the time zone ID comes from a fresh calendar, so it is the device default at call
     * time.
     */
    private void injectMetadata(@NonNull WebView webView) {
        AppDeviceInfo appDeviceInfo = new AppDeviceInfo();
        Calendar calendar = new GregorianCalendar();

        appDeviceInfo.setApplicationCode(ConfigurationManager.getInstance().getEnvironment());
        appDeviceInfo.setApplicationVersion("IQOS Connect 5.57.13 STORE");
        appDeviceInfo.setApplicationHostOs("Android " + Build.VERSION.RELEASE);
        appDeviceInfo.setHostOsModel(Build.MODEL);
        appDeviceInfo.setHostOsManufacturer(Build.MANUFACTURER);
        appDeviceInfo.setDeviceConnection("BLE");
        appDeviceInfo.setTimeZoneId(calendar.getTimeZone().getID());

        webView.evaluateJavascript("setMetadata(" + GsonHelper.toJson(appDeviceInfo) + ")", null);
    }

    /**
     * Parses the stored consent screens and sends setTermsAndConditions a code and version pair
     * for every legal entry that is not revoked. When the stored JSON parses to null nothing is
     * sent; when every entry is revoked an empty JSON array is sent.
     */
    private void injectTermsAndConditions(@NonNull WebView webView) {
        List<ConsentScreen> consentList =
                GsonInstrumentation.fromJson(new Gson(), UserManager.getInstance().getTermsAcceptVersion(), new TypeToken<ArrayList<ConsentScreen>>() {}.getType());
        List<AppDeviceInfo.TermsAndConditionsItem> consents = new ArrayList<>();

        if (consentList != null) {
            for (ConsentScreen consentScreen : consentList) {
                for (TermsAndConditions legal : consentScreen.getLegals()) {
                    if (!legal.isRevoked()) {
                        AppDeviceInfo.TermsAndConditionsItem item = new AppDeviceInfo.TermsAndConditionsItem();

                        item.setCode(legal.getCode());
                        item.setVersion(legal.getVersionNumber());

                        consents.add(item);
                    }
                }
            }

            webView.evaluateJavascript("setTermsAndConditions(" + GsonHelper.toJson(consents) + ")", null);
        }
    }

    private void injectCorrelationId(@NonNull WebView webView, String surveyId) {
        webView.evaluateJavascript("setCorrelationId(\"" + surveyId + "\")", null);
    }

    /**
     * The second parameter carries the device serial number from the push notification, despite
     * its name.
     */
    private void injectPushSerialNumber(@NonNull WebView webView, String surveyId) {
        webView.evaluateJavascript("setDeviceSerialNumberFromPush(\"" + surveyId + "\")", null);
    }

    /**
     * Called from onPageFinished, so it runs after each survey page load; it is undone in
     * handleBack and onDestroyView.
     */
    private void registerDeviceConnectionListener() {
        DeviceConnectionHelper.getInstance().addDevicesListener(this);
    }

    /**
     * Called through runOnBackground from onConnectedDevices, and needs the view still attached
     * because it reads the WebView from the view target.
     */
    private void injectConnectedDevices(List<DeviceDto> devices) {
        getViewTarget().getWebView().evaluateJavascript("setConnectedDevices(" + GsonHelper.toJson(devices) + ")", null);
    }

    /**
     * Each handler is removed with off before being added with on, so running this after every
     * page load leaves one handler per event instead of stacking them. The handlers rely on
     * jQuery's $ on the page and call back into BuddyAndroidInterface under the name registered in
     * loadBuddyPage.
     */
    private void injectEventListeners(WebView webView) {
        webView.evaluateJavascript("$(document).off(\"redirect-to-section\");", null);
        webView.evaluateJavascript("$(document).on(\"redirect-to-section\", function(event){BuddyAndroid.surveyIsOver(event.detail.sectionName);});", null);

        webView.evaluateJavascript("$(document).off(\"no-connected-device\");", null);
        webView.evaluateJavascript("$(document).on(\"no-connected-device\", function(event){BuddyAndroid.noConnectedDeviceEvent();});", null);
    }

    /**
     * Requests a new token with the stored credentials. Only onWarning goes on to the callback;
     * onResponse stops loading and shows an error popup, and onException stops loading and shows
     * the popup unless the failure is a ConnectException. Callers pass the method that started the
     * load, so a successful refresh runs it again and it reads the token afresh.
     */
    private void refreshSession(SuccessCallback callback) {
        new PasswordTokenRequest(UserManager.getInstance().getStoredUserDetails(), UserManager.getInstance().getStoredUserField(), new TokenCallback() {

            @Override
            public void onResponse(String json, int statusCode) {
                super.onResponse(json, statusCode);
                getViewTarget().getWebView().stopLoading();
                showErrorPopup(getHostActivity());
            }

            @Override
            public void onWarning(String warning, int code) {
                super.onWarning(warning, code);
                callback.onSuccess();
            }

            @Override
            public void onException(Exception exception) {
                super.onException(exception);
                getViewTarget().getWebView().stopLoading();

                if (!(exception instanceof ConnectException)) {
                    showErrorPopup(getHostActivity());
                }
            }
        }).execute();
    }

    /**
     * Builds the Authorization header from the token type and access token, so a type of Bearer
     * with token abc gives "Bearer abc", then wires the page callbacks and the BuddyAndroid bridge
     * before loading.
     */
    private void loadBuddyPage(AuthToken token, String url) {
        WebView webView = getViewTarget().getWebView();
        progressBar = getViewTarget().getProgressBar();

        HashMap<String, String> headers = new HashMap<>();

        headers.put("Authorization", token.getTokenType() + " " + token.getAccessToken());

        FragmentActivity activity = getHostActivity();

        if (activity != null) {
            // Every finished load gets the full set of injections again, since a new document
            // starts without the values set on the previous one.
            webView.setWebViewClient(new IntentAwareWebViewClient(activity) {
                @Override
                public void onPageFinished(WebView view, String url) {
                    //Inject the terms and conditions
                    injectTermsAndConditions(view);

                    //Inject metadata
                    injectMetadata(view);

                    //Register device connection listener
                    registerDeviceConnectionListener();

                    //Inject event listeners
                    injectEventListeners(view);

                    //Inject correlation id and the serial number from the push
                    if (surveyNotification != null) {
                        // Correlation id and serial number go only to survey pages opened from a
                        // notification.
                        injectCorrelationId(view, surveyNotification.getCorrelationId());
                        injectPushSerialNumber(view, surveyNotification.getDeviceSerialNumber());
                    }
                }
            });
            // evaluateJavascript and the BuddyAndroid bridge both need JavaScript enabled.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebChromeClient(new WebChromeClient());
            // Exposes BuddyAndroidInterface to page scripts as BuddyAndroid; the handlers added by
            // injectEventListeners call it.
            webView.addJavascriptInterface(new BuddyAndroidInterface(), "BuddyAndroid");

            // The URL loads only inside the cookie-removal callback, so the request goes out after
            // the old session cookies are removed.
            CookieManager.getInstance().removeSessionCookies(aBoolean -> loadBuddyUrl(webView, url, headers, aBoolean));
        }
    }

    /**
     * Loads the chat page with the Authorization header, routes the activity's global back action
     * to WebView history, and lets the page pick an image through the system picker.
     */
    private void loadLiveChatPage(AuthToken token, String url) {
        WebView webView = getViewTarget().getWebView();
        progressBar = getViewTarget().getProgressBar();

        HashMap<String, String> headers = new HashMap<>();

        headers.put("Authorization", token.getTokenType() + " " + token.getAccessToken());

        FragmentActivity activity = getHostActivity();

        if (activity != null) {

            if (activity instanceof GlobalActivity) {
                ((GlobalActivity) activity).setBackAction(this::onGlobalBackForLiveChat);
            }

            webView.setWebViewClient(new IntentAwareWebViewClient(activity) {
                @Override
                public void onPageFinished(WebView view, String url) {
                }
            });
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // Stored so handleActivityResult can deliver the picked file later; returning
                    // true tells the WebView the request is being handled.
                    WebViewBrowserPresenter2.this.filePathCallback = filePathCallback;

                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    // Only image content can be picked, and the result returns to the host
                    // activity under fileChooserRequestCode.
                    i.setType("image/*");

                    Activity activity = getHostActivity();

                    if (activity != null) {
                        activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), fileChooserRequestCode);
                    }

                    return true;
                }
            });
            webView.requestFocus(View.FOCUS_DOWN);

            CookieManager.getInstance().removeSessionCookies(aBoolean -> loadLiveChatUrl(webView, url, headers, aBoolean));
        }
    }

    /**
     * Loads the URL with the Authorization header plus login, password and link headers, then
     * calls the page's login function once that same URL has finished loading. link is read from
     * args, so args must be non-null here.
     */
    private void loadSsoLink(Bundle args, AuthToken token, String url) {
        String login = UserManager.getInstance().getStoredUserDetails();
        String pass = UserManager.getInstance().getStoredUserField();
        String link = args.getString("link");

        WebView webView = getViewTarget().getWebView();
        progressBar = getViewTarget().getProgressBar();

        HashMap<String, String> headers = new HashMap<>();

        headers.put("Authorization", token.getTokenType() + " " + token.getAccessToken());
        headers.put("login", login);
        headers.put("password", pass);
        headers.put("link", link);

        FragmentActivity activity = getHostActivity();

        if (activity != null) {
            webView.setWebViewClient(new IntentAwareWebViewClient(activity) {
                @Override
                public void onPageFinished(WebView view, String loadedUrl) {
                    // Comparing with the requested URL keeps redirects or other pages that finish
                    // loading from triggering the login call.
                    if (loadedUrl.equals(url)) {
                        // Values are quoted as JS string literals so they cannot break out of the call
                        webView.evaluateJavascript("login(" + JSONObject.quote(login) + "," + JSONObject.quote(pass) + "," + JSONObject.quote(link) + ")", null);
                    }
                }
            });
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    progressBar.setProgress(newProgress);

                    // Progress runs from 0 to 100; the bar hides at 100 and shows for any other
                    // value.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            });

            CookieManager.getInstance().removeSessionCookies(aBoolean -> loadLinkUrl(webView, url, headers, aBoolean));
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Answers only a pending chooser request. A cancelled or data-less result delivers null,
        // which the WebView treats as no file chosen, and clearing the field keeps a later result
        // from reaching a callback that was already answered.
        if (requestCode == fileChooserRequestCode && filePathCallback != null) {

            Uri[] results = null;

            if (intent != null && resultCode == Activity.RESULT_OK) {
                results = new Uri[] {intent.getData()};
            }

            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    /**
     * backMenu true comes from the on-screen back button: it always tears down and pops the
     * activity. backMenu false comes from the global back action: it goes back in WebView history
     * while possible, and once history is empty it tears down and clears the back action without
     * leaving the screen.
     */
    private void handleBack(boolean backMenu) {
        if (!backMenu && getViewTarget().getWebView().canGoBack()) {
            getViewTarget().getWebView().goBack();
        } else {

            Activity activity = getHostActivity();

            if (activity instanceof GlobalActivity) {
                ((GlobalActivity) activity).setBackAction(null);
            }

            DeviceConnectionHelper.getInstance().removeDevicesListener(this);
            if (scheduledTask != null) {
                scheduledTask.cancel(true);
            }
            getViewTarget().getWebView().stopLoading();
            if (backMenu && activity != null) {
                activity.onBackPressed();
            }
        }
    }

    private void onBackClicked(View view) {
        handleBack(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void startBuddy() {
        if (UserManager.getInstance().getBooleanByKey("EnableBuddyDisplay", false)) {

            BuddyNotificationStore.getInstance().clearAll();
            NotificationHelper.getInstance().cancelNotificationById(NotificationHelper.BUDDY_NOTIFICATION_ID);

            AuthToken token = UserManager.getInstance().getDevice();
            Uri deviceUrl = Uri.parse(ConfigurationManager.getInstance().getDeviceConfiguration().getBaseUrl());
            Uri.Builder uri = deviceUrl.buildUpon();
            uri.appendPath("buddy");

            if (surveyNotification != null) {
                uri.appendQueryParameter("surveyId", surveyNotification.getSurveyId());
            }

            String url = uri.toString();

            if (token == null || token.isExpired()) {
                // After a successful refresh startBuddy runs again from the top, so notifications
                // are cleared again and the URL is rebuilt.
                refreshSession(this::startBuddy);
            } else {
                scheduleTokenRefresh(token);
                runOnBackground(() -> loadBuddyPage(token, url));
            }
        } else {
            handleBack(true);
        }
    }

    /**
     * Shows a progress popup, asks the server to sign the media path for fileName, and loads the
     * first signed URL it gets back. The signed list arrives as JSON through onWarning, and a null
     * or empty list leaves the WebView unloaded.
     */
    private void loadHtmlFile(String fileName) {

        FragmentActivity activity = getHostActivity();

        if (activity != null) {

            AnimatedPopupFragment progressPopup = new AnimatedPopupFragment();

            progressPopup.showProgress(activity);
            new SignMediaUrlList(Collections.singletonList(SignMediaUrlList.getFlexibleEnvPath(fileName)), new PopupErrorCallback(progressPopup, null, activity) {

                @Override
                public void onWarning(String warning, int code) {
                    super.onWarning(warning, code);

                    dismissPopupOnBackground();

                    List<MediaUrlInfo> mediaUrlInfoList = GsonHelper.fromJsonType(warning, new TypeToken<ArrayList<MediaUrlInfo>>() {}.getType());

                    if (mediaUrlInfoList != null && !mediaUrlInfoList.isEmpty()) {

                        runOnBackground(() -> loadMediaUrl(mediaUrlInfoList));
                    }
                }

                private void loadMediaUrl(List<? extends MediaUrlInfo> mediaUrlInfoList) {
                    getViewTarget().getWebView().loadUrl(mediaUrlInfoList.get(0).getUrl());
                }

                @Override
                public void onResponse(String json, int statusCode) {
                    super.onResponse(json, statusCode);
                }

                @Override
                public void onException(Exception exception) {
                    super.onException(exception);
                }
            }).execute();
        }
    }

    private void loadWebPage(String url) {

        WebView webView = getViewTarget().getWebView();

        progressBar = getViewTarget().getProgressBar();

        FragmentActivity activity = getHostActivity();

        if (activity instanceof GlobalActivity) {
            ((GlobalActivity) activity).setBackAction(this::onGlobalBackForWebPage);
        }

        if (activity != null) {

            webView.setWebViewClient(new WebViewHelper<>(getViewTarget(), type, activity));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    progressBar.setProgress(newProgress);

                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            });

            if (!url.startsWith("http")) {
                url = "http://" + url;
            }

            Uri uri = Uri.parse(url);

            Bundle arguments = getViewTarget().getArguments();

            if (arguments != null && arguments.containsKey("codentify")) {
                String codentify = arguments.getString("codentify");

                uri = uri.buildUpon().appendQueryParameter("codentify", codentify).build();
            }

            url = uri.toString();

            webView.loadUrl(url);
        }
    }

    /**
     * Each of the three loaders below allows third-party cookies for the given WebView and then
     * loads the URL with the headers.
     */
    private static void loadLinkUrl(WebView webView, String url, HashMap<String, String> headers, Boolean aBoolean) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.loadUrl(url, headers);
    }

    private static void loadLiveChatUrl(WebView webView, String url, HashMap<String, String> headers, Boolean aBoolean) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.loadUrl(url, headers);
    }

    private static void loadBuddyUrl(WebView webView, String url, HashMap<String, String> headers, Boolean aBoolean) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.loadUrl(url, headers);
    }

    /**
     * Runs only when EnableLiveChat is set. It builds a Chat path on the base URL with the user's
     * first name, last name, email and province as query parameters, which Uri.Builder encodes.
     * When the token is missing or expired it refreshes and reruns; unlike the survey page, no
     * periodic refresh is scheduled.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void startLiveChat() {
        if (UserManager.getInstance().getBooleanByKey("EnableLiveChat", false)) {
            AuthToken token = UserManager.getInstance().getDevice();
            Uri deviceUrl = Uri.parse(ConfigurationManager.getInstance().getDeviceConfiguration().getBaseUrl());
            Uri.Builder uri = deviceUrl.buildUpon();
            uri.appendPath("Chat");

            uri.appendQueryParameter("firstName", UserManager.getInstance().getUserFirstName());
            uri.appendQueryParameter("lastName", UserManager.getInstance().getUserLastName());
            uri.appendQueryParameter("email", UserManager.getInstance().getUserEmail());
            uri.appendQueryParameter("province", AppPreferences.getInstance().getSelectedProvinceIso());

            String url = uri.toString();

            if (token == null || token.isExpired()) {
                refreshSession(this::startLiveChat);
            } else {
                runOnBackground(() -> loadLiveChatPage(token, url));
            }
        } else {
            handleBack(true);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadPage(String url, Bundle args) {
        AuthToken token = UserManager.getInstance().getDevice();

        if (url.regionMatches(true, 0, "http://", 0, 7)) {
            url = "https://" + url.substring(7);
        } else if (!url.startsWith("http")) {
            url = "https://" + url;
        }

        if (token == null || token.isExpired()) {
            // A copy is needed because url is reassigned above and lambdas can only capture
            // effectively final locals.
            String finalUrl = url;
            refreshSession(() -> retryLoadPage(finalUrl, args));
        } else {
            String finalUrl = url;
            runOnBackground(() -> loadSsoLink(args, token, finalUrl));
        }
    }

    /**
     * Shows an indeterminate bar while a login token request resolves the campaign URL, then hides
     * the bar and hands the URL to loadWebPage. Nothing is loaded when the campaign URL is null or
     * empty, and progressBar must already be set, as onCreate does.
     */
    private void loadConsumerLink(String url) {
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);

        FragmentActivity activity = getHostActivity();

        if (activity != null) {
            //Consumer Url Link
            new LoginTokenRequest(url, new CampaignLinkRequest(null, null, activity) {

                private void openCampaignUrl(String campaignUrl) {
                    progressBar.setIndeterminate(false);
                    progressBar.setVisibility(View.GONE);

                    loadWebPage(campaignUrl);
                }

                @Override
                protected void onCampaignUrlReceived(@Nullable String campaignUrl) {
                    if (!TextUtils.isEmpty(campaignUrl)) {
                        runOnBackground(() -> openCampaignUrl(campaignUrl));
                    }
                }

            }).execute();
        }
    }

    /**
     * Run by refreshSession after a new token arrives; loadPage reads the token again from
     * UserManager.
     */
    private void retryLoadPage(String url, Bundle args) {
        loadPage(url, args);
    }

    private void injectUpdatedToken(AuthToken payload) {
        getViewTarget().getWebView().evaluateJavascript("setUpdatedToken(\"" + payload.getAccessToken() + "\")", null);
    }

    /**
     * Runs after a scheduled refresh succeeds: it pushes the stored token to the page and
     * schedules the next refresh. With no stored token, scheduleTokenRefresh gets null and the
     * next refresh fires at once.
     */
    private void onTokenRefreshed() {
        AuthToken updatedToken = UserManager.getInstance().getDevice();

        if (updatedToken != null) {
            runOnBackground(() -> injectUpdatedToken(updatedToken));
        }

        scheduleTokenRefresh(updatedToken);
    }

    /**
     * Runs on the scheduler thread when the refresh delay ends.
     */
    private void onTokenRefreshDue() {
        refreshSession(this::onTokenRefreshed);
    }

    /**
     * The delay in seconds is issuedAt converted from milliseconds, plus expiresIn, minus 60,
     * minus now. For example, issued at 1,000,000 ms with expiresIn 3600 and now at 1,500 s gives
     * 1000 + 3600 - 60 - 1500 = 3040 s; a zero or negative delay runs the task at once.
     */
    private synchronized void scheduleTokenRefresh(@Nullable AuthToken token) {
        // Refresh one minute before the token expires, or right away when there is no token
        long issuedAtInSeconds = token == null ? 0 : token.getIssuedAt() / 1000;
        long secondsLeftToRefresh = token == null ? 0
                : issuedAtInSeconds + token.getExpiresIn() - 60 - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

        // schedule on a shut-down executor throws RejectedExecutionException, so nothing is
        // scheduled after onDestroyView.
        if (scheduler.isShutdown()) {
            return;
        }
        scheduledTask = scheduler.schedule(this::onTokenRefreshDue, secondsLeftToRefresh, TimeUnit.SECONDS);
    }

    /**
     * Installed as the activity's global back action for plain pages; like the live chat variant,
     * it goes back in WebView history first.
     */
    private void onGlobalBackForWebPage() {
        handleBack(false);
    }

    private void onGlobalBackForLiveChat() {
        handleBack(false);
    }

    @Override
    public void setBackVisible(boolean visible) {
        this.showBackButton = visible;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Converts each connected charger into the JSON shape the page reads and sends the whole set
     * at once; an empty set sends an empty array.
     */
    @Override
    public void onConnectedDevices(Set<ChargerDevice> devices) {
        List<DeviceDto> deviceDtos = new ArrayList<>();

        for (ChargerDevice device : devices) {
            deviceDtos.add(new DeviceDto(device));
        }

        runOnBackground(() -> injectConnectedDevices(deviceDtos));
    }

    /**
     * Recreates the scheduler if an earlier onDestroyView shut it down, restores the mode from
     * saved state, and starts exactly one mode in this order: HTML file, qureLink, ssoLink,
     * buddyApp, liveChat, then a plain page. Without saved state, the setter values are used and
     * filename stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }

        progressBar = getViewTarget().getProgressBar();

        String filename = null;

        if (savedInstanceState != null) {
            // When their keys are absent, url, title, back visibility and ssoLink keep their
            // current values, while type, the other flags and the notification reset to null or
            // false.
            url = savedInstanceState.getString("extra.url", url);
            title = savedInstanceState.getString("extra.title.key", title);
            showBackButton = savedInstanceState.getBoolean("extra.back.visible", showBackButton);
            ssoLink = savedInstanceState.getBoolean("is.sso.link", ssoLink);
            type = savedInstanceState.getString("type");
            qureLink = savedInstanceState.getBoolean("is.qure.link");
            buddyApp = savedInstanceState.getBoolean("is.buddy.app");
            liveChat = savedInstanceState.getBoolean("is.live.chat");
            surveyNotification = SafeCasts.castOrNull(savedInstanceState.getSerializable("BUDDY_APP_NOTIFICATION"), BuddyNotification.class);
            filename = savedInstanceState.getString("URL_TO_HTML_FILE");
        }

        if (filename != null) {

            loadHtmlFile(filename);

        } else if (qureLink) {
            getViewTarget().getBackButton().setVisibility(View.GONE);

            // savedInstanceState also serves as the argument bundle from which loadSsoLink reads
            // the link value.
            loadPage(url, savedInstanceState);

        } else if (ssoLink) {
            getViewTarget().getBackButton().setVisibility(View.GONE);

            loadConsumerLink(url);

        } else if (buddyApp) {

            startBuddy();

        } else if (liveChat) {

            startLiveChat();

        } else {

            getViewTarget().getBackButton().setVisibility(View.GONE);

            loadWebPage(url);

        }

        // In every mode, the on-screen back button leaves the screen through handleBack(true).
        getViewTarget().getBackButton().setOnClickListener(this::onBackClicked);
    }

    /**
     * Stops device updates, cancels the pending refresh, shuts the executor down so onCreate must
     * rebuild it, and drops the global back action.
     */
    @Override
    public void onDestroyView() {

        DeviceConnectionHelper.getInstance().removeDevicesListener(this);
        if (scheduledTask != null) {
            scheduledTask.cancel(true);
        }
        scheduler.shutdownNow();

        Activity activity = getHostActivity();

        if (activity instanceof GlobalActivity) {
            ((GlobalActivity) activity).setBackAction(null);
        }
    }

    /**
     * JSON shape of one connected charger for setConnectedDevices, with key names fixed by
     * SerializedName; the color fields stay null when material info is missing.
     */
    private static class DeviceDto {

        @SerializedName("Name")
        private final String name;

        @SerializedName("Color")
        private String color;

        @SerializedName("Type")
        private final String type;

        @SerializedName("SubType")
        private final String subType;

        @SerializedName("SerialNumber")
        private final String serialNumber;

        @SerializedName("HolderColor")
        private String holderColor;

        public DeviceDto(ChargerDevice chargerDevice) {
            // Falls back to the default charger name when the stored name is null or empty.
            name = TextUtils.isEmpty(chargerDevice.getName()) ? chargerDevice.getDefaultChargerName() : chargerDevice.getName();

            if (chargerDevice.getMaterialInfo() != null) {
                color = chargerDevice.getMaterialInfo().getMaterialColor();
            }

            // P4 chargers get one type label and every other platform the other; subType carries
            // the platform label.
            type = chargerDevice.getPlatform() == Device.DevicePlatform.P4 ? "VeevDetected" : "IqosDetected";
            subType = DeviceCapabilityChecks.getPlatformLabel(chargerDevice.getPlatform());
            serialNumber = chargerDevice.getSerialNumber();

            // The holder color is set only when both the holder and its material info are present.
            if (chargerDevice.getHolderDevice() != null && chargerDevice.getHolderDevice().getMaterialInfo() != null) {
                holderColor = chargerDevice.getHolderDevice().getMaterialInfo().getMaterialColor();
            }
        }

    }

    /**
     * Continuation that refreshSession runs from its onWarning branch.
     */
    private interface SuccessCallback {
        void onSuccess();
    }

    /**
     * Page scripts call these methods through the BuddyAndroid name; the WebView runs
     * JavascriptInterface methods on its own thread, not the main thread.
     */
    private class BuddyAndroidInterface {
        @JavascriptInterface
        public void noConnectedDeviceEvent() {
            // Dismissing first lets the same popup instance be shown again when the event repeats.
            noConnectedDevicePopup.dismissSafely();
            noConnectedDevicePopup.show(fragmentManager(), null);
        }

        @JavascriptInterface
        public void surveyIsOver(String s) {

            Bundle bundle = new Bundle();

            bundle.putBoolean("CLEAR_STACK", true);
            openScreenWithArgsAsync("DEVICE_LIST", bundle);

            Activity activity = getHostActivity();

            if (activity instanceof GlobalActivity) {
                Handler handler = new Handler(Looper.getMainLooper());

                handler.postDelayed(() -> {
                    ((GlobalActivity) activity).selectTab(BottomNavItem.ACCOUNT);
                }, 300);
            }
        }

    }
}
