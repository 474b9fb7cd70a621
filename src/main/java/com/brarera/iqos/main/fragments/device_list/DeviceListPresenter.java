/*
 * Drives a device list screen that pages through stored devices in a ViewPager2 and keeps the
 * buttons, reminders, battery text and background colour in step with the device on the current
 * page. initialize builds the adapter and tabs once. onResume then reloads the list, selects the
 * current page, registers with the connection helper, monitor, network and foreground notifiers
 * and the RxBus, and onPause removes those registrations again. Each page change moves the state
 * and status listeners from previousDevice to selectedDevice, connects to the new charger and
 * re-renders through refreshDeviceUi. The listener callbacks, bus handlers and session callbacks
 * all read the shared selectedDevice, previousDevice and connectionState fields. onPageChanged
 * uses deviceAdapter without a null check, so initialize must run before the first onResume.
 */
package com.brarera.iqos.main.fragments.device_list;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.obdefen.support.taskmanager.TaskManagers;
import com.obdefen.support.taskmanager.tasks.BaseTask;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarera.iqos.data.consumer.ActivationStatus;
import com.brarera.iqos.helpers.BluetoothHelper;
import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.configuration.parser.DeviceAboutConfig;
import com.brarera.iqos.helpers.datamanager.MediaFileManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionAdapter;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionMonitor;
import com.brarera.iqos.helpers.location.LocationSettingsChecker;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.permission.PermissionRequester;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.DismissableRegistry;
import com.brarera.iqos.helpers.popupmanager.popup.FullScreenPopup;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.JsonCallback;
import com.brarera.iqos.helpers.webservices.consumer.ProductActivationRequest2;
import com.brarera.iqos.helpers.webservices.product.ConsumerProductsRequest;
import com.brarera.iqos.helpers.webservices.product.DeviceSynchronizer;
import com.brarera.iqos.main.RxBus.event.ChargerConnectionEvent;
import com.brarera.iqos.main.RxBus.event.ChargerUpdateEvent;
import com.brarera.iqos.main.RxBus.event.DeviceListRefreshEvent;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.AppNotificationEvent;
import com.brarera.iqos.main.analytics.firebase.events.PairingStepEvent;
import com.brarera.iqos.main.analytics.firebase.events.ScreenViewEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticSavedStateModel;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.main.fragments.device_list.adapter.DeviceListAdapter;
import com.brarera.iqos.main.fragments.device_list.helper.DeviceListColorHelper;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceSettingsHelperKt;
import com.brarera.iqos.main.fragments.device_settings_reminder.DeviceSettingsHintDialog;
import com.brarera.iqos.main.fragments.faq.FaqCategoryLoader;
import com.brarera.iqos.main.fragments.faq.faq_answer.FaqAnswerFragment;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.AdvancedDiagnosticResultStorage;
import com.brarera.iqos.reader.storage.helpers.AdvancedDiagnosticSavedStateStorage;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.service.ForegroundNotifier;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.iqossdk.sdk.scp.dto.common.Codentify;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfo;
import com.brarera.iqossdk.sdk.scp.impl.ScpSession;
import com.brarera.store.PMIAPPM06543.R;

import app.analytics.device.DeviceScreenViewedEvent;
import diagnostics.AdvancedDiagnosticResultModel;
import app.dispatch.CommandFailureNotifier;
import app.dispatch.ResultCallback;
import faq.DevicePointer;
import faq.FaqQuestion;
import app.analytics.firebase.FirebaseAnalyticsManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import navigation.FragmentFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Presenter for the device list view that also acts as the adapter's callback and as a listener
 * for foreground, connection-monitor and network changes, so the screen registers this one object
 * with each of those sources.
 */
