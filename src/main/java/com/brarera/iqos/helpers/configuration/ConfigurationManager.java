/*
 * Keeps the app's configuration in one process-wide instance and turns it into flags, texts,
 * images, links and view bindings. initialize reads bundled JSON through ConfigurationStorage:
 * configuration.json, error_grouping_v3.json, the meta config, and the image URL and strings files
 * of the current localization. It then lays settings.json, a downloaded strings file and a
 * downloaded error grouping over them, so most getters prefer parsedConfig and fall back to the
 * bundled configuration or metaConfig. The meta config's country list chooses the store, meaning
 * the base URL, API paths and service config, through selectStore. The view half fills
 * Configurable views from section maps, turns HTML and @link markers into clickable spans, and
 * routes taps through handleAction to sections, browsers, SSO requests, dialers or mail apps. Many
 * getters read configuration or parsedConfig without a null check, so they expect initialize, and
 * in some cases applyConfigUpdate, to have run first.
 */
package com.brarera.iqos.helpers.configuration;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.annimon.stream.Optional;
import com.obdefen.support.configurable.views.ConfigurableAutoCompleteTextView;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableEditText;
import com.obdefen.support.configurable.views.ConfigurableImageView;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.helpers.ImageCache;
import com.obdefen.support.helpers.StreamUtils;
import com.obdefen.support.taskmanager.TaskManagers;
import com.obdefen.support.taskmanager.tasks.FadingImageTask;
import com.obdefen.support.taskmanager.tasks.ViewImageTask;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.iqos_config.ServiceConfig;
import com.brarera.iqos.helpers.Logger.AppLog;
import com.brarera.iqos.helpers.configuration.parser.AppConfig;
import com.brarera.iqos.helpers.configuration.parser.AppConfigData;
import app.ixnotor.IxnoTorSettings;
import com.brarera.iqos.helpers.configuration.parser.ClientConfig;
import com.brarera.iqos.helpers.configuration.parser.ConfigurationReader;
import com.brarera.iqos.helpers.configuration.parser.CountryConfig;
import com.brarera.iqos.helpers.configuration.parser.CountryConfig2;
import com.brarera.iqos.helpers.configuration.parser.ChargingInstruction;
import com.brarera.iqos.helpers.configuration.parser.DevicePairingScreenSettings;
import com.brarera.iqos.helpers.configuration.parser.TipsContent;
import com.brarera.iqos.helpers.configuration.parser.FeaturesConfig;
import com.brarera.iqos.helpers.configuration.parser.ImageUrlsFile;
import com.brarera.iqos.helpers.configuration.parser.ListItemConfig;
import com.brarera.iqos.helpers.configuration.parser.LocaleConfig;
import com.brarera.iqos.helpers.configuration.parser.LocalizationFile;
import com.brarera.iqos.helpers.configuration.parser.LoginScreenSettings;
import com.brarera.iqos.helpers.configuration.parser.MediaLoaderSettings;
import com.brarera.iqos.helpers.configuration.parser.PageConfig;
import com.brarera.iqos.helpers.configuration.parser.PausePopupDeviceSettings;
import com.brarera.iqos.helpers.configuration.parser.RegistrationConfig;
import com.brarera.iqos.helpers.configuration.parser.RestrictedMarketSettings;
import com.brarera.iqos.helpers.configuration.parser.RestrictedValue;
import com.brarera.iqos.helpers.configuration.parser.SmokerConfig;
import com.brarera.iqos.helpers.configuration.parser.DeviceAboutConfig;
import com.brarera.iqos.helpers.configuration.parser.ToggleSettings;
import com.brarera.iqos.helpers.configuration.parser.AgeGateConfig;
import com.brarera.iqos.helpers.configuration.parser.AgeVerificationConfig;
import com.brarera.iqos.helpers.configuration.parser.DisableSettings;
import com.brarera.iqos.helpers.configuration.parser.LanguageConfiguration;
import com.brarera.iqos.helpers.configuration.parser.LegalProductInfo;
import com.brarera.iqos.helpers.configuration.parser.UiSettings;
import com.brarera.iqos.helpers.configuration.parser.UsageFallback;
import faq.FaqContent;
import settingsmodel.NotificationSettings;
import com.brarera.iqos.helpers.configuration.parser.ValueLimits;
import com.brarera.iqos.helpers.configuration.parser.AssetConfig;
import com.brarera.iqos.helpers.configuration.parser.contact.ContactConfig;
import com.brarera.iqos.helpers.datamanager.ContentFilter;
import com.brarera.iqos.helpers.datamanager.MediaFileManager;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.review.ReviewSettings;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.consumer.CampaignLinkRequest;
import com.brarera.iqos.helpers.webservices.consumer.ConfigCallback;
import com.brarera.iqos.helpers.webservices.consumer.ExternalLinkRequest;
import com.brarera.iqos.helpers.webservices.consumer.LoginTokenRequest;
import com.brarera.iqos.helpers.webservices.media.SignMediaUrlList;
import com.brarera.iqos.helpers.webservices.media.MediaUrlInfo;
import com.brarera.iqos.main.activities.GalleryActivity;
import com.brarera.iqos.main.activities.SimpleActivity;
import com.brarera.iqos.main.activities.debug.DebugConfiguration;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.ConfigurableEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.helpers.configuration.parser.AppLockState;
import com.brarera.iqos.helpers.configuration.parser.DevicePairingSettings;
import com.brarera.iqos.main.fragments.nbw2_home_service.adapter.for_you.ForYouItem;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.iqossdk.connection.ble.service.BLEService;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.store.PMIAPPM06543.R;
import com.brarera.util.AppStateTracker;

import account.AccountInfo;
import app.diagnostics2.AdvancedDiagnosticsSettings;
import app.content.QuickStartConfig;
import app.devicetype.DeviceTypeMapper;
import app.dispatch.DeviceType;
import app.error.AppErrorEvent;
import app.error.ConfigurationError;
import app.error.NoApplicationError;
import app.home.HomeConfig;
import app.locale.LocaleManager;
import app.ui.input.Action;
import app.ui.input.ActionPage;
import benefits.BenefitsConfig;
import benefits.BenefitsInfo;
import consumables.ConsumablesConfig;
import deviceinfo.DeviceInfoSectionSettings;
import devicesettings.DeviceSettings;
import errorgrouping.ErrorDisplayConfig;
import definitions.ErrorDefinition;
import errorgrouping.ErrorGroupingConfig;
import calculator.SticksCalculatorConfig;
import faq.DevicePointer;
import faq.FaqConfig;
import login.LoginByCodeSettings;
import features.PopupContentLists;
import meta.LocalMetaConfig;
import meta.MetaConfig;
import meta.OnlineMetaConfig;
import navigation.FragmentNavigator;
import navigation.SubSectionNavigator;
import navigation.ValidityCheck;
import notifications.NotificationConfig;
import pairing.DevicePairingSectionSettings;
import com.brarera.iqos.helpers.configuration.parser.PopupConfig;
import preferencecenter.PreferenceCenterSettings;
import promo.PromoConfig;
import registration.RegistrationFailPopupsSettings;
import responses.DeviceInfo;
import responses.ErrorResponse;
import statistics.StatisticsSettings;
import support.GlobalSupportItem;
import app.analytics.firebase.FirebaseAnalyticsManager;
import ui.binding.SectionFiller;
import ui.binding.SectionView;
import usage.Nbw2UsageSettings;
import webapp.WebAppModuleSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SectionFiller is served by fill, which finds a view's section and control map in the bundled
 * configuration and applies it according to the view's Configurable type.
 */
@Instrumented
public class ConfigurationManager implements SectionFiller {

    private static final String LOG_TAG = "m";
    private static final double DEFAULT_REGISTRATION_TIMEOUT_SECONDS = 10.0;
    private static final double DEFAULT_ACTIVATION_TIMEOUT_SECONDS = 10.0;
    private static final String DEFAULT_LANGUAGE = "en";
    /**
     * Created on the first call to getInstance. Once resetInstance clears it, the next getInstance
     * starts over with an empty manager that has no configuration loaded.
     */
    private static ConfigurationManager instance;
    /**
     * Display density taken from the application context in initialize; getDensity returns 0 until
     * initialize has run.
     */
    private float density;
    /**
     * Set by selectStore from the chosen country and possibly null. While it is null or empty,
     * getEnvironment uses the client config's environment and getAuthenticationUrl returns null.
     */
    private String baseUrl;
    /**
     * SMS client id of the chosen country. getClientId returns it only while login by SMS is on.
     */
    private String clientSmsSecret;
    /**
     * These defaults hold only until selectStore copies the chosen country's paths, which replace
     * them even with null.
     */
    private String userApiPath = "user-api-mobile";
    private String userApiSmsPath = "user-api-mobile-sms";
    /**
     * Shared builder for the BLE and USB connection settings. Both of its uses, in
     * applyConfigUpdate and getConnectionSettings, lock on it, so a build never sees a
     * half-applied set of flags.
     */
    private final ConnectionManager.ConnectionSettings.Builder connectionConfigBuilder = new ConnectionManager.ConnectionSettings.Builder();
    /**
     * Maps image keys to URLs from the current localization's assets file. It is null until that
     * file loads, and getImagePath, loadImage and applyImageConfig read it with no null check.
     */
    private Map<String, String> imageUrls;
    /**
     * Maps text keys to texts from the bundled strings file; loadDownloadedConfig merges
     * downloaded strings over it key by key.
     */
    private Map<String, String> localizedStrings;
    /**
     * Parsed bundled configuration.json. It stays null when the first parse fails, and
     * isConfigurationReady then reports false.
     */
    private ConfigurationReader configuration;
    /**
     * Single listener, told after every resetConfiguration; setCallback replaces the previous one.
     */
    private ConfigurationChangeListener callback;
    /**
     * Client config parsed from a string resource by switchEnvironment; null when no resource
     * matched the configured name.
     */
    private ClientConfig storeConfig;
    /**
     * Each listener is called once after every successful applyConfigUpdate. As this is a HashSet,
     * the order of the calls is unspecified.
     */
    private final Set<ConfigurationLoadedListener> listeners = new HashSet<>();
    private Set<String> keys;
    /**
     * Downloaded settings.json. It is null until applyConfigUpdate finds the file, and
     * reloadConfiguration sets it back to null before reloading.
     */
    private AppConfig parsedConfig;
    /**
     * Service config of the chosen country or province, written by selectStore;
     * getDeviceConfiguration prefers it over the client config's services.
     */
    private ServiceConfig iqosConfig;
    /**
     * Either the bundled LocalMetaConfig or a downloaded OnlineMetaConfig; resetConfiguration
     * chooses its path by this runtime type.
     */
    private MetaConfig metaConfig;
    /**
     * Bundled error grouping; getErrorGroupingConfig uses it only while downloadedErrorGrouping is
     * null.
     */
    public ErrorGroupingConfig errorGrouping;
    private ErrorGroupingConfig downloadedErrorGrouping;
    /**
     * Holder reader timings, set by applyBleSettings and handed out by getHolderTimeouts.
     */
    private final com.brarera.iqos.reader.service.ServiceConfig readerService = new com.brarera.iqos.reader.service.ServiceConfig();
    /**
     * Set when the image or strings file, or any variant of them, fails to load. It makes
     * isConfigurationReady false until loadConfigurationJson or loadMetaConfig clears it on the
     * next load.
     */
    private boolean initFailed = false;

    private ConfigurationManager() {
    }

