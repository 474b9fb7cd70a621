/*
 * Drives the activation screen for a single charger device: it registers the device with a web
 * service if needed, activates it, and then moves on to a quick start guide or the device list.
 * start reads the device from the fragment arguments and sizes the expected duration. onResume
 * seeds the connection state and calls refreshState. refreshState is the central dispatcher: it
 * picks a screen state from the persisted UserManager flags, network connectivity, the device
 * connection state and the registration status. Connection, network, RxBus and web callbacks all
 * feed back into refreshState. A time-based progress bar ticks up to 90 percent, and only a
 * successful activation animates it to 100.
 */
package com.brarera.iqos.main.fragments.device_pairing.yap_activation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.FullScreenPopup;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.schedulers.DeviceRegistrationScheduler;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.consumer.ProductActivationRequest;
import com.brarera.iqos.helpers.webservices.product.ConsumerProductsPostRequest;
import com.brarera.iqos.helpers.webservices.product.RegisterDeviceCallback;
import com.brarera.iqos.main.RxBus.event.DeviceStateEvent;
import com.brarera.iqos.main.RxBus.event.RegistrationErrorEvent;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.DeviceActivationEvent;
import com.brarera.iqos.main.analytics.firebase.events.IotConnectionEvent;
import com.brarera.iqos.main.analytics.firebase.events.ScreenViewEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.store.PMIAPPM06543.R;

import app.dispatch.BooleanDispatcher;
import app.dispatch.CommandFailureNotifier;
import app.dispatch.CompletionCallback;
import app.error.ActivationError;
import app.error.AppErrorEvent;
import app.content.QuickStartConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.ui.input.ActionPage;
import analytics.registration.RegistrationStartedEvent;
import app.analytics.firebase.FirebaseAnalyticsManager;

import java.util.Map;

/**
 * Acts as listener for both device connection state and network connectivity, so callbacks from
 * either can change the screen. The fields below are shared mutable state across those callbacks,
 * the RxBus subscriptions and the web request callbacks.
 */
class YapActivationPresenter2 extends BasePresenter<YapActivationView> implements YapActivationPresenter, DeviceConnectionHelper.DeviceStateListener, NetworkConnectionManager.ConnectionListener {

    private static final String TAG = "y";

    /**
     * Timed progress never goes past PROGRESS_PHASE_LIMIT. The remaining 10 points are filled only
     * by the completion animation in completeActivation, so a slow activation waits at 90 rather
     * than appearing finished.
     */
    private static final int PROGRESS_MAX = 100;
    private static final int PROGRESS_PHASE_LIMIT = 90;

    /**
     * Holds the popup currently shown. Each new popup first dismisses this one through
     * dismissPopupAsync, so at most one popup from this presenter stays on screen.
     */
    private FullScreenPopup popup;

    /**
     * Set in start from the "device" argument. Most methods dereference it without a null check,
     * so start must have run with that argument present.
     */
    private ChargerDevice device;
    /**
     * Written by onStateChanged, onConnectionUpdated and onResume, and read by refreshState and
     * showFailedScpPopup. It is volatile so a write made on one thread is visible to the others.
     */
    private volatile ConnectionState connectionState;
    /**
     * RxBus subscription to DeviceStateEvent. refreshState and startRegistration dispose it before
     * replacing it, and onDestroy disposes it.
     */
    private Disposable subscription;
    /**
     * Last known transport of the device connection, handed to the skip screen. onResume keeps the
     * previous value when the current connection reports none.
     */
    private ConnectionType connectionType;

    /**
     * Activation start time for this serial number, read from UserManager at the top of
     * refreshState. It is the zero point of the timed progress bar.
     */
    private long startTime;

    /**
     * Expected length of the whole flow in milliseconds, used as the denominator in
     * updateProgress. Example: a max timeout of 60 s and an activation timeout of 30 s for an
     * unregistered device give 90000.
     */
    private double totalDurationMs;
    /**
     * Main-looper handler that carries the chained updateProgress ticks.
     * removeCallbacksAndMessages(null) on it cancels every pending tick at once.
     */
    private Handler handler;

    YapActivationPresenter2(YapActivationView view) {
        super(view);
    }