public class DeviceListPresenter extends BasePresenter<DeviceListView> implements DeviceListPresenter2,
        ForegroundNotifier.ForegroundListener, DeviceListAdapter.DeviceListCallback,
        DeviceConnectionMonitor.ConnectionListener, NetworkConnectionManager.ConnectionListener {

    /**
     * Used as the fragment tag when the FAQ answer dialog is shown from a disconnect notification.
     */
    private static final String TAG = "c1";
    /**
     * 120000 ms is two minutes, the delay after which the top reminder is hidden again once it has
     * been shown.
     */
    private static final int REFRESH_DELAY_MS = 120000;
    /**
     * The first page; it is the starting value of both page fields and the value switchingPage
     * returns to after each programmatic switch.
     */
    private static final int DEFAULT_POSITION = 0;
    /**
     * Minimum gap between two showings of the popup about system-paired chargers in
     * showUnpairPopupIfNeeded.
     */
    private static final long ONE_DAY_MS = TimeUnit.DAYS.toMillis(1);
    /**
     * Minimum age of the last restricted-market asset update before syncDataIfDue starts the media
     * cleanup observer.
     */
    private static final long ONE_HOUR_MS = TimeUnit.HOURS.toMillis(1);
    /**
     * Bus subscription for list refresh events; it is created in subscribeToBus during onResume
     * and disposed in onPause.
     */
    private Disposable refreshDisposable;
    /**
     * Bus subscription that renames the selected device; it is disposed before each resubscription
     * and on pause.
     */
    private Disposable nameDisposable;
    /**
     * Subscription to charger connection events; it is created in initialize and lives until
     * onDestroy, so unlike the other two it also receives events while the screen is paused.
     */
    private Disposable statusDisposable;
    /**
     * The device that was selected before the latest page change. It is stays null until the first
     * page with a device is shown, and it is used to detach listeners and as the starting colour
     * of the background animation.
     */
    private Device previousDevice;
    /**
     * Device on the current page, or null when the adapter has nothing at that position; almost
     * every UI update and callback reads this field.
     */
    private Device selectedDevice;
    /**
     * Popup about OS-paired chargers; it is kept so that onPause can dismiss it.
     */
    private FullScreenPopup unpairPopup;
    /**
     * Popup that asks the user to connect before activation; the connection listener dismisses it
     * once the state is connected or ready to use.
     */
    private FullScreenPopup connectPopup;
    /**
     * Last state reported by the connection listener for the selected charger. Activation is
     * offered only when this equals STATE_READY_TO_USE.
     */
    private ConnectionState connectionState;
    private DeviceListAdapter deviceAdapter;
    /**
     * Runnable most recently posted to show device details; it is removed before a new one is
     * posted so only the latest device is rendered.
     */
    private Runnable pendingUpdate;
    /**
     * The listeners are created once per presenter, so the same instances handed to the connection
     * helper on add are handed back on remove.
     */
    private final DeviceConnectionHelper.DeviceStateListener connectionListener =
            createConnectionListener();
    private final DeviceConnectionHelper.DeviceStatusListener chargingListener =
            createChargingListener();
    private final DeviceConnectionAdapter syncListener = createBleListener();
    /**
     * Holds popups and dialogs shown by this screen so that onPause, or a new setup popup, can
     * dismiss all of them at once.
     */
    private final DismissableRegistry popupQueue = new DismissableRegistry();
    /**
     * Page last reported to onPageChanged; computeDragTarget reads it to draw that page on top.
     */
    private int currentPage = DEFAULT_POSITION;
    /**
     * Value returned by getCurrentPage; it holds the target page only while switchToPage runs and
     * DEFAULT_POSITION otherwise.
     */
    private int switchingPage = DEFAULT_POSITION;

    /**
     * Package-private; the view passed in is expected to be a DeviceListFragment, because
     * createDeviceAdapter casts it to one.
     */
    DeviceListPresenter(final DeviceListView view) {
        super(view);
    }

    @Override
    public void initialize() {
        // The adapter is built first because the offscreen limit is derived from its item count;
        // with 3 devices all 3 pages stay attached, and with 0 devices the ViewPager2 default
        // applies.
        deviceAdapter = createDeviceAdapter();
        getViewTarget().getViewPager().setOffscreenPageLimit(deviceAdapter.getItemCount() > 0
                ? deviceAdapter.getItemCount() : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        getViewTarget().getViewPager().setAdapter(deviceAdapter);
        // Tabs are attached only after setAdapter, because a TabLayoutMediator attached to a
        // ViewPager2 that has no adapter throws.
        attachTabs();
        getViewTarget().getViewPager().setPageTransformer(getViewTarget().getPageTransformer());
        // Status events are subscribed here rather than in onResume, so the subscription follows
        // the presenter's lifetime up to onDestroy.
        subscribeStatusEvents();
    }

    @Override
    public void onForegroundChanged() {
        if (deviceAdapter != null && selectedDevice != null) {
            // Posted to the pager so the adapter is updated on the UI thread after any pending
            // layout work.
            getViewTarget().getViewPager().post(() -> refreshSelectedDevice());
        }
    }

    @Override
    public void onDeviceSettingsClicked() {
        if (selectedDevice != null) {
            // Opens the settings panel on the selected device's page; nothing happens if the
            // device is no longer in the adapter.
            final int pos = deviceAdapter.indexOfDevice(selectedDevice);
            if (pos != RecyclerView.NO_POSITION) {
                deviceAdapter.setOpenedPosition(pos, true);
            }
        }
    }

    private void disposeStatusSubscription() {
        // Guards against a null disposable and against disposing twice, so it is safe to call
        // before the first subscription and on every destroy.
        if (statusDisposable != null && !statusDisposable.isDisposed()) {
            statusDisposable.dispose();
        }
    }

    @Override
    public int getCurrentPage() {
        // Non-zero only during switchToPage; at any other time callers receive DEFAULT_POSITION,
        // whatever page is visible.
        return switchingPage;
    }

    @Override
    public void onDeviceStatus(final String deviceSerial, final String deviceLocalizedName,
            final String deviceLocalizedNameTextKey, Device.DevicePlatform platform) {
        // Turns a status report from the connection monitor into a disconnect notification;
        // deviceLocalizedName is not used, and only the text key, serial and platform are passed
        // on.
        runOnBackground(() -> showDisconnectPopup(deviceLocalizedNameTextKey, deviceSerial, platform));
    }

    @Override
    public void onDeviceConnected(final String deviceName, final String deviceMaterial) {
        // Nothing to do here in this screen
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // Nothing to do here in this screen
    }

    @Override
    public void onAddDeviceClicked() {
        // Runs the Bluetooth permission check with the host activity, then opens the chooser or
        // the location screen.
        withActivity(this::requestLocationPermissions);
    }

    /**
     * Given to the adapter as its slide callback; the offset drives the content alpha and input
     * blocking in applySlideOffset.
     */
    public void onSlideOffset(final float slideOffset) {
        runOnBackground(() -> applySlideOffset(slideOffset));
    }

    @Override
    public void onDestroy() {
        disposeStatusSubscription();
    }

    @Override
    public void onNoDevicesPairClicked() {
        // When USB connection is available the user first confirms in a full-screen popup whose
        // listener calls onAddDeviceClicked; otherwise that method is called at once.
        if (ConfigurationManager.getInstance().isUsbConnectionAvailable()) {
            final FragmentActivity activity = getHostActivity();
            if (activity != null) {
                // Earlier popups are dismissed before the new one is registered, so repeated taps
                // do not stack setup popups.
                popupQueue.dismissAll();
                popupQueue.register(new PopupDialogs.PopupBuilder()
                        .setFullScreen(true)
                        .setIconRes(ConfigurationManager.getInstance().isNewDesignEnabled() ?
                                R.drawable.icon_set_up_device : R.drawable.icon_p1v40_48_done_active)
                        .setSpacing(R.string.deviceListBtnSetUpConfirm)
                        .setTextSize(R.string.deviceListBtnCancel)
                        .setLayoutKey("SETUP_NEW_DEVICE_POPUP")
                        .setListener(this::onAddDeviceClicked)
                        .show(activity));
            }
        } else {
            onAddDeviceClicked();
        }
    }

    @Override
    public void onLearnMoreClicked() {
        navigateTo("NO_REGISTERED_DEVICES_LEARN_MORE");
    }

    @Override
    public void onInfoClicked() {
        final Bundle bundle = new Bundle();
        // selectedDevice may be null here, in which case the About screen receives a null device.
        bundle.putSerializable("device", selectedDevice);
        navigate("ABOUT_DEVICE", null, bundle);
    }

    @Override
    public void onPageChanged(int pos) {
        // currentPage is updated first so the drawing order callback uses the new page even if no
        // device sits at that position.
        currentPage = pos;
        // Listeners are removed from the old charger before selectedDevice is replaced, or the old
        // charger would keep driving this screen's UI. On resume the same device can be removed
        // and re-added here.
        if (previousDevice instanceof ChargerDevice) {
            final ChargerDevice chargerDevice = (ChargerDevice) previousDevice;
            DeviceConnectionHelper.getInstance().removeStateListener(chargerDevice,
                    connectionListener);
            // The status listener is added only for chargers that support the platform, so it is
            // removed under the same condition.
            if (chargerDevice.supportsPlatform()) {
                DeviceConnectionHelper.getInstance().removeStatusListener(chargerDevice,
                        chargingListener);
            }
        }
        selectedDevice = deviceAdapter.getDeviceAt(pos);
        if (selectedDevice != null) {
            fetchDeviceDetailsTask(selectedDevice);
            if (selectedDevice instanceof ChargerDevice) {
                final ChargerDevice chargerDevice = (ChargerDevice) selectedDevice;
                DeviceConnectionHelper.getInstance().addStateListenerWithState(chargerDevice,
                        connectionListener);
                if (chargerDevice.supportsPlatform()) {
                    DeviceConnectionHelper.getInstance().addStatusListener(chargerDevice,
                            chargingListener);
                }
                // Connecting on selection resets the connection, and syncDeviceName copies a newer
                // holder from storage before the UI is rendered.
                connectAndAccept(chargerDevice, DeviceConnection::reset);
                syncDeviceName(chargerDevice);
            }
            refreshDeviceUi();
            // Assigned only when a device exists, so an empty page leaves the previous device in
            // place for the next listener removal.
            previousDevice = selectedDevice;
        }
        if (selectedDevice != null) {
            Analytics.INSTANCE.track(new DeviceScreenViewedEvent(selectedDevice));
        }
    }

    @Override
    public RecyclerView.ChildDrawingOrderCallback getChildDrawingOrderCallback() {
        // The lambda reads currentPage on every draw pass, so it follows page changes without
        // being replaced.
        return (childCount, iteration) -> computeDragTarget(childCount, iteration);
    }

    @Override
    public void onTopItemsHeightChanged(final int height) {
        if (deviceAdapter != null && selectedDevice != null) {
            // Posted so the height is applied after layout; nothing happens before the adapter
            // exists or while no device is selected.
            getViewTarget().getViewPager().post(() -> applyTopItemsHeight(height));
        }
    }

    private void applyTopItemsHeight(final int height) {
        deviceAdapter.updateDeviceHeight(selectedDevice, height);
    }

    @Override
    public void onBottomItemsHeightChanged(final int height) {
        if (deviceAdapter != null && selectedDevice != null) {
            getViewTarget().getViewPager().post(() -> applyBottomItemsHeight(height));
        }
    }

    @Override
    public void onPause() {
        // The teardown mirrors onResume: every listener, callback and bus subscription added there
        // is removed here, and popups are dismissed so they do not outlive the screen.
        dismissPopupAsync(unpairPopup);
        NetworkConnectionManager.getInstance().removeListener(this);
        popupQueue.dismissAll();
        DeviceConnectionMonitor.getInstance().removeListener(this);
        // Uses the same supportsPlatform condition as onPageChanged, so only listeners that were
        // added are removed.
        if (selectedDevice instanceof ChargerDevice) {
            final ChargerDevice chargerDevice = (ChargerDevice) selectedDevice;
            DeviceConnectionHelper.getInstance().removeStateListener(chargerDevice,
                    connectionListener);
            if (chargerDevice.supportsPlatform()) {
                DeviceConnectionHelper.getInstance().removeStatusListener(chargerDevice,
                        chargingListener);
            }
        }
        DeviceConnectionHelper.getInstance().removeConnectionCallback(syncListener);
        ForegroundNotifier.getInstance().removeListener(this);
        unsubscribeFromBus();
    }

    @Override
    public void onResume() {
        // Despite its name, this asks for the notification permission once the configured interval
        // since the last denied request has passed.
        refreshIfStale();
        // A charger that is still marked as registering and still bonded in the OS is unpaired and
        // set up again through startDeviceSetup, which reopens this list.
        if (selectedDevice instanceof ChargerDevice
                && AppPreferences.getInstance().getRegisteringDevices().contains(selectedDevice)
                && BluetoothHelper.findBondedDevice(selectedDevice.getAddress()) != null) {
            startDeviceSetup(getHostActivity(), (ChargerDevice) selectedDevice);
        }
        NetworkConnectionManager.getInstance().addListener(this);
        if (ConfigurationManager.getInstance().isDeviceMonitoringEnabled()) {
            DeviceConnectionMonitor.getInstance().addListener(this);
        }
        // The list is reloaded before the current item is read, so onPageChanged picks its device
        // from fresh data.
        refreshDeviceList();
        final int pos = getViewTarget().getViewPager().getCurrentItem();
        onPageChanged(pos);
        DeviceConnectionHelper.getInstance().addConnectionCallback(syncListener);
        ForegroundNotifier.getInstance().addListener(this);
        fetchProductsIfDue();
        checkUnpairPopupOnResume();
        subscribeToBus();
        // Navigation arguments are handled once: the local selectedDevice only locates a page and
        // does not replace the field, and the bundle is cleared at the end so a later resume does
        // not repeat these actions.
        final Bundle arguments = getViewTarget().getArguments();
        if (arguments != null) {
            final Device selectedDevice =
                    SafeCasts.castOrNull(arguments.getSerializable("device"), Device.class);
            final boolean shouldOpenSettings = arguments.getBoolean("KEY_SHOULD_OPEN_SETTINGS", false);
            final boolean aboutDevice = arguments.getBoolean("KEY_SHOULD_OPEN_ABOUT_DEVICE", false);
            if (selectedDevice != null && deviceAdapter != null) {
                final int requestedPos = deviceAdapter.indexOfDevice(selectedDevice);
                if (requestedPos != -1) {
                    // The settings hint dialog appears once per user; it is flagged as shown
                    // straight away and registered so onPause can dismiss it.
                    if (!UserManager.getInstance().isDeviceSettingsHintShown()) {
                        final DeviceSettingsHintDialog dialog = new DeviceSettingsHintDialog();
                        dialog.show(fragmentManager(), null);
                        UserManager.getInstance().setDeviceSettingsHintShowed(true);
                        popupQueue.register(dialog);
                    }
                    // pos is the page shown now and requestedPos the page of the requested device;
                    // the switch is posted so it runs after the pager has taken the refreshed
                    // list.
                    scheduleSelection(pos, requestedPos, shouldOpenSettings, aboutDevice);
                }
            }
            if (arguments.getBoolean("KEY_SHOULD_OPEN_REGISTRATION_WEB_VIEW", false)) {
                openRegistrationWebView();
            }
            if (arguments.getBoolean("KEY_SHOULD_OPEN_DEVICE_LIST_CHOOSER", false)) {
                openDeviceListChooser(getHostActivity());
            }
            if (arguments.getBoolean("KEY_SHOULD_OPEN_PAIR_DEVICE", false)) {
                onAddDeviceClicked();
            }
            arguments.clear();
        }
        // Connecting and syncing run after argument handling; connectSelectedDevice acts only when
        // the selected device is a charger.
        connectSelectedDevice();
        syncDataIfDue();
    }

    @Override
    public void onPairDeviceClicked() {
        // selectedDevice must be non-null here because its platform is read without a check.
        final Activity activity = getHostActivity();
        if (activity != null) {
            // USB-only platforms go to instructions, carrying the platform name as the pairing
            // type; other platforms need Bluetooth permissions first, and if they are missing the
            // request callback continues the flow.
            if (selectedDevice.getPlatform().isUsbOnly()) {
                final Bundle bundle = new Bundle();
                bundle.putString("KEY_DEVICE_PAIRING_TYPE", selectedDevice.getPlatform().name());
                bundle.putBoolean("IS_CAME_FROM_PAIRING", true);
                navigate("USB_PAIRING_INSTRUCTION", null, bundle);
            } else if (PermissionRequester.hasBluetoothPermissions(activity)) {
                startPairing(activity);
            } else {
                PermissionRequester.requestBluetoothPermissions(activity,
                        denied -> onPairPermissionsResult(activity, denied));
            }
        }
    }

    @Override
    public void onDiagnosticResultClicked(@Nullable final ChargerDevice chargerDevice) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("device", chargerDevice);
        navigateWithBundle("DIAGNOSTIC_RESULT", bundle);
    }

    @Override
    public void restoreSavedStates(@Nullable final ChargerDevice chargerDevice,
            final AdvancedDiagnosticSavedStateModel diagnosticErrorModel, final AdvancedDiagnosticSavedStateModel pairingInfoModel) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("device", chargerDevice);
        String screenName = null;
        if (diagnosticErrorModel != null) {
            screenName = diagnosticErrorModel.getScreenName();
            bundle.putSerializable("KEY_DIAGNOSTIC_ERROR_MODEL", diagnosticErrorModel.getModel());
        } else if (pairingInfoModel != null) {
            screenName = pairingInfoModel.getScreenName();
            bundle.putSerializable("KEY_DIAGNOSTIC_ERROR_MODEL", pairingInfoModel.getModel());
        }
        if (chargerDevice != null && screenName != null) {
            navigateWithBundle(screenName, bundle);
        }
    }

    /**
     * Checks in order that Bluetooth is enabled, a device sits at the current pager item, and
     * coarse location is granted with location turned on. It then either warns or navigates to
     * pairing. The device comes from the pager's current item, not from selectedDevice.
     */
    private void startPairing(final Activity activity) {
        final BluetoothManager bluetoothManager =
                (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        final BluetoothAdapter bluetoothAdapter =
                bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            final int pos = getViewTarget().getViewPager().getCurrentItem();
            final Device chosenDevice = deviceAdapter.getDeviceAt(pos);
            if (chosenDevice != null) {
                final String chosenDeviceType =
                        DeviceCapabilityChecks.getDeviceTypeName(chosenDevice.getPlatform());
                final Bundle pairingBundle = new Bundle();
                pairingBundle.putString("KEY_DEVICE_PAIRING_TYPE", chosenDeviceType);
                if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                        && (new LocationSettingsChecker(activity)).isLocationEnabled()) {
                    // The warning replaces pairing only when pairing is not blocked, the device
                    // type is known and there is no network; in every other case, blocked pairing
                    // included, the pairing screen opens and the click is tracked.
                    if (!ConfigurationManager.getInstance().isPairingBlocked()
                            && DeviceCapabilityChecks.isKnownDeviceType(chosenDeviceType)
                            && !NetworkConnectionManager.getInstance().isConnected()) {
                        showYapNotification(activity);
                    } else {
                        navigateWithBundle("DEVICE_PAIRING", pairingBundle);
                        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new PairingStepEvent(PairingStepEvent.PairingStep.PAIR_BUTTON_CLICKED, chosenDeviceType, ""));
                    }
                } else {
                    // Without location permission or with location off, the location services
                    // screen opens with its bottom area visible and the pairing type in the
                    // bundle.
                    pairingBundle.putBoolean("KEY_BOTTOM_VISIBLE", true);
                    navigate("LOCATION_SERVICES", null, pairingBundle);
                }
            }
        } else {
            // With Bluetooth off or unavailable, the system enable request is started with request
            // code 1 and the event is tracked.
            final Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppNotificationEvent(AppNotificationEvent.NotificationType.BLUETOOTH_UNAVAILABLE));
            getViewTarget().startActivityForResult(enableIntent, 1);
        }
    }

    /**
     * Does nothing when the connection has no session. On success it reads selectedDevice at
     * callback time, so that field must still hold a ChargerDevice when the reply arrives.
     */
    private void fetchCodentifyAndSave(final DeviceConnection deviceConnection) {
        if (deviceConnection.getSession() != null) {
            deviceConnection.getSession().fetchCodentify(new ResultCallback<Codentify>() {
                @Override
                public void onSuccess(final Codentify responseData) {
                    final boolean hasCodeIdentify = responseData != null && responseData.hasData();
                    // The stored code is replaced only by a non-empty reply, but the charger
                    // record is written and the key check runs either way.
                    if (hasCodeIdentify) {
                        selectedDevice.setCodeIdentify(responseData.getText());
                    }
                    ChargerDeviceStorage.getInstance().insert(new ChargerDeviceRealm((ChargerDevice) selectedDevice));
                    sendDeviceSettingStatus(deviceConnection, (ChargerDevice) selectedDevice);
                }

                @Override
                public void onCommandFailed(IqosCommandFailException e) {
                    CommandFailureNotifier.notifyFailure(this, e);
                }

                @Override
                public void onReady() {
                }
            });
        }
    }

    /**
     * Checks the device's code through the session and stores the negation of the returned flag as
     * the activation state for the serial, then re-renders.
     */
    private void sendDeviceSettingStatus(final DeviceConnection connection, final ChargerDevice device) {
        if (connection.getSession() != null) {
            connection.getSession().checkKey(device.getCodeIdentify(), new ResultCallback<Boolean>() {
                @Override
                public void onSuccess(@NonNull Boolean isDeactivated) {
                    UserManager.getInstance().setDeviceActivated(device.getSerialNumber(), !isDeactivated);
                    refreshDeviceUi();
                }

                @Override
                public void onCommandFailed(IqosCommandFailException exception) {
                    CommandFailureNotifier.notifyFailure(this, exception);
                }

                @Override
                public void onReady() {
                }
            });
        }
    }

    /**
     * Common entry point for listener and callback re-renders; everything funnels into
     * updateWarningVisibility through runOnBackground.
     */
    private void refreshDeviceUi() {
        runOnBackground(this::updateWarningVisibility);
    }

    private DeviceListAdapter createDeviceAdapter() {
        // The cast needs the view to be a DeviceListFragment. The adapter is filled with the
        // filtered device list before it is returned.
        final DeviceListFragment fragment = (DeviceListFragment) getViewTarget();
        final DeviceListAdapter deviceListAdapter =
                new DeviceListAdapter(this::onSlideOffset, fragment);
        deviceListAdapter.setDeviceStatusTextView(getViewTarget().getDeviceStatusView());
        deviceListAdapter.updateDeviceList(loadVisibleDevices());
        return deviceListAdapter;
    }

    /**
     * Looks up a stored diagnostic result by the holder's serial; the result is null when there is
     * no holder or nothing is stored.
     */
    private AdvancedDiagnosticResultModel findResultFor(final ChargerDevice charger) {
        return Optional.ofNullable(charger.getHolderDevice())
                .map(HolderDevice::getSerialNumber)
                .map(AdvancedDiagnosticResultStorage.INSTANCE::findBySerialNumber)
                .orElseGet(DeviceListPresenter::emptyResult);
    }

    /**
     * Same lookup as findResultFor, but for saved diagnostic state, with null for a missing holder
     * or record.
     */
    private AdvancedDiagnosticSavedStateModel findErrorFor(final ChargerDevice charger) {
        return Optional.ofNullable(charger.getHolderDevice())
                .map(HolderDevice::getSerialNumber)
                .map(AdvancedDiagnosticSavedStateStorage.INSTANCE::findBySerialNumber)
                .orElseGet(DeviceListPresenter::emptyError);
    }

    private AdvancedDiagnosticResultModel findResultBySerial(final String serialNumber) {
        return AdvancedDiagnosticResultStorage.INSTANCE.findBySerialNumber(serialNumber);
    }

    private AdvancedDiagnosticSavedStateModel findErrorBySerial(final String serialNumber) {
        return AdvancedDiagnosticSavedStateStorage.INSTANCE.findBySerialNumber(serialNumber);
    }

    /**
     * Null suppliers let the Optional chains fall back to null instead of throwing.
     */
    private static AdvancedDiagnosticResultModel emptyResult() {
        return null;
    }

    private static AdvancedDiagnosticSavedStateModel emptyError() {
        return null;
    }

    private void refreshIfStale() {
        // For example, with an interval of 7 days and a last denied request 10 days ago, the check
        // passes and the permission prompt is shown again.
        final long interval = ConfigurationManager.getInstance().getPostNotificationsRequestIntervalMillis();
        long lastRequest = AppPreferences.getInstance().getLastPostNotificationsPermissionRequestTime();
        if (System.currentTimeMillis() > lastRequest + interval) {
            withActivity(DeviceListPresenter::showLockStatusCheck);
        }
    }

    private List<Device> loadVisibleDevices() {
        // Bond status is refreshed before the stored logged-in devices are read, and only devices
        // whose serial the configuration supports are kept.
        BluetoothHelper.refreshBondStatus();
        return Stream.of(AppPreferences.getInstance().getLoggedInDevices())
                .filter(DeviceListPresenter::isSerialRegistered)
                .toList();
    }

    private static boolean isSerialRegistered(final Device device) {
        return ConfigurationManager.getInstance().isDeviceSupported(new SerialNumber(device.getSerialNumber()));
    }

    private void switchToPage(final int pos) {
        // switchingPage is set only for the length of this call. setCurrentItem skips the smooth
        // scroll, and requestTransform reapplies the page transformer to the new position.
        switchingPage = pos;
        getViewTarget().getViewPager().setCurrentItem(pos, false);
        getViewTarget().getViewPager().requestTransform();
        switchingPage = DEFAULT_POSITION;
    }

    private void scheduleHideWarning() {
        // Uses the calling thread's looper, so this must run on a thread that has one. Each call
        // schedules its own hide two minutes later, and none of them are cancelled.
        new Handler(Looper.myLooper()).postDelayed(this::hideWarningDelayed, REFRESH_DELAY_MS);
    }

    private void hideWarningDelayed() {
        runOnBackground(this::hideTopReminder);
    }

    private void hideTopReminder() {
        getViewTarget().getTopSmallReminder().setVisibility(View.GONE);
    }

    /**
     * Checks four stores: saved error state and diagnostic result, each by charger serial and by
     * holder serial. If any of them has data the diagnostic icon and label are shown, and a result
     * makes the label open the result screen; otherwise the label restores the saved state. For
     * example, a result stored only for the holder still opens the result screen.
     */
    private void updateActionButtons(final ChargerDevice charger) {
        final AdvancedDiagnosticSavedStateModel savedState = findErrorBySerial(charger.getSerialNumber());
        final AdvancedDiagnosticSavedStateModel holderSavedState = findErrorFor(charger);
        final boolean hasError = savedState != null || holderSavedState != null;
        final AdvancedDiagnosticResultModel result = findResultBySerial(charger.getSerialNumber());
        final AdvancedDiagnosticResultModel holderResult = findResultFor(charger);
        final boolean hasResult = result != null || holderResult != null;
        if (!hasResult && !hasError) {
            getViewTarget().getDiagnosticIcon().setVisibility(View.GONE);
            getViewTarget().getDiagnosticLabel().setVisibility(View.GONE);
        } else {
            getViewTarget().getDiagnosticIcon().setVisibility(View.VISIBLE);
            getViewTarget().getDiagnosticLabel().setVisibility(View.VISIBLE);
            if (hasResult) {
                getViewTarget().getDiagnosticLabel().setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick() {
                        onDiagnosticResultClicked(charger);
                    }
                });
            } else {
                getViewTarget().getDiagnosticLabel().setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick() {
                        restoreSavedStates(charger, savedState, holderSavedState);
                    }
                });
            }
        }
    }

    /**
     * Content alpha is the inverse of the offset, so 0.25 gives 0.75. Swiping and clicks are
     * re-enabled only at exactly 0.
     */
    private void applySlideOffset(float slideOffset) {
        final float contentAlpha = 1 - slideOffset;
        getViewTarget().getViewPager().setUserInputEnabled(slideOffset == 0);
        getViewTarget().setContentAlpha(contentAlpha);
        getViewTarget().setContentClickable(slideOffset == 0);
    }

    private void attachTabs() {
        // The tab configuration callback only adjusts the tab margin per position and sets no text
        // or icon.
        new TabLayoutMediator(getViewTarget().getItemTabs(),
                getViewTarget().getViewPager(),
                (tab, position) -> applyTabMargin(tab, position))
                .attach();
    }

    /**
     * Does nothing without a selected device. The 12 dp top-margin params are shared by the
     * trade-in text and the badge text.
     */
    private void updateWarningVisibility() {
        if (selectedDevice != null) {
            final LinearLayoutCompat.LayoutParams layoutParams =
                    new LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = dpToPx(getHostActivity(), 12);
            updateBatteryLabel(layoutParams);
            updateBadgeVisibility(layoutParams);
            refreshWarningState();
            getViewTarget().getDeviceNameText().setText(selectedDevice.getName());
            // A charger that is USB connected or still paired shows diagnostics and either the
            // activate button, when the device is assigned to the user, or the settings button.
            // Any other device shows the pair and info buttons and hides diagnostics.
            if (selectedDevice instanceof ChargerDevice &&
                    (((ChargerDevice) selectedDevice).isUsbConnected() || !selectedDevice.isUnpaired())) {
                updateActionButtons((ChargerDevice) selectedDevice);
                if (DeviceCapabilityChecks.isAssignedToUser(selectedDevice)) {
                    getViewTarget().getDeviceSettingsButton().setVisibility(View.GONE);
                    getViewTarget().getPairDeviceButton().setVisibility(View.GONE);
                    getViewTarget().getInfoButton().setVisibility(View.GONE);
                    getViewTarget().getActivateDeviceButton().setVisibility(View.VISIBLE);
                } else {
                    getViewTarget().getDeviceSettingsButton().setVisibility(View.VISIBLE);
                    getViewTarget().getPairDeviceButton().setVisibility(View.GONE);
                    getViewTarget().getInfoButton().setVisibility(View.GONE);
                    getViewTarget().getActivateDeviceButton().setVisibility(View.GONE);
                    getViewTarget().getActivateDeviceButton().setVisibility(View.GONE);
                }
            } else {
                getViewTarget().getDeviceSettingsButton().setVisibility(View.GONE);
                final LinearLayout.LayoutParams pairButtonParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                // The pair button gets a fresh 45 dp bottom margin each time this branch runs.
                pairButtonParams.bottomMargin = dpToPx(getHostActivity(), 45);
                getViewTarget().getPairDeviceButton().setLayoutParams(pairButtonParams);
                getViewTarget().getPairDeviceButton().setVisibility(View.VISIBLE);
                getViewTarget().getInfoButton().setVisibility(View.VISIBLE);
                getViewTarget().getActivateDeviceButton().setVisibility(View.GONE);
                getViewTarget().getDiagnosticIcon().setVisibility(View.GONE);
                getViewTarget().getDiagnosticLabel().setVisibility(View.GONE);
            }
            if (deviceAdapter != null) {
                deviceAdapter.setSelectedDevice(selectedDevice);
                // Heights are read in a post, after layout, so the measured container heights are
                // not zero.
                getViewTarget().getDeviceNameText().post(this::updateDeviceViewHeights);
            }
            updateBatteryStatus(selectedDevice);
            // The background animation starts from the previous device's colour; see
            // animateToolbarColor.
            animateToolbarColor();
        }
    }

    private void refreshWarningState() {
        runOnBackground(this::updateWarningVisibilityDisplay);
    }

    /**
     * The reminder shows in three cases: the holder is paired; the holder is connected but not
     * ready and the connection exists and is not disconnected; or the charger supports the
     * platform and its connection is either connecting, or connected with a holder that is not
     * ready. Any other state, or a device that is not a charger, hides it.
     */
    private void updateWarningVisibilityDisplay() {
        if (selectedDevice instanceof ChargerDevice) {
            final ChargerDevice charger = (ChargerDevice) selectedDevice;
            final DeviceConnection deviceConnection =
                    DeviceConnectionHelper.getInstance().getConnection(charger);
            if (charger.isHolderPaired()
                    || charger.isHolderConnected() && !charger.isReadyToUse()
                    && deviceConnection != null && deviceConnection.getConnectionState() != ConnectionState.STATE_DISCONNECTED
                    || charger.supportsPlatform() && deviceConnection != null &&
                    (deviceConnection.getConnectionStatus().isConnecting() ||
                            deviceConnection.getConnectionStatus().isConnected() &&
                                    charger.getHolderDevice() != null && !charger.getHolderDevice().isReadyToUse())) {
                getViewTarget().getTopSmallReminder().setVisibility(View.VISIBLE);
                // Each time the reminder is shown, another delayed hide is scheduled.
                scheduleHideWarning();
            } else {
                getViewTarget().getTopSmallReminder().setVisibility(View.GONE);
            }
        } else {
            getViewTarget().getTopSmallReminder().setVisibility(View.GONE);
        }
    }

    private void showDeviceDetails(Device device) {
        // Hides the battery text and shows the status view for the device instead.
        getViewTarget().hideBatteryLevel();
        getViewTarget().getDeviceStatusView().setVisibility(View.VISIBLE);
        getViewTarget().getDeviceStatusView().setDeviceStatus(device);
    }

    private void updateBatteryStatus(Device device) {
        if (device != null) {
            // A positive stored state code on a device that is ready to use fills the localized
            // battery template; a code of 80 formats the template with 80. Otherwise the status
            // view is shown.
            int state = DeviceCapabilityChecks.getStoredStateCode(device);
            if (state > 0 && device.isReadyToUse()) {
                String batteryRemainingText = String.format(ConfigurationManager.getInstance().localize("DEVICE_SETTINGS_BATTERY"), state);
                getViewTarget().showBatteryLevel(batteryRemainingText, state);
            } else {
                updateDeviceBatteryIcon(device);
            }
        } else {
            updateDeviceBatteryIcon(device);
        }
    }

    private void refreshBatteryStatus() {
        updateBatteryStatus(selectedDevice);
    }

    private void updateDeviceBatteryIcon(final Device device) {
        // Removing the earlier runnable means quick successive calls render only the last device.
        getViewTarget().getViewPager().removeCallbacks(pendingUpdate);
        pendingUpdate = createDetailsTask(device);
        getViewTarget().getViewPager().post(pendingUpdate);
    }

    private Runnable createDetailsTask(final Device device) {
        return () -> showDeviceDetails(device);
    }

    private void updateBatteryLabel(LinearLayoutCompat.LayoutParams params) {
        if (selectedDevice instanceof ChargerDevice) {
            // The trade-in reminder needs a store config for the device type, and the helper has
            // to report it visible for this charger; the text then comes from the config's text
            // key.
            DeviceAboutConfig config = ConfigurationManager.getInstance().getStoreConfig(DeviceCapabilityChecks.getDeviceTypeName(selectedDevice.getPlatform()));
            if (config != null && DeviceSettingsHelperKt.isTradeInVisible((ChargerDevice) selectedDevice, config)) {
                getViewTarget().getTradeInReminderText().setLayoutParams(params);
                getViewTarget().getTradeInReminderText().setVisibility(View.VISIBLE);
                getViewTarget().getTradeInReminderText().setTextByKey(config.getTextKey());
            } else {
                getViewTarget().getTradeInReminderText().setVisibility(View.GONE);
            }
        } else {
            getViewTarget().getTradeInReminderText().setVisibility(View.GONE);
        }
    }

    private void updateBadgeVisibility(LinearLayoutCompat.LayoutParams layoutParams) {
        // The badge text is shown only for chargers the helper marks as eligible and reuses the
        // shared margin params.
        if (selectedDevice instanceof ChargerDevice &&
                DeviceSettingsHelperKt.isLeviaBannerVisible((ChargerDevice) selectedDevice)) {
            getViewTarget().getKodakEligibleText().setTextByKey("ELIGIBLE_FOR_LEVIA_BADGE_DEVICE_LIST_TITLE");
            getViewTarget().getKodakEligibleText().setLayoutParams(layoutParams);
            getViewTarget().getKodakEligibleText().setVisibility(View.VISIBLE);
        } else {
            getViewTarget().getKodakEligibleText().setVisibility(View.GONE);
        }
    }

    private void subscribeStatusEvents() {
        // Any earlier subscription is disposed first so repeated calls do not stack handlers. The
        // filter passes only events for the selected device, and unlike subscribeToBus this chain
        // has no observeOn.
        disposeStatusSubscription();
        statusDisposable = IQOSApplication.getInstance().getRxBus()
                .observe(ChargerConnectionEvent.class)
                .subscribeOn(Schedulers.io())
                .filter(this::matchesStatusEvent)
                .subscribe(this::onConnectStatusChanged);
    }

    private void connectSelectedDevice() {
        if (selectedDevice instanceof ChargerDevice) {
            // Connects the selected charger and then decides whether to check activation.
            connectAndAccept((ChargerDevice) selectedDevice, connection -> handleDeviceAction(connection));
        }
    }

    private void handleDeviceAction(final DeviceConnection connection) {
        // Activation is checked only for devices assigned to the user. In the new pairing flow a
        // code containing three asterisks is first fetched from the device, and any other code is
        // checked directly; without the new flow the activation status comes from a web request.
        if (DeviceCapabilityChecks.isAssignedToUser(selectedDevice)) {
            if (ConfigurationManager.getInstance().isNewPairingFlowEnabled()) {
                if (selectedDevice.getCodeIdentify().contains("***")) {
                    fetchCodentifyAndSave(connection);
                } else {
                    sendDeviceSettingStatus(connection, (ChargerDevice) selectedDevice);
                }
            } else {
                requestConsumerInfo((ChargerDevice) selectedDevice);
            }
        }
    }

    private void subscribeToBus() {
        // Refresh events are handled on the main thread and reset the pager to the first page.
        refreshDisposable = IQOSApplication.getInstance().getRxBus()
                .observe(DeviceListRefreshEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onNotificationBusEvent)
                .subscribe();
        // Rename events are mapped to the charger, kept only when it equals the selected device,
        // and reduced to its name before the rename runs on the main thread.
        disposeQuietly(nameDisposable);
        nameDisposable = IQOSApplication.getInstance().getRxBus()
                .observe(ChargerUpdateEvent.class)
                .subscribeOn(Schedulers.io())
                .map(ChargerUpdateEvent::getCharger)
                .filter(this::isSelectedDevice)
                .map(Device::getName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::renameSelectedDevice);
    }

    private void unsubscribeFromBus() {
        disposeQuietly(refreshDisposable);
        disposeQuietly(nameDisposable);
    }

    private void renameSelectedDevice(String newName) throws Exception {
        // The rename is applied to the model, the adapter item and the title text together so all
        // three stay in step.
        selectedDevice.setName(newName);
        deviceAdapter.updateDeviceName(selectedDevice);
        getViewTarget().getDeviceNameText().setText(newName);
    }

    private void updateDeviceViewHeights() {
        // Passes the measured heights of the top and bottom containers for the selected device to
        // the adapter.
        deviceAdapter.updateDeviceHeight(selectedDevice,
                getViewTarget().getTopItemsContainer().getHeight());
        deviceAdapter.updateDeviceRssi(selectedDevice,
                getViewTarget().getBottomItemsContainer().getHeight());
    }

    private void applyBottomItemsHeight(int height) {
        deviceAdapter.updateDeviceRssi(selectedDevice, height);
    }

    private void refreshDeviceList() {
        // An empty list clears the adapter, shows the empty layout with USB or standard texts
        // according to configuration, and tracks a screen view.
        final List<Device> visibleDevices = loadVisibleDevices();
        if (visibleDevices.size() == 0) {
            if (deviceAdapter != null) {
                deviceAdapter.updateDeviceList(Collections.emptyList());
                deviceAdapter.notifyDataSetChanged();
            }
            getViewTarget().getNoDevicesLayout().setVisibility(View.VISIBLE);
            if (ConfigurationManager.getInstance().isUsbConnectionAvailable()) {
                getViewTarget().getNoDevicesTitle().setTextByKey("DEVICE_LIST_NO_DEVICE_USB_TITLE_TEXT");
                getViewTarget().getNoDevicesDescription().setTextByKey("DEVICE_LIST_NO_DEVICE_USB_DESCRIPTION_TEXT");
            } else {
                getViewTarget().getNoDevicesTitle().setTextByKey("DEVICE_LIST_NO_DEVICE_TITLE_TEXT");
                getViewTarget().getNoDevicesDescription().setTextByKey("DEVICE_LIST_NO_DEVICE_DESCRIPTION_TEXT");
            }
            getViewTarget().getDevicesAvailableLayout().setVisibility(View.GONE);
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new ScreenViewEvent("pairing - home", "device"));
        } else {
            getViewTarget().getNoDevicesLayout().setVisibility(View.GONE);
            getViewTarget().getDevicesAvailableLayout().setVisibility(View.VISIBLE);
            // The adapter is notified only when updateDeviceList reports a change, which avoids
            // needless rebinds on every resume.
            if (deviceAdapter != null && deviceAdapter.updateDeviceList(visibleDevices)) {
                deviceAdapter.notifyDataSetChanged();
            }
            // With a single device the tabs are made INVISIBLE rather than GONE, so they still
            // take up their space.
            if (visibleDevices.size() == 1) {
                getViewTarget().getItemTabs().setVisibility(View.INVISIBLE);
            } else {
                getViewTarget().getItemTabs().setVisibility(View.VISIBLE);
            }
        }
        // Analytics are flushed whichever branch ran.
        Analytics.INSTANCE.flush();
    }

    private void syncDeviceName(ChargerDevice charger) {
        // Copies the holder of the stored record for this serial onto the given charger when the
        // two holders differ; the name is not touched.
        final ChargerDevice device = ChargerDeviceStorage.getInstance().getDevice(charger.getSerialNumber());
        if (device != null && device.getHolderDevice() != null && !device.getHolderDevice().equals(charger.getHolderDevice())) {
            charger.setHolderDevice(device.getHolderDevice());
        }
    }

    private void animateBackground(final float[] newHsvBac, final float[] startHsv, final float[] targetHsv, final int startAlpha, final int targetAlpha, final ValueAnimator colorAnimator, final ValueAnimator valueAnimator) {
        // Each HSV component and the alpha move linearly by the animated fraction. For example,
        // hue 0 to 120 at fraction 0.5 gives 60.
        newHsvBac[0] = startHsv[0] + (targetHsv[0] - startHsv[0]) * valueAnimator.getAnimatedFraction();
        newHsvBac[1] = startHsv[1] + (targetHsv[1] - startHsv[1]) * valueAnimator.getAnimatedFraction();
        newHsvBac[2] = startHsv[2] + (targetHsv[2] - startHsv[2]) * valueAnimator.getAnimatedFraction();
        final int newAlpha = (int) (startAlpha + (targetAlpha - startAlpha) * valueAnimator.getAnimatedFraction());
        // If the root view is gone the animator cancels itself instead of painting a detached
        // view.
        if (getViewTarget().getRootView() != null) {
            getViewTarget().getRootView().setBackgroundColor(Color.HSVToColor(newAlpha, newHsvBac));
        } else {
            colorAnimator.cancel();
        }
    }

    private void animateToolbarColor() {
        final FragmentActivity activity = getHostActivity();
        if (activity != null) {
            final int targetDeviceBackgroundColor = DeviceListColorHelper.getDeviceBackgroundColor(activity, selectedDevice);
            final int colorFrom;
            final float[] startHsv = new float[3];
            final float[] targetHsv = new float[3];
            final ValueAnimator colorAnimator;
            // On the first selection there is nothing to fade from, so the target colour is set at
            // once.
            if (previousDevice == null) {
                if (getViewTarget().getRootView() != null) {
                    getViewTarget().getRootView().setBackgroundColor(targetDeviceBackgroundColor);
                }
                return;
            } else {
                colorFrom = DeviceListColorHelper.getDeviceBackgroundColor(activity, previousDevice);
            }
            final int startAlpha = Color.alpha(colorFrom);
            final int targetAlpha = Color.alpha(targetDeviceBackgroundColor);
            Color.colorToHSV(colorFrom, startHsv);
            Color.colorToHSV(targetDeviceBackgroundColor, targetHsv);
            // A 600 ms animation from 0 to 1; newHsvBac is allocated once and reused on every
            // frame.
            colorAnimator = ValueAnimator.ofFloat(0, 1);
            colorAnimator.setDuration(600);
            final float[] newHsvBac = new float[3];
            colorAnimator.setInterpolator(new FastOutSlowInInterpolator());
            colorAnimator.addUpdateListener(valueAnimator -> animateBackground(newHsvBac, startHsv, targetHsv, startAlpha, targetAlpha, colorAnimator, valueAnimator));
            colorAnimator.start();
        }
    }

    @Override
    public void onActivateDeviceClicked() {
        // Runs the activation flow with the host activity.
        withActivity(this::showConnectOrActivate);
    }

    private void showConnectOrActivate(final FragmentActivity activity) {
        // Activation needs a charger in STATE_READY_TO_USE with a connected holder. With network
        // it records activation start and time for the serial before navigating; without network a
        // no-internet popup is shown. Any other state shows the connect popup, which the
        // connection listener later dismisses.
        if (selectedDevice instanceof ChargerDevice && connectionState == ConnectionState.STATE_READY_TO_USE
                && ((ChargerDevice) selectedDevice).isHolderConnected()) {
            if (NetworkConnectionManager.getInstance().isConnected()) {
                final Bundle yapBundle = new Bundle();
                yapBundle.putSerializable("device", selectedDevice);
                UserManager.getInstance().setDeviceActivationStarted(selectedDevice.getSerialNumber(), true);
                UserManager.getInstance().setDeviceActivationStartTime(selectedDevice.getSerialNumber(), System.currentTimeMillis());
                navigate("YAP_AFTER_PAIRING", null, yapBundle);
            } else {
                PopupManager.showNoInternetWithoutAction(activity, false);
            }
        } else {
            connectPopup = (new PopupDialogs.PopupBuilder()).setLayoutKey("CONNECT_DEVICE_TO_ACTIVATE_POPUP").show(activity);
        }
    }

    private void onConnectStatusChanged(ChargerConnectionEvent event) throws Exception {
        // Only the SUCCESS step triggers a re-render; other steps are ignored.
        if (event.getStep() == ChargerConnectionEvent.ConnectionStep.SUCCESS) {
            refreshDeviceUi();
        }
    }

    private void onNotificationBusEvent(DeviceListRefreshEvent event) throws Exception {
        // Posted so the reset runs after the current bus callback, on the pager's thread.
        getViewTarget().getViewPager().post(() -> resetToFirstPage());
    }

    private boolean isSelectedDevice(Device charger) throws Exception {
        // Called with the charger from the event, which must be non-null; a null selectedDevice
        // simply fails to match.
        return charger.equals(selectedDevice);
    }

    private boolean matchesStatusEvent(ChargerConnectionEvent event) throws Exception {
        // Objects.equals tolerates a null selectedDevice or event charger.
        return Objects.equals(selectedDevice, event.getCharger());
    }

    private void openRegistrationWebView() {
        // Hands the REGISTRATION store map from configuration to the configuration manager's
        // action handler.
        final Map registrationConfig =
                ConfigurationManager.getInstance().getStoreMap("REGISTRATION");
        ConfigurationManager.getInstance().handleAction(getHostActivity(), registrationConfig, null);
    }

    private void checkUnpairPopupOnResume() {
        withActivity(this::showUnpairPopupIfNeeded);
    }

    private void startDeviceSetup(final FragmentActivity activity, final ChargerDevice chargerDevice) {
        // The unpair flag is cleared for selectedDevice's serial, which at the only call site is
        // the same charger. The device is unpaired in preferences and unlinked from the connection
        // helper, and a progress popup is shown.
        AppPreferences.getInstance().setShouldUnpairDeviceOnDeviceList(selectedDevice.getSerialNumber(), false);
        final Handler handler = new Handler(Looper.getMainLooper());
        AppPreferences.getInstance().unpairDevice(chargerDevice);
        DeviceConnectionHelper.getInstance().unlinkDevice(chargerDevice);
        final AnimatedPopupFragment popup = AnimatedPopupFragment.newInstance();
        popup.showProgress(activity);
        // The list reopens with a cleared stack at 1500 ms, and the progress popup is replaced by
        // a success notification at 2000 ms.
        handler.postDelayed(this::openDeviceListAfterUnpair, 1500);
        handler.postDelayed(() -> showUnpairSuccess(popup, activity, chargerDevice), 2000);
    }

    private void openDeviceListAfterUnpair() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("CLEAR_STACK", true);
        openScreenWithArgsAsync("DEVICE_LIST", bundle);
    }

    private static void showUnpairSuccess(final AnimatedPopupFragment popup, final FragmentActivity activity, final ChargerDevice chargerDevice) {
        popup.dismissSafely();
        // The success text is the localized template filled with the device's localized name.
        new PopupManager.NotificationBuilder(activity)
                .setDismissible(true)
                .setType(PopupManager.NotificationType.SUCCESS)
                .setMessage(String.format(ConfigurationManager.getInstance().localize("DEVICE_UNPAIRED_SUCCESSFUL_TEXT"), DeviceNameHelper.getLocalizedDeviceNameForDevice(chargerDevice)))
                .setDuration(R.string.deviceListNotificationUnpair)
                .setCancelable(true)
                .show();
    }

    private void showUnpairPopupIfNeeded(final FragmentActivity activity) {
        // Shown only when terms do not need to be shown, at least one stored charger is bonded in
        // the OS, and a full day has passed. For example, a popup shown 23 hours ago blocks it.
        if (!UserManager.getInstance().shouldShowTnC()
                && !BluetoothHelper.getBondedDevicesOf(AppPreferences.getInstance().getChargerDevices()).isEmpty()
                && System.currentTimeMillis() - UserManager.getInstance().getProcessSystemPairedPopupTimestamp() >= ONE_DAY_MS) {
            BluetoothHelper.reconnectStoredDevices();
            // The timestamp is saved before the popup appears, so a declined popup still waits a
            // day before it can return.
            UserManager.getInstance().setProcessSystemPairedPopupTimestamp(System.currentTimeMillis());
            unpairPopup = (new PopupDialogs.PopupBuilder())
                    .setLayoutKey("UNPAIR_OS_PAIRED_DEVICES_POPUP")
                    .setSpacing(R.string.deviceListBtnAcceptBl)
                    .setTextSize(R.string.deviceListBtnDeclineBl)
                    .setListener(() -> onUnpairAccepted(activity))
                    .show(activity);
        }
    }

    private void onUnpairAccepted(final FragmentActivity activity) {
        // Terms are checked again at click time, because they may have become due while the popup
        // was open.
        if (!UserManager.getInstance().shouldShowTnC()) {
            openDeviceListChooser(activity);
        }
    }

    private void showDisconnectPopup(final String deviceNameTextKey, final String serial, final Device.DevicePlatform platform) {
        // Runs the notification with the host activity.
        withActivity(activity -> showDisconnectNotification(deviceNameTextKey, serial, platform, activity));
    }

    private void showDisconnectNotification(final String deviceLocalizedNameTextKey, final String deviceSerial, final Device.DevicePlatform platform, final FragmentActivity activity) {
        // Honours the user's lost-connection setting. Any earlier disconnect notification is
        // dismissed by its key first, so only one is on screen at a time.
        if (activity != null && UserManager.getInstance().isLostConnectionNotificationEnabled()) {
            PopupManager.dismissByKey("KEY_DEVICE_DISCONNECTED");
            new PopupManager.NotificationBuilder(activity)
                    .setDismissible(true)
                    .setCancelable(false)
                    .setType(PopupManager.NotificationType.WARNING)
                    .setFormattedMessage("DEVICE_DISCONNECTED_NOTIFICATION_TEXT", deviceLocalizedNameTextKey)
                    .putExtra("KEY_DEVICE_SERIAL", deviceSerial)
                    .putFlag("KEY_DEVICE_DISCONNECTED")
                    .setAction(() -> showFaq(platform, deviceSerial, activity))
                    .show();
        }
    }

    private void showFaq(Device.DevicePlatform platform, String deviceSerial, FragmentActivity activity) {
        Bundle bundle = new Bundle();
        // With account details the web FAQ opens with the platform's reconnect question key.
        // Otherwise the platform's configured pointer finds a local question, which is shown as a
        // dialog with the serial; if no pointer or question is found, nothing happens.
        if (FragmentFactory.hasAccountDetails()) {
            bundle.putString("QUESTION", DeviceCapabilityChecks.getReconnectQuestionKey(platform));
            navigate("FAQ_WEB_MODULE", null, bundle);
        } else {
            final DevicePointer pointer = ConfigurationManager.getInstance().getDevicePointer(Device.DevicePlatform.getDeviceNameByPlatform(platform));
            if (pointer != null) {
                final FaqQuestion faqQuestion = FaqCategoryLoader.findQuestion(pointer.getFaqCategory(), pointer.getFaqId());
                if (faqQuestion != null) {
                    bundle.putSerializable("QUESTION", faqQuestion);
                    bundle.putString("KEY_RECONNECT_DEVICE_SERIAL", deviceSerial);
                    final FaqAnswerFragment answerFragment = new FaqAnswerFragment();
                    answerFragment.setArguments(bundle);
                    answerFragment.show(activity.getSupportFragmentManager(), TAG);
                }
            }
        }
    }

    public void requestConsumerInfo(final ChargerDevice device) {
        final String serialNumber = device.getSerialNumber();
        // A charger without a serial sends no request. A failure leaves the stored activation
        // state unchanged.
        if (serialNumber != null) {
            new ProductActivationRequest2(serialNumber, new JsonCallback<ActivationStatus>() {
                @Override
                public void onSuccess(@NonNull ActivationStatus response, int statusCode) {
                    // Stores the negation of the response's active flag as the activation state,
                    // then re-renders.
                    UserManager.getInstance().setDeviceActivated(device.getSerialNumber(), !response.isActive());
                    refreshDeviceUi();
                }

                @Override
                public void onFailure(Exception e) {
                }
            }).execute();
        }
    }

    private void applyPendingSelection(final int from, final int to, final boolean shouldOpenSettings, final boolean aboutDevice) {
        // The page is switched only when the requested page differs. The panel open state is
        // always applied, and About may follow after a delay.
        if (from != to) {
            switchToPage(to);
        }
        setPageSelection(to, shouldOpenSettings);
        scheduleOpenAboutDevice(aboutDevice);
    }

    private void resetToFirstPage() {
        // Reloads the list, returns to page 0 with its panel closed, and runs the page-change
        // logic directly for page 0.
        refreshDeviceList();
        getViewTarget().getViewPager().setCurrentItem(0);
        deviceAdapter.setOpenedPosition(0, false);
        onPageChanged(0);
    }

    // Draws the current page last so that it stays on top of its neighbours.
    private int computeDragTarget(int childCount, int iteration) {
        // With 3 children and current page 1 the order is 0, 2, 1. Iteration 0 stays 0, iteration
        // 1 shifts to 2, and the last iteration draws page 1. When the page is not below
        // childCount the order is left as is.
        final int page = currentPage;
        if (page < childCount) {
            if (iteration == childCount - 1) {
                iteration = page;
            } else if (iteration >= page) {
                iteration++;
            }
        }
        return iteration;
    }

    private void fetchProductsIfDue() {
        if (UserManager.getInstance().isLoggedIn()) {
            final long now = System.currentTimeMillis();
            // The time is saved before the request runs, so another request waits 30 minutes even
            // if this one fails.
            if (now - AppPreferences.getInstance().getLastUpdateProductsTime() > TimeUnit.MINUTES.toMillis(30)) {
                AppPreferences.getInstance().setLastUpdateProductsTime(now);
                new ConsumerProductsRequest(new DeviceSynchronizer()).execute();
            }
        }
    }

    private void syncDataIfDue() {
        long lastAssetsUpdateTime = AppPreferences.getInstance().getLastRestrictedMarketAssetUpdateTime();
        // Starts the cleanup observer once more than an hour has passed since the last asset
        // update; the update time is not changed here.
        if (System.currentTimeMillis() > lastAssetsUpdateTime + ONE_HOUR_MS) {
            MediaFileManager.getInstance().startCleanupObserver();
        }
    }

    private void fetchDeviceDetailsTask(final Device device) {
        // A non-cancellable task fetches firmware details when needed; its result is ignored.
        TaskManagers.getInstance().execute(new BaseTask<Object>() {
            @Override
            protected boolean isCancellable() {
                return false;
            }

            @Override
            public Object execute() {
                DeviceCapabilityChecks.fetchDeviceFirmwareIfNeeded(device, null);
                return null;
            }

            @Override
            public void onResult(Object result) {
            }
        });
    }

    private void applyTabMargin(TabLayout.Tab tab, int position) {
        // Only the position is used, to set the tab margin; the tab object is not touched.
        getViewTarget().getItemTabs().setTabMargin(position);
    }

    private void scheduleSelection(final int from, final int to, final boolean shouldOpenSettings, final boolean aboutDevice) {
        // Posted so the selection runs after the pager has applied the refreshed list.
        getViewTarget().getViewPager().post(() -> applyPendingSelection(from, to, shouldOpenSettings, aboutDevice));
    }

    private void setPageSelection(final int pos, final boolean shouldOpenSettings) {
        deviceAdapter.setOpenedPosition(pos, shouldOpenSettings);
    }

    private void scheduleOpenAboutDevice(final boolean aboutDevice) {
        // About opens 400 ms later, after the page switch and the panel change.
        getViewTarget().getViewPager().postDelayed(() -> openAboutDeviceIfNeeded(aboutDevice), 400);
    }

    private void openAboutDeviceIfNeeded(final boolean aboutDevice) {
        if (aboutDevice) {
            onInfoClicked();
        }
    }

    private void onChooserPermissionsResult(final FragmentActivity activity, final List<String> denied) {
        // Hands the permission result to the chooser flow through runOnBackground.
        runOnBackground(() -> handleRequestedPermissions(denied, activity));
    }

    private void handleRequestedPermissions(final List<String> denied, final FragmentActivity activity) {
        // With nothing denied the chooser opens. When permissions are denied and no rationale is
        // due, the app settings screen opens. When a rationale is due, nothing happens.
        if (denied.isEmpty()) {
            openDeviceListChooser(activity);
        } else if (!PermissionRequester.shouldShowBluetoothRationale(activity)) {
            new StringBuilder().append("openAppSettingsForPermission ").append(TextUtils.join(" ", denied));
            PermissionRequester.openAppSettings(activity);
        }
    }

    private void onPairPermissionsResult(final Activity activity, final List<String> denied) {
        // Same routing as the chooser flow, but nothing denied leads back into startPairing.
        runOnBackground(() -> handlePairPermissions(denied, activity));
    }

    private void handlePairPermissions(final List<String> denied, final Activity activity) {
        if (denied.isEmpty()) {
            startPairing(activity);
        } else if (!PermissionRequester.shouldShowBluetoothRationale(activity)) {
            new StringBuilder().append("openAppSettingsForPermission ").append(TextUtils.join(" ", denied));
            PermissionRequester.openAppSettings(activity);
        }
    }

    private void showYapNotification(Activity activity) {
        // Warning shown instead of pairing when there is no network connection.
        new PopupManager.NotificationBuilder(activity)
                .setDismissible(true)
                .setType(PopupManager.NotificationType.WARNING)
                .setFormattedMessage("DEVICE_LIST_CHOOSER_YAP_NOTIFICATION_TEXT")
                .setCancelable(true)
                .show();
    }

    private void refreshSelectedDevice() {
        // Re-binds the adapter's selection after the app returns to the foreground.
        deviceAdapter.setSelectedDevice(selectedDevice);
    }

    private static void recordPermissionCheck(final List<String> denied) {
        // Only a denial records a time, so refreshIfStale waits the configured interval before
        // asking again.
        if (!denied.isEmpty()) {
            AppPreferences.getInstance().setLastPostNotificationsPermissionRequestTime(System.currentTimeMillis());
        }
    }

    private static void showLockStatusCheck(FragmentActivity activity) {
        // Asks for the notification permission only when it is needed, and the result goes to
        // recordPermissionCheck.
        if (PermissionRequester.needsNotificationPermission(activity)) {
            PermissionRequester.requestNotificationPermission(activity, denied ->
                    recordPermissionCheck(denied));
        }
    }

    private void openDeviceListChooser(Activity activity) {
        // The chooser needs coarse location granted and location turned on; otherwise the location
        // services screen opens with its bottom area visible.
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && (new LocationSettingsChecker(activity)).isLocationEnabled()) {
            navigateTo("DEVICE_LIST_CHOOSER");
        } else {
            final Bundle locationBundle = new Bundle();
            locationBundle.putBoolean("KEY_BOTTOM_VISIBLE", true);
            navigateWithBundle("LOCATION_SERVICES", locationBundle);
        }
    }

    private void requestLocationPermissions(final FragmentActivity activity) {
        // Despite its name, this checks Bluetooth permissions, and the request callback continues
        // the chooser flow.
        if (PermissionRequester.hasBluetoothPermissions(activity)) {
            openDeviceListChooser(activity);
        } else {
            PermissionRequester.requestBluetoothPermissions(activity,
                    denied -> onChooserPermissionsResult(activity, denied));
        }
    }

    private DeviceConnectionHelper.DeviceStateListener createConnectionListener() {
        return new DeviceConnectionHelper.DeviceStateListener() {
            @Override
            public void onStateChanged(ConnectionState state, ConnectionType type) {
                // The state is stored before anything else, because showConnectOrActivate reads
                // connectionState later.
                connectionState = state;
                // Connected and ready-to-use both dismiss the connect popup; every state change
                // re-renders.
                if (state == ConnectionState.STATE_CONNECTED
                        || state == ConnectionState.STATE_READY_TO_USE) {
                    dismissPopupAsync(connectPopup);
                }
                refreshDeviceUi();
            }

            @Override
            public void onConnectionUpdated(DeviceConnection.ConnectionStatus status) {
                refreshDeviceUi();
            }
        };
    }

    private DeviceConnectionAdapter createBleListener() {
        // Of the callbacks, only onConnectionChanged acts, and it refreshes the battery display
        // for the selected device.
        return new DeviceConnectionAdapter() {
            @Override
            public void onRequestResult(String message, ScpSession.ScpCommandListener listener) {
            }

            @Override
            public void onStateChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus status) {
            }

            @Override
            public void onConnectionChanged() {
                refreshBatteryStatus();
            }

            @Override
            public void onStatusChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus status) {
            }
        };
    }

    private DeviceConnectionHelper.DeviceStatusListener createChargingListener() {
        return new DeviceConnectionHelper.DeviceStatusListener() {
            @Override
            public void onChargeState(DeviceChargeState.DeviceState chargeState) {
                // The reminder is recomputed when the charger is unplugged, or when the selected
                // charger's holder is charging.
                if (selectedDevice != null && (chargeState == DeviceChargeState.DeviceState.UNPLUGGED
                        || selectedDevice instanceof ChargerDevice
                        && ((ChargerDevice) selectedDevice).hasHolderCharging())) {
                    refreshWarningState();
                }
            }

            @Override
            public void onConnectionStateChanged(DeviceConnection.ConnectionStatus status) {
                refreshDeviceUi();
            }
        };
    }

    /**
     * Callback type for a slide offset.
     */
    public interface SlideListener {
        void onSlide(float offset);
    }
}
