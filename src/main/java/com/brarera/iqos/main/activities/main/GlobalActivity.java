/*
 * Hosts the main screen: a bottom tab bar, plus start screens that hide the tabs while they are
 * showing. Sections are requested by name from the launch intent, new intents, pairing events and
 * other screens, and the five-argument openScreen passes them to showFragment. showFragment then
 * shows an overlay dialog, switches tab or pushes onto the current tab. Event-bus subscriptions
 * for device state, registration errors, device support and pairing drive popups and analytics.
 * The device-state subscription lives from onCreate to onDestroy and the others from onResume to
 * onPause; navigation that throws IllegalStateException is parked and replayed on the next
 * onResume.
 */
package com.brarera.iqos.main.activities.main;

import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.obdefen.support.configurable.views.HealthWarningView;
import com.obdefen.support.configurable.views.TopSmallReminder;
import com.obdefen.support.configurable.views.bottom_navigation_view.BottomNavigationContainer;
import com.obdefen.support.configurable.views.bottom_navigation_view.NavigationSection;
import com.obdefen.support.helpers.ImageCache;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.NewRelic;
import com.brarera.iqos.data.consumer.ConsumerStatistics;
import com.brarera.iqos.helpers.FragmentAnimations;
import com.brarera.iqos.helpers.FragmentNavigator;
import com.brarera.iqos.helpers.BluetoothHelper;
import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.datamanager.ContentFilter;
import com.brarera.iqos.helpers.datamanager.OnlineDataManager;
import com.brarera.iqos.helpers.datamanager.DataUpdateManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.device_connection.pairing.usb.UsbPairingAction;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.FullScreenPopup;
import com.brarera.iqos.helpers.popupmanager.popup.InAppPopup;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerProfileRequest;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerProfileUpdateRequest;
import com.brarera.iqos.main.RxBus.event.ActivityResultEvent;
import com.brarera.iqos.main.RxBus.event.DeviceSelectedEvent;
import com.brarera.iqos.main.RxBus.event.DeviceStateEvent;
import com.brarera.iqos.main.RxBus.event.DeviceUnregisteredEvent;
import com.brarera.iqos.main.RxBus.event.RegistrationErrorEvent;
import com.brarera.iqos.main.activities.BaseActivity2;
import com.brarera.iqos.main.activities.ReadyListener;
import com.brarera.iqos.main.activities.SessionActivity;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.AppNotificationClickEvent;
import com.brarera.iqos.main.analytics.firebase.events.AppNotificationEvent;
import com.brarera.iqos.main.analytics.firebase.events.DeviceRegistrationEvent;
import com.brarera.iqos.main.analytics.pririmex.PririmexAnalytics;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.OverlayFragment;
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.CommandsFragmentFactory;
import com.brarera.iqos.main.fragments.faq.FaqCategoryLoader;
import com.brarera.iqos.reader.ReaderStateTracker;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.RealmHelper;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.notification.BuddyNotificationStore;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;
import com.brarera.iqos.service.ForegroundNotifier;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import com.brarera.store.PMIAPPM06543.R;
import com.brarera.util.AppStateTracker;

import app.dialog.DutyToInformDialog;

import faq.DevicePointer;
import faq.FaqQuestion;

import firmware.FirmwareUpgradeNotificationEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.ui.input.ActionPage;

import app.navigation.BottomNavItem;

import registration.RegistrationEvent;

import navigation.FragmentFactory;

import app.analytics.firebase.FirebaseAnalyticsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Registers itself with the foreground notifier and the network manager in onResume and removes
 * both in onPause, so their callbacks only arrive between those two calls.
 */
public class GlobalActivity extends SessionActivity implements ReadyListener, ForegroundNotifier.ForegroundListener, NetworkConnectionManager.ConnectionListener, ReaderStateTracker.StateListener {

    /**
     * Put into the FAQ answer arguments as false by showFaqAnswer, since that screen is opened
     * from the no-internet popup itself.
     */
    public static final String SHOW_NO_INTERNET_MESSAGE_KEY = "KEY_SHOW_NO_INTERNET_MESSAGE";
    public static final String TAG = GlobalActivity.class.getSimpleName();

    /**
     * Delay before the small reminder is hidden after data reading stops: 4000 ms, so the finished
     * text stays visible for 4 seconds.
     */
    private static final long POST_DELAY_MS = 4000;
    /**
     * 24 * 3600 * 1000 = 86,400,000 ms, which still fits in int arithmetic; onResume shows the
     * startup dialog again only after more than this has passed since the last showing.
     */
    private static final long ONE_DAY_MILLIS = 24 * 3600 * 1000;
    /**
     * 30 * 60 * 1000 = 1,800,000 ms; the unregistration in-progress warning for one device is
     * repeated no more often than this.
     */
    private static final long THIRTY_MINUTES_MILLIS = 30 * 60 * 1000;
    /**
     * Filled by initTabs and handed to the bar; while a start screen blocks, the bar gets an empty
     * list, and this list is given back when blocking ends.
     */
    private final List<NavigationSection> tabItems = new ArrayList<>();
    /**
     * Main-thread handler shared by the tip, the reminder hide and data-reading updates;
     * removeCallbacksAndMessages(null) on it cancels every one of those pending posts at once.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CompositeDisposable disposables = new CompositeDisposable();
    private FragmentNavigator fragmentHelper;
    private BottomNavigationContainer bottomNavigation;
    private View blockingView;
    /**
     * A retry of the last navigation that failed with IllegalStateException; a later failure
     * replaces it, and onResume runs it once and then clears it.
     */
    private Runnable pendingNavigation;
    /**
     * True while a start screen covers the tabs; showFragment uses it to route screens through
     * fragmentHelper instead of the tab bar.
     */
    private boolean blockingVisible;
    private HealthWarningView topHealthWarning;
    private HealthWarningView bottomHealthWarning;
    private View topContainer;
    /**
     * When false, onConnectionChanged ignores network changes, so no no-internet popup appears.
     */
    private boolean networkCallbacksEnabled = true;
    /**
     * Kept so that a second disconnect while the popup is still showing does not stack another
     * popup on top.
     */
    private InAppPopup noInternetPopup;
    private FullScreenPopup registrationFailedPopup;
    private TopSmallReminder smallReminder;
    private FullScreenPopup dataReadingPopup;
    private DutyToInformDialog startupDialog;
    /**
     * Set by checkTipReminder and posted 30 s after each resume until showHowToUseTip clears it.
     */
    private Runnable pendingTipRunnable;
    /**
     * Lives from onCreate to onDestroy, so device state changes reach the activity even while it
     * is paused.
     */
    private Disposable deviceStatusSubscription;
    private Disposable registrationFailureSubscription;
    private Disposable pairingSubscription;

