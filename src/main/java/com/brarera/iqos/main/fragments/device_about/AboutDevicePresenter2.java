/*
 * Drives an About Device screen for one device: it reads the device from the view, swaps in the
 * stored charger record on resume, and fills the device-info, trade-in and asset sections.
 * Register and unregister requests become web requests, popups or, for some devices, a
 * session-finish step before removal. Results come back through bus events and connection
 * callbacks, which show notifications, dismiss popups and refresh the view. The `device` and
 * `registeredDevice` fields are shared by every flow. `loadDevice` must set `device` before
 * `onResume` can look up the stored record, and `onPause` undoes exactly what `onResume`
 * registers.
 */
package com.brarera.iqos.main.fragments.device_about;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.brarera.iqos.helpers.RegistrationPopups;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.parser.AssetConfig;
import com.brarera.iqos.helpers.configuration.parser.DeviceAboutConfig;
import com.brarera.iqos.helpers.datamanager.MediaFileManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionAdapter;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.FullScreenPopup;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.schedulers.DeviceRegistrationScheduler;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.product.ConsumerProductDeleteRequest;
import com.brarera.iqos.helpers.webservices.product.ConsumerProductsPostRequest;
import com.brarera.iqos.helpers.webservices.product.RegisterDeviceCallback;
import com.brarera.iqos.helpers.webservices.product.UnregisterDeviceCallback;
import com.brarera.iqos.main.RxBus.event.DeviceStateEvent;
import com.brarera.iqos.main.RxBus.event.RegistrationErrorEvent;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.IotConnectionEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceSettingsHelperKt;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;
import com.brarera.iqossdk.sdk.scp.impl.ScpSession;
import com.brarera.store.PMIAPPM06543.R;

import app.dispatch.BooleanDispatcher;
import app.dispatch.CommandFailureNotifier;
import app.dispatch.CompletionCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kodak.KodakLearnMoreClickedEvent;
import analytics.registration.RegistrationStartedEvent;
import app.analytics.firebase.FirebaseAnalyticsManager;
import app.analytics.events2.TradeInClickedEvent;

/**
 * Presenter that also acts as the `DeviceAboutListener` for its own `DeviceInfoAdapter`. It tracks
 * two references: the device handed in by the view and the stored `ChargerDevice` with the same
 * serial number.
 */
public class AboutDevicePresenter2 extends BasePresenter<AboutDeviceView> implements AboutDevicePresenter, DeviceInfoAdapter.DeviceAboutListener {

    private static final String TAG = "w0";

    /**
     * Set only when the device-locked popup is shown from `showDeactivationPopup`; `onError2`
     * dismisses it when the matching device disconnects.
     */
    private FullScreenPopup deactivationPopup;

    /**
     * Device shown on screen. `loadDevice` sets it from the view, and both `onResume` and
     * `showUnregisterPopup` replace it with the stored charger record when one exists.
     */
    private Device device;

    /**
     * Stored charger record with the same serial as `device`, looked up in `onResume`. When it is
     * null, the trade-in and asset sections stay hidden and `onRegisterRequested` returns without
     * doing anything.
     */
    private ChargerDevice registeredDevice;

    /**
     * Kept so `onError2` can dismiss the unregister confirmation when the matching device
     * disconnects.
     */
    private FullScreenPopup unregisterPopup;

    /**
     * Despite its name, this holds the `DeviceStateEvent` subscription created in
     * `subscribeToEvents`.
     */
    private Disposable registrationSubscription;

    /**
     * Holds the `RegistrationErrorEvent` subscription created in `subscribeToEvents`.
     */
    private Disposable deviceEventSubscription;
    /**
     * Created once per presenter, so the instance that `onResume` adds is the same one `onPause`
     * removes.
     */
    private final DeviceConnectionAdapter connectionListener = createConnectionListener();
    /**
     * Keeps the last reported charge state, and every char-info update reads it. Registration and
     * removal with `DeviceConnectionHelper` follow resume and pause.
     */
    private final DeviceStateListener stateListener = new DeviceStateListener();
    /**
     * Built in the constructor because it needs `this` as its `DeviceAboutListener`.
     */
    private final DeviceInfoAdapter charInfoSender;

    public AboutDevicePresenter2(AboutDeviceView view) {
        super(view);
        charInfoSender = new DeviceInfoAdapter(this);
    }

    /**
     * Filter for `ensureDeviceData`, so holder data is checked only when the stored charger has a
     * holder.
     */
    private static boolean hasHolder(ChargerDevice charger) {
        return charger.getHolderDevice() != null;
    }

    /**
     * False when no stored record exists; otherwise asks `UserManager` by serial. The result picks
     * the unregister button text and decides whether the device-locked popup comes before removal.
     */
    private boolean isDeviceLocked() {
        if (registeredDevice == null) {
            return false;
        }
        return UserManager.getInstance().isDeviceLocked(registeredDevice.getSerialNumber());
    }

