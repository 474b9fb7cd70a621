/*
 * Runs the launch screen and decides where the app goes next. Each onResume registers for network
 * changes and starts a flow based on connectivity and on whether configuration is already loaded.
 * It can download the country configuration, or go on offline with cached meta configuration. Once
 * configuration is ready, it checks the latest app version, may show an update popup, and loads
 * the consumer profile and aggregated settings for a logged-in user. It then opens either the
 * pre-sign-up screen or the main screen, keeping the splash up for at least SPLASH_DURATION_MS
 * from startTime. The handler field gates navigation: onResume creates it and onPause clears it.
 */
package com.brarera.iqos.main.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.HealthWarningView;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.NewRelic;
import com.brarera.iqos.data.consumer.ExternalConsumerProfile;
import com.brarera.iqos.data.response.AuthToken;
import com.brarera.iqos.helpers.DeviceUtils;
import com.brarera.iqos.helpers.configuration.ConfigurationFiles;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.configuration.parser.CountryConfig;
import com.brarera.iqos.helpers.configuration.parser.HardwareLocalizations;
import com.brarera.iqos.helpers.datamanager.DataUpdateManager;
import com.brarera.iqos.helpers.datamanager.MediaFileManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.FullScreenPopup;
import com.brarera.iqos.helpers.popupmanager.popup.InAppPopup;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.consumer.ApplicationLatestVersionRequest;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerProfileCallback;
import com.brarera.iqos.helpers.webservices.consumer.ExternalConsumerProfileRequest;
import com.brarera.iqos.helpers.webservices.consumer.VersionCheckCallback;
import com.brarera.iqos.helpers.webservices.consumer.agregated_settings.AggregatedSettingsCallback;
import com.brarera.iqos.helpers.webservices.consumer.agregated_settings.AggregatedSettingsRequest;
import com.brarera.iqos.helpers.webservices.media.MediaUrlInfo;
import com.brarera.iqos.helpers.webservices.media.SignMediaUrlList;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.activities.pre_sign_up.PreSignUpActivity;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.CountrySelectorEvent;
import com.brarera.iqos.main.analytics.firebase.events.ScreenViewEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.UserStore;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import com.brarera.store.PMIAPPM06543.R;
import app.analytics.firebase.FirebaseAnalyticsManager;
import app.error.AppErrorEvent;
import app.error.ErrorInfo;
import app.error.PackageError;
import app.locale.LocaleManager;
import app.ui.input.Action;
import app.ui.input.ActionPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launch screen that also listens for connectivity changes through NetworkConnectionManager while
 * resumed; the listener is added in onResume and removed in onPause.
 */
