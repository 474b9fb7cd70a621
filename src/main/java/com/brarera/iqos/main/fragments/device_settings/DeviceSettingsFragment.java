/*
 * Drives the settings list for one charger device. It builds setting rows through
 * DeviceItemsAdapter, fills each row's label, icon and enabled flag from values read over the
 * device connection, and routes row taps to a screen, popup or notice. The `device` field is
 * shared by every path. It is replaced with the stored copy from ChargerDeviceStorage on resume,
 * on bus events, on connection-ready and on charge-state changes, and ScopedCallback drops results
 * meant for a device no longer shown. onResume registers the network, connection, charge and bus
 * listeners and timers, and onPause removes and disposes the same instances, so the two must stay
 * paired. itemsAdapter is created only through setDevice, and most refresh paths use it without a
 * null check.
 */
package com.brarera.iqos.main.fragments.device_settings;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.DeviceStatusHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.configuration.parser.AssetConfig;
import com.brarera.iqos.helpers.configuration.parser.DeviceAboutConfig;
import com.brarera.iqos.helpers.configuration.parser.PausePopupDeviceSettings;
import com.brarera.iqos.helpers.deviceSettingsHelper.parentalProtection.ParentalLockHelper;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionAdapter;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.device_connection.NoOpDeviceConnectionListener;
import com.brarera.iqos.helpers.device_connection.sbl.SblUpdateManager;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.FullScreenPopup;
import com.brarera.iqos.helpers.popupmanager.popup.InAppPopup;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.reset_device.DeviceResetter;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager.NotificationType;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.RxBus.event.DeviceEvent;
import com.brarera.iqos.main.RxBus.event.DeviceStateEvent;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.DeviceDiagnosticEvent;
import com.brarera.iqos.main.analytics.firebase.events.DeviceResetEvent;
import com.brarera.iqos.main.analytics.firebase.events.FwUpgradeAvailableEvent;
import com.brarera.iqos.main.analytics.firebase.events.SettingsUpdateEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.aem_battery.AemBatteryModePresenter;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.DeviceSettingsState;
import com.brarera.iqos.main.fragments.device_settings.device_items.DeviceItemsAdapter;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceItem;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceItemDiffCallback;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceItemType;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceSettingsHelperKt;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceSyncTimer;
import com.brarera.iqos.main.fragments.device_settings.personalise.led_mode.LedModePresenter;
import com.brarera.iqos.main.fragments.device_settings.personalise.led_mode.LedModeTextKt;
import com.brarera.iqos.main.fragments.device_settings.personalise.vaping_session.VapingSessionFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.vaping_session.VapingSessionValues;
import com.brarera.iqos.main.fragments.firmware.firmware_check.FirmwareCheckFlow;
import com.brarera.iqos.main.fragments.firmware_update.FirmwareUpdateView.InvocationSource;
import com.brarera.iqos.main.fragments.kodak.features_popup.FeaturesPopupType;
import com.brarera.iqos.main.fragments.kodak.features_popup.KodakFeaturesPopupFragment;
import com.brarera.iqos.main.fragments.pause_popup.PausePopupFragment;
import com.brarera.iqos.main.fragments.remaining_experiences.RemainingExperiencesPopup;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.uam.assets_resposne.AdaptiveExpManagementCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.AutoStartHeatingCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.DoubleTapGesture;
import com.brarera.iqossdk.connection.uam.assets_resposne.EngineJouleCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.HapticPatternSetting;
import com.brarera.iqossdk.connection.uam.assets_resposne.LedIntensityCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.LiftUpGesture;
import com.brarera.iqossdk.connection.uam.assets_resposne.ParentProtection;
import com.brarera.iqossdk.connection.uam.assets_resposne.PauseHeatingCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.SessionProfilingCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.UiHeatingVibration;
import com.brarera.iqossdk.connection.uam.assets_resposne.VapeCloudSize;
import com.brarera.iqossdk.connection.uam.holder_assets_response.BatteryChargedVibration;
import com.brarera.iqossdk.connection.uam.holder_assets_response.BatteryVibrationSettings;
import com.brarera.iqossdk.connection.uam.holder_assets_response.ExtHapticProfile;
import com.brarera.iqossdk.connection.uam.holder_assets_response.HeatingVibration;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.FirmwareUpdateInfo;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState.DeviceState;
import com.brarera.store.PMIAPPM06543.R;

import kodak.KodakLearnMoreClickedEvent;
import app.diagnostics.AdvancedDiagnosticsStartedEvent;
import app.diagnostics2.AdvancedDiagnosticsSettings;
import diagnosticssettings.DiagnosticsSettingsItem;
import app.dispatch.BooleanDispatcher;
import app.dispatch.CommandFailureNotifier;
import app.dispatch.CompletionCallback;
import app.dispatch.ResultCallback;
import app.dispatch.UamServiceClient;
import app.analytics.events2.EcommerceOpenedEvent;
import app.analytics.events2.TradeInClickedEvent;
import faq.FaqConfig;
import faq.DeviceFaqGroup.DeviceType;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import analytics.events.PauseModeGuideViewedEvent;
import app.ui.input.ActionPage;
import haptic.HapticPattern;
import app.analytics.firebase.FirebaseAnalyticsManager;
import app.analytics.device.TipsAndTutorialsViewedEvent;

import org.joda.time.DateTime;
import org.joda.time.Days;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as presenter for the settings list view, as the listener for parental-lock results, and as
 * the listener for internet connectivity changes. All three roles read and write the same `device`
 * and adapter fields.
 */
public class DeviceSettingsFragment extends BasePresenter<DeviceSettingsListView> implements DeviceSettingsView, ParentalLockHelper.LockResultListener, NetworkConnectionManager.ConnectionListener {

    private static final String TAG = "k1";

    /**
     * Limit on consecutive failed data syncs. On the third failure in a row, onDataSyncResult
     * resets the counter and writes the sync timestamp as it does after a success.
     */
    private static final long MAX_SYNC_RETRIES = 3L;