    /**
     * Acts only while the deactivated-success flag is set for this serial. It schedules the
     * success popup and then resets the flag to false, so the popup is not queued again on a later
     * warning.
     */
    private void clearDevicePermission(Device device) {
        if (UserManager.getInstance()
            .isDeactivatedSuccessfulPopupShown(device.getSerialNumber())) {
            runOnBackground(() -> scheduleDeviceClear(device));
            UserManager.getInstance().setDeactivatedSuccessfulPopupShown(device.getSerialNumber(), false);
        }
    }

    /**
     * Requests a device update when the code identify or asset key is missing, or when the asset
     * file is not on disk. For a charger it then repeats the check for the holder of the stored
     * record, not of `device` itself.
     */
    private void ensureDeviceData(final Device device) {
        if (device.getCodeIdentify() == null || device.getAssetKey() == null || !MediaFileManager.getInstance()
            .getAssetFile(device.getAssetKey()).exists()) {
            requestDeviceUpdate(device);
        }

        if (device instanceof ChargerDevice) {
            getRegisteredDeviceStream()
                .filter(AboutDevicePresenter2::hasHolder)
                .ifPresent(this::ensureHolderData);
        }
    }

    /**
     * Applies the same three checks as `ensureDeviceData` to the holder, and does nothing when the
     * charger has no holder.
     */
    private void ensureHolderData(ChargerDevice charger) {
        final HolderDevice holderDevice = charger.getHolderDevice();
        if (holderDevice != null && (holderDevice.getCodeIdentify() == null
                || holderDevice.getAssetKey() == null || !MediaFileManager.getInstance()
                .getAssetFile(holderDevice.getAssetKey()).exists())) {
            requestDeviceUpdate(holderDevice);
        }
    }

    /**
     * Hands `scheduleRefresh` over as the completion callback, so a fetched update leads to a full
     * `refreshDeviceView`.
     */
    private void requestDeviceUpdate(final Device device) {
        DeviceCapabilityChecks.fetchDeviceFirmwareIfNeeded(device, this::scheduleRefresh);
    }

    private void scheduleDeviceClear(final Device device) {
        PopupManager.showDeactivationSuccess(getHostActivity(), device);
    }

    private void scheduleRefresh() {
        runOnBackground(this::refreshDeviceInfo);
    }

    private void refreshDeviceInfo() {
        refreshDeviceView();
    }

    /**
     * Callback for deleting `device`. Only `onWarning` adds behaviour: for a charger it clears the
     * deactivated-success flag and unlinks the connection, then opens the device list with a
     * cleared back stack. `onResponse` and `onException` defer entirely to the base class.
     */
    private UnregisterDeviceCallback createProductRemovalCallback(final Device device,
                                                                  final FragmentActivity host) {
        return new UnregisterDeviceCallback(device, getViewTarget().getPopupManager(), null, host) {
            @Override
            public void onWarning(@NonNull final String message, final int errorCode) {
                super.onWarning(message, errorCode);
                if (device instanceof ChargerDevice) {
                    AboutDevicePresenter2.this.clearDevicePermission(device);
                    DeviceConnectionHelper.getInstance().unlinkDevice((ChargerDevice) device);
                }
                final Bundle args = new Bundle();
                args.putBoolean("CLEAR_STACK", true);
                AboutDevicePresenter2.this.openScreenWithArgsAsync("DEVICE_LIST", args);
            }

            @Override
            public void onResponse(final String message, final int responseCode) {
                super.onResponse(message, responseCode);
            }

            @Override
            public void onException(final Exception e) {
                super.onException(e);
            }
        };
    }