    /**
     * Runs the bundled load in a fixed order. configuration.json must come first because the image
     * and strings loaders find the current localization and the file variants through it. Any
     * exception is added to ConfigurationCache, sent to Crashlytics and thrown again to the
     * caller.
     */
    public void initialize(Context context) {
        Context appContext = context.getApplicationContext();
        // Resets ConfigurationCache before this run adds its failure messages to it.
        ConfigurationCache.getInstance().reset();
        density = appContext.getResources().getDisplayMetrics().density;
        try {
            Gson gson = new Gson();
            loadConfigurationJson(gson, appContext);
            loadErrorGrouping(gson, appContext);
            loadMetaConfig();
            LocaleManager.getInstance().initLanguage();
            loadErrorMessages(gson, appContext);
            loadLocalizedStrings(gson, appContext);
            // Lays the downloaded settings over the bundled data. When settings.json is absent it
            // returns false and leaves parsedConfig as it was.
            applyConfigUpdate();
            // Called here as well because applyConfigUpdate applies holder timings only when a
            // downloaded settings file exists.
            applyBleSettings();
            ContentFilter.clearInstance();
        } catch (Exception e){
            ConfigurationCache.getInstance().addName("Failed to init configuration: " + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            throw e;
        }
    }

    /**
     * Parses the bundled configuration.json. Any failure is swallowed and leaves the previous
     * value in place, which is null on the first load.
     */
    private void loadConfigurationJson(Gson gson, Context context){
        // Clears the failure flag at the start of a load; the localization loaders that run
        // afterwards can set it again.
        initFailed = false;
        InputStream stream = null;
        try {
            stream = ConfigurationStorage.getInstance().openStream(context, "configuration.json", false);
            configuration = gson.fromJson(new InputStreamReader(stream), ConfigurationReader.class);
        } catch (Exception ignored) {
        } finally {
            StreamUtils.closeQuietly(stream);
        }
    }

    /**
     * Reads the bundled meta config as a LocalMetaConfig and reselects the store from it at once.
     * A failure keeps the old metaConfig, and the store is not reselected.
     */
    private void loadMetaConfig() {
        initFailed = false;
        Gson gson = new Gson();
        InputStream stream = null;
        try {
            stream = ConfigurationStorage.getInstance().openStream(IQOSApplication.getInstance().getApplicationContext(), ConfigurationFiles.getMetaConfigFileName(), false);
            metaConfig = gson.fromJson(new InputStreamReader(stream), LocalMetaConfig.class);
            // resetConfiguration also fires the change callback, so listeners already hear about
            // the change while initialize is still running.
            resetConfiguration();
        } catch (Exception ignored) {
        } finally {
            StreamUtils.closeQuietly(stream);
        }
    }

    /**
     * Loads imageUrls from the current localization's assets file, then parses each variant of
     * that file only to report broken ones. Failures never throw out of the first part; they set
     * initFailed, add a message and show a debug toast.
     */
    private void loadErrorMessages(Gson gson, Context context) {
        String file = "";
        InputStream stream = null;
        try {
            file = getCurrentLocalization().getAssetsFile();
            stream = ConfigurationStorage.getInstance().openStream(context, file, false);
            imageUrls = gson.fromJson(new InputStreamReader(stream), ImageUrlsFile.class).getImages();
            // Reading the map makes a null images result throw here, so it is caught and reported
            // like a parse error.
            imageUrls.keySet();
        } catch (Exception e) {
            // Marks the load as failed, so isConfigurationReady returns false until a later load
            // clears the flag.
            initFailed = true;
            ConfigurationCache.getInstance().addName("Failed to init " + file + ": " + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            AppLog.showDebugToast(e.getMessage(), 1, context);
        } finally {
            StreamUtils.closeQuietly(stream);
        }
        // parse every variant of the file so that broken ones are reported
        Set<String> localizations = configuration.getImageFileVariants(file);
        // Each variant is parsed on its own: one broken variant does not stop the others, but any
        // failure sets initFailed. The parsed data is thrown away.
        for (String s : localizations) {
            try {
                // stream is reused from the load above; each iteration's finally closes it before
                // the next file is opened.
                stream = ConfigurationStorage.getInstance().openStream(context, s, false);
                ImageUrlsFile parsedFile = gson.fromJson(new InputStreamReader(stream), ImageUrlsFile.class);
                parsedFile.getImages().keySet();
            } catch (Exception e) {
                ConfigurationCache.getInstance().addName("Failed to validate " + s + ": " + e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
                AppLog.showDebugToast(e.getMessage(), 1, context);
                initFailed = true;
            } finally {
                StreamUtils.closeQuietly(stream);
            }
        }
    }

    private Set<String> difference(Set<String> imported, Set<String> localized) {
        Set<String> userSet = new HashSet<>();
        for (String s : localized) {
            if (!imported.contains(s)) {
                userSet.add(s);
            }
        }
        return userSet;
    }

    /**
     * An online meta config reselects only once a country is chosen, and clears iqosConfig first
     * so that a country with no matching province leaves no older service config behind. A local
     * meta config always reselects, using the default market when no country is chosen. The change
     * callback runs in every case, even when metaConfig is null.
     */
    public void resetConfiguration() {
        if (metaConfig instanceof OnlineMetaConfig && AppPreferences.getInstance().getSelectedCountryIso() != null) {
            iqosConfig = null;
            selectStore(metaConfig.getCountries());
        } else if (metaConfig instanceof LocalMetaConfig) {
            selectStore(metaConfig.getCountries());
        }
        ConfigurationChangeListener listener = callback;
        if (listener != null) {
            listener.onConfigurationChanged();
        }
    }

    /**
     * Replaces localizedStrings with the bundled strings file of the current localization, which
     * drops downloaded strings merged earlier. initialize therefore reloads the downloaded ones
     * afterwards through applyConfigUpdate. The variant loop only validates.
     */
    private void loadLocalizedStrings(Gson gson, Context context) {
        String file = "";
        InputStream stream = null;
        try {
            file = getCurrentLocalization().getCopytextFile();
            stream = ConfigurationStorage.getInstance().openStream(context, file, false);
            localizedStrings = gson.fromJson(new InputStreamReader(stream), LocalizationFile.class).getStrings();
        } catch (Exception e) {
            ConfigurationCache.getInstance().addName("Failed to init " + file + ": " + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            AppLog.showDebugToast(e.getMessage(), 1, context);
            initFailed = true;
        } finally {
            StreamUtils.closeQuietly(stream);
        }

        // Every strings variant the configuration lists is parsed to report broken files; only the
        // file above feeds localizedStrings.
        Set<String> localizations = configuration.getStringsFileVariants(file);
        for (String s : localizations) {
            try {
                stream = ConfigurationStorage.getInstance().openStream(context, s, false);
                LocalizationFile parsedFile = gson.fromJson(new InputStreamReader(stream), LocalizationFile.class);
                parsedFile.getStrings().keySet();
            } catch (Exception e) {
                ConfigurationCache.getInstance().addName("Failed to validate " + s + ": " + e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
                AppLog.showDebugToast(e.getMessage(), 1, context);
                initFailed = true;
            } finally {
                StreamUtils.closeQuietly(stream);
            }
        }
    }

    /**
     * Bundled error grouping. A missing or broken file is ignored and keeps the previous
     * errorGrouping.
     */
    private void loadErrorGrouping(Gson gson, Context context) {
        InputStream stream = null;
        try {
            stream = ConfigurationStorage.getInstance().openStream(context, "error_grouping_v3.json", false);
            errorGrouping = gson.fromJson(new InputStreamReader(stream), ErrorGroupingConfig.class);
        } catch (Exception ignored) {
        } finally {
            StreamUtils.closeQuietly(stream);
        }
    }

    /**
     * Switches to the downloaded meta config. Without the file it keeps the current metaConfig,
     * reselects from it if there is one, logs a configuration error event and returns false. With
     * the file it parses an OnlineMetaConfig and reselects. Only IOException is caught, so a Gson
     * parse exception, which is not an IOException, reaches the caller.
     */
    public boolean applyMetaConfig() {
        Gson gson = new Gson();
        FileInputStream stream = null;
        try {
            File file = new File(MediaFileManager.getInstance().getFileInDataDir("configuration/downloaded/").getAbsolutePath(),
                    ConfigurationFiles.getMetaConfigFileName());
            // The meta config sits directly in configuration/downloaded/, without the utility path
            // prefix that settings.json uses.
            if (!file.exists()) {
                if (metaConfig != null) {
                    resetConfiguration();
                }
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppErrorEvent(new ConfigurationError("Online Meta Configuration initialization failed")));
                return false;
            }
            stream = new FileInputStream(file);
            // Replaces metaConfig before reselecting, so resetConfiguration takes its online
            // branch and acts only once a country is chosen.
            metaConfig = gson.fromJson(new InputStreamReader(stream), OnlineMetaConfig.class);
            resetConfiguration();
            return true;
        } catch (IOException e) {
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppErrorEvent(new ConfigurationError("Online Meta Configuration initialization failed")));
            e.getMessage();
            return false;
        } finally {
            StreamUtils.closeQuietly(stream);
        }
    }

    /**
     * Lays the downloaded settings.json over the bundled data. On success it merges downloaded
     * strings, applies holder timings, starts analytics, updates the app state tracker, updates
     * connection settings and calls the listeners, then returns true. It returns false when the
     * file is absent or a step throws; steps finished before a failure stay applied, including the
     * new parsedConfig.
     */
    public boolean applyConfigUpdate() {
        File file;
        FileInputStream inputStream = null;
        // Runs before the settings check, so a downloaded error grouping takes effect even when
        // settings.json is missing.
        loadErrorGroupingFile();
        Gson gson = new Gson();
        try {
            file = new File(MediaFileManager.getInstance().getFileInDataDir("configuration/downloaded/").getAbsolutePath(),
                    MediaFileManager.getUtilityPath() + "settings.json");
            if (file.exists()) {
                inputStream = new FileInputStream(file);
                parsedConfig = gson.fromJson(new InputStreamReader(inputStream), AppConfig.class);
                // Merges the downloaded strings before analytics and listeners run, so they
                // already see the final texts.
                loadDownloadedConfig(gson);
                applyBleSettings();
                initAnalytics();
                AppStateTracker.getInstance().update(IQOSApplication.getInstance(), UserManager.getInstance().isLoggedIn());
                // Updated under the builder's own lock; getConnectionSettings builds under the
                // same lock.
                synchronized (connectionConfigBuilder) {
                    // Each Supported flag is the negation of the matching Disabled check, so an
                    // absent setting means supported.
                    connectionConfigBuilder
                            .setP4Supported(!isP4PlatformDisabled())
                            .setP1Supported(!isP1PlatformDisabled())
                            .setP1V40Supported(!isP1V40Disabled())
                            .setP1V40MSupported(!isP1V40MDisabled())
                            .setP1V41MSupported(!isP1V41MDisabled())
                            .setP1V41PSupported(!isP1V41PDisabled())
                            .setP1V41JSupported(!isP1V41JDisabled())
                            .setP1V40DSupported(!isP1V40DDisabled())
                            .setP1V31Supported(!isP1V31Disabled())
                            .setP1V31MSupported(!isP1V31MDisabled())
                            .bleConnectAllowed(!isBleConnectionUnavailable())
                            .usbConnectionAllowed(isUsbConnectionAvailable())
                            .usbEnabled(!isBleConnectionUnavailable())
                            .usbAllowedOnDevice(isUsbConnectionAvailable())
                            .setDataReadingRestartPeriod(getDataReadingRestartPeriod())
                            .setDataReadingStartTimeout(getDataReadingStartTimeout());
                    // Only an existing ConnectionManager is updated here; the builder keeps the
                    // values for later getConnectionSettings calls.
                    if (ConnectionManager.isInitialized()) {
                        ConnectionManager.getInstance().applySettings(connectionConfigBuilder.build());
                    }
                }
                // Listeners run only on the success path, after every setting above is in place.
                for (ConfigurationLoadedListener listener : listeners) {
                    listener.onConfigurationLoaded();
                }
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        } finally {
            StreamUtils.closeQuietly(inputStream);
        }
    }

    /**
     * Settings numbers arrive as Double. The value is truncated, for example 2.9 becomes 2, and a
     * missing or non-numeric value gives 0.
     */
    private long getDataReadingStartTimeout() {
        Object value = getConfigValue("DATA_READING_START_TIMEOUT_SECONDS");
        return value instanceof Double ? ((Double) value).longValue() : 0;
    }

    /**
     * Same rules as the start timeout, applied to a period in hours, for example 1.5 becomes 1.
     */
    private long getDataReadingRestartPeriod() {
        Object value = getConfigValue("DATA_READING_RESTART_PERIOD_HOURS");
        return value instanceof Double ? ((Double) value).longValue() : 0;
    }

    /**
     * Copies holder timings from the settings into readerService, but only once configuration,
     * images and strings have all loaded without failure. Minutes are converted to milliseconds,
     * for example 2.5 minutes becomes 150000 ms.
     */
    private void applyBleSettings() {
        if (!isConfigurationReady()) {
            return;
        }

        Double bleUpdateIntervalMinutes = SafeCasts.castOrNull(getInstance().getConfigValue("BLE_UPDATE_INTERVAL"), Double.class);

        // Intervals under one minute, including 0 and negative values, are ignored and the reader
        // keeps its current interval.
        if (bleUpdateIntervalMinutes != null && bleUpdateIntervalMinutes >= 1) {
            readerService.setDefaultIntervalMillis((long) (bleUpdateIntervalMinutes * 60 * 1000));
        }

        Double ejectedTimeoutMinutes = SafeCasts.castOrNull(getInstance().getConfigValue("HOLDER_EJECTED_TIMEOUT_M"), Double.class);
        // Unlike the interval, there is no lower bound here, so 0 or a negative value is passed on
        // as it is.
        if (ejectedTimeoutMinutes != null) {
            readerService.setTimeoutMillis((long) (ejectedTimeoutMinutes * 60 * 1000));
        }

        Double chargingTimeoutMinutes = SafeCasts.castOrNull(getInstance().getConfigValue("HOLDER_CHARGING_TIMEOUT_M"), Double.class);
        if (chargingTimeoutMinutes != null) {
            readerService.setBackoffMillis((long) (chargingTimeoutMinutes * 60 * 1000));
        }

        // Enabled unless the setting is exactly Boolean false; an absent or non-boolean value
        // leaves the notification on.
        readerService.setEnabled(!Boolean.FALSE.equals(getInstance().getConfigValue("HOLDER_CHARGED_NOTIFICATION_ENABLED")));
    }

    /**
     * Merges the downloaded strings file for the user's chosen language over localizedStrings.
     * Downloaded texts win key by key, and keys found only in the bundled file stay. Nothing
     * happens before strings are loaded, without settings, without a chosen language, or when the
     * language or its strings file is not configured. A missing or broken file is ignored.
     */
    private void loadDownloadedConfig(Gson gson) {
        if (localizedStrings == null) return;
        if (parsedConfig == null) return;
        if (AppPreferences.getInstance().getLanguage() == null) return;

        // Uses the language stored in AppPreferences, not LocaleManager's current language, so
        // nothing is merged until the user has chosen one.
        LocaleConfig locale = parsedConfig.getLocalizations().get(AppPreferences.getInstance().getLanguage());
        if (locale == null) return;
        String localeConfig = locale.getCopytextFile();
        if (localeConfig == null) return;
        FileInputStream inputStream = null;
        try {
            File file = new File(MediaFileManager.getInstance().getFileInDataDir("configuration/downloaded/").getAbsolutePath(),
                    MediaFileManager.getUtilityPath() +
                            localeConfig);
            if (file.exists()) {
                inputStream = new FileInputStream(file);
                LocalizationFile localizationJson =
                        gson.fromJson(new InputStreamReader(inputStream), LocalizationFile.class);
                // putAll overwrites keys that already exist; a file with no strings map throws
                // inside the try and is ignored.
                localizedStrings.putAll(localizationJson.getStrings());
            }
        } catch (Exception ignored) {
        } finally {
            StreamUtils.closeQuietly(inputStream);
        }
    }

    /**
     * Returns whether a downloaded grouping was read. When the file is missing or a failure
     * occurs, false is returned and the previous downloadedErrorGrouping is kept, not cleared;
     * deleteConfiguration clears it for that reason.
     */
    public boolean loadErrorGroupingFile() {
        File file;
        FileInputStream inputStream = null;
        Gson gson = new Gson();
        try {
            file = new File(MediaFileManager.getInstance().getFileInDataDir("configuration/downloaded/").getAbsolutePath(),
                    MediaFileManager.getUtilityPath() + "error_grouping_v3.json");
            if (file.exists()) {
                inputStream = new FileInputStream(file);
                downloadedErrorGrouping = gson.fromJson(new InputStreamReader(inputStream), ErrorGroupingConfig.class);
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        } finally {
            StreamUtils.closeQuietly(inputStream);
        }
    }

    /**
     * True only when the bundled configuration, images and strings are all present and no
     * localization file failed during the latest load.
     */
    boolean isConfigurationReady() {
        return configuration != null && imageUrls != null && localizedStrings != null && !initFailed;
    }

    public static ConfigurationManager getInstance() {
        if (instance == null) {
            instance = new ConfigurationManager();
        }
        return instance;
    }

    /**
     * Clears only the static reference. The object this is called on stays usable for code that
     * still holds it, but getInstance then returns a new, empty manager.
     */
    public void resetInstance() {
        instance = null;
    }

    /**
     * Loads strings and images only if an earlier load left them null, then merges the downloaded
     * strings again; failures go to Crashlytics only. Unlike initialize, it never rereads
     * configuration.json or the meta config.
     */
    public void loadConfigForActivity(Context context) {
        if (context == null) {
            return;
        }
        ConfigurationCache.getInstance().reset();
        Gson gson = new GsonBuilder().create();

        try {
            if (localizedStrings == null) {
                loadLocalizedStrings(gson, context);
            }
            if (imageUrls == null) {
                loadErrorMessages(gson, context);
            }
            // Runs even when both maps were already loaded, so each call applies the downloaded
            // strings again; because putAll overwrites, repeating it gives the same result.
            loadDownloadedConfig(gson);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Loads the client configuration, then the bundled and downloaded configuration. Called once
     * from the application's onCreate.
     */
    public void registerListener(Context context) {
        // The client configuration comes first because applyConfigUpdate, called from initialize,
        // runs the platform checks, which call getEnvironment, which reads storeConfig while no
        // base URL is set.
        loadClientConfiguration(context.getApplicationContext());
        initialize(context);
    }

    /**
     * A debug configuration name takes precedence over the "com.brarera.configuration" manifest
     * meta-data value, unless the debug mode uses the embedded one.
     */
    private void loadClientConfiguration(Context context) {
        DebugConfiguration debugConfiguration = DebugConfiguration.getCurrent();
        String configName;
        if (debugConfiguration != null && !debugConfiguration.isUseEmbeddedConfiguration() && debugConfiguration.getConfigurationName() != null) {
            configName = debugConfiguration.getConfigurationName();
        } else {
            try {
                configName = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                        .getString("com.brarera.configuration");
            } catch (PackageManager.NameNotFoundException e) {
                AppLog.showDebugToast(e.getMessage(), 1, context);
                configName = null;
            }
        }
        // Without a name, switchEnvironment is skipped and storeConfig keeps its current value.
        if (configName != null) {
            switchEnvironment(new Gson(), configName, context);
        }
    }

    /**
     * Clears storeConfig, then looks the name up as a field of storeconfig.R.string and parses the
     * string resource it names as a ClientConfig. The name STORE falls back to R.string.PRD when
     * it has no field of its own. Any other unknown name leaves storeConfig null.
     */
    public void switchEnvironment(Gson gson, String defaultConfigSettings, Context context) {
        storeConfig = null;
        if (defaultConfigSettings != null) {
            context.getResources().getIdentifier(defaultConfigSettings, "string", context.getPackageName());
            context.getResources().getIdentifier("PRD", "string", context.getPackageName());

            int resId = ConfigurationManager.getResourceId(defaultConfigSettings, storeconfig.R.string.class);
            ConfigurationManager.getResourceId("PRD", storeconfig.R.string.class);

            // getResourceId returns 0 for a missing field, so 0 here means the name is not a known
            // resource.
            if (resId == 0 && "STORE".equals(defaultConfigSettings)) {
                resId = R.string.PRD;
            }
            // The config for this store exists, load it up
            if (resId > 0) {
                String jsonString = context.getResources().getString(resId);
                storeConfig = gson.fromJson(jsonString, ClientConfig.class);
            }

            if (resId == 0) {
                ConfigurationManager.getResourceId(defaultConfigSettings, storeconfig.R.string.class);
                ConfigurationManager.getResourceId("PRD", storeconfig.R.string.class);
            }

            String packageName = context.getPackageName();
            context.getResources().getIdentifier(defaultConfigSettings, "string", packageName);
            context.getResources().getIdentifier("PRD", "string", packageName);

            try {
                storeconfig.R.string.class.getField(defaultConfigSettings).getInt(null);
                storeconfig.R.string.class.getField("PRD").getInt(null);
            } catch (IllegalAccessException | NoSuchFieldException ignored) {

            }
        }
    }

    /**
     * Reads a public static int field by name through reflection, such as an R.string entry;
     * getInt ignores its argument for a static field. Every failure, whether a missing, non-int or
     * non-static field, returns 0, which callers take to mean not found.
     */
    public static int getResourceId(String pVariableName, Class<?> pClass) {
        try {
            Field field = pClass.getField(pVariableName);
            return field.getInt(field);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Takes the current language's entry, then the fallback language's. A value that is not a
     * String counts as missing, so the result is null when neither language gives a String.
     */
    public static String getLocalizedValue(Map<?, ?> data) {
        String value = SafeCasts.castOrNull(data.get(LocaleManager.getInstance().getCurrentLanguage()), String.class);
        if (value == null) {
            value = SafeCasts.castOrNull(data.get(LocaleManager.getInstance().getFallbackLanguage()), String.class);
        }
        return value;
    }

    /**
     * Joins, with no separator, every run wrapped exactly in <b><u> and </u></b>. For example, "a
     * <b><u>x</u></b> b <b><u>y</u></b>" gives "xy". The lookarounds keep the tags out of each
     * match, and the lazy .*? stops at the first closing pair. Because . does not match line
     * breaks, a run that spans lines is skipped.
     */
    public static String extractBoldText(CharSequence input) {
        Pattern pattern = Pattern.compile("(?<=<b><u>).*?(?=</u></b>)");
        Matcher matcher = pattern.matcher(input);
        StringBuilder finalResult = new StringBuilder();
        while (matcher.find()) {
            finalResult.append(matcher.group());
        }
        return finalResult.toString();
    }

    /**
     * Start and exclusive end of the first occurrence; for example, ("Hello world", "world") gives
     * [6, 11]. When part is absent, start is -1 and end is part.length() - 1.
     */
    public static int[] indexRange(String input, String part) {
        int start = input.indexOf(part);
        return new int[]{start, part.length() + start};
    }

    /**
     * Handles only the first link key found, in this order: section_link, LOCALIZED_URL, url,
     * sso_link, url_in_app, LOCALIZED_URL_IN_APP, LOCALIZED_SSO_LINK. A map holding several keys
     * still triggers one action, and a null map does nothing.
     */
    public static void handleLink(Map<?, ?> linkData, FragmentActivity activity) {
        if (linkData != null) {
            if (linkData.containsKey("section_link")) {
                // section_link and config_section are cast straight to String, so a value of
                // another type throws ClassCastException.
                openSectionLink(activity, (String) linkData.get("section_link"), (String) linkData.get("config_section"));
            } else if (linkData.containsKey("LOCALIZED_URL")) {
                String url = getLocalizedFromMap(linkData, "LOCALIZED_URL");
                if (url == null)
                    return;
                openLink(url);
            } else if (linkData.containsKey("url")) {
                openLink((String) linkData.get("url"));
            } else if (linkData.containsKey("sso_link")) {
                // castOrNull turns a non-string sso_link into null, and no action follows;
                // openSsoLink also does nothing for unregistered users.
                String ssoLink = SafeCasts.castOrNull(linkData.get("sso_link"), String.class);
                if (ssoLink != null)
                    openSsoLinkDefault(ssoLink, activity);
            } else if (linkData.containsKey("url_in_app")) {
                openInApp(SafeCasts.castOrNull(linkData.get("url_in_app"), String.class), activity);
            } else if (linkData.containsKey("LOCALIZED_URL_IN_APP")) {
                openInApp(getLocalizedFromMap(linkData, "LOCALIZED_URL_IN_APP"), activity);
            } else if (linkData.containsKey("LOCALIZED_SSO_LINK")) {
                String ssoLink = getLocalizedFromMap(linkData, "LOCALIZED_SSO_LINK");
                if (ssoLink != null)
                    openSsoLinkDefault(ssoLink, activity);
            }
        }
    }

    /**
     * Reads the per-language map stored under the given key and resolves it with
     * getLocalizedValue, giving null when no language matches.
     */
    public static String getLocalizedFromMap(Map<?, ?> linkData, String localizedUrl) {
        return getLocalizedValue(SafeCasts.toMap(linkData.get(localizedUrl)));
    }

    /**
     * Asks the server to sign the media path, then opens the first signed URL in an external app,
     * choosing a video or PDF MIME type from its suffix. Without a current activity nothing
     * happens, not even the progress popup.
     */
    private void openMediaUrl(String linkData, Context context){
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            // bring up progress while fetching signed url from server
            ProgressPopupDialogFragment progress = new ProgressPopupDialogFragment();
            progress.showProgress(activity);
            new SignMediaUrlList(Collections.singletonList(SignMediaUrlList.getFlexibleEnvPath(linkData)), new PopupErrorCallback(progress, null, activity) {
                // The signed URL list is read in onWarning; the other callbacks keep the base
                // PopupErrorCallback behavior.
                @Override
                public void onWarning(String response, int statusCode) {
                    super.onWarning(response, statusCode);
                    dismissPopupOnBackground();
                    List items = (List) GsonHelper.fromJsonType(response, new TypeToken<ArrayList<MediaUrlInfo>>() {
                    }.getType());
                    // An empty or unparsable list opens nothing; the progress popup has already
                    // been dismissed by then.
                    if (items != null && !items.isEmpty()) {
                        String file = ((MediaUrlInfo) items.get(0)).getUrl();
                        Uri uri = Uri.parse(file);

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The suffix is checked on the whole URL, so a signed URL with a query
                        // string after .mp4 falls through to a plain ACTION_VIEW with no type.
                        if (file != null && file.endsWith(".mp4")) {
                            intent.setDataAndType(uri, "video/*");
                        } else if (file != null && file.endsWith(".pdf")) {
                            intent.setDataAndType(uri, "application/pdf");
                        } else {
                            intent.setData(uri);
                        }
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            showNoActivityToast(context);
                            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppErrorEvent(NoApplicationError.NO_APPLICATION_FOUND));
                        }
                    }
                }

                @Override
                public void onResponse(String response, int statusCode) {
                    super.onResponse(response, statusCode);
                }

                @Override
                public void onException(Exception e) {
                    super.onException(e);
                }
            }).execute();
        }
    }

    /**
     * Opens an HTML file in the app's web view section, passed under URL_TO_HTML_FILE; nothing
     * happens without a current activity.
     */
    public static void openInternalUrl(String linkData) {
        Bundle args = new Bundle();
        args.putString("URL_TO_HTML_FILE", linkData);
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            openSection(activity, "BROWSER_WEB_VIEW", args, null);
        }
    }

    /**
     * Chooses the MIME type from the path suffix. The outbound click is tracked before
     * startActivity, so it is logged even when no app can open the link; ActivityNotFoundException
     * then reaches the caller, which openExternalUrl catches.
     */
    public static void openUri(Uri uri, Context context) {
        final String path = uri.getPath();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (path != null && path.endsWith(".mp4")) {
            intent.setDataAndType(uri, "video/*");
        } else if (path != null && path.endsWith(".pdf")) {
            intent.setDataAndType(uri, "application/pdf");
        } else {
            intent.setData(uri);
        }
        FirebaseAnalyticsManager.Companion.getInstance().trackOutboundClick(path, "externalUrl");
        context.startActivity(intent);
    }

    /**
     * Only activities that implement FragmentNavigator can open sections; any other activity
     * ignores the request without a message.
     */
    private static void openSection(Activity activity, String sectionLink, Bundle sectionParams, String configSection) {
        if (activity instanceof FragmentNavigator) {
            ((FragmentNavigator) activity).openFragmentWithValidation(sectionLink, sectionParams, configSection, null);
        }
    }

    private static void openSsoLinkDefault(String linkData, FragmentActivity activity) {
        openSsoLink(linkData, activity, null, false);
    }

    /**
     * Does nothing for unregistered users or a null activity. In-app mode opens the SSO URL in the
     * web view with is.sso.link set and the extras merged in. Otherwise a login token request
     * turns it into a campaign URL, which is opened outside the app on the main thread.
     */
    private static void openSsoLink(String ssoUrl, FragmentActivity activity, Bundle extras, boolean inAppNavigation) {
        if (!UserManager.getInstance().isRegistered()) {
            return;
        }
        if (activity != null) {
            if (inAppNavigation) {
                Bundle args = new Bundle();
                args.putString("extra.url", ssoUrl);
                args.putBoolean("is.sso.link", true);
                if (extras != null) {
                    // The extras are added after the two fixed keys, so an extra with the same
                    // name replaces extra.url or is.sso.link.
                    args.putAll(extras);
                }
                openSection(activity, "BROWSER_WEB_VIEW", args, null);
            } else {
                final ProgressPopupDialogFragment progress = new ProgressPopupDialogFragment();
                ThreadUtils.runOnUiThread(() -> showPopupProgress(progress, activity));
                new LoginTokenRequest(ssoUrl, new CampaignLinkRequest(progress, null, activity) {
                    @Override
                    protected void onCampaignUrlReceived(@Nullable String campaignUrl) {
                        dismissPopupOnBackground();
                        // A null or empty campaign URL only dismisses the popup and opens nothing.
                        if (campaignUrl != null && !campaignUrl.isEmpty()) {
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(() -> openCampaignUrl(campaignUrl, extras));
                        }

                    }

                    private void openCampaignUrl(String campaignUrl, Bundle extras) {
                        String queryUrl = !campaignUrl.startsWith("http") ? "http://" + campaignUrl : campaignUrl;
                        Uri uri = Uri.parse(queryUrl);
                        // codentify is added as a query parameter only when the extras carry it;
                        // other extras are not appended here.
                        if (extras != null && extras.containsKey("codentify")) {
                            uri = uri.buildUpon().appendQueryParameter("codentify", extras.getString("codentify")).build();
                        }
                        // openLink goes through openUrl, so a campaign URL that Patterns.WEB_URL
                        // rejects is sent to ExternalLinkRequest to be resolved again.
                        openLink(uri.toString());
                    }
                }).execute();
            }
        }
    }

    private static void showPopupProgress(ProgressPopupDialogFragment popup, FragmentActivity activity) {
        popup.showProgress(activity);
    }

    public static void openLink(String linkData) {
        openUrl(linkData, null);
    }

    public static void openUrl(String url) {
        openUrl(url, null);
    }

    /**
     * Opens a link from a screen: a web URL directly, anything else as a key the server resolves,
     * with the extras' UTM parameters added.
     */
    public void openUrl(Activity activity, String url, @Nullable Bundle extras) {
        // The given activity is only checked for null; the static openUrl works with
        // ManagersHelper's current activity instead.
        if (activity != null) {
            openUrl(url, extras);
        }
    }

    /**
     * A string matched by Patterns.WEB_URL opens at once with UTM parameters added. Any other
     * string is sent to ExternalLinkRequest as a key, and the returned link is opened the same
     * way. A null url, or no current activity, does nothing.
     */
    public static void openUrl(String url, @Nullable Bundle extras) {
        Activity activity = ManagersHelper.getCurrentActivity();
        if (activity != null && url != null) {
            if (Patterns.WEB_URL.matcher(url).matches()) {
                openExternalUrl(addUtmParams(url, extras), activity);
            } else {
                ProgressPopupDialogFragment progress = new ProgressPopupDialogFragment();
                progress.showProgress(activity);
                new ExternalLinkRequest(url, new ConfigCallback(progress, null, activity) {
                    @Override
                    protected void onConfigReceived(@NonNull String newLink) {
                        dismissPopupOnBackground();
                        openExternalUrl(addUtmParams(newLink, extras), activity);
                    }
                }).execute();
            }
        }
    }

    /**
     * When no app can handle the link, it shows a toast and logs NO_APPLICATION_FOUND instead of
     * throwing.
     */
    public static void openExternalUrl(String linkData, Context context) {
        try {
            openUri(Uri.parse(linkData), context);
        } catch (ActivityNotFoundException ex) {
            showNoActivityToast(context);
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppErrorEvent(NoApplicationError.NO_APPLICATION_FOUND));
        }
    }

    public static void openSectionLink(Activity sourceActivity, String sectionId, String configSection) {
        openSection(sourceActivity, sectionId, null, configSection);
    }

    private static String addUtmParams(String url, @Nullable Bundle extras) {
        // UTM parameters are only appended when all four are supplied
        if (extras != null) {
            if (extras.containsKey("utm_medium") && extras.containsKey("utm_source")
                    && extras.containsKey("utm_campaign")
                    && extras.containsKey("utm_content")) {
                // appendQueryParameter adds and never replaces, so a URL that already carries
                // utm_source ends up with it twice.
                Uri uri = Uri.parse(url);
                uri = uri.buildUpon().appendQueryParameter("utm_medium", extras.getString("utm_medium"))
                        .appendQueryParameter("utm_source", extras.getString("utm_source"))
                        .appendQueryParameter("utm_campaign", extras.getString("utm_campaign"))
                        .appendQueryParameter("utm_content", extras.getString("utm_content"))
                        .build();
                url = uri.toString();
            }
        }
        return url;
    }

    private static void showNoActivityToast(Context context) {
        Toast.makeText(context, "No activity found to handle this action.", Toast.LENGTH_SHORT).show();
    }

    public static void openInApp(String linkData, Activity activity) {
        openInAppUrl(linkData, activity, null);
    }

    /**
     * Works like the static openUrl but opens the in-app browser and passes the extras on to it; a
     * null url does nothing. The activity is used as given, with no current-activity lookup.
     */
    private static void openInAppUrl(String url, Activity activity, @Nullable Bundle extras) {
        if (url != null) {
            if (Patterns.WEB_URL.matcher(url).matches()) {
                openBrowser(addUtmParams(url, extras), activity, extras);
            } else {
                ProgressPopupDialogFragment progress = new ProgressPopupDialogFragment();
                progress.showProgress(activity);
                new ExternalLinkRequest(url, new ConfigCallback(progress, null, activity) {
                    @Override
                    protected void onConfigReceived(@NonNull String newLink) {
                        dismissPopupOnBackground();
                        openBrowser(addUtmParams(newLink, extras), activity, extras);
                    }
                }).execute();
            }
        }
    }

    /**
     * Stores the URL under extra.url. The parameters are added after it, so a parameter named
     * extra.url would replace the URL.
     */
    public static void openBrowser(String linkData, Activity activity, @Nullable Bundle parameters) {
        Bundle args = new Bundle();
        args.putString("extra.url", linkData);
        if (parameters != null) {
            args.putAll(parameters);
        }
        openSection(activity, "BROWSER_WEB_VIEW", args, null);
    }

    public static void hideKeyboard(Activity activity, IBinder windowToken) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
            }
        }
    }

    @Nullable
    public static Integer getColor(Map<?, ?> data) {
        return parseColor(data.get("color"));
    }

    /**
     * Accepts a hex string with or without the leading #, so "FF0000" is read as "#FF0000". A
     * non-string value, or a string Color.parseColor rejects, gives null.
     */
    public static Integer parseColor(@Nullable Object colorData) {
        if (colorData instanceof String) {
            String color = (String) colorData;
            if (!color.startsWith("#")) {
                color = "#" + color;
            }

            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException ignored) {
                return null;
            }
        }

        return null;
    }