    private final long syncTimeoutMillis = 30_000L;
    /**
     * Read once, when the presenter is constructed. handleReset uses it only to choose between the
     * two reset popup icons.
     */
    private final boolean restrictedMode = ConfigurationManager.getInstance().isRestrictedMarket();
    /**
     * Holds the vibration toggle and asset state filled in by the holder loaders. createItemArgs
     * passes this same instance to child screens under KEY_DEVICE_SETTINGS, so they see whatever
     * was last loaded here.
     */
    private final DeviceSettingsState deviceSettingsStore = new DeviceSettingsState();
    /**
     * Set from the AutoStartHeatingCommand result in loadSmartGesturesState, which runs in a
     * connection callback. It is read when the AUTO_START row is tapped, and is passed on as
     * AUTO_START_INITIAL_KEY.
     */
    private final AtomicBoolean smartGesturesEnabled = new AtomicBoolean();
    private DeviceItemsAdapter itemsAdapter;
    /**
     * Stays null until loadVapingSessionState succeeds. While it is null, a VAPING_SESSION tap
     * does nothing, and updateVapingSessionItem must not run.
     */
    private VapingSessionValues vapingSession;
    /**
     * Empty until loadResponsiveDrawState reads the haptic pattern, or until it writes the
     * fallback. The value is handed to the RESPONSIVE_DRAW screen as its initial mode.
     */
    private String responsiveFlowMode = "";
    /**
     * Stays ECO until loadBatteryModeAssets reads the device's mode. The AEM_BATTERY_MODE tap
     * passes this value and also uses it to decide the pause-heating flag.
     */
    private AdaptiveExpManagementCommand.AdaptiveExpMode batteryMode = AdaptiveExpManagementCommand.AdaptiveExpMode.ECO;
    private Boolean pauseHeatingEnabled = false;
    /**
     * Shared by data sync, manual reset, parental lock and the firmware check. Each of these flows
     * assigns a new popup here, so a later flow replaces the reference that an earlier flow will
     * later dismiss.
     */
    private AnimatedPopupFragment progressPopup;
    /**
     * Volatile because connection and storage callbacks reassign it on other threads while UI code
     * reads it. Any reassignment can make it null when storage has no entry for the serial.
     */
    private volatile ChargerDevice device;
    /**
     * On connection-ready, the device is reloaded by the serial of the current one and then
     * refreshed with a list rebuild. When storage has no entry, device becomes null and
     * refreshDevice returns without doing anything.
     */
    private final DeviceConnectionAdapter connectionCallback = new NoOpDeviceConnectionListener() {

        @Override
        public void onConnectionReady() {
            super.onConnectionReady();
            device = ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());
            refreshDevice(true, false);
        }
    };
    /**
     * Each of these subscriptions is disposed through disposeQuietly before it is reassigned, and
     * all four are disposed in onPause. This stops a repeated resume from stacking duplicate
     * subscriptions.
     */
    private Disposable syncTimerSubscription;
    private Disposable assetsSubscription;
    private Disposable deviceEventSubscription;
    private Disposable locationEventSubscription;
    /**
     * Non-null while the pause guide is shown. PausePopupFragment calls clearPausePopup when it
     * closes, and that is what lets showPausePopup open it again.
     */
    private DialogFragment pausePopup;
    /**
     * Counts consecutive failed syncs. It is reset to 0 on a success and when MAX_SYNC_RETRIES is
     * reached.
     */
    private short syncRetryCount = 0;
    /**
     * Result of the last sync. showDataSyncNotification reads it when refresh finds that no sync
     * is due.
     */
    private boolean dataSynced = false;
    /**
     * Starts from pauseHeatingEnabled, which is false, and is then driven by the DeviceSyncTimer
     * stream through onAutoStartChanged. It decides both whether buildDeviceItems keeps the
     * AEM_BATTERY_MODE_WARNING row and that row's enabled flag.
     */
    private Boolean batteryModeWarningEnabled = pauseHeatingEnabled;
    /**
     * Kept as fields so that onPause removes exactly the instances onResume registered.
     */
    private final DeviceConnectionListener connectionStateListener = new DeviceConnectionListener();
    private final DeviceChargeListener chargeStateListener = new DeviceChargeListener();
    private FullScreenPopup lockedPopup;

    public DeviceSettingsFragment(DeviceSettingsListView view) {
        super(view);
    }

    /**
     * Callers pass localization keys as the title, often with an empty message. The method returns
     * null and shows nothing when no host activity is attached.
     */
    @Nullable
    private InAppPopup showNotification(@NonNull String key, @NonNull String message, NotificationType type) {
        FragmentActivity activity = getHostActivity();
        if (activity != null) {
            return new PopupManager.NotificationBuilder(activity)
                    .setType(type)
                    .setDismissible(true)
                    .setTitle(key)
                    .setMessage(message)
                    .setCancelable(true)
                    .show();
        }
        return null;
    }

    /**
     * Takes the lock state from ParentalLockHelper for the current device and leaves the toggle
     * untouched when the list has no LOCK row.
     */
    private void refreshLockItem() {
        if (itemsAdapter.hasItem(DeviceItemType.LOCK)) {
            boolean locked = ParentalLockHelper.isDeviceLocked(device);
            itemsAdapter.updateToggleItem(DeviceItemType.LOCK, ParentalLockHelper.getLockButtonLabel(device, locked), locked, isItemEnabled(DeviceItemType.LOCK));
        }
    }

    /**
     * CLEAR_STACK asks the device list screen to clear the back stack, so Back does not return to
     * these settings.
     */
    private void openDeviceList() {
        Bundle args = new Bundle();
        args.putBoolean("CLEAR_STACK", true);
        openScreenWithArgsAsync("DEVICE_LIST", args);
    }

    /**
     * Checks run in a fixed order: internet and readiness first, then the account lock and
     * activation, then the holder. The first check that fails shows its own notice and returns
     * true, so at most one notice appears per tap.
     */
    private boolean shouldBlockAction() {
        if (handleUnavailable()) {
            return true;
        } else if (handleNotActivated()) {
            return true;
        } else if (isHolderMissing()) {
            showInsertHolderNotice();
            return true;
        }
        return false;
    }

    /**
     * Returns without doing anything when there is no device or the device is in SBL mode.
     * updateUi posts a full list rebuild. Soyuz/Cortez devices also load parental protection, and
     * only those re-evaluate UNPAIR when the row exists. Every type's enabled flag is then
     * recomputed before row values are loaded, and resetDeviceStatus also triggers
     * checkFirmwareUpdate.
     */
    private void refreshDevice(boolean updateUi, boolean resetDeviceStatus) {
        if (device != null && !device.isInSblMode()) {
            if (updateUi) {
                refreshItemsLater();
            }
            if (DeviceCapabilityChecks.isSoyuzOrCortez(device)) {
                if (itemsAdapter.hasItem(DeviceItemType.UNPAIR)) {
                    updateItemState(DeviceItemType.UNPAIR);
                }
                loadParentalProtection();
            } else {
                updateItemState(DeviceItemType.UNPAIR);
            }
            refreshAllItems();
            refreshItemStates(resetDeviceStatus);
        }
    }

    /**
     * Static, so the posted unpair lambda works only with the popup, activity and device it
     * captured. The device name is formatted into the localized template.
     */
    private static void showUnpairSuccess(AnimatedPopupFragment popup, FragmentActivity activity, ChargerDevice chargerDevice) {
        popup.dismissSafely();
        new PopupManager.NotificationBuilder(activity)
                .setDismissible(true)
                .setType(NotificationType.SUCCESS)
                .setMessage(String.format(ConfigurationManager.getInstance().localize("DEVICE_UNPAIRED_SUCCESSFUL_TEXT"), DeviceNameHelper.getLocalizedDeviceNameForDevice(chargerDevice)))
                .setDuration(R.string.deviceListNotificationUnpair)
                .setCancelable(true)
                .show();
    }

    /**
     * Applies only to devices where supportsPlatform() is true; for any other device it returns
     * false. Example: a platform device whose holder is present and ready but hasHolderVibration()
     * is true still counts as missing.
     */
    private boolean isHolderMissing() {
        return device.supportsPlatform() && (device.getHolderDevice() == null || device.hasHolderVibration() || !device.getHolderDevice().isReadyToUse());
    }

    /**
     * Returns Unit because PausePopupFragment takes it as a Kotlin function. Clearing the field is
     * what lets showPausePopup create the popup again.
     */
    private Unit clearPausePopup() {
        pausePopup = null;
        return Unit.INSTANCE;
    }

    /**
     * Decides each row's enabled flag. Cases that end in break, and LED on P1V40-family devices,
     * fall through to the closing test: unlocked and ready to use. Types not listed are always
     * enabled. Several rows also depend on internet state, registration, USB or the
     * battery-warning flag.
     */
    private boolean isItemEnabled(DeviceItemType type) {
        switch (type) {
            case LOCK:
                // Locked or not, the row stays open on a ready device: it unlocks it too.
                return device.isReadyToUse();
            case RESET:
                return device.isDefaultRevision();
            // These rows need an unlocked device with its holder usable. isHolderMissing only
            // bites on platform-supporting devices.
            case AEM_BATTERY_MODE:
            case VIBRATE:
            case CLEAN:
            case AUTO_START:
            case SMART_GESTURES:
            case FLEX_PUFF:
                return !ParentalLockHelper.isDeviceLocked(device) && !isHolderMissing();
            case RENAME:
                return NetworkConnectionManager.getInstance().isConnected() && device.getStatus() == Device.RegistrationStatus.REGISTERED;
            case UNPAIR:
                // Unpairing is refused while USB is connected, and handleUnpair does the same.
                return !ParentalLockHelper.isDeviceLocked(device) && !device.isUsbConnected();
            case CLOUD:
            case RESPONSIVE:
            case VAPING_SESSION:
            case CHECK_UPDATES:
            case UPDATE_PAGER:
                break;
            case FIND:
                // FIND needs internet, plus either the default revision or Google Play services.
                // setSettingsItems repeats the same test when the row is tapped.
                return NetworkConnectionManager.getInstance().isConnected() && (device.isDefaultRevision() || DeviceStatusHelper.isGooglePlayAvailable());
            case LED:
                if (!DeviceCapabilityChecks.isP1V40FamilyDevice(device)) {
                    return !ParentalLockHelper.isDeviceLocked(device) && !isHolderMissing();
                }
                break;
            case ADVANCED_DIAGNOSTICS:
                return device.isRegistered();
            case DEVICE_NAME:
                // The DEVICE_NAME row is enabled only while a data sync is due. scheduleSync
                // re-evaluates it two minutes after a sync.
                return DeviceSettingsHelperKt.isDataSyncDue(device);
            case AEM_BATTERY_MODE_WARNING:
                return batteryModeWarningEnabled;
            default:
                return true;
        }
        return !ParentalLockHelper.isDeviceLocked(device) && device.isReadyToUse();
    }

    /**
     * Only one guide can be open at a time. The view argument is not read, and the viewed event is
     * tracked only when a device is set.
     */
    private void showPausePopup(PausePopupDeviceSettings settings, View view) {
        if (pausePopup == null) {
            pausePopup = new PausePopupFragment(settings, this::clearPausePopup);
            pausePopup.show(fragmentManager(), "PausePopup");
            if (device != null) {
                Analytics.INSTANCE.track(new PauseModeGuideViewedEvent(device));
            }
        }
    }

    /**
     * The account-side lock is checked before activation, so a locked device shows the locked
     * popup and not the activation prompt.
     */
    private boolean handleNotActivated() {
        if (UserManager.getInstance().isDeviceLocked(device.getSerialNumber())) {
            showDeviceLocked();
            return true;
        } else if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            showActivateDevicePrompt();
            return true;
        }
        return false;
    }

    /**
     * Two bus streams are set up here. DeviceEvent is matched against the shown device with
     * equals, mapped to its serial, null serials are dropped, and the device is reloaded from
     * storage. DeviceStateEvent is matched by serial number and only copies the registration
     * status. Each old subscription is disposed before its replacement is made.
     */
    private void subscribeToEvents() {
        disposeQuietly(deviceEventSubscription);

        deviceEventSubscription = IQOSApplication.getInstance()
                .getRxBus()
                .observe(DeviceEvent.class)
                .subscribeOn(Schedulers.io())
                .map(DeviceEvent::getDevice)
                .filter(this::matchesDevice)
                .map(DeviceSettingsFragment::toDeviceStream)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .doOnNext(this::reloadDeviceBySerial)
                .subscribe();
        disposeQuietly(locationEventSubscription);
        locationEventSubscription = IQOSApplication.getInstance()
                .getRxBus()
                .observe(DeviceStateEvent.class)
                .subscribeOn(Schedulers.io())
                .filter(this::isSameDevice)
                .subscribe(this::onDeviceStatusChanged);
    }

    /**
     * The first list is built with the same warning-row filter that submitItems uses. The item
     * animator is removed so in-place label and icon updates redraw without animation.
     */
    private void setupItemsAdapter(FragmentActivity activity) {
        itemsAdapter = new DeviceItemsAdapter(
                new DeviceItemDiffCallback(DeviceSettingsHelperKt.buildDeviceItems(device, this, this::isBatteryWarningShownForAdapter)),
                this,
                getViewTarget().getItemContext(),
                device.getSerialNumber()
        );
        getViewTarget().getRecyclerView().setAdapter(itemsAdapter);
        getViewTarget().getRecyclerView().setItemAnimator(null);
    }

    /**
     * Walks the chain: analytics config, then the phases map, then the entry for this device type
     * name, then its enabled flag. A null at any step leaves the Optional empty and opens
     * ABOUT_DIAGNOSTIC. A present entry opens ADVANCED_DIAGNOSTICS only when enabled. The started
     * event is tracked on every path.
     */
    private void openAdvancedDiagnostics(Bundle args) {
        String deviceName = DeviceCapabilityChecks.getDeviceTypeName(device.getPlatform());

        Optional.ofNullable(ConfigurationManager.getInstance().getAnalyticsConfig())
                .map(AdvancedDiagnosticsSettings::getDiagnosticsPhasesSettingsMap)
                .map(map -> getDiagnosticsSetting(deviceName, map))
                .map(DiagnosticsSettingsItem::isEnabled)
                .ifPresentOrElse(enabled -> openDiagnosticScreen(args, enabled), () -> openAboutDiagnostic(args));

        Analytics.INSTANCE.track(new AdvancedDiagnosticsStartedEvent(device));
    }

    /**
     * The field is copied to a local first, so the delayed lambdas use the same device even if
     * `device` is replaced. Preferences and the connection are unlinked at once. The list opens
     * after 1.5 s and the success notice, which also dismisses the progress popup, follows at 2 s.
     */
    private void unpairDevice(final FragmentActivity activity) {
        final ChargerDevice chargerDevice = device;
        if (chargerDevice == null) {
            return;
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        AppPreferences.getInstance().unpairDevice(chargerDevice);
        DeviceConnectionHelper.getInstance().unlinkDevice(chargerDevice);
        AnimatedPopupFragment popup = AnimatedPopupFragment.newInstance();
        popup.showProgress(activity);
        handler.postDelayed(this::openDeviceList, 1500);
        handler.postDelayed(() -> showUnpairSuccess(popup, activity, chargerDevice), 2000);
    }

    /**
     * Unlike handleNotActivated, the activation check runs before the account lock here. For a
     * cleanable device, the order is: holder missing, then holder in SBL mode, then USB required
     * (no USB while needsCortezUpdate), and only then navigation to AUTO_CLEAN.
     */
    private void handleClean(DeviceItemType type) {
        if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            showActivateDevicePrompt();
        } else if (UserManager.getInstance().isDeviceLocked(device.getSerialNumber())) {
            showDeviceLocked();
        } else if (DeviceCapabilityChecks.isCleanable(device)) {
            if (isHolderMissing()) {
                showNotification("CLEANING_HOLDER_NOT_PRESENT_NOTIFICATION_TEXT", "", NotificationType.WARNING);
            } else if (device.supportsPlatform() && device.getHolderDevice().isInSblMode()) {
                showHolderLockedDialog();
            } else if (!device.isUsbConnected() && DeviceCapabilityChecks.needsCortezUpdate(device)) {
                withActivity(DeviceSettingsFragment::showAutoCleanUsbPopup);
            } else {
                saveSettingsKey(type.getSettingsKey());
                navigateWithBundle("AUTO_CLEAN", createItemArgs(type));
            }
        } else {
            showFeatureUnavailable();
        }
    }

    private void openDiagnosticScreen(Bundle args, Boolean enabled) {
        navigateWithBundle(enabled.booleanValue() ? "ADVANCED_DIAGNOSTICS" : "ABOUT_DIAGNOSTIC", args);
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new DeviceDiagnosticEvent(device));
    }

    /**
     * A success resets the counter, stamps the sync time, refreshes without a list rebuild and
     * schedules the DEVICE_NAME refresh two minutes later. A failure only counts. Example:
     * failures 1 and 2 leave the counter at 1 and 2, and the third does the success bookkeeping
     * while dataSynced stays false. The progress popup closes and a notice shows after every
     * result.
     */
    private void onDataSyncResult(boolean success) {
        dataSynced = success;
        if (success) {
            syncRetryCount = 0;
            AppPreferences.getInstance().setLastDeviceDataSyncTimestamp(device.getSerialNumber(), System.currentTimeMillis());
            refreshDevice(false, false);
            scheduleSync(TimeUnit.MINUTES.toMillis(2));
        } else {
            syncRetryCount++;
            if (syncRetryCount >= MAX_SYNC_RETRIES) {
                syncRetryCount = 0;
                AppPreferences.getInstance().setLastDeviceDataSyncTimestamp(device.getSerialNumber(), System.currentTimeMillis());
                refreshDevice(false, false);
                scheduleSync(TimeUnit.MINUTES.toMillis(2));
            }
        }

        progressPopup.dismissSafely();

        if (success) {
            NotificationHelper.getInstance()
                    .showSuccessMessage(ConfigurationManager.getInstance().localize("DEVICE_SETTINGS_DEVICE_DATA_SYNC_SUCCESS_NOTIFICATION"));
        } else {
            NotificationHelper.getInstance()
                    .showErrorMessage(ConfigurationManager.getInstance().localize("DEVICE_SETTINGS_DEVICE_DATA_SYNC_FAIL_NOTIFICATION"));
        }
    }

    /**
     * Guarded against a null adapter, since connectivity and lock callbacks can arrive before
     * setup. It walks every DeviceItemType, including types with no row in the list.
     */
    private void refreshAllItems() {
        if (itemsAdapter != null) {
            for (DeviceItemType value : DeviceItemType.values()) {
                updateItemState(value);
            }
        }
    }

    private void openAboutDiagnostic(Bundle args) {
        navigateWithBundle("ABOUT_DIAGNOSTIC", args);
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new DeviceDiagnosticEvent(device));
    }

    /**
     * Used by refresh when no sync is due. It reports success when the last sync succeeded, and
     * otherwise asks the user to try later.
     */
    private void showDataSyncNotification() {
        if (dataSynced) {
            NotificationHelper.getInstance()
                    .showSuccessMessage(ConfigurationManager.getInstance().localize("DEVICE_SETTINGS_DEVICE_DATA_SYNC_SUCCESS_NOTIFICATION"));
        } else {
            NotificationHelper.getInstance()
                    .showWarningMessage(ConfigurationManager.getInstance().localize("DEVICE_SETTINGS_DEVICE_DATA_SYNC_TRY_LATER_NOTIFICATION"));
        }
    }

    /**
     * The add button appears only when the holder is unplugged, the connection is ready and the
     * pause guide config for this device type is enabled. Otherwise the button is hidden and its
     * listener removed, and an open guide is closed only if config marks it dismissible.
     */
    private void applyChargeState(DeviceState chargeState, ConnectionState connectionState) {
        Device.DevicePlatform platform = device.getPlatform();
        PausePopupDeviceSettings settings = ConfigurationManager.getInstance().getPausePopupSettings(DeviceCapabilityChecks.getDeviceTypeName(platform));
        boolean isDismissible = ConfigurationManager.getInstance().isPausePopupDismissible();

        if (chargeState == DeviceState.UNPLUGGED && connectionState == ConnectionState.STATE_READY_TO_USE && settings != null && settings.isEnabled()) {
            getViewTarget().getAddButton().setVisibility(View.VISIBLE);
            getViewTarget().getAddButton().setOnClickListener(view -> showPausePopup(settings, view));
        } else {
            if (pausePopup != null && isDismissible) {
                pausePopup.dismiss();
                pausePopup = null;
            }
            getViewTarget().getAddButton().setVisibility(View.GONE);
            getViewTarget().getAddButton().setOnClickListener(null);
        }
    }

    private static void showAutoCleanUsbPopup(FragmentActivity activity) {
        new PopupDialogs.PopupBuilder()
                .setLayoutKey("AUTO_CLEAN_USB_CONNECTION_REQUIRED_POPUP")
                .show(activity);
    }

    /**
     * A holder in SBL mode shows the holder popup and not the screen. The try-feature flag is
     * cleared only when navigation happens.
     */
    private void openSmartGestures(DeviceItemType type, Bundle args) {
        if (device.supportsPlatform() && device.getHolderDevice().isInSblMode()) {
            showHolderLockedDialog();
        } else {
            saveSettingsKey(type.getSettingsKey());
            navigateWithBundle("SMART_GESTURES_SCREEN", args);
        }
    }

    /**
     * Posted to the RecyclerView's queue, so the refresh runs after the current work on the view's
     * thread, and only while a device is set.
     */
    private void postRefreshAfterSync() {
        if (device != null) {
            getViewTarget().getRecyclerView().post(this::refreshAfterSync);
        }
    }

    private void openAboutDeviceScreen(Bundle args) {
        navigate("ABOUT_DEVICE", null, args);
    }

    /**
     * P1V40-family devices skip the holder-missing check and open LED_MODE unless a compatible
     * holder is in SBL mode. Other devices need a compatible holder that is present and not in SBL
     * mode. Devices without a compatible holder get the unavailable notice.
     */
    private void handleLed(DeviceItemType type) {
        if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            showActivateDevicePrompt();
        } else if (UserManager.getInstance().isDeviceLocked(device.getSerialNumber())) {
            showDeviceLocked();
        } else if (DeviceCapabilityChecks.isP1V40FamilyDevice(device)) {
            if (DeviceCapabilityChecks.isHolderCompatible(device.getHolderDevice()) && device.getHolderDevice().isInSblMode()) {
                showHolderLockedDialog();
            } else {
                saveSettingsKey(type.getSettingsKey());
                navigateWithBundle("LED_MODE", createItemArgs(type));
            }
        } else if (DeviceCapabilityChecks.isHolderCompatible(device.getHolderDevice())) {
            if (isHolderMissing()) {
                showInsertHolderNotice();
            } else if (device.supportsPlatform() && device.getHolderDevice().isInSblMode()) {
                showHolderLockedDialog();
            } else {
                saveSettingsKey(type.getSettingsKey());
                navigateWithBundle("LED_MODE", createItemArgs(type));
            }
        } else {
            showFeatureUnavailable();
        }
    }

    /**
     * Replaces any pending timer. It fires once after `delay` ms on the main thread and calls
     * updateDeviceName, which re-evaluates only the DEVICE_NAME row.
     */
    private void scheduleSync(long delay) {
        disposeQuietly(syncTimerSubscription);
        syncTimerSubscription = Observable
                .timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateDeviceName);
    }

    private void openAboutDeviceLater(Bundle args) {
        navigate("ABOUT_DEVICE", null, args);
    }

    /**
     * Reset is offered when USB is connected or canResetWithoutUsb allows it. Otherwise a
     * USB-required popup is shown. The title template is filled with the device name, and
     * confirming runs performManualReset.
     */
    private void handleReset() {
        if (device.isUsbConnected() || DeviceCapabilityChecks.canResetWithoutUsb(device)) {
            String deviceName = ConfigurationManager.getInstance().localize("POPUP_RESTART_DEVICE_TITLE");
            deviceName = DeviceNameHelper.formatDeviceName(device, deviceName);
            PopupDialogs.PopupBuilder builder = new PopupDialogs.PopupBuilder().setLayoutKey("RESET_DEVICE_POPUP");
            builder.setIconRes(restrictedMode ? R.drawable.icon_device_reset_restricted : R.drawable.icon_device_reset)
                    .setTitle(deviceName)
                    .setSpacing(R.string.restartBtnConfirmRestart)
                    .setStyleRes(R.string.restartBtnCancelRestart)
                    .setCancelable(true)
                    .setUseAccentColor(true)
                    .setListener(this::performManualReset)
                    .show(getHostActivity());
        } else {
            withActivity(DeviceSettingsFragment::showResetUsbPopup);
        }
    }

    private static void showResetUsbPopup(FragmentActivity activity) {
        new PopupDialogs.PopupBuilder()
                .setLayoutKey("RESET_DEVICE_USB_CONNECTION_REQUIRED_POPUP")
                .show(activity);
    }

    private void openTipsAndTutorials(DeviceItemType type) {
        navigate("TIPS_AND_TUTORIALS", null, createItemArgs(type));
        Analytics.INSTANCE.track(new TipsAndTutorialsViewedEvent(device));
    }

    /**
     * Called from setSettingsItems only when vapingSession is set. Readiness is checked first so a
     * disconnected device gets the connect prompt. The first visit, before the disclaimer is
     * confirmed, opens the disclaimer with the same args and does not clear the try-feature flag.
     */
    private void openVapingSession(DeviceItemType type, Bundle args) {
        if (device.isReadyToUse()) {
            if (!shouldBlockAction()) {
                args.putSerializable("VAPING_SESSION_VALUES_KEY", vapingSession);
                if (UserManager.getInstance().isVapingDisclaimerConfirmed()) {
                    saveSettingsKey(type.getSettingsKey());
                    navigateWithBundle("VAPING_SESSION", args);
                } else {
                    runOnBackground(() -> openVapingDisclaimer(args));
                }
            }
        } else {
            showConnectDevicePrompt();
        }
    }

    private void openHapticManagement(DeviceItemType type, Bundle args) {
        if (device.supportsPlatform() && device.getHolderDevice().isInSblMode()) {
            showHolderLockedDialog();
        } else {
            saveSettingsKey(type.getSettingsKey());
            navigateWithBundle("HAPTIC_MANAGEMENT", args);
        }
    }

    /**
     * The tip carries the device serial and the KEY_TRY_FEATURE flag, which onPause uses to
     * dismiss it by key and type.
     */
    private void showTryFeatureTip(FragmentActivity activity) {
        new PopupManager.NotificationBuilder(activity)
                .setMessage(DeviceSettingsHelperKt.getTryFeatureText(device))
                .setType(NotificationType.TIP)
                .putExtra("KEY_DEVICE_SERIAL", device.getSerialNumber())
                .putFlag("KEY_TRY_FEATURE")
                .show();
    }

    /**
     * With the web module enabled, only a device type key is passed. Otherwise the platform maps
     * to a FAQ device type, and any platform not listed passes a null type along with the device
     * name as title.
     */
    private void openFaq() {
        Bundle args = new Bundle();
        if (FaqConfig.isWebModuleEnabled()) {
            args.putString("DEVICE_TYPE", DeviceCapabilityChecks.getDeviceTypeKey(device.getPlatform().name()));
            navigate("FAQ_WEB_MODULE", null, args);
        } else {
            DeviceType type;
            switch (device.getPlatform()) {
                case SOYUZ:
                    type = DeviceType.SOYUZ;
                    break;
                case ORDINARY_2_4:
                    type = DeviceType.ORDINARY;
                    break;
                case CORTEZ:
                    type = DeviceType.CORTEZ;
                    break;
                case VESPUCCI:
                    type = DeviceType.VESPUCCI;
                    break;
                case P4:
                    type = DeviceType.P4;
                    break;
                case P1V40:
                    type = DeviceType.P1V40;
                    break;
                case P1V40M:
                    type = DeviceType.P1V40M;
                    break;
                case P1V40D:
                    type = DeviceType.P1V40D;
                    break;
                default:
                    type = null;
                    break;
            }
            args.putSerializable("DEVICE_TYPE", type);
            args.putString("TITLE_KEY", device.getName());
            navigate("FAQ_CATEGORY", null, args);
        }
    }

    /**
     * Receives values from the DeviceSyncTimer stream subscribed in onResume. The list is rebuilt
     * rather than updated in place, because the flag decides whether buildDeviceItems keeps the
     * warning row at all.
     */
    private void onAutoStartChanged(Boolean value) throws Exception {
        this.batteryModeWarningEnabled = value;

        refreshItemsLater();
    }

    /**
     * Like the other load methods, it skips devices for which isAssignedToUser holds and reaches
     * the device through subscribeConnection.
     */
    private void loadBatteryMode() {
        if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            return;
        }
        subscribeConnection(device, this::loadBatteryModeAssets);
    }

    private void loadFlexPuff() {
        if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            return;
        }
        subscribeConnection(device, this::loadFlexPuffState);
    }

    private void openVapingDisclaimer(Bundle args) {
        navigateWithBundle("VAPING_DISCLAIMER", args);
    }

    /**
     * Final step of each holder chain except the P1V40D one. It reads the heating vibration and
     * feeds createVibrationCallback.
     */
    private void loadHolderAssetsBase() {
        if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            return;
        }
        subscribeConnection(device, this::fetchHolderAssets);
    }

    /**
     * Vespucci/Ariane devices use getHolderAssets and all others getHolderAssetList. Both are
     * wrapped in ScopedCallback, so a result that arrives after a device switch is dropped.
     */
    private void fetchHolderAssets(UamServiceClient client) {
        ResultCallback<HeatingVibration> callback = createVibrationCallback();
        if (DeviceCapabilityChecks.isVespucciOrAriane(device)) {
            client.getHolderAssets(new ScopedCallback<>(device, callback));
        } else {
            client.getHolderAssetList(new ScopedCallback<>(device, callback));
        }
    }

    /**
     * Each loader runs only if its row is in the current list. VAPING_SESSION is read only when
     * isNonP4Device is false. The firmware check runs last and only when resetDeviceStatus is set.
     */
    private void refreshItemStates(boolean resetDeviceStatus) {
        refreshLockItem();
        if (itemsAdapter.hasItem(DeviceItemType.VIBRATE)) {
            loadHolderAssetsForType();
        }
        if (itemsAdapter.hasItem(DeviceItemType.LED)) {
            loadLed();
        }
        if (itemsAdapter.hasItem(DeviceItemType.CLOUD)) {
            loadCloud();
        }
        if (itemsAdapter.hasItem(DeviceItemType.RESPONSIVE)) {
            loadResponsiveDraw();
        }
        if (itemsAdapter.hasItem(DeviceItemType.UNPAIR)) {
            updateItemState(DeviceItemType.UNPAIR);
        }
        if (itemsAdapter.hasItem(DeviceItemType.VAPING_SESSION)) {
            if (!DeviceCapabilityChecks.isNonP4Device(device)) {
                loadVapingSession();
            }
        }
        if (itemsAdapter.hasItem(DeviceItemType.AUTO_START)) {
            loadAutoStart();
        }
        if (itemsAdapter.hasItem(DeviceItemType.SMART_GESTURES)) {
            loadSmartGestures();
        }
        if (itemsAdapter.hasItem(DeviceItemType.FLEX_PUFF)) {
            loadFlexPuff();
        }
        if (itemsAdapter.hasItem(DeviceItemType.AEM_BATTERY_MODE)) {
            loadBatteryMode();
        }
        if (resetDeviceStatus) {
            checkFirmwareUpdate(true);
        }
    }

    /**
     * The progress popup is dismissed after 30 s even if the resetter never reports back. onCancel
     * counts as failure. Both outcomes go through runOnBackground, and only success tracks the
     * reset event.
     */
    private void performManualReset() {
        progressPopup = new AnimatedPopupFragment();
        progressPopup.showWithMessageAndStyle(getHostActivity(), "MANUAL_RESET_PERFORMING_RESTART", R.color.iqos_dark_opacity_90);
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(progressPopup::dismissSafely, 30_000);
        DeviceResetter.getInstance().resetDevice(device, new DeviceResetter.ResetListener() {
            private void handleResetFailed() {
                progressPopup.dismissSafely();
                String message = ConfigurationManager.getInstance().formatLocalized("RESET_DEVICE_FAILED_NOTIFICATION_TEXT", R.string.restartFailNotification);
                NotificationHelper.getInstance().showErrorMessage(message);
            }

            private void handleResetSuccess() {
                progressPopup.dismissSafely();
                String message = ConfigurationManager.getInstance().localize("RESET_DEVICE_SUCCESS_NOTIFICATION_TEXT");
                message = DeviceNameHelper.formatDeviceName(device, message);
                NotificationHelper.getInstance().showSuccessMessageWithDuration(message, R.string.restartSuccessNotification);
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new DeviceResetEvent(device));
            }

            @Override
            public void onCancel() {
                runOnBackground(this::handleResetFailed);
            }

            @Override
            public void onSuccess() {
                runOnBackground(this::handleResetSuccess);
            }
        });
    }

    /**
     * Auto start is read by loadSmartGesturesState, which requests AutoStartHeatingCommand and
     * fills the AUTO_START row.
     */
    private void loadAutoStart() {
        if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            return;
        }
        subscribeConnection(device, this::loadSmartGesturesState);
    }

    private void loadCloud() {
        if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            return;
        }
        subscribeConnection(device, this::loadCloudState);
    }

    /**
     * The SMART_GESTURES row is filled through loadDoubleTapGesture, which then reads the lift-up
     * gesture.
     */
    private void loadSmartGestures() {
        if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            return;
        }
        subscribeConnection(device, this::loadDoubleTapGesture);
    }

    /**
     * Chooses the holder chain by platform. For example, SOYUZ reads holder metadata and then the
     * base assets, P1V40 reads the haptic profile and then the base assets, P1V40D reads the
     * firmware request result only, and unlisted platforms read holder status before the base
     * assets. Devices without the extended checks read the base assets directly.
     */
    private void loadHolderAssetsForType() {
        if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            return;
        }
        if (isHolderMissing()) {
            return;
        }
        if (DeviceCapabilityChecks.hasExtendedFeatures(device) || DeviceCapabilityChecks.isP1V40FamilyDevice(device) || DeviceCapabilityChecks.isControlDevice(device)) {
            switch (device.getPlatform()) {
                case SOYUZ:
                case CORTEZ:
                case P1V31:
                    loadHolderAssets();
                    break;
                case ARIANE:
                case VESPUCCI:
                case P1V31M:
                    loadHolderAssetsBase();
                    break;
                case P1V40:
                case P1V40M:
                case P1V41P:
                case P1V41M:
                    loadHolderAssetsP1V40();
                    break;
                case P1V40D:
                case P1V41J:
                    loadHolderAssetsP1V40D();
                    break;
                default:
                    loadHolderChargedVibration();
                    break;
            }
        } else {
            loadHolderAssetsBase();
        }
    }

    /**
     * P1V41 platforms skip the double-tap query and go straight to lift-up with false. Otherwise a
     * null or non-ON double-tap result counts as off, is stored in UserManager, and is passed on
     * to loadVibrationState.
     */
    private void loadDoubleTapGesture(UamServiceClient client) {
        if (device.getPlatform().isP1V41Platform()) {
            loadVibrationState(client, false);
        } else {
            client.fetchQueryResult(new ScopedCallback<>(device, new ResultCallback<DoubleTapGesture>() {
                @Override
                public void onSuccess(@Nullable DoubleTapGesture gesture) {
                    boolean enabled = gesture != null && gesture.getGestureState() == DoubleTapGesture.DoubleTapGestureState.ON;
                    UserManager.getInstance().setDoubleTapEnabled(device, enabled);
                    loadVibrationState(client, enabled);
                }

                @Override
                public void onCommandFailed(IqosCommandFailException error) {
                    CommandFailureNotifier.notifyFailure(this, error);
                }

                @Override
                public void onReady() {
                }
            }));
        }
    }

    private void loadLed() {
        if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            return;
        }
        subscribeConnection(device, this::loadLedModeState);
    }

    /**
     * P1V40-family devices observe the power state. Devices with a compatible holder fetch the
     * asset. Any other device is shown at MAX without any request.
     */
    private void loadLedModeState(UamServiceClient client) {
        if (DeviceCapabilityChecks.isP1V40FamilyDevice(device)) {
            client.observePowerState(new ScopedCallback<>(device, new LedModeCallback(true)));
        } else if (DeviceCapabilityChecks.isHolderCompatible(device.getHolderDevice())) {
            client.fetchAsset(new ScopedCallback<>(device, new LedModeCallback(false)));
        } else {
            applyLedMode(LedModePresenter.LedMode.MAX);
        }
    }

    /**
     * For P4 devices (isNonP4Device false), the state is read only when the holder is attached and
     * ready. Otherwise the LOCK row keeps its current value. All other devices read it directly.
     */
    private void loadParentalProtectionState(UamServiceClient client) {
        if (!DeviceCapabilityChecks.isNonP4Device(device)) {
            if (device.getHolderDevice() != null && device.getHolderDevice().isReadyToUse()) {
                client.fetchReadState(createParentalProtectionCallback());
            }
        } else {
            client.fetchReadResult(createParentalProtectionCallback());
        }
    }

    private void loadParentalProtection() {
        if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            return;
        }
        subscribeConnection(device, this::loadParentalProtectionState);
    }

    /**
     * Only the P4 platform has a responsive-draw value to read.
     */
    private void loadResponsiveDraw() {
        if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            return;
        }
        if (device.getPlatform() == Device.DevicePlatform.P4) {
            subscribeConnection(device, this::loadResponsiveDrawState);
        }
    }

    private void loadVapingSession() {
        if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            return;
        }
        subscribeConnection(device, this::loadVapingSessionState);
    }

    private static void showSuccessNotification(String message, FragmentActivity activity) {
        new PopupManager.NotificationBuilder(activity)
                .setDismissible(true)
                .setType(NotificationType.SUCCESS)
                .setMessage(message)
                .setCancelable(true)
                .show();
    }

    /**
     * Called after a lock change. The progress popup closes, then the refresh runs with
     * resetDeviceStatus true, so a firmware check may follow, and the success notice shows.
     */
    private void finishLockChange(String message) {
        dismissPopupAsync(progressPopup);
        refreshDevice(false, true);
        withActivity(activity -> showSuccessNotification(message, activity));
    }

    /**
     * MID shows the 50 text and small sun. MAX, or any other mode, shows the 100 text and full
     * sun. The enabled flag is recomputed on each call.
     */
    private void applyLedMode(LedModePresenter.LedMode mode) {
        boolean enabled = isItemEnabled(DeviceItemType.LED);
        if (mode == LedModePresenter.LedMode.MID) {
            itemsAdapter.updateItem(DeviceItemType.LED, LedModeTextKt.getLedValueText50(device), R.drawable.icon_small_sun, enabled);
        } else {
            itemsAdapter.updateItem(DeviceItemType.LED, LedModeTextKt.getLedValueText100(device), R.drawable.icon_sun, enabled);
        }
    }

    private static void showConnectDeviceForFeature(FragmentActivity activity) {
        new PopupDialogs.PopupBuilder()
                .setLayoutKey("CONNECT_DEVICE_FOR_FEATURE_POPUP")
                .show(activity);
    }

    /**
     * Because && binds tighter than ||, this is true for any non-charger, or for a charger that is
     * not USB-connected and is unpaired.
     */
    private boolean isUnpairedOrNotCharger(Device current) {
        return !(current instanceof ChargerDevice) || !((ChargerDevice) current).isUsbConnected() && current.isUnpaired();
    }

    private static void showInternetRequired(FragmentActivity activity) {
        new PopupManager.NotificationBuilder(activity)
                .setType(NotificationType.WARNING)
                .setDismissible(true)
                .setTitle("CONNECT_TO_INTERNET_FOR_FEATURE_NOTIFICATION_TEXT")
                .setCancelable(true)
                .show();
    }

    /**
     * The title is empty and the localized message gets the device name. It is shown as an error.
     */
    private void showActivateDevicePrompt() {
        showNotification("", String.format(ConfigurationManager.getInstance().localize("DEVICE_SETTINGS_ACTIVATE_DEVICE_NOTIFICATION_TEXT"), device.getName()), NotificationType.ERROR);
    }

    /**
     * After the popup is shown, the matching preference is turned off. LEARN_MORE and
     * CHECK_COMPATIBILITY share one flag, so showing either one suppresses both later.
     */
    private void openKodakFeaturesPopup(FeaturesPopupType type, FragmentActivity activity) {
        new KodakFeaturesPopupFragment(type, device).show(activity.getSupportFragmentManager(), "KodakFeaturesPopup");
        switch (type) {
            case LEARN_MORE:
            case CHECK_COMPATIBILITY:
                AppPreferences.getInstance().setShouldShowKodakLearnMorePopup(false);
                break;
            case FIRMWARE_UPDATE:
                AppPreferences.getInstance().setShouldShowKodakFirmwareUpdatePopup(false);
                break;
            default:
                break;
        }
    }

    /**
     * Internet is checked before the device, so being offline takes precedence over a disconnected
     * device.
     */
    private boolean handleUnavailable() {
        if (!NetworkConnectionManager.getInstance().isConnected()) {
            showConnectInternetNotice();
            return true;
        } else if (!device.isReadyToUse()) {
            showConnectDevicePrompt();
            return true;
        }
        return false;
    }

    /**
     * Skips the check, but still posts a refresh, when the feature is off, the last check has not
     * expired, the user is logged out, isAssignedToUser holds, or a synced device needs a holder
     * update. The holder is included only when it has a serial. With dataSyncRequired true, the
     * popup is created but never shown or dismissed here.
     */
    private void checkFirmwareUpdate(boolean dataSyncRequired) {
        if (device != null) {
            if (!ConfigurationManager.getInstance().isFeatureEnabled("FW_UPDATE_ENABLED") || !AppPreferences.getInstance().isUpdateCheckExpired(device) || !UserManager.getInstance().isLoggedIn() || DeviceCapabilityChecks.isAssignedToUser(device)) {
                postRefreshAfterSync();
                return;
            }
            if (DeviceCapabilityChecks.isSyncedDevice(device) && DeviceCapabilityChecks.isHolderUpdateRequired(device)) {
                postRefreshAfterSync();
                return;
            }
            HolderDevice holderDevice = device.getHolderDevice();
            FirmwareCheckFlow.FirmwareCheckBuilder builder = FirmwareCheckFlow.builder().withDevice(device);
            if (holderDevice != null && holderDevice.getSerialNumber() != null) {
                builder = builder.withHolder(holderDevice);
            }
            // The popup must exist before the listener's callbacks use progressPopup.
            runOnBackground(this::createProgressPopup);
            builder.withListener(new FirmwareCheckFlow.FirmwareCheckListener() {
                @Override
                public void onStart() {
                    runOnBackground(() -> showProgressIfNeeded(dataSyncRequired));
                }

                private void showProgressIfNeeded(boolean dataSyncRequired) {
                    if (!dataSyncRequired) {
                        progressPopup.showProgress(getHostActivity());
                    }
                }

                @Override
                public void onResult(FirmwareUpdateInfo deviceFirmwareUpdate, FirmwareUpdateInfo holderFimwareUpdate) {
                    if (device != null) {
                        runOnBackground(() -> onDeviceChecked(dataSyncRequired));
                        if (DeviceCapabilityChecks.isFirmwareUpdateNeeded(device, deviceFirmwareUpdate, holderFimwareUpdate)
                                && AppPreferences.getInstance().shouldShowKodakFirmwareUpdatePopup()) {
                            showKodakFeatures(FeaturesPopupType.FIRMWARE_UPDATE);
                        }
                    }
                }

                private void onDeviceChecked(boolean dataSyncRequired) {
                    if (!dataSyncRequired) {
                        progressPopup.dismissSafely();
                    }
                    postRefreshAfterSync();
                }
            }).build().start();
        } else {
            postRefreshAfterSync();
        }
    }

    /**
     * Confirming unpairs through the activity this popup was shown with, and cancelling does
     * nothing. The two string resources set the No and Yes buttons.
     */
    private void showUnpairConfirmPopup(FragmentActivity activity) {
        PopupDialogs.PopupBuilder builder = new PopupDialogs.PopupBuilder();
        builder.setLayoutKey("UNPAIR_DEVICE_CONFIRM_POPUP")
                .setListener(new ActionPage() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void confirm() {
                        unpairDevice(activity);
                    }
                })
                .setFullScreen(true)
                .setCancelable(true)
                .setSpacing(R.string.deviceSettingsUnpairBtnNo)
                .setStyleRes(R.string.deviceSettingsUnpairBtnYes)
                .show(activity);
    }

    /**
     * When the config enables the connect-device flow, a full popup offers it. Otherwise a warning
     * notice is shown.
     */
    private void showConnectDevicePrompt() {
        if (ConfigurationManager.getInstance().isConnectDeviceFlowEnabled()) {
            withActivity(DeviceSettingsFragment::showConnectDeviceForFeature);
        } else {
            showNotification("DEVICE_SETTINGS_CONNECT_DEVICE_NOTIFICATION_TEXT", "", NotificationType.WARNING);
        }
    }

    private void updateAutoStartItem(boolean autoStartEnabled) {
        String message = autoStartEnabled ? ConfigurationManager.getInstance().localize("AUTO_START_STATE_ON") : ConfigurationManager.getInstance().localize("AUTO_START_STATE_OFF");
        itemsAdapter.updateItem(DeviceItemType.AUTO_START, message,
                autoStartEnabled ? R.drawable.icon_auto_start_on : R.drawable.icon_auto_start_off, isItemEnabled(DeviceItemType.AUTO_START));
    }

    private void showUnpairNotActivatedPopup(FragmentActivity activity) {
        new PopupDialogs.PopupBuilder()
                .setLayoutKey("UNPAIR_NOT_ACTIVATED_YAP_DEVICE_POPUP")
                .setListener(() -> confirmUnpairNotActivated(activity))
                .show(activity);
    }

    private void showFeatureUnavailable() {
        showNotification("DEVICE_SETTINGS_FEATURE_UNAVAILABLE_NOTIFICATION_TEXT", "", NotificationType.WARNING);
    }

    /**
     * Puffs take precedence over seconds. Example: 12 puffs shows the puff template with 12, 0
     * puffs and 90 seconds shows the formatted time, and both 0 shows the off text.
     */
    private void updateVapingSessionItem() {
        String message = vapingSession.getPuffs() != 0 ?
                String.format(ConfigurationManager.getInstance().localize("VAPING_SESSION_NUMBER_OF_PUFFS_TEXT"), vapingSession.getPuffs()) :
                (vapingSession.getSeconds() != 0 ?
                        VapingSessionFragment.formatTime(vapingSession.getSeconds(), true) :
                        ConfigurationManager.getInstance().localize("VAPING_SESSION_OFF_TEXT"));
        itemsAdapter.updateItem(DeviceItemType.VAPING_SESSION, message, R.drawable.icon_vaping_session, isItemEnabled(DeviceItemType.VAPING_SESSION));
    }

    /**
     * Kept in lockedPopup after being shown. It has one return button plus a second label taken
     * from a string resource.
     */
    private void showLockedPopup(FragmentActivity activity) {
        lockedPopup = new PopupDialogs.PopupBuilder()
                .setLayoutKey("DEVICE_SETTING_DEVICE_LOCKED_POPUP")
                .setPositiveText(ConfigurationManager.getInstance().localize("DEVICE_SETTING_DEVICE_LOCKED_POPUP_RETURN_BUTTON"))
                .setSpacing(R.string.lockBtnReturnToSettings)
                .setIconRes(R.drawable.locked)
                .setCancelable(true)
                .show(activity);
    }

    /**
     * The row reads ON when either the configured assets are active or the stored toggle state is
     * enabled. The icon is the third element of the triple that getVibrationIcons returns for that
     * state.
     */
    private void updateVibrateItem(@NonNull DeviceSettingsState.AssetsState assetsState) {
        boolean vibrationEnabled = assetsState.isActive() || (deviceSettingsStore.getToggleState() != null && deviceSettingsStore.getToggleState().isEnabled());
        itemsAdapter.updateItem(DeviceItemType.VIBRATE,
                ConfigurationManager.getInstance().localize(vibrationEnabled ? "VIBRATION_STATE_ON" : "VIBRATION_STATE_OFF"),
                DeviceSettingsHelperKt.getVibrationIcons(device.getPlatform(), vibrationEnabled).getThird(),
                isItemEnabled(DeviceItemType.VIBRATE));
    }

    private void showInsertHolderNotice() {
        showNotification("DEVICE_SETTINGS_INSERT_HOLDER_NOTIFICATION_TEXT", "", NotificationType.WARNING);
    }

    /**
     * Applies only to devices that support remote update. A device available for update gets
     * LEARN_MORE. Otherwise only logged-out users get CHECK_COMPATIBILITY. Both are gated on the
     * same learn-more preference.
     */
    private void checkKodakPopups() {
        if (DeviceCapabilityChecks.isRemoteUpdateSupported(device)) {
            if (DeviceCapabilityChecks.isAvailableForUpdate(device)) {
                if (AppPreferences.getInstance().shouldShowKodakLearnMorePopup()) {
                    showKodakFeatures(FeaturesPopupType.LEARN_MORE);
                }
            } else {
                if (!UserManager.getInstance().isLoggedIn() && AppPreferences.getInstance().shouldShowKodakLearnMorePopup()) {
                    showKodakFeatures(FeaturesPopupType.CHECK_COMPATIBILITY);
                }
            }
        }
    }

    /**
     * setSettingsItems builds these args once before dispatching, so every screen receives the
     * current device, the shared settings state, and whether a firmware update is needed to enable
     * this setting type.
     */
    @NonNull
    private Bundle createItemArgs(DeviceItemType type) {
        Bundle args = new Bundle();
        args.putSerializable("device", device);
        args.putSerializable("KEY_DEVICE_SETTINGS", deviceSettingsStore);
        args.putBoolean(DeviceSettingsHelperKt.KEY_NEED_UPDATE_FW_TO_ENABLE, DeviceSettingsHelperKt.isSettingMatched(device, type));

        return args;
    }

    /**
     * Throws Exception so it can serve as an RxJava consumer. A serial missing from storage keeps
     * the current device and records a non-fatal exception instead of failing the stream. Only the
     * LED row is reloaded after a swap.
     */
    private void reloadDeviceBySerial(String serialNumber) throws Exception {
        ChargerDevice foundDevice = ChargerDeviceStorage.getInstance().getDevice(serialNumber);
        if (foundDevice != null) {
            device = foundDevice;
            if (itemsAdapter.hasItem(DeviceItemType.LED)) {
                loadLed();
            }
        } else {
            FirebaseCrashlytics.getInstance().recordException(new Exception(serialNumber + " not present in DB"));
        }
    }

    /**
     * The popup is posted to the activity's UI thread, since the firmware check result may arrive
     * on another thread. Nothing is shown without an activity.
     */
    private void showKodakFeatures(FeaturesPopupType type) {
        final FragmentActivity activity = getHostActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> openKodakFeaturesPopup(type, activity));
        }
    }

    private void showNoGoogleServicesPopup() {
        new PopupDialogs.PopupBuilder()
                .setLayoutKey("NO_GOOGLE_SERVICES_FOR_LOCATION_POPUP")
                .setFullScreen(true)
                .setCancelable(true)
                .setUseAccentColor(true)
                .show(getHostActivity());
    }

    /**
     * A device that is not a ChargerDevice becomes null. A charger is then replaced by its stored
     * copy, and setup runs only when storage has it. When setup does not run, no adapter is
     * created, and onResume and onPause find no device.
     */
    @Override
    public void setDevice(Device device) {
        this.device = SafeCasts.castOrNull(device, ChargerDevice.class);
        if (this.device != null) {
            this.device = ChargerDeviceStorage.getInstance().getDevice(this.device.getSerialNumber());
            if (this.device != null) {
                setupDevice();
            }
        }
    }

    /**
     * Offline or not-ready devices get the matching notice. When a sync is due, a progress popup
     * opens and the sync runs only if a connection with a session exists. Otherwise the result of
     * the last sync is shown.
     */
    @Override
    public void refresh() {
        if (!handleUnavailable()) {
            if (DeviceSettingsHelperKt.isDataSyncDue(device)) {
                progressPopup = new AnimatedPopupFragment();
                progressPopup.showWithMessageAndStyle(getHostActivity(), "DEVICE_SETTINGS_DEVICE_DATA_SYNC_PROGRESS_TEXT", -1);
                Optional.ofNullable(connectionOf(device)).map(DeviceConnection::getSession).ifPresent(this::performSync);
            } else {
                showDataSyncNotification();
            }
        }
    }

    /**
     * Routes a tap on a row to its handler. Online-only rows check internet first. Device-bound
     * rows go through handleUnavailable or shouldBlockAction, so each blocked tap shows one
     * explanatory notice.
     */
    @Override
    public void setSettingsItems(DeviceItemType type) {
        Bundle args = createItemArgs(type);
        switch (type) {
            case LOCK:
                if (NetworkConnectionManager.getInstance().isConnected()) {
                    openLockScreen();
                } else {
                    showConnectInternetNotice();
                }
                break;
            case TIPS:
                if (NetworkConnectionManager.getInstance().isConnected()) {
                    openTipsAndTutorials(type);
                } else {
                    showConnectInternetNotice();
                }
                break;
            case FAQ:
                if (NetworkConnectionManager.getInstance().isConnected()) {
                    openFaq();
                } else {
                    showConnectInternetNotice();
                }
                break;
            case NEAR_SHOP:
                if (NetworkConnectionManager.getInstance().isConnected()) {
                    navigateTo("STORE_LOCATOR");
                } else {
                    showConnectInternetNotice();
                }
                break;
            case SHOP_ONLINE:
                if (NetworkConnectionManager.getInstance().isConnected()) {
                    openShop();
                    FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new SettingsUpdateEvent("shopOnline", null, device));
                    Analytics.INSTANCE.track(new EcommerceOpenedEvent());
                } else {
                    showConnectInternetNotice();
                }
                break;
            case LEVIA_BANNER:
                AssetConfig config = ConfigurationManager.getInstance().getWebConfig(DeviceCapabilityChecks.getDeviceTypeName(device.getPlatform()));
                if (config != null) {
                    ConfigurationManager.getInstance().openUrl(getHostActivity(), config.getUrl(), null);
                    // The learn-more event is tracked against the holder when there is one, and
                    // otherwise against the charger.
                    Device trackedDevice = device.getHolderDevice() == null ? device : device.getHolderDevice();
                    Analytics.INSTANCE.track(new KodakLearnMoreClickedEvent(trackedDevice));
                }
                break;
            case ABOUT:
                saveSettingsKey(type.getSettingsKey());
                navigate("ABOUT_DEVICE", null, args);
                break;
            case RESET:
                if (!handleUnavailable()) {
                    handleReset();
                }
                break;
            case UNPAIR:
                // Unpairing a locked device shows the locked popup. Other checks happen in
                // handleUnpair.
                if (ParentalLockHelper.isDeviceLocked(device)) {
                    showDeviceLocked();
                } else {
                    handleUnpair();
                }
                break;
            case LED:
                if (!handleUnavailable()) {
                    handleLed(type);
                }
                break;
            case VAPING_SESSION:
                // Vaping session exists only when isNonP4Device is false. When the values have not
                // loaded yet, the tap is ignored silently.
                if (!DeviceCapabilityChecks.isNonP4Device(device)) {
                    if (!shouldBlockAction()) {
                        if (vapingSession != null) {
                            openVapingSession(type, args);
                        }
                    }
                } else {
                    showFeatureUnavailable();
                }
                break;
            case CLOUD:
                if (!shouldBlockAction()) {
                    saveSettingsKey(type.getSettingsKey());
                    navigateWithBundle("CLOUD_SIZE", args);
                }
                break;
            case RESPONSIVE:
                if (!shouldBlockAction()) {
                    saveSettingsKey(type.getSettingsKey());
                    args.putString("INITIAL_RESPONSIVE_FLOW_MODE_KEY", responsiveFlowMode);
                    navigateWithBundle("RESPONSIVE_DRAW", args);
                }
                break;
            case VIBRATE:
                if (!shouldBlockAction()) {
                    openHapticManagement(type, args);
                }
                break;
            case RENAME:
                if (NetworkConnectionManager.getInstance().isConnected()) {
                    // An unregistered device gets a warning whose action opens About Device, where
                    // registration can follow, instead of the rename screen.
                    if (device.getStatus() == Device.RegistrationStatus.REGISTERED) {
                        navigateWithBundle("EDIT_DEVICE_NAME", args);
                    } else {
                        NotificationHelper.getInstance().showWarningMessageWithAction(
                                ConfigurationManager.getInstance().localize("NON_MANDATORY_REGISTRATION_NOTIFICATION_TEXT"),
                                () -> openAboutDeviceScreen(args)
                        );
                    }
                } else {
                    showConnectInternetNotice();
                }
                break;
            case CHECK_UPDATES:
                if (!handleUnavailable() && !handleNotActivated()) {
                    navigateWithBundle("CHECK_UPDATES", args);
                    FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new SettingsUpdateEvent("checkFwUpgrade", null, device));
                }
                break;
            case FIND:
                if (NetworkConnectionManager.getInstance().isConnected()) {
                    if (device.isDefaultRevision() || DeviceStatusHelper.isGooglePlayAvailable()) {
                        saveSettingsKey(type.getSettingsKey());
                        navigateWithBundle("FIND_DEVICE", args);
                    } else {
                        showNoGoogleServicesPopup();
                    }
                } else {
                    showConnectInternetNotice();
                }
                break;
            case UPDATE_PAGER:
                if (!handleUnavailable() && !handleNotActivated()) {
                    // A stored invocation source is used once and then reset to None. Without one,
                    // a logged-in user counts as DeviceSettingsAuto and a logged-out user as
                    // DeviceSettingsManual.
                    InvocationSource source = AppPreferences.getInstance().getFwInvitationSource(device.getSerialNumber());
                    if (source == InvocationSource.None) {
                        if (UserManager.getInstance().isLoggedIn()) {
                            args.putSerializable("INVOCATION_SOURCE", InvocationSource.DeviceSettingsAuto);
                        } else {
                            args.putSerializable("INVOCATION_SOURCE", InvocationSource.DeviceSettingsManual);
                        }
                    } else {
                        args.putSerializable("INVOCATION_SOURCE", source);
                        AppPreferences.getInstance().setFwInvitationSource(device.getSerialNumber(), InvocationSource.None);
                    }
                    navigateWithBundle("BEFORE_START_FIRMWARE_UPDATE", args);
                    FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new FwUpgradeAvailableEvent(device, true, false));
                    // A second update event, with its last flag true, is tracked for platform
                    // devices when sign-in benefits should be shown.
                    if (device.supportsPlatform() && AppPreferences.getInstance().shouldShowSignInBenefits()) {
                        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new FwUpgradeAvailableEvent(device, true, true));
                    }
                }
                break;
            case AUTO_START:
                if (!shouldBlockAction()) {
                    saveSettingsKey(type.getSettingsKey());
                    args.putBoolean("AUTO_START_INITIAL_KEY", smartGesturesEnabled.get());
                    navigateWithBundle("AUTO_START_SCREEN", args);
                }
                break;
            case SMART_GESTURES:
                if (!shouldBlockAction()) {
                    openSmartGestures(type, args);
                }
                break;
            case CLEAN:
                if (!handleUnavailable()) {
                    handleClean(type);
                }
                break;
            case ADVANCED_DIAGNOSTICS:
                if (device.isRegistered()) {
                    openAdvancedDiagnostics(args);
                } else {
                    NotificationHelper.getInstance().showWarningMessageWithAction(
                            ConfigurationManager.getInstance().localize("NON_MANDATORY_REGISTRATION_NOTIFICATION_TEXT"),
                            () -> openAboutDeviceLater(args)
                    );
                }
                break;
            case AEM_BATTERY_MODE:
                if (!shouldBlockAction()) {
                    args.putSerializable(AemBatteryModePresenter.BATTERY_MODE_KEY, batteryMode);
                    // Pause heating is reported as on only in PERFORMANCE mode. Example: ECO with
                    // pause heating on still passes false.
                    args.putBoolean(AemBatteryModePresenter.PAUSE_HEATING_KEY, pauseHeatingEnabled && batteryMode == AdaptiveExpManagementCommand.AdaptiveExpMode.PERFORMANCE);
                    args.putBoolean(AemBatteryModePresenter.WARNING_ENABLED_KEY, ConfigurationManager.getInstance().isWarningEnabled());
                    args.putBoolean(AemBatteryModePresenter.WARNING_POPUP_ENABLED_KEY, ConfigurationManager.getInstance().isWarningPopupEnabled());
                    navigateWithBundle("AEM_BATTERY_MODE", args);
                }
                break;
            case TRADE_IN:
                DeviceAboutConfig deviceAboutConfig = ConfigurationManager.getInstance().getStoreConfig(DeviceCapabilityChecks.getDeviceTypeName(device.getPlatform()));
                // The trade-in URL opens only when store config exists for this device type, with
                // the codentify code added when config enables it. Both analytics events are
                // tracked either way.
                if (deviceAboutConfig != null) {
                    Bundle tracking = new Bundle();
                    if (ConfigurationManager.getInstance().isCodentifyEnabled()) {
                        tracking.putString("codentify", device.getCodeIdentify());
                    }
                    ConfigurationManager.getInstance().openUrl(getHostActivity(), deviceAboutConfig.getTradeInUrl(), tracking);
                }
                Analytics.INSTANCE.track(new TradeInClickedEvent(device));
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new SettingsUpdateEvent("tradeInBanner", device));
                break;
            case FLEX_PUFF:
                if (!shouldBlockAction()) {
                    saveSettingsKey(type.getSettingsKey());
                    navigateWithBundle("FLEX_PUFF", args);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps the platform to a store-URL config key. Unlisted platforms leave the key null, and then
     * nothing is opened or tracked.
     */
    @Override
    public void openShop() {
        String key;
        switch (device.getPlatform()) {
            case CORTEZ:
                key = "CORTEZ_SHOP_URL";
                break;
            case ORDINARY_2_4:
                key = "ORDINARY_SHOP_URL";
                break;
            case SOYUZ:
                key = "SOYUZ_SHOP_URL";
                break;
            case VESPUCCI:
                key = "VESPUCCI_SHOP_URL";
                break;
            case P4:
                key = "P4_SHOP_URL";
                break;
            case P1V31:
                key = "P1V31_SHOP_URL";
                break;
            case P1V31M:
                key = "P1V31M_SHOP_URL";
                break;
            case P1V40:
                key = "P1V40_SHOP_URL";
                break;
            case P1V40M:
                key = "P1V40M_SHOP_URL";
                break;
            case P1V41J:
                key = "P1V41J_SHOP_URL";
                break;
            case P1V40D:
                key = "P1V40D_SHOP_URL";
                break;
            case P1V41M:
                key = "P1V41M_SHOP_URL";
                break;
            case P1V41P:
                key = "P1V41P_SHOP_URL";
                break;
            case ARIANE:
                key = "ARIANE_SHOP_URL";
                break;
            default:
                key = null;
                break;
        }
        if (key != null) {
            ConfigurationManager.getInstance().handleAction(getHostActivity(), ConfigurationManager.getInstance().getStoreUrls(key), null);
            FirebaseAnalyticsManager.Companion.getInstance().trackOutboundClick(key, "shopOnline");
        }
    }

    /**
     * Undoes onResume. chargeState is cleared so that the first charge report after the next
     * resume counts as a change and refreshes the list.
     */
    @Override
    public void onPause() {
        if (device != null) {
            PopupManager.dismissByKeysAndType("KEY_TRY_FEATURE", "KEY_DEVICE_SERIAL", device.getSerialNumber());
            NetworkConnectionManager.getInstance().removeListener(this);
            DeviceConnectionHelper.getInstance().removeStateListener(device, connectionStateListener);
            if (device.supportsPlatform()) {
                DeviceConnectionHelper.getInstance().removeChargeStateListener(device, chargeStateListener);
            }
        }
        chargeStateListener.chargeState = null;
        DeviceConnectionHelper.getInstance().removeConnectionCallback(connectionCallback);

        disposeQuietly(deviceEventSubscription);
        disposeQuietly(locationEventSubscription);
        disposeQuietly(syncTimerSubscription);
        disposeQuietly(assetsSubscription);
        dismissPopupAsync(progressPopup);
    }

    /**
     * Nothing runs without a device. Listeners are registered, the device is reloaded from
     * storage, and the connection and charge listeners are attached to the fresh copy. Then come
     * the bus events, the try-feature tip, the DEVICE_NAME timer, the features popups and the
     * DeviceSyncTimer subscription.
     */
    @Override
    public void onResume() {
        if (device != null) {
            NetworkConnectionManager.getInstance().addListener(this);
            DeviceConnectionHelper.getInstance().addConnectionCallback(connectionCallback);
            ChargerDevice storedDevice = ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());
            if (storedDevice != null) {
                device = storedDevice;
            }
            DeviceConnectionHelper.getInstance().addStateListener(device, connectionStateListener, false);
            if (device.supportsPlatform()) {
                DeviceConnectionHelper.getInstance().addChargeStateListener(device, chargeStateListener);
            }
            // Back on a device that is ready already: its settings' values load as on ready.
            if (device.isReadyToUse()) {
                connectionCallback.onConnectionReady();
            }

            subscribeToEvents();

            long date = UserManager.getInstance().getDevicePairingTimestamp(device.getSerialNumber());
            // -1 means no pairing time is stored. Past the configured retention days, the
            // try-feature tip is turned off for this platform. Otherwise it is shown if any row's
            // setting still has its try-feature flag set.
            if (date != -1) {
                int daysBetween = Days.daysBetween(new DateTime(date), DateTime.now()).getDays();
                if (daysBetween > ConfigurationManager.getInstance().getRetentionDays()) {
                    UserManager.getInstance().setShouldShowDeviceSettingsTryFeature(device.getPlatform(), false);
                } else {
                    if (Stream.of(itemsAdapter.getCurrentList()).anyMatch(this::isItemShown)) {
                        withActivity(this::showTryFeatureTip);
                    }
                }
            }

            // The device name item is refreshed two minutes after the last data sync.
            long now = System.currentTimeMillis();
            // Example: a last sync 30 s ago gives 120 s − 30 s = 90 s, so the timer fires in 90 s.
            // A last sync more than two minutes ago gives a negative value and no timer.
            long remaining = AppPreferences.getInstance().getLastDeviceDataSyncTimestamp(device.getSerialNumber()) + TimeUnit.MINUTES.toMillis(2) - now;
            if (remaining > 0) {
                scheduleSync(remaining);
            }
            checkKodakPopups();

            if (assetsSubscription != null) {
                assetsSubscription.dispose();
            }

            // The earlier subscription was disposed just above, so repeated resumes keep a single
            // observer for this serial.
            assetsSubscription = DeviceSyncTimer.instance.forSerial(device.getSerialNumber()).observe()
                    .subscribe(this::onAutoStartChanged);
        }
    }

    /**
     * The completion is handed to runOnBackground before popups and the list are touched.
     */
    @Override
    public void onLockCompleted(ChargerDevice device, String message) {
        runOnBackground(() -> finishLockChange(message));
    }

    /**
     * Only the progress popup is closed and the LOCK toggle restored from the current lock state.
     * No notice is shown.
     */
    @Override
    public void onLockCancelled(ChargerDevice device, String error) {
        dismissPopupAsync(progressPopup);
        refreshLockItem();
    }

    /**
     * Instead of leaving, this shows the remaining-experiences info popup with a localized message
     * and primary button, and a secondary button label taken from a string resource.
     */
    @Override
    public void navigateBack() {
        new RemainingExperiencesPopup.Builder()
                .setMessageKey("DEVICE_SETTINGS_REMAINING_EXPERIENCES_INFO_TEXT")
                .setPrimaryButtonKey("DEVICE_SETTINGS_REMAINING_EXPERIENCES_INFO_GOT_IT_BUTTON")
                .setSecondaryButtonText(getHostActivity().getString(R.string.deviceSettingsBtnExperiencesGotIt))
                .show(fragmentManager());
    }

    /**
     * The adapter needs an activity, so it is built only through withActivity.
     */
    private void setupDevice() {
        withActivity(this::setupItemsAdapter);
    }

    /**
     * Only the registration status is copied onto the shown device, and the list is not refreshed
     * here.
     */
    private void onDeviceStatusChanged(DeviceStateEvent cmd) throws Exception {
        device.setStatus(cmd.getDevice().getStatus());
    }

    private void showUnpairConfirm() {
        withActivity(this::showUnpairConfirmPopup);
    }

    private void openUnpairNotActivated() {
        withActivity(this::showUnpairNotActivatedPopup);
    }

    private void createProgressPopup() {
        progressPopup = new AnimatedPopupFragment();
    }

    private void refreshAfterSync() {
        refreshDevice(true, false);
    }

    private void showDeviceLocked() {
        withActivity(this::showLockedPopup);
    }

    /**
     * Every row other than the battery-mode warning passes. The warning row passes only while
     * batteryModeWarningEnabled is set. This is the same test as isBatteryWarningShown, which
     * submitItems uses.
     */
    private Boolean isBatteryWarningShownForAdapter(DeviceItem deviceItem) {
        return deviceItem.getType() != DeviceItemType.AEM_BATTERY_MODE_WARNING || batteryModeWarningEnabled;
    }

    /**
     * The timer's tick value is ignored.
     */
    private void updateDeviceName(Long cmd) throws Exception {
        updateItemState(DeviceItemType.DEVICE_NAME);
    }

    /**
     * The config map is raw, so the entry is cast. A device type with no entry returns null, which
     * empties the Optional in openAdvancedDiagnostics.
     */
    private static DiagnosticsSettingsItem getDiagnosticsSetting(String deviceName, Map settings) {
        return (DiagnosticsSettingsItem) settings.get(deviceName);
    }

    private void updateItemState(DeviceItemType type) {
        this.itemsAdapter.setItemEnabled(type, isItemEnabled(type));
    }

    /**
     * Does nothing while USB is connected, which matches the UNPAIR enabled rule. A device for
     * which isAssignedToUser holds gets its own confirmation popup.
     */
    private void handleUnpair() {
        if (device.isUsbConnected()) {
            return;
        }
        if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            openUnpairNotActivated();
        } else {
            showUnpairConfirm();
        }
    }

    private void openLockScreen() {
        withActivity(this::showParentalLock);
    }

    /**
     * A lock change needs a connected device. For P4 it also needs a holder that is attached and
     * ready. The progress popup is created here but shown only after the protection step passes,
     * and onLockCompleted or onLockCancelled closes it.
     */
    private void showParentalLock(FragmentActivity activity) {
        boolean p4Device = !DeviceCapabilityChecks.isNonP4Device(device);
        boolean holderAttached = device.getHolderDevice() != null && device.getHolderDevice().isReadyToUse();
        if (device.isConnected() && (!p4Device || holderAttached)) {
            progressPopup = new AnimatedPopupFragment();
            ParentalLockHelper.changeLock(device, this, activity, () -> onParentalProtectionPassed(activity));
        } else {
            ParentalLockHelper.showLockUnavailable(device);
        }
    }

    private void showProgress(FragmentActivity activity) {
        progressPopup.showProgress(activity);
    }

    private void onParentalProtectionPassed(FragmentActivity activity) {
        runOnBackground(() -> showProgress(activity));
    }

    private boolean isItemShown(DeviceItem item) {
        return DeviceSettingsHelperKt.isSettingEnabled(device, item.getType());
    }

    /**
     * onSuccess reports the sync as successful and onReady reports it as failed. The boolean and
     * object results go through BooleanDispatcher, and failures go to CommandFailureNotifier.
     */
    private void performSync(UamServiceClient client) {
        client.sync(new CompletionCallback() {
            @Override
            public void onSuccess() {
                onDataSyncResult(true);
            }

            @Override
            public void onCommandFailed(IqosCommandFailException error) {
                CommandFailureNotifier.notifyFailure(this, error);
            }

            @Override
            public void onReady() {
                onDataSyncResult(false);
            }

            @Override
            public void onBoolean(Boolean result) {
                BooleanDispatcher.dispatchSuccess(this, result);
            }

            @Override
            public void onSuccess(Object result) {
                BooleanDispatcher.dispatchBoolean(this, result);
            }
        });
    }

    /**
     * Reads the battery mode first and the pause-heating state second. A null mode leaves the row
     * as it was. A null pause-heating result also leaves the row unchanged, although batteryMode
     * has already been updated. PERFORMANCE uses the x2 icon with pause heating and the x3 icon
     * without it. ECO has a single icon.
     */
    private void loadBatteryModeAssets(UamServiceClient client) {
        client.getAssetHistory(new ScopedCallback<>(device, new ResultCallback<AdaptiveExpManagementCommand>() {
            @Override
            public void onSuccess(AdaptiveExpManagementCommand adaptiveExpManagementCommand) {
                if (adaptiveExpManagementCommand == null) {
                    return;
                }
                batteryMode = adaptiveExpManagementCommand.getMode();
                client.getAssetMeta(new ScopedCallback<>(device, new ResultCallback<PauseHeatingCommand>() {
                    @Override
                    public void onSuccess(@Nullable PauseHeatingCommand pauseHeatingCommand) {
                        if (pauseHeatingCommand == null) {
                            onReady();
                            return;
                        }
                        pauseHeatingEnabled = pauseHeatingCommand.getFeatureState() == PauseHeatingCommand.PauseHeatingState.ON;
                        runOnBackground(() -> updateBatteryItem(adaptiveExpManagementCommand));
                    }

                    private void updateBatteryItem(AdaptiveExpManagementCommand command) {
                        int imageResId;
                        String title;
                        if (command.getMode() == AdaptiveExpManagementCommand.AdaptiveExpMode.PERFORMANCE) {
                            boolean enabled = pauseHeatingEnabled;
                            imageResId = enabled ? R.drawable.aem_flex_battery_performance_x2 : R.drawable.aem_flex_battery_performance_x3;
                            title = "DEVICE_SETTINGS_FLEX_BATTERY_PERFORMANCE_MODE_TITLE";
                        } else {
                            imageResId = R.drawable.aem_flex_battery_eco;
                            title = "DEVICE_SETTINGS_FLEX_BATTERY_ECO_MODE_TITLE";
                        }

                        itemsAdapter.updateItem(DeviceItemType.AEM_BATTERY_MODE, ConfigurationManager.getInstance().localize(title), imageResId, isItemEnabled(DeviceItemType.AEM_BATTERY_MODE));

                    }

                    @Override
                    public void onCommandFailed(IqosCommandFailException error) {
                        CommandFailureNotifier.notifyFailure(this, error);
                    }

                    @Override
                    public void onReady() {

                    }
                }));
            }

            @Override
            public void onCommandFailed(IqosCommandFailException error) {
                CommandFailureNotifier.notifyFailure(this, error);
            }

            @Override
            public void onReady() {
            }
        }));
    }

    /**
     * The FlexPuff state is stored in UserManager before the row gets its on or off label and
     * icon.
     */
    private void loadFlexPuffState(UamServiceClient client) {
        client.getAssetState(new ScopedCallback<>(device, new ResultCallback<EngineJouleCommand>() {
            @Override
            public void onSuccess(@NonNull EngineJouleCommand engineToulCommand) {
                boolean featureIsOn = engineToulCommand.getFeatureState() == EngineJouleCommand.EngineJouleState.ON;
                UserManager.getInstance().setFlexPuffEnabled(device, featureIsOn);
                String stateName;
                int iconResId;

                if (featureIsOn) {
                    stateName = ConfigurationManager.getInstance().localize("DEVICE_SETTINGS_FLEXPUFF_MODE_BUTTON_ACTION_TEXT_ON");
                    iconResId = R.drawable.icon_flex_puff_on;
                } else {
                    stateName = ConfigurationManager.getInstance().localize("DEVICE_SETTINGS_FLEXPUFF_MODE_BUTTON_ACTION_TEXT_OFF");
                    iconResId = R.drawable.icon_flex_puff_off;
                }
                itemsAdapter.updateItem(DeviceItemType.FLEX_PUFF, stateName, iconResId, isItemEnabled(DeviceItemType.FLEX_PUFF));
            }

            @Override
            public void onCommandFailed(IqosCommandFailException error) {
                CommandFailureNotifier.notifyFailure(this, error);
            }

            @Override
            public void onReady() {

            }
        }));
    }

    private void loadHolderAssets() {
        subscribeConnection(device, this::loadHolderVibrateAssets);
    }

    private void loadHolderChargedVibration() {
        subscribeConnection(device, this::loadHolderBatteryAssets);
    }

    private void loadHolderAssetsP1V40() {
        subscribeConnection(device, this::loadHapticProfile);
    }

    /**
     * On success, the haptic profile is stored as an ItemListToggleState before the base assets
     * load. onReady also loads the base assets, so the VIBRATE row is read whether or not the
     * profile arrived.
     */
    private void loadHapticProfile(UamServiceClient client) {
        client.getHolderDetails(new ScopedCallback<>(device, new ResultCallback<ExtHapticProfile>() {
            @Override
            public void onSuccess(@NonNull ExtHapticProfile extHapticProfile) {
                runOnBackground(() -> updateHolder(extHapticProfile));
            }

            private void updateHolder(ExtHapticProfile value) {
                DeviceSettingsState.ItemListToggleState assets = new DeviceSettingsState.ItemListToggleState(value);
                deviceSettingsStore.setToggleState(assets);
                loadHolderAssetsBase();
            }

            @Override
            public void onCommandFailed(IqosCommandFailException error) {
                CommandFailureNotifier.notifyFailure(this, error);
            }

            @Override
            public void onReady() {
                loadHolderAssetsBase();
            }
        }));
    }

    private void loadHolderAssetsP1V40D() {
        subscribeConnection(device, this::loadHolderLedAssets);
    }

    /**
     * Same shape as loadHapticProfile, but it stores a LegacyToggleState built from the holder's
     * status.
     */
    private void loadHolderBatteryAssets(UamServiceClient client) {
        client.getHolderStatus(new ScopedCallback<>(device, new ResultCallback<BatteryChargedVibration>() {
            @Override
            public void onSuccess(@NonNull BatteryChargedVibration batteryChargedVibration) {
                runOnBackground(() -> updateBattery(batteryChargedVibration));
            }

            private void updateBattery(BatteryChargedVibration value) {
                deviceSettingsStore.setToggleState(new DeviceSettingsState.LegacyToggleState(value));
                loadHolderAssetsBase();
            }

            @Override
            public void onCommandFailed(IqosCommandFailException error) {
                CommandFailureNotifier.notifyFailure(this, error);
            }

            @Override
            public void onReady() {
                loadHolderAssetsBase();
            }
        }));
    }

    /**
     * Same shape again, storing a ConfigToggleState from the holder metadata before the base
     * assets load.
     */
    private void loadHolderVibrateAssets(UamServiceClient client) {
        client.getHolderMetadata(new ScopedCallback<>(device, new ResultCallback<BatteryVibrationSettings>() {
            @Override
            public void onSuccess(@NonNull BatteryVibrationSettings batteryVibrationSettings) {
                runOnBackground(() -> updateSettings(batteryVibrationSettings));
            }

            private void updateSettings(BatteryVibrationSettings value) {
                deviceSettingsStore.setToggleState(new DeviceSettingsState.ConfigToggleState(value));
                loadHolderAssetsBase();
            }

            @Override
            public void onCommandFailed(IqosCommandFailException error) {
                CommandFailureNotifier.notifyFailure(this, error);
            }

            @Override
            public void onReady() {
                loadHolderAssetsBase();
            }
        }));
    }

    /**
     * The P1V40D chain stops here. It stores the device assets and updates VIBRATE directly,
     * without reading the base assets.
     */
    private void loadHolderLedAssets(UamServiceClient client) {
        client.fetchFirmwareRequestResult(new ScopedCallback<>(device, new ResultCallback<UiHeatingVibration>() {
            @Override
            public void onSuccess(@NonNull UiHeatingVibration uiHeatingVibration) {
                runOnBackground(() -> updateLed(uiHeatingVibration));
            }

            private void updateLed(UiHeatingVibration value) {
                DeviceSettingsState.DeviceAssetsState assets = new DeviceSettingsState.DeviceAssetsState(value);
                deviceSettingsStore.setDeviceAssets(assets);
                updateVibrateItem(assets);
            }

            @Override
            public void onCommandFailed(IqosCommandFailException error) {
                CommandFailureNotifier.notifyFailure(this, error);
            }

            @Override
            public void onReady() {

            }
        }));
    }

    /**
     * The rebuild is posted so that callers on connection threads do not replace the list
     * directly.
     */
    private void refreshItemsLater() {
        getViewTarget().getRecyclerView().post(this::submitItems);
    }

    private Boolean isBatteryWarningShown(DeviceItem deviceItem) {
        return deviceItem.getType() != DeviceItemType.AEM_BATTERY_MODE_WARNING || batteryModeWarningEnabled;
    }

    /**
     * Submits a freshly built list. The adapter, built on DeviceItemDiffCallback, applies only the
     * rows that changed.
     */
    private void submitItems() {
        itemsAdapter.submitList(DeviceSettingsHelperKt.buildDeviceItems(device, this, this::isBatteryWarningShown));
    }

    /**
     * Reads the auto-start heating feature. The flag is stored for the AUTO_START tap before the
     * row update is handed to runOnBackground.
     */
    private void loadSmartGesturesState(UamServiceClient client) {
        client.observeAssets(new ScopedCallback<>(device, new ResultCallback<AutoStartHeatingCommand>() {
            @Override
            public void onSuccess(@NonNull AutoStartHeatingCommand autoStartHeatingCommand) {
                boolean enabled = autoStartHeatingCommand.getFeatureState() == AutoStartHeatingCommand.AutoStartFeatureState.ON;
                smartGesturesEnabled.set(enabled);
                runOnBackground(() -> updateAutoStart(enabled));
            }

            private void updateAutoStart(boolean enabled) {
                updateAutoStartItem(enabled);
            }

            @Override
            public void onCommandFailed(IqosCommandFailException error) {
                CommandFailureNotifier.notifyFailure(this, error);
            }

            @Override
            public void onReady() {

            }
        }));
    }

    /**
     * The profile name is stored in UserManager. NORMAL and REDUCED get their labels, REDUCED also
     * gets the reduced icon, and any other profile shows an empty label with the normal icon.
     */
    private void loadCloudState(UamServiceClient client) {
        client.observeHolderInfo(new ScopedCallback<>(device, new ResultCallback<VapeCloudSize>() {
            @Override
            public void onSuccess(@NonNull VapeCloudSize vapeCloudSize) {
                UserManager.getInstance().setCloudSizeSettings(device, vapeCloudSize.getHeatingProfile().name());
                String label = "";
                int iconId = R.drawable.cloud_normal;

                if (vapeCloudSize.getHeatingProfile() == VapeCloudSize.HeatingProfile.NORMAL) {
                    label = ConfigurationManager.getInstance().localize("CLOUD_SIZE_NORMAL_BUTTON_TEXT");
                } else if (vapeCloudSize.getHeatingProfile() == VapeCloudSize.HeatingProfile.REDUCED) {
                    label = ConfigurationManager.getInstance().localize("CLOUD_SIZE_REDUCED_BUTTON_TEXT");
                    iconId = R.drawable.cloud_reduced;
                }

                itemsAdapter.updateItem(DeviceItemType.CLOUD, label, iconId, isItemEnabled(DeviceItemType.CLOUD));
            }

            @Override
            public void onCommandFailed(IqosCommandFailException error) {
                CommandFailureNotifier.notifyFailure(this, error);
            }

            @Override
            public void onReady() {

            }
        }));
    }

    /**
     * The lift-up state is stored, and the row reads ON when either double tap (passed in) or
     * lift-up is on. Example: double tap off and lift-up on shows ON.
     */
    private void loadVibrationState(UamServiceClient client, boolean enabled) {
        client.fetchUpdate(new ScopedCallback<>(device, new ResultCallback<LiftUpGesture>() {
            @Override
            public void onSuccess(@NonNull LiftUpGesture liftUpGesture) {
                boolean liftUpEnabled = liftUpGesture.getGestureState() == LiftUpGesture.LiftUpGestureState.ON;
                UserManager.getInstance().setLiftUpEnabled(device, liftUpEnabled);
                int imageId = R.drawable.icon_smart_gestures_off;
                String label = ConfigurationManager.getInstance().localize("SMART_GESTURES_STATE_OFF");
                if (enabled || liftUpEnabled) {
                    label = ConfigurationManager.getInstance().localize("SMART_GESTURES_STATE_ON");
                    imageId = R.drawable.icon_smart_gestures_on;
                }
                itemsAdapter.updateItem(DeviceItemType.SMART_GESTURES, label, imageId, isItemEnabled(DeviceItemType.SMART_GESTURES));
            }

            @Override
            public void onCommandFailed(IqosCommandFailException error) {
                CommandFailureNotifier.notifyFailure(this, error);
            }

            @Override
            public void onReady() {

            }
        }));
    }

    /**
     * A known pattern updates the row with its title, or with the switched-off text for OFF. An
     * unknown pattern writes VIVACE to the device, and only after that write succeeds is the mode
     * stored and the row shown with VIVACE's icon and an empty label.
     */
    private void loadResponsiveDrawState(UamServiceClient client) {
        client.observeSettings(new ScopedCallback<>(device, new ResultCallback<HapticPatternSetting>() {
            @Override
            public void onSuccess(@NonNull HapticPatternSetting hapticPatternSetting) {
                responsiveFlowMode = hapticPatternSetting.getHapticPattern().getValue();
                HapticPattern pattern = HapticPattern.getByResponsiveFlow(responsiveFlowMode);
                if (pattern != HapticPattern.UNKNOWN) {
                    runOnBackground(() -> updateResponsive(pattern));
                } else {
                    // An unknown pattern is replaced by VIVACE on the device.
                    HapticPattern fallback = HapticPattern.VIVACE;
                    HapticPatternSetting newSettings = new HapticPatternSetting(HapticPatternSetting.HapticPattern.valueOf(fallback.getHapticPattern()));
                    client.requestDeviceSettings(newSettings, new CompletionCallback() {
                        @Override
                        public void onSuccess() {
                            responsiveFlowMode = fallback.getHapticPattern();

                            runOnBackground(() -> updateFallback(fallback));
                        }

                        private void updateFallback(HapticPattern pattern) {
                            itemsAdapter.updateItem(DeviceItemType.RESPONSIVE, "", pattern.getIconActiveResId(), isItemEnabled(DeviceItemType.RESPONSIVE));
                        }

                        @Override
                        public void onCommandFailed(IqosCommandFailException error) {
                            CommandFailureNotifier.notifyFailure(this, error);
                        }

                        @Override
                        public void onReady() {

                        }

                        @Override
                        public void onBoolean(Boolean result) {
                            BooleanDispatcher.dispatchSuccess(this, result);
                        }

                        @Override
                        public void onSuccess(Object result) {
                            BooleanDispatcher.dispatchBoolean(this, result);
                        }
                    });
                }
            }

            private void updateResponsive(HapticPattern pattern) {
                String label = pattern == HapticPattern.OFF ?
                        ConfigurationManager.getInstance().localize("DEVICE_SETTINGS_RESPONSIVE_DRAW_SWITCHED_OFF_TEXT_KEY")
                        : ConfigurationManager.getInstance().localize(pattern.getTitleKey());
                itemsAdapter.updateItem(DeviceItemType.RESPONSIVE, label, pattern.getIconActiveResId(), isItemEnabled(DeviceItemType.RESPONSIVE));
            }

            @Override
            public void onCommandFailed(IqosCommandFailException error) {
                CommandFailureNotifier.notifyFailure(this, error);
            }

            @Override
            public void onReady() {

            }
        }));
    }

    /**
     * A successful read stores the values that VAPING_SESSION taps need. onReady disables the row
     * and shows the off icon with no label.
     */
    private void loadVapingSessionState(UamServiceClient client) {
        client.observeFeatureList(new ScopedCallback<>(device, new ResultCallback<SessionProfilingCommand>() {
            @Override
            public void onSuccess(@NonNull SessionProfilingCommand sessionProfilingCommand) {
                vapingSession = new VapingSessionValues(sessionProfilingCommand);
                runOnBackground(this::updateSession);
            }

            private void updateSession() {
                updateVapingSessionItem();
            }

            @Override
            public void onCommandFailed(IqosCommandFailException error) {
                CommandFailureNotifier.notifyFailure(this, error);
            }

            @Override
            public void onReady() {
                itemsAdapter.updateItem(DeviceItemType.VAPING_SESSION, "", R.drawable.icon_vaping_session_off, false);
            }
        }));
    }

    /**
     * Clears the try-feature flag for this setting key on this platform. Each navigation to a
     * setting screen calls it first.
     */
    private void saveSettingsKey(String key) {
        UserManager.getInstance().setShouldShowDeviceSettingsTryFeatureFor(device.getPlatform(), key, false);
    }

    /**
     * Not wrapped in ScopedCallback here, since fetchHolderAssets adds the wrapper. onReady falls
     * back to the stored toggle state and does nothing when there is none.
     */
    private ResultCallback<HeatingVibration> createVibrationCallback() {
        return new ResultCallback<HeatingVibration>() {
            @Override
            public void onReady() {
                if (deviceSettingsStore.getToggleState() != null) {
                    itemsAdapter.updateItem(DeviceItemType.VIBRATE,
                            ConfigurationManager.getInstance().localize(deviceSettingsStore.getToggleState().isEnabled() ? "VIBRATION_STATE_ON" : "VIBRATION_STATE_OFF"),
                            DeviceSettingsHelperKt.getVibrationIcons(device.getPlatform(), deviceSettingsStore.getToggleState().isEnabled()).getThird(),
                            isItemEnabled(DeviceItemType.VIBRATE));
                }
            }

            @Override
            public void onSuccess(@NonNull HeatingVibration heatingVibration) {
                // V40 devices are always shown with haptic profile 16.
                if (DeviceCapabilityChecks.isP1V40FamilyDevice(device) && heatingVibration.getHapticProfile() != 16) {
                    heatingVibration.setHapticProfile(16);
                }
                // The row is updated immediately from the new assets, while storing them in
                // deviceSettingsStore goes through runOnBackground.
                DeviceSettingsState.ConfiguredAssetsState assets = new DeviceSettingsState.ConfiguredAssetsState(heatingVibration);
                runOnBackground(() -> updateState(assets));
                updateVibrateItem(assets);
            }

            private void updateState(DeviceSettingsState.ConfiguredAssetsState assets) {
                deviceSettingsStore.setAssetsState(assets);
            }

            @Override
            public void onCommandFailed(IqosCommandFailException error) {
                CommandFailureNotifier.notifyFailure(this, error);
            }
        };
    }

    /**
     * An unpair that isAssignedToUser routed here unpairs exactly as a confirmed one does.
     */
    private void confirmUnpairNotActivated(FragmentActivity activity) {
        unpairDevice(activity);
    }

    private void showConnectInternetNotice() {
        withActivity(DeviceSettingsFragment::showInternetRequired);
    }

    /**
     * Passes the current connection and device to SblUpdateManager, which shows the holder popup.
     */
    private void showHolderLockedDialog() {
        SblUpdateManager.getInstance().showHolderPopup(connectionOf(device), device);
    }

    /**
     * Uses Objects.equals, so two null devices match, and a DeviceEvent for a device that equals
     * the shown one is accepted.
     */
    private boolean matchesDevice(ChargerDevice current) throws Exception {
        return Objects.equals(device, current);
    }

    /**
     * Throws Exception to fit the RxJava mapper. A null serial becomes an empty Optional, and the
     * stream filter then drops it.
     */
    private static Optional<String> toDeviceStream(ChargerDevice current) throws Exception {
        return Optional.ofNullable(current.getSerialNumber());
    }

    /**
     * Wrapped in ScopedCallback for the current device. On success the LOCK toggle and the stored
     * lock time are updated, and then every row is re-evaluated, because the lock state gates most
     * rows' enabled flags.
     */
    @NonNull
    private ResultCallback<ParentProtection> createParentalProtectionCallback() {
        return new ScopedCallback<>(device, new ResultCallback<ParentProtection>() {
            @Override
            public void onSuccess(@NonNull ParentProtection parentProtection) {
                boolean locked = parentProtection.getProtectionType() == ParentProtection.ProtectionType.ENABLED;
                itemsAdapter.updateToggleItem(DeviceItemType.LOCK, ParentalLockHelper.getLockButtonLabel(device, locked), locked, isItemEnabled(DeviceItemType.LOCK));
                UserManager.getInstance().setDeviceLockTime(device.getSerialNumber(), locked);
                refreshAllItems();
            }

            @Override
            public void onCommandFailed(IqosCommandFailException error) {
                CommandFailureNotifier.notifyFailure(this, error);
            }

            @Override
            public void onReady() {

            }
        });
    }

    /**
     * Matches by serial number, unlike matchesDevice. Events arriving while no device is set are
     * ignored.
     */
    private boolean isSameDevice(DeviceStateEvent cmd) throws Exception {
        return device != null && cmd.getDevice().getSerialNumber().equals(device.getSerialNumber());
    }

    /**
     * Internet state decides RENAME and FIND, so every row's enabled flag is recomputed on each
     * change.
     */
    @Override
    public void onConnectionChanged(boolean connected) {
        refreshAllItems();
    }

    public ChargerDevice getDevice() {
        return device;
    }

    // Delivers a result only while the callback's device is still the one shown.
    private class ScopedCallback<T> implements ResultCallback<T> {
        /**
         * The device captured when the request was made. onSuccess compares it with the
         * presenter's current device.
         */
        private final ChargerDevice device;
        private final ResultCallback<T> callback;

        private ScopedCallback(ChargerDevice device, ResultCallback<T> callback) {
            this.device = device;
            this.callback = callback;
        }

        @Override
        public void onSuccess(@NonNull T t) {
            // A stale result is dropped without notifying the wrapped callback.
            if (device.equals(DeviceSettingsFragment.this.device)) {
                callback.onSuccess(t);
            }
        }

        @Override
        public void onCommandFailed(IqosCommandFailException error) {
            // Failures are reported from the wrapper itself, and the wrapped callback's
            // onCommandFailed is not called here.
            CommandFailureNotifier.notifyFailure(this, error);
        }

        @Override
        public void onReady() {
            // Forwarded whether or not the device has changed since the request.
            callback.onReady();
        }
    }

    /**
     * Turns an LED intensity result into a LedMode for the LED row.
     */
    private class LedModeCallback implements ResultCallback<LedIntensityCommand> {
        private final boolean enableMax;

        LedModeCallback(boolean max) {
            enableMax = max;
        }

        @Override
        public void onSuccess(@NonNull LedIntensityCommand ledModeCommand) {
            // DAY_MODE maps to MAX and every other intensity maps to MID. The mode name is stored
            // for the device before the row update is handed to runOnBackground.
            LedModePresenter.LedMode ledMode = ledModeCommand.getIntensity() == LedIntensityCommand.LedIntensityMode.DAY_MODE ?
                    LedModePresenter.LedMode.MAX : LedModePresenter.LedMode.MID;
            DeviceCapabilityChecks.storeDeviceSetting(device, ledMode.name());
            runOnBackground(() -> applyLedMode(ledMode));
        }

        @Override
        public void onCommandFailed(IqosCommandFailException error) {
            CommandFailureNotifier.notifyFailure(this, error);
        }

        @Override
        public void onReady() {

        }
    }

    /**
     * Reacts to connection changes. A disconnect resets the sync timer. A USB disconnect of an
     * unregistered, unpaired device returns to the device list. Ready triggers a full refresh with
     * a firmware check, and other states only rebuild the list.
     */
    private class DeviceConnectionListener implements DeviceConnectionHelper.DeviceStateListener {

        @Override
        public void onStateChanged(ConnectionState state, ConnectionType type) {
            if (state == ConnectionState.STATE_DISCONNECTED) {
                DeviceSyncTimer.instance.forSerial(device.getSerialNumber()).reset();
            }

            if (state == ConnectionState.STATE_DISCONNECTED && type == ConnectionType.USB_DEVICE_CONNECTION
                    && device.getStatus() != Device.RegistrationStatus.REGISTERED && device.isUnpaired()) {
                Bundle args = new Bundle();
                args.putBoolean("CLEAR_STACK", true);
                openScreenWithArgsAsync("DEVICE_LIST", args);
            } else {
                if (state == ConnectionState.STATE_READY_TO_USE) {
                    runOnBackground(() -> refreshDevice(true, true));
                } else {
                    runOnBackground(DeviceSettingsFragment.this::refreshItemsLater);
                }
            }
            // Independently of the refresh, a ready connection whose holder reports UNPLUGGED also
            // re-applies the pause button state.
            if (state == ConnectionState.STATE_READY_TO_USE) {
                DeviceConnection connection = DeviceConnectionHelper.getInstance().getConnection(device);
                if (connection != null && connection.getHolderState() == DeviceState.UNPLUGGED) {
                    runOnBackground(() -> updateConnectedState(state));
                }
            }

        }

        private void updateConnectedState(ConnectionState state) {
            applyChargeState(DeviceState.UNPLUGGED, state);
        }

        @Override
        public void onConnectionUpdated(DeviceConnection.ConnectionStatus status) {

        }
    }

    /**
     * Reacts to charge reports. It remembers the last state so that only changes trigger work.
     */
    private class DeviceChargeListener implements DeviceConnectionHelper.DeviceStatusListener {
        /**
         * Null after construction and after onPause, so the first report always counts as a
         * change.
         */
        private DeviceState chargeState = null;

        @Override
        public void onChargeState(DeviceState current) {
            // An unplugged holder stops this device's sync timer, whether or not the state
            // changed.
            if (current == DeviceState.UNPLUGGED) {
                DeviceSyncTimer.instance.forSerial(device.getSerialNumber()).stop();
            }

            if (chargeState != current) {
                // The device is reloaded from storage before any refresh, so the rows see its
                // current state.
                ChargerDevice freshDevice = ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());
                if (freshDevice != null) {
                    device = freshDevice;
                }
                switch (current) {
                    case CHARGED:
                    case READY_TO_USE:
                        // The CLEAN item is re-evaluated only when arriving from a state other
                        // than READY_TO_USE. For example, CHARGED to READY_TO_USE re-evaluates it;
                        // READY_TO_USE to CHARGED does not.
                        // The reports come on the SDK's threads: the list changes run on the UI thread.
                        boolean recheckClean = chargeState != DeviceState.READY_TO_USE;
                        runOnBackground(() -> {
                            if (recheckClean && itemsAdapter.hasItem(DeviceItemType.CLEAN)) {
                                updateItemState(DeviceItemType.CLEAN);
                            }
                            refreshDevice(true, true);
                        });
                        break;
                    // These states leave the list as it is, though the pause button below is still
                    // re-applied.
                    case CLEANING:
                    case CONNECTING_TO_IOT:
                        break;
                    default:
                        runOnBackground(DeviceSettingsFragment.this::refreshAllItems);
                        break;
                }
                // Recorded before the button update, so a repeat of the same state is ignored next
                // time.
                chargeState = current;
                DeviceConnection connection = DeviceConnectionHelper.getInstance().getConnection(device);
                // With no connection, the state is null, and applyChargeState then hides the add
                // button.
                ConnectionState state = connection != null ? connection.getConnectionState() : null;

                runOnBackground(() -> updateChargeState(current, state));
            }
        }

        private void updateChargeState(DeviceState chargeState, ConnectionState state) {
            applyChargeState(chargeState, state);
        }

        @Override
        public void onConnectionStateChanged(DeviceConnection.ConnectionStatus status) {

        }
    }
}