public class SplashScreenActivity extends BaseActivity2
        implements NetworkConnectionManager.ConnectionListener {

    private static final String TAG = "SplashScreenActivity";
    private static final String SCREEN_NAME = "SPLASH_SCREEN";
    private static final String EVENT_CATEGORY = "splash";
    private static final String EVENT_ACTION = "splash";
    
    /**
     * Minimum time the splash stays visible, counted from startTime. If settings finish 1000 ms
     * after startTime, navigation is posted 3400 ms later.
     */
    private static final long SPLASH_DURATION_MS = 4400; 
    /**
     * Set by each of the three load methods just before their requests start, so the minimum
     * duration counts from the latest restart of the flow, not from onCreate.
     */
    private long startTime;
    
    /**
     * Holds only the no-internet popup shown in onCreate; later no-internet popups are skipped
     * while this one is still showing, so they do not stack.
     */
    private InAppPopup updatePopup;
    /**
     * Update popups shown by this screen, kept so dismissPopups can close them on pause or before
     * another update popup replaces them.
     */
    private final List<FullScreenPopup> popups = new ArrayList<>();
    /**
     * Non-null only between onResume and onPause; proceedToNextScreen treats null as paused and
     * does not navigate.
     */
    private Handler handler;

    private TextView healthWarningText;
    private HealthWarningView globalHealthWarningView;
    private HealthWarningView bottomHealthWarningView;

    /**
     * Closes any earlier update popup first, so at most one built here stays tracked; a null
     * result from the builder is stored too and skipped later by dismissPopups.
     */
    private void showUpdatePopup(String downloadUrl, boolean isCritical) {
        dismissPopups();
        FullScreenPopup popup = buildUpdatePopup(downloadUrl, isCritical);
        popups.add(popup);
    }

    /**
     * Builds and shows the update popup; for each text it tries the configuration localization
     * first, and a result equal to the key itself is treated as missing and replaced by the entry
     * in the per-language update strings.
     */
    private FullScreenPopup buildUpdatePopup(final String url, boolean isCritical) {
        String layout = isCritical ? "FORCE_CRITICAL_UPDATE_POPUP" : "FORCE_UPDATE_POPUP";
        // With no update strings the popup is not built and null is returned, so startup waits at
        // this point without a popup.
        Map<String, Object> strings = ConfigurationManager.getInstance().getUpdateStrings();

        String negativeText = null;

        if (strings != null) {
            Object languageLegacy;
            // Uses the strings for the resolved language when present, otherwise the entry for the
            // configured default locale.
            if (!strings.containsKey(LocaleManager.getInstance().resolveLanguage())) {
                languageLegacy = strings.get(ConfigurationManager.getInstance().getDefaultLocale());
            } else {
                languageLegacy = strings.get(LocaleManager.getInstance().resolveLanguage());
            }
            String title;
            String message;
            String positiveText;
            String localizedString;
            
            // An entry that is not a map still shows the popup, but with every text set to an
            // empty string.
            if (languageLegacy instanceof Map) {
                Map<String, String> languageMap = (Map<String, String>) languageLegacy;
                
                if (isCritical) {
                    localizedString = ConfigurationManager.getInstance().localize("FORCE_CRITICAL_UPDATE_TITLE");
                    if ("FORCE_CRITICAL_UPDATE_TITLE".equals(localizedString)) localizedString = languageMap.get("FORCE_CRITICAL_UPDATE_TITLE");
                } else {
                    localizedString = ConfigurationManager.getInstance().localize("FORCE_UPDATE_TITLE");
                    if ("FORCE_UPDATE_TITLE".equals(localizedString)) localizedString = languageMap.get("FORCE_UPDATE_TITLE");
                }
                title = localizedString;

                if (isCritical) {
                    localizedString = ConfigurationManager.getInstance().localize("FORCE_CRITICAL_UPDATE_DESCRIPTION");
                    if ("FORCE_CRITICAL_UPDATE_DESCRIPTION".equals(localizedString)) localizedString = languageMap.get("FORCE_CRITICAL_UPDATE_DESCRIPTION");
                } else {
                    localizedString = ConfigurationManager.getInstance().localize("FORCE_UPDATE_DESCRIPTION");
                    if ("FORCE_UPDATE_DESCRIPTION".equals(localizedString)) localizedString = languageMap.get("FORCE_UPDATE_DESCRIPTION");
                }
                message = localizedString;

                if (isCritical) {
                    localizedString = ConfigurationManager.getInstance().localize("FORCE_CRITICAL_UPDATE_INSTALL_BUTTON");
                    if ("FORCE_CRITICAL_UPDATE_INSTALL_BUTTON".equals(localizedString)) localizedString = languageMap.get("FORCE_CRITICAL_UPDATE_INSTALL_BUTTON");
                } else {
                    localizedString = ConfigurationManager.getInstance().localize("FORCE_UPDATE_INSTALL_BUTTON");
                    if ("FORCE_UPDATE_INSTALL_BUTTON".equals(localizedString)) localizedString = languageMap.get("FORCE_UPDATE_INSTALL_BUTTON");
                }
                positiveText = localizedString;

                // Only the non-critical popup gets a later button; for a critical update
                // negativeText stays null.
                if (!isCritical) {
                    localizedString = ConfigurationManager.getInstance().localize("FORCE_UPDATE_LATER_BUTTON");
                    if ("FORCE_UPDATE_LATER_BUTTON".equals(localizedString)) localizedString = languageMap.get("FORCE_UPDATE_LATER_BUTTON");
                    negativeText = localizedString;
                }
            } else {
                negativeText = "";
                title = "";
                message = "";
                positiveText = "";
            }

            // A critical update can only open the store. A non-critical one opens the store on
            // perform, and on confirm resumes the normal startup through continueWithUser, so the
            // user can go on with the current version.
            Action action = isCritical ? () -> SplashScreenActivity.openStoreUpdate(url) : new ActionPage() {
                @Override public void perform() { ConfigurationManager.openStore(url); }
                @Override public void confirm() { SplashScreenActivity.this.continueWithUser(); }
            };

            // show attaches the popup to this activity and returns it, which is what
            // showUpdatePopup records for later dismissal.
            return new PopupDialogs.PopupBuilder()
                    .setLayoutKey(layout)
                    .setHasCloseButton(true)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveText(positiveText)
                    .setNegativeText(negativeText)
                    .setListener(action)
                    .show(this);
        }
        return null;
    }

    private static void openStoreUpdate(String url) {
        ConfigurationManager.openStore(url);
    }

    /**
     * Requests a signed download URL for the country configuration package and, once it is
     * applied, continues startup; without an activity no request is sent.
     */
    private void downloadCountryConfiguration() {
        ArrayList<String> list = new ArrayList<>();
        list.add(SignMediaUrlList.getFlexibleEnvPath("utility_package_NBW.zip")); 
        
        FragmentActivity activity = getActivity();
        // Used by the error popup, so closing it finishes this activity instead of retrying.
        Action errorAction = this::finishAfterCountryConfigError;

        if (activity != null) {
            new SignMediaUrlList(list, new BaseCallback() {
                // Shared outcome handler: if no country configuration is loaded it shows the error
                // popup (only while connected) and logs an analytics error; if one is loaded, even
                // from an earlier launch, startup continues through loadConfigOrProceed.
                private void util(boolean backendDown) {
                    if (!ConfigurationManager.getInstance().isCountryConfigLoaded()) {
                        if (NetworkConnectionManager.getInstance().isConnected()) {
                            SplashScreenActivity.this.showErrorPopup(backendDown, activity, errorAction);
                        }
                        FirebaseAnalyticsManager.Companion.getInstance()
                                .trackFirebaseEvent(new AppErrorEvent(new PackageError("Online Configuration download failed")));
                    } else {
                        SplashScreenActivity.this.loadConfigOrProceed();
                    }
                }

                @Override
                public void onResponse(String response, int statusCode) {
                    super.onResponse(response, statusCode);
                    // This callback path never applies a configuration; it reports the backend as
                    // down only for SERVICE_UNAVAILABLE, which picks the backend-down popup text.
                    util(statusCode == BaseCallback.SERVICE_UNAVAILABLE);
                }

                @Override
                public void onWarning(String response, int statusCode) {
                    super.onWarning(response, statusCode);
                    // Each step runs only if the one before it succeeded: a non-empty URL list,
                    // then a download that returns true, then an update that applies.
                    List<MediaUrlInfo> fromJsonType = GsonHelper.fromJsonType(response, new TypeToken<ArrayList<MediaUrlInfo>>() {}.getType());
                    if (fromJsonType != null && !fromJsonType.isEmpty()
                            && MediaFileManager.getInstance().downloadConfiguration(fromJsonType.get(0).getUrl(), AppPreferences.getInstance().getLastOnlineConfigTime())
                            && ConfigurationManager.getInstance().applyConfigUpdate()) {
                        SplashScreenActivity.this.downloadMediaList();
                        // With a single country, the first key of getDeviceTypes is stored as the
                        // preselected language and applied at once, so no country choice is
                        // needed.
                        if (ConfigurationManager.getInstance().hasSingleCountry()) {
                            String castOrNull = SafeCasts.castOrNull(ConfigurationManager.getInstance().getDeviceTypes().keySet().iterator().next(), String.class);
                            AppPreferences.getInstance().setPreselectedLanguage(castOrNull);
                            SplashScreenActivity.this.applyCountryChange(castOrNull);
                        }
                    }
                    // Runs whether or not the download above succeeded; util then decides from the
                    // loaded state alone.
                    util(false);
                }

                @Override
                public void onException(Exception e) {
                    super.onException(e);
                    util(false);
                }
            }).execute();
        }
    }

    /**
     * Finishes the current or fallback activity after a configuration error; if neither exists,
     * only an analytics error is logged.
     */
    private void finishAfterCountryConfigError() {
        Activity workAround = getSafeActivity();
        if (workAround != null) {
            workAround.finish();
        } else {
            reportError(SplashScreenActivity.TAG, "downloadOnlineConfigurationForCountry errorListener getActivityWorkAround() is null");
        }
    }

    /**
     * Restarts the minimum-duration timer, then runs the version check when online or goes
     * straight to navigation when offline. Health warning text is shown only once a language is
     * stored. The service notification is set only when its key has a real translation.
     */
    private void loadConfigOrProceed() {
        startTime = System.currentTimeMillis();
        if (NetworkConnectionManager.getInstance().isConnected()) {
            fetchServiceSettings();
        } else {
            proceedToNextScreen();
        }

        if (AppPreferences.getInstance().getLanguage() != null) {
            updateCountryText();
        }
        final String serviceLevelNotification = ConfigurationManager.getInstance().localize("SERVICE_NOTIFICATION_MESSAGE");
        if (!serviceLevelNotification.equals("SERVICE_NOTIFICATION_MESSAGE")) {
            runOnUiThread(() -> showServiceNotificationOnConfigLoaded(serviceLevelNotification));
        }
    }

    /**
     * Same steps as loadConfigOrProceed, but it always runs the version check; it is reached only
     * from the connected branch of onConnectionChanged.
     */
    private void loadConfigWithoutCountry() {
        startTime = System.currentTimeMillis();
        fetchServiceSettings();
        
        if (AppPreferences.getInstance().getLanguage() != null) {
            updateCountryText();
        }
        final String serviceLevelNotification = ConfigurationManager.getInstance().localize("SERVICE_NOTIFICATION_MESSAGE");
        if (!serviceLevelNotification.equals("SERVICE_NOTIFICATION_MESSAGE")) {
            runOnUiThread(() -> showServiceNotificationOnStartup(serviceLevelNotification));
        }
    }

    /**
     * Like loadConfigOrProceed, but when online with a selected country it also refreshes the
     * country configuration in the background; that refresh does not affect when navigation
     * happens.
     */
    private void loadMetaConfigOrProceed() {
        startTime = System.currentTimeMillis();
        if (NetworkConnectionManager.getInstance().isConnected()) {
            fetchServiceSettings();
            if (hasCountryCode()) updateOnlineConfig();
        } else {
            proceedToNextScreen();
        }

        if (AppPreferences.getInstance().getLanguage() != null) {
            updateCountryText();
        }

        final String serviceLevelNotification = ConfigurationManager.getInstance().localize("SERVICE_NOTIFICATION_MESSAGE");
        if (!serviceLevelNotification.equals("SERVICE_NOTIFICATION_MESSAGE")) {
            runOnUiThread(() -> showServiceNotificationOnMetaConfigLoaded(serviceLevelNotification));
        }
    }

    /**
     * Goes to the pre-sign-up flow when the soft gate applies, no country is selected or no
     * language is stored; only when all three are settled does it open the main screen. finish
     * removes the splash from the back stack.
     */
    private void navigateToNextScreen() {
        Class cls = (shouldShowSoftGate() || !hasCountryCode() || AppPreferences.getInstance().getLanguage() == null)
                ? PreSignUpActivity.class
                : GlobalActivity.class;
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openActivity(intent);
        finish();
    }

    /**
     * Adds the default media path and the locale path only when each is non-null, and sends no
     * request when both are missing. Missing assets download in the background without gating
     * navigation.
     */
    private void downloadMediaList() {
        List<String> pathsList = new ArrayList<>();

        if (ConfigurationManager.getInstance().getDefaultMediaPath() != null) {
            pathsList.add(SignMediaUrlList.getFlexibleEnvPath(ConfigurationManager.getInstance().getDefaultMediaPath()));
        }

        if (ConfigurationManager.getInstance().getLocaleCode() != null) {
            pathsList.add(SignMediaUrlList.getFlexibleEnvPath(ConfigurationManager.getInstance().getLocaleCode()));
        }

        if (!pathsList.isEmpty()) {
            new SignMediaUrlList(pathsList, new BaseCallback() {
                @Override
                public void onWarning(String response, int statusCode) {
                    super.onWarning(response, statusCode);
                    List<MediaUrlInfo> urlInfoList = GsonHelper.fromJsonType(response, new TypeToken<ArrayList<MediaUrlInfo>>() {}.getType());
                    if (urlInfoList != null && !urlInfoList.isEmpty()) {
                        MediaFileManager.getInstance().downloadMissingAssets(urlInfoList, null);
                    }
                }
            }).execute();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NewRelic.withApplicationToken(getNewRelicToken()).start(getApplication());
        NewRelic.setInteractionName(TAG);
        setContentView(R.layout.activity_splash_screen);
        // Stores the first launch time once; after that the value is non-zero and the write is
        // skipped on later launches.
        if (PreferenceManager.getDefaultSharedPreferences(this).getLong("FIRST_APP_LAUNCH", 0L) == 0L) {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putLong("FIRST_APP_LAUNCH", System.currentTimeMillis()).apply();
        }
        healthWarningText = (TextView) findViewById(R.id.health_warning_text);
        bottomHealthWarningView = (HealthWarningView) findViewById(R.id.global_health_warning_bottom_container);
        globalHealthWarningView = (HealthWarningView) findViewById(R.id.global_health_warning_container);
        // The popup reference is kept so that onConnectionChanged does not show a second
        // no-internet popup over this one.
        if (!NetworkConnectionManager.getInstance().isConnected()) {
            updatePopup = PopupManager.showNoInternetWithoutAction(this, false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels a scheduled navigation and drops the handler, so a paused splash never opens the
        // next screen, even when a request completes while it is paused.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Removing the listener stops connectivity changes from restarting the flow while paused;
        // onResume adds it back and re-evaluates the current state.
        dismissPopups();
        NetworkConnectionManager.getInstance().removeListener(this);
        
        // Hides the paused screen's content from accessibility services; configureAccessibility in
        // onResume sets it back to important.
        if (DeviceUtils.isAccessibilityEnabled()) {
            View rootView = findViewById(android.R.id.content);
            if (rootView != null) {
                rootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }
    }

    /**
     * Accepts the flag and does nothing with it.
     */
    @Override
    public void setBackPressBlocked(boolean blocked) {
    }

    /**
     * Runs on the UI thread so the handler check and the post happen on the same thread as
     * onPause, which clears the handler.
     */
    protected void proceedToNextScreen() {
        runOnUiThread(() -> {
            // Paused: nothing navigates. The next onResume calls onConnectionChanged again, which
            // restarts the flow.
            if (handler == null) {
                return;
            }
            // Example: startTime 10000 and now 11500 give an elapsed time of 1500 and a delay of
            // 2900, so navigation is posted. Elapsed 5000 gives -600, so it navigates at once. A
            // delay of exactly 0 is still posted.
            long timeElapsed = System.currentTimeMillis() - startTime;
            long delay = SPLASH_DURATION_MS - timeElapsed;

            if (delay < 0) {
                navigateToNextScreen();
            } else {
                // The pending navigation runs on the main looper and is dropped by onPause through
                // removeCallbacksAndMessages; the restarted flow resets startTime.
                handler.postDelayed(SplashScreenActivity.this::navigateToNextScreen, delay);
            }
        });
    }

    /**
     * Sets the root content description only when the localized text is non-empty and does not
     * contain its own key, which would mean there is no translation.
     */
    private void configureAccessibility() {
        if (DeviceUtils.isAccessibilityEnabled()) {
            View rootView = findViewById(android.R.id.content);
            if (rootView != null) {
                rootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

                String accDesc = ConfigurationManager.getInstance().localize("SPLASH_SCREEN_ACCESSIBILITY_ROOT_TEXT_ID");
                if (!accDesc.isEmpty() && !accDesc.contains("SPLASH_SCREEN_ACCESSIBILITY_ROOT_TEXT_ID")) {
                    rootView.setContentDescription(accDesc);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        configureAccessibility();
        // Recorded on every resume, not only on first launch.
        AppPreferences.getInstance().setDutyToInformTime(System.currentTimeMillis());
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new ScreenViewEvent(EVENT_CATEGORY, EVENT_ACTION));
        
        // Must exist before onConnectionChanged below, because the flow it starts ends in
        // proceedToNextScreen, which does nothing while handler is null.
        handler = new Handler(Looper.getMainLooper());
        
        // Initializes the device connection layer and its receivers only once; the check keeps a
        // later resume from registering them again.
        if (!ConnectionManager.isInitialized()) {
            ConnectionManager.init(IQOSApplication.getInstance(), ConfigurationManager.getInstance().getConnectionSettings());
            DeviceConnectionHelper.getInstance().registerReceivers();
        }
        DataUpdateManager.getInstance().setForced(false);
        Analytics.INSTANCE.flush();
        // The listener handles later changes; the direct call starts the flow right away with the
        // current state instead of waiting for a change.
        NetworkConnectionManager.getInstance().addListener(this);
        onConnectionChanged(NetworkConnectionManager.getInstance().isConnected());
    }

    /**
     * Sends an analytics error event whose name and description are the given strings.
     */
    private void reportError(String nameVal, final String descVal) {
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppErrorEvent(new ErrorInfo() {
            @Override
            public String getName() {
                return nameVal;
            }

            @Override
            public String getDescription() {
                return descVal;
            }
        }));
    }

    /**
     * The stored flag defaults to true, so the soft gate applies until something stores false. It
     * also applies to a guest when the configuration value is Boolean.TRUE; using equals treats a
     * missing value as false without unboxing null.
     */
    private boolean shouldShowSoftGate() {
        return PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("SHOULD_SHOW_SOFT_GATE_KEY", true)
                || (!UserManager.getInstance().isLoggedIn()
                && Boolean.TRUE.equals(ConfigurationManager.getInstance().getConfigValue("LOGIN_BEFORE_T&C")));
    }

    /**
     * Hands the popup to the UI thread through runOnUiThread, which runs at once when already on
     * it.
     */
    private void showErrorPopup(final boolean backendDown, final FragmentActivity mainActivity, final Action listener) {
        runOnUiThread(() -> showBackendErrorPopup(backendDown, listener, mainActivity));
    }

    /**
     * The backendDown flag chooses both the layout and the message key; the listener is the error
     * action passed in.
     */
    private static void showBackendErrorPopup(boolean isDown, Action listener, FragmentActivity mainActivity) {
        String popupType = isDown ? "BACKEND_DOWN_ERROR_POPUP" : "SERVICE_ERROR_POPUP";
        String message = ConfigurationManager.getInstance().localize(isDown ? "BACKEND_DOWN_ERROR_POPUP_SCENARIO1_MESSAGE_TEXT" : "MESSAGE_GENERAL_SERVER_ERROR");
        new PopupDialogs.PopupBuilder()
                .setLayoutKey(popupType)
                .setTitle(message)
                .setListener(listener)
                .setHasCloseButton(true)
                .show(mainActivity);
    }

    private void showUpdatePopupOnUi(final String url, final boolean isCritical) {
        runOnUiThread(() -> showUpdatePopup(url, isCritical));
    }

    /**
     * A country counts as chosen once a selected country ISO is stored, whatever its value.
     */
    private boolean hasCountryCode() {
        return AppPreferences.getInstance().getSelectedCountryIso() != null;
    }

    /**
     * A logged-in user goes on through the profile and then aggregated settings before navigating;
     * a guest navigates directly.
     */
    private void continueWithUser() {
        if (UserManager.getInstance().isLoggedIn()) {
            fetchConsumerData();
        } else {
            proceedToNextScreen();
        }
    }

    /**
     * This activity has no fragment-style arguments to offer.
     */
    @Override
    public Bundle getArguments() {
        return null;
    }

    /**
     * Prefers getActivity and falls back to ManagersHelper.getFallbackActivity; the result can
     * still be null, so callers check it.
     */
    private FragmentActivity getSafeActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            activity = ManagersHelper.getFallbackActivity();
        }
        return activity;
    }

    /**
     * Passes itself as the retry action, so a retry sends a fresh request; navigation starts only
     * from onSettingsFinished.
     */
    private void fetchAggregatedSettings() {
        new AggregatedSettingsRequest(new AggregatedSettingsCallback(null, () -> fetchAggregatedSettings(), this) {
            @Override
            public void onSettingsFinished() {
                SplashScreenActivity.this.proceedToNextScreen();
            }
        }).execute();
    }

    /**
     * Version check that ends every path in continueWithUser, except when an update popup is
     * shown; then startup waits for the popup's action.
     */
    private void fetchServiceSettings() {
        new ApplicationLatestVersionRequest(new VersionCheckCallback() {
            @Override
            public void onResponse(String response, int statusCode) {
                super.onResponse(response, statusCode);
                SplashScreenActivity.this.continueWithUser();
            }

            @Override
            public void onWarning(String response, int statusCode) {
                super.onWarning(response, statusCode);
                // An update popup needs both an update flag and a non-empty download URL; an
                // update flag with an empty URL falls through and startup continues.
                if (isCritical || isUpdateAvailable) {
                    String downloadUrl = this.downloadUrl;
                    if (downloadUrl != null && !downloadUrl.isEmpty()) {
                        SplashScreenActivity.this.showUpdatePopupOnUi(this.downloadUrl, isCritical);
                        return;
                    }
                }
                SplashScreenActivity.this.continueWithUser();
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                // A failed version check does not block startup.
                SplashScreenActivity.this.continueWithUser();
            }
        }).execute();
    }

    /**
     * Refreshes the country configuration in the background without touching navigation; the
     * update is applied only when the download reports true.
     */
    private void updateOnlineConfig() {
        List<String> paths = Arrays.asList(SignMediaUrlList.getFlexibleEnvPath("utility_package_NBW.zip"));
        
        // With no activity at all, nothing is requested and only an analytics error is logged.
        if (getSafeActivity() != null) {
            new SignMediaUrlList(paths, new BaseCallback() {
                @Override
                public void onResponse(String response, int statusCode) {
                    super.onResponse(response, statusCode);
                }

                @Override
                public void onWarning(String response, int statusCode) {
                    super.onWarning(response, statusCode);
                    try {
                        // Reads Url from the first array element; an empty array also throws
                        // JSONException at get(0) and is handled by the catch below.
                        JSONArray jsonArray = new JSONArray(response);
                        JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                        String url = jsonObject.getString("Url");
                        long configTime = AppPreferences.getInstance().getLastOnlineConfigTime();
                        
                        if (MediaFileManager.getInstance().downloadConfiguration(url, configTime)) {
                            ConfigurationManager.getInstance().applyConfigUpdate();
                        }
                    } catch (JSONException e) {
                        // a malformed response leaves the current configuration in place
                    }
                }

                @Override
                public void onException(Exception e) {
                    super.onException(e);
                }
            }).execute();
        } else {
            reportError(SplashScreenActivity.TAG, "updateOnlineConfig getActivityWorkAround() is null");
        }
    }

    /**
     * Picks the startup flow from connectivity, loaded configuration, login state and terms state.
     */
    @Override
    public void onConnectionChanged(boolean isConnected) {
        if (isConnected) {
            runOnUiThread(() -> dismissNoInternetPopupOnConnected());
            // When online, a configuration that lists country codes while no province is selected
            // goes straight to the version check; every other online case downloads the country
            // configuration first.
            if (!ConfigurationManager.getInstance().getCountryCodes().isEmpty() && AppPreferences.getInstance().getSelectedProvinceIso() == null) {
                loadConfigWithoutCountry();
            } else {
                downloadCountryConfiguration();
            }
        } else if (ConfigurationManager.getInstance().isMetaConfigLoaded() || ConfigurationManager.getInstance().isCountryConfigLoaded()) {
            if (!UserManager.getInstance().isLoggedIn()) {
                // An offline guest goes on only after passing the soft gate, meaning the stored
                // flag is false.
                if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("SHOULD_SHOW_SOFT_GATE_KEY", true)) {
                    runOnUiThread(() -> dismissNoInternetPopupForGuest());
                    loadMetaConfigOrProceed();
                } else {
                    runOnUiThread(() -> {
                        // Skipped while the popup from onCreate is still showing.
                        if (updatePopup == null || !updatePopup.isShowing()) {
                            PopupManager.showNoInternetWithoutAction(SplashScreenActivity.this, true);
                        }
                    });
                }
            } else {
                // An offline logged-in user goes on only with all mandatory terms approved and all
                // non-mandatory terms reviewed.
                if (UserManager.getInstance().isAllMandatoryTermsApproved() && UserManager.getInstance().isAllNonMandatoryTermsReviewed()) {
                    runOnUiThread(() -> dismissNoInternetPopupForUser());
                    loadMetaConfigOrProceed();
                } else {
                    runOnUiThread(() -> {
                        if (updatePopup == null || !updatePopup.isShowing()) {
                            PopupManager.showNoInternetWithoutAction(SplashScreenActivity.this, true);
                        }
                    });
                }
            }
        } else {
            runOnUiThread(() -> {
                if (updatePopup == null || !updatePopup.isShowing()) {
                    PopupManager.showNoInternetWithoutAction(SplashScreenActivity.this, true);
                }
            });
        }
    }

    /**
     * Requests a signed URL for the meta configuration file and, once it is downloaded and
     * applied, continues through loadMetaConfigOrProceed; failures go to the shared handler below.
     */
    private void downloadOnlineMetaConfiguration() {
        List<String> paths = Arrays.asList(SignMediaUrlList.getFlexibleEnvPath(ConfigurationFiles.getMetaConfigFileName()));
        
        Action retryAction = this::finishAfterMetaConfigError;
        FragmentActivity safeActivity = getSafeActivity();
        
        if (safeActivity == null) {
            reportError(SplashScreenActivity.TAG, "DownloadOnlineMetaConfiguration getActivityWorkAround() is null");
            return;
        }

        new SignMediaUrlList(paths, new BaseCallback() {
            // If no meta configuration is loaded, shows the error popup while connected and logs
            // an error; a meta configuration already loaded lets startup continue.
            private void handleDownloadFailure(boolean backendDown) {
                if (!ConfigurationManager.getInstance().isMetaConfigLoaded()) {
                    if (NetworkConnectionManager.getInstance().isConnected()) {
                        SplashScreenActivity.this.showErrorPopup(backendDown, safeActivity, retryAction);
                    }
                    FirebaseAnalyticsManager.Companion.getInstance()
                            .trackFirebaseEvent(new AppErrorEvent(new PackageError("Online Meta Configuration download failed")));
                } else {
                    SplashScreenActivity.this.loadMetaConfigOrProceed();
                }
            }

            @Override
            public void onResponse(String response, int statusCode) {
                super.onResponse(response, statusCode);
                handleDownloadFailure(statusCode == BaseCallback.SERVICE_UNAVAILABLE);
            }

            @Override
            public void onWarning(String response, int statusCode) {
                super.onWarning(response, statusCode);
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                    String url = jsonObject.getString("Url");
                    if (url != null) {
                        long metaConfigTime = AppPreferences.getInstance().getLastOnlineMetaConfigTime();
                        // The meta configuration is applied only after a download that returns
                        // true; a failed apply falls through to the failure handler.
                        if (MediaFileManager.getInstance().downloadMetadataConfig(url, metaConfigTime)
                                && ConfigurationManager.getInstance().applyMetaConfig()) {
                            SplashScreenActivity.this.loadMetaConfigOrProceed();
                            return;
                        }
                    }
                    handleDownloadFailure(false);
                } catch (JSONException e) {
                    handleDownloadFailure(false);
                }
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                handleDownloadFailure(false);
            }
        }, true).execute();
    }

    /**
     * Same as finishAfterCountryConfigError, logging a meta configuration message when no activity
     * is found.
     */
    private void finishAfterMetaConfigError() {
        Activity workAround = getSafeActivity();
        if (workAround != null) {
            workAround.finish();
        } else {
            reportError(SplashScreenActivity.TAG, "DownloadOnlineMetaConfiguration errorListener getActivityWorkAround() is null");
        }
    }

    /**
     * Skips null entries, which buildUpdatePopup returns when update strings are missing, and
     * empties the list so popups are not dismissed twice.
     */
    private void dismissPopups() {
        for (FullScreenPopup p : popups) {
            if (p != null) {
                p.dismissSafely();
            }
        }
        popups.clear();
    }

    /**
     * On success stores the consumer id, then loads aggregated settings, which lead to navigation;
     * the failure override takes no action here. The retry action sends a new request.
     */
    private void fetchConsumerData() {
        new ExternalConsumerProfileRequest(new ConsumerProfileCallback(null, () -> fetchConsumerData(), this) {
            @Override
            public void onProfileLoaded(@NonNull ExternalConsumerProfile profile) {
                UserStore.getInstance().setExternalConsumerId(profile.getConsumerId());
                SplashScreenActivity.this.fetchAggregatedSettings();
                FirebaseAnalyticsManager.Companion.getInstance().flush();
            }

            @Override
            public void onProfileFailed() {
            }
        }).execute();
    }

    /**
     * Starts from the DEV token and replaces it with the first matching build type, checked in the
     * order QAS, PRD, STORE.
     */
    private String getNewRelicToken() {
        String token = getResources().getString(R.string.newRelicTokenDEV);
        if (DeviceUtils.isQasBuild()) {
            token = getResources().getString(R.string.newRelicTokenQAS);
        } else if (DeviceUtils.isPrdBuild()) {
            token = getResources().getString(R.string.newRelicTokenPRD);
        } else if (DeviceUtils.isStoreBuild()) {
            token = getResources().getString(R.string.newRelicTokenSTORE);
        }
        return token;
    }

    /**
     * Finds the country from the stored selection, else the network country from telephony, else
     * the default locale's country. It then takes the health warning for the stored language from
     * the matching country configuration. An empty or null result falls back to the default
     * country's warning.
     */
    private void updateCountryText() {
        updateHealthWarning();
        String countryIso = AppPreferences.getInstance().getSelectedCountryIso();
        ConfigurationManager manager = ConfigurationManager.getInstance();
        String warningText = "";
        if (countryIso == null) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                // getNetworkCountryIso returns an empty string when no network country is known,
                // which the check below catches.
                countryIso = telephonyManager.getNetworkCountryIso();
            } else {
                countryIso = "";
            }
            if (countryIso.isEmpty()) {
                countryIso = Locale.getDefault().getCountry();
            }
        }
        String language = AppPreferences.getInstance().getLanguage();

        for (CountryConfig countryConfig : manager.getCountries()) {
            // Matching ignores case, so "fr" matches "FR"; when several configurations match, the
            // last one's warning is kept.
            if (countryConfig.getCountryIsoCode().equalsIgnoreCase(countryIso)) {
                HardwareLocalizations hardwareLocalizations = countryConfig.getHealthWarning();
                if (hardwareLocalizations != null) {
                    warningText = hardwareLocalizations.getHealthWarningText(language);
                }
            }
        }

        if (warningText == null || warningText.isEmpty()) {
            HardwareLocalizations fallbackHealthWarningLocalizations = null;
            if (ConfigurationManager.getInstance().getDefaultCountry() != null) {
                fallbackHealthWarningLocalizations = ConfigurationManager.getInstance().getDefaultCountry().getDefaultHw();
            }
            if (fallbackHealthWarningLocalizations != null) {
                warningText = fallbackHealthWarningLocalizations.getHealthWarningText(language);
            }
        }

        final String finalWarningText = warningText;
        // The text is computed on the calling thread and only the view update is posted to the UI
        // thread.
        runOnUiThread(() -> showCountryText(finalWarningText));
    }

    private void showCountryText(String countryText) {
        healthWarningText.setText(countryText);
        healthWarningText.setVisibility(View.VISIBLE);
    }

    /**
     * Hides whichever container is not requested and returns the other; making the returned one
     * visible is left to the caller.
     */
    @Override
    @NonNull
    protected HealthWarningView getHealthWarningView(final boolean alignBottom) {
        HealthWarningView healthWarningView = alignBottom ? bottomHealthWarningView : globalHealthWarningView;

        if (alignBottom) {
            globalHealthWarningView.setVisibility(View.GONE);
        } else {
            bottomHealthWarningView.setVisibility(View.GONE);
        }

        return healthWarningView;
    }

    /**
     * Passes the translated service message to the connection manager and makes sure notification
     * channels exist; the three methods below do the same for other steps of the flow.
     */
    private static void showServiceNotificationOnCountryChange(String serviceLevelNotification) {
        ConnectionManager.getInstance().setServiceNotificationMessage(serviceLevelNotification);
        NotificationHelper.getInstance().ensureNotificationChannels();
    }

    private static void showServiceNotificationOnMetaConfigLoaded(String serviceLevelNotification) {
        ConnectionManager.getInstance().setServiceNotificationMessage(serviceLevelNotification);
        NotificationHelper.getInstance().ensureNotificationChannels();
    }

    /**
     * Closes the no-internet popup by its key, as do the two methods below it.
     */
    private static void dismissNoInternetPopupForGuest() {
        PopupManager.dismissByKey("KEY_NO_INTERNET_CONNECTION");
    }

    private static void dismissNoInternetPopupForUser() {
        PopupManager.dismissByKey("KEY_NO_INTERNET_CONNECTION");
    }

    private static void dismissNoInternetPopupOnConnected() {
        PopupManager.dismissByKey("KEY_NO_INTERNET_CONNECTION");
    }

    private static void showServiceNotificationOnStartup(String serviceLevelNotification) {
        ConnectionManager.getInstance().setServiceNotificationMessage(serviceLevelNotification);
        NotificationHelper.getInstance().ensureNotificationChannels();
    }

    private static void showServiceNotificationOnConfigLoaded(String serviceLevelNotification) {
        ConnectionManager.getInstance().setServiceNotificationMessage(serviceLevelNotification);
        NotificationHelper.getInstance().ensureNotificationChannels();
    }

    /**
     * Acts only when the new language is non-null and differs, ignoring case, from the stored one.
     * With an activity it stores the language, drops an anonymous device token and reloads
     * configuration and locale. The notification and analytics event follow in either case.
     */
    protected void applyCountryChange(String newLanguage) {
        if (newLanguage != null && !newLanguage.equalsIgnoreCase(AppPreferences.getInstance().getLanguage())) {
            BaseActivity2 activity = getActivity();
            if (activity != null) {
                AppPreferences.getInstance().setLanguage(newLanguage);
                
                AuthToken device = UserManager.getInstance().getDevice();
                if (device != null && device.isAnonymous()) {
                    UserManager.getInstance().setDevice(null);
                }

                ConfigurationManager.getInstance().loadConfigForActivity(activity);
                LocaleManager.getInstance().initLanguage();
            }
            
            final String serviceLevelNotification = ConfigurationManager.getInstance().localize("SERVICE_NOTIFICATION_MESSAGE");
            if (!serviceLevelNotification.equals("SERVICE_NOTIFICATION_MESSAGE")) {
                runOnUiThread(() -> showServiceNotificationOnCountryChange(serviceLevelNotification));
            }
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new CountrySelectorEvent());
        }
    }
}