    /**
     * Set from outside through setOverlayShowing; together with overlayActive it makes
     * onBackPressed ignore the back key.
     */
    private boolean overlayShowing;

    /**
     * Filter used in onForegroundChanged so that only unviewed notifications add to the account
     * badge.
     */
    private static boolean isUnread(Notification2 notification) {
        return !notification.isViewed();
    }

    /**
     * Used in onPause to tell the state tracker whether an overlay dialog fragment is still
     * attached.
     */
    private static boolean isOverlayFragment(Fragment f) {
        return f instanceof OverlayFragment;
    }

    /**
     * Callback of the no-internet popup: opens the FAQ answer named by the configured device
     * pointer, and does nothing if there is no pointer or its question is not found.
     */
    private void showFaqAnswer() {
        DevicePointer devicePointer = ConfigurationManager.getInstance().getDevicePointer();
        if (devicePointer != null) {
            FaqQuestion q = FaqCategoryLoader.findQuestion(devicePointer.getFaqCategory(), devicePointer.getFaqId());
            if (q != null) {
                Bundle arguments = new Bundle();
                arguments.putSerializable("QUESTION", q);
                arguments.putBoolean(SHOW_NO_INTERNET_MESSAGE_KEY, false);
                openScreen("FAQ_ANSWER", arguments);
            }
        }
    }

    /**
     * A reconnect dismisses the popup by its key; a disconnect shows a new one only when none is
     * showing.
     */
    private void handleNoInternet(boolean isConnected) {
        if (isConnected) {
            PopupManager.dismissByKey("KEY_NO_INTERNET_CONNECTION");
        } else {
            if (noInternetPopup == null || !noInternetPopup.isShowing()) {
                noInternetPopup = PopupManager.showNoInternetPopup(this, true, GlobalActivity.this::showFaqAnswer);
            }
        }
    }

    /**
     * Any positive count shows the account badge; zero hides it.
     */
    private void updateAccountBadge(long count) {
        if (count > 0) {
            bottomNavigation.showBadge(BottomNavItem.ACCOUNT);
        } else {
            bottomNavigation.hideBadge(BottomNavItem.ACCOUNT);
        }
    }

    /**
     * Keeps only pairs whose second value is false; that value is cast and unboxed, so it must be
     * a non-null Boolean or this throws.
     */
    private static boolean isNotSuccessful(Pair it) throws Exception {
        return !(Boolean) it.component2();
    }

    /**
     * The pair's content is ignored; any matching emission shows the same popup.
     */
    private void showUnsupportedDevice(Pair it) throws Exception {
        showDeviceNotSupported();
    }

    private void retryShowSection(String section, Bundle args) {
        showSection(section, args);
    }

    /**
     * Dismisses the previous failure popup first, so at most one stays on screen; the layout comes
     * from the error's popup key.
     */
    private void showRegistrationFailed(RegistrationErrorEvent e) throws Exception {
        FullScreenPopup dialog = this.registrationFailedPopup;
        if (dialog != null) {
            dialog.dismissSafely();
        }

        this.registrationFailedPopup = new PopupDialogs.PopupBuilder()
                .setLayoutKey(e.getError().getPopupKey())
                .setSpacing(R.string.pairingSequenceRegistrationFailedBtnOk)
                .show(this);
    }

    /**
     * START clears all pending handler posts, including a hide left from an earlier STOP, so the
     * new progress reminder stays up. STOP swaps in the finished text and hides the reminder 4 s
     * later. INTERRUPTED_BY_DISCONNECTION hides the reminder at once and shows a popup, which the
     * next START dismisses.
     */
    private void onDataReadingState(ReaderStateTracker.ReaderState state) {
        if (ReaderStateTracker.ReaderState.START == state) {
            if (dataReadingPopup != null) {
                dataReadingPopup.dismissSafely();
            }
            smallReminder.setVisibility(View.VISIBLE);
            smallReminder.showProgress();
            mainHandler.removeCallbacksAndMessages(null);
            smallReminder.setTextByKey("REMINDER_DATA_READING_FIRST_NOTIFICATION_TEXT");
        } else if (ReaderStateTracker.ReaderState.PASSED_20_SECONDS == state) {
            smallReminder.setTextByKey("REMINDER_DATA_READING_SECOND_NOTIFICATION_TEXT");
        } else if (ReaderStateTracker.ReaderState.STOP == state) {
            smallReminder.hideProgress();
            smallReminder.setTextByKey("REMINDER_DATA_READING_FINISHED_NOTIFICATION_TEXT");
            mainHandler.postDelayed(this::hideSmallReminder, POST_DELAY_MS);
        } else if (ReaderStateTracker.ReaderState.INTERRUPTED_BY_DISCONNECTION == state) {
            mainHandler.removeCallbacksAndMessages(null);
            smallReminder.setVisibility(View.GONE);
            this.dataReadingPopup = new PopupDialogs.PopupBuilder().setLayoutKey("DATA_READING_INTERRUPTED_POPUP").show(this);
        }
    }