    /**
     * Used when in-app registration is disabled in configuration. A device request tracks the
     * whole stored record, while a holder request tracks the charger serial plus its holder
     * product ID. It then opens the device list with a flag asking that screen to show the
     * registration web view. `registeredDevice` must be non-null, which `onRegisterRequested`
     * checks first.
     */
    public void openRegistrationWebView(boolean isDevice) {
        if (isDevice) {
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new IotConnectionEvent(IotConnectionEvent.ConnectionState.OUTSIDE_REGISTRATION,
                    registeredDevice));
        } else {
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new IotConnectionEvent(IotConnectionEvent.ConnectionState.OUTSIDE_REGISTRATION,
                    registeredDevice.getSerialNumber(), registeredDevice.getHolderProductId(), null));
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_SHOULD_OPEN_REGISTRATION_WEB_VIEW", true);
        bundle.putBoolean("CLEAR_STACK", true);
        openScreenWithArgsAsync("DEVICE_LIST", bundle);
    }

    /**
     * `isDevice` chooses between registering the charger itself and registering its holder.
     * Nothing happens without a stored record.
     */
    @Override
    public void onRegisterRequested(boolean isDevice) {
        if (registeredDevice == null) {
            return;
        }
        if (ConfigurationManager.getInstance().isDeviceRegistrationEnabled()) {
            if (isDevice) {
                registerDevice();
            } else {
                registerSubDevice();
            }
        } else {
            openRegistrationWebView(isDevice);
        }
    }

    /**
     * Empty when `device` is null or when storage has no charger for its serial, because
     * `Optional.map` turns a null result into an empty optional.
     */
    private Optional<ChargerDevice> getRegisteredDeviceStream() {
        return Optional.ofNullable(device).map(AboutDevicePresenter2::getRegisteredDevice);
    }

    private Optional<Device> getDeviceStream() {
        return Optional.ofNullable(device);
    }

    /**
     * `isDeviceMatch` is true when the event's serial belonged to the charger and false when it
     * matched the holder product ID. The switch reads the registration status carried by the
     * event's device, not by the `device` argument.
     */
    private void handleConnectionEvent(final boolean isDeviceMatch,
                                       final DeviceStateEvent event,
                                       final Device device) {
        switch (event.getDevice().getStatus()) {
            case REGISTERED:
                // Formats the localized text with the name of the `device` argument;
                // `onConnectionEvent` passes the stored charger for holder events as well.
                NotificationHelper.getInstance().showSuccessMessage(
                        String.format(ConfigurationManager.getInstance()
                                .localize(isDeviceMatch ? "DEVICE_REGISTERED_NOTIFICATION_TEXT"
                                        : "HOLDER_REGISTERED_NOTIFICATION_TEXT"), device.getName()));
                runOnBackground(() -> sendDeviceCharInfo(device));
                runOnBackground(this::dismissListOnRegistered);
                break;
            case UNREGISTERED:
                // For a holder event, re-announces the charger's holder product ID through
                // `notifyDeviceSelected` before refreshing the char info.
                if (!isDeviceMatch && registeredDevice != null) {
                    DeviceCapabilityChecks.notifyDeviceSelected(registeredDevice.getHolderProductId());
                }
                runOnBackground(() -> sendDeviceCharInfoAfterUnregister(device));
                runOnBackground(this::dismissListOnHolder);
                break;
            // For a failure, the event state tells which operation failed. A failed unregister
            // shows a generic error, and a failed register opens the error popup with retry. The
            // popup is dismissed for every failure, including other states.
            case FAILED:
                switch (event.getState()) {
                    case UNREGISTERING:
                        NotificationHelper.getInstance()
                                .showErrorMessage(ConfigurationManager.getInstance().localize(
                                        "DEVICE_SETTINGS_GLOBAL_ERROR"));
                        break;
                    case REGISTERING:
                        startRegistrationFlow(isDeviceMatch);
                        break;
                    default:
                        break;
                }
                runOnBackground(this::dismissListOnError);
                break;
            default:
                break;
        }
    }

    /**
     * Returns null when storage has no charger for the serial.
     */
    private static ChargerDevice getRegisteredDevice(Device device) {
        return ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());
    }

    /**
     * This method and the two after it do the same thing; `handleConnectionEvent` uses a separate
     * one for each outcome.
     */
    private void dismissListOnError() {
        getViewTarget().getPopupManager().dismissSafely();
    }

    private void dismissListOnHolder() {
        getViewTarget().getPopupManager().dismissSafely();
    }

    private void dismissListOnRegistered() {
        getViewTarget().getPopupManager().dismissSafely();
    }

    /**
     * Takes the stored failure reason from the charger, or from its holder. With no holder the
     * reason is null. The popup's retry reruns the same registration path, and `getDevice` reports
     * whichever of the two was registered.
     */
    private void startRegistrationFlow(boolean isDevice) {
        String failureReason;
        if (isDevice) {
            failureReason = registeredDevice.getRegistrationFailureReason();
        } else {
            HolderDevice holder = registeredDevice.getHolderDevice();
            failureReason = holder != null ? holder.getRegistrationFailureReason() : null;
        }

        RegistrationPopups.showRegistrationError(failureReason, new RegistrationPopups.RegistrationCallback() {

            @Override
            public void onRetry() {
                if (isDevice) {
                    registerDevice();
                } else {
                    registerSubDevice();
                }
            }

            // Proceeding without registration needs no action here; the callback only answers
            // whether it is allowed, through `canProceedWithoutRegistration`.
            @Override
            public void onProceedWithoutRegistration() {
            }

            @Override
            public boolean canProceedWithoutRegistration() {
                return ConfigurationManager.getInstance().isRegistrationOptional();
            }

            @Override
            public Device getDevice() {
                return isDevice ? registeredDevice : registeredDevice.getHolderDevice();
            }

            @Override
            public void onContactUs() {
                openContactUs();
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onGotIt() {
            }
        });
    }

    /**
     * Tracks the Firebase and analytics start events, then posts the charger's code identify and
     * its encrypted serial. `RegisterDeviceCallback` receives the response.
     */
    private void registerDevice() {
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new IotConnectionEvent(IotConnectionEvent.ConnectionState.REGISTRATION,
                        registeredDevice));
        Analytics.INSTANCE.track(new RegistrationStartedEvent(registeredDevice));
        runOnBackground(this::hideLoadingAfterRegister);
        new ConsumerProductsPostRequest(registeredDevice.getCodeIdentify(),
                UserManager.getInstance().encrypt(registeredDevice.getSerialNumber()),
                new RegisterDeviceCallback(registeredDevice)).execute();
    }

    private void hideLoadingAfterRegister() {
        getViewTarget().showPopup();
    }

    /**
     * Holder version of `registerDevice`. It does nothing when the charger has no holder, and its
     * callback gets both the holder and the charger.
     */
    private void registerSubDevice() {
        HolderDevice holder = registeredDevice.getHolderDevice();
        if (holder != null) {
            runOnBackground(this::hideLoadingAfterHolder);
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                    new IotConnectionEvent(IotConnectionEvent.ConnectionState.REGISTRATION, registeredDevice.getSerialNumber(),
                            registeredDevice.getHolderProductId(), null));
            Analytics.INSTANCE.track(new RegistrationStartedEvent(holder));

            new ConsumerProductsPostRequest(holder.getCodeIdentify(),
                    UserManager.getInstance().encrypt(holder.getSerialNumber()),
                    new RegisterDeviceCallback(holder, registeredDevice))
                    .execute();
        }
    }

    private void hideLoadingAfterHolder() {
        getViewTarget().showPopup();
    }

    /**
     * True shows the unregister flow for the device itself. False shows the remove confirmation,
     * whose action deletes the charger's holder through `unregisterDevice`.
     */
    @Override
    public void onUnregisterRequested(boolean showUnregister) {
        if (showUnregister) {
            showUnregisterPopup();
        } else {
            showRemoveConfirmation();
        }
    }

    /**
     * Refreshing this screen means re-showing the unregister popup, not reloading the view.
     */
    @Override
    public void refresh() {
        showUnregisterPopup();
    }

    /**
     * ARIANE devices get their own top-margin dimension and every other platform gets the default.
     * The margin, the device and `charInfoSender` are handed to the view together.
     */
    private void applyTopMargin(final FragmentActivity host) {
        final int topMargin = host.getResources()
            .getDimensionPixelSize(device.getPlatform() == Device.DevicePlatform.ARIANE ? R.dimen.about_device_asset_default_top_margin_ariane
                : R.dimen.about_device_asset_default_top_margin_default);
        getViewTarget().setInfoAdapter(device, topMargin, charInfoSender);
    }

    private void checkDeactivationPopup() {
        withActivity(this::showDeactivationPopup);
    }

    /**
     * Finishes the session on the stored charger's connection before removal. It does nothing
     * without a stored charger, and the finish is skipped when there is no connection or session.
     * A progress popup is shown first. `onSuccess()` reports success and `onReady()` reports
     * failure; both dismiss the progress popup.
     */
    private void deactivateYapDevice() {
        final ChargerDevice charger = ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());
        if (charger != null) {
            runOnBackground(this::showLoading);
            final AnimatedPopupFragment popup = new AnimatedPopupFragment();
            popup.showProgress(getHostActivity());
            final DeviceConnection connection = connectionOf(charger);
            if (connection != null && connection.getSession() != null) {
                connection.getSession().finish(new CompletionCallback() {
                    @Override
                    public void onCommandFailed(IqosCommandFailException e) {
                        CommandFailureNotifier.notifyFailure(this, e);
                    }

                    @Override
                    public void onBoolean(Boolean bool) {
                        BooleanDispatcher.dispatchSuccess(this, bool);
                    }

                    @Override
                    public void onSuccess() {
                        runOnBackground(this::onDeactivationSuccess);
                        dismissPopupAsync(popup);
                    }

                    @Override
                    public void onReady() {
                        runOnBackground(this::onDeactivationFailure);
                        dismissPopupAsync(popup);
                    }

                    // Object and boolean results are forwarded to the dispatch helpers; only the
                    // no-argument `onSuccess` and `onReady` drive the deactivation result.
                    @Override
                    public void onSuccess(Object object) {
                        BooleanDispatcher.dispatchBoolean(this, object);
                    }

                    private void onDeactivationSuccess() {
                        onYapDeactivationResult(true);
                    }

                    private void onDeactivationFailure() {
                        onYapDeactivationResult(false);
                    }

                });
            }
        }
    }

    /**
     * Mirror of `onResume`: removes the status listener (chargers only), the connection callback
     * and both bus subscriptions. Without this, each resume would add another listener and
     * subscription.
     */
    @Override
    public void onPause() {
        getDeviceStream()
                .filter(AboutDevicePresenter2::isRegisteredWrapper)
                .map(AboutDevicePresenter2::asRegisteredWrapper)
                .ifPresent(this::stopDeviceStateUpdates);
        DeviceConnectionHelper.getInstance().removeConnectionCallback(connectionListener);
        disposeSubscriptions();
    }

    /**
     * Re-reads the stored record first, so the status listener, the data check and the view
     * refresh all work on the stored charger rather than the copy from the view. Callbacks and
     * subscriptions are added after the first refresh.
     */
    @Override
    public void onResume() {
        if (device != null) {
            // Assigned even when the lookup returns null, which clears a stale record from an
            // earlier resume.
            registeredDevice = ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());
            if (registeredDevice != null) {
                device = registeredDevice;
            }
        }
        getDeviceStream()
                .filter(AboutDevicePresenter2::isWrapperForResume)
                .map(AboutDevicePresenter2::asWrapperForResume)
                .ifPresent(this::startDeviceStateUpdates);
        observeDeviceChanges();
        refreshDeviceView();
        DeviceConnectionHelper.getInstance().addConnectionCallback(connectionListener);
        subscribeToEvents();
    }

    private void observeDeviceChanges() {
        getDeviceStream().ifPresent(this::ensureDeviceData);
    }

    /**
     * This predicate and the next are identical `ChargerDevice` checks, and the two casts below
     * match them; one pair serves `onPause` and the other `onResume`.
     */
    private static boolean isRegisteredWrapper(Device device) {
        return device instanceof ChargerDevice;
    }

    private static boolean isWrapperForResume(Device device) {
        return device instanceof ChargerDevice;
    }

    private static ChargerDevice asRegisteredWrapper(Device device) {
        return (ChargerDevice) device;
    }

    private static ChargerDevice asWrapperForResume(Device device) {
        return (ChargerDevice) device;
    }

    /**
     * Rebuilds the trade-in section, the asset section and the name, then sends char info with the
     * last charge state. For a charger it uses the stored record and sends nothing if there is
     * none; for other devices it uses `device`.
     */
    private void refreshDeviceView() {
        updateDeviceInfoSection();
        updateAssetSection();
        getViewTarget().setDeviceName(device.getName());
        DeviceChargeState.DeviceState deviceState = stateListener.status;
        if (device instanceof ChargerDevice) {
            getRegisteredDeviceStream().ifPresent(charger -> postSendCharInfo(deviceState, charger));
        } else {
            runOnBackground(() -> sendCharInfo(deviceState));
        }
    }

    /**
     * A locked device gets the continue label, because confirming then leads to the device-locked
     * popup instead of straight removal.
     */
    private String getUnregisterButtonText() {
        return isDeviceLocked()
               ? ConfigurationManager.getInstance().localize("DEVICE_LOCKED_POPUP_CONTINUE_BUTTON")
               : ConfigurationManager.getInstance().localize("DEVICE_LOCKED_POPUP_UNREGISTER_BUTTON");
    }

    /**
     * Any registration error dismisses the current popup; the event contents are not read.
     */
    private void onRegistrationChanged(RegistrationErrorEvent errorEvent) throws Exception {
        getViewTarget().getPopupManager().dismissSafely();
    }

    /**
     * Skips subscriptions that were never created or are already disposed, so pausing before any
     * resume does not fail on null.
     */
    private void disposeSubscriptions() {
        if (registrationSubscription != null && !registrationSubscription.isDisposed()) {
            registrationSubscription.dispose();
        }

        if (deviceEventSubscription != null && !deviceEventSubscription.isDisposed()) {
            deviceEventSubscription.dispose();
        }
    }

    /**
     * Only the `RegistrationErrorEvent` stream is moved to the Android main thread. The
     * `DeviceStateEvent` handler routes its view work through `runOnBackground` instead.
     */
    private void subscribeToEvents() {
        registrationSubscription = IQOSApplication.getInstance().getRxBus()
                .observe(DeviceStateEvent.class)
                .subscribeOn(Schedulers.io())
                .subscribe(this::onConnectionEvent);

        deviceEventSubscription = IQOSApplication.getInstance().getRxBus()
                .observe(RegistrationErrorEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRegistrationChanged);
    }

    /**
     * Only `onError2` acts; the other connection callbacks are left empty.
     */
    private DeviceConnectionAdapter createConnectionListener() {
        return new DeviceConnectionAdapter() {

            @Override
            public void onRequestResult(String command, ScpSession.ScpCommandListener response) {

            }

            @Override
            public void onStateChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus connectionStatus) {

            }

            @Override
            public void onError2(DeviceConnection connection) {
                // Reacts only to a disconnect whose serial equals the stored charger's serial.
                // Both confirmation popups are dismissed, and the screen returns to the device
                // list only for USB connections.
                if (connection.getConnectionState() == ConnectionState.STATE_DISCONNECTED
                        && connection.getDeviceSerialNumber() != null
                        && connection.getDeviceSerialNumber().toString().equals(registeredDevice.getSerialNumber())) {
                    if (unregisterPopup != null) {
                        unregisterPopup.dismissSafely();
                    }
                    if (deactivationPopup != null) {
                        deactivationPopup.dismissSafely();
                    }
                    if (connection.getConnectionType() == ConnectionType.USB_DEVICE_CONNECTION) {
                        final Bundle bundle = new Bundle();
                        bundle.putBoolean("CLEAR_STACK", true);
                        openScreenWithArgsAsync("DEVICE_LIST", bundle);
                    }
                }
            }

            @Override
            public void onStatusChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus connectionStatus) {

            }
        };
    }

    /**
     * Add and remove check the same `supportsPlatform` condition, so a listener is removed only if
     * it could have been added.
     */
    private void startDeviceStateUpdates(ChargerDevice deviceToStart) {
        if (deviceToStart.supportsPlatform()) {
            DeviceConnectionHelper.getInstance().addStatusListener(deviceToStart, stateListener);
        }
    }

    private void stopDeviceStateUpdates(ChargerDevice deviceToStop) {
        if (deviceToStop.supportsPlatform()) {
            DeviceConnectionHelper.getInstance().removeStatusListener(deviceToStop, stateListener);
        }
    }

    /**
     * Four outcomes, checked in order: a device still registering gets the "unable to unregister"
     * popup. A matching configured type that is not ready to use gets a warning. Otherwise an
     * online device gets the confirmation popup, and an offline one gets the no-internet popup.
     * Nothing happens without a host activity.
     */
    private void showUnregisterPopup() {
        FragmentActivity host = getHostActivity();
        if (host != null) {
            // A registration run on this screen stores its result in a new copy: read the stored one.
            getRegisteredDeviceStream().ifPresent(stored -> device = stored);
            if (device.getStatus() == Device.RegistrationStatus.REGISTERING) {
                new PopupDialogs.PopupBuilder()
                        .setLayoutKey("UNABLE_UNREGISTER_DEVICE_POPUP")
                        .show(host);
            } else {
                boolean yap2 = DeviceCapabilityChecks.hasMatchingConfiguredType(device.getSoftwareRevision(),
                        device.getPlatform());
                // handle the ability to unregister (has different rules regarding Yap)
                if (yap2 && !device.isReadyToUse()) {
                    String notificationText = ConfigurationManager.getInstance().localize("ABOUT_DEVICE_UNABLE_UNREGISTER_DISCONNECTED_YAP_2_DEVICE_NOTIFICATION_TEXT");
                    NotificationHelper.getInstance().showWarningMessage(notificationText);
                } else {
                    if (NetworkConnectionManager.getInstance().isConnected()) {
                        unregisterPopup = createUnregisterPopup(yap2).setPositiveText(getUnregisterButtonText())
                                .setSpacing(R.string.aboutMyDeviceUnregisterBtnConfirm)
                                .setTextSize(R.string.aboutMyDeviceRemoveBtnCancel)
                                .setWarningIcon().setButtonsStacked(true)
                                .setFullScreen(true)
                                .show(host);
                    } else {
                       PopupManager.showNoInternetWithoutAction(host, false);
                    }
                }
            }
        }
    }

    /**
     * Being assigned to the user takes precedence over `yap2`. Example: an assigned device with
     * `yap2` true gets the not-activated layout and goes straight to unregistering, skipping the
     * session-finish step.
     */
    private PopupDialogs.PopupBuilder createUnregisterPopup(boolean yap2) {
        PopupDialogs.PopupBuilder builder = new PopupDialogs.PopupBuilder();

        if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            builder.setLayoutKey("UNREGISTER_NOT_ACTIVATED_YAP_DEVICE_POPUP")
                    .setListener(this::checkDeactivationPopup);
        } else if (yap2) {
            builder.setLayoutKey("YAP_DEACTIVATION_CONFIRM_POPUP")
                    .setListener(this::deactivateYapDevice);
        } else {
            builder.setLayoutKey("REMOVE_DEVICE_CONFIRM_POPUP")
                    .setListener(this::checkDeactivationPopup);
        }
        return builder;
    }

    /**
     * Example: for a locked device, the request is sent only from the device-locked popup's
     * action; an unlocked device is removed at once.
     */
    private void showDeactivationPopup(FragmentActivity host) {
        if (isDeviceLocked()) {
            deactivationPopup = PopupDialogs.showDeviceLocked(host,
                AboutDevicePresenter2.this::executeUnregisterRequest);
        } else {
            executeUnregisterRequest();
        }
    }

    /**
     * Deletes the stored charger's holder, and does nothing when there is none. On a warning, the
     * holder is marked UNREGISTERING in the holder store and the registration scheduler is
     * started.
     */
    private void unregisterDevice() {
        HolderDevice holderDevice = registeredDevice.getHolderDevice();
        if (holderDevice != null) {
            runOnBackground(this::hideLoadingAfterUnregister);
            new ConsumerProductDeleteRequest(holderDevice, new BaseCallback() {

                @Override
                public void onResponse(final String message, final int code) {
                    super.onResponse(message, code);
                }

                @Override
                public void onWarning(final String message, final int statusCode) {
                    super.onWarning(message, statusCode);
                    holderDevice.setStatus(Device.RegistrationStatus.UNREGISTERING);
                    HolderDeviceStore.getInstance().setStatus(holderDevice);
                    DeviceRegistrationScheduler.getInstance().start();
                }

            }).execute();
        }
    }

    private void hideLoadingAfterUnregister() {
        getViewTarget().showPopup();
    }

    /**
     * Deletes `device` itself. The callback captures the current host activity, which it uses to
     * navigate after a warning.
     */
    private void executeUnregisterRequest() {
        if (device != null) {
            runOnBackground(this::hideLoadingAfterRemove);
            UnregisterDeviceCallback callback = createProductRemovalCallback(device, getHostActivity());
            new ConsumerProductDeleteRequest(device, callback).execute();
        }
    }

    private void hideLoadingAfterRemove() {
        getViewTarget().showPopup();
    }

    /**
     * On success the device is marked activated in `UserManager` and removal continues. On failure
     * a popup offers to retry through `onUnregisterDeviceConfirmed`.
     */
    private void onYapDeactivationResult(boolean success) {
        if (success) {
            UserManager.getInstance().setDeviceActivated(device.getSerialNumber(), true);
            checkDeactivationPopup();
        } else {
            new PopupDialogs.PopupBuilder()
                    .setLayoutKey("YAP_DEACTIVATION_FAILED_POPUP")
                    .setListener(AboutDevicePresenter2.this::onUnregisterDeviceConfirmed)
                    .show(getHostActivity());
        }
    }

    /**
     * Here `isYap` also counts devices assigned to the user. If such a device is not ready to use,
     * only a warning appears. An unassigned device of the matching type is deactivated again.
     * Every other case, including an assigned device that is ready, goes to the unregister
     * request.
     */
    private void onUnregisterDeviceConfirmed() {
        FragmentActivity activity = getHostActivity();
        if (activity != null) {
            boolean isYap = DeviceCapabilityChecks.isAssignedToUser(device)
                    || DeviceCapabilityChecks.hasMatchingConfiguredType(device.getSoftwareRevision(), device.getPlatform());
            if (isYap && !device.isReadyToUse()) {
                new PopupManager.NotificationBuilder(activity)
                        .setDismissible(true)
                        .setType(PopupManager.NotificationType.WARNING)
                        .setTitle("ABOUT_DEVICE_UNABLE_UNREGISTER_DISCONNECTED_YAP_2_DEVICE_NOTIFICATION_TEXT")
                        .setCancelable(true)
                        .show();
            } else if (isYap && !DeviceCapabilityChecks.isAssignedToUser(device)) {
                deactivateYapDevice();
            } else {
                checkDeactivationPopup();
            }
        }
    }

    /**
     * The trade-in image is hidden first, so a config without an image URL never leaves an earlier
     * image showing. The section appears only with a stored record, a store config for its type
     * name and `isTradeInVisible` returning true.
     */
    private void updateDeviceInfoSection() {
        getViewTarget().getTradeInImage().setVisibility(View.GONE);
        if (registeredDevice != null) {
            String name = DeviceCapabilityChecks.getDeviceTypeName(registeredDevice.getPlatform());
            DeviceAboutConfig config = ConfigurationManager.getInstance().getStoreConfig(name);
            if (config != null && DeviceSettingsHelperKt.isTradeInVisible(registeredDevice, config)) {
                getViewTarget().getTradeInButton().setTextByKey(config.getButtonKey());
                if (config.getImageUrl() != null && !config.getImageUrl().isEmpty()) {
                    getViewTarget().getTradeInImage().setVisibility(View.VISIBLE);
                    getViewTarget().getImageTarget().load(config.getImageUrl()).into(getViewTarget().getTradeInImage());
                }
                getViewTarget().getTradeInDescription().setTextByKey(config.getDescriptionKey());
                getViewTarget().getTradeInTitle().setTextByKey(config.getTitleKey());
                getViewTarget().getTradeInContainer().setVisibility(View.VISIBLE);
                // One listener serves both the container and the button. The codentify value is
                // put in the action bundle only while that feature is enabled in configuration.
                DebouncedClickListener clickListener = new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick() {
                        Bundle b = new Bundle();
                        if (ConfigurationManager.getInstance().isCodentifyEnabled()) {
                            b.putString("codentify", registeredDevice.getCodeIdentify());
                        }
                        ConfigurationManager.getInstance().handleAction(getHostActivity(), config.getLink(), b);
                        Analytics.INSTANCE.track(new TradeInClickedEvent(registeredDevice));
                    }

                };

                getViewTarget().getTradeInContainer().setOnClickListener(clickListener);
                getViewTarget().getTradeInButton().setOnClickListener(clickListener);
            } else {
                getViewTarget().getTradeInContainer().setVisibility(View.GONE);
            }
        } else {
            getViewTarget().getTradeInContainer().setVisibility(View.GONE);
        }
    }

    /**
     * Shown only for a stored record that passes `isLeviaBannerVisible`. Without a web config the
     * container still appears and the image load still runs, but the button gets no new click
     * listener.
     */
    private void updateAssetSection() {
        if (registeredDevice != null && DeviceSettingsHelperKt.isLeviaBannerVisible(registeredDevice)) {
            String name = DeviceCapabilityChecks.getDeviceTypeName(registeredDevice.getPlatform());
            AssetConfig config = ConfigurationManager.getInstance().getWebConfig(name);
            String imageUrl = "";
            if (config != null) {
                imageUrl = config.getImageUrl();
                getViewTarget().getKodakButton().setOnClickListener(v -> onAssetClicked(config, v));
            }
            getViewTarget().getImageTarget().load(imageUrl).into(getViewTarget().getKodakImage());
            getViewTarget().getKodakContainer().setVisibility(View.VISIBLE);
        } else {
            getViewTarget().getKodakContainer().setVisibility(View.GONE);
        }
    }

    /**
     * Analytics records the holder when the charger has one, otherwise the charger itself.
     */
    private void onAssetClicked(AssetConfig config, View view) {
        ConfigurationManager.getInstance().handleAction(getHostActivity(), config.getLink(), null);
        Device clickedDevice = registeredDevice.getHolderDevice() == null ? registeredDevice : registeredDevice.getHolderDevice();
        Analytics.INSTANCE.track(new KodakLearnMoreClickedEvent(clickedDevice));
    }

    /**
     * `onResume` relies on the `device` set here to find the stored record. The top margin is
     * applied only when the view returned a device.
     */
    @Override
    public void loadDevice() {
        device = getViewTarget().getDevice();
        if (device != null) {
            withActivity(this::applyTopMargin);
        }
    }

    private void openContactUs() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("CLEAR_STACK", true);
        navigateWithBundle("CONTACT_US", bundle);
    }

    private void showRemoveConfirmation() {
        withActivity(AboutDevicePresenter2.this::showRemoveDevicePopup);
    }

    /**
     * Confirming deletes the holder through `unregisterDevice`, not `device`. Offline, only the
     * no-internet popup is shown.
     */
    private void showRemoveDevicePopup(FragmentActivity host) {
        if (NetworkConnectionManager.getInstance().isConnected()) {
            new PopupDialogs.PopupBuilder()
                    .setPositiveText(getUnregisterButtonText())
                    .setWarningIcon().setButtonsStacked(true)
                    .setLayoutKey("REMOVE_DEVICE_CONFIRM_POPUP")
                    .setListener(this::unregisterDevice)
                    .show(host);
        } else {
            PopupManager.showNoInternetWithoutAction(host, false);
        }
    }

    private void showLoading() {
        getViewTarget().getDeactivatingButton().setVisibility(View.VISIBLE);
    }

    /**
     * Serials are compared ignoring case. Example: a stored charger with serial `ABC` matches an
     * event for `abc` as the device itself. An event matching the holder product ID is treated as
     * a holder event, and the stored charger is passed in both cases. Without a stored record,
     * only the shown device's own serial is checked.
     */
    private void onConnectionEvent(DeviceStateEvent event) throws Exception {
        final String serial = event.getDevice().getSerialNumber();
        if (registeredDevice != null) {
            if (registeredDevice.getSerialNumber().equalsIgnoreCase(serial)) {
                handleConnectionEvent(true, event, registeredDevice);
            } else if (registeredDevice.getHolderProductId().equalsIgnoreCase(serial)) {
                handleConnectionEvent(false, event, registeredDevice);
            }
        } else if (device != null && device.getSerialNumber().equalsIgnoreCase(serial)) {
            handleConnectionEvent(true, event, device);
        }
    }

    /**
     * Both this method and the next send the given device together with the listener's last charge
     * state.
     */
    private void sendDeviceCharInfoAfterUnregister(Device device) {
        charInfoSender.updateDeviceInfo(device, stateListener.status);
    }

    private void sendDeviceCharInfo(Device device) {
        charInfoSender.updateDeviceInfo(device, stateListener.status);
    }

    /**
     * Uses the `device` field rather than a parameter, so it sends whatever device is current when
     * the task runs.
     */
    private void sendCharInfo(final DeviceChargeState.DeviceState deviceState) {
        charInfoSender.updateDeviceInfo(device, deviceState);
    }

    private void postSendCharInfo(final DeviceChargeState.DeviceState deviceState, final ChargerDevice device) {
        runOnBackground(() -> sendCharInfoForWrapper(deviceState, device));
    }

    private void sendCharInfoForWrapper(final DeviceChargeState.DeviceState deviceState, final ChargerDevice device) {
        charInfoSender.updateDeviceInfo(device, deviceState);
    }

    /**
     * This and `refreshAfterStatus` are identical; each gives one of the two listener callbacks
     * its own refresh entry point.
     */
    private static void refreshAfterConnect(AboutDevicePresenter2 presenter) {
        presenter.refreshDeviceView();
    }

    private static void refreshAfterStatus(AboutDevicePresenter2 presenter) {
        presenter.refreshDeviceView();
    }

    /**
     * Charge state starts as UNPLUGGED. Only changes into or out of UNPLUGGED refresh the view and
     * re-check device data. Example: UNPLUGGED to any other state refreshes, a repeat of the same
     * state is ignored, and a change between two other states only updates `status`.
     */
    private class DeviceStateListener implements DeviceConnectionHelper.DeviceStatusListener {

        private DeviceChargeState.DeviceState status = DeviceChargeState.DeviceState.UNPLUGGED;

        @Override
        public void onConnectionStateChanged(DeviceConnection.ConnectionStatus connectionStatus) {
            // A disconnect forces a refresh and a fresh data check, whatever the previous charge
            // state was.
            if (connectionStatus.isDisconnected()) {
                AboutDevicePresenter2 presenter = AboutDevicePresenter2.this;
                presenter.runOnBackground(() -> refreshAfterConnect(presenter));
                observeDeviceChanges();
            }
        }

        @Override
        public void onChargeState(final DeviceChargeState.DeviceState deviceState) {
            final DeviceChargeState.DeviceState initialStatus = status;
            if (initialStatus != deviceState) {
                status = deviceState;
                if (initialStatus == DeviceChargeState.DeviceState.UNPLUGGED
                        || deviceState == DeviceChargeState.DeviceState.UNPLUGGED) {
                    AboutDevicePresenter2 presenter = AboutDevicePresenter2.this;
                    presenter.runOnBackground(() -> refreshAfterStatus(presenter));
                    observeDeviceChanges();
                }
            }
        }

    }

}
