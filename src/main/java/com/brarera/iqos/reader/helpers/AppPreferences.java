/*
 * Stores app settings in one private SharedPreferences file and also serves as the entry point to
 * the charger, holder and pending-charger stores. Most members are getter and setter pairs on
 * string keys; per-device keys are built as serial + "_" + key. The device-list methods merge
 * chargers, pending chargers and holders that no charger or pending charger claims, then filter
 * them by registration status, platform or configuration. An RSA-encrypted key is kept as text in
 * the preferences and decrypted with a private key from the Android key store. Unpairing and
 * serial reassignment change the stores first and then notify through a local broadcast, a
 * listener hub or an event bus.
 */
package com.brarera.iqos.reader.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.newrelic.com.google.gson.Gson;
import com.newrelic.com.google.gson.JsonSyntaxException;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerResponseHandler;
import com.brarera.iqos.helpers.webservices.consumer.ProductInfoRequest;
import com.brarera.iqos.main.RxBus.event.ChargerEvent;
import com.brarera.iqos.main.analytics.firebase.events.DevicePairingEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.firmware_update.FirmwareUpdateView;
import com.brarera.iqos.reader.storage.RealmHelper;
import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.PendingChargerDeviceRepository;
import com.brarera.iqos.reader.storage.helpers.connected_care.JalneNorErrorStorage;
import com.brarera.iqos.reader.storage.helpers.notification.NotificationStore;
import com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.PendingChargerDeviceRealm;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.reader.storage.wrapper.PendingChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqos.service.StateListenerHub;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.FirmwareUpdateInfo;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import app.analytics.firebase.FirebaseAnalyticsManager;
import p5.NbwProductFilter;

import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.jetbrains.annotations.NotNull;

/**
 * A single instance is created lazily by getInstance and the constructor is private. The object
 * has no instance fields, so every read goes straight to the preferences file or to the stores.
 */
public class AppPreferences {
    /**
     * File name passed to getSharedPreferences in private mode; every key below lives in this one
     * file.
     */
    private static final String preferencesFileName = "iqosprefs";
    private static final String logTag = "a0";
    private static AppPreferences instance;
    /**
     * Time keys hold longs in milliseconds. Per-device keys are prefixed, so "SN1" with the
     * update-available key is stored as "SN1_DEVICE_UPDATE_AVAILABLE".
     */
    private static final String firstUseTimeKey = "APPLICATION_FIRST_USE_TIME";
    private static final String lastForegroundTimeKey = "APPLICATION_LAST_FOREGROUND_TIME";
    private static final String dataSyncStartKey = "TIMESTAMP_DATA_SYNC_START";
    private static final String firstLoginTimeKey = "USER_FIRST_LOGIN_TIME";
    private static final String lockEndTimeKey = "LOCK_END_TIME";
    private static final String iotFragmentOpenKey = "IS_OPEN_DEVICE_CONNECTION_TO_IOT_FRAGMENT";
    private static final String lastUpdateCheckKey = "LAST_CHECK_UPDATE_TIME_FROM_DEVICE_SETTINGS";
    private static final String fwUpdateSerialKey = "SERIAL_NUMBER_OF_DEVICE_BEING_FW_UPDATE";
    private static final String diagnosticScreenOpenKey = "IS_DIAGNOSTIC_DEVICE_CONNECTION_SCREEN_OPEN";
    private static final String advancedDiagnosticsRetryKey = "ADVANCED_DIAGNOSTICS_RETRY_NUMBER";
    private static final String loginBySmsKey = "IS_LOGIN_BY_SMS";
    private static final String contestInitScreenKey = "CONTEST_INIT_SCREEN_NAME";
    private static final String flowScreenKey = "FLOW_STARTED_FROM_SCREEN_NAME";
    private static final String proceededWithoutRegistrationKey = "DEVICE_PROCEEDED_WITHOUT_REGISTRATION";
    private static final String restrictedMarketAssetUpdateKey = "LAST_RESTRICTED_MARKET_DEVICE_ASSET_UPDATE_TIMESTAMP";
    private static final String deviceDataSyncKey = "LAST_DEVICE_DATA_SYNC_TIMESTAMP";
    private static final String fwInvitationSourceKey = "FW_INVOTATION_SOURCE";
    private static final String kodakLearnMorePopupKey = "SHOULD_SHOW_KODAK_LEARN_MORE_POPUP_AFTER_DEVICE_CONNECTION";
    private static final String kodakFirmwarePopupKey = "SHOULD_SHOW_KODAK_FIRMWARE_UPDATE_POPUP_AFTER_DEVICE_CONNECTION";
    private static final String kodakLearnMoreNotificationKey = "SHOULD_SHOW_KODAK_LEARN_MORE_NOTIFICATION_ON_USAGE";
    private static final String kodakGetStartedUsageKey = "SHOULD_SHOW_KODAK_LEARN_GET_STARTED_ON_USAGE";
    private static final String kodakGetStartedViewKey = "SHOULD_SHOW_KODAK_GET_STARTED_VIEW_ON_USAGE";
    private static final String aemBatteryWarningKey = "SHOULD_SHOW_AEM_BATTERY_WARNING";
    private static final String lastReviewShowTimeKey = "LAST_REVIEW_SHOW_TIME";
    private static final String lastReviewCancelledKey = "IS_LAST_REVIEW_WAS_CANCELLED";
    private static final String homeScreenOpenedKey = "IS_HOME_SCREEN_OPENED";
    private static final String tipsScreenOpenedKey = "IS_TIPS_SCREEN_OPENED";
    /**
     * Action of the Intent sent by sendDeviceUpdateBroadcast; receivers registered with
     * LocalBroadcastManager filter on this exact string.
     */
    public static final String deviceUpdateAction = "ACTION_DEVICE_UPDATE";
    private static final String shouldUnpairOnListKey = "SHOULD_UNPAIR_DEVICE_ON_DEVICE_LIST";
    public static final String pairedState = "paired";
    private static final String bleStackUpdateKey = "BLE_STACK_UPDATE_STARTED";
    public static final String unpairedState = "unpaired";
    private static final String postNotificationsRequestKey = "LAST_POST_NOTIFICATIONS_PERMISSION_REQUEST_SHOW_TIMESTAMP";
    private static final String nbw2ConsumableTypeKey = "NBW2_USAGE_SELECTED_CONSUMABLE_TYPE";
    /**
     * Preference name under which setEncryptedKey writes the ciphertext text and getEncryptedKey
     * reads it back.
     */
    private static final String encryptedKeyPrefName = "BETTER_SOLUTION_FOR_YOUR_MOM";
    private static final String lastUpdateProductsTimeKey = "LAST_UPDATE_PRODUCTS_TIME";
    private static final String deviceUpdateAvailableKey = "DEVICE_UPDATE_AVAILABLE";
    /**
     * Per-serial slot for a FirmwareUpdateInfo serialized as JSON by Gson.
     */
    private static final String availableDeviceUpdatesKey = "AVAILABLE_DEVICE_UPDATES";
    private static final String showUpdateLabelKey = "SHOW_UPDATE_AVAILABLE_LABEL";
    private static final String diagnosticsSavedStateKey = "DIAGNOSTICS_SAVED_STATE";
    /**
     * This key, the update-available key and the label key are matched by substring in
     * resetUpdateFlags, so a new key containing one of these strings would be reset too.
     */
    private static final String deviceUpdateStartedKey = "DEVICE_UPDATE_STARTED";
    private static final String shouldRestartAppKey = "SHOULD_RESTART_APP";
    private static final String languageKey = "language";
    private static final String preselectedLanguageKey = "preselected_language";
    private static final String selectedCountryIsoKey = "SHARED_PREFERENCES_SELECTED_COUNTRY_ISO";
    private static final String selectedProvinceIsoKey = "SHARED_PREFERENCES_SELECTED_PROVINCE_ISO";
    private static final String lastOnlineMetaConfigTimeKey = "SP_LAST_ONLINE_META_CONFIG_TIME";
    private static final String lastOnlineConfigTimeKey = "SP_LAST_ONLINE_CONFIG_TIME";
    private static final String lastOnlineMetaConfigCheckTimeKey = "SP_LAST_ONLINE_META_CONFIG_CHECK_TIME";
    private static final String lastOnlineConfigCheckTimeKey = "SP_LAST_ONLINE_CONFIG_CHECK_TIME";
    private static final String dutyToInformShowTimeKey = "LAST_SHOWING_TIME_DUTY_TO_INFORM";
    private static final String dutyToInformTimeKey = "DUTY_TO_INFORM_TIME";
    private static final String signInBenefitsKey = "SHOULD_SHOW_SIGN_IN_BENEFITS";
    private static final String disconnectedReminderTimeKey = "ALL_DEVICES_DISCONNECTED_REMINDER_TIME";
    private static final String backgroundLocationKey = "IS_BACKGROUND_LOCATION_PERMISSION_ENABLED";
    private static final String evlaLioKey = "IS_LEGAL_DISCLAIMER_CONFIRMED";