    @Override
    public void onStateChanged(ReaderStateTracker.ReaderState state) {
    }

    /**
     * A null section makes showSection select the default tab instead of opening a screen.
     */
    public void showHome() {
        showSection(null, null);
    }

    private void hideSmallReminder() {
        smallReminder.setVisibility(View.GONE);
    }

    /**
     * Reports the result of allMatch over the charger device storage; it decides the default tab
     * in showSection and the HOME/USAGE check in handleTabSelected.
     */
    private boolean hasRegisteredDevice() {
        return ChargerDeviceStorage.getInstance().allMatch();
    }

    /**
     * Same as openScreen, but always adds the screen to the back stack.
     */
    @Override
    public void openSection(String section, Bundle args, @Nullable String tag, FragmentAnimations animations) {
        openScreen(section, args, tag, animations, true);
    }

    @Override
    public Bundle getArguments() {
        return null;
    }

    /**
     * The bar and its tabs are set up before showHome, because showSection reads and changes them.
     * The launch intent is handled after home, so a deep link opens on top of it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NewRelic.setInteractionName(TAG);
        setContentView(R.layout.activity_global);
        blockingView = findViewById(R.id.blocking_view);
        fragmentHelper = new FragmentNavigator(getSupportFragmentManager());

        bottomNavigation = findViewById(R.id.global_bottom_navigation_container);
        bottomNavigation.setFragmentActivity(this);
        initTabs();
        bottomNavigation.setOnItemSelectedListener(this::handleTabSelected);
        bottomNavigation.setTabItems(tabItems);

        topHealthWarning = findViewById(R.id.global_health_warning_container);
        bottomHealthWarning = findViewById(R.id.global_health_warning_bottom_container);
        topContainer = findViewById(R.id.global_top_container);
        smallReminder = findViewById(R.id.global_top_small_reminder);

        showHome();
        Intent intent = getIntent();
        // After handling, the intent's extras, action, data and flags are wiped and the activity's
        // intent is set to null, so the same deep link is not handled again from it.
        if (intent != null) {
            handleIntent(intent);
            intent.replaceExtras(new Bundle());
            intent.setAction("");
            intent.setData(null);
            intent.setFlags(0);
            setIntent(null);
        }
        checkTipReminder();
        initOverlay();

        // Disposes any earlier subscription before replacing it, so events are never delivered
        // twice.
        if (deviceStatusSubscription != null && !deviceStatusSubscription.isDisposed()) {
            deviceStatusSubscription.dispose();
        }
        deviceStatusSubscription = IQOSApplication.getInstance().getRxBus()
                .observe(DeviceStateEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeviceEvent);
    }

    /**
     * The event's state is passed as the old status; the device carries the new one.
     */
    private void onDeviceEvent(DeviceStateEvent event) throws Exception {
        onDeviceStatusChanged(event.getDevice(), event.getState());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (deviceStatusSubscription != null && !deviceStatusSubscription.isDisposed()) {
            deviceStatusSubscription.dispose();
        }
        // The image cache is cleared when the activity is destroyed, so the next instance reloads
        // images.
        ImageCache.getInstance().clear();
    }

    /**
     * A USB device extra is passed to the connection manager first. With sign-in mandatory and no
     * user logged in, any requested section is dropped and home is shown instead. Otherwise the
     * section in the extras is opened and the intent replaces the activity's current one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        UsbDevice usbDevice = intent.getParcelableExtra("device");
        if (usbDevice != null) {
            ConnectionManager.getInstance().onUsbDeviceAttached(usbDevice);
        }
        if (ConfigurationManager.getInstance().isEnabled("LOGIN_SCREEN_SETTINGS", "SIGN_IN_MANDATORY") && !UserManager.getInstance().isLoggedIn()) {
            showHome();
        } else {
            if (bundle != null && bundle.getString("section") != null) {
                openScreen(bundle.getString("section"), bundle);
            }

            setIntent(intent);
        }
    }

    /**
     * Undoes onResume: pending handler posts, the pairing, registration-failure and support
     * subscriptions, and both listeners are removed. The state tracker is told the activity is
     * usable only when no overlay fragment is attached and a user is logged in.
     */
    @Override
    protected void onPause() {
        super.onPause();

        AppStateTracker.getInstance().onActivityPaused(this, !Stream.of(getSupportFragmentManager().getFragments()).anyMatch(GlobalActivity::isOverlayFragment) && UserManager.getInstance().isLoggedIn());
        disposeSafely(pairingSubscription);
        mainHandler.removeCallbacksAndMessages(null);

        if (registrationFailureSubscription != null && !registrationFailureSubscription.isDisposed()) {
            registrationFailureSubscription.dispose();
        }
        if (startupDialog != null && startupDialog.isResumed()) {
            startupDialog.dismiss();
        }
        ForegroundNotifier.getInstance().removeListener(this);
        NetworkConnectionManager.getInstance().removeListener(this);
        // clear() disposes the contained subscriptions but keeps the composite usable, so onResume
        // can add to it again.
        disposables.clear();
    }