    /**
     * Maps the device platform to a configuration key, looks up the quick start configuration for
     * that key, and opens the guide only when one exists and is marked present. In every other
     * case it goes to the device list.
     */
    private void openQuickStartGuide() {
        String key;
        if (device != null) {
            switch (device.getPlatform()) {
                case ORDINARY_2_4:
                    key = "ORDINARY";
                    break;
                case CORTEZ:
                    key = "CORTEZ";
                    break;
                case VESPUCCI:
                    key = "VESPUCCI";
                    break;
                case P4:
                    key = "P4";
                    break;
                case SOYUZ:
                    key = "SOYUZ";
                    break;
                case P1V40:
                    key = "P1V40";
                    break;
                case P1V40M:
                    key = "P1V40M";
                    break;
                case P1V41M:
                    key = "P1V41M";
                    break;
                case P1V41P:
                    key = "P1V41P";
                    break;
                case P1V41J:
                    key = "P1V41J";
                    break;
                case P1V40D:
                    key = "P1V40D";
                    break;
                case ARIANE:
                    key = "ARIANE";
                    break;
                default:
                    key = "";
                    break;
            }
        } else {
            key = "";
        }
        // A null map or a key with no entry gives a null item, which takes the device-list branch
        // below.
        Map<String, QuickStartConfig> items = ConfigurationManager.getInstance().getQuickStartConfigs();
        final QuickStartConfig gsItem = items == null ? null : items.get(key);
        if (gsItem == null || !gsItem.getQuickStartGuidePresent()) {
            navigateToDeviceList();
            return;
        }

        // Records per key that the guide was shown before navigating. openNextStep reads this flag
        // for the "P4" key only.
        UserManager.getInstance().setQsgShowed(key, true);
        final Bundle bundle = new Bundle();
        bundle.putSerializable("QSG_ITEM_SETTINGS", gsItem);
        bundle.putSerializable("device", device);
        // The P4 guide opens at item index 2, and every other platform opens at index 0.
        bundle.putInt("QSG_START_ITEM", "P4".equals(key) ? 2 : 0);
        navigate("QUICK_START_GUIDE", null, bundle);
    }

    /**
     * Sets the bar to the share of totalDurationMs elapsed since startTime and reschedules itself
     * every 200 ms until that share reaches PROGRESS_PHASE_LIMIT. Example: 45 s elapsed of 60000
     * ms gives 75, so the bar shows 75 and the next tick is posted. At 54 s it reaches 90, the bar
     * is clamped and the chain stops.
     */
    private void updateProgress() {

        long currentTimeMs = System.currentTimeMillis();

        // The double division and the int cast truncate, so 89.9 becomes 89 and the bar keeps
        // ticking. A positive elapsed time over a zero duration gives Infinity, which casts to
        // Integer.MAX_VALUE and goes straight to the clamped branch.
        double progress = (currentTimeMs - startTime) / totalDurationMs * PROGRESS_MAX;
        int percent = (int) progress;

        if (percent < PROGRESS_PHASE_LIMIT) {
            getViewTarget().getProgressBar().setProgress(percent);
            // Each tick posts the next one. The chain ends at the limit or when the handler is
            // cleared in onPause, in either paused state, or at the end of the completion
            // animation.
            handler.postDelayed(this::updateProgress, 200);
        } else {
            // Clamping to exactly 90 leaves the completion animation in completeActivation a known
            // starting point.
            getViewTarget().getProgressBar().setProgress(PROGRESS_PHASE_LIMIT);
        }
    }

    /**
     * Chooses one screen state with a priority chain. The first branch covers activation not yet
     * started, which shows the paired-successfully screen. Then no internet gives the
     * internet-paused screen, and a device that is not ready gives the paused screen. Only when
     * all of these pass does it act on the registration status. Many callbacks call it again, so
     * each branch has to tolerate being re-entered.
     */
    private void refreshState() {
        // Read first so the progress tick at the end of this method measures from the stored start
        // time. Callers such as proceed, the connection and network callbacks and the popup retry
        // reset that time to now before calling here.
        startTime = UserManager.getInstance().getDeviceActivationStartTime(device.getSerialNumber());

        if (!UserManager.getInstance().isDeviceActivationStarted(device.getSerialNumber())) {
            // Before proceed sets the started flag, the flow stops at this screen whatever the
            // connection or network state is.
            runOnBackground(this::showPairedSuccessfully);
        } else if (device != null && !UserManager.getInstance().isDeviceActivated(device.getSerialNumber())) {
            onActivationCompleted();
        } else if (!NetworkConnectionManager.getInstance().isConnected()) {
            runOnBackground(this::showPausedInternetState);
        } else if (connectionState != ConnectionState.STATE_READY_TO_USE) {
            runOnBackground(this::showPausedState);
        } else {
            // The paused states leave the bar indeterminate with progress 0. This resets it to a
            // determinate 0..100 range before ticking starts again.
            getViewTarget().getProgressBar().setIndeterminate(false);
            getViewTarget().getProgressBar().setMax(PROGRESS_MAX);

            // The stored copy of the device can have a newer registration status than the argument
            // copy. Copying it over lets an already registered device go straight to activation.
            ChargerDevice stored = ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());
            if (stored != null) {
                device.setStatus(stored.getStatus());
            }

            // A registration already in progress is not started again. Instead the presenter waits
            // for DeviceStateEvent updates, starts the registration scheduler and shows the
            // registering screen.
            if (device.getStatus() == Device.RegistrationStatus.REGISTERING) {
                // Disposing the old subscription first keeps repeated refreshState calls from
                // stacking subscriptions that would each call onDeviceUpdated.
                disposeQuietly(subscription);
                subscription = IQOSApplication.getInstance().getRxBus().observe(DeviceStateEvent.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onDeviceEvent);

                DeviceRegistrationScheduler.getInstance().start();
                runOnBackground(this::showRegisteringState);
            } else if (device.getStatus() == Device.RegistrationStatus.REGISTERED) {
                activateDevice();
                runOnBackground(this::showActivatingState);
            } else {
                // The configuration decides between handing registration to the web view flow and
                // registering in-app with startRegistration.
                if (!ConfigurationManager.getInstance().isDeviceRegistrationEnabled()) {
                    openRegistrationWebView();
                } else {
                    startRegistration();
                }
            }
        }