    /**
     * Visible unless the map is null or its visible entry is exactly Boolean false; a missing
     * entry counts as visible.
     */
    public boolean isVisible(Map map) {
        return map != null && !Boolean.FALSE.equals(map.get("visible"));
    }

    /**
     * Looks a drawable up by resource name in the app's package; 0 means not found, as it does
     * when either argument is null.
     */
    private int getDrawableId(@Nullable Context context, @Nullable String drawable) {
        if (context == null || drawable == null) {
            return 0;
        }
        return context.getResources().getIdentifier(drawable, "drawable", context.getPackageName());
    }

    /**
     * Resolves the drawable with the current activity's resources; returns null without an
     * activity, with a null id, or for an unknown name.
     */
    public Drawable getDrawable(String id) {
        Context context = ManagersHelper.getCurrentActivity();
        if (context != null && id != null) {
            int drawableId = getDrawableId(context, id);
            if (drawableId != 0) {
                return ResourcesCompat.getDrawable(context.getResources(), drawableId, null);
            }
        }
        return null;
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * color must be a string that Color.parseColor accepts, since no # is added here as parseColor
     * does, and size must be a Double. size sets the same padding, in dp, on all four sides.
     */
    public void applyToView(View view, Map data) {
        if (data.containsKey("color")) {
            view.setBackgroundColor(Color.parseColor((String) data.get("color")));
        }
        if (data.containsKey("size")) {
            int padding = dpToPx(view, (Double) data.get("size"));
            view.setPadding(padding, padding, padding, padding);
        }
    }

    /**
     * An unknown or null type leaves the view's input type unchanged.
     */
    private void applyInputType(EditText view, String inputType) {
        if (inputType == null) return;
        switch (inputType) {
            case "default_capitalized":
                view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                break;

            case "numeric":
                view.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;

            case "email":
                view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType
                        .TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                break;

            case "phone":
                view.setInputType(InputType.TYPE_CLASS_PHONE);
                break;

            default:
                break;
        }
    }

    /**
     * Applies visibility and text first, then the tap action, so a hidden button still gets the
     * action bound.
     */
    public void applyButtonConfig(Button view, Map data) {
        applyTextConfig(view, data);
        bindAction(view, data);
    }

    private void setLocalizedText(TextView view, String text) {
        view.setText(toSpannable(view, text));
    }

    /**
     * The localized text of a key, as localize gives it.
     */
    @NonNull
    public String getText(@Nullable String key) {
        return localize(key);
    }

    /**
     * Returns the raw text key under "text"; it is localized later, by applyClickableText or
     * setLocalizedText.
     */
    @Nullable
    private String getText(@Nullable Map data) {
        if (data == null) {
            return null;
        }
        return (String) data.get("text");
    }

    /**
     * Drops the fraction before converting, so 8.7 dp is treated as 8 dp, then scales by the
     * display density: 8 dp at density 2.0 gives 16 px.
     */
    private static int dpToPx(View view, double dp) {
        int pixels = (int) dp;
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixels, view.getResources()
                .getDisplayMetrics());
    }

    /**
     * Reads a link from parsedConfig through getStoreMap, so it needs the downloaded settings to
     * be loaded.
     */
    private boolean hasRegistrationSection() {
        return getStoreMap("REGISTRATION") != null;
    }

    /**
     * The user flag EnableDeviceRegistration, defaulting to true when the user manager has no
     * value for it.
     */
    private boolean isRegistrationAllowed() {
        return UserManager.getInstance().getBooleanByKey("EnableDeviceRegistration", true);
    }

    public boolean isTradeInEnabled() {
        return Boolean.TRUE.equals(getConfigValue("TRADE_IN_ENABLED"));
    }

    /**
     * Shown when the chosen country has more than one province, or when the localization count is
     * anything other than one, which includes zero.
     */
    public boolean isCountrySelectorEnabled() {
        return getInstance().getProvinces().size() > 1 || !getInstance().hasSingleCountry();
    }

    public boolean hasSingleCountry() {
        Map<String, LocaleConfig> localizationNames = getInstance().getDeviceTypes();
        return localizationNames != null && localizationNames.size() == 1;
    }

    /**
     * Empty string when there is no debug configuration or no user is selected in it.
     */
    public String getDebugValue() {
        DebugConfiguration value = DebugConfiguration.getCurrent();
        if (value != null && value.getSelectedUser() != null) {
            return value.getSelectedUser();
        }
        return "";
    }

    /**
     * Only an explicit false disables a section. A missing parsedConfig, flags map or section
     * entry gives true, because a null lookup leaves the Optional empty and the default applies.
     */
    public boolean isSectionEnabled(String section) {
        return Optional.ofNullable(parsedConfig)
                .map(AppConfig::getSectionFlags)
                .map(flags -> lookupBoolean(section, flags))
                .orElseGet(() -> defaultTrue());
    }

    public boolean isFeatureEnabled(String key) {
        return asBoolean(getCustomValue(key));
    }

    public boolean isPlatformFlagged(String key) {
        return asBoolean(getSupplementalValue(key));
    }

    @Deprecated
    public boolean isLegacyFlagEnabled(String key) {
        return getFeatures() != null && getFeatures().getFeatureUseGetUi() != null && asBoolean(getFeatures().getFeatureUseGetUi().get(key));
    }

    /**
     * Enabled by default: true when the features, the section's visibility map or the step entry
     * is missing. Otherwise only Boolean true enables, so a non-boolean entry disables the step.
     */
    public boolean isStepEnabled(String section, String step) {
        if (getFeatures() == null || getFeatures().getDeviceSettingsVisibility(section) == null || getFeatures().getDeviceSettingsVisibility(section).get(step) == null) {
            return true;
        }
        return asBoolean(getFeatures().getDeviceSettingsVisibility(section).get(step));
    }

    /**
     * Only a Boolean true counts; null, strings such as "true" and numbers are all false.
     */
    public boolean asBoolean(Object value) {
        return value instanceof Boolean && (Boolean) value;
    }

    /**
     * An absent setting means enabled; a present one enables only when it is Boolean true, so the
     * string "true" disables.
     */
    public boolean isAmplitudeEnabled() {
        Object value = getConfigValue("ENABLE_AMPLITUDE");
        return value != null ? Boolean.TRUE.equals(value) : true;
    }

    public String getMetaId() {
        if (metaConfig != null)
            return metaConfig.getId();
        return null;
    }

    /**
     * Same rule as isAmplitudeEnabled: enabled when absent, otherwise only Boolean true.
     */
    public boolean isGaEnabled() {
        Object value = getConfigValue("ENABLE_GA");
        return value != null ? Boolean.TRUE.equals(value) : true;
    }

    /**
     * The chosen country's base URL wins; otherwise the client config's environment is used, so
     * storeConfig must be loaded while no base URL is set. The platform checks search this value
     * for P1 and P4.
     */
    public String getEnvironment() {
        String currentEnvironment;
        if (baseUrl == null || baseUrl.isEmpty()) {
            currentEnvironment = storeConfig.getEnvironment();
        } else {
            currentEnvironment = baseUrl;
        }
        return currentEnvironment;
    }

    /**
     * Returns the pause popup settings' enabled value, or false without settings.
     */
    public boolean isPausePopupDismissible() {
        if (parsedConfig != null && parsedConfig.getPausePopupSettings() != null) {
            return parsedConfig.getPausePopupSettings().getEnabled();
        }
        return Boolean.FALSE;
    }

    public boolean isEnabled(Object key1, Object key2) {
        return asBoolean(getNestedItem(key1, key2));
    }

    /**
     * If the flag is true, the result is isRegistrationAllowed. If it is false and a REGISTRATION
     * link exists, the result is false. If it is false with no such link, or absent, or not a
     * boolean, the result is isRegistrationAllowed again.
     */
    public boolean isDeviceRegistrationEnabled() {
        Object value = getConfigValue("ENABLE_DEVICE_REGISTRATION");

        if (value instanceof Boolean) {
            // If we have the enable flag turned on, return whether it is allowed.
            if ((Boolean) value) {
                return isRegistrationAllowed();
            }

            // Enable flag is off, so check if there is a registration section. If so, return false.
            if (hasRegistrationSection()) {
                return false;
            }
        }

        // Otherwise, just return the enabled check.
        return isRegistrationAllowed();
    }

    public AccountInfo getCoachingConfig() {
        return parsedConfig != null ? parsedConfig.getAccountSettings() : null;
    }

    @Nullable
    public LoginScreenSettings getLoginScreenSettings() {
        return parsedConfig != null ? parsedConfig.getLoginScreenSettings() : null;
    }

    @Nullable
    public DevicePairingSettings getDevicePairingSettings() {
        return parsedConfig != null ? parsedConfig.getDevicePairingSettings() : null;
    }

    @Nullable
    public DevicePairingScreenSettings getDevicePairingScreenSettings() {
        return parsedConfig != null ? parsedConfig.getDevicePairingScreenSettings() : null;
    }

    @Nullable
    public ConsumablesConfig getConsumablesConfig() {
        return parsedConfig != null ? parsedConfig.getConsumablesConfig() : null;
    }

    public boolean isKodakConsumablesEnabled() {
        Object value = getConfigValue("IS_KODAK_CONSUMABLES_ENABLED");
        return value != null ? Boolean.TRUE.equals(value) : false;
    }

