/*
 * Keeps per-user and per-device app state in one private SharedPreferences file, plus the
 * in-memory auth tokens, behind a lazily created singleton. Most methods are thin getters and
 * setters whose keys join a constant with a device serial number or platform, so each device or
 * platform gets its own stored value. A few methods combine several sources. The notification
 * checks AND the remote banner configuration with stored flags, the due checks compare the current
 * time with stored timestamps, and encrypt takes its AES key from a token held by UserStore.
 * initialize sets the PIN timeout from configuration, reset clears in-memory state, and
 * clearAllUserData wipes the other stores, notifications and linked devices before emptying the
 * preference file itself.
 */
package com.brarera.iqos.helpers.usermanager;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.firebase.FirebaseAnalyticsManager;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.annimon.stream.Stream;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.consumer.ConsumerStatistics;
import com.brarera.iqos.data.response.AuthToken;
import com.brarera.iqos.helpers.LocationHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.consumer.RegisterMobileDeviceRequest;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.DeviceUsageStore;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.ReaderDisconnectionMonitor;
import com.brarera.iqos.reader.ReaderStateTracker;
import com.brarera.iqos.reader.storage.helpers.AdvancedDiagnosticResultStorage;
import com.brarera.iqos.reader.storage.helpers.AdvancedDiagnosticSavedStateStorage;
import com.brarera.iqos.reader.storage.helpers.AdvancedDiagnosticStorage;
import com.brarera.iqos.reader.storage.helpers.AuthenticationTokenStore;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.helpers.PendingChargerDeviceRepository;
import com.brarera.iqos.reader.storage.helpers.UamTokenStore;
import com.brarera.iqos.reader.storage.helpers.UserStore;
import com.brarera.iqos.reader.storage.helpers.notification.NotificationStore;
import com.brarera.iqos.reader.storage.helpers.usage.DeviceStatisticStore;
import com.brarera.iqos.reader.storage.objects.user.UserObject;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqossdk.connection.uam.requests.uam.UamCredentials;
import com.brarera.store.PMIAPPM06543.R;
import com.brarera.util.AppStateTracker;

import settingsmodel.ItemGroup;
import settingsmodel.KeyedItem;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Singleton reached through getInstance; it overrides the initialize and reset hooks of
 * ManagersHelper, which also supplies the getContext and getCurrentActivity used below.
 */
@Instrumented
public class UserManager extends ManagersHelper {
    /**
     * Read only by isUnRegisteredUser, which caches the result in unRegUserCache; with no
     * dedicated setter, the value can only be written through putBoolean with this same string.
     */
    private static final String UN_REG_USER_KEY = "isUNRegUser";
    /**
     * Keys are stored exactly as spelled here, so changing any string orphans values already saved
     * under the old spelling on existing installs.
     */
    private static final String DEVICE_ACTIVATION_START_TIME_KEY = "DEVICE_ACTIVATION_START_TIME";
    private static final String TERMS_ACCEPT_VERSION_KEY = "TERM_AND_CONDITIONS_ACCEPT_VERSION";
    private static final String TIP_HOW_TO_USE_P4_KEY = "TIP_HOW_TO_USE_P4_DISPLAYED";
    private static final String SHOULD_SHOW_TNC_KEY = "SHOULD_SHOW_TnC";
    private static final String FIRST_ACTIVATION_TIMESTAMP_KEY = "FIRST_ACTIVATION_TIMESTAMP";
    private static final String SHOULD_LOG_LEGAL_CODES_KEY = "SHOULD_LOG_ACCEPTED_LEGAL_CODES";
    private static final String DEVICE_TYPE_FIRST_PAIRING_TIMESTAMP_KEY = "DEVICE_TYPE_FIRST_PAIRING_TIMESTAMP";
    private static final String FLAT_BATTERY_POPUP_KEY = "SHOULD_SHOW_FLAT_BATTERY_POPUP";
    private static final String DEVICE_PAIRING_TIMESTAMP_KEY = "DEVICE_PAIRING_TIMESTAMP";
    private static final String DEACTIVATED_SUCCESSFUL_POPUP_KEY = "SHOULD_SHOW_DEACTIVATED_SUCCESSFUL_POPUP";
    private static final String DEVICE_SETTINGS_TRY_FEATURE_KEY = "SHOULD_SHOW_DEVICE_SETTINGS_TRY_FEATURE";
    /**
     * Backs setDeviceRegistered and isDeviceRegistered; registerFcmToken sets it to false before
     * each registration attempt, and it reads as false when absent.
     */
    private static final String DEVICE_REGISTERED_KEY = "device_registered_2";
    private static final String LAST_CONSUMER_AGGREGATED_SETTINGS_KEY = "LAST_CONSUMER_AGGREGATED_SETTINGS";
    private static final String CONSUMER_UUID_KEY = "SHARED_PREFERENCES_CONSUMER_UUID";
    private static final String USAGE_DAY_12_HOUR_CLOCK_KEY = "USAGE_DAY_12_HOUR_CLOCK";
    private static final String LAST_STATISTIC_TIME_KEY = "SP_LAST_STATISTIC_TIME";
    private static final String FIRMWARE_UPDATE_NOTIFICATION_TIMESTAMP_KEY = "FIRMWARE_UPDATE_AVAILABLE_NOTIFICATION_TIMESTAMP";
    private static final String USER_NAME_KEY = "KEY_USER_NAME";
    private static final String PROCESS_SYSTEM_PAIRED_POPUP_TIMESTAMP_KEY = "PROCESS_SYSTEM_PAIRED_POPUP_TIMESTAMP";
    private static final String USER_LOYALTY_POINTS_KEY = "KEY_USER_LOYALTY_POINTS";
    private static final String USER_LOYALTY_LEVEL_KEY = "KEY_USER_LOYALTY_LEVEL";
    private static final String LED_SETTINGS_VALUE_KEY = "LED_SETTINGS_VALUE";
    private static final String CLOUD_SIZE_SETTINGS_KEY = "CLOUD_SIZE_SETTINGS";
    private static final String DOUBLE_TAP_ENABLED_KEY = "DOUBLE_TAP_ENABLED";
    private static final String LIFT_UP_ENABLED_KEY = "LIFT_UP_ENABLED";
    private static final String HARD_AGE_VERIFICATION_STATE_KEY = "HARD_AGE_VERIFICATION_STATE";
    private static final String PROCEEDED_WITHOUT_REGISTRATION_KEY = "DEVICE_PROCEEDED_WITHOUT_REGISTRATION";
    private static final String USER_FIRST_NAME_KEY = "USER_FIRST_NAME_KEY";
    private static final String UNREAD_ONLY_INBOX_FILTER_KEY = "IS_UNREAD_ONLY_INBOX_NOTIFICATION_FILTER";
    private static final String USER_LAST_NAME_KEY = "USER_LAST_NAME_KEY";
    private static final String READ_ONLY_INBOX_FILTER_KEY = "IS_READ_ONLY_INBOX_NOTIFICATION_FILTER";
    private static final String USER_EMAIL_KEY = "USER_EMAIL_KEY";
    private static final String INBOX_SORT_BY_LATEST_KEY = "IS_INBOX_NOTIFICATION_SORT_BY_LATEST";
    private static final String SHOULD_SHOW_WELCOME_SCREEN_KEY = "IS_SHOULD_SHOW_WELCOME_SCREEN";
    private static final String INBOX_SORT_BY_OLDEST_KEY = "IS_INBOX_NOTIFICATION_SORT_BY_OLDEST";
    private static final String FLEX_PUFF_ENABLED_KEY = "FLEX_PUFF_ENABLED";
    private static final String GA_TERMS_PROPERTIES_KEY = "GA_TEMRS_PROPERTIES";
    private static final String DEVICE_LOCK_TIME_KEY = "KEY_DEVICE_LOCK_TIME";
    private static final String DEVICE_LOCK_FIRST_TIME_KEY = "KEY_DEVICE_LOCK_FIRST_TIME";
    private static final String DEVICE_ACTIVATION_STARTED_KEY = "KEY_DEVICE_ACTIVATION_STARTED";
    private static final String DEVICE_ACTIVATED_KEY = "KEY_DEVICE_ACTIVATED";
    private static final String SETTINGS_REFRESH_TIMEOUT_KEY = "SettingsRefreshTimeoutSec";
    private static final String DATA_SUBMISSION_TIMEOUT_KEY = "DataSubmissionTimeoutSec";
    private static final String HOMEPAGE_USAGE_SHOWING_TIME_KEY = "LAST_SHOWING_TIME_HOMEPAGE_USAGE";
    private static final String HOMEPAGE_USAGE_SHOWING_TYPE_KEY = "LAST_SHOWING_TYPE_HOMEPAGE_USAGE";
    private static final String NOT_FOUND_REGISTRATION_COUNT_KEY = "NOT_FOUND_REGISTRATION_COUNT";
    private static final String SEQUENT_PAIRING_FAILED_COUNT_KEY = "SEQUENT_PAIRING_FAILED_COUNT";
    /**
     * No setter for this key exists in this class; putBoolean accepts any key.
     */
    public static final String USAGE_HISTORY_DISPLAY_KEY = "EnableUsageHistoryDisplay";
    private static final String REGISTRATION_SENT_TIMESTAMP_KEY = "REGISTRATION_SENT_TIMESTAMP";
    /**
     * Public so other code can write it through putBoolean; isOsNotificationsEnabled reads it with
     * default false, and every per-type notification check below requires it to be true.
     */
    public static final String OS_NOTIFICATIONS_KEY = "EnableOsNotifications";
    private static final String UNREGISTRATION_SENT_TIMESTAMP_KEY = "UNREGISTRATION_SENT_TIMESTAMP";
    /**
     * Read by isGaEnabled with default true, unlike the OS notifications, usage history and errors
     * display flags, which default to false.
     */
    public static final String GA_ENABLED_KEY = "EnableGA";
    private static final String HOME_PAGE_CONTENT_DEVICES_KEY = "HOME_PAGE_CONTENT_DEVICES";
    public static final String AMPLITUDE_ENABLED_KEY = "EnableAmplitude";
    private static final String HOME_PAGE_CONTENT_ARTICLE_IDS_KEY = "HOME_PAGE_CONTENT_ARTICLE_IDS";
    public static final String ERRORS_DISPLAY_KEY = "EnableErrorsDisplay";
    /**
     * Read and written by the DeviceAutomationTroubleshootingNotificationShown accessors; an
     * absent value reads as true.
     */
    public static final String DEVICE_AUTOMATION_TROUBLESHOOTING_NOTIFICATION_KEY = "isDeviceAutomationTroubleshootingNotificationShow";
    /**
     * Read by isNeonCampaignDisabled with default false; like the other public flags, it has no
     * dedicated setter and is written through putBoolean.
     */
    public static final String NEON_CAMPAIGN_DISABLED_KEY = "DisableNeonCampaign";
    private static final String TAG = "d";
    private static final String HOME_PAGE_EXPIRATION_DATE_TIME_KEY = "HOME_PAGE_CONTENT_EXPIRATION_DATE_TIME";
    private static final String DEVICE_RESET_TIME_KEY = "DEVICE_RESET_TIME";
    private static final String BATTERY_DATA_RECORD_TIME_KEY = "LAST_BATTERY_DATA_RECORD_TIME";
    private static final String AVAILABILITY_STATUS_TIME_KEY = "LAST_HOLDER_AVAILABILITY_STATUS_TIME";
    private static final String CONVERSION_FACTORS_TIME_KEY = "LAST_HOLDER_CONVERSION_FACTORS_TIME";
    /**
     * Holds the same string as CONVERSION_FACTORS_TIME_KEY, so setConversionFactorsTime and
     * setHolderConversionFactorsTime write one shared preference per serial, and both
     * conversion-factor due checks read it.
     */
    private static final String CONVERSION_FACTORS_TIME_ALT_KEY = "LAST_HOLDER_CONVERSION_FACTORS_TIME";
    private static final String WORKING_ENVIRONMENT_TIME_KEY = "LAST_WORKING_ENVIRONMENT_TIME";
    private static final String BATTERY_CHARGING_TIME_KEY = "LAST_HOLDER_BATTERY_CHARGING_TIME";
    /**
     * 600,000 ms is 10 minutes, the minimum gap used by isBatteryDataRecordDue.
     */
    private static final int BATTERY_DATA_INTERVAL_MS = 600_000;
    /**
     * 3,600,000 ms is one hour, the gap used by the availability, working environment and battery
     * charging due checks.
     */
    private static final int HOUR_MS = 3_600_000;
    /**
     * 24 × 3,600,000 = 86,400,000 ms, which still fits in an int (max about 2.147e9); it is used
     * by the conversion factor and battery cell checks.
     */
    private static final int DAY_MS = 24 * HOUR_MS;
    private static final String FW_UPDATES_CHECK_KEY = "EnableFWUpdatesCheck";
    private static final String ALL_NON_MANDATORY_TERMS_REVIEWED_KEY = "AllNonMandatoryTermsReviewed";
    private static final String ALL_MANDATORY_TERMS_APPROVED_KEY = "AllMandatoryTermsApproved";
    /**
     * Every value this class persists lives in this single private file, which clearAllUserData
     * empties in one step.
     */
    private static final String PREFERENCES_FILE_NAME = "iqosprefsu";
    private static final String FIRST_LAUNCH_KEY = "IS_FIRST_LAUNCH";
    private static final String NOTIFICATION_ENABLED_KEY = "is_notification_enabled";
    private static final String BATTERY_NOTIFICATION_ENABLED_KEY = "is_battery_notification_enabled";
    private static final String PRODUCT_INFO_UPDATE_TIMESTAMP_KEY = "LAST_PRODUCT_INFO_UPDATE_TIMESTAMP";
    private static final String NON_CRITICAL_ERROR_NOTIFICATION_KEY = "is_non_critical_error_notification_enabled";
    private static final String HOLDER_CHARGING_PROBLEM_NOTIFICATION_KEY = "is_holder_charging_problem_notification_enabled";
    private static final String HOLDER_CHARGED_NOTIFICATION_KEY = "is_holder_charged_notification_enabled";
    private static final String LOST_CONNECTION_NOTIFICATION_KEY = "is_lost_connection_notification_enabled";
    private static final String DATA_SYNC_COUNTER_KEY = "DATA_SYNC_COUNTER";
    private static final String DATA_SYNCING_FIRST_TIME_POPUP_KEY = "DATA_SYNCING_FIRST_TIME_POPUP_SHOWED";
    private static final String TIMEOUT_LAST_DATA_SYNC_COUNTER_KEY = "TIMEOUT_LAST_TIME_DATA_SYNC_INCREASED_COUNTER";
    private static final String VAPING_DISCLAIMER_CONFIRMED_KEY = "IS_VAPING_DISCLAIMER_CONFIRMED";
    private static final String QSG_SHOWED_KEY = "IS_QSG_SHOWED";
    private static final String DEVICE_SETTINGS_HINT_SHOWED_KEY = "IS_DEVICE_SETTINGS_HINT_SHOWED";
    private static final String BATTERY_CELL_TIME_KEY = "LAST_HOLDER_BATTERY_CELL_TIME";
    private static final String FIRST_OPEN_USAGE_KEY = "IS_FIRST_OPEN_USAGE";