    /**
     * The tip is posted 30,000 ms after each resume while it is pending. The startup dialog shows
     * when it has never shown (-1) or last showed more than a day ago. For example, 25 hours is
     * 90,000,000 ms, which is over 86,400,000, so it shows and the time is stored. Listeners are
     * added and then called at once, so the badge and no-internet state match the present state.
     */
    @Override
    public void onResume() {
        super.onResume();
        Disposable disposable;
        ConnectionManager.getInstance().ensureBleServiceStarted();
        if (pendingTipRunnable != null) {
            mainHandler.postDelayed(pendingTipRunnable, 30000);
        }
        subscribeRegistrationFailures();
        if ((startupDialog == null || !startupDialog.isResumed()) && (AppPreferences.getInstance().getLastDutyToInformShowTime() == -1 || System.currentTimeMillis() - AppPreferences.getInstance().getLastDutyToInformShowTime() > ONE_DAY_MILLIS)) {
            startupDialog = new DutyToInformDialog();
            startupDialog.show(getSupportFragmentManager(), null);
            AppPreferences.getInstance().setLastDutyToInformShowTime(System.currentTimeMillis());
        }
        DataUpdateManager.getInstance().setActive(true);
        ForegroundNotifier.getInstance().addListener(this);
        this.onForegroundChanged();
        this.loadOnlineConfig();
        BluetoothHelper.refreshBondStatus();
        if (UserManager.getInstance().isLoggedIn()) {
            syncConsumer();
            if (!UserManager.getInstance().isDeviceRegistered()) {
                UserManager.getInstance().registerFcmToken();
            }
        }
        RealmHelper.compactRealm();
        NetworkConnectionManager.getInstance().addListener(this);
        this.onConnectionChanged(NetworkConnectionManager.getInstance().isConnected());
        // Runs only after listeners and subscriptions are set up, so a navigation that failed
        // while paused is retried in a working state.
        if (pendingNavigation != null) {
            pendingNavigation.run();
            pendingNavigation = null;
        }
        PririmexAnalytics.getInstance().reportUserInfo();
        IQOSApplication.getInstance().getSessionHelper().update();

        // Kept in disposables, so onPause ends it; only failed support checks reach the popup.
        disposable = DeviceConnectionHelper.getInstance().observeDeviceSupport().filter(GlobalActivity::isNotSuccessful).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showUnsupportedDevice);
        disposables.add(disposable);