    /**
     * Length of the update-check window used by isCheckIntervalExpired: 3,600,000 ms is one hour.
     */
    private static final int oneHourMillis = 3600000;

    /**
     * Uses RSA with PKCS#1 v1.5 padding and builds a fresh Cipher on each call, so callers share
     * no cipher state. The input can be at most the key size in bytes minus 11 (245 bytes for a
     * 2048-bit key); longer input throws IllegalBlockSizeException.
     */
    public static byte[] encryptWithPublicKey(byte[] input, PublicKey publicKey) throws IllegalBlockSizeException, BadPaddingException,
            InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher pkCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        pkCipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return pkCipher.doFinal(input);
    }

    /**
     * Counterpart of encryptWithPublicKey, called by decryptStoredKey. The ciphertext must be
     * exactly one key length; a wrong key or altered bytes raise BadPaddingException, which the
     * caller swallows.
     */
    private static byte[] decryptWithPrivateKey(byte[] encryptedBytes, PrivateKey privateKey) throws IllegalBlockSizeException, BadPaddingException,
            InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher pkCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        pkCipher.init(Cipher.DECRYPT_MODE, privateKey);
        return pkCipher.doFinal(encryptedBytes);
    }

    /**
     * A null device does nothing. Otherwise the store removal, the removal of both listener kinds
     * and the update broadcast always run together.
     */
    private void removeChargerDevice(ChargerDevice device) {
        if (device == null) {
            return;
        }
        ChargerDeviceStorage.getInstance().remove(new ChargerDeviceRealm(device));
        DeviceConnectionHelper.getInstance().removeStateListeners(device);
        DeviceConnectionHelper.getInstance().removeStatusListeners(device);
        // Broadcast only after the store entry and the listeners are gone, so a receiver that
        // re-reads the store no longer finds the device.
        sendDeviceUpdateBroadcast();
    }

    /**
     * Builds the list in a fixed order: chargers, then pending chargers, then holders that have a
     * parent product id and whose device number no charger or pending charger holds. With chargers
     * holding holder 5, pending holding 7, and holders 5, 7 and 9, only holder 9 is appended.
     * findDeviceByAddress relies on this order.
     */
    private List<Device> collectAllDevices() {
        List<ChargerDevice> chargers = getChargerDevices();
        List<PendingChargerDevice> pending = getPendingChargerDevices();
        List<Long> retainedSNs = collectChargerIds(chargers);
        List<Long> pendingSNs = collectPendingIds(pending);
        // The stream is lazy, so the filter runs only when collected below, after both id lists
        // are complete.
        Stream<Device> unknownHolders = Stream.of(getHolderDevices())
                .filter(holder -> filterUnownedDevices(retainedSNs, pendingSNs, holder))
                .map(AppPreferences::identityHolder);
        List<Device> result = new ArrayList<>();
        result.addAll(chargers);
        result.addAll(pending);
        // holders not attached to any charger are appended to the same list
        unknownHolders.collect(Collectors.toCollection(() -> identityList(result)));
        return result;
    }

    /**
     * Creation has no locking. Because the object holds no state, any extra instance created by a
     * race behaves exactly like the first one.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    /**
     * Shows a notification only if its source's feature flag is on. The consumables update source
     * needs both the firmware-update flag and the consumables flag; any source not listed is
     * always shown.
     */
    private static boolean shouldShowNotification(Notification2 notification) {
        switch(notification.getSource()) {
            case FIRMWARE_UPDATE_AVAILABLE:
                return ConfigurationManager.getInstance().isFirmwareUpdateEnabled();
            case KODAK_UPDATE_AVAILABLE:
                return ConfigurationManager.getInstance().isFirmwareUpdateEnabled() &&
                        ConfigurationManager.getInstance().isKodakConsumablesEnabled();
            case AUTOMATIC_DEVICE_TROUBLESHOOTING:
                return ConfigurationManager.getInstance().isAutomaticTroubleshootingEnabled();
            default:
                return true;
        }
    }

    /**
     * A holder counts as unowned only when it has a parent product id and its device number
     * appears in neither list. isNewDevice is the same test without the parent-id check.
     */
    private static boolean filterUnownedDevices(List<Long> retainedSNs, List<Long> pendingSNs, HolderDevice holder) {
        return holder.getParentProductId() != null && (!retainedSNs.contains(holder.getDeviceNumber()) && !pendingSNs.contains(holder.getDeviceNumber()));
    }

    /**
     * On the four listed platforms, registration is read from the attached holder, and a charger
     * without a holder counts as not registered. On every other platform the charger's own status
     * decides.
     */
    private static boolean isRegisteredDevice(ChargerDevice device) {
        if (device.getPlatform() == Device.DevicePlatform.P1V40M || device.getPlatform() == Device.DevicePlatform.P1V41P || device.getPlatform() == Device.DevicePlatform.P1V41M || device.getPlatform() == Device.DevicePlatform.P1V40) {
            return device.getHolderDevice() != null && device.getHolderDevice().getStatus() == Device.RegistrationStatus.REGISTERED;
        } else {
            return device.getStatus() == Device.RegistrationStatus.REGISTERED;
        }
    }

    /**
     * Support is decided by configuration from a SerialNumber built from the device's serial
     * string.
     */
    private static boolean isDeviceSupported(Device device) {
        return ConfigurationManager.getInstance().isDeviceSupported(new SerialNumber(device.getSerialNumber()));
    }

    /**
     * Chargers without a holder are filtered out first, so getChargerId never dereferences a null
     * holder.
     */
    private List<Long> collectChargerIds(List<ChargerDevice> chargers) {
        return Stream.of(chargers).filter(AppPreferences::hasChargerDevice).map(AppPreferences::getChargerId).collect(Collectors.toList());
    }

    /**
     * Same null guard as collectChargerIds, applied to pending chargers.
     */
    private List<Long> collectPendingIds(List<PendingChargerDevice> pending) {
        return Stream.of(pending).filter(AppPreferences::hasPendingChargerDevice).map(AppPreferences::getPendingChargerId).collect(Collectors.toList());
    }

    private static boolean isNewDevice(List<Long> retainedSNs, List<Long> pendingSNs, HolderDevice holder) {
        return !retainedSNs.contains(holder.getDeviceNumber()) && !pendingSNs.contains(holder.getDeviceNumber());
    }

    /**
     * Matches another charger that claims the same holder number under a different serial;
     * reassignSerialNumber uses it to detach that holder.
     */
    private static boolean isSameIdDifferentSerial(long holderId, String serialNumber, ChargerDevice it) {
        return holderId == it.getHolderDeviceNumber() && !serialNumber.equals(it.getSerialNumber());
    }

    /**
     * Persists the holder removal at once. The one-element array serves as a mutable flag because
     * a lambda can capture only effectively final locals.
     */
    private static void clearDuplicateSerial(boolean[] reassigned, ChargerDevice it) {
        it.setHolderDevice(null);
        ChargerDeviceStorage.getInstance().updateHolderDevice(it);
        reassigned[0] = true;
    }

    /**
     * Matches a charger with the same serial that still points at a different holder number.
     */
    private static boolean isDifferentIdSameSerial(long holderId, String serialNumber, ChargerDevice it) {
        return holderId != it.getHolderDeviceNumber() && serialNumber.equals(it.getSerialNumber());
    }

    /**
     * Gives the matched stored charger the holder of the charger being reassigned, persists it and
     * raises the change flag.
     */
    private static void copySerialNumber(ChargerDevice charger, boolean[] reassigned, ChargerDevice it) {
        it.setHolderDevice(charger.getHolderDevice());
        ChargerDeviceStorage.getInstance().updateHolderDevice(it);
        reassigned[0] = true;
    }

    /**
     * Stores the bytes as Arrays.toString text, so {1, -2} becomes "[1, -2]"; decryptStoredKey
     * parses exactly this format. An empty array is written as "[]" and a null array as "null",
     * and both later fail to parse, so the read returns null.
     */
    private void saveBytesPref(byte[] source, String key) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, Arrays.toString(source));
        editor.apply();
    }

    /**
     * Widening identity map so holders can join a Stream of Device.
     */
    private static Device asDeviceFromPending(HolderDevice holder) {
        return holder;
    }

    private static boolean isRegistered(Device chargerDevice) {
        return Device.RegistrationStatus.REGISTERED.equals(chargerDevice.getStatus());
    }

    /**
     * The platform decides whether usage data is requested; getRegisteredDevicesForUsage filters
     * on it.
     */
    private static boolean shouldRequestUsage(Device chargerDevice) {
        return chargerDevice.getPlatform().shouldRequestUsage();
    }

    private static boolean isRegisteringCharger(ChargerDevice chargerDevice) {
        return Device.RegistrationStatus.REGISTERING.equals(chargerDevice.getStatus());
    }

    private static boolean isRegisteringPending(HolderDevice holderDevice) {
        return Device.RegistrationStatus.REGISTERING.equals(holderDevice.getStatus());
    }

    private static boolean isUnregisteringCharger(ChargerDevice charger) {
        return Device.RegistrationStatus.UNREGISTERING.equals(charger.getStatus());
    }

    private static Device identityHolder(HolderDevice device) {
        return device;
    }

    private static boolean hasChargerDevice(ChargerDevice chargerDevice) {
        return chargerDevice.getHolderDevice() != null;
    }

    private static Long getChargerId(ChargerDevice chargerDevice) {
        return chargerDevice.getHolderDevice().getDeviceNumber();
    }

    /**
     * Collection supplier that returns the existing list, so the collect call in collectAllDevices
     * appends to it and does not build a new one.
     */
    private static List<Device> identityList(List<Device> result) {
        return result;
    }

    private static boolean isUnregisteringDevice(HolderDevice holderDevice) {
        return Device.RegistrationStatus.UNREGISTERING.equals(holderDevice.getStatus());
    }

    private static boolean isUnregisteringPending(PendingChargerDevice pendingCharger) {
        return Device.RegistrationStatus.UNREGISTERING.equals(pendingCharger.getStatus());
    }

    private static boolean hasPendingChargerDevice(PendingChargerDevice pendingCharger) {
        return pendingCharger.getHolderDevice() != null;
    }

    private static Long getPendingChargerId(PendingChargerDevice pendingCharger) {
        return pendingCharger.getHolderDevice().getDeviceNumber();
    }

    /**
     * Fetched from the application on every call. Android caches one SharedPreferences object per
     * file name, so all reads and edits here hit the same in-memory instance.
     */
    private SharedPreferences getPreferences() {
        return IQOSApplication.getInstance().getSharedPreferences(preferencesFileName, Context.MODE_PRIVATE);
    }

    /**
     * Rejects null with IllegalArgumentException, then copies the charger into a pending realm
     * object and saves it.
     */
    private void addPendingCharger(ChargerDevice charger) {
        if (charger == null) {
            throw new IllegalArgumentException("ChargerDevice can't be null");
        }
        PendingChargerDeviceRepository.getInstance().save(new PendingChargerDeviceRealm(charger));
    }

    /**
     * Re-reads the stored copy that matches the device's storage type: chargers by serial, holders
     * by device number, pending chargers by serial. A null input, an unmatched type or a missing
     * record returns null.
     */
    @Nullable
    public Device resolveDevice(Device device) {
        if (device != null) {
            switch (device.getStorageType()) {
                case CHARGER:
                    return resolveChargerDevice((ChargerDevice) device);
                case HOLDER:
                    return resolvePendingDevice(device);
                case PENDING:
                    return PendingChargerDeviceRepository.getInstance().getBySerialNumber(device.getSerialNumber());
            }
        }
        return null;
    }

    private ChargerDevice resolveChargerDevice(ChargerDevice device) {
        return ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());
    }

    private HolderDevice resolvePendingDevice(Device device) {
        return HolderDeviceStore.getInstance().getDeviceByNumber(device.getDeviceNumber());
    }

    /**
     * Returns the first device in collectAllDevices order whose address matches, so a charger wins
     * over a pending charger or holder with the same address. A null address returns null before
     * any store is read.
     */
    @Nullable
    public Device findDeviceByAddress(String address) {
        if (address == null) {
            return null;
        }
        for (Device device : getInstance().collectAllDevices()) {
            if (address.equals(device.getAddress())) {
                return device;
            }
        }
        return null;
    }

    /**
     * Undismissed notifications are filtered against the current configuration on every call, so a
     * flag change takes effect on the next call.
     */
    public List<Notification2> getNotificationsToShow() {
        return Stream.of(NotificationStore.getInstance()
                .getUndismissedNotifications()).filter(AppPreferences::shouldShowNotification)
                .collect(Collectors.toList());
    }

    /**
     * Returns null when nothing is stored for the serial or when the stored JSON no longer parses
     * as FirmwareUpdateInfo.
     */
    public FirmwareUpdateInfo getAvailableDeviceUpdates(String serialNumber) {
        String availableDeviceUpdates = getPreferences().getString(serialNumber + "_" + availableDeviceUpdatesKey,null);
        if(availableDeviceUpdates != null) {
            try {
                return new Gson().fromJson(availableDeviceUpdates, FirmwareUpdateInfo.class);
            } catch(JsonSyntaxException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Expired when the charger's own check is older than the window, or when a holder is charging
     * and the check stored under the holder product id is older than the window.
     */
    public boolean isUpdateCheckExpired(ChargerDevice chargerDevice) {
        return isCheckIntervalExpired(chargerDevice.getSerialNumber())
                || (chargerDevice.hasHolderCharging() && isCheckIntervalExpired(chargerDevice.getHolderProductId()));
    }

    public void setLanguage(String language) {
        getPreferences().edit().putString(languageKey, language).apply();
    }

    /**
     * Empty when no user is logged in. Otherwise it holds chargers followed by pending chargers;
     * holders on their own are not included.
     */
    public List<Device> getLoggedInDevices() {
        List<Device> loggedInDevices = new ArrayList<>();
        if (UserManager.getInstance().isLoggedIn()) {
            List<ChargerDevice> chargerDevices = getChargerDevices();
            List<PendingChargerDevice> pendingDevices = getPendingChargerDevices();
            loggedInDevices.addAll(chargerDevices);
            loggedInDevices.addAll(pendingDevices);
        }
        return loggedInDevices;
    }

    /**
     * Stores the three values as separate strings; getDeviceLocation reads them back and parses
     * them.
     */
    public void saveDeviceLocation(@NonNull String serialNumber, @NonNull Location location) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(serialNumber + "_LATITUDE", String.valueOf(location.getLatitude()));
        editor.putString(serialNumber + "_LONGITUDE", String.valueOf(location.getLongitude()));
        editor.putString(serialNumber + "_ACCURACY", String.valueOf(location.getAccuracy()));
        editor.apply();
    }

    @Nullable
    public Date getFirstUseTime() {
        // -1 marks that no first-use time was saved, and it maps to a null Date.
        long time = getPreferences().getLong(firstUseTimeKey, -1);

        return time == -1 ? null : new Date(time);
    }

    public FirmwareUpdateView.InvocationSource getFwInvitationSource(String serialNumber) {
        // Default is None. If the stored name no longer matches a constant, valueOf throws
        // IllegalArgumentException.
        return FirmwareUpdateView.InvocationSource.valueOf(getPreferences().getString(serialNumber + "_" + fwInvitationSourceKey, FirmwareUpdateView.InvocationSource.None.name()));
    }

    /**
     * The stored label flag defaults to true. The label shows only if the flag is set and an
     * update is available for the charger serial or the holder product id; with the flag true, the
     * charger false and the holder true, the result is true.
     */
    public boolean shouldShowUpdateLabel(ChargerDevice charger) {
        boolean chargerAvailable = isDeviceUpdateAvailable(charger.getSerialNumber());
        boolean aemAvailable = isDeviceUpdateAvailable(charger.getHolderProductId());
        return getPreferences().getBoolean(charger.getSerialNumber() + "_" + showUpdateLabelKey, true) && (chargerAvailable || aemAvailable);

    }

    /**
     * Lazy stream of chargers whose holder is connected and that pass isRegisteredDevice; the
     * store is read when this method is called.
     */
    public Stream<ChargerDevice> streamRegisteredDevices() {
        return Stream.of(getChargerDevices())
                .filter(ChargerDevice::isHolderConnected)
                .filter(AppPreferences::isRegisteredDevice);
    }

    /**
     * Loads the Android key store and reads the private key under the alias, then parses the
     * stored text back into bytes and decrypts it. Any failure returns null: a missing alias or
     * preference, text that does not parse, or a padding error.
     */
    public byte[] decryptStoredKey(String aliasString, String prefString) {
        byte[] result = null;
        try {
            KeyStore kStore = KeyStore.getInstance("AndroidKeyStore");
            kStore.load(null);
            PrivateKey privateKey = (PrivateKey)kStore.getKey(aliasString, null);
            if (privateKey != null) {
                String stringBytes = getPreferences().getString(prefString, null);

                if (stringBytes != null) {
                    // stored in Arrays.toString form: "[b1, b2, ...]"
                    String[] bytesAsString = stringBytes.substring(1, stringBytes.length() - 1).split(", ");
                    byte[] encryptedKey = new byte[bytesAsString.length];
                    for (int i = 0; i < encryptedKey.length; i++) {
                        encryptedKey[i] = Byte.parseByte(bytesAsString[i]);
                    }
                    result = decryptWithPrivateKey(encryptedKey, privateKey);
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Returns latitude, longitude and accuracy in that order. A missing value makes
     * parseDouble(null) throw NullPointerException, and a malformed one throws
     * NumberFormatException; both result in null.
     */
    @Nullable
    public double[] getDeviceLocation(@NonNull String serialNumber) {
        try {
            return new double[] {
                    Double.parseDouble(getPreferences().getString(serialNumber + "_LATITUDE", null)),
                    Double.parseDouble(getPreferences().getString(serialNumber + "_LONGITUDE", null)),
                    Double.parseDouble(getPreferences().getString(serialNumber + "_ACCURACY", null)),
            };
        } catch (NumberFormatException | NullPointerException e) {
            e.toString();
        }
        return null;
    }

    public void setPreselectedLanguage(String language) {
        getPreferences().edit().putString(preselectedLanguageKey, language).apply();
    }

    /**
     * Null when nothing was selected. A stored name that no longer matches a FilterType makes
     * valueOf throw.
     */
    @Nullable
    public NbwProductFilter.FilterType getNbw2ConsumableType() {
        String selected = getPreferences().getString(nbw2ConsumableTypeKey, null);
        return selected != null ? NbwProductFilter.FilterType.valueOf(selected) : null;
    }

    /**
     * Unlike collectAllDevices, holders here need no parent product id; any holder whose number no
     * charger or pending charger claims is kept. Order is chargers, then those holders, then
     * pending chargers; only registered devices on usage-requesting platforms remain.
     */
    public List<Device> getRegisteredDevicesForUsage() {
        List<ChargerDevice> chargers = getChargerDevices();
        List<PendingChargerDevice> pendings = getPendingChargerDevices();
        List<Long> retainedSNs = collectChargerIds(chargers);
        List<Long> pendingSNs = collectPendingIds(pendings);
        Stream<Device> newDevices = Stream.of(getHolderDevices())
                .filter(device -> isNewDevice(retainedSNs, pendingSNs, device))
                .map(AppPreferences::asDeviceFromPending);
        return Stream.concat(Stream.concat(Stream.of(chargers), newDevices), Stream.of(pendings))
                .filter(AppPreferences::isRegistered)
                .filter(AppPreferences::shouldRequestUsage)
                .collect(Collectors.toList());
    }

    /**
     * Collects chargers in REGISTERING state and then holders in REGISTERING state; pending
     * chargers are not checked here.
     */
    public List<Device> getRegisteringDevices() {
        List<Device> result = new ArrayList<>();
        List<ChargerDevice> chargerDevices = getChargerDevices();
        List<HolderDevice> pendingDevices = getHolderDevices();
        result.addAll(Stream.of(chargerDevices)
                .filter(AppPreferences::isRegisteringCharger)
                .collect(Collectors.toList()));
        result.addAll(Stream.of(pendingDevices)
                .filter(AppPreferences::isRegisteringPending)
                .collect(Collectors.toList()));
        return result;
    }

    /**
     * Writes a boolean under any key the caller gives, in the same file, so a key that matches one
     * of the constants above overwrites that setting.
     */
    @Deprecated
    public void setBooleanPreference(String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Uses the stored language, or the configured default when none is stored, together with the
     * stored country code.
     */
    public Locale getLocale() {
        String language = getLanguage();
        if (language == null) {
            language = ConfigurationManager.getInstance().getDefaultLanguage();
        }
        return new Locale(language, getSelectedCountryIso());
    }

    public void setFwInvitationSource(String serialNumber, @NotNull FirmwareUpdateView.InvocationSource source) {
        getPreferences().edit().putString(serialNumber + "_" + fwInvitationSourceKey, source.name()).apply();
    }

    /**
     * Logged-in devices that configuration supports, sorted by Device's natural order.
     */
    @NotNull
    public List<Device> getPairedDevices() {
        return Stream.of(getLoggedInDevices())
                .filter(AppPreferences::isDeviceSupported)
                .sorted().toList();
    }

    /**
     * getEncryptedKey decrypts this with the private key under the storage alias, so the bytes
     * must be ciphertext from the matching public key, for example from encryptWithPublicKey.
     */
    public void setEncryptedKey(byte[] bytes) {
        saveBytesPref(bytes, encryptedKeyPrefName);
    }

    /**
     * Collects UNREGISTERING entries from all three sources: chargers, then holders, then pending
     * chargers.
     */
    public List<Device> getUnregisteringDevices() {
        List<Device> result = new ArrayList<>();
        List<ChargerDevice> chargerDevices = getChargerDevices();
        List<HolderDevice> pendingDevices = getHolderDevices();
        List<PendingChargerDevice> pendingParings = getPendingChargerDevices();
        result.addAll(Stream.of(chargerDevices)
                .filter(AppPreferences::isUnregisteringCharger)
                .collect(Collectors.toList()));
        result.addAll(Stream.of(pendingDevices)
                .filter(AppPreferences::isUnregisteringDevice)
                .collect(Collectors.toList()));
        result.addAll(Stream.of(pendingParings)
                .filter(AppPreferences::isUnregisteringPending)
                .collect(Collectors.toList()));
        return result;
    }

    /**
     * First clears the update flag and cancels notifications, then removes the charger, which also
     * broadcasts. A charger that was registered is saved as a pending charger, so it still appears
     * in the pending lists. The analytics event is logged even when the serial is null.
     */
    public void unpairDevice(ChargerDevice charger) {
        getInstance().setDeviceUpdateAvailable(charger.getSerialNumber(), false);
        NotificationHelper.getInstance().cancelDeviceNotifications(charger.getSerialNumber());
        getInstance().removeChargerDevice(charger);
        String chargerSN = charger.getSerialNumber();
        if (chargerSN != null) {
            // Status is read from the in-memory wrapper, which is still intact after the store
            // removal above.
            if (charger.getStatus() == Device.RegistrationStatus.REGISTERED) {
                getInstance().addPendingCharger(charger);
            }
            JalneNorErrorStorage.INSTANCE.removeByChargerSerial(chargerSN);
            StateListenerHub.getInstance().notifyListeners();
        }
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new DevicePairingEvent(DevicePairingEvent.DeviceAction.UNPAIRED, charger));
    }

    /**
     * Walks every key in the file, so each serial-prefixed copy is matched by substring. Started
     * and available flags become false and label flags become true; each key is written with its
     * own apply.
     */
    public void resetUpdateFlags() {
        for (String key : getPreferences().getAll().keySet()) {
            if (key.contains(deviceUpdateStartedKey)) {
                getPreferences().edit().putBoolean(key, false).apply();
            } else if (key.contains(deviceUpdateAvailableKey)) {
                getPreferences().edit().putBoolean(key, false).apply();
            } else if (key.contains(showUpdateLabelKey)) {
                getPreferences().edit().putBoolean(key, true).apply();
            }
        }
    }

    /**
     * Requires the charger to have a holder, which is dereferenced at once. Returns early when the
     * charger serial equals the holder serial. Otherwise every other stored charger holding the
     * same holder number under a different serial loses its holder, and the first one with the
     * same serial but a different holder number receives this holder.
     */
    public void reassignSerialNumber(ChargerDevice charger, boolean notifyChange) {
        HolderDevice pendingDevice = charger.getHolderDevice();
        if (charger.getSerialNumber() != null && charger.getSerialNumber().equals(pendingDevice.getSerialNumber())) {
            return;
        }
        // Snapshot taken before any change; both passes below filter this same list.
        List<ChargerDevice> allChargers = getChargerDevices();
        long holderId = charger.getHolderDeviceNumber();
        String serialNumber = charger.getSerialNumber();
        boolean[] modified = new boolean[1];
        Stream.of(allChargers).filter(it -> isSameIdDifferentSerial(holderId, serialNumber, it))
                .forEach(it -> clearDuplicateSerial(modified, it));
        Stream.of(allChargers).filter(it -> isDifferentIdSameSerial(holderId, serialNumber, it))
                .findFirst().ifPresent(it -> copySerialNumber(charger, modified, it));
        // Only when asked, something changed and a holder remains. With an asset key present, the
        // reloaded charger is posted on the bus; without one, product info for the holder is
        // requested first.
        if (notifyChange && modified[0] && charger.getHolderDevice() != null) {
            if (charger.getHolderDevice().getAssetKey() != null && !charger.getHolderDevice().getAssetKey().isEmpty()) {
                ChargerDevice updatedCharger = ChargerDeviceStorage.getInstance().getDevice(serialNumber);
                if (updatedCharger != null) {
                    IQOSApplication.getInstance().getRxBus().post(new ChargerEvent(updatedCharger));
                }
            } else {
                new ProductInfoRequest(new ConsumerResponseHandler(charger.getHolderDevice()),
                        charger.getHolderSerialNumber(), UserManager.getInstance().encrypt(charger.getHolderProductId()),
                        Device.DevicePlatform.getDeviceType(charger.getHolderProductId())).execute();
            }
        }
    }

    private AppPreferences() {
    }

    /**
     * A null serial never expires. A serial with no stored time defaults to now, so the difference
     * is zero and not expired; a stored time 3,700,000 ms ago gives a difference above 3,600,000,
     * so it is expired.
     */
    private boolean isCheckIntervalExpired(String serialNumber) {
        if(serialNumber == null) {
            return false;
        }
        return System.currentTimeMillis() - getPreferences().getLong(serialNumber + "_" + lastUpdateCheckKey, System.currentTimeMillis()) > oneHourMillis;
    }

    private List<HolderDevice> getHolderDevices() {
        return HolderDeviceStore.getInstance().getAllDevices();
    }

    /**
     * Removes the key instead of writing a value, so getLockEndTime falls back to -1.
     */
    public void clearLockEndTime() {
        getPreferences().edit().remove(lockEndTimeKey).apply();
    }

    public void saveLastForegroundTime() {
        getPreferences().edit().putLong(lastForegroundTimeKey, System.currentTimeMillis()).apply();
    }

    /**
     * 0 means no first login time was stored.
     */
    public long getFirstLoginTime() {
        return getPreferences().getLong(firstLoginTimeKey, 0L);
    }

    public void setAvailableDeviceUpdates(String serialNumber, FirmwareUpdateInfo updateInfo) {
        if (updateInfo != null) {
            getPreferences().edit().putString(serialNumber + "_" + availableDeviceUpdatesKey, new Gson().toJson(updateInfo)).apply();
        }
    }

    /**
     * Defaults to true until a value is written.
     */
    public boolean isBackgroundLocationPermissionEnabled() {
        return getPreferences().getBoolean(backgroundLocationKey, true);
    }

    public void setBleStackUpdateStarted(String serialNumber, boolean started) {
        getPreferences().edit().putBoolean(serialNumber + "_" + bleStackUpdateKey, started).apply();
    }

    public boolean isBleStackUpdateStarted(String serialNumber) {
        return getPreferences().getBoolean(serialNumber + "_" + bleStackUpdateKey, false);
    }

    public void setContestInitScreenName(String screenName) {
        getPreferences().edit().putString(contestInitScreenKey, screenName).apply();
    }

    public boolean isDeviceUpdateStarted(String serialNumber) {
        return getPreferences().getBoolean(serialNumber + "_" + deviceUpdateStartedKey, false);
    }

    public void setDeviceUpdateAvailable(String serialNumber, boolean available) {
        getPreferences().edit().putBoolean(serialNumber + "_" + deviceUpdateAvailableKey, available).apply();
    }

    /**
     * 0 until a retry number is stored.
     */
    public int getAdvancedDiagnosticsRetryNumber() {
        return getPreferences().getInt(advancedDiagnosticsRetryKey, 0);
    }

    public void setDiagnosticDeviceConnectionScreenOpen(boolean open) {
        getPreferences().edit().putBoolean(diagnosticScreenOpenKey, open).apply();
    }

    public void setDeviceUpdateStarted(String serialNumber, boolean started) {
        getPreferences().edit().putBoolean(serialNumber + "_" + deviceUpdateStartedKey, started).apply();
    }

    /**
     * -1 means no reminder time was stored.
     */
    public long getAllDevicesDisconnectedReminderTime() {
        return getPreferences().getLong(disconnectedReminderTimeKey, -1L);
    }

    public boolean isDiagnosticDeviceConnectionScreenOpen() {
        return getPreferences().getBoolean(diagnosticScreenOpenKey, false);
    }

    public void setFlowStartedFromScreenName(String screenName) {
        getPreferences().edit().putString(flowScreenKey, screenName).apply();
    }

    public long getLastForegroundTime() {
        return getPreferences().getLong(lastForegroundTimeKey, 0L);
    }

    public boolean isHomeScreenOpened() {
        return getPreferences().getBoolean(homeScreenOpenedKey, false);
    }

    public void setHomeScreenOpened(boolean opened) {
        getPreferences().edit().putBoolean(homeScreenOpenedKey, opened).apply();
    }

    public void setBackgroundLocationPermissionEnabled(boolean enabled) {
        getPreferences().edit().putBoolean(backgroundLocationKey, enabled).apply();
    }

    public List<ChargerDevice> getChargerDevices() {
        return ChargerDeviceStorage.getInstance().getAllDevices();
    }

    public String getContestInitScreenName() {
        return getPreferences().getString(contestInitScreenKey, null);
    }

    public boolean isLastReviewCancelled() {
        return getPreferences().getBoolean(lastReviewCancelledKey, false);
    }

    /**
     * Read by isCheckIntervalExpired under the same serial + "_" key.
     */
    public void setLastCheckUpdateTime(String serialNumber, long time) {
        getPreferences().edit().putLong(serialNumber + "_" + lastUpdateCheckKey, time).apply();
    }

    public boolean isEvlaLioConfirmed() {
        return getPreferences().getBoolean(evlaLioKey, false);
    }

    public void setLastDeviceDataSyncTimestamp(String serialNumber, long timestamp) {
        getPreferences().edit().putLong(serialNumber + "_" + deviceDataSyncKey, timestamp).apply();
    }

    public void setLoginBySms(boolean bySms) {
        getPreferences().edit().putBoolean(loginBySmsKey, bySms).apply();
    }

    /**
     * False until set; resetUpdateFlags also returns every such key to false.
     */
    public boolean isDeviceUpdateAvailable(String serialNumber) {
        return getPreferences().getBoolean(serialNumber + "_" + deviceUpdateAvailableKey, false);
    }

    public boolean isLoginBySms() {
        return getPreferences().getBoolean(loginBySmsKey, false);
    }

    public void setLastPostNotificationsPermissionRequestTime(long timestamp) {
        getPreferences().edit().putLong(postNotificationsRequestKey, timestamp).apply();
    }

    public boolean isOpenDeviceConnectionToIotFragment() {
        return getPreferences().getBoolean(iotFragmentOpenKey, false);
    }

    public void setLastRestrictedMarketAssetUpdateTime(long timestamp) {
        getPreferences().edit().putLong(restrictedMarketAssetUpdateKey, timestamp).apply();
    }

    public String getFlowStartedFromScreenName() {
        return getPreferences().getString(flowScreenKey, null);
    }

    public boolean shouldRestartApp() {
        return getPreferences().getBoolean(shouldRestartAppKey, false);
    }

    public void setLastReviewShowTime(long time) {
        getPreferences().edit().putLong(lastReviewShowTimeKey, time).apply();
    }

    public void setLastReviewCancelled(boolean cancelled) {
        getPreferences().edit().putBoolean(lastReviewCancelledKey, cancelled).apply();
    }

    public boolean isTipsScreenOpened() {
        return getPreferences().getBoolean(tipsScreenOpenedKey, false);
    }

    public void setLastDutyToInformShowTime(long time) {
        getPreferences().edit().putLong(dutyToInformShowTimeKey, time).apply();
    }

    /** The last start through the splash; the dialog's own last-shown time is kept apart. */
    public void setDutyToInformTime(long time) {
        getPreferences().edit().putLong(dutyToInformTimeKey, time).apply();
    }

    public boolean shouldUnpairDeviceOnDeviceList(String serialNumber) {
        return getPreferences().getBoolean(serialNumber + "_" + shouldUnpairOnListKey, false);
    }

    public void setLastUpdateProductsTime(long time) {
        getPreferences().edit().putLong(lastUpdateProductsTimeKey, time).apply();
    }

    public void setEvlaLioConfirmed(boolean confirmed) {
        getPreferences().edit().putBoolean(evlaLioKey, confirmed).apply();
    }

    public void setNbw2ConsumableType(NbwProductFilter.FilterType type) {
        getPreferences().edit().putString(nbw2ConsumableTypeKey, type.name()).apply();
    }

    @Nullable
    public String getLanguage() {
        return getPreferences().getString(languageKey, null);
    }

    public void setLastOnlineConfigCheckTime(long time) {
        getPreferences().edit().putLong(lastOnlineConfigCheckTimeKey, time).apply();
    }

    /**
     * -1 means this serial has never been synced.
     */
    public long getLastDeviceDataSyncTimestamp(String serialNumber) {
        return getPreferences().getLong(serialNumber + "_" + deviceDataSyncKey, -1L);
    }

    /**
     * Writes to a literal key instead of a key constant. getLastOnlineConfigTime reads the same
     * literal, so both strings must change together.
     */
    public void setLastOnlineConfigTime(long time) {
        getPreferences().edit().putLong("SP_LAST_ONLINE_CONFIG_TIMEutility_package_NBW.zip", time).apply();
    }

    public void setLastOnlineMetaConfigCheckTime(long time) {
        getPreferences().edit().putLong(lastOnlineMetaConfigCheckTimeKey, time).apply();
    }

    public long getLastPostNotificationsPermissionRequestTime() {
        // -1 means the permission request has not been shown yet.
        return getPreferences().getLong(postNotificationsRequestKey, -1L);
    }

    public void setLastOnlineMetaConfigTime(long time) {
        // Shares its literal key with getLastOnlineMetaConfigTime; the two strings must stay
        // identical.
        getPreferences().edit().putLong("SP_LAST_ONLINE_META_CONFIG_TIMEutility_package_NBW.zip", time).apply();
    }

    public long getLastRestrictedMarketAssetUpdateTime() {
        return getPreferences().getLong(restrictedMarketAssetUpdateKey, -1L);
    }

    public void setOpenDeviceConnectionToIotFragment(boolean open) {
        getPreferences().edit().putBoolean(iotFragmentOpenKey, open).apply();
    }

    public long getLastReviewShowTime() {
        return getPreferences().getLong(lastReviewShowTimeKey, 0L);
    }

    public long getLastDutyToInformShowTime() {
        // -1 until the dialog has been shown once; setDutyToInformTime writes a different key.
        return getPreferences().getLong(dutyToInformShowTimeKey, -1L);
    }

    public void setSelectedProvinceIso(String iso) {
        getPreferences().edit().putString(selectedProvinceIsoKey, iso).apply();
    }

    public long getLastUpdateProductsTime() {
        return getPreferences().getLong(lastUpdateProductsTimeKey, -1L);
    }

    public void setSelectedCountryIso(String iso) {
        getPreferences().edit().putString(selectedCountryIsoKey, iso).apply();
    }

    public long getLockEndTime() {
        // -1 when no lock is set or after clearLockEndTime.
        return getPreferences().getLong(lockEndTimeKey, -1L);
    }

    public void setShouldRestartApp(boolean restart) {
        getPreferences().edit().putBoolean(shouldRestartAppKey, restart).apply();
    }

    public void setShouldShowAemBatteryWarning(String serialNumber, boolean show) {
        getPreferences().edit().putBoolean(serialNumber + "_" + aemBatteryWarningKey, show).apply();
    }

    public long getLastOnlineConfigCheckTime() {
        return getPreferences().getLong(lastOnlineConfigCheckTimeKey, -1L);
    }

    public void setShouldShowKodakFirmwareUpdatePopup(boolean show) {
        getPreferences().edit().putBoolean(kodakFirmwarePopupKey, show).apply();
    }

    public long getLastOnlineConfigTime() {
        // Same literal key as setLastOnlineConfigTime; -1 until it is first written.
        return getPreferences().getLong("SP_LAST_ONLINE_CONFIG_TIMEutility_package_NBW.zip", -1L);
    }

    public void setShouldShowKodakGetStartedOnUsage(String serialNumber, boolean show) {
        getPreferences().edit().putBoolean(serialNumber + "_" + kodakGetStartedUsageKey, show).apply();
    }

    public long getLastOnlineMetaConfigCheckTime() {
        return getPreferences().getLong(lastOnlineMetaConfigCheckTimeKey, -1L);
    }

    public void setShouldShowKodakGetStartedView(String serialNumber, boolean show) {
        getPreferences().edit().putBoolean(serialNumber + "_" + kodakGetStartedViewKey, show).apply();
    }

    public long getLastOnlineMetaConfigTime() {
        // Same literal key as setLastOnlineMetaConfigTime; -1 until it is first written.
        return getPreferences().getLong("SP_LAST_ONLINE_META_CONFIG_TIMEutility_package_NBW.zip", -1L);
    }

    public void setShouldShowKodakLearnMoreNotification(boolean show) {
        getPreferences().edit().putBoolean(kodakLearnMoreNotificationKey, show).apply();
    }

    public void setShouldShowKodakLearnMorePopup(boolean show) {
        getPreferences().edit().putBoolean(kodakLearnMorePopupKey, show).apply();
    }

    public void setShouldShowSignInBenefits(boolean show) {
        getPreferences().edit().putBoolean(signInBenefitsKey, show).apply();
    }

    public List<PendingChargerDevice> getPendingChargerDevices() {
        // Backs getLoggedInDevices, collectAllDevices and the other merged device lists.
        return PendingChargerDeviceRepository.getInstance().getAll();
    }

    public void setShowUpdateAvailableLabel(ChargerDevice charger, boolean show) {
        // Per-charger flag read by shouldShowUpdateLabel; resetUpdateFlags sets it back to true.
        getPreferences().edit().putBoolean(charger.getSerialNumber() + "_" + showUpdateLabelKey, show).apply();
    }

    public void setDataSyncStartTime(long timestamp) {
        getPreferences().edit().putLong(dataSyncStartKey, timestamp).apply();
    }

    @Nullable
    public String getPreselectedLanguage() {
        return getPreferences().getString(preselectedLanguageKey, null);
    }

    public void setTipsScreenOpened(boolean opened) {
        getPreferences().edit().putBoolean(tipsScreenOpenedKey, opened).apply();
    }

    /**
     * Null when no ciphertext is stored, when the alias has no private key, or when decryption
     * fails.
     */
    public byte[] getEncryptedKey() {
        return decryptStoredKey(RealmHelper.REALM_ALIAS, encryptedKeyPrefName);
    }

    public void setShouldUnpairDeviceOnDeviceList(String serialNumber, boolean unpair) {
        getPreferences().edit().putBoolean(serialNumber + "_" + shouldUnpairOnListKey, unpair).apply();
    }

    public void setFirstLoginTime(long time) {
        getPreferences().edit().putLong(firstLoginTimeKey, time).apply();
    }

    public boolean shouldShowAemBatteryWarning(String serialNumber) {
        // Defaults to true, so the warning shows until it is turned off for this serial.
        return getPreferences().getBoolean(serialNumber + "_" + aemBatteryWarningKey, true);
    }

    public String getSelectedCountryIso() {
        return getPreferences().getString(selectedCountryIsoKey, null);
    }

    public void saveFirstUseTime() {
        getPreferences().edit().putLong(firstUseTimeKey, System.currentTimeMillis()).apply();
    }

    public boolean shouldShowKodakFirmwareUpdatePopup() {
        // This popup flag and the other "should show" flags below default to true until a value is
        // written.
        return getPreferences().getBoolean(kodakFirmwarePopupKey, true);
    }

    public boolean shouldShowKodakGetStartedOnUsage(String serialNumber) {
        return getPreferences().getBoolean(serialNumber + "_" + kodakGetStartedUsageKey, true);
    }

    public String getSelectedProvinceIso() {
        return getPreferences().getString(selectedProvinceIsoKey, null);
    }

    public boolean shouldShowKodakGetStartedView(String serialNumber) {
        return getPreferences().getBoolean(serialNumber + "_" + kodakGetStartedViewKey, true);
    }

    public String getFwUpdateSerialNumber() {
        return getPreferences().getString(fwUpdateSerialKey, null);
    }

    public void setLockEndTime(long time) {
        getPreferences().edit().putLong(lockEndTimeKey, time).apply();
    }

    public boolean shouldShowKodakLearnMoreNotification() {
        return getPreferences().getBoolean(kodakLearnMoreNotificationKey, true);
    }

    public boolean shouldShowKodakLearnMorePopup() {
        return getPreferences().getBoolean(kodakLearnMorePopupKey, true);
    }

    public long getDataSyncStartTime() {
        // -1 means no sync start time was recorded.
        return getPreferences().getLong(dataSyncStartKey, -1L);
    }

    public void setFwUpdateSerialNumber(String serialNumber) {
        getPreferences().edit().putString(fwUpdateSerialKey, serialNumber).apply();
    }

    public boolean shouldShowSignInBenefits() {
        return getPreferences().getBoolean(signInBenefitsKey, true);
    }

    public void sendDeviceUpdateBroadcast() {
        // Local broadcast, delivered only to receivers inside this app process.
        LocalBroadcastManager.getInstance(IQOSApplication.getInstance()).sendBroadcast(new Intent(deviceUpdateAction));
    }

    public void setAdvancedDiagnosticsRetryNumber(int retryNumber) {
        getPreferences().edit().putInt(advancedDiagnosticsRetryKey, retryNumber).apply();
    }

    public void reassignSerialNumberSilently(ChargerDevice charger) {
        // Does the same reassignment without posting the bus event and without requesting product
        // info.
        reassignSerialNumber(charger, false);
    }

    public void setAllDevicesDisconnectedReminderTime(long time) {
        // Read by getAllDevicesDisconnectedReminderTime, which returns -1 until this is called.
        getPreferences().edit().putLong(disconnectedReminderTimeKey, time).apply();
    }
}