    /**
     * Created on first use inside the synchronized getInstance, so concurrent first callers share
     * one instance.
     */
    private static UserManager INSTANCE;

    /**
     * Primary auth token held in memory; getDevice fills it lazily from AuthenticationTokenStore's
     * first token, and null means nothing has been loaded or nothing is stored.
     */
    private volatile AuthToken device;
    /**
     * Secondary token mirrored from AuthenticationTokenStore's second token; it is accessed
     * without synchronization, unlike device.
     */
    private AuthToken cachedDevice;
    /**
     * Tri-state cache for isUnRegisteredUser: null means the stored flag has not been read since
     * the last reset.
     */
    private Boolean unRegUserCache;

    /**
     * PIN timeout in milliseconds, computed by initialize from minutes and set back to 0 by reset.
     */
    private long pinTimeoutMillis;

    /**
     * Synchronized so the null check and the assignment happen as one step; otherwise two threads
     * could each construct a UserManager.
     */
    public static synchronized UserManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserManager();
        }
        return INSTANCE;
    }

    /**
     * Private so getInstance is the only way to obtain the manager.
     */
    private UserManager() {
    }

    /**
     * Needs a live activity from ManagersHelper to reach NotificationManager; when no activity is
     * current, nothing is cancelled and the call returns silently.
     */
    private void cancelAllNotifications() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            NotificationManager notificationManager
                    = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        }
    }

    /**
     * True only when banner config exists and some non-null item in any item group has a
     * preference key equal to the given key, ignoring case. For example, a config item keyed
     * "IS_BATTERY_NOTIFICATION_ENABLED" matches BATTERY_NOTIFICATION_ENABLED_KEY. A missing banner
     * config returns false, which turns off every per-type notification check.
     */
    private boolean isNotificationTypeEnabled(String key) {
        return (!(ConfigurationManager.getInstance().getBannerConfig() != null)) ? false
                : Stream.of(ConfigurationManager.getInstance().getBannerConfig().getItemTypes())
                .flatMap(UserManager::streamItems)
                .withoutNulls()
                .anyMatch(item -> matchesPreferenceKey(key, item));
    }

    /**
     * Flattens one item group into a stream of its items for the flatMap in
     * isNotificationTypeEnabled.
     */
    private static Stream<? extends KeyedItem> streamItems(ItemGroup elId) {
        return Stream.of(elId.getItems());
    }

    /**
     * Compares with the constant key as receiver, so an item whose preference key is null simply
     * does not match instead of throwing.
     */
    private static boolean matchesPreferenceKey(String key, KeyedItem mId) {
        return key.equalsIgnoreCase(mId.getPreferenceKey());
    }

    /**
     * Empties every diagnostic, charger, pending charger, holder, notification and statistic
     * store; it runs only as part of clearAllUserData.
     */
    private void clearAllStorages() {
        AdvancedDiagnosticResultStorage.INSTANCE.clearAll();
        AdvancedDiagnosticStorage.INSTANCE.clearAll();
        AdvancedDiagnosticSavedStateStorage.INSTANCE.clearAll();
        ChargerDeviceStorage.getInstance().clearAll();
        PendingChargerDeviceRepository.getInstance().deleteAll();
        HolderDeviceStore.getInstance().clearDevices();
        NotificationStore.getInstance().clearAll();
        DeviceStatisticStore.getInstance().clearAll();
    }

    /**
     * Opens the one private preference file on each call; the platform keeps and returns the same
     * cached instance for a given name, so repeated calls do not reread the file.
     */
    private SharedPreferences getPreferences() {
        return getContext().getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Logout-style wipe: it resets the reader trackers and token stores, clears the in-memory and
     * stored primary token, the user and usage data, cancels notifications, unlinks devices,
     * clears the other stores and finally empties this class's preference file. cachedDevice and
     * unRegUserCache are not touched here; only reset clears the latter.
     */
    public void clearAllUserData() {
        ReaderDisconnectionMonitor.getInstance().reset();
        ReaderStateTracker.getInstance().reset();
        UamTokenStore.getInstance().clearAll();
        // Popups are cleared on the UI thread, so this step can finish after clearAllUserData has
        // already returned.
        ThreadUtils.runOnUiThread(PopupManager::clearAll);
        // Goes through setDevice, so the null is also handed to
        // AuthenticationTokenStore.saveFirstToken, not just assigned to the field.
        setDevice(null);
        UserStore.getInstance().clearUser();
        DeviceUsageStore.getInstance().reset();
        cancelAllNotifications();
        DeviceConnectionHelper.getInstance().unlinkAllDevices();
        clearAllStorages();
        // Runs last and removes every key, including the consumer UUID, so the next getUuid call
        // generates a fresh id; apply writes to disk asynchronously, but later reads in this
        // process already see the empty file.
        getPreferences().edit().clear().apply();
    }

    @Override
    public void initialize() {
        // The configured value is used only when it is a String; a Number or any other type falls
        // back to the MinutesToRequestPin resource.
        Object pinTimeInterval = ConfigurationManager.getInstance().getConfigValue("ENTER_PIN_TIME_INTERVAL");
        // A String that is not a whole number makes parseLong throw NumberFormatException out of
        // initialize.
        Long pinTimeoutInMinutes = pinTimeInterval instanceof String ? Long.valueOf(Long.parseLong((String) pinTimeInterval)) : null;
        pinTimeoutMillis = pinTimeoutInMinutes != null ? pinTimeoutInMinutes :
                Long.valueOf(getContext().getResources().getInteger(R.integer.MinutesToRequestPin));
        // Converts minutes to milliseconds, for example a configured "5" gives 5 × 60 × 1000 =
        // 300,000 ms.
        pinTimeoutMillis *= 60 * 1000;
    }

    /**
     * After reset the timeout stays 0 until initialize runs again. The cache is cleared to null,
     * so the next isUnRegisteredUser call reads the stored flag again.
     */
    @Override
    public void reset() {
        clearState();
        pinTimeoutMillis = 0;
        unRegUserCache = null;
    }

    /**
     * Returns Base64 of a random 16-byte IV followed by the AES/CBC ciphertext of the UTF-8 text,
     * or null when UserStore holds no key or the cipher step fails. For a 20-byte input the
     * ciphertext pads to 32 bytes, so 48 bytes are encoded into 64 Base64 characters.
     */
    public String encrypt(@NonNull String plainText) {
        // The key is the same token that getStoredUserAuth returns, stored as Base64, so
        // encryption depends on a user having been saved.
        String keyString = UserStore.getInstance().getIntToken();
        if (keyString == null) {
            return null;
        }
        // Decoding happens before the try block, so a malformed Base64 key string throws
        // IllegalArgumentException to the caller instead of returning null.
        byte[] key = Base64.decode(keyString, Base64.DEFAULT);
        byte[] iv = new byte[16];
        // A fresh IV per call means encrypting the same text twice gives different outputs; a
        // reader must take the first 16 bytes as the IV.
        new SecureRandom().nextBytes(iv);

        // AES accepts only 16-, 24- or 32-byte keys; any other decoded length fails in init and
        // the method returns null.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        byte[] bytesToEncrypt = plainText.getBytes(StandardCharsets.UTF_8);

        try {
            Cipher encryptCipher = Cipher.getInstance("AES/CBC/ZeroBytePadding");
            encryptCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            byte[] cipherText = encryptCipher.doFinal(bytesToEncrypt);

            // The IV is prepended to the ciphertext
            byte[] toBase64 = new byte[iv.length + cipherText.length];
            System.arraycopy(iv, 0, toBase64, 0, iv.length);
            System.arraycopy(cipherText, 0, toBase64, iv.length, cipherText.length);

            // NO_WRAP keeps the result on one line without inserted line breaks.
            return Base64.encodeToString(toBase64, Base64.NO_WRAP);
        } catch (Exception e) {
            // Every cipher failure, including an unknown transformation or a bad key, collapses
            // into a null result with no further detail.
            return null;
        }
    }

    /**
     * Returns the raw JSON map of feature name to use count kept by
     * incrementFeatureFrequencyOfUse, or null if nothing has been counted yet.
     */
    public synchronized String getFeatureFrequencyOfUse() {
        return getPreferences().getString("Feature_Frequency_of_use", null);
    }

    @SuppressWarnings("unchecked")
    public synchronized String incrementFeatureFrequencyOfUse(String feature) {
        String json = getPreferences().getString("Feature_Frequency_of_use", null);
        Gson gson = new Gson();
        // Gson returns null for a null JSON string, which is the state before the first increment.
        Map<String, Integer> frequencies = (Map<String, Integer>) GsonInstrumentation.fromJson(gson, json,
                new TypeToken<Map<String, Integer>>() {
                }.getType());
        if (frequencies == null) {
            frequencies = new HashMap<>();
        }
        // A missing feature starts at 1; an existing count is looked up twice and gains one.
        frequencies.put(feature, frequencies.get(feature) != null ? 1 + frequencies.get(feature) : 1);
        String updatedJson = GsonInstrumentation.toJson(gson, frequencies);
        // The stored value and the returned string are the same JSON, so callers can forward it
        // without reading it back.
        getPreferences().edit().putString("Feature_Frequency_of_use", updatedJson).apply();
        return updatedJson;
    }

    /**
     * Accepts any key, including this class's own constants, so it can overwrite values that
     * dedicated setters also manage.
     */
    public void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanByKey(String key, boolean def) {
        return getPreferences().getBoolean(key, def);
    }

    public void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * The caller's default is returned only when the key is absent; a key holding another type
     * makes SharedPreferences throw ClassCastException.
     */
    public String getStringByKey(String key, String def) {
        return getPreferences().getString(key, def);
    }

    /**
     * Updates AppStateTracker with the current non-anonymous-device state first, then saves a
     * UserObject built from the consumer id and the two given strings. A null consumerStatistics
     * throws before anything is stored.
     */
    public void saveUserObject(ConsumerStatistics consumerStatistics, String lu, String pu) {
        AppStateTracker.getInstance().update(IQOSApplication.getInstance(), getInstance().hasNonAnonymousDevice());

        UserObject userObject = new UserObject();
        userObject.setConsumerId(consumerStatistics.getConsumerId());
        userObject.setLu(lu);
        userObject.setPu(pu);

        UserStore.getInstance().saveObject(userObject);
    }

    /**
     * These three getters read from UserStore, not from this class's preference file, so clearing
     * the file alone does not clear them.
     */
    public String getStoredUserDetails() {
        return UserStore.getInstance().getLu();
    }

    public String getStoredUserField() {
        return UserStore.getInstance().getPu();
    }

    public String getStoredUserAuth() {
        return UserStore.getInstance().getIntToken();
    }

    /**
     * Prefers the asset id that UamTokenStore keeps for the device's code, and otherwise falls
     * back to the device's own name, which may itself be null.
     */
    @Nullable
    public String getDeviceNameOrDefault(Device device) {
        String apiProvidedDeviceName = UamTokenStore.getInstance().findAssetId(device.getCodeIdentify());
        return apiProvidedDeviceName != null ? apiProvidedDeviceName : device.getName();
    }

    /**
     * Looks up stored credentials directly by key, returning whatever saveDeviceConfig stored
     * under it, or null when none exist.
     */
    @Nullable
    public UamCredentials getDeviceInfoByKey(String key) {
        return UamTokenStore.getInstance().findToken(key);
    }

    public void setDeviceRegistered(boolean value) {
        getPreferences().edit().putBoolean(DEVICE_REGISTERED_KEY, value).apply();
    }

    /**
     * Clears the registered flag first, then registers only when terms no longer need showing and
     * a non-anonymous token exists; otherwise the flag simply stays false.
     */
    public void registerFcmToken() {
        setDeviceRegistered(false);
        if (!shouldShowTnC() && getInstance().hasNonAnonymousDevice()) {
            // Token retrieval is asynchronous; the request is sent from the success listener, so a
            // failed token fetch leaves the flag false with no retry here.
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
                @Override
                public void onSuccess(String token) {
                    new RegisterMobileDeviceRequest(new BaseCallback() {
                        @Override
                        public void onWarning(String message, int code) {
                            super.onWarning(message, code);
                            // The onWarning override shown here is the only place that sets the
                            // flag back to true; any other outcome leaves it false.
                            setDeviceRegistered(true);
                        }
                    }, token).execute();
                }
            });
        }
    }

    /**
     * Stores credentials under the device id in UamTokenStore; getDeviceInfoByKey reads them back
     * with the same key.
     */
    public void saveDeviceConfig(String deviceId, UamCredentials credentials) {
        UamTokenStore.getInstance().storeToken(deviceId, credentials);
    }

    /**
     * Updates memory and persistent storage together under the instance lock, so a later getDevice
     * sees the same token even after the process restarts.
     */
    public synchronized void setDevice(AuthToken device) {
        this.device = device;
        AuthenticationTokenStore.getInstance().saveFirstToken(device);
    }

    /**
     * Lazily loads from storage under the lock; if storage also holds nothing, the field stays
     * null and every call asks the store again.
     */
    @Nullable
    public synchronized AuthToken getDevice() {
        if (device == null) {
            device = AuthenticationTokenStore.getInstance().getFirstToken();
        }

        return device;
    }

    /**
     * Persists only non-null tokens, so after setCachedDevice(null) the next getCachedDevice
     * reloads whatever AuthenticationTokenStore still holds as its second token.
     */
    public void setCachedDevice(AuthToken device) {
        cachedDevice = device;

        if (device != null) {
            AuthenticationTokenStore.getInstance().saveSecondToken(cachedDevice);
        }
    }

    /**
     * Lazily fills the field from the store's second token; it runs without a lock, so two threads
     * can both load it.
     */
    public AuthToken getCachedDevice() {
        if (cachedDevice == null) {
            cachedDevice = AuthenticationTokenStore.getInstance().getSecondToken();
        }

        return cachedDevice;
    }

    /**
     * False when no token is stored or the stored token is anonymous; isLoggedIn and
     * registerFcmToken both depend on this single check.
     */
    public boolean hasNonAnonymousDevice() {
        AuthToken currentDevice = getDevice();

        return currentDevice != null && !currentDevice.isAnonymous();
    }

    /**
     * Logged in means holding a device token that is not anonymous.
     */
    public boolean isLoggedIn() {
        return hasNonAnonymousDevice();
    }

    /**
     * A logged-in user who is not flagged as unregistered.
     */
    public boolean isRegistered() {
        return isLoggedIn() && !isUnRegisteredUser();
    }

    /**
     * Reflects only the outcome of the last registerFcmToken attempt or explicit setter call; it
     * reads false when never set.
     */
    public boolean isDeviceRegistered() {
        return getPreferences().getBoolean(DEVICE_REGISTERED_KEY, false);
    }

    /**
     * Requires both fine and coarse location to be granted before handing the combined result to
     * LocationHelper.checkBackgroundLocation, whose answer is returned as is.
     */
    public boolean hasLocationPermission() {
        boolean isCoarsePermissionPresent = ContextCompat.checkSelfPermission(IQOSApplication.getInstance().getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(IQOSApplication.getInstance().getApplicationContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        return LocationHelper.checkBackgroundLocation(isCoarsePermissionPresent);
    }

    public void setLastConsumerAggregatedSettings(String lastConsumerAggregatedSettings) {
        getPreferences().edit().putString(LAST_CONSUMER_AGGREGATED_SETTINGS_KEY, lastConsumerAggregatedSettings).apply();
    }

    /**
     * Returns an empty string rather than null when nothing has been stored.
     */
    public String getLastConsumerAggregatedSettings() {
        return getPreferences().getString(LAST_CONSUMER_AGGREGATED_SETTINGS_KEY, "");
    }

    /**
     * Generates a random UUID on first use and stores it, so later calls return the same id until
     * clearConsumerUuid or clearAllUserData removes it.
     */
    public String getUuid() {
        String id = getPreferences().getString(CONSUMER_UUID_KEY, null);

        if (id == null) {
            id = UUID.randomUUID().toString();
            getPreferences().edit().putString(CONSUMER_UUID_KEY, id).apply();
        }

        return id;
    }

    /**
     * Writing null through putString removes the key, so the next getUuid creates a new id.
     */
    public void clearConsumerUuid() {
        getPreferences().edit().putString(CONSUMER_UUID_KEY, null).apply();
    }

    public void setUsageDay12HourClock(boolean value) {
        getPreferences().edit().putBoolean(USAGE_DAY_12_HOUR_CLOCK_KEY, value).apply();
    }

    public boolean isUsageDay12HourClock() {
        return getPreferences().getBoolean(USAGE_DAY_12_HOUR_CLOCK_KEY, false);
    }

    public void setLastStatisticTime(long lastStatisticTime) {
        // Reader and writer append the same literal suffix to the key, so both must change
        // together; an absent value reads as -1.
        getPreferences().edit().putLong(LAST_STATISTIC_TIME_KEY + "utility_package_NBW.zip", lastStatisticTime).apply();
    }

    public long getLastStatisticTime() {
        return getPreferences().getLong(LAST_STATISTIC_TIME_KEY + "utility_package_NBW.zip", -1);
    }

    /**
     * Timestamps are kept per serial number, so each device tracks its own firmware notice; an
     * absent value reads as 0.
     */
    public void setFirmwareUpdateNotificationTimestamp(String deviceSerialNumber, long time) {
        getPreferences().edit().putLong(FIRMWARE_UPDATE_NOTIFICATION_TIMESTAMP_KEY + "_" + deviceSerialNumber, time).apply();
    }

    public long getFirmwareUpdateNotificationTimestamp(String deviceSerialNumber) {
        return getPreferences().getLong(FIRMWARE_UPDATE_NOTIFICATION_TIMESTAMP_KEY + "_" + deviceSerialNumber, 0);
    }

    public void setUserName(String userName) {
        getPreferences().edit().putString(USER_NAME_KEY, userName).apply();
    }

    public String getUserName() {
        return getPreferences().getString(USER_NAME_KEY, "");
    }

    /**
     * Defaults to 0 when never set, which callers can compare against the current time to tell
     * that the popup was never shown.
     */
    public long getProcessSystemPairedPopupTimestamp() {
        return getPreferences().getLong(PROCESS_SYSTEM_PAIRED_POPUP_TIMESTAMP_KEY, 0);
    }

    public void setProcessSystemPairedPopupTimestamp(long timestamp) {
        getPreferences().edit().putLong(PROCESS_SYSTEM_PAIRED_POPUP_TIMESTAMP_KEY, timestamp).apply();
    }

    public void setUserLoyaltyPoints(String loyaltyPoints) {
        getPreferences().edit().putString(USER_LOYALTY_POINTS_KEY, loyaltyPoints).apply();
    }

    public String getUserLoyaltyPoints() {
        return getPreferences().getString(USER_LOYALTY_POINTS_KEY, "");
    }

    public void setUserLoyaltyLevel(String loyaltyLevel) {
        getPreferences().edit().putString(USER_LOYALTY_LEVEL_KEY, loyaltyLevel).apply();
    }

    public String getUserLoyaltyLevel() {
        return getPreferences().getString(USER_LOYALTY_LEVEL_KEY, "");
    }

    /**
     * Per-serial value; the caller supplies the fallback returned for a serial that has none
     * stored.
     */
    public void setLedSettingsValue(String deviceSerial, String ledSettingsValue) {
        getPreferences().edit().putString(LED_SETTINGS_VALUE_KEY + "_" + deviceSerial, ledSettingsValue).apply();
    }

    public String getLedSettingsValue(String deviceSerial, String defaultLedSettingsValue) {
        return getPreferences().getString(LED_SETTINGS_VALUE_KEY + "_" + deviceSerial, defaultLedSettingsValue);
    }

    /**
     * Keys use holderDevice.getSerialNumber(), so a null device throws before any write; the
     * getter returns an empty string when none is stored.
     */
    public void setCloudSizeSettings(ChargerDevice holderDevice, String cloudSizeSettings) {
        getPreferences().edit().putString(CLOUD_SIZE_SETTINGS_KEY + "_" + holderDevice.getSerialNumber(), cloudSizeSettings).apply();
    }

    public String getCloudSizeSettings(ChargerDevice holderDevice) {
        return getPreferences().getString(CLOUD_SIZE_SETTINGS_KEY + "_" + holderDevice.getSerialNumber(), "");
    }

    /**
     * Double tap, lift up and flex puff flags are stored per holder serial and all default to
     * false.
     */
    public void setDoubleTapEnabled(ChargerDevice holderDevice, boolean doubleTapEnabled) {
        getPreferences().edit().putBoolean(DOUBLE_TAP_ENABLED_KEY + "_" + holderDevice.getSerialNumber(), doubleTapEnabled).apply();
    }

    public boolean isDoubleTapEnabled(ChargerDevice holderDevice) {
        return getPreferences().getBoolean(DOUBLE_TAP_ENABLED_KEY + "_" + holderDevice.getSerialNumber(), false);
    }

    public void setLiftUpEnabled(ChargerDevice holderDevice, boolean liftUpEnabled) {
        getPreferences().edit().putBoolean(LIFT_UP_ENABLED_KEY + "_" + holderDevice.getSerialNumber(), liftUpEnabled).apply();
    }

    public boolean isLiftUpEnabled(ChargerDevice holderDevice) {
        return getPreferences().getBoolean(LIFT_UP_ENABLED_KEY + "_" + holderDevice.getSerialNumber(), false);
    }

    /**
     * Returns null, not an empty string, when no verification state has been saved.
     */
    public void setHardAgeVerificationState(String verificationState) {
        getPreferences().edit().putString(HARD_AGE_VERIFICATION_STATE_KEY, verificationState).apply();
    }

    public String getHardAgeVerificationState() {
        return getPreferences().getString(HARD_AGE_VERIFICATION_STATE_KEY, null);
    }

    /**
     * Unlike most per-serial keys, the serial comes first here, as serial + "_" + key; reader and
     * writer share that order.
     */
    public void setProceededWithoutRegistration(String deviceSerialNumber, boolean has) {
        getPreferences().edit().putBoolean(deviceSerialNumber + "_" + PROCEEDED_WITHOUT_REGISTRATION_KEY, has).apply();
    }

    public boolean isProceededWithoutRegistration(String deviceSerialNumber) {
        return getPreferences().getBoolean(deviceSerialNumber + "_" + PROCEEDED_WITHOUT_REGISTRATION_KEY, false);
    }

    public void setUserFirstName(String userFirstName) {
        getPreferences().edit().putString(USER_FIRST_NAME_KEY, userFirstName).apply();
    }

    public String getUserFirstName() {
        return getPreferences().getString(USER_FIRST_NAME_KEY, "");
    }

    public void setUnreadOnlyInboxFilter(boolean value) {
        getPreferences().edit().putBoolean(UNREAD_ONLY_INBOX_FILTER_KEY, value).apply();
    }

    public boolean isUnreadOnlyInboxFilter() {
        return getPreferences().getBoolean(UNREAD_ONLY_INBOX_FILTER_KEY, false);
    }

    public void setUserLastName(String userLastName) {
        getPreferences().edit().putString(USER_LAST_NAME_KEY, userLastName).apply();
    }

    public String getUserLastName() {
        return getPreferences().getString(USER_LAST_NAME_KEY, "");
    }

    public void setReadOnlyInboxFilter(boolean value) {
        getPreferences().edit().putBoolean(READ_ONLY_INBOX_FILTER_KEY, value).apply();
    }

    public boolean isReadOnlyInboxFilter() {
        return getPreferences().getBoolean(READ_ONLY_INBOX_FILTER_KEY, false);
    }

    public void setUserEmail(String userEmail) {
        getPreferences().edit().putString(USER_EMAIL_KEY, userEmail).apply();
    }

    public String getUserEmail() {
        return getPreferences().getString(USER_EMAIL_KEY, "");
    }

    /**
     * Comes from UserStore, so it reflects the last saved user rather than anything in this
     * preference file.
     */
    public String getCurrentUserId() {
        return UserStore.getInstance().getExternalConsumerId();
    }

    public void setInboxSortByLatest(boolean value) {
        getPreferences().edit().putBoolean(INBOX_SORT_BY_LATEST_KEY, value).apply();
    }

    /**
     * Latest and oldest are two separate flags with no code here keeping them exclusive; absent
     * values read as latest true and oldest false.
     */
    public boolean isInboxSortByLatest() {
        return getPreferences().getBoolean(INBOX_SORT_BY_LATEST_KEY, true);
    }

    public void setInboxSortByOldest(boolean value) {
        getPreferences().edit().putBoolean(INBOX_SORT_BY_OLDEST_KEY, value).apply();
    }

    public boolean isInboxSortByOldest() {
        return getPreferences().getBoolean(INBOX_SORT_BY_OLDEST_KEY, false);
    }

    public void setShouldShowWelcomeScreen(boolean value) {
        getPreferences().edit().putBoolean(SHOULD_SHOW_WELCOME_SCREEN_KEY, value).apply();
    }

    /**
     * Defaults to true, so the welcome screen counts as due until something stores false.
     */
    public boolean shouldShowWelcomeScreen() {
        return getPreferences().getBoolean(SHOULD_SHOW_WELCOME_SCREEN_KEY, true);
    }

    public void setFlexPuffEnabled(ChargerDevice holderDevice, boolean flexPuffEnabled) {
        getPreferences().edit().putBoolean(FLEX_PUFF_ENABLED_KEY + "_" + holderDevice.getSerialNumber(), flexPuffEnabled).apply();
    }

    public boolean isFlexPuffEnabled(ChargerDevice holderDevice) {
        return getPreferences().getBoolean(FLEX_PUFF_ENABLED_KEY + "_" + holderDevice.getSerialNumber(), false);
    }

    /**
     * Stored as a Gson JSON object string; getGaTermsProperties parses it back into a map.
     */
    public void setGaTermsProperties(Map<String, String> gaTermsProperties) {
        getPreferences().edit().putString(GA_TERMS_PROPERTIES_KEY, GsonInstrumentation.toJson(new Gson(), gaTermsProperties)).apply();
    }

    @NonNull
    public Map<String, String> getGaTermsProperties() {
        String property = getPreferences().getString(GA_TERMS_PROPERTIES_KEY, null);
        Map<String, String> termsProperties = new HashMap<>();

        if (property != null) {
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                termsProperties = GsonInstrumentation.fromJson(gson, property, type);
            } catch (Exception ignore) {
            }
        }
        return termsProperties;
    }

    /**
     * The lock state is a boolean stored under the lock-time key with the serial appended; it
     * defaults to false (unlocked).
     */
    public boolean isDeviceLocked(String deviceSerial) {
        return getPreferences().getBoolean(DEVICE_LOCK_TIME_KEY + "_" + deviceSerial, false);
    }

    public void setDeviceLockTime(String deviceSerial, boolean deviceLockTime) {
        getPreferences().edit().putBoolean(DEVICE_LOCK_TIME_KEY + "_" + deviceSerial, deviceLockTime).apply();
    }

    /**
     * Defaults to true, so each new serial counts as a first-time lock until set otherwise.
     */
    public boolean isDeviceLockFirstTime(String deviceSerial) {
        return getPreferences().getBoolean(DEVICE_LOCK_FIRST_TIME_KEY + "_" + deviceSerial, true);
    }

    public void setDeviceLockFirstTime(String deviceSerial, boolean deviceLockFirstTime) {
        getPreferences().edit().putBoolean(DEVICE_LOCK_FIRST_TIME_KEY + "_" + deviceSerial, deviceLockFirstTime).apply();
    }

    /**
     * Activation started and activated are independent per-serial flags, both false until set.
     */
    public boolean isDeviceActivationStarted(String deviceSerial) {
        return getPreferences().getBoolean(DEVICE_ACTIVATION_STARTED_KEY + "_" + deviceSerial, false);
    }

    public void setDeviceActivationStarted(String deviceSerial, boolean deviceActivationStarted) {
        getPreferences().edit().putBoolean(DEVICE_ACTIVATION_STARTED_KEY + "_" + deviceSerial, deviceActivationStarted).apply();
    }

    public boolean isDeviceActivated(String deviceSerial) {
        return getPreferences().getBoolean(DEVICE_ACTIVATED_KEY + "_" + deviceSerial, false);
    }

    public void setDeviceActivated(String deviceSerial, boolean deviceActivated) {
        getPreferences().edit().putBoolean(DEVICE_ACTIVATED_KEY + "_" + deviceSerial, deviceActivated).apply();
    }

    public void setSettingsRefreshTimeoutSec(int settingsRefreshTimeoutSec) {
        getPreferences().edit().putInt(SETTINGS_REFRESH_TIMEOUT_KEY, settingsRefreshTimeoutSec).apply();
    }

    /**
     * An absent value reads as 0, while the data submission timeout below reads as 10 seconds when
     * absent.
     */
    public int getSettingsRefreshTimeoutSec() {
        return getPreferences().getInt(SETTINGS_REFRESH_TIMEOUT_KEY, 0);
    }

    public void setDataSubmissionTimeoutSec(int dataSubmissionTimeoutSec) {
        getPreferences().edit().putInt(DATA_SUBMISSION_TIMEOUT_KEY, dataSubmissionTimeoutSec).apply();
    }

    public int getDataSubmissionTimeoutSec() {
        return getPreferences().getInt(DATA_SUBMISSION_TIMEOUT_KEY, 10);
    }

    public void setHomepageUsageShowingTime(long homepageUsageShowingTime) {
        getPreferences().edit().putLong(HOMEPAGE_USAGE_SHOWING_TIME_KEY, homepageUsageShowingTime).apply();
    }

    public long getHomepageUsageShowingTime() {
        // Returns -1 when never set, which tells callers the homepage usage has never been shown.
        return getPreferences().getLong(HOMEPAGE_USAGE_SHOWING_TIME_KEY, -1);
    }

    public void setHomepageUsageShowingType(String homepageUsageShowingType) {
        getPreferences().edit().putString(HOMEPAGE_USAGE_SHOWING_TYPE_KEY, homepageUsageShowingType).apply();
    }

    public String getHomepageUsageShowingType() {
        return getPreferences().getString(HOMEPAGE_USAGE_SHOWING_TYPE_KEY, null);
    }

    /**
     * Counts are kept per device serial and read back as 0 when absent.
     */
    public void setNotFoundRegistrationCount(Device device, int notFoundRegistrationCount) {
        getPreferences().edit().putInt(NOT_FOUND_REGISTRATION_COUNT_KEY + "_" + device.getSerialNumber(), notFoundRegistrationCount).apply();
    }

    public int getNotFoundRegistrationCount(Device device) {
        return getPreferences().getInt(NOT_FOUND_REGISTRATION_COUNT_KEY + "_" + device.getSerialNumber(), 0);
    }

    /**
     * Reads the current count and writes count + 1, for example 2 becomes 3;
     * resetSequentPairingFailedCount puts it back to 0.
     */
    public void incrementSequentPairingFailedCount() {
        getPreferences().edit().putInt(SEQUENT_PAIRING_FAILED_COUNT_KEY, getSequentPairingFailedCount() + 1).apply();
    }

    public void resetSequentPairingFailedCount() {
        getPreferences().edit().putInt(SEQUENT_PAIRING_FAILED_COUNT_KEY, 0).apply();
    }

    public int getSequentPairingFailedCount() {
        return getPreferences().getInt(SEQUENT_PAIRING_FAILED_COUNT_KEY, 0);
    }

    public boolean isUsageHistoryDisplayEnabled() {
        return getPreferences().getBoolean(USAGE_HISTORY_DISPLAY_KEY, false);
    }

    public void setRegistrationSentTimestamp(Device device, long time) {
        getPreferences().edit().putLong(REGISTRATION_SENT_TIMESTAMP_KEY + "_" + device.getSerialNumber(), time).apply();
    }

    /**
     * Absent registration timestamps read as 0, while absent unregistration timestamps read as -1;
     * callers must check for the matching sentinel.
     */
    public long getRegistrationSentTimestamp(Device device) {
        return getPreferences().getLong(REGISTRATION_SENT_TIMESTAMP_KEY + "_" + device.getSerialNumber(), 0);
    }

    public boolean isOsNotificationsEnabled() {
        return getPreferences().getBoolean(OS_NOTIFICATIONS_KEY, false);
    }

    public void setUnregistrationSentTimestamp(Device device, long timestamp) {
        getPreferences().edit().putLong(UNREGISTRATION_SENT_TIMESTAMP_KEY + "_" + device.getSerialNumber(), timestamp).apply();
    }

    public long getUnregistrationSentTimestamp(Device device) {
        return getPreferences().getLong(UNREGISTRATION_SENT_TIMESTAMP_KEY + "_" + device.getSerialNumber(), -1);
    }

    public boolean isGaEnabled() {
        return getPreferences().getBoolean(GA_ENABLED_KEY, true);
    }

    public void setHomePageDevices(Set<String> homePageDevices) {
        getPreferences().edit().putStringSet(HOME_PAGE_CONTENT_DEVICES_KEY, homePageDevices).apply();
    }

    /**
     * Returns an empty set when absent; the set handed back by SharedPreferences must not be
     * modified, so copy it before making changes.
     */
    public Set<String> getHomePageDevices() {
        return getPreferences().getStringSet(HOME_PAGE_CONTENT_DEVICES_KEY, Collections.emptySet());
    }

    public void setHomePageArticleIds(Set<String> homePageArticleIds) {
        getPreferences().edit().putStringSet(HOME_PAGE_CONTENT_ARTICLE_IDS_KEY, homePageArticleIds).apply();
    }

    public Set<String> getHomePageArticleIds() {
        return getPreferences().getStringSet(HOME_PAGE_CONTENT_ARTICLE_IDS_KEY, Collections.emptySet());
    }

    public boolean isErrorsDisplayEnabled() {
        return getPreferences().getBoolean(ERRORS_DISPLAY_KEY, false);
    }

    public void setHomePageExpirationDateTime(String homePageExpirationDateTime) {
        getPreferences().edit().putString(HOME_PAGE_EXPIRATION_DATE_TIME_KEY, homePageExpirationDateTime).apply();
    }

    /**
     * Stored as text exactly as given, with no date parsing here; it defaults to an empty string.
     */
    public String getHomePageExpirationDateTime() {
        return getPreferences().getString(HOME_PAGE_EXPIRATION_DATE_TIME_KEY, "");
    }

    /**
     * Per-serial reset time; returns 0 when no reset has been recorded.
     */
    public long getDeviceResetTime(String deviceSerialNumber) {
        return getPreferences().getLong(DEVICE_RESET_TIME_KEY + "_" + deviceSerialNumber, 0);
    }

    public void setDeviceResetTime(String deviceSerialNumber, long newTimestamp) {
        getPreferences().edit().putLong(DEVICE_RESET_TIME_KEY + "_" + deviceSerialNumber, newTimestamp).apply();
    }

    /**
     * Due when at least 10 minutes have passed since the stored time; a missing time reads as 0,
     * so the first check is always due. Example: last = now − 599,999 ms is not due, while now −
     * 600,000 ms is due.
     */
    public boolean isBatteryDataRecordDue(String deviceSerialNumber) {
        long lastUpdateTime = getPreferences().getLong(BATTERY_DATA_RECORD_TIME_KEY + "_" + deviceSerialNumber, 0);
        return (System.currentTimeMillis() - lastUpdateTime) >= BATTERY_DATA_INTERVAL_MS;
    }

    public void setBatteryDataRecordTime(String deviceSerialNumber, long newTimestamp) {
        getPreferences().edit().putLong(BATTERY_DATA_RECORD_TIME_KEY + "_" + deviceSerialNumber, newTimestamp).apply();
    }

    /**
     * Same pattern as the battery check, with a one-hour gap; unlike the later checks, no
     * empty-serial guard is applied, so an empty serial uses the key ending in "_".
     */
    public boolean isAvailabilityStatusDue(String deviceSerialNumber) {
        long lastUpdateTime = getPreferences().getLong(AVAILABILITY_STATUS_TIME_KEY + "_" + deviceSerialNumber, 0);
        return (System.currentTimeMillis() - lastUpdateTime) >= HOUR_MS;
    }

    public void setAvailabilityStatusTime(String deviceSerialNumber, long newTimestamp) {
        getPreferences().edit().putLong(AVAILABILITY_STATUS_TIME_KEY + "_" + deviceSerialNumber, newTimestamp).apply();
    }

    /**
     * Compares against a full day, 86,400,000 ms; it reads the same preference that
     * isHolderConversionFactorsDue reads.
     */
    public boolean isConversionFactorsDue(String deviceSerialNumber) {
        long lastUpdateTime = getPreferences().getLong(CONVERSION_FACTORS_TIME_KEY + "_" + deviceSerialNumber, 0);
        return (System.currentTimeMillis() - lastUpdateTime) >= DAY_MS;
    }

    public void setConversionFactorsTime(String deviceSerialNumber, long newTimestamp) {
        // Writes through the alternate constant, whose string matches the one the due checks read.
        getPreferences().edit().putLong(CONVERSION_FACTORS_TIME_ALT_KEY + "_" + deviceSerialNumber, newTimestamp).apply();
    }

    /**
     * An empty serial always returns false, so nothing is due for a device without a serial
     * number.
     */
    public boolean isHolderConversionFactorsDue(@NonNull String deviceSerialNumber) {
        if (deviceSerialNumber.isEmpty()) {
            return false;
        }

        long lastTime = getPreferences().getLong(CONVERSION_FACTORS_TIME_KEY + "_" + deviceSerialNumber, 0);
        return System.currentTimeMillis() - lastTime >= DAY_MS;
    }

    public void setHolderConversionFactorsTime(@NonNull String device, long timestamp) {
        getPreferences().edit().putLong(CONVERSION_FACTORS_TIME_KEY + "_" + device, timestamp).apply();
    }

    /**
     * Hourly check with the same empty-serial guard; setLastWorkingEnvironmentTime records the
     * time it is compared against.
     */
    public boolean isWorkingEnvironmentDue(@NonNull String deviceSerialNumber) {
        if (deviceSerialNumber.isEmpty()) {
            return false;
        }

        long lastTime = getPreferences().getLong(WORKING_ENVIRONMENT_TIME_KEY + "_" + deviceSerialNumber, 0);
        return System.currentTimeMillis() - lastTime >= HOUR_MS;
    }

    public void setLastWorkingEnvironmentTime(@NonNull String deviceSerialNumber, long time) {
        getPreferences().edit().putLong(WORKING_ENVIRONMENT_TIME_KEY + "_" + deviceSerialNumber, time).apply();
    }

    /**
     * Hourly check paired with setBatteryChargingTime; a stored time in the future makes the
     * difference negative, so it is not due.
     */
    public boolean isBatteryChargingTimeDue(@NonNull String deviceSerialNumber) {
        if (deviceSerialNumber.isEmpty()) {
            return false;
        }

        long lastTime = getPreferences().getLong(BATTERY_CHARGING_TIME_KEY + "_" + deviceSerialNumber, 0);
        return System.currentTimeMillis() - lastTime >= HOUR_MS;
    }

    public void setBatteryChargingTime(@NonNull String device, long timestamp) {
        getPreferences().edit().putLong(BATTERY_CHARGING_TIME_KEY + "_" + device, timestamp).apply();
    }

    /**
     * Daily check paired with setBatteryCellTime; an empty serial returns false.
     */
    public boolean isBatteryCellTimeDue(@NonNull String deviceSerialNumber) {
        if (deviceSerialNumber.isEmpty()) {
            return false;
        }

        long lastTime = getPreferences().getLong(BATTERY_CELL_TIME_KEY + "_" + deviceSerialNumber, 0);
        return System.currentTimeMillis() - lastTime >= DAY_MS;
    }

    public void setBatteryCellTime(@NonNull String device, long timestamp) {
        getPreferences().edit().putLong(BATTERY_CELL_TIME_KEY + "_" + device, timestamp).apply();
    }

    /**
     * Returns only the stored flag, while shouldCheckFwUpdates also requires the FW_UPDATE_ENABLED
     * feature in configuration.
     */
    public boolean isFwUpdatesCheckEnabled() {
        return getPreferences().getBoolean(FW_UPDATES_CHECK_KEY, false);
    }

    /**
     * Both the remote feature switch and the stored flag must be true; the flag defaults to false.
     */
    public boolean shouldCheckFwUpdates() {
        return ConfigurationManager.getInstance().isFeatureEnabled("FW_UPDATE_ENABLED")
                && getPreferences().getBoolean(FW_UPDATES_CHECK_KEY, false);
    }

    public void setAllNonMandatoryTermsReviewed(boolean reviewed) {
        getPreferences().edit().putBoolean(ALL_NON_MANDATORY_TERMS_REVIEWED_KEY, reviewed).apply();
    }

    public boolean isAllNonMandatoryTermsReviewed() {
        return getPreferences().getBoolean(ALL_NON_MANDATORY_TERMS_REVIEWED_KEY, false);
    }

    public void setAllMandatoryTermsApproved(boolean mandatory) {
        getPreferences().edit().putBoolean(ALL_MANDATORY_TERMS_APPROVED_KEY, mandatory).apply();
    }

    public boolean isAllMandatoryTermsApproved() {
        return getPreferences().getBoolean(ALL_MANDATORY_TERMS_APPROVED_KEY, false);
    }

    /**
     * Defaults to true, so a fresh install or a wiped preference file counts as a first launch.
     */
    public boolean isFirstLaunch() {
        return getPreferences().getBoolean(FIRST_LAUNCH_KEY, true);
    }

    public void setFirstLaunch(boolean isFirstLaunch) {
        getPreferences().edit().putBoolean(FIRST_LAUNCH_KEY, isFirstLaunch).apply();
    }

    /**
     * Returns true unless the banner config's disable-all item uses exactly this preference key,
     * ignoring case; only then does the stored flag, default true, decide.
     */
    public boolean isNotificationEnabled() {
        boolean result = true;
        if (ConfigurationManager.getInstance().getBannerConfig() != null && ConfigurationManager.getInstance().getBannerConfig().getDisableAllNotification() != null) {
            if (NOTIFICATION_ENABLED_KEY.equalsIgnoreCase(ConfigurationManager.getInstance().getBannerConfig().getDisableAllNotification().getPreferenceKey())) {
                result = getPreferences().getBoolean(NOTIFICATION_ENABLED_KEY, true);
            }
        }
        return result;
    }

    public void setNotificationEnabled(boolean enabled) {
        getPreferences().edit().putBoolean(NOTIFICATION_ENABLED_KEY, enabled).apply();
    }

    /**
     * Four conditions must all hold: the type is listed in banner config, OS notifications are
     * enabled (default false), the master switch passes, and the type's own flag (default true) is
     * set. With no stored flags the result is false because of the OS notification default.
     */
    public boolean isBatteryNotificationEnabled() {
        return isNotificationTypeEnabled(BATTERY_NOTIFICATION_ENABLED_KEY)
                && isOsNotificationsEnabled()
                && isNotificationEnabled()
                && getPreferences().getBoolean(BATTERY_NOTIFICATION_ENABLED_KEY, true);
    }

    /**
     * The device string is appended with no "_" separator, unlike the per-serial keys elsewhere;
     * an absent value reads as -1.
     */
    public long getProductInfoUpdateTimestamp(@NonNull String device) {
        return getPreferences().getLong(PRODUCT_INFO_UPDATE_TIMESTAMP_KEY + device, -1);
    }

    public void setProductInfoUpdateTimestamp(@NonNull String device, long timestamp) {
        getPreferences().edit().putLong(PRODUCT_INFO_UPDATE_TIMESTAMP_KEY + device, timestamp).apply();
    }

    /**
     * Same four-part gate as the battery check, using the non-critical error key; this class has
     * no setter for that key.
     */
    public boolean isNonCriticalErrorNotificationEnabled() {
        return isNotificationTypeEnabled(NON_CRITICAL_ERROR_NOTIFICATION_KEY)
                && isOsNotificationsEnabled()
                && isNotificationEnabled()
                && getPreferences().getBoolean(NON_CRITICAL_ERROR_NOTIFICATION_KEY, true);
    }

    public boolean isHolderChargingProblemNotificationEnabled() {
        return isNotificationTypeEnabled(HOLDER_CHARGING_PROBLEM_NOTIFICATION_KEY)
                && isOsNotificationsEnabled()
                && isNotificationEnabled()
                && getPreferences().getBoolean(HOLDER_CHARGING_PROBLEM_NOTIFICATION_KEY, true);
    }

    /**
     * The analytics property is refreshed after the write, so it is computed with the new value
     * already stored.
     */
    public void setHolderChargingProblemNotificationEnabled(boolean enabled) {
        getPreferences().edit().putBoolean(HOLDER_CHARGING_PROBLEM_NOTIFICATION_KEY, enabled).apply();
        FirebaseAnalyticsManager.Companion.getInstance().setChargeProblemProperty();
    }

    /**
     * Same gate as the other notification checks, using the holder-charged key;
     * setHolderChargedNotificationEnabled below writes that key.
     */
    public boolean shouldShowHolderChargedNotification() {
        return isNotificationTypeEnabled(HOLDER_CHARGED_NOTIFICATION_KEY)
                && isOsNotificationsEnabled()
                && isNotificationEnabled()
                && getPreferences().getBoolean(HOLDER_CHARGED_NOTIFICATION_KEY, true);
    }

    public void setHolderChargedNotificationEnabled(boolean enabled) {
        getPreferences().edit().putBoolean(HOLDER_CHARGED_NOTIFICATION_KEY, enabled).apply();
        FirebaseAnalyticsManager.Companion.getInstance().setChargedNotificationProperty();
    }

    /**
     * Same four-part gate, for the lost-connection key; its own flag has no setter in this class
     * and defaults to true.
     */
    public boolean isLostConnectionNotificationEnabled() {
        return isNotificationTypeEnabled(LOST_CONNECTION_NOTIFICATION_KEY)
                && isOsNotificationsEnabled()
                && isNotificationEnabled()
                && getPreferences().getBoolean(LOST_CONNECTION_NOTIFICATION_KEY, true);
    }

    /**
     * Plain stored counter that defaults to 0; callers read, change and write it back through
     * setDataSyncCounter.
     */
    public int getDataSyncCounter() {
        return getPreferences().getInt(DATA_SYNC_COUNTER_KEY, 0);
    }

    public void setDataSyncCounter(int counter) {
        getPreferences().edit().putInt(DATA_SYNC_COUNTER_KEY, counter).apply();
    }

    public boolean isDataSyncingFirstTimePopupShown() {
        return getPreferences().getBoolean(DATA_SYNCING_FIRST_TIME_POPUP_KEY, false);
    }

    public void setDataSyncingFirstTimePopupShowed(boolean dataSyncPopupShown) {
        getPreferences().edit().putBoolean(DATA_SYNCING_FIRST_TIME_POPUP_KEY, dataSyncPopupShown).apply();
    }

    public boolean isVapingDisclaimerConfirmed() {
        return getPreferences().getBoolean(VAPING_DISCLAIMER_CONFIRMED_KEY, false);
    }

    public void setVapingDisclaimerConfirmed(boolean isVapingDisclaimerConfirmed) {
        getPreferences().edit().putBoolean(VAPING_DISCLAIMER_CONFIRMED_KEY, isVapingDisclaimerConfirmed).apply();
    }

    /**
     * The quick start guide flag is stored per serial number and defaults to false.
     */
    public boolean isQsgShowed(@NonNull String deviceSerialNumber) {
        return getPreferences().getBoolean(QSG_SHOWED_KEY + "_" + deviceSerialNumber, false);
    }

    public void setQsgShowed(@NonNull String deviceSerialNumber, boolean isShowed) {
        getPreferences().edit().putBoolean(QSG_SHOWED_KEY + "_" + deviceSerialNumber, isShowed).apply();
    }

    public boolean isDeviceSettingsHintShown() {
        return getPreferences().getBoolean(DEVICE_SETTINGS_HINT_SHOWED_KEY, false);
    }

    public void setDeviceSettingsHintShowed(boolean isShowed) {
        getPreferences().edit().putBoolean(DEVICE_SETTINGS_HINT_SHOWED_KEY, isShowed).apply();
    }

    public void setFirstOpenUsage(boolean isFirst) {
        getPreferences().edit().putBoolean(FIRST_OPEN_USAGE_KEY, isFirst).apply();
    }

    public boolean isFirstOpenUsage() {
        return getPreferences().getBoolean(FIRST_OPEN_USAGE_KEY, true);
    }

    /**
     * The per-platform flag defaults to false, while the per-platform-and-serial flag below
     * defaults to true; the two are separate keys built from the platform's string form.
     */
    public boolean shouldShowDeviceSettingsTryFeature(Device.DevicePlatform platform) {
        return getPreferences().getBoolean(DEVICE_SETTINGS_TRY_FEATURE_KEY + "_" + platform, false);
    }

    public void setShouldShowDeviceSettingsTryFeature(Device.DevicePlatform platform, boolean shouldShowDeviceSettingsTryFeature) {
        getPreferences().edit().putBoolean(DEVICE_SETTINGS_TRY_FEATURE_KEY + "_" + platform, shouldShowDeviceSettingsTryFeature).apply();
    }

    public boolean shouldShowDeviceSettingsTryFeatureFor(Device.DevicePlatform platform, String deviceSerialNumber) {
        return getPreferences().getBoolean(DEVICE_SETTINGS_TRY_FEATURE_KEY + "_" + platform + "_" + deviceSerialNumber, true);
    }

    public void setShouldShowDeviceSettingsTryFeatureFor(Device.DevicePlatform platform, String deviceSerialNumber, boolean shouldShowDeviceSettingsTryFeature) {
        getPreferences().edit().putBoolean(DEVICE_SETTINGS_TRY_FEATURE_KEY + "_" + platform + "_" + deviceSerialNumber, shouldShowDeviceSettingsTryFeature).apply();
    }

    public long getDeviceActivationStartTime(String deviceSerialNumber) {
        return getPreferences().getLong(DEVICE_ACTIVATION_START_TIME_KEY + "_" + deviceSerialNumber, 0);
    }

    public void setDeviceActivationStartTime(String deviceSerialNumber, long deviceActivationStartTime) {
        getPreferences().edit().putLong(DEVICE_ACTIVATION_START_TIME_KEY + "_" + deviceSerialNumber, deviceActivationStartTime).apply();
    }

    /**
     * Uses a literal key with no constant; an absent value reads as 0.
     */
    public int getNewExperiencePuffDataReadingTimeout() {
        return getPreferences().getInt("NewExperiencePuffDataReadingTimeoutSec", 0);
    }

    public void setNewExperiencePuffDataReadingTimeout(int newExperiencePuffDataReadingTimeout) {
        getPreferences().edit().putInt("NewExperiencePuffDataReadingTimeoutSec", newExperiencePuffDataReadingTimeout).apply();
    }

    public void setTipHowToUseP4Displayed(boolean displayed) {
        getPreferences().edit().putBoolean(TIP_HOW_TO_USE_P4_KEY, displayed).apply();
    }

    public boolean isTipHowToUseP4Displayed() {
        return getPreferences().getBoolean(TIP_HOW_TO_USE_P4_KEY, false);
    }

    public void setShouldShowTnC(boolean shouldShowTnC) {
        getPreferences().edit().putBoolean(SHOULD_SHOW_TNC_KEY, shouldShowTnC).apply();
    }

    /**
     * Defaults to true, and while it stays true, registerFcmToken skips registration.
     */
    public boolean shouldShowTnC() {
        return getPreferences().getBoolean(SHOULD_SHOW_TNC_KEY, true);
    }

    public void setTermsAcceptVersion(String version) {
        getPreferences().edit().putString(TERMS_ACCEPT_VERSION_KEY, version).apply();
    }

    public String getTermsAcceptVersion() {
        // Returns null when no terms version has been accepted.
        return getPreferences().getString(TERMS_ACCEPT_VERSION_KEY, null);
    }

    public void setFirstActivationTimestamp(long timestamp) {
        getPreferences().edit().putLong(FIRST_ACTIVATION_TIMESTAMP_KEY, timestamp).apply();
    }

    /**
     * Returns -1 when no first activation has been recorded.
     */
    public long getFirstActivationTimestamp() {
        return getPreferences().getLong(FIRST_ACTIVATION_TIMESTAMP_KEY, -1);
    }

    public void setShouldLogAcceptedLegalCodes(boolean shouldRecord) {
        getPreferences().edit().putBoolean(SHOULD_LOG_LEGAL_CODES_KEY, shouldRecord).apply();
    }

    public boolean shouldLogAcceptedLegalCodes() {
        return getPreferences().getBoolean(SHOULD_LOG_LEGAL_CODES_KEY, false);
    }

    /**
     * One timestamp per platform, keyed by the platform's string form; it reads -1 when never set.
     */
    public void setDeviceTypeFirstPairingTimestamp(Device.DevicePlatform platform, long timestamp) {
        getPreferences().edit().putLong(DEVICE_TYPE_FIRST_PAIRING_TIMESTAMP_KEY + "_" + platform, timestamp).apply();
    }

    public long getDeviceTypeFirstPairingTimestamp(Device.DevicePlatform platform) {
        return getPreferences().getLong(DEVICE_TYPE_FIRST_PAIRING_TIMESTAMP_KEY + "_" + platform, -1);
    }

    public void setShouldShowFlatBatteryPopup(boolean shouldShowFlatBatteryPopup) {
        getPreferences().edit().putBoolean(FLAT_BATTERY_POPUP_KEY, shouldShowFlatBatteryPopup).apply();
    }

    public boolean shouldShowFlatBatteryPopup() {
        return getPreferences().getBoolean(FLAT_BATTERY_POPUP_KEY, false);
    }

    public void setDevicePairingTimestamp(@NonNull String device, long timestamp) {
        getPreferences().edit().putLong(DEVICE_PAIRING_TIMESTAMP_KEY + "_" + device, timestamp).apply();
    }

    /**
     * Per-device pairing time that defaults to -1; its key uses the caller's string after "_".
     */
    public long getDevicePairingTimestamp(@NonNull String device) {
        return getPreferences().getLong(DEVICE_PAIRING_TIMESTAMP_KEY + "_" + device, -1);
    }

    public void setDeactivatedSuccessfulPopupShown(@NonNull String device, boolean shown) {
        getPreferences().edit().putBoolean(DEACTIVATED_SUCCESSFUL_POPUP_KEY + "_" + device, shown).apply();
    }

    public boolean isDeactivatedSuccessfulPopupShown(@NonNull String device) {
        return getPreferences().getBoolean(DEACTIVATED_SUCCESSFUL_POPUP_KEY + "_" + device, false);
    }

    public boolean isNeonCampaignDisabled() {
        return getPreferences().getBoolean(NEON_CAMPAIGN_DISABLED_KEY, false);
    }

    public boolean isDeviceAutomationTroubleshootingNotificationShown() {
        // Defaults to true, so the troubleshooting notification counts as shown until false is
        // stored.
        return getPreferences().getBoolean(DEVICE_AUTOMATION_TROUBLESHOOTING_NOTIFICATION_KEY, true);
    }

    public void setDeviceAutomationTroubleshootingNotificationShown(boolean shown) {
        getPreferences().edit().putBoolean(DEVICE_AUTOMATION_TROUBLESHOOTING_NOTIFICATION_KEY, shown).apply();
    }

    /**
     * Reads the stored flag once and then keeps it in memory. A later putBoolean with this key is
     * not seen until the cache is reset.
     */
    public boolean isUnRegisteredUser() {
        if (unRegUserCache == null) {
            unRegUserCache = getPreferences().getBoolean(UN_REG_USER_KEY, false);
        }

        return unRegUserCache;
    }
}