    public boolean isCodentifyEnabled() {
        return Boolean.TRUE.equals(getConfigValue("SHOULD_SENT_CODENTIFY_TO_TRADE_IN"));
    }

    /**
     * A missing setting means true. The cast expects a Boolean, so a value of any other type
     * throws ClassCastException.
     */
    public boolean shouldShowNoRegisteredDevices() {
        return Optional
                .ofNullable((Boolean) getConfigValue("SHOULD_SHOW_NO_REGISTERED_DEVICES_SCREEN"))
                .orElseGet(() -> trueValue());
    }

    /**
     * Like shouldShowNoRegisteredDevices, but a missing setting means false.
     */
    public boolean shouldShowSmokerConfirmation() {
        return Optional
                .ofNullable((Boolean) getConfigValue("ENABLE_SMOKER_CONFIRMATION_SCREEN"))
                .orElseGet(() -> falseValue());
    }

    public boolean isDeviceNotificationsEnabled() {
        return Boolean.TRUE.equals(getConfigValue("ENABLE_DEVICE_DISCONNECTED_NOTIFICATION"));
    }

    public FaqConfig getFaqConfig() {
        return parsedConfig != null ? parsedConfig.getFaqSection() : null;
    }

    public boolean isEventValueEnabled(String key) {
        return asBoolean(getEventValue(key));
    }

    public boolean isExtraFlagEnabled(String key) {
        return asBoolean(getExtraValue(key));
    }

    /**
     * The prefix comes from SERVICE_ERROR_HEADER and is empty when unset. A key listed in the
     * bundled error messages is localized through the key it maps to; an unlisted key is added
     * raw, so the prefix "Error: " with the unlisted key "E42" gives "Error: E42".
     */
    public String getErrorPrefixedText(String key) {
        String servicePrefix = getServiceErrorHeader();
        if (configuration.getErrorMessages().containsKey(key)) {
            return servicePrefix + localize(configuration.getErrorMessages().get(key).toString());
        }
        return servicePrefix + key;
    }

    /**
     * Only consulted while the try feature is enabled and has settings; the section's map then
     * decides, and a missing map or element gives false.
     */
    public boolean isBooleanFlag(@NonNull String section, @NonNull String element) {
        if (getFeatures() != null && getFeatures().isTryFeatureEnabled() && getFeatures().getTryFeatureSettings() != null) {
            Map<String, Boolean> map = (Map) getFeatures().getTryFeatureSettings().get(section);
            if (map != null) {
                return asBoolean(map.get(element));
            }
        }
        return false;
    }

    /**
     * The empty fallback is immutable, so callers must not write to the result.
     */
    public Map<String, Boolean> getBooleanFlags() {
        if (parsedConfig != null && parsedConfig.getBooleanFlags() != null) {
            return parsedConfig.getBooleanFlags();
        } else {
            return Collections.emptyMap();
        }
    }

    /**
     * Returns the localization map, taken from the downloaded settings when they are loaded and
     * from the bundled configuration otherwise; hasSingleCountry and getLanguageName read it.
     */
    public Map<String, LocaleConfig> getDeviceTypes() {
        return parsedConfig != null ? parsedConfig.getLocalizations() : configuration.getLocalizations();
    }

    public Map<String, DeviceSettings> getDeviceSettingsMap() {
        return parsedConfig != null ? parsedConfig.getDeviceSettingsMap() : null;
    }

    public LinkedHashMap<String, LocaleConfig> getLocalizationMap() {
        return parsedConfig != null ? parsedConfig.getLocalizations() : configuration.getLocalizations();
    }

    @Nullable
    public String getLanguageName(String key) {
        Map<String, LocaleConfig> localizations = getInstance().getDeviceTypes();
        if (key != null && localizations != null) {
            LocaleConfig localization = localizations.get(key);
            if (localization != null) {
                return localization.getName();
            }
        }
        return null;
    }

    public boolean isDeviceSupported(SerialNumber number) {
        return isDeviceTypeEnabled(DeviceTypeMapper.getDeviceType(number));
    }