        // Each selected device is handed to the USB pairing action on the main thread; its
        // messages and navigation come back through the two overrides below.
        pairingSubscription = IQOSApplication.getInstance().getRxBus().observe(DeviceSelectedEvent.class)
                .subscribeOn(Schedulers.io())
                .map(DeviceSelectedEvent::getDevice)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UsbPairingAction() {
                    @Override
                    public void showMessage(String message) {
                        // The activity may be gone when the message arrives; then no notification
                        // is shown.
                        BaseActivity2 activity = GlobalActivity.this.getActivity();
                        if (activity != null) {
                            new PopupManager.NotificationBuilder(activity).setFormattedMessage(message).setType(PopupManager.NotificationType.SUCCESS).setAutoDismiss(true).show();
                        }

                    }

                    @Override
                    public void navigateTo(String tab, Bundle args) {
                        GlobalActivity.this.openSection(tab, args, null, null);
                    }
                });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is kept across recreation; screens are rebuilt in onCreate
        outState.clear();
    }

    /**
     * The badge count is the stored buddy notifications plus the unviewed ones to show. For
     * example, 2 stored and 1 unread gives 3, which shows the badge. runOnUiThread lets the
     * foreground listener call this from any thread.
     */
    @Override
    public void onForegroundChanged() {
        List<Notification2> notifications = Stream.of(AppPreferences.getInstance().getNotificationsToShow()).filter(GlobalActivity::isUnread).toList();
        long notifCount = BuddyNotificationStore.getInstance().count() + notifications.size();
        runOnUiThread(() -> updateAccountBadge(notifCount));
    }

    /**
     * Confirm opens the Android FAQ web entry when the account has details, otherwise the FAQ
     * category list; cancel does nothing.
     */
    private void showDeviceNotSupported() {
        ConfigurationManager.getInstance().getPopupConfig("DEVICE_NOT_SUPPORTED_POPUP");
        ActionPage listener = new ActionPage() {
            @Override
            public void confirm() {
                if (FragmentFactory.hasAccountDetails()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("QUESTION", "DEVICE_NOT_SUPPORTED_ANDROID");
                    GlobalActivity.this.openScreen("FAQ_WEB_MODULE", bundle);
                } else {
                    GlobalActivity.this.openScreen("FAQ_CATEGORY", null);
                }
            }

            @Override
            public void cancel() {
            }
        };
        new PopupDialogs.PopupBuilder()
                .setCancelable(true)
                .setLayoutKey("DEVICE_NOT_SUPPORTED_POPUP")
                .setListener(listener)
                .show(this);
    }

    /**
     * Only HOME and USAGE are mapped to their own activate-device layout keys.
     */
    private void showActivateDevicePopup(String section) {
        String layoutKey = "";
        if (section.equals("HOME")) {
            layoutKey = "HOME_ACTIVATE_YOUR_DEVICE_POPUP";
        } else if (section.equals("USAGE")) {
            layoutKey = "USAGE_ACTIVATE_YOUR_DEVICE_POPUP";
        }
        new PopupDialogs.PopupBuilder()
                .setLayoutKey(layoutKey)
                .setCancelable(true)
                .show(this);
    }

    /**
     * The CLICKABLE_TEXT entry is converted to a list of maps. With two or more links, only the
     * first two are serialized to JSON and passed to the links sheet; for example, three links
     * show the first two. With fewer links, or a null result, nothing is shown.
     */
    private void showLinksSection(Map<?, ?> storesMap) {
        Bundle args = new Bundle();
        List<Map<String, Object>> links = (List<Map<String, Object>>) GsonHelper.convert(storesMap.get("CLICKABLE_TEXT"), new TypeToken<List<Map<String, Object>>>() {
        }.getType());

        if (links != null && links.size() > 1) {
            args.putString("LINKS_FRAGMENT_TEXT_KEY", "NEAREST_SHOP_BOTTOM_FRAGMENT");
            args.putString("FIRST_LINK_MAP_KEY", GsonHelper.toJson(links.get(0)));
            args.putString("SECOND_LINK_MAP_KEY", GsonHelper.toJson(links.get(1)));

            DialogFragment fragment = CommandsFragmentFactory.create("LINKS_SECTION", args);
            if (fragment != null) {
                fragment.show(getSupportFragmentManager(), "LINKS_SECTION");
            }
        }
    }

    /**
     * A REGISTERED device clears its proceeded-without-registration flag. Unregistration popups
     * are shown only while the activity is resumed, but tracking and the registration update run
     * in every state.
     */
    private void onDeviceStatusChanged(Device device, Device.RegistrationStatus oldStatus) {
        if (device.getStatus() == Device.RegistrationStatus.REGISTERED) {
            UserManager.getInstance().setProceededWithoutRegistration(device.getSerialNumber(), false);
        }

        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            handleChargerUnregistering(device, oldStatus);
        }

        trackDeviceStatus(device, oldStatus);
        DeviceConnectionHelper.getInstance().updateRegistration(device);
    }

    /**
     * Events are tracked only when the status changed. For example, UNREGISTERING to REGISTERED
     * sends both the Firebase event and a success registration event. FAILED sends a failure event
     * with the device's reason, and a null status tracks nothing.
     */
    private void trackDeviceStatus(Device device, Device.RegistrationStatus oldStatus) {
        Device.RegistrationStatus status = device.getStatus();
        if (status != null && !status.equals(oldStatus)) {
            switch (status) {
                case REGISTERED:
                    FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new DeviceRegistrationEvent(device));
                    Analytics.INSTANCE.track(new RegistrationEvent(device, true, null));
                    break;
                case UNREGISTERED:
                    FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new DeviceRegistrationEvent(device));
                    break;
                case FAILED:
                    Analytics.INSTANCE.track(new RegistrationEvent(device, false, device.getRegistrationFailureReason()));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // When monitoring is off, changes are dropped rather than queued; setNetworkMonitoring
        // re-checks the state when it is turned back on.
        if (networkCallbacksEnabled) {
            runOnUiThread(() -> handleNoInternet(isConnected));
        }
    }

    /**
     * Reacts only to chargers leaving the UNREGISTERING status.
     */
    private void handleChargerUnregistering(Device device, Device.RegistrationStatus oldStatus) {
        if (device.getPlatform().isCharger() && oldStatus == Device.RegistrationStatus.UNREGISTERING) {
            showUnregisterStatus(device);
        }
    }

    /**
     * Called on every resume; the old subscription is disposed first so one error shows one popup.
     */
    private void subscribeRegistrationFailures() {
        if (registrationFailureSubscription != null && !registrationFailureSubscription.isDisposed()) {
            registrationFailureSubscription.dispose();
        }
        registrationFailureSubscription = IQOSApplication.getInstance().getRxBus().observe(RegistrationErrorEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showRegistrationFailed);
    }

    /**
     * Fetches the consumer profile; the response is read in onWarning. If the profile's locale
     * differs from the app language, ignoring case, the profile is sent back with the app
     * language. For example, "en" against "EN" sends nothing, and a missing value on either side
     * also skips the update.
     */
    private void syncConsumer() {
        new ConsumerProfileRequest(new BaseCallback() {
            @Override
            public void onWarning(String response, int statusCode) {
                super.onWarning(response, statusCode);
                ConsumerStatistics consumer = GsonHelper.fromJsonClass(response, ConsumerStatistics.class);
                // Push the locally selected language when it differs from the profile
                if (consumer != null && consumer.getDefaultLocaleCode() != null && AppPreferences.getInstance().getLanguage() != null
                        && !consumer.getDefaultLocaleCode().equalsIgnoreCase(AppPreferences.getInstance().getLanguage())) {
                    consumer.setDefaultLocaleCode(AppPreferences.getInstance().getLanguage());
                    new ConsumerProfileUpdateRequest(new BaseCallback() {
                        @Override
                        public void onWarning(String response, int statusCode) {
                            super.onWarning(response, statusCode);
                        }
                    }, consumer).execute();
                }
            }
        }).execute();
    }

    /**
     * Starts an online data update limited to the online config content type.
     */
    private void loadOnlineConfig() {
        List<ContentFilter.ContentType> dataTypes = new ArrayList<>();
        dataTypes.add(ContentFilter.ContentType.ONLINE_CONFIG);
        new OnlineDataManager(dataTypes).start();
    }

    /**
     * A stored timestamp of -1 means no unregistration request is recorded, and nothing is shown.
     * REGISTERED shows the failure message and resets the timestamp to -1. UNREGISTERING warns
     * only once 30 minutes have passed, then stores now. For example, a request at t gives no
     * warning at t+10 min, but gives one at t+31 min, and t+31 min becomes the new base.
     * UNREGISTERED posts DeviceUnregisteredEvent and shows success.
     */
    private void showUnregisterStatus(Device device) {
        long oldTimestamp = UserManager.getInstance().getUnregistrationSentTimestamp(device);
        if (oldTimestamp != -1) {
            Device.RegistrationStatus status = device.getStatus();
            if (status == Device.RegistrationStatus.REGISTERED) {
                new PopupManager.NotificationBuilder(this)
                        .setCancelable(true)
                        .setAutoDismiss(true)
                        .setType(PopupManager.NotificationType.ERROR)
                        .setMessage(String.format(ConfigurationManager.getInstance().getText("DEVICE_UNREGISTER_FAILED_TEXT"), DeviceNameHelper.getLocalizedDeviceNameForDevice(device)))
                        .show();
                UserManager.getInstance().setUnregistrationSentTimestamp(device, -1);
            } else if (status == Device.RegistrationStatus.UNREGISTERING) {
                long now = System.currentTimeMillis();
                if (now >= oldTimestamp + THIRTY_MINUTES_MILLIS) {
                    new PopupManager.NotificationBuilder(this)
                            .setCancelable(true)
                            .setAutoDismiss(true)
                            .setType(PopupManager.NotificationType.WARNING)
                            .setMessage(String.format(ConfigurationManager.getInstance().getText("DEVICE_UNREGISTER_IN_PROGRESS_TEXT"), DeviceNameHelper.getLocalizedDeviceNameForDevice(device)))
                            .show();
                    UserManager.getInstance().setUnregistrationSentTimestamp(device, now);
                }
            } else if (status == Device.RegistrationStatus.UNREGISTERED) {
                IQOSApplication.getInstance().getRxBus().post(new DeviceUnregisteredEvent());
                new PopupManager.NotificationBuilder(this)
                        .setCancelable(true)
                        .setType(PopupManager.NotificationType.SUCCESS)
                        .setMessage(String.format(ConfigurationManager.getInstance().getText("DEVICE_UNREGISTER_SUCCESSFUL_TEXT"), DeviceNameHelper.getLocalizedDeviceNameForDevice(device)))
                        .setAutoDismiss(true)
                        .show();
            }
        }
    }

    /**
     * Returns false for HOME or USAGE when hasRegisteredDevice() is true, after showing the
     * activate popup; every other case returns true.
     */
    private boolean handleTabSelected(NavigationSection section) {
        if ((section.getSectionName().equals("USAGE") || section.getSectionName().equals("HOME")) && hasRegisteredDevice()) {
            showActivateDevicePopup(section.getSectionName());
            return false;
        } else {
            return true;
        }
    }

    /**
     * The tab is selected and recorded first; store sections then open the store links instead of
     * a tab screen.
     */
    public void navigateToTab(NavigationSection section, String sectionName, Bundle arguments) {
        bottomNavigation.selectTab(section);
        bottomNavigation.selectTabAndRecord(section);
        if (isStoreSection(sectionName)) {
            showStores();
        } else {
            bottomNavigation.navigateToTab(section, sectionName, arguments);
        }
    }

    /**
     * A missing stores map does nothing. A map with CLICKABLE_TEXT opens the two-link sheet, and
     * any other map is run as a configured action.
     */
    public void showStores() {
        Map storesMap = ConfigurationManager.getInstance().getStoreUrls("STORES_URLS");
        if (storesMap != null) {
            if (storesMap.containsKey("CLICKABLE_TEXT")) {
                showLinksSection(storesMap);
            } else {
                ConfigurationManager.getInstance().handleAction(getActivity(), storesMap, null);
            }
        }
    }

    /**
     * Tab history is cleared on every call. With no blocking before, a blocking screen turns
     * blocking on without calling showStartScreenIfNeeded, because && stops early. While blocking,
     * the bar is hidden and emptied. On the switch back, the tab list and activity are handed to
     * the bar again, and the requested section or the default tab opens. A fragment
     * IllegalStateException parks a retry with the same arguments.
     */
    public void showSection(String section, Bundle args) {
        try {
            boolean wasBlockingVisible = blockingVisible;
            bottomNavigation.clearTabHistory();
            // A start screen just opened blocks the tabs; once blocking, each call goes on to the
            // next start screen, or back to the tabs when none is left.
            blockingVisible = fragmentHelper.hasBlockingScreen() && (!wasBlockingVisible || fragmentHelper.showStartScreenIfNeeded());

            if (blockingVisible) {
                blockingView.setVisibility(View.VISIBLE);
                bottomNavigation.setVisibility(View.INVISIBLE);
                bottomNavigation.setTabItems(Collections.emptyList());
            } else {
                blockingView.setVisibility(View.GONE);
                if (wasBlockingVisible) {
                    bottomNavigation.setFragmentActivity(this);
                    bottomNavigation.setTabItems(tabItems);
                }

                fragmentHelper.setBlocking(false);
                bottomNavigation.refreshTabStates();
                bottomNavigation.setVisibility(View.VISIBLE);

                if (section != null) {
                    openScreen(section, args);
                } else {
                    bottomNavigation.selectTabAndRecord(hasRegisteredDevice() ? BottomNavItem.DEVICE_LIST : BottomNavItem.HOME);
                }
                onForegroundChanged();
            }
        } catch (IllegalStateException e) {
            pendingNavigation = () -> retryShowSection(section, args);
        }
    }

    /**
     * Showing the bar refreshes the warning and hides the standalone bottom one when the bar's own
     * warning is visible. Hiding refreshes only if the menu was not already gone.
     */
    public void setBottomNavigationVisible(boolean visible) {
        if (visible) {
            updateHealthWarning();
            if (bottomNavigation.getHealthWarningView().getVisibility() == View.VISIBLE) {
                bottomHealthWarning.setVisibility(View.GONE);
            }
        } else {
            if (bottomNavigation.getBottomNavigationMenu().getVisibility() != View.GONE) {
                updateHealthWarning();
            }
        }
        bottomNavigation.setBottomNavigationMenuVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Turning monitoring on re-checks the network at once; turning it off dismisses any
     * no-internet popup by its key.
     */
    public void setNetworkMonitoring(boolean enabled) {
        networkCallbacksEnabled = enabled;
        if (enabled) {
            onConnectionChanged(NetworkConnectionManager.getInstance().isConnected());
        } else {
            PopupManager.dismissByKey("KEY_NO_INTERNET_CONNECTION");
        }
    }

    /**
     * Once the base is ready, tabs are reloaded and the badge is recounted.
     */
    @Override
    public void onReady() {
        super.onReady();
        bottomNavigation.reloadTabs();
        onForegroundChanged();
    }

    /**
     * Keeps the enum order of BottomNavItem, filtered to sections enabled in the configuration and
     * to the five main tabs.
     */
    private void initTabs() {
        tabItems.clear();
        Stream.of(BottomNavItem.values()).filter(GlobalActivity::isSectionEnabled).filter(this::isMainTab).forEach(this::addTab);
    }

    private boolean isMainTab(BottomNavItem i) {
        switch (i) {
            case HOME:
            case DEVICE_LIST:
            case USAGE:
            case ACCOUNT:
            case NAVIGATION_MORE:
                return true;
            default:
                return false;
        }
    }

    /**
     * A tab is enabled when the configuration enables its section name.
     */
    private static boolean isSectionEnabled(BottomNavItem i) {
        return ConfigurationManager.getInstance().isSectionEnabled(i.getSectionName());
    }

    /**
     * The section must be non-null, since equals is called on it.
     */
    private boolean isStoreSection(String section) {
        return section.equals("STORE_LOCATOR") || section.equals("STORES");
    }

    /**
     * Each tab starts unselected; the flag is set on the shared enum value.
     */
    private void addTab(BottomNavItem item) {
        item.setSelected(false);
        tabItems.add(item);
    }

    /**
     * Applies only when the tip is enabled and a first activation time is stored. After more than
     * 48 hours (172,800,000 ms) the tip is marked shown, so it never appears. Within that window
     * an unshown tip is armed for onResume to post.
     */
    private void checkTipReminder() {
        if (ConfigurationManager.getInstance().isHowToUseTipEnabled()) {
            if (UserManager.getInstance().getFirstActivationTimestamp() != -1) {
                long timeSinceLastOnboarding = System.currentTimeMillis() - UserManager.getInstance().getFirstActivationTimestamp();
                if (timeSinceLastOnboarding > 48 * 3600 * 1000) {
                    UserManager.getInstance().setTipHowToUseP4Displayed(true);
                } else {
                    if (!UserManager.getInstance().isTipHowToUseP4Displayed()) {
                        pendingTipRunnable = this::showHowToUseTip;
                    }
                }
            }
        }
    }

    /**
     * The flag is checked again, since another path may have shown the tip. The runnable is
     * cleared either way, so later resumes do not post it again.
     */
    private void showHowToUseTip() {
        if (!UserManager.getInstance().isTipHowToUseP4Displayed()) {
            UserManager.getInstance().setTipHowToUseP4Displayed(true);
            new PopupManager.NotificationBuilder(this)
                    .setCancelable(true)
                    .setType(PopupManager.NotificationType.TIP)
                    .setFormattedMessage("TIP_HOW_TO_USE_P4_NOTIFICATION_TEXT")
                    .putFlag("KEY_HOW_TO_USE_P4")
                    .setAutoDismiss(false)
                    .show();
        }
        pendingTipRunnable = null;
    }

    /**
     * Exactly one warning view is returned, and the ones not returned are hidden. With top, the
     * bar's own warning is used when the bar is visible, otherwise the standalone bottom one;
     * without top, the top warning is used.
     */
    @Override
    @NonNull
    protected HealthWarningView getHealthWarningView(boolean top) {
        if (top) {
            topHealthWarning.setVisibility(View.GONE);
            if (bottomNavigation.getVisibility() != View.VISIBLE) {
                bottomNavigation.getHealthWarningView().setVisibility(View.GONE);
                return bottomHealthWarning;
            } else {
                bottomHealthWarning.setVisibility(View.GONE);
                return bottomNavigation.getHealthWarningView();
            }
        } else {
            bottomHealthWarning.setVisibility(View.GONE);
            bottomNavigation.getHealthWarningView().setVisibility(View.GONE);
            return topHealthWarning;
        }
    }

    public void setBlockingViewVisible(boolean visible) {
        if (blockingView != null) {
            this.blockingView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Store sections end early. While blocking, the screen goes through fragmentHelper by tag,
     * with IS_FULL_SCREEN_DIALOG set to false in the caller's bundle itself when one is given.
     * Otherwise an overlay fragment is shown as a dialog tagged with its class name. A tab section
     * switches tab, or reopens it with args when clearStack is set. Anything else is pushed onto
     * the current tab.
     */
    public void showFragment(String section, Bundle args, @Nullable String disclaimerFragmentKey, FragmentAnimations animations, boolean clearStack, boolean addToStack) {
        try {
            if (isStoreSection(section)) {
                showStores();
                return;
            }

            Fragment fragment = FragmentFactory.createFragmentForSection(section, disclaimerFragmentKey);
            if (blockingVisible) {
                Bundle bundle = args != null ? args : new Bundle();
                bundle.putBoolean("IS_FULL_SCREEN_DIALOG", false);

                fragmentHelper.openScreenForTag(section, bundle, disclaimerFragmentKey, animations);

            } else {
                if (fragment instanceof OverlayFragment) {
                    fragment.setArguments(args);
                    ((OverlayFragment) fragment).show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
                } else {
                    NavigationSection navigationSection = BottomNavItem.findBySection(section);
                    if (navigationSection != null) {
                        if (clearStack) {
                            bottomNavigation.selectTabWithArgs(navigationSection, args);
                        } else {
                            bottomNavigation.selectTab(navigationSection);
                            bottomNavigation.selectTabAndRecord(navigationSection);
                        }
                    } else {
                        bottomNavigation.navigateToCurrentTab(section, args, addToStack);
                    }
                }
            }

        } catch (IllegalStateException e) {
            // The retry keeps all six arguments, so it opens the same screen in the same way on
            // the next resume.
            pendingNavigation = () -> retryShowFragment(section, args, disclaimerFragmentKey, animations, clearStack, addToStack);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is posted on the event bus so fragments can read it there.
        IQOSApplication.getInstance().getRxBus().post(new ActivityResultEvent(requestCode, resultCode, data));
    }

    private void retryShowFragment(String section, Bundle args, String disclaimerFragmentKey, FragmentAnimations animations, boolean clearStack, boolean addToStack) {
        showFragment(section, args, disclaimerFragmentKey, animations, clearStack, addToStack);
    }

    /**
     * Back is ignored while an overlay is active or showing, and the pending action is dropped. A
     * registered back action takes priority. Otherwise the bar's tab history is tried, then
     * fragmentHelper, and only when both decline does the activity finish.
     */
    @Override
    public void onBackPressed() {
        if (overlayActive || overlayShowing) {
            return;
        }
        pendingAction = null;

        Runnable action = this.backAction;
        if (action != null) {
            action.run();
        } else {
            if (!bottomNavigation.handleBack()) {
                if (!fragmentHelper.goBack()) {
                    finish();
                }
            }
        }
    }

    /**
     * The stack is cleared only when the arguments carry CLEAR_STACK set to true; null arguments
     * never clear it.
     */
    @Override
    public void openScreen(String format, Bundle arguments, @Nullable String disclaimerFragmentKey, FragmentAnimations animations, boolean addToStack) {
        showFragment(format, arguments, disclaimerFragmentKey, animations, arguments != null && arguments.getBoolean("CLEAR_STACK", false), addToStack);
    }

    public void selectTab(NavigationSection item) {
        bottomNavigation.selectTab(item);
    }

    public View getTopContainer() {
        return topContainer;
    }

    /**
     * Analytics extras are tracked first. The order is then: sign-in start screens, an explicit
     * section (through its tab when tab_id is given), a bonded Bluetooth device, a charger device,
     * and last a help-banner action. For the bonded device, the stored copy with the same address
     * is preferred over the one from the intent.
     */
    private void handleIntent(Intent intent) {
        if (intent.hasExtra("ANALYTIC_CLICK_KEY")) {
            AppNotificationEvent.NotificationType notificationType = (AppNotificationEvent.NotificationType) intent.getSerializableExtra("ANALYTIC_CLICK_KEY");
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppNotificationClickEvent(notificationType));
        }
        Device device = (Device) intent.getSerializableExtra("device");
        if (intent.getStringExtra("AMPLITUDE_FW_NOTIFICATION_SERIAL") != null) {
            ChargerDevice fwdevice = ChargerDeviceStorage.getInstance().getDevice(intent.getStringExtra("AMPLITUDE_FW_NOTIFICATION_SERIAL"));
            if (fwdevice != null) {
                Analytics.INSTANCE.track(new FirmwareUpgradeNotificationEvent(fwdevice));
            }
        }
        String section = intent.getStringExtra("section");
        NavigationSection navigationSection = (NavigationSection) intent.getSerializableExtra("tab_id");
        // With sign-in mandatory the start screens (sign-in, its benefits, the first start's
        // set-up offer) come before any deep link.
        if (ConfigurationManager.getInstance().isEnabled("LOGIN_SCREEN_SETTINGS", "SIGN_IN_MANDATORY") && fragmentHelper.showStartScreenIfNeeded()) {
            showHome();
        } else if (section != null) {
            if (navigationSection != null) {
                bottomNavigation.selectTabAndRecord(navigationSection);
                bottomNavigation.navigateToTab(navigationSection, section, intent.getExtras());
            } else {
                openScreen(section, intent.getExtras());
            }

        } else {
            if (device != null && BluetoothHelper.findBondedDevice(device.getAddress()) != null) {
                Device bondedDevice = AppPreferences.getInstance().findDeviceByAddress(device.getAddress());
                Bundle bundle = new Bundle();
                bundle.putSerializable("device", bondedDevice != null ? bondedDevice : device);
                openScreen("DEVICE_LIST", bundle);
            } else {
                ChargerDevice chargerDevice = SafeCasts.castOrNull(intent.getSerializableExtra("EXTRA_CHARGER_DEVICE"), ChargerDevice.class);
                if (chargerDevice != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("device", chargerDevice);
                    openScreen("DEVICE_LIST", bundle);
                } else {
                    // A non-empty banner map is bound to a throwaway View, and performClick runs
                    // the configured action as if the user had tapped it.
                    Map<String, Object> map = SafeCasts.toMap(intent.getSerializableExtra("BUTTON_HELP_BANNER"));
                    if (!map.isEmpty()) {
                        View view = new View(this);
                        ConfigurationManager.getInstance().bindAction(view, map);
                        view.performClick();
                    }
                }
            }
        }
    }

    @Override
    public void setOverlayActive(boolean isOverlay) {
        this.overlayActive = isOverlay;
    }

    /**
     * Independent of overlayActive; isOverlayActive and onBackPressed treat the two flags as one.
     */
    public void setOverlayShowing(boolean isOverlay) {
        this.overlayShowing = isOverlay;
    }

    public boolean isOverlayActive() {
        return overlayActive || overlayShowing;
    }
}