        // Ticking starts only when the device is ready and the network is up, the two conditions
        // the paused branches check. The paused screens cancel ticks and the ready branch restarts
        // them.
        if (connectionState == ConnectionState.STATE_READY_TO_USE && NetworkConnectionManager.getInstance().isConnected()) {
            updateProgress();
        }
    }

    /**
     * Ignores events for other devices, using equals. It copies the new status and re-runs
     * refreshState for any status except FAILED and UNREGISTERED. Those two leave the current
     * screen and any popup untouched, while REGISTERED, for example, moves on to activation.
     */
    private void onDeviceUpdated(Device device) {
        if (device.equals(this.device)) {
            this.device.setStatus(device.getStatus());

            if (device.getStatus() != Device.RegistrationStatus.FAILED
                    && device.getStatus() != Device.RegistrationStatus.UNREGISTERED) {
                refreshState();
            }
        }
    }

    //<editor-fold desc="SHOW STATE">
    private void showRegisteringState() {
        // Registering screen: title and progress bar, no description or action button. The status
        // text follows the connection transport.
        getViewTarget().getDescription().setVisibility(View.GONE);
        getViewTarget().getDeviceAssetsView().setDeviceAssetsViewAlpha(1f);
        getViewTarget().getProgressBar().setAlpha(1f);
        getViewTarget().getTitle().setTextByKey("YAP_ACTIVATION_REGISTRATION_STATE_ACTIVATION_FLOW_TEXT");
        getViewTarget().getDescription().setVisibility(View.GONE);
        getViewTarget().getProgressBar().setVisibility(View.VISIBLE);
        getViewTarget().getActionButton().setVisibility(View.GONE);
        getViewTarget().getStatusText().setVisibility(View.VISIBLE);
        // Depends on getProgressTextKey. When the helper has no connection for the device, the key
        // returned is empty.
        getViewTarget().getStatusText().setTextByKey(getProgressTextKey());
    }

    /**
     * Initial screen before the user proceeds: no progress bar or status text, and the description
     * and action button are visible. The title is set only when a device is present, so otherwise
     * the view keeps its previous title.
     */
    private void showPairedSuccessfully() {
        String title = "";
        if (device != null) {
            String titleFormat = ConfigurationManager.getInstance().localize("YAP_ACTIVATION_SUCCESSFULLY_PAIRED_TITLE");
            // The localized string is used as a format pattern with the device name as its only
            // argument.
            title = String.format(titleFormat, device.getName());
            getViewTarget().getTitle().setText(title);
        }
        getViewTarget().getDescription().setTextByKey("YAP_ACTIVATION_DEVICES_AVAILABLE_ACTIVATION_DESCRIPTION_TEXT");

        getViewTarget().getProgressBar().setVisibility(View.INVISIBLE);
        getViewTarget().getStatusText().setVisibility(View.GONE);
        getViewTarget().getDeviceAssetsView().setAlpha(1f);
        getViewTarget().getDescription().setVisibility(View.VISIBLE);
        getViewTarget().getActionButton().setVisibility(View.VISIBLE);
    }

    /**
     * Activating screen: hides the description and action button, shows the progress bar and the
     * status text, and titles the screen with the device name.
     */
    private void showActivatingState() {
        String title;
        getViewTarget().getDescription().setVisibility(View.GONE);
        getViewTarget().getActionButton().setVisibility(View.GONE);

        // The skip button is hidden only when activation does not go through the device
        // connection. In the connection-based mode its visibility is left as it was.
        if (!ConfigurationManager.getInstance().isConnectionActivationEnabled()) {
            getViewTarget().getSkipButton().setVisibility(View.GONE);
        }
        getViewTarget().getDeviceAssetsView().setDeviceAssetsViewAlpha(1f);
        getViewTarget().getProgressBar().setVisibility(View.VISIBLE);
        getViewTarget().getProgressBar().setAlpha(1f);

        if (device != null) {
            String titleFormat = ConfigurationManager.getInstance().localize("YAP_ACTIVATION_STATE_ACTIVATION_FLOW_TEXT");
            title = String.format(titleFormat, device.getName());
            getViewTarget().getTitle().setText(title);
        }

        getViewTarget().getStatusText().setVisibility(View.VISIBLE);
        getViewTarget().getStatusText().setTextByKey(getProgressTextKey());
    }

    /**
     * Only the "P4" flag is checked here. openQuickStartGuide then resolves the real platform key
     * and falls back to the device list when no guide is configured for it.
     */
    private void openNextStep() {
        if (!UserManager.getInstance().isQsgShowed("P4")) {
            openQuickStartGuide();
        } else {
            navigateToDeviceList();
        }
    }

    /**
     * Removes the connection and network listeners first, so later disconnects or network loss can
     * no longer switch this finished screen to a paused state. It then shows the success texts and
     * moves on after a short delay.
     */
    private void showActivatedState() {
        DeviceConnectionHelper.getInstance().removeStateListener(device, this);
        NetworkConnectionManager.getInstance().removeListener(this);

        getViewTarget().getActionButton().setVisibility(View.GONE);
        getViewTarget().getSkipButton().setVisibility(View.GONE);

        getViewTarget().getDeviceAssetsView().setDeviceAssetsViewAlpha(1f);
        getViewTarget().getProgressBar().setAlpha(1f);
        String title = "";
        if (device != null) {
            String titleFormat = ConfigurationManager.getInstance().localize("YAP_ACTIVATION_STATE_ACTIVATED_TEXT");
            title = String.format(titleFormat, device.getName());
            getViewTarget().getTitle().setText(title);

        }
        getViewTarget().getDescription().setVisibility(View.VISIBLE);

        getViewTarget().getDescription().setTextByKey("YAP_ACTIVATION_STATE_ACTIVATED_DESCRIPTION_TEXT");

        getViewTarget().getProgressBar().setVisibility(View.INVISIBLE);
        getViewTarget().getStatusText().setVisibility(View.GONE);

        // The no-argument Handler binds to the current thread's looper, so this must run on a
        // looper thread. The 700 ms delay keeps the success screen visible before navigation.
        new Handler().postDelayed(this::openNextStep, 700);
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new ScreenViewEvent("activation - success", "device"));
    }
    //</editor-fold>

    //<editor-fold desc="REGISTRATION">
    private void startRegistration() {
        // Without an attached host activity nothing is sent and the screen stays as it is.
        if (getHostActivity() != null) {
            runOnBackground(this::showRegisteringState);

            disposeQuietly(subscription);
            // Registration events are routed to onRegistrationDeviceEvent, which handles them
            // exactly like onDeviceEvent.
            subscription = IQOSApplication.getInstance().getRxBus().observe(DeviceStateEvent.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onRegistrationDeviceEvent);

            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new IotConnectionEvent(IotConnectionEvent.ConnectionState.REGISTRATION, device));
            Analytics.INSTANCE.track(new RegistrationStartedEvent(device));

            // The serial number is passed through UserManager.encrypt before the request is built,
            // while the code identifier is sent as it is.
            new ConsumerProductsPostRequest(device.getCodeIdentify(), UserManager.getInstance().encrypt(device.getSerialNumber()),
                    new RegisterDeviceCallback(device) {

                        @Override
                        public void onResponse(String message, int errorCode) {
                            retryEnabled = false;
                            super.onResponse(message, errorCode);
                            // The two limit error codes get a dedicated popup that only leads to
                            // the device list. Any other error code gets the retryable failure
                            // popup. Every error response is logged as REGISTRATION_DEVICE_ERROR.
                            if (errorCode == RegistrationErrorEvent.RegistrationError.REACHED_LIMIT_REGISTERED_DEVICE.getErrorCode() ||
                                    errorCode == RegistrationErrorEvent.RegistrationError.MANY_REGISTER_DEVICE_REQUEST.getErrorCode()) {
                                runOnBackground(() -> handleRegistrationLimit(errorCode));
                            } else {
                                runOnBackground(this::onRetryFailed);
                            }
                            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppErrorEvent(ActivationError.REGISTRATION_DEVICE_ERROR));
                        }

                        @Override
                        public void onException(Exception exception) {
                            super.onException(exception);
                            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppErrorEvent(ActivationError.REGISTRATION_DEVICE_ERROR));

                            // Connection errors show no popup from this callback. Other exceptions
                            // show the retryable failure popup.
                            if (!BaseCallback.isConnectionError(exception)) {
                                runOnBackground(this::onRegistrationFailed);
                            }
                        }

                        // Only called with one of the two limit codes, so any code other than
                        // REACHED_LIMIT_REGISTERED_DEVICE selects the MANY_REGISTER_DEVICE_REQUEST
                        // popup.
                        private void handleRegistrationLimit(int errorCode) {
                            String key = errorCode == RegistrationErrorEvent.RegistrationError.REACHED_LIMIT_REGISTERED_DEVICE.getErrorCode()
                                    ? RegistrationErrorEvent.RegistrationError.REACHED_LIMIT_REGISTERED_DEVICE.getPopupKey()
                                    : RegistrationErrorEvent.RegistrationError.MANY_REGISTER_DEVICE_REQUEST.getPopupKey();
                            showRegistrationFailedPopup(key);
                        }

                        private void onRegistrationFailed() {
                            showFailedScpPopup();
                        }

                        private void onRetryFailed() {
                            showFailedScpPopup();
                        }
                    }).execute();
        }
    }

    /**
     * RxBus handler installed by startRegistration, delegating to onDeviceUpdated so registration
     * results re-enter refreshState.
     */
    private void onRegistrationDeviceEvent(DeviceStateEvent event) throws Exception {
        onDeviceUpdated(event.getDevice());
    }
    //</editor-fold>

    //<editor-fold desc="ACTIVATION">
    private void activateDevice() {
        // The configuration flag chosen here also controls whether showActivatingState hides the
        // skip button.
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new DeviceActivationEvent(device, DeviceActivationEvent.ActivationStep.ACTIVATE_DEVICE));
        if (ConfigurationManager.getInstance().isConnectionActivationEnabled()) {
            activateWithConnection();
        } else {
            activateWithWebService();
        }
    }

    /**
     * Needs a live connection that has a session; otherwise it shows the failure popup at once. It
     * only installs a CompletionCallback on the session, and success reaches onDeviceActivated
     * through that callback.
     */
    private void activateWithConnection() {
        DeviceConnection connection = connectionOf(device);

        if (connection == null || connection.getSession() == null) {
            showFailedScpPopup();
            return;
        }

        CompletionCallback callback = new CompletionCallback() {
            @Override
            public void onSuccess() {
                onDeviceActivated();
            }

            @Override
            public void onCommandFailed(IqosCommandFailException exception) {
                // Command failures, boolean results and generic responses are forwarded to the
                // dispatch helpers, with this callback passed along as the target.
                CommandFailureNotifier.notifyFailure(this, exception);
            }

            @Override
            public void onReady() {
               // onReady is treated as a failure and shows the retryable popup.
               showFailedScpPopup();
            }

            @Override
            public void onBoolean(Boolean result) {
                BooleanDispatcher.dispatchSuccess(this, result);
            }

            @Override
            public void onSuccess(Object response) {
                BooleanDispatcher.dispatchBoolean(this, response);
            }
        };

        connection.getSession().setCallback(callback);
    }

	/**
	 * Common success exit for both activation paths, handing over to completeActivation.
	 */
	private void onDeviceActivated() {
		runOnBackground(this::completeActivation);
	}

    /**
     * Sends a product activation request for the device's code identifier. A warning counts as
     * success, while an error response or a non-connection exception shows the retryable failure
     * popup.
     */
    private void activateWithWebService() {
        String cid = device.getCodeIdentify();
        final ChargerDevice current = ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());
        // If the argument copy has no code identifier, the stored copy's identifier is used. If
        // both are missing, the request is sent with null.
        if (cid == null && current != null) {
            cid = current.getCodeIdentify();
        }
        new ProductActivationRequest(cid, new BaseCallback() {
            @Override
            public void onWarning(String title, int errorId) {
                super.onWarning(title, errorId);
                // A warning from the service still completes activation.
                onDeviceActivated();
            }

            @Override
            public void onResponse(String message, int errorCode) {
                super.onResponse(message, errorCode);
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppErrorEvent(ActivationError.PRODUCT_ACTIVATION_ERROR));
                runOnBackground(this::onErrorResponse);
            }

            @Override
            public void onException(Exception exception) {
                super.onException(exception);
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppErrorEvent(ActivationError.PRODUCT_ACTIVATION_ERROR));

                // As in registration, connection errors show no popup here.
                if (!BaseCallback.isConnectionError(exception)) {
                    runOnBackground(this::onRequestException);
                }
            }

            private void onRequestException() {
                showFailedScpPopup();
            }

            private void onErrorResponse() {
                showFailedScpPopup();
            }
        }).execute();
    }

    /**
     * Logs success and records the first activation time and the P4 tip flag the first time any
     * device is activated. It then animates the bar from its current value to 100 over 600 ms, and
     * the success screen follows when the animation ends.
     */
    private void completeActivation() {
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new DeviceActivationEvent(device, DeviceActivationEvent.ActivationStep.SUCCESSFULLY_ACTIVATED));

        // -1 means no first activation has been recorded, so this block runs only on the first
        // activation.
        if (UserManager.getInstance().getFirstActivationTimestamp() == -1) {
            UserManager.getInstance().setFirstActivationTimestamp(System.currentTimeMillis());
            UserManager.getInstance().setTipHowToUseP4Displayed(true);
        }

        UserManager.getInstance().setDeviceActivated(device.getSerialNumber(), false);

        // Starts from the current value, for example 90 after the timed phase or less if
        // activation finished early, so the bar never jumps backwards.
        ValueAnimator animator = ValueAnimator.ofInt(getViewTarget().getProgressBar().getProgress(), PROGRESS_MAX);
        animator.setDuration(600);
        animator.addUpdateListener(this::onProgressAnimated);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                getViewTarget().getProgressBar().setProgress(PROGRESS_MAX);
                // Clears any pending updateProgress tick so it cannot set the bar back to 90 or
                // lower after it reached 100.
                handler.removeCallbacksAndMessages(null);
                onActivationCompleted();
            }
        });
        animator.start();

    }
    //</editor-fold>

    //<editor-fold desc="POPUPS">
    private void showFailedScpPopup() {
        // Shown only with an attached activity, a network connection and a ready device. In the
        // other cases the paused screens describe the problem instead.
        FragmentActivity activity = getHostActivity();
        if (activity != null
                && NetworkConnectionManager.getInstance().isConnected()
                && connectionState == ConnectionState.STATE_READY_TO_USE) {
            dismissPopupAsync(popup);
            // The retry action resets the start time, sets the duration back to the max timeout
            // alone and re-runs refreshState. The confirm action leaves for the device list.
            popup = new PopupDialogs.PopupBuilder()
                    .setLayoutKey("FAILED_SCP_COMMAND_YAP_POPUP")
                    .setListener(new ActionPage() {

                        @Override
                        public void perform() {
                            if (!NetworkConnectionManager.getInstance().isConnected()) {
                                // Going offline shows the no-internet popup, but the retry still
                                // goes on to refreshState, which then shows the internet-paused
                                // screen.
                                PopupManager.showNoInternetWithoutAction(activity, false);
                            }
                            UserManager.getInstance().setDeviceActivationStartTime(device.getSerialNumber(), System.currentTimeMillis());
                            runOnBackground(this::updateTimeoutFromConfig);

                            refreshState();
                        }

                        private void updateTimeoutFromConfig() {
                            // Drops the activation timeout that start may have added. Example: 60
                            // s gives 60000 ms regardless of registration status.
                            totalDurationMs = ConfigurationManager.getInstance().getMaxTimeoutSeconds() * 1000d;
                        }

                        @Override
                        public void confirm() {
                            navigateToDeviceList();
                        }
                    }).show(activity);
        }
    }

    /**
     * Popup for the registration limit errors. Its single action always goes to the device list,
     * so no retry is offered.
     */
    private void showRegistrationFailedPopup(String key) {
        FragmentActivity activity = getHostActivity();
        if (activity != null) {
            dismissPopupAsync(popup);
            popup = new PopupDialogs.PopupBuilder()
                    .setSpacing(R.string.pairingSequenceRegistrationFailedBtnOk)
                    .setLayoutKey(key)
                    .setListener(this::navigateToDeviceList)
                    .show(activity);
        }
    }

    /**
     * Opens the device list with the back stack cleared and asks it to open settings when the
     * device is not assigned to the user.
     */
    protected void navigateToDeviceList() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", device);
        bundle.putBoolean("CLEAR_STACK", true);
        bundle.putBoolean("KEY_SHOULD_OPEN_SETTINGS", !DeviceCapabilityChecks.isAssignedToUser(device));
        openScreenWithArgsAsync("DEVICE_LIST", bundle);
    }
    //</editor-fold>

    //<editor-fold desc="ProgressBar">
    private void onProgressAnimated(ValueAnimator valueAnimator) {
        // The animator was built with ofInt, so each animated value is an Integer.
        int value = (int) valueAnimator.getAnimatedValue();
        getViewTarget().getProgressBar().setProgress(value);
    }
    //</editor-fold>

    //<editor-fold desc="NETWORK">
    private void onConnectionReadyDelayed() {
        // Target of the 10-second delayed post in onConnectionUpdated.
        runOnBackground(this::onConnectionReady);
    }

    private void onConnectionReady() {
        // For a registered device the timer restarts now, so the activation progress counts from
        // zero after the reconnect.
        if (device.getStatus() == Device.RegistrationStatus.REGISTERED) {
            UserManager.getInstance().setDeviceActivationStartTime(device.getSerialNumber(), System.currentTimeMillis());
        }

        refreshState();
        // Recorded after refreshState, so the skip screen gets the transport of the resumed
        // connection.
        connectionType = getConnectionType();
    }

    private void showPausedState() {
        // Stops the ticking and resets the bar to an indeterminate 0, so the next ready
        // refreshState restarts it from a clean state. The skip button stays reachable while
        // paused.
        handler.removeCallbacksAndMessages(null);
        getViewTarget().getProgressBar().setProgress(0);
        getViewTarget().getProgressBar().setIndeterminate(true);
        dismissPopupAsync(popup);

        getViewTarget().getDescription().setVisibility(View.GONE);
        getViewTarget().getSkipButton().setVisibility(View.VISIBLE);
        getViewTarget().getTitle().setTextByKey("YAP_ACTIVATION_PAUSED_TITLE");

        getViewTarget().getActionButton().setVisibility(View.GONE);
        getViewTarget().getStatusText().setVisibility(View.VISIBLE);
        getViewTarget().getStatusText().setTextByKey(getPausedDescriptionKey());

        // Device imagery and bar are dimmed to 0.4. The ready screens restore them to 1.
        getViewTarget().getDeviceAssetsView().setDeviceAssetsViewAlpha(0.4f);
        getViewTarget().getProgressBar().setAlpha(0.4f);
    }

    private void showPausedInternetState() {
        // Same as showPausedState with a fixed internet text, except that the device imagery is
        // not dimmed.
        handler.removeCallbacksAndMessages(null);
        getViewTarget().getProgressBar().setIndeterminate(true);
        getViewTarget().getProgressBar().setProgress(0);
        dismissPopupAsync(popup);

        getViewTarget().getDescription().setVisibility(View.GONE);
        getViewTarget().getSkipButton().setVisibility(View.VISIBLE);
        getViewTarget().getTitle().setTextByKey("YAP_ACTIVATION_PAUSED_TITLE");

        getViewTarget().getActionButton().setVisibility(View.GONE);
        getViewTarget().getStatusText().setVisibility(View.VISIBLE);
        getViewTarget().getStatusText().setTextByKey("YAP_ACTIVATION_PAUSED_INTERNET_DESCRIPTION");

        getViewTarget().getProgressBar().setAlpha(0.4f);

    }

    /**
     * Returns null when the connection helper has no connection for the device.
     */
    @Nullable
    private ConnectionType getConnectionType() {
        DeviceConnection connection = DeviceConnectionHelper.getInstance().getConnection(device);
        return connection != null ? connection.getConnectionType() : null;
    }

    /**
     * BLE gets the Bluetooth text, and any other non-null transport gets the USB text. With no
     * connection the key is empty.
     */
    private String getProgressTextKey() {
        ConnectionType type = getConnectionType();
        if (type == null) {
            return "";
        }

        return type == ConnectionType.BLE_DEVICE_CONNECTION ? "YAP_ACTIVATION_REGISTRATION_STATE_BLUETOOTH_ACTIVATION_FLOW_PROGRESS_TEXT"
                : "YAP_ACTIVATION_REGISTRATION_STATE_USB_ACTIVATION_FLOW_PROGRESS_TEXT";
    }

    /**
     * Same transport mapping as getProgressTextKey, applied to the paused descriptions.
     */
    private String getPausedDescriptionKey() {
        ConnectionType type = getConnectionType();
        if (type == null) {
            return "";
        }

        return type == ConnectionType.BLE_DEVICE_CONNECTION ? "YAP_ACTIVATION_PAUSED_BLUETOOTH_DESCRIPTION"
                : "YAP_ACTIVATION_PAUSED_USB_DESCRIPTION";
    }

    @Override
    public void onStateChanged(ConnectionState connectionState, ConnectionType connectionType) {
        // Acts only on a real change. Because onConnectionUpdated writes the same field, the first
        // of the two callbacks to report a state wins and the other sees no change. States other
        // than ready and disconnected are only stored.
        if (this.connectionState != connectionState) {
            this.connectionState = connectionState;

            if (connectionState == ConnectionState.STATE_READY_TO_USE) {
                if (device.getStatus() == Device.RegistrationStatus.REGISTERED) {
                    UserManager.getInstance().setDeviceActivationStartTime(device.getSerialNumber(), System.currentTimeMillis());
                }
                refreshState();

                this.connectionType = getConnectionType();
            } else if (connectionState == ConnectionState.STATE_DISCONNECTED && UserManager.getInstance().isDeviceActivationStarted(device.getSerialNumber())) {
                runOnBackground(this::showPausedState);
            }
        }
    }

    @Override
    public void proceed() {
        // Marks activation started with the start time set to now, so refreshState moves past the
        // paired-successfully branch and the timed progress starts at zero.
        UserManager.getInstance().setDeviceActivationStartTime(device.getSerialNumber(), System.currentTimeMillis());
        UserManager.getInstance().setDeviceActivationStarted(device.getSerialNumber(), true);

        refreshState();
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // Network loss pauses the screen only once activation has started. Regaining the network
        // restarts the timer for a registered device and re-runs refreshState.
        if (!isConnected) {
            if (UserManager.getInstance().isDeviceActivationStarted(device.getSerialNumber())) {
                runOnBackground(this::showPausedInternetState);
            }
        } else {
            if (device.getStatus() == Device.RegistrationStatus.REGISTERED) {
                UserManager.getInstance().setDeviceActivationStartTime(device.getSerialNumber(), System.currentTimeMillis());
            }
            refreshState();
        }
    }

    @Override
    public void onConnectionUpdated(DeviceConnection.ConnectionStatus status) {
        // Reduces the connection status to the two states this presenter acts on.
        ConnectionState state = status.isConnected()
                ? ConnectionState.STATE_READY_TO_USE
                : ConnectionState.STATE_DISCONNECTED;

        if (this.connectionState != state) {
            this.connectionState = state;

            if (state == ConnectionState.STATE_READY_TO_USE) {
                // Resume the flow ten seconds after the connection becomes ready
                new Handler(Looper.getMainLooper())
                        .postDelayed(this::onConnectionReadyDelayed, 10 * 1000);

            } else if (state == ConnectionState.STATE_DISCONNECTED && UserManager.getInstance().isDeviceActivationStarted(device.getSerialNumber())) {
                // Unlike the ready case, a disconnect pauses the screen at once.
                runOnBackground(this::showPausedState);
            }
        }
    }
    //</editor-fold>

    public void openRegistrationWebView() {
        // Unlinks the device and opens the device list with the back stack cleared and the
        // registration web view flag set. The device itself is not put into this bundle.
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new IotConnectionEvent(IotConnectionEvent.ConnectionState.OUTSIDE_REGISTRATION, device));
        DeviceConnectionHelper.getInstance().unlinkDevice(device);
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_SHOULD_OPEN_REGISTRATION_WEB_VIEW", true);
        bundle.putBoolean("CLEAR_STACK", true);
        openScreenWithArgsAsync("DEVICE_LIST", bundle);
    }

    @Override
    public void start() {
        // Expects arguments carrying a serializable "device". Later lines in this method
        // dereference it.
        Bundle arguments = getViewTarget().getArguments();
        if (arguments != null) {
            device = (ChargerDevice) arguments.getSerializable("device");
            if (device != null) {
                getViewTarget().getDeviceAssetsView().setupDevice(device);
            }
        }

        // The handler and the duration must exist before onResume, because refreshState and
        // updateProgress use both.
        handler = new Handler(Looper.getMainLooper());
        totalDurationMs = ConfigurationManager.getInstance().getMaxTimeoutSeconds() * 1000d;
        // A device that still has to register gets the activation timeout added. Example: 60 s
        // plus 30 s gives 90000 ms.
        if (device.getStatus() != Device.RegistrationStatus.REGISTERED) {
            totalDurationMs += ConfigurationManager.getInstance().getActivationTimeoutSeconds() * 1000d;
        }

    }

    @Override
    public void skip() {
        // Passes the last known transport, which is null if none was ever seen.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_DEVICE_CONNECTION_TYPE", connectionType);
        navigateWithBundle("YAP_SKIP_ACTIVATION", bundle);
    }

    @Override
    public void onDestroy() {
        // Clears the started flag for this serial, so a later visit begins again at the
        // paired-successfully screen.
        disposeQuietly(subscription);
        UserManager.getInstance().setDeviceActivationStarted(device.getSerialNumber(), false);
    }

    @Override
    public void onPause() {
        // Cancels progress ticks and unregisters both listeners, so no callback changes the screen
        // while it is paused.
        handler.removeCallbacksAndMessages(null);
        runOnScreenReady(null);

        DeviceConnectionHelper.getInstance().removeStateListener(device, this);
        NetworkConnectionManager.getInstance().removeListener(this);
    }

    @Override
    public void onResume() {
        // Seeds connectionState from the current connection, so the refreshState below sees the
        // real state without waiting for a listener callback.
        DeviceConnection connection = connectionOf(device);
        if (connection != null) {
            connectionState = connection.getConnectionState();

            ConnectionType type = getConnectionType();
            if (type != null) {
                connectionType = type;
            }
        }

        runOnScreenReady(YapActivationPresenter2::noOp);

        if (UserManager.getInstance().isDeviceActivated(device.getSerialNumber())){
            DeviceConnectionHelper.getInstance().addStateListener(device, this, false);
            NetworkConnectionManager.getInstance().addListener(this);
        }

        // Runs last, after the state is seeded and the listeners are set up.
        refreshState();
    }

    /**
     * RxBus handler used while an earlier registration is still in progress. It delegates to
     * onDeviceUpdated.
     */
    private void onDeviceEvent(DeviceStateEvent event) throws Exception {
        onDeviceUpdated(event.getDevice());
    }

    private static void noOp() {
    }

    /**
     * Final step after the completion animation, switching to the success screen that then
     * navigates onward.
     */
    private void onActivationCompleted() {
        runOnBackground(this::showActivatedState);
    }
}