    /**
     * Maps each device type to the negation of its disable check. The 3.0 and 2.4 families also
     * require the whole P1 platform to be enabled and their name to be absent from
     * DISABLED_DEVICES. A null or unlisted type is unsupported.
     */
    public boolean isDeviceTypeEnabled(@Nullable DeviceType type) {
        if (type != null) {
            switch (type) {
                case DEVICE_TYPE_P1V31:
                    return !isP1V31Disabled();
                case DEVICE_TYPE_P1V31M:
                    return !isP1V31MDisabled();
                case DEVICE_TYPE_P1_ARIANE:
                    return !isAriane();
                case DEVICE_TYPE_P1_40M:
                    return !isP1V40MDisabled();
                case DEVICE_TYPE_P1_41M:
                    return !isP1V41MDisabled();
                case DEVICE_TYPE_P1_41P:
                    return !isP1V41PDisabled();
                case DEVICE_TYPE_P1_40:
                    return !isP1V40Disabled();
                case DEVICE_TYPE_P1_40D:
                    return !isP1V40DDisabled();
                case DEVICE_TYPE_P1_41J:
                    return !isP1V41JDisabled();
                case DEVICE_TYPE_P4:
                    return !isP4PlatformDisabled();
                case DEVICE_TYPE_3_0_CORTEZ:
                    return !isCortezDevice() && !isP1PlatformDisabled();
                case DEVICE_TYPE_3_0_SOYUZ:
                    return !isSoyuzDevice() && !isP1PlatformDisabled();
                case DEVICE_TYPE_3_0_VESPUCCI:
                    return !isVespucciDevice() && !isP1PlatformDisabled();
                case DEVICE_TYPE_2_4_PLUS:
                    return !isOrdinaryDevice() && !isP1PlatformDisabled();
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * Usage is off when the whole platform is off or its usage flag is set.
     */
    public boolean isP1UsageDisabled() {
        return isP1PlatformDisabled() || Boolean.TRUE.equals(getConfigValue("DISABLE_P1_USAGE_SUPPORT"));
    }

    /**
     * True when the P1 platform is off or its connected care setting is set.
     */
    public boolean isDeviceFilterEnabled() {
        return getInstance().isP1PlatformDisabled() || Boolean.TRUE.equals(getConfigValue("DISABLE_CONNECTED_CARE_P1_SUPPORT_SETTING"));
    }

    public boolean isP4FilterEnabled() {
        return getInstance().isP4PlatformDisabled() || Boolean.TRUE.equals(getConfigValue("DISABLE_CONNECTED_CARE_P4_SUPPORT_SETTING"));
    }

    /**
     * Also disabled when the environment contains "P4" anywhere, as a case-sensitive substring;
     * isP4PlatformDisabled does the same with "P1", so an environment containing both disables
     * both platforms.
     */
    public boolean isP1PlatformDisabled() {
        return Boolean.TRUE.equals(getConfigValue("DISABLE_P1_SUPPORT_SETTING")) || getEnvironment().contains("P4");
    }

    public boolean isP1V40DDisabled() {
        return Boolean.TRUE.equals(getConfigValue("DISABLE_P1V40D_SUPPORT_SETTING"));
    }

    /**
     * Disabled only when all six 4.x variants are disabled at once, or through its own usage flag.
     */
    public boolean isP1V40UsageDisabled() {
        return (isP1V40Disabled() && isP1V40MDisabled() && isP1V41MDisabled() && isP1V41PDisabled() && isP1V41JDisabled() && isP1V40DDisabled()) || Boolean.TRUE.equals(getConfigValue("DISABLE_P1V40_USAGE_SUPPORT"));
    }

    public boolean isP1V40Disabled() {
        return Boolean.TRUE.equals(getConfigValue("DISABLE_P1V40_SUPPORT_SETTING"));
    }

    public boolean isP1V40MDisabled() {
        return Boolean.TRUE.equals(getConfigValue("DISABLE_P1V40M_SUPPORT_SETTING"));
    }

    public boolean isP1V41MDisabled() {
        return Boolean.TRUE.equals(getConfigValue("DISABLE_P1V41M_SUPPORT_SETTING"));
    }

    public boolean isP1V41PDisabled() {
        return Boolean.TRUE.equals(getConfigValue("DISABLE_P1V41P_SUPPORT_SETTING"));
    }

    public boolean isP1V41JDisabled() {
        return Boolean.TRUE.equals(getConfigValue("DISABLE_P1V41J_SUPPORT_SETTING"));
    }

    public boolean isP1V31Disabled() {
        return Boolean.TRUE.equals(getConfigValue("DISABLE_P1V31_SUPPORT_SETTING"));
    }

    public boolean isP1V31MDisabled() {
        return Boolean.TRUE.equals(getConfigValue("DISABLE_P1V31M_SUPPORT_SETTING"));
    }

    public boolean isP4UsageDisabled() {
        return isP4PlatformDisabled() || Boolean.TRUE.equals(getConfigValue("DISABLE_P4_USAGE_SUPPORT"));
    }

    public boolean isP4PlatformDisabled() {
        // Mirrors isP1PlatformDisabled: the setting, or "P1" appearing in the environment string.
        return Boolean.TRUE.equals(getConfigValue("DISABLE_P4_SUPPORT_SETTING")) || getEnvironment().contains("P1");
    }

    public boolean isVespucciDevice() {
        return isDeviceTypeListed("VESPUCCI");
    }

    public boolean isSoyuzDevice() {
        return isDeviceTypeListed("SOYUZ");
    }

    public boolean isCortezDevice() {
        return isDeviceTypeListed("CORTEZ");
    }

    public boolean isOrdinaryDevice() {
        return isDeviceTypeListed("ORDINARY");
    }

    /**
     * Needs the downloaded settings; without restricted market settings the market is not
     * restricted.
     */
    public boolean isRestrictedMarket() {
        return getSettings() != null && getSettings().isRestricted();
    }

    @Nullable
    public RestrictedMarketSettings getSettings() {
        return parsedConfig != null ? parsedConfig.getRestrictedMarketSettings() : null;
    }

    public WebAppModuleSettings getWebAppModuleSettings() {
        return parsedConfig != null ? parsedConfig.getWebAppModuleSettings() : null;
    }

    public IxnoTorSettings getIxnoTorSettings() {
        return parsedConfig != null ? parsedConfig.getIxnoTorSettings() : null;
    }

    public boolean isAriane() {
        return isDeviceTypeListed("ARIANE");
    }

    /**
     * Any value other than a Boolean, including an absent one, counts as enabled.
     */
    public boolean isNeonCampaignEnabled() {
        Object value = getConfigValue("NEON_DEVICE_DEPENDENCY_ENABLED");
        return value instanceof Boolean ? (Boolean) value : true;
    }

    /**
     * True when DISABLED_DEVICES is a list containing the exact, case-sensitive name. The family
     * checks such as isAriane, and the charger type checks, all use this lookup, so true means the
     * name is listed in DISABLED_DEVICES.
     */
    private boolean isDeviceTypeListed(String value) {
        Object list = getConfigValue("DISABLED_DEVICES");
        if (list instanceof List) {
            return ((List<?>) list).contains(value);
        }
        return false;
    }

    /**
     * A popup counts as disabled only when the bundled POPUPS section has no entry for it; listing
     * it with any value enables it.
     */
    public boolean isPopupDisabled(String key) {
        return getSectionValue("POPUPS", key) == null;
    }

    /**
     * A value of 0 in the features is treated as unset and gives the default of 14 days.
     */
    public int getRetentionDays() {
        if (getFeatures() != null && getFeatures().getTryFeatureAvailabilityDays() != 0) {
            return getFeatures().getTryFeatureAvailabilityDays();
        } else {
            return 14;
        }
    }

    public boolean isDisableQsgOnConnection() {
        return Boolean.TRUE.equals(getConfigValue("DISABLE_QSG_ON_CONNECTION"));
    }

    public boolean isUsageDisplayFromConsentDateDisabled() {
        return Boolean.TRUE.equals(getConfigValue("DISABLE_USAGE_DISPLAY_FROM_CONSENT_DATE"));
    }

    public boolean isYapDisabled() {
        return Boolean.TRUE.equals(getConfigValue("DISABLE_YAP"));
    }

    public boolean isConnectionActivationEnabled() {
        return Boolean.TRUE.equals(getConfigValue("ENABLE_YAP_2"));
    }

    /**
     * A device is excluded only when the setting is a list that contains its exact string.
     */
    public boolean isBleFwUpdateDisabled(String device) {
        List list = SafeCasts.castOrNull(getConfigValue("BLE_FW_UPDATE_DISABLED"), List.class);
        if (list != null) {
            return list.contains(device);
        }
        return false;
    }

    /**
     * Clears the image cache and the downloaded settings, then runs initialize again, which reads
     * settings.json back if it is still on disk. Exceptions are logged here instead of being
     * thrown, unlike initialize.
     */
    public void reloadConfiguration(Context context) {
        ImageCache.getInstance().clear();
        try {
            parsedConfig = null;
            initialize(context);
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    @NonNull
    public String localize(@Nullable String key) {
        // A null key gives an empty string rather than the key, unlike a missing key in
        // localizeFromMap.
        if (key == null) {
            return "";
        }
        // Before a language is chosen, the meta config's strings for the resolved language are
        // tried. The fallback language is tried only when the resolved language has no map at all.
        // After that comes a string resource named after the key, from the current activity.
        if (AppPreferences.getInstance().getLanguage() == null) {
            Map<String, Object> configMap = metaConfig != null ? metaConfig.getLocalizations() : null;
            if (configMap != null) {
                Object localeMapObject = configMap.get(LocaleManager.getInstance().resolveLanguage());
                if (localeMapObject instanceof Map) {
                    String localeValue = (String) ((Map<?, ?>) localeMapObject).get(key);
                    if (localeValue != null) {
                        return localeValue;
                    }
                } else {
                    localeMapObject = configMap.get(LocaleManager.getInstance().getFallbackLanguage());
                    if (localeMapObject instanceof Map) {
                        String localeValue = (String) ((Map<?, ?>) localeMapObject).get(key);
                        if (localeValue != null) {
                            return localeValue;
                        }
                    }
                }
            }
            try {
                Context ctx = ManagersHelper.getCurrentActivity();
                if (ctx != null) {
                    // The lookup uses the key as a resource name in the app's own package, so a
                    // key that is not a valid resource name simply finds nothing.
                    int stringResId = ctx.getResources().getIdentifier(key, "string", "com.brarera.store.PMIAPPM06543");
                    if (stringResId != 0) {
                        return ctx.getString(stringResId);
                    }
                }
            } catch (Exception ignored) {

            }
        }
        // Reached after a language is chosen, or when the earlier sources give nothing; a missing
        // key comes back unchanged.
        return localizeFromMap(localizedStrings, key);
    }

    /**
     * Formats with String.format in the default locale. A malformed pattern or mismatched
     * arguments return the unformatted text, so "%d items" with "x" stays "%d items".
     */
    @NonNull
    public String formatLocalized(String key, Object... args) {
        if (key == null) {
            return "";
        }
        String text = localize(key);
        try {
            text = String.format(text, args);
        } catch (IllegalFormatException ignored) {
        }
        return text;
    }

    /**
     * Needs the bundled configuration; the header value is treated as a key and localized.
     */
    private String getServiceErrorHeader() {
        if (configuration.getSettings().containsKey("SERVICE_ERROR_HEADER")) {
            return localize(configuration.getSettings().get("SERVICE_ERROR_HEADER").toString());
        }
        return "";
    }

    /**
     * A Double passes through and a numeric string is parsed, so "2.5" gives 2.5. Anything else,
     * including an Integer or null, returns defaultValue.
     */
    @NonNull
    public static Double toDouble(Object obj, double defaultValue) {
        if (obj instanceof Double) {
            defaultValue = (Double) obj;
        } else if (obj instanceof String) {
            try {
                defaultValue = Double.parseDouble((String) obj);
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public boolean isDeviceUnregistrationDisabled() {
        return Boolean.TRUE.equals(getConfigValue("DISABLE_UNREGISTER_OPTION"));
    }

    public boolean isAutomaticTroubleshootingEnabled() {
        return Boolean.TRUE.equals(getConfigValue("IS_SHOULD_SHOW_DEVICE_SECURITY_ERROR_ALERT"));
    }

    public boolean isFirmwareUpdateEnabled() {
        return Boolean.TRUE.equals(getConfigValue("IS_SHOULD_SHOW_FIRMWARE_UPDATE_AVAILABLE_NOTIFICATION"));
    }

    public boolean isRegistrationOptional() {
        return Boolean.TRUE.equals(getConfigValue("IS_NON_MANDATORY_REGISTRATION_ENABLED"));
    }

    public boolean isBleConnectionUnavailable() {
        return Boolean.TRUE.equals(getConfigValue("DISABLE_BLE_SUPPORT"));
    }

    public boolean isUsbConnectionAvailable() {
        return Boolean.TRUE.equals(getConfigValue("ENABLE_USB_SUPPORT"));
    }

    public boolean isVideoControlsEnabled() {
        return Boolean.TRUE.equals(getConfigValue("VIDEO_CONTROLS_ENABLED"));
    }

    public boolean isHowToUseTipEnabled() {
        return !getInstance().isP4PlatformDisabled() && Boolean.TRUE.equals(getConfigValue("TIP_HOW_TO_USE_P4_ENABLED"));
    }

    public boolean isWarningEnabled() {
        return Boolean.TRUE.equals(getConfigValue("AEM_BATTERY_MODE_WARNING_ENABLED"));
    }

    public boolean isWarningPopupEnabled() {
        return Boolean.TRUE.equals(getConfigValue("AEM_BATTERY_MODE_WARNING_POPUP_ENABLED"));
    }

    public boolean shouldInboxNotificationDisplayRelativeTime() {
        return Boolean.TRUE.equals(getConfigValue("SHOULD_INBOX_NOTIFICATION_DISPLAY_RELATIVE_TIME"));
    }

    public com.brarera.iqos.reader.service.ServiceConfig getHolderTimeouts() {
        return readerService;
    }

    /**
     * Truncated, so 3.9 gives 3; the default is 3 when the value is unset or not a number.
     */
    public int getMaxSuccessfulAttempts() {
        Double result = SafeCasts.castOrNull(getInstance().getConfigValue("MAX_SUCCESSFUL_ATTEMPTS_RESOLVED"),
                Double.class);

        if (result != null) {
            return (int) result.doubleValue();
        } else {
            return 3;
        }
    }

    /**
     * Settings numbers are Double, so any other type, or a missing value, gives the 10 second
     * default.
     */
    public double getMaxTimeoutSeconds() {
        Object value = getConfigValue("REGISTRATION_MAX_TIMEOUT_SECONDS");
        return value instanceof Double ? (Double) value : 10.0;
    }

    public double getActivationTimeoutSeconds() {
        Object value = getConfigValue("ACTIVATION_MAX_TIMEOUT_SECONDS");
        return value instanceof Double ? (Double) value : 10.0;
    }

    public boolean isWeekStartingOnSunday() {
        return Boolean.TRUE.equals(getConfigValue("IS_USAGE_WEEK_STARTS_FROM_SUNDAY"));
    }

    /**
     * Returns the sub-countries of the first country whose code matches the chosen ISO code,
     * ignoring case. A match without sub-countries does not end the search, so a later duplicate
     * that has them still counts. Without a match, or while no country is chosen, the list is
     * empty.
     */
    public List<CountryConfig2> getProvinces() {
        for (CountryConfig storeConfig : getCountries()) {
            if (storeConfig.getCode() != null && storeConfig.getCode().equalsIgnoreCase(AppPreferences.getInstance().getSelectedCountryIso())
                    && storeConfig.getSubCountries() != null) {
                return storeConfig.getSubCountries();
            }
        }
        return Collections.emptyList();
    }

    @Nullable
    public AppLockState getBehaviorConfig() {
        return parsedConfig != null ? parsedConfig.getAppLockSettings() : null;
    }

    /**
     * A fresh default object is returned when none is configured, so callers never get null.
     */
    @NonNull
    public RegistrationConfig getRegistrationConfig() {
        if (parsedConfig != null && parsedConfig.getRegistrationConfig() != null) {
            return parsedConfig.getRegistrationConfig();
        } else {
            return new RegistrationConfig();
        }
    }

    public Map getConsumerProfileMap() {
        return parsedConfig != null ? parsedConfig.getConsumerProfile() : null;
    }

    public double getDisplayNotificationTimeout() {
        Object timeoutObj = getConfigValue("TIMEOUT_DISPLAY_IN_APP_NOTIFICATION_SECONDS");
        return timeoutObj instanceof Double ? (Double) timeoutObj : 0.0;
    }

    public Map getExtraMap() {
        return parsedConfig != null ? parsedConfig.getExtraMap() : null;
    }

    /**
     * Reads parsedConfig directly, so it needs the downloaded settings to be loaded.
     */
    public List<Map<String, Object>> getOptions(String key) {
        return parsedConfig.getConsumerProfileOptions(key);
    }

    public ContactConfig getContactConfig() {
        return parsedConfig != null ? parsedConfig.getContactConfig() : null;
    }

    /**
     * The configured value is truncated and raised to at least 10, so 4 gives 10 and 250.7 gives
     * 250; 100 is used when unset.
     */
    public int getMaxConsumptionRecordsInRequest() {
        Double maxRecords = SafeCasts.castOrNull(getConfigValue("CONSUMPTION_MAX_RECORDS_PER_REQUEST"), Double.class);
        return maxRecords != null ? Math.max(maxRecords.intValue(), 10) : 100;
    }

    /**
     * Devices from the downloaded settings, then from the bundled configuration, then an empty
     * list.
     */
    public List<DeviceInfo> getDeviceInfoList() {
        if (parsedConfig != null) {
            List<DeviceInfo> devicesInfo = parsedConfig.getDevices();
            if (devicesInfo != null) {
                return devicesInfo;
            }
        }
        List<DeviceInfo> devices = configuration.getDevices();
        return devices != null ? devices : Collections.emptyList();
    }

    /**
     * Takes the map from the settings first and the meta config second. The country is the chosen
     * ISO code, or a fixed default key when none is chosen. The current language's map is returned
     * only when that country enables additional information; otherwise an empty map.
     */
    @NonNull
    public Map<String, Object> getAdditionalInfoMap() {
        Map<String, Map<String, Object>> configMap;
        if (parsedConfig != null && parsedConfig.getAdditionalInfo() != null) {
            configMap = parsedConfig.getAdditionalInfo();
        } else if (metaConfig != null && metaConfig.getAdditionalInfo() != null) {
            configMap = metaConfig.getAdditionalInfo();
        } else {
            configMap = null;
        }
        if (configMap != null) {
            String countryKey = AppPreferences.getInstance().getSelectedCountryIso();
            Map<String, Object> countryMap = configMap.get(countryKey == null ? "PMI" : countryKey);
            if (countryMap != null && asBoolean(countryMap.get("ADDITIONAL_IMPORTANT_INFORMATION_ENABLED"))) {
                return SafeCasts.toMap(countryMap.get(LocaleManager.getInstance().getCurrentLanguage()));
            }
        }
        return Collections.emptyMap();
    }

    @Nullable
    public ErrorResponse getErrorResponse() {
        return parsedConfig != null ? parsedConfig.getErrorResponse() : null;
    }

    @Nullable
    public PausePopupDeviceSettings getPausePopupSettings(String deviceType){
        if (parsedConfig != null && parsedConfig.getPausePopupSettings() != null) {
            return parsedConfig.getPausePopupSettings().getDeviceSettings().get(deviceType);
        }
        return null;
    }

    @Nullable
    public String getAppLogoText() {
        return parsedConfig != null ? parsedConfig.getAppLogoText() : null;
    }

    @Nullable
    public String getLocalizedCountryName() {
        if (parsedConfig != null) {
            BenefitsInfo benefits = parsedConfig.getBenefitsInfo();
            if (benefits != null && benefits.getCountryName() != null && benefits.getCountryName().isEnabled()) {
                return benefits.getCountryName().getValue();
            }
        }
        return null;
    }

    @Nullable
    public DevicePointer getDevicePointer() {
        return parsedConfig != null ? parsedConfig.getOfflineModeFaqItem() : null;
    }

    /**
     * The SMS path applies only while login by SMS is on; either value may be null after
     * selectStore.
     */
    public String getUserApiPath() {
        return AppPreferences.getInstance().isLoginBySms() ? userApiSmsPath : userApiPath;
    }

    public String getClientId() {
        return AppPreferences.getInstance().isLoginBySms() ? clientSmsSecret : "CLIENT_ID_PLACEHOLDER";
    }

    public boolean isMetaConfigLoaded() {
        return metaConfig != null;
    }

    /**
     * When the settings have no config map, metaConfig is read directly and must be loaded.
     */
    @Nullable
    public Map<String, Object> getConfigMap() {
        if (parsedConfig != null && parsedConfig.getConfigMap() != null) {
            return parsedConfig.getConfigMap();
        } else {
            return metaConfig.getConfigMap();
        }
    }

    public boolean isCountryConfigLoaded() {
        return parsedConfig != null;
    }

    public boolean isClientConfigLoaded(){
        return storeConfig != null;
    }

    public ClientConfig getClientConfig(){
        return storeConfig;
    }

    @Nullable
    public MediaLoaderSettings getMediaLoaderSettings() {
        return configuration.getMediaLoaderSettings();
    }

    @Nullable
    public BenefitsConfig getBenefitsConfig() {
        if (parsedConfig != null) {
            BenefitsInfo info = parsedConfig.getBenefitsInfo();
            if (info != null) {
                return info.getBenefitsConfig();
            }
        }
        return null;
    }

    @Nullable
    public PopupContentLists getMediaConfig() {
        return parsedConfig != null ? parsedConfig.getMediaConfig() : null;
    }

    /**
     * Needs parsedConfig; a link that is not a map gives null.
     */
    @Nullable
    public Map getStoreMap(String key) {
        return SafeCasts.castOrNull(parsedConfig.getLink(key), Map.class);
    }

    @NonNull
    public List<GlobalSupportItem> getGlobalSupportItems() {
        // These home service lists need parsedConfig and fall back to an immutable empty list.
        return parsedConfig.getHomeServiceSettings() != null && parsedConfig.getHomeServiceSettings().getGlobalSupportItems() != null
                ? parsedConfig.getHomeServiceSettings().getGlobalSupportItems()
                : Collections.emptyList();
    }

    @NonNull
    public List<com.brarera.iqos.main.fragments.nbw2_home_service.HomeServiceData.Item> getHomeServiceItemsA() {
        return parsedConfig.getHomeServiceSettings() != null && parsedConfig.getHomeServiceSettings().getPrimaryItems() != null
                ? parsedConfig.getHomeServiceSettings().getPrimaryItems()
                : Collections.emptyList();
    }

    @NonNull
    public List<com.brarera.iqos.main.fragments.nbw2_home_service.HomeServiceData.Item> getHomeServiceItemsB() {
        return parsedConfig.getHomeServiceSettings() != null && parsedConfig.getHomeServiceSettings().getSecondaryItems() != null
                ? parsedConfig.getHomeServiceSettings().getSecondaryItems()
                : Collections.emptyList();
    }

    /**
     * Countries from the downloaded settings first, then the meta config, then an empty list.
     */
    public List<CountryConfig> getCountries() {
        if (parsedConfig != null && parsedConfig.getCountries() != null) {
            return parsedConfig.getCountries();
        } else if (metaConfig != null && metaConfig.getCountries() != null) {
            return metaConfig.getCountries();
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * The market used while no country is chosen; the user's chosen country is left as it is.
     */
    public String getDefaultMarket() {
        return "ES";
    }

    @Nullable
    public String getProvinceName(String code) {
        for (CountryConfig2 storeCountry : getInstance().getProvinces()) {
            if (storeCountry.getIsoCode() != null && storeCountry.getIsoCode().equalsIgnoreCase(code)) {
                return storeCountry.getName();
            }
        }
        return null;
    }

    @Nullable
    public String getCountryName(String iso) {
        if (iso != null) {
            for (CountryConfig storeConfig : getInstance().getCountries()) {
                if (iso.equalsIgnoreCase(storeConfig.getCode())) {
                    return storeConfig.getName();
                }
            }
        }
        return null;
    }

    /**
     * The first country whose code matches the stored code, ignoring case, wins; later duplicates
     * are ignored. Its base URL, API paths and SMS client id replace the current ones even when
     * they are null. With sub-countries, iqosConfig is set only from a matching sub-country, and
     * the last match wins. Without sub-countries it comes from the country itself. While no
     * country is chosen, the default market's store is selected.
     */
    private void selectStore(List<CountryConfig> countries) {
        // The chosen country is read once, but the province is read inside the loop for each
        // sub-country.
        String country = AppPreferences.getInstance().getSelectedCountryIso();
        if (country == null) {
            country = getDefaultMarket();
        }
        if (countries != null) {
            for (CountryConfig storeConfig : countries) {
                if (country.equalsIgnoreCase(storeConfig.getCode())) {
                    baseUrl = storeConfig.getBaseUrl();
                    userApiPath = storeConfig.getUserApiPath();
                    userApiSmsPath = storeConfig.getUserApiSmsPath();
                    clientSmsSecret = storeConfig.getSmsClientId();
                    if (storeConfig.getSubCountries() != null) {
                        for (CountryConfig2 secondLevelCountryConfig : storeConfig.getSubCountries()) {
                            // A null stored province matches nothing, so iqosConfig keeps its
                            // earlier value, which resetConfiguration clears on the online path.
                            if (secondLevelCountryConfig.getIsoCode() != null && secondLevelCountryConfig.getIsoCode().equalsIgnoreCase(AppPreferences.getInstance().getSelectedProvinceIso())) {
                                iqosConfig = secondLevelCountryConfig.getServices();
                            }
                        }
                    } else {
                        iqosConfig = storeConfig.getServices();
                    }
                    break;
                }
            }
        }
    }

    /**
     * The country or province services win; otherwise the client config's services, or null
     * without a client config.
     */
    @Nullable
    public ServiceConfig getDeviceConfiguration() {
        if (iqosConfig != null) {
            return iqosConfig;
        } else {
            return storeConfig != null ? storeConfig.getServices() : null;
        }
    }

    /**
     * Turns the nested LOGIN_BY_CODE_SETTINGS map into the typed class by passing it through a
     * Gson tree. A missing map becomes a JSON null and parses to null, and any conversion error
     * also gives null.
     */
    public LoginByCodeSettings getLoginBySmsSettings() {
        if (parsedConfig != null) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(gson.toJsonTree(SafeCasts.castOrNull(getInstance().getNestedValue("LOGIN_SCREEN_SETTINGS",
                        "LOGIN_BY_CODE_SETTINGS"),
                        Map.class)), LoginByCodeSettings.class);
            } catch (Exception ignored) {
                return null;
            }
        }
        return null;
    }

    @Nullable
    public DevicePairingSectionSettings getDevicePairingSectionSettings() {
        return parsedConfig != null ? parsedConfig.getDevicePairingSectionSettings() : null;
    }

    @NonNull
    public DeviceInfoSectionSettings getDeviceInfoSectionSettings() {
        if (parsedConfig != null && parsedConfig.getDeviceInfoSectionSettings() != null) {
            return parsedConfig.getDeviceInfoSectionSettings();
        } else {
            return new DeviceInfoSectionSettings();
        }
    }

    @Nullable
    public Nbw2UsageSettings getNbw2UsageSettings() {
        return parsedConfig != null ? parsedConfig.getNbw2UsageSettings() : null;
    }

    public StatisticsSettings getStatisticsSettings() {
        return parsedConfig != null ? parsedConfig.getStatisticsSettings() : null;
    }

    @Nullable
    public HomeConfig getHomeConfig() {
        return parsedConfig != null ? parsedConfig.getHomeConfig() : null;
    }

    public String getDefaultLanguage() {
        return "en";
    }

    /**
     * Looks up the localization named by the bundled DEFAULT_LOCALIZATION setting; that setting
     * must be present.
     */
    public LocaleConfig getDefaultLocalization() {
        ConfigurationReader reader = configuration;
        return reader.getLocalization(reader.getSettings().get("DEFAULT_LOCALIZATION").toString());
    }

    /**
     * Null when the localization's locale value is missing or not a String.
     */
    @Nullable
    public String getLanguageCode() {
        LocaleConfig localization = getCurrentLocalization();
        return localization != null ? SafeCasts.castOrNull(localization.getLocale23(), String.class) : null;
    }

    @Nullable
    public String getLocaleCode() {
        return parsedConfig != null ? parsedConfig.getLocaleCode() : null;
    }

    /**
     * Limits from the downloaded settings when present, otherwise from the bundled configuration,
     * which must be loaded.
     */
    public ValueLimits getValueLimits() {
        if (parsedConfig != null) {
            ValueLimits configLimits = parsedConfig.getValueLimits();
            if (configLimits != null) {
                return configLimits;
            }
        }
        return configuration.getValueLimits();
    }

    private void initAnalytics() {
        Analytics.INSTANCE.initialize();
    }

    /**
     * The value of one restricted market entry; null when the settings, the values map or the
     * entry is missing.
     */
    @Nullable
    public String getPlainValue(String key) {
        if (parsedConfig != null && parsedConfig.getRestrictedMarketSettings() != null && parsedConfig.getRestrictedMarketSettings().getValues() != null && parsedConfig.getRestrictedMarketSettings().getValues().get(key) != null) {
            return parsedConfig.getRestrictedMarketSettings().getValues().get(key).getValue();
        } else {
            return null;
        }
    }

    /**
     * STORES_URLS falls back to the STORES link when it has no entry of its own. A per-language
     * map is resolved, a string is returned unchanged, and anything else gives null. Without
     * downloaded settings a fixed URL is returned.
     */
    @Nullable
    public String getWebsiteUrl(String key) {
        if (parsedConfig != null) {
            String configKey = "STORES_URLS".equals(key) && parsedConfig.getLink(key) == null
                    ? "STORES"
                    : key;

            Object configValue = parsedConfig.getLink(configKey);
            if (configValue instanceof Map) {
                return getLocalizedValue((Map<?, ?>) configValue);
            } else if (configValue instanceof String) {
                return (String) configValue;
            } else {
                return null;
            }
        } else {
            return "https://www.google.com/";
        }
    }

    /**
     * Uses the same STORES fallback. For a map link it returns the chosen language's submap when
     * the map has that language, otherwise the whole map; a link that is not a map gives null.
     */
    @Nullable
    public Map getStoreUrls(String key) {
        if (parsedConfig != null) {
            String linkKey = "STORES_URLS".equals(key) && parsedConfig.getLink(key) == null
                    ? "STORES"
                    : key;

            Object value = parsedConfig.getLink(linkKey);
            if (value instanceof Map) {
                Map map = (Map<?, ?>) value;
                if (map.containsKey(AppPreferences.getInstance().getLanguage())) {
                    return SafeCasts.castOrNull(map.get(AppPreferences.getInstance().getLanguage()), Map.class);
                }
                return map;
            }
        }
        return null;
    }

    public String getMetaConfigName() {
        if (metaConfig != null) {
            return metaConfig.getName();
        }
        return null;
    }

    /**
     * Usage is opt-in: disabled when ARIANE is listed, or when ENABLE_ARIANE_USAGE is anything
     * other than Boolean true.
     */
    public boolean isArianeUsageDisabled() {
        return isAriane() || !Boolean.TRUE.equals(getConfigValue("ENABLE_ARIANE_USAGE"));
    }

    @Nullable
    private Object getCustomValue(String key) {
        if (parsedConfig != null && parsedConfig.getCustomValues() != null) {
            return parsedConfig.getCustomValues().get(key);
        }
        return null;
    }

    @Nullable
    private Object getSupplementalValue(String key) {
        if (parsedConfig != null && parsedConfig.getSupplementalValues() != null) {
            return parsedConfig.getSupplementalValues().get(key);
        }
        return null;
    }

    @Nullable
    public Object getNestedValue(String parent, String child) {
        if (parsedConfig != null) {
            Map<String, Object> parentMap = parsedConfig.getNestedSettings(parent);
            if (parentMap != null) {
                return parentMap.get(child);
            }
        }
        return null;
    }

    @Nullable
    public Object getNestedItem(Object parent, Object child) {
        // Unlike getNestedValue, a null parent or child gives null here before the settings are
        // consulted.
        if (parent != null && child != null && parsedConfig != null) {
            Map<String, Object> parentMap = parsedConfig.getNestedSettings(parent);
            if (parentMap != null) {
                return parentMap.get(child);
            }
        }
        return null;
    }

    @Nullable
    public Object getExtraValue(String key) {
        if (parsedConfig != null && parsedConfig.getExtraValues() != null) {
            return parsedConfig.getExtraValues().get(key);
        }
        return null;
    }

    /**
     * Reads the bundled configuration's sections only; the downloaded settings are not consulted.
     */
    public Object getSectionValue(String section, String field) {
        return configuration.getValue(section, field);
    }

    /**
     * Localizes the key and turns newlines into <br> before parsing, because HTML parsing treats
     * newlines as spaces. When isUnderlined is false, a span covering the whole text turns
     * underlining off. Links take the text's current color and become tappable.
     */
    public void setUnderlinedHtml(@NonNull ConfigurableTextView textView, @Nullable String text, boolean isUnderlined) {
        Spanned result = Html.fromHtml(localize(text).replace("\n", "<br>"));
        SpannableString spannable = new SpannableString(result);
        if (!isUnderlined){
            UnderlineSpan span = new UnderlineSpan(){
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(isUnderlined);
                }
            };
            spannable.setSpan(span, 0, spannable.length(), 0);
        }
        textView.setText(spannable);
        textView.setLinkTextColor(textView.getCurrentTextColor());
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void applyClickableText(TextView view, Map data) {
        String text = getText(data);
        if (data.containsKey("CLICKABLE_TEXT")) {
            List list = SafeCasts.castOrNull(data.get("CLICKABLE_TEXT"), List.class);
            if (list != null && !list.isEmpty()) {
                setClickableText(view, localize(text), list, null);
                return;
            }
        }

        setLocalizedText(view, text);
    }

    /**
     * The spans are built on the parsed text with the markers removed, while the offsets are
     * measured on parsed text that still has them. Since each marker is deleted before the next is
     * searched for, the offsets match the text shown.
     */
    public void setClickableText(TextView view, String text, List items, @Nullable Bundle parameters) {
        Spannable spans = buildLinkedSpannable(view, text.replaceAll("@link", ""));
        applyClickableSpans(Html.fromHtml(text).toString(), spans, items, 0, view.getCurrentTextColor(), parameters);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spans);
    }

    // Each pair of "@link" markers in the text gets the action of the next item in the list
    public void applyClickableSpans(String text, Spannable spannable, List items, int index, int linkColor, @Nullable Bundle parameters) {
        // Stops when the items run out, so extra marker pairs stay plain text. For example, "Call
        // @linkus@link now" shows "Call us now" with a link on "us", from offset 5 to 7.
        if (items.size() - 1 >= index) {
            int start = text.indexOf("@link");
            if (start != -1) {
                String withoutFirstMarker = text.replaceFirst("@link", "");
                int end = withoutFirstMarker.indexOf("@link");
                if (end != -1) {
                    String remaining = withoutFirstMarker.replaceFirst("@link", "");
                    Map item = SafeCasts.castOrNull(items.get(index), Map.class);
                    // An item that is not a map ends the recursion, so later marker pairs are left
                    // unlinked too.
                    if (item != null) {
                        String phone = SafeCasts.castOrNull(item.get("phone"), String.class);
                        String customIntent = SafeCasts.castOrNull(item.get("custom_intent"), String.class);
                        ClickableSpan span;
                        // phone beats custom_intent, and an item with neither gets a span that
                        // runs handleAction with the item map.
                        if (phone != null) {
                            span = new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View view) {
                                    Context context = findActivity(view.getContext());
                                    Uri uri = Uri.parse("tel:" + phone);
                                    context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_DIAL, uri),
                                            getInstance().localize("CHOOSE_APPLICATION_TEXT")));
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint paint) {
                                    super.updateDrawState(paint);
                                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                                }
                            };
                        } else if (customIntent != null) {
                            // Custom intents are linked only on Android 8.0 (API 26) and later.
                            // Below that the pair gets no span, but later pairs are still
                            // processed.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                span = new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View view) {
                                        // Only the app details and app notification settings
                                        // actions are handled; any other custom_intent value gives
                                        // a span that does nothing when tapped.
                                        if (customIntent.equals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)) {
                                            Context context = findActivity(view.getContext());
                                            context.startActivity(new Intent(customIntent,
                                                    Uri.parse("package:" + context.getPackageName())));
                                        } else if (customIntent.equals(Settings.ACTION_APP_NOTIFICATION_SETTINGS)) {
                                            Context context = findActivity(view.getContext());
                                            Intent intent = new Intent(customIntent);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                                            intent.putExtra(Settings.EXTRA_CHANNEL_ID,
                                                    BLEService.CHANNEL_ID);
                                            context.startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint paint) {
                                        super.updateDrawState(paint);
                                        paint.setTypeface(Typeface.DEFAULT_BOLD);
                                    }
                                };
                            } else {
                                span = null;
                            }
                        } else {
                            span = new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View view) {
                                    handleAction(findActivity(view.getContext()), item, parameters);
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint paint) {
                                    super.updateDrawState(paint);
                                    // Action links use the given color in the regular typeface;
                                    // phone and settings links keep the default link color but are
                                    // drawn bold.
                                    paint.setColor(linkColor);
                                    paint.setTypeface(Typeface.DEFAULT);
                                }
                            };
                        }
                        if (span != null) {
                            spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        applyClickableSpans(remaining, spannable, items, index + 1, linkColor, parameters);
                    }
                }
            }
        }
    }

    /**
     * Logs the optional legacy GA bundle and GA_EVENT, then picks one action. First a dial,
     * mailto, section or video intent is prepared, or a sub-section, localized URL, in-app URL or
     * SSO link runs and returns at once. Then configurable_url or a per-language entry may replace
     * the map, and its url_in_app, html_file_in_app, html_file, url, sso_link and sso_link_in_app
     * keys are tried in that order before the prepared intent, if any, is started.
     */
    public void handleAction(@Nullable Context context, @Nullable Map map, @Nullable Bundle bundle) {
        if (context != null && map != null) {
            if (map.get("ga_action") != null) {
                Bundle eventBundle = new Bundle();
                eventBundle.putString("Category", (String) map.get("ga_category"));
                eventBundle.putString("Action", (String) map.get("ga_action"));
                eventBundle.putString("Label", (String) map.get("ga_label"));
                // ga_value must be a number whenever ga_action is set, since the Double cast and
                // unboxing throw otherwise; the fraction is truncated.
                eventBundle.putInt("Value", (int) ((Double) map.get("ga_value")).doubleValue());
                FirebaseAnalyticsManager.Companion.getInstance().logEvent("event", eventBundle);
            }
            Object gaEvent = map.get("GA_EVENT");
            if (gaEvent instanceof Map) {
                Map<String, Object> eventData = SafeCasts.toMap(gaEvent);
                ConfigurableEvent event = new ConfigurableEvent(eventData);
                if (event.hasName()) {
                    FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(event);
                }
            }
            Object phone = map.get("phone");
            Map linkData = null;
            Intent intent;
            // phone beats email, which beats section_link, even when several of these keys are
            // present.
            if (phone != null) {
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + map.get("phone")));
            } else if (map.get("email") != null) {
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + map.get("email")));
            } else if (map.get("section_link") != null) {
                String configSection = (String) map.get("config_section");
                String key = (String) map.get("key");
                // A navigating context opens the section directly with arguments built from the
                // map and extras. A plain context gets SimpleActivity, which receives only the
                // link and config section, not the extras.
                if (context instanceof FragmentNavigator) {
                    Bundle args = buildSectionArguments(map, bundle, key);
                    ((FragmentNavigator) context).openFragmentWithValidation(map.get("section_link").toString(), args, configSection, null);
                    return;
                }
                // Dialog and themed contexts wrap the activity; only one level of wrapping is
                // removed here, unlike findActivity.
                if (context instanceof ContextThemeWrapper) {
                    ContextWrapper wrapper = (ContextThemeWrapper) context;
                    if (wrapper.getBaseContext() instanceof FragmentNavigator) {
                        Bundle args = buildSectionArguments(map, bundle, key);
                        ((FragmentNavigator) wrapper.getBaseContext()).openFragmentWithValidation(map.get("section_link").toString(), args, configSection, null);
                        return;
                    }
                }
                intent = new Intent(context, SimpleActivity.class);
                intent.putExtra("section_link", map.get("section_link").toString());
                intent.putExtra("config_section", configSection);
            } else {
                if (map.get("sub_section_link") != null && context instanceof SubSectionNavigator) {
                    // With validation on, an invalid screen stops the sub-section and nothing else
                    // runs. When the context cannot check validity, the flag is ignored.
                    if (Boolean.TRUE.equals(map.get("validation")) && context instanceof ValidityCheck) {
                        if (((ValidityCheck) context).isValid()) {
                            String configSection = (String) map.get("config_section");
                            ((SubSectionNavigator) context).openSubSection(map.get("sub_section_link").toString(), null, configSection);
                        }
                        return;
                    }
                    String configSection = (String) map.get("config_section");
                    ((SubSectionNavigator) context).openSubSection(map.get("sub_section_link").toString(), null, configSection);
                    return;
                }
                // A LOCALIZED_URL with no value for the current or fallback language does nothing.
                if (map.get("LOCALIZED_URL") instanceof Map) {
                    String url = getLocalizedFromMap(map, "LOCALIZED_URL");
                    if (url == null) {
                        return;
                    }
                    openLink(url);
                    return;
                }
                if (map.get("LOCALIZED_VIDEO_URL") instanceof Map) {
                    // A video tap while offline is ignored without any message.
                    if (!NetworkConnectionManager.getInstance().isConnected()) {
                        return;
                    }
                    intent = new Intent(context, GalleryActivity.class);
                    String videoUrl = getLocalizedFromMap(map, "LOCALIZED_VIDEO_URL");
                    if (videoUrl == null) {
                        return;
                    }
                    intent.putExtra("video_url", videoUrl);
                } else {
                    if (map.get("LOCALIZED_URL_IN_APP") instanceof Map) {
                        openInAppUrl(getLocalizedFromMap(map, "LOCALIZED_URL_IN_APP"), ManagersHelper.getCurrentActivity(), bundle);
                        return;
                    }
                    if (map.get("video_url") instanceof String) {
                        if (!NetworkConnectionManager.getInstance().isConnected()) {
                            return;
                        }
                        intent = new Intent(context, GalleryActivity.class);
                        intent.putExtra("video_url", (String) map.get("video_url"));
                    } else {
                        // The SSO branches cast context to FragmentActivity, so they require the
                        // context to be one.
                        if (map.get("LOCALIZED_SSO_LINK") != null) {
                            String ssoLink = getLocalizedFromMap(map, "LOCALIZED_SSO_LINK");
                            if (ssoLink != null) {
                                openSsoLink(ssoLink, (FragmentActivity) context, bundle, false);
                            }
                            return;
                        }
                        if (map.get("LOCALIZED_SSO_LINK_IN_APP") != null) {
                            String ssoLink = getLocalizedFromMap(map, "LOCALIZED_SSO_LINK_IN_APP");
                            if (ssoLink != null) {
                                openSsoLink(ssoLink, (FragmentActivity) context, bundle, true);
                            }
                            return;
                        }
                        // No intent is prepared; only the link keys read below can still act.
                        intent = null;
                    }
                }
            }
            // configurable_url names a settings link. Its type goes into the bundle, and the map
            // is then replaced by what getStoreUrls returns. When that result is null, the
            // original map stays.
            if (map.containsKey("configurable_url")) {
                String urlKey = SafeCasts.castOrNull(map.get("configurable_url"), String.class);
                AppConfig config = this.parsedConfig;
                if (config != null) {
                    linkData = SafeCasts.castOrNull(config.getLink(urlKey), Map.class);
                }
                Map storeUrls = SafeCasts.castOrNull(getStoreUrls(urlKey), Map.class);
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // All four UTM keys are set here, as addUtmParams adds none unless all four are
                // present.
                if ("PROFILE_PASSWORD_RESET_URL".equals(urlKey)) {
                    bundle.putString("utm_medium", "app");
                    bundle.putString("utm_source", "deeplink");
                    bundle.putString("utm_campaign", "IQOS+Connect+App");
                    bundle.putString("utm_content", "Password+reset");
                }
                if (linkData != null) {
                    bundle.putString("type", SafeCasts.castOrNull(linkData.get("type"), String.class));
                }
                linkData = storeUrls;
            }
            // A map keyed by language codes is narrowed to the chosen language, which takes
            // precedence over the configurable_url result.
            if (map.containsKey(AppPreferences.getInstance().getLanguage())) {
                linkData = SafeCasts.toMap(map.get(AppPreferences.getInstance().getLanguage()));
            }
            if (linkData != null) {
                map = linkData;
            }
            Object urlInApp = map.get("url_in_app");
            Object url = map.get("url");
            Object ssoLink = map.get("sso_link");
            Object ssoLinkInApp = map.get("sso_link_in_app");
            Object htmlFileInApp = map.get("html_file_in_app");
            Object htmlFile = map.get("html_file");
            // A link key found here wins over a prepared dial, mail, section or video intent,
            // which is then never started.
            if (urlInApp instanceof String || urlInApp instanceof Map) {
                openInAppUrl(urlInApp instanceof Map ? getLocalizedValue((Map) urlInApp) : (String) urlInApp,
                        ManagersHelper.getCurrentActivity(), bundle);
                return;
            }
            if (htmlFileInApp instanceof String || htmlFileInApp instanceof Map) {
                openInternalUrl(htmlFileInApp instanceof Map ? getLocalizedValue((Map) htmlFileInApp) : (String) htmlFileInApp);
                return;
            }
            if (htmlFile instanceof String || htmlFile instanceof Map) {
                openMediaUrl(htmlFile instanceof Map ? getLocalizedValue((Map) htmlFile) : (String) htmlFile, context);
                return;
            }
            if (url instanceof String || url instanceof Map) {
                openUrl(url instanceof Map ? getLocalizedValue((Map) url) : (String) url, bundle);
                return;
            }
            if (ssoLink instanceof String || ssoLink instanceof Map) {
                String link;
                if (ssoLink instanceof Map) {
                    link = getLocalizedValue((Map) ssoLink);
                } else {
                    link = SafeCasts.castOrNull(ssoLink, String.class);
                }
                if (link != null) {
                    openSsoLink(link, (FragmentActivity) context, bundle, false);
                }
                return;
            }
            if (ssoLinkInApp instanceof String || ssoLinkInApp instanceof Map) {
                String link;
                if (ssoLinkInApp instanceof Map) {
                    link = getLocalizedValue((Map) ssoLinkInApp);
                } else {
                    link = SafeCasts.castOrNull(ssoLinkInApp, String.class);
                }
                if (link != null) {
                    openSsoLink(link, (FragmentActivity) context, bundle, true);
                }
                return;
            }
            // Reached only when no link key matched; a missing handler app shows a toast and logs
            // NO_APPLICATION_FOUND.
            if (intent != null) {
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppErrorEvent(NoApplicationError.NO_APPLICATION_FOUND));
                    showNoActivityToast(context);
                }
            }
        }
    }

    @NonNull
    private Bundle buildSectionArguments(Map map, @Nullable Bundle extras, String key) {
        // key is always set, even when null. ARGS_CONFIG_MAP is passed as JSON only when it is
        // non-empty. The extras are added last and replace entries with the same names.
        Bundle args = new Bundle();
        args.putString("key", key);
        Map<String, Object> configMap = SafeCasts.toMap(map.get("ARGS_CONFIG_MAP"));
        if (!configMap.isEmpty()) {
            args.putString("ARGS_CONFIG_MAP", GsonHelper.toJson(configMap));
        }
        String section = SafeCasts.castOrNull(map.get("ARG_SECTION"), String.class);
        if (section != null) {
            args.putString("ARG_SECTION", section);
        }
        if (extras != null) {
            args.putAll(extras);
        }
        return args;
    }

    /**
     * Removes ContextWrapper layers until it finds an Activity; when none is found the original
     * context is returned, so callers may still get a non-activity context.
     */
    private Context findActivity(Context context) {
        for (Context current = context; current instanceof ContextWrapper; current = ((ContextWrapper) current).getBaseContext()) {
            if (current instanceof Activity) {
                return current;
            }
        }
        return context;
    }

    /**
     * Needs imageUrls to be loaded; an unknown key gives null.
     */
    public String getImagePath(String key) {
        return imageUrls.get(key);
    }

    public Map<String, Object> getSectionConfig(String key) {
        return configuration.getSection(key);
    }

    Set<String> getSectionKeySet() {
        return configuration.getSectionNames();
    }

    @Nullable
    public Object getEventValue(String key) {
        if (parsedConfig != null && parsedConfig.getEventValues() != null) {
            return parsedConfig.getEventValues().get(key);
        }
        return null;
    }

    @Nullable
    public Object getConfigValue(String key) {
        if (parsedConfig != null && parsedConfig.getSettings() != null) {
            Object value = parsedConfig.getSettings().get(key);
            if (value != null) {
                return value;
            }
        }
        if (configuration != null && configuration.getSettings() != null) {
            return configuration.getSettings().get(key);
        }

        return null;
    }

    public Map<String, NotificationConfig> getNotificationMap() {
        return parsedConfig != null ? parsedConfig.getNotifications() : null;
    }

    @Nullable
    public Map<String, NotificationConfig> getPromptMap() {
        return parsedConfig != null ? parsedConfig.getPrompts() : null;
    }

    /**
     * Minutes converted to milliseconds; the default of 15 minutes gives 900000.
     */
    public long getScenarioRepeatInterval() {
        Double intervalMinutes = SafeCasts.castOrNull(getInstance().getConfigValue("CONNECTED_CARE_P4_REPEAT_INTERVAL"), Double.class);
        if (intervalMinutes == null) {
            intervalMinutes = 15d;
        }
        return (long) (intervalMinutes * 60 * 1000);
    }

    @Nullable
    public DeviceAboutConfig getStoreConfig(String key) {
        if (parsedConfig != null && parsedConfig.getStoreSettings() != null) {
            return parsedConfig.getStoreSettings().get(key);
        }
        return null;
    }

    @Nullable
    public PageConfig getPage(String key) {
        ConfigurationReader reader = configuration;
        if (reader != null) {
            return reader.getPage(key);
        }
        return null;
    }

    /**
     * Hours converted to milliseconds; the default of 48 hours gives 172800000.
     */
    public long getPostNotificationsRequestIntervalMillis() {
        Double intervalHours = SafeCasts.castOrNull(getInstance().getConfigValue("POST_NOTIFICATIONS_PERMISSION_REQUEST_SHOW_INTERVAL_H"), Double.class);
        if (intervalHours == null) {
            intervalHours = 48d;
        }
        return (long) (intervalHours * 60 * 60 * 1000);
    }

    @Nullable
    public ReviewSettings getReviewConfig() {
        return parsedConfig != null ? parsedConfig.getReviewSettings() : null;
    }

    /**
     * Language codes from the downloaded settings, else the meta config, else the bundled
     * configuration.
     */
    public Set<String> getSectionKeys() {
        return parsedConfig != null
                ? parsedConfig.getLocalizations().keySet()
                : metaConfig != null
                ? metaConfig.getLocalizations().keySet()
                : configuration.getLocalizations().keySet();
    }

    public Map<String, QuickStartConfig> getQuickStartConfigs() {
        return parsedConfig != null ? parsedConfig.getQuickStartGuides() : null;
    }

    /**
     * For a visible map, sets the text and, when an image key is given, runs ViewImageTask on the
     * calling thread. A hidden map sets GONE. Unlike applyTextConfig, no tap action is bound.
     */
    public void applyViewConfig(TextView view, Map data) {
        if (isVisible(data)) {
            applyClickableText(view, data);
            if (data.containsKey("image")) {
                new ViewImageTask(view, getImagePath((String) data.get("image"))).run();
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Sets a debounced click listener only when the map has a recognized link key; otherwise any
     * existing listener stays. A Dialog stored as the view's tag is dismissed before the action
     * runs.
     */
    public void bindAction(View view, Map data) {
        Context context = findActivity(view.getContext());
        if (hasLinkKey(data, context)) {
            Action action = new Action() {
                @Override
                public void perform() {
                    handleAction(context, data, null);
                }

                @Override
                public void cancel() {
                }
            };
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick() {
                    if (view.getTag() instanceof Dialog) {
                        ((Dialog) view.getTag()).dismiss();
                    }
                    action.perform();
                }
            });
        }
    }

    /**
     * sub_section_link counts only for a SubSectionNavigator context, the same condition
     * handleAction uses for it.
     */
    private static boolean hasLinkKey(Map<?, ?> data, Context context) {
        return data.get("section_link") != null
                || (data.get("sub_section_link") != null && context instanceof SubSectionNavigator)
                || data.get("url") != null
                || data.get("LOCALIZED_URL") != null
                || data.get("url_in_app") != null
                || data.get("LOCALIZED_URL_IN_APP") != null
                || data.get("phone") != null
                || data.get("video_url") != null
                || data.get("video_guid") != null
                || data.get("LOCALIZED_VIDEO_GUID") != null
                || data.get("LOCALIZED_VIDEO_URL") != null
                || data.get("email") != null
                || data.get("action") != null
                || data.get("sso_link") != null
                || data.get("LOCALIZED_SSO_LINK") != null
                || data.get("configurable_url") != null;
    }

    /**
     * Hidden maps only set GONE and bind no action.
     */
    public void applyTextConfig(TextView view, Map data) {
        if (isVisible(data)) {
            applyClickableText(view, data);
            bindAction(view, data);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * An image key with a known URL loads that image; otherwise the map's color, if valid, becomes
     * the background. A tap action is bound in both cases.
     */
    private void applyImageConfig(ImageView view, Map data, boolean isSyncImageTask) {
        if (isVisible(data)) {
            String key = (String) data.get("image");
            if (imageUrls.get(key) != null) {
                loadImage(view, key, isSyncImageTask);
            } else {
                Integer color = getColor(data);
                if (color != null) {
                    view.setBackgroundColor(color);
                }
            }
            bindAction(view, data);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the fading task on this thread when synchronous, otherwise on the shared executor; an
     * unknown key passes a null URL to the task.
     */
    public void loadImage(ImageView view, String key, boolean synchronously) {
        String url = imageUrls.get(key);
        FadingImageTask task = new FadingImageTask(view, url);
        if (synchronously) {
            task.run();
        } else {
            TaskManagers.getExecutor().execute(task);
        }
    }

    public void applyImageSource(ImageView view, String key, boolean synchronously) {
        String url = imageUrls.get(key);
        FadingImageTask task = new FadingImageTask(view, url);
        if (synchronously) {
            task.run();
        } else {
            TaskManagers.getExecutor().execute(task);
        }
    }

    /**
     * Looks up the control map for the section and controlId in args and applies it to the view.
     */
    @Override
    public void fill(SectionView view, Map<String, String> args) {
        applyConfiguration(view, getSectionConfig(args), args);
    }

    public void applyConfiguration(SectionView view, Map data, Map<String, String> args) {

        // A missing map keeps the view's visibility and a hidden map sets GONE; in both cases
        // applyControlState logs the control as missing when section and controlId are given.
        if (data == null || !isVisible(data)) {
            View itemView = (View) view;
            itemView.setVisibility(data == null ? itemView.getVisibility() : View.GONE);
            applyControlState(view, args);
            return;
        }
        View itemView = (View) view;
        itemView.setVisibility(itemView.getVisibility());
        // synchronous=true in args makes image loads block the caller; otherwise they run on the
        // executor.
        boolean isSyncImageTask = args != null ? Boolean.parseBoolean(args.get("synchronous")) : false;

        // The section's isReversed is applied first and the control map's value second, so the
        // control map overrides it.
        if (view.getParams() != null && view.getParams().get("section") != null) {
            Map mapFromSection = getSectionConfig(view.getParams().get("section"));
            view.setReversed((Boolean) mapFromSection.get("isReversed"));
        }
        view.setReversed((Boolean) data.get("isReversed"));
        // Each Configurable type gets its own applier; any other SectionView only gets visibility
        // and reversal.
        if (view instanceof ConfigurableButton) {
            applyButtonConfig((ConfigurableButton) view, data);
        } else if (view instanceof ConfigurableTextView) {
            applyTextConfig((ConfigurableTextView) view, data);
        } else if (view instanceof ConfigurableImageView) {
            applyImageConfig((ConfigurableImageView) view, data, isSyncImageTask);
        } else if (view instanceof ConfigurableEditText) {
            applyValues((ConfigurableEditText) view, data);
        } else if (view instanceof ConfigurableAutoCompleteTextView) {
            applyAutoCompleteConfig((ConfigurableAutoCompleteTextView) view, data);
        }
    }

    /**
     * mandatory and readonly change the view only when their key is present, so an absent key
     * keeps the view's current state. no_padding clears only the left and right padding.
     */
    public void applyValues(ConfigurableEditText view, Map data) {
        applyViewConfig(view, data);
        applyInputType(view, (String) data.get("input_type"));
        view.setValidationRegexp((String) data.get("validation_regexp"));
        if (data.containsKey("mandatory")) {
            view.setIsMandatory(Boolean.TRUE.equals(data.get("mandatory")));
        }
        if (data.containsKey("readonly")) {
            view.setEnabled(!Boolean.TRUE.equals(data.get("readonly")));
        }
        if (Boolean.TRUE.equals(data.get("no_padding"))) {
            view.setPadding(0, view.getPaddingTop(), 0, view.getPaddingBottom());
        }
    }

    private void applyAutoCompleteConfig(ConfigurableAutoCompleteTextView view, Map data) {
        applyViewConfig(view, data);
        if (Boolean.TRUE.equals(data.get("no_padding"))) {
            view.setPadding(0, view.getPaddingTop(), 0, view.getPaddingBottom());
        }
    }

    public void addDisabledKey(String key) {
        if (keys == null) {
            keys = new HashSet<>();
        }
        keys.add(key);
    }

    public void clearKeys() {
        keys = null;
    }

    @Nullable
    public DevicePointer getDevicePointer(String key) {
        if (parsedConfig != null && parsedConfig.getDevicePointers() != null && parsedConfig.getDevicePointers().getDisconnectedPointers() != null) {
            return parsedConfig.getDevicePointers().getDisconnectedPointers().get(key);
        }
        return null;
    }

    private Spannable toSpannable(TextView textView, String localizationKey){
        String text = localize(localizationKey);
        return buildLinkedSpannable(textView, text);
    }

    private Spannable buildLinkedSpannable(TextView textView, String text) {
        if (text == null) {
            text = "";
        }
        text = text.replaceAll("\r\n", "<br />").replaceAll("\n", "<br />");
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(text);
        }

        final Object[] spans = result.getSpans(0, result.length(), Object.class);
        // The copy already carries the parsed spans, so they are all removed first and set again
        // one by one below.
        Spannable output = new SpannableString(result);
        for (Object span : spans) {
            output.removeSpan(span);
        }

        for (final Object span : spans) {
            final int spanStart = result.getSpanStart(span);
            final int spanEnd = result.getSpanEnd(span);

            if (span instanceof URLSpan) {

                final String url = ((URLSpan) span).getURL();

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        FragmentActivity activity = ManagersHelper.getCurrentActivity();
                        if(activity != null) {
                            // "screen://" links open an app section instead of a web page
                            if (url.startsWith("screen://")) {
                                String[] params = url.substring(9).split("&");
                                String section = null;
                                String configSection = null;
                                for (String param: params) {
                                    String paramName = param.split("=")[0];
                                    switch (paramName){
                                        case "sectionLink":
                                            section = param.split("=")[1].replaceAll("\"","");
                                            break;
                                        case "configSection":
                                            configSection = param.split("=")[1].replaceAll("\"","");
                                            break;
                                    }
                                }

                                // Opens only when the section, and the config section if one is
                                // named, both exist in the bundled configuration.
                                if (getSectionConfig(section) != null && (configSection == null || getSectionConfig(configSection) != null)) {
                                    openSectionLink(activity, section, configSection);
                                }
                            }
                            else {
                                openLink(url);
                            }
                        }
                    }
                };

                output.setSpan(clickableSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The movement method is set only when the text contains a URL, so plain text
                // stays non-clickable.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                output.setSpan(span, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return output;
    }

    @Nullable
    public Object getLocalizedValueMap(Map<String, String> arguments) {
        // section and controlId both come from args; when either is missing the result is null and
        // nothing is logged.
        String section = arguments.get("section");
        String controlId = arguments.get("controlId");

        if (section != null && controlId != null) {
            Object result = getSectionValue(section, controlId);

            if (result == null) {
                AppLog.logControlMissing(section, controlId);
            }

            return result;
        }

        return null;
    }

    @Nullable
    public Map getSectionConfig(Map<String, String> arguments) {
        return (Map) getLocalizedValueMap(arguments);
    }

    private static void applyControlState(SectionView target, Map<String, String> arguments) {
        // Logs the control as missing whenever both arguments are present, including for a map
        // that exists but is hidden.
        String section = arguments.get("section");
        String controlId = arguments.get("controlId");
        if (section != null && controlId != null) {
            AppLog.logControlMissing(section, controlId);
        }

        if (target instanceof View) {
            View view = (View) target;
            view.setVisibility(view.getVisibility());
        }
    }

    @NonNull
    public String localizeFromMap(Map<String, String> map, @NonNull String key) {
        // A missing map or key returns the key itself, so an untranslated key appears on screen. A
        // found text has its device model name markers resolved.
        if (map == null) {
            return key;
        }

        String result = map.get(key);
        if (result != null) {
            return replaceDeviceModelName(result);
        } else {
            AppLog.logTextNotFound(key);
            return key;
        }
    }

    // Localizes keys wrapped as @DEVICE_MODEL_NAME<key>@DEVICE_MODEL_NAME inside the text
    public String replaceDeviceModelName(String innerText) {
        // Markers match in all upper or all lower case, but only text containing the upper-case
        // form is processed. The lazy group takes the shortest run, so
        // "@DEVICE_MODEL_NAMEX@DEVICE_MODEL_NAME" localizes the key X.
        if (innerText.contains("@DEVICE_MODEL_NAME")) {
            Pattern pattern = Pattern.compile("[@](?>DEVICE_MODEL_NAME|device_model_name)((?>.|\n|\r|\t| )*?)[@](?>DEVICE_MODEL_NAME|device_model_name)");
            Matcher matcher = pattern.matcher(innerText);
            while (matcher.find()) {
                String fullKey = matcher.group();
                String keyInner = matcher.group(1);
                if (keyInner != null) {
                    // String.replace changes every identical occurrence. localize passes the
                    // resolved text back through this method, so markers inside the replacement
                    // are resolved as well.
                    innerText = innerText.replace(fullKey, localize(keyInner));
                }
            }
        }
        return innerText;
    }

    public boolean isReversedMap(@Nullable Map map){
        return map != null && Boolean.TRUE.equals(map.get("isReversed"));
    }

    public boolean isReversedSection(@NonNull String sectionKey){
        return isReversedMap(getSectionConfig(sectionKey));
    }

    public void reverseChildrenIfReversed(LinearLayout parent, Map configMap) {
        if (isReversedMap(configMap)) {
            reverseChildren(parent);
        }
    }

    /**
     * Pushes the children in order and pops them back, so the last child becomes the first. The
     * same View objects are attached again and keep their layout params.
     */
    private void reverseChildren(LinearLayout parent){
        if (parent == null) return;

        Stack<View> stack = new Stack<>();

        for (int i = 0; i < parent.getChildCount(); i++) {
            stack.push(parent.getChildAt(i));
        }
        parent.removeAllViews();

        while (!stack.isEmpty()) {
            parent.addView(stack.pop());
        }
    }

    private Map<String, String> withDefaultStrings(@NonNull Map<String, String> defaultLocalizedStrings) {
        HashMap<String, String> localized = new HashMap<>();

        String storeSeparator = defaultLocalizedStrings.get("STORE_LOCATOR_SEPARATOR_TEXT");
        String dynamicToken = defaultLocalizedStrings.get("DEFAULT_DYNAMIC_TOKEN");
        String unknownError = defaultLocalizedStrings.get("MESSAGE_UNKNOWN_SERVER_ERROR");
        String welcomeTo = defaultLocalizedStrings.get("WELCOME_TO");
        String noInternet = defaultLocalizedStrings.get("SPLASH_NO_INTERNET_CONNECTION_TEXT");

        String backendDownMessage = defaultLocalizedStrings.get("BACKEND_DOWN_ERROR_POPUP_SCENARIO1_MESSAGE_TEXT");
        String backendDownButton = defaultLocalizedStrings.get("BACKEND_DOWN_ERROR_POPUP_BUTTON_TEXT");
        String profileErrorMessage = defaultLocalizedStrings.get("GET_PROFILE_ERROR_404_POPUP_MESSAGE_TEXT");
        String profileErrorButton = defaultLocalizedStrings.get("GET_PROFILE_ERROR_404_POPUP_BUTTON_TEXT");

        localized.put("STORE_LOCATOR_SEPARATOR_TEXT",
                storeSeparator != null
                        ? storeSeparator
                        : "STORE_LOCATOR_SEPARATOR_TEXT");

        localized.put("DEFAULT_DYNAMIC_TOKEN",
                dynamicToken != null
                        ? dynamicToken
                        : "DEFAULT_DYNAMIC_TOKEN");

        localized.put("MESSAGE_UNKNOWN_SERVER_ERROR",
                unknownError != null
                        ? unknownError
                        : "MESSAGE_UNKNOWN_SERVER_ERROR");

        localized.put("WELCOME_TO",
                welcomeTo != null
                        ? welcomeTo
                        : "WELCOME_TO");

        localized.put("SPLASH_NO_INTERNET_CONNECTION_TEXT",
                noInternet != null
                        ? noInternet
                        : "SPLASH_NO_INTERNET_CONNECTION_TEXT");

        localized.put("BACKEND_DOWN_ERROR_POPUP_SCENARIO1_MESSAGE_TEXT",
                backendDownMessage != null
                        ? backendDownMessage
                        : "BACKEND_DOWN_ERROR_POPUP_SCENARIO1_MESSAGE_TEXT");

        localized.put("BACKEND_DOWN_ERROR_POPUP_BUTTON_TEXT",
                backendDownButton != null
                        ? backendDownButton
                        : "BACKEND_DOWN_ERROR_POPUP_BUTTON_TEXT");

        localized.put("GET_PROFILE_ERROR_404_POPUP_MESSAGE_TEXT",
                profileErrorMessage != null
                        ? profileErrorMessage
                        : "GET_PROFILE_ERROR_404_POPUP_MESSAGE_TEXT");

        localized.put("GET_PROFILE_ERROR_404_POPUP_BUTTON_TEXT",
                profileErrorButton != null
                        ? profileErrorButton
                        : "GET_PROFILE_ERROR_404_POPUP_BUTTON_TEXT");

        return localized;
    }

    @Nullable
    public SticksCalculatorConfig getSticksCalculatorConfig(String key) {
        if (parsedConfig != null && parsedConfig.getRemainingExperienceCalcs() != null) {
            return parsedConfig.getRemainingExperienceCalcs().get(key);
        }
        return null;
    }

    @Nullable
    public Map<String, TipsContent> getFeatureMap() {
        return parsedConfig != null ? parsedConfig.getFeatureMap() : null;
    }

    /**
     * The downloaded grouping wins over the bundled one; null when neither loaded.
     */
    @Nullable
    public ErrorGroupingConfig getErrorGroupingConfig() {
        if (downloadedErrorGrouping != null) {
            return downloadedErrorGrouping;
        } else if (errorGrouping != null) {
            return errorGrouping;
        }
        return null;
    }

    @Nullable
    public ErrorDefinition getErrorGroup(String errorCode) {
        ErrorGroupingConfig groupingConfig = getErrorGroupingConfig();

        return groupingConfig != null ? groupingConfig.getGroupsByCode().get(errorCode) : null;
    }

    @Nullable
    public ErrorDefinition getErrorGroupByName(String errorName) {
        ErrorGroupingConfig groupingConfig = getErrorGroupingConfig();
        return groupingConfig != null ? groupingConfig.getGroupsByName().get(errorName) : null;
    }

    public ErrorDisplayConfig getErrorDisplayConfig() {
        return parsedConfig != null ? parsedConfig.getErrorDisplayConfig() : null;
    }

    @Nullable
    public PopupConfig getPopupConfig(String key) {
        return parsedConfig != null && parsedConfig.getPopupConfigs() != null ? parsedConfig.getPopupConfigs().get(key) : null;
    }

    /**
     * Only one listener is kept; a new call replaces the previous one and null removes it.
     */
    public void setCallback(ConfigurationChangeListener callback) {
        this.callback = callback;
    }

    public SmokerConfig getSmokerConfig() {
        return parsedConfig != null ? parsedConfig.getSmokerConfig() : null;
    }

    public boolean isSubscribedUser() {
        return parsedConfig != null
                && parsedConfig.getAppConfigData() != null
                && parsedConfig.getAppConfigData().isSubscribed();
    }

    public boolean isToggleableViewEnabled() {
        if (parsedConfig != null) {
            ToggleSettings toggleSettings = parsedConfig.getToggleSettings();
            if (toggleSettings != null) {
                return toggleSettings.isEnabled();
            }
        }
        return false;
    }

    @Nullable
    public AppConfigData getSignConfig() {
        return parsedConfig != null ? parsedConfig.getAppConfigData() : null;
    }

    @Nullable
    public AdvancedDiagnosticsSettings getAnalyticsConfig() {
        return parsedConfig != null ? parsedConfig.getAnalyticsConfig() : null;
    }

    /**
     * A new PromoConfig is built on every call, even when settings have one, because orElse
     * evaluates its argument eagerly. A null result from the settings also gives the default.
     */
    @NonNull
    public PromoConfig getPromoConfig() {
        return Optional.ofNullable(parsedConfig)
                .map(AppConfig::getPromoConfig)
                .orElse(new PromoConfig());
    }

    @NonNull
    public List<ListItemConfig> getListItems() {
        return (List) Optional.ofNullable(parsedConfig)
                .map(AppConfig::getListItems)
                .orElse(Collections.emptyList());
    }

    /**
     * Builds a new settings object under the builder lock, so it reflects the latest
     * applyConfigUpdate as a whole.
     */
    public ConnectionManager.ConnectionSettings getConnectionSettings() {
        synchronized (connectionConfigBuilder) {
            return connectionConfigBuilder.build();
        }
    }

    @Nullable
    public ForYouItem getForYouItem(String product) {
        if (parsedConfig != null) {
            Map<String, ForYouItem> forYouMap = parsedConfig.getForYouItems();
            if (forYouMap != null) {
                return forYouMap.get(product);
            }
        }
        return null;
    }

    @NonNull
    public PreferenceCenterSettings getPreferenceCenterSettings() {
        // Reads parsedConfig directly, so the downloaded settings must be loaded;
        // getScreenSettings has the same requirement.
        if (parsedConfig.getPreferenceCenterSettings() != null) {
            return parsedConfig.getPreferenceCenterSettings();
        }
        return new PreferenceCenterSettings();
    }

    @NonNull
    public Map<String, Object> getScreenSettings(String key) {
        if (parsedConfig.getScreenSettings() != null && parsedConfig.getScreenSettings().containsKey(key)) {
            return parsedConfig.getScreenSettings().get(key);
        }
        return new HashMap<>();
    }

    @Nullable
    public AssetConfig getWebConfig(String key) {
        if (parsedConfig != null && parsedConfig.getWebConfigs() != null) {
            return parsedConfig.getWebConfigs().get(key);
        }
        return null;
    }

    /**
     * Returns the meta config currently in use, local or online, or null before one is loaded.
     */
    public MetaConfig getDefaultCountry() {
        return metaConfig;
    }

    @Nullable
    private FeaturesConfig getFeatures() {
        return parsedConfig != null ? parsedConfig.getFeatures() : null;
    }

    public List<ChargingInstruction> getDeviceList(String key) {
        if (getFeatures() != null && getFeatures().getFeaturesAvailability() != null) {
            return (List) getFeatures().getFeaturesAvailability().get(key);
        }
        else {
            return Collections.emptyList();
        }
    }

    /**
     * The current language's localization from the downloaded settings, otherwise the bundled
     * default. On a fresh start parsedConfig is null, so initialize's loaders use the bundled
     * default.
     */
    public LocaleConfig getCurrentLocalization() {
        LocaleConfig loc = parsedConfig != null
                ? parsedConfig.getLocalization(LocaleManager.getInstance().getCurrentLanguage())
                : null;

        if (loc == null) {
            ConfigurationReader reader = configuration;
            loc = reader.getLocalization(reader.getSettings().get("DEFAULT_LOCALIZATION").toString());
        }
        return loc;
    }

    @Nullable
    public RegistrationFailPopupsSettings getRegistrationFailPopupsSettings(){
        return parsedConfig != null ? parsedConfig.getRegistrationFailPopupsSettings() : null;
    }

    public Map findImageMap(String path, String field) {
        return (Map) getSectionValue(path, field);
    }

    public boolean isRegistrationPromoted() {
        return Boolean.TRUE.equals(getConfigValue("IS_REGISTRATION_PROMOTED"));
    }

    public boolean isSupplementalConfigLoaded() {
        return parsedConfig != null;
    }

    public float getDensity() {
        return density;
    }

    public String getDefaultLocale() {
        return DEFAULT_LANGUAGE;
    }

    /**
     * The language is applied at start only once the user has chosen one; before that the device
     * language is resolved when the configuration is known.
     */
    public boolean shouldInitLanguage() {
        return AppPreferences.getInstance().getLanguage() != null;
    }

    public boolean isLanguageSelected() {
        return AppPreferences.getInstance().getLanguage() != null;
    }

    /**
     * The province codes of the chosen country, empty when it has none.
     */
    @NonNull
    public List<String> getCountryCodes() {
        List<String> codes = new ArrayList<>();
        for (CountryConfig2 province : getProvinces()) {
            if (province.getIsoCode() != null) {
                codes.add(province.getIsoCode());
            }
        }
        return codes;
    }

    /**
     * Texts of the update popups per language, used when the strings have none.
     */
    @Nullable
    public Map<String, Object> getUpdateStrings() {
        return parsedConfig != null ? parsedConfig.getUpdateStrings() : null;
    }

    /**
     * The market's logo for dark backgrounds, a media path the splash downloads; the light one is
     * getLocaleCode.
     */
    @Nullable
    public String getDefaultMediaPath() {
        return SafeCasts.castOrNull(getConfigValue("DARK_LOGO_PATH"), String.class);
    }

    /**
     * Opens the app's store page; nothing happens without a current activity.
     */
    public static void openStore(String url) {
        Activity activity = ManagersHelper.getCurrentActivity();
        if (activity != null && url != null) {
            openExternalUrl(url, activity);
        }
    }

    /**
     * Opens a section of the app from the current activity.
     */
    public static void openScreen(String sectionId) {
        Activity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            openSectionLink(activity, sectionId, null);
        }
    }

    /**
     * The age gate is asked unless the settings turn it off.
     */
    @NonNull
    public AgeGateConfig getAgeGateConfig() {
        return parsedConfig != null && parsedConfig.getAgeGateSettings() != null ? parsedConfig.getAgeGateSettings() : new AgeGateConfig();
    }

    @NonNull
    public AgeVerificationConfig getAgeVerificationConfig() {
        return parsedConfig != null && parsedConfig.getAgeVerificationConfig() != null ? parsedConfig.getAgeVerificationConfig() : new AgeVerificationConfig();
    }

    @NonNull
    public UiSettings getUiConfig() {
        return parsedConfig != null && parsedConfig.getUiSettings() != null ? parsedConfig.getUiSettings() : new UiSettings();
    }

    @NonNull
    public ToggleSettings getFeatureFlags() {
        return parsedConfig != null && parsedConfig.getFeatureFlags() != null ? parsedConfig.getFeatureFlags() : new ToggleSettings();
    }

    @Nullable
    public NotificationSettings getBannerConfig() {
        return parsedConfig != null ? parsedConfig.getNotificationSettings() : null;
    }

    @Nullable
    public DisableSettings getDisableSettings() {
        return parsedConfig != null ? parsedConfig.getDisableSettings() : null;
    }

    @Nullable
    public FaqContent getFaqContent() {
        return parsedConfig != null ? parsedConfig.getFaqContent() : null;
    }

    @Nullable
    public UsageFallback getUsageFallback() {
        return parsedConfig != null ? parsedConfig.getUsageFallback() : null;
    }

    @Nullable
    public LanguageConfiguration getLanguageConfiguration() {
        return parsedConfig != null ? parsedConfig.getLanguageConfiguration() : null;
    }

    @NonNull
    public RestrictedValue getUserSetting() {
        return parsedConfig != null && parsedConfig.getUserSetting() != null ? parsedConfig.getUserSetting() : new RestrictedValue();
    }

    @NonNull
    public RestrictedValue getDefaultSetting() {
        return parsedConfig != null && parsedConfig.getDefaultSetting() != null ? parsedConfig.getDefaultSetting() : new RestrictedValue();
    }

    /**
     * Whether the legal text of a terms code can be shown in the app; unlisted codes cannot.
     */
    @NonNull
    public LegalProductInfo getProductInfo(String code) {
        if (parsedConfig != null && parsedConfig.getLegalProducts() != null && parsedConfig.getLegalProducts().get(code) != null) {
            return parsedConfig.getLegalProducts().get(code);
        }
        return new LegalProductInfo();
    }

    @Nullable
    public Map<String, Object> getBenefitConfig() {
        return parsedConfig != null && parsedConfig.getScreenSettings() != null ? parsedConfig.getScreenSettings().get("BENEFIT") : null;
    }

    @Nullable
    public Map<String, Object> getWelcomeConfig() {
        return parsedConfig != null && parsedConfig.getScreenSettings() != null ? parsedConfig.getScreenSettings().get("WELCOME") : null;
    }

    @NonNull
    public Map<String, Object> getEvlaLioConfiguration() {
        // LEGAL_DISCLAIMER screen settings; an empty map when the downloaded settings are not
        // loaded.
        return parsedConfig != null ? getScreenSettings("LEGAL_DISCLAIMER") : new HashMap<>();
    }

    /**
     * The Google Maps locale of a configured language.
     */
    @Nullable
    public String getLocalizationId(String language) {
        Map<String, LocaleConfig> localizations = getDeviceTypes();
        LocaleConfig localization = localizations != null ? localizations.get(language) : null;
        return localization != null ? localization.getGmbLocaleCode() : null;
    }

    /**
     * The user of the token requests' basic authentication: the client configuration's client id.
     */
    @Nullable
    public String getBasicAuthUser() {
        return storeConfig != null ? storeConfig.getClientId() : null;
    }

    /**
     * The authentication service of the chosen country when no service configuration is loaded.
     */
    @Nullable
    public String getAuthenticationUrl() {
        return baseUrl != null ? baseUrl + "/" + getUserApiPath() : null;
    }

    @Nullable
    public String getBackgroundImage() {
        return SafeCasts.castOrNull(getConfigValue("NO_REGISTERED_DEVICES_BACKGROUND_IMAGE"), String.class);
    }

    public boolean isErrorsEnabledInConfig() {
        return getErrorDisplayConfig() != null && getErrorDisplayConfig().isEnabled();
    }

    /**
     * Device images come from the restricted market's asset package when it has one.
     */
    public boolean shouldUseConfigImages() {
        return getSettings() != null && getSettings().hasRestrictedMarketAsset();
    }

    /**
     * 600 dp smallest width is Android's usual tablet threshold, the sw600dp qualifier.
     */
    public boolean isTabletDevice() {
        return IQOSApplication.getInstance().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Deletes the downloaded configuration and reloads the bundled one.
     */
    public void deleteConfiguration(Context context) {
        // Clears the downloaded directory first, so reloadConfiguration's applyConfigUpdate finds
        // no settings.json. downloadedErrorGrouping is cleared here because loadErrorGroupingFile
        // keeps the old value when its file is missing. initialize's loadMetaConfig then sets
        // metaConfig again from the bundled file.
        File dir = MediaFileManager.getInstance().getFileInDataDir(MediaFileManager.downloadedDir);
        deleteRecursively(dir);
        metaConfig = null;
        downloadedErrorGrouping = null;
        reloadConfiguration(context);
    }

    /**
     * Deletes depth first so that each directory is already empty when it is deleted. The delete
     * results are ignored, so a file that cannot be deleted stays.
     */
    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Reports the files of an unzipped configuration package to the configuration check.
     */
    public void onFileUnzipped(String name) {
        ConfigurationCache.getInstance().addAlias(name);
    }

    public void clearListeners() {
        // Clears the aliases that onFileUnzipped added to ConfigurationCache.
        ConfigurationCache.getInstance().clearAliases();
    }

    /**
     * The Supported and FaqEnabled methods below are each the negation of the matching Disabled
     * check.
     */
    public boolean isP4Supported() {
        return !isP4PlatformDisabled();
    }

    public boolean isP1V31Supported() {
        return !isP1V31Disabled();
    }

    public boolean isP1V31MSupported() {
        return !isP1V31MDisabled();
    }

    public boolean isP1V40Supported() {
        return !isP1V40Disabled();
    }

    public boolean isP1V40MSupported() {
        return !isP1V40MDisabled();
    }

    public boolean isP1V40DSupported() {
        return !isP1V40DDisabled();
    }

    public boolean isP1V41JSupported() {
        return !isP1V41JDisabled();
    }

    public boolean isP1V41MSupported() {
        return !isP1V41MDisabled();
    }

    public boolean isP1V41PSupported() {
        return !isP1V41PDisabled();
    }

    public boolean isBaseFaqEnabled() {
        return !isP1PlatformDisabled();
    }

    public boolean isP4FaqEnabled() {
        return !isP4PlatformDisabled();
    }

    public boolean isP1V40FaqEnabled() {
        return !isP1V40Disabled();
    }

    public boolean isP1V40MFaqEnabled() {
        return !isP1V40MDisabled();
    }

    public boolean isP1V40DFaqEnabled() {
        return !isP1V40DDisabled();
    }

    /**
     * Per charger platform, whether it is listed in DISABLED_DEVICES, as isAriane does for ARIANE.
     */
    public boolean isChargerType6Enabled() {
        return isDeviceTypeListed("P4");
    }

    public boolean isChargerType7Enabled() {
        return isDeviceTypeListed("P1V40");
    }

    public boolean isChargerType8Enabled() {
        return isDeviceTypeListed("P1V40M");
    }

    public boolean isChargerType9Enabled() {
        return isDeviceTypeListed("P1V40D");
    }

    public boolean isChargerType10Enabled() {
        return isDeviceTypeListed("P1V31");
    }

    public boolean isChargerType11Enabled() {
        return isDeviceTypeListed("P1V31M");
    }

    public boolean isChargerType12Enabled() {
        return isDeviceTypeListed("P1V41J");
    }

    public boolean isChargerType13Enabled() {
        return isDeviceTypeListed("P1V41P");
    }

    public boolean isChargerType14Enabled() {
        return isDeviceTypeListed("P1V41M");
    }

    /**
     * True when any of the four older families is listed in DISABLED_DEVICES.
     */
    public boolean isDefaultChargerTypeEnabled() {
        return isOrdinaryDevice() || isCortezDevice() || isSoyuzDevice() || isVespucciDevice();
    }

    /**
     * Pairing is blocked for every device while the flag is set, and per device family by its own
     * flag or by its device type being disabled.
     */
    public boolean isPairingBlocked() {
        return Boolean.TRUE.equals(getConfigValue("BLOCK_PAIRING"));
    }

    public boolean isPairingBlockedForMyIqos24() {
        return isOrdinaryDevice() || Boolean.TRUE.equals(getConfigValue("BLOCK_PAIRING_2_4"));
    }

    public boolean isPairingBlockedForIqos3() {
        return isCortezDevice() || isSoyuzDevice() || Boolean.TRUE.equals(getConfigValue("BLOCK_PAIRING_3_0"));
    }

    public boolean isPairingBlockedForIqos3Multi() {
        return isVespucciDevice() || Boolean.TRUE.equals(getConfigValue("BLOCK_PAIRING_3_0_MULTI"));
    }

    /**
     * Needs both 3.1 variants disabled at once, or its own blocking flag.
     */
    public boolean isPairingBlockedForDuoOrIqos31() {
        return (isP1V31Disabled() && isP1V31MDisabled()) || Boolean.TRUE.equals(getConfigValue("BLOCK_PAIRING_3_1"));
    }

    public boolean isPairingBlockedForP4OrLegacy() {
        return isP4PlatformDisabled() || Boolean.TRUE.equals(getConfigValue("BLOCK_PAIRING_P4"));
    }

    public boolean isPairingBlockedForP1V40() {
        return isP1V40Disabled();
    }

    public boolean isPairingBlockedForP1V40M() {
        return isP1V40MDisabled();
    }

    public boolean isPairingBlockedForP1V40D() {
        return isP1V40DDisabled();
    }

    public boolean isPairingBlockedForP1V41J() {
        return isP1V41JDisabled();
    }

    public boolean isPairingBlockedForP1V41M() {
        return isP1V41MDisabled();
    }

    public boolean isPairingBlockedForP1V41P() {
        return isP1V41PDisabled();
    }

    /**
     * getRetentionDays in milliseconds, e.g. 14 days give 1209600000.
     */
    public long getRetentionMillis() {
        // 24L makes the product a long before it can overflow: 14 days fits an int, but 25 days,
        // 2160000000 ms, would not.
        return getRetentionDays() * 24L * 60 * 60 * 1000;
    }

    public boolean isBackendDownPopupDisabled() {
        return Boolean.TRUE.equals(getConfigValue("DISABLE_BACKEND_DOWN_POPUP"));
    }

    public boolean isActivationCheckDisabled() {
        return Boolean.TRUE.equals(getConfigValue("DISABLE_ACTIVATION_CHECK"));
    }

    public boolean isAlternativeImagesEnabled() {
        return Boolean.TRUE.equals(getConfigValue("ALTERNATIVE_IMAGES_ENABLED"));
    }

    public boolean isBannerEnabled() {
        return Boolean.TRUE.equals(getConfigValue("CONTACT_OFFLINE_BANNER_ENABLED"));
    }

    public boolean isBypassEnabled() {
        return Boolean.TRUE.equals(getConfigValue("DEVICE_CHOOSER_BYPASS_ENABLED"));
    }

    public boolean isConnectDeviceFlowEnabled() {
        return Boolean.TRUE.equals(getConfigValue("CONNECT_DEVICE_FLOW_ENABLED"));
    }

    public boolean isDebugEnabled() {
        return Boolean.TRUE.equals(getConfigValue("DEBUG_CONFIG_MODE"));
    }

    /**
     * Enabled when absent, like isAmplitudeEnabled.
     */
    public boolean isDeviceListEnabled() {
        Object value = getConfigValue("DEVICE_LIST_ENABLED");
        return value != null ? Boolean.TRUE.equals(value) : true;
    }

    public boolean isDeviceMonitoringEnabled() {
        return Boolean.TRUE.equals(getConfigValue("DEVICE_MONITORING_ENABLED"));
    }

    public boolean isDeviceReconnectEnabled() {
        return Boolean.TRUE.equals(getConfigValue("DEVICE_RECONNECT_ENABLED"));
    }

    public boolean isFirstActivationTrackingEnabled() {
        return Boolean.TRUE.equals(getConfigValue("FIRST_ACTIVATION_TRACKING_ENABLED"));
    }

    public boolean isGenericChargerSupported() {
        return Boolean.TRUE.equals(getConfigValue("GENERIC_CHARGER_SUPPORTED"));
    }

    public boolean isHeaderDescriptionEnabled() {
        return Boolean.TRUE.equals(getConfigValue("DEVICE_CHOOSER_HEADER_DESCRIPTION_ENABLED"));
    }

    public boolean isLegacyFlow() {
        return Boolean.TRUE.equals(getConfigValue("LEGACY_PAIRING_FLOW"));
    }

    public boolean isLegalsCheckDisabled() {
        return Boolean.TRUE.equals(getConfigValue("DISABLE_LEGALS_CHECK"));
    }

    public boolean isNewDesignEnabled() {
        return Boolean.TRUE.equals(getConfigValue("NEW_DEVICE_DESIGN_ENABLED"));
    }

    public boolean isNewPairingFlowEnabled() {
        return Boolean.TRUE.equals(getConfigValue("NEW_PAIRING_FLOW_ENABLED"));
    }

    public boolean isNotificationItemsFiltered() {
        return Boolean.TRUE.equals(getConfigValue("FILTER_NOTIFICATION_ITEMS"));
    }

    public boolean isRemoteAuthorizationEnabled() {
        return Boolean.TRUE.equals(getConfigValue("REMOTE_AUTHORIZATION_ENABLED"));
    }

    public boolean isSblPopupEnabled() {
        return Boolean.TRUE.equals(getConfigValue("SBL_POPUP_ENABLED"));
    }

    public boolean isUamEnabled() {
        return Boolean.TRUE.equals(getConfigValue("UAM_ENABLED"));
    }

    public boolean isUsageConsentRequired() {
        return Boolean.TRUE.equals(getConfigValue("USAGE_CONSENT_REQUIRED"));
    }

    /**
     * Casts the flag to Boolean, so a non-Boolean entry throws ClassCastException in
     * isSectionEnabled; a null result empties the Optional, so the default of true applies.
     */
    private static Boolean lookupBoolean(String section, Map map) {
        return (Boolean) map.get(section);
    }

    private static Boolean defaultTrue() {
        return Boolean.TRUE;
    }

    private static Boolean falseValue() {
        return Boolean.FALSE;
    }

    private static Boolean trueValue() {
        return Boolean.TRUE;
    }
}
