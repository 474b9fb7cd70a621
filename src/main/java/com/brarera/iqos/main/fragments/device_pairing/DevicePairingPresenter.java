/*
 * Runs the pairing screen as a step-by-step guide over a list of stages. onViewReady does one of
 * three things: it passes a USB-paired charger straight on, it starts a holder registration, or it
 * builds the stages and shows the first stage's text. Start, next, skip and stage timeouts move
 * stageIndex and itemIndex through the stages' texts. Entering the last stage starts a BLE scan
 * through a BlePairingController, which reports back through the PairingListener methods. A saved
 * device stops the scan, starts its cloud link and opens DEVICE_CONNECTED after a delay, while a
 * failure shows a popup that leads back to the switch-off stage. All timers share one main-looper
 * handler, which stopScan and each stage change clear.
 */
package com.brarera.iqos.main.fragments.device_pairing;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper2;
import com.brarera.iqos.helpers.device_connection.pairing.PairingListener;
import com.brarera.iqos.helpers.device_connection.pairing.ble.BlePairingController;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.product.ConsumerProductsPostRequest;
import com.brarera.iqos.helpers.webservices.product.RegisterDeviceCallback;
import com.brarera.iqos.main.RxBus.event.DeviceStateEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.main.fragments.device_pairing.device_paired.DevicePairedPresenter;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.List;

/**
 * DEVICE_PAIRING: guides the user through the chosen device type's pairing steps (remove the seal
 * on P4, switch the device off, switch pairing mode on), scans over BLE while pairing mode is on,
 * and opens DEVICE_CONNECTED with the device once it is paired and stored. A charger that was
 * paired over USB (KEY_IS_USB_CONNECTED with the device) goes straight to DEVICE_CONNECTED.
 */
public class DevicePairingPresenter extends BasePresenter<DevicePairingView> implements DevicePairingPresenter2, PairingListener {

    /**
     * Bundle key under which the caller passes the device type; when it is missing, deviceType
     * stays empty, and pairingImage maps that to 0.
     */
    static final String PAIRING_TYPE_KEY = "KEY_DEVICE_PAIRING_TYPE";

    /**
     * Main-looper handler shared by the stage timeouts and the delayed opening of
     * DEVICE_CONNECTED; removeCallbacksAndMessages(null) drops every pending one of them at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The guide's stages in order, filled once in onViewReady: REMOVE_SEAL, TURN_OFF, TURN_ON for
     * P4, and TURN_OFF, TURN_ON for any other type, so TURN_ON is always last. The list stays
     * empty on the USB and holder-registration paths.
     */
    private final List<PairingFlow.PairingStage> stages = new ArrayList<>();
    private String deviceType = "";
    private PairingSequenceProvider sequenceProvider;
    private PairingGuide guide;
    private BlePairingController pairingController;
    /**
     * Index into stages of the stage in progress; it is -1 until the user starts or skips, and
     * onNextRequested treats -1 as a start.
     */
    private int stageIndex = -1;
    /**
     * Index of the shown text within the current stage's steps; showItem sets it only when that
     * index exists.
     */
    private int itemIndex;
    /**
     * Keeps startScan from creating a second controller while a scan runs; stopScan clears it.
     */
    private boolean scanning;

    public DevicePairingPresenter(DevicePairingView view) {
        super(view);
    }

    @Override
    public void onViewReady() {
        Bundle args = getViewTarget().getArguments();
        ChargerDevice usbDevice = null;
        if (args != null) {
            deviceType = args.getString(PAIRING_TYPE_KEY, "");
            // The USB path needs both the flag and a ChargerDevice under "device"; either one
            // alone falls through to the next checks.
            if (args.getBoolean(DevicePairedPresenter.usbConnectedKey, false) && args.getSerializable("device") instanceof ChargerDevice) {
                usbDevice = (ChargerDevice) args.getSerializable("device");
            }
        }
        if (usbDevice != null) {
            // Handled exactly like a BLE-saved device; sequenceProvider is still null here, which
            // is why onDeviceSaved checks it.
            onDeviceSaved(usbDevice);
            return;
        }
        if (args != null && args.getBoolean(IS_OPEN_FROM_GLOBAL_ACTIVITY_KEY) && !args.getBoolean(IS_HOLDER_PROCEED_WITHOUT_REGISTRATION)
                && args.getSerializable("device") instanceof ChargerDevice) {
            ChargerDevice offered = (ChargerDevice) args.getSerializable("device");
            ChargerDevice stored = ChargerDeviceStorage.getInstance().getDevice(offered.getSerialNumber());
            // the stored copy, once it holds the holder the popup was offered for
            registerHolder(stored != null && stored.getHolderDevice() != null ? stored : offered);
            return;
        }
        // Only the guide path creates the provider and the guide, so the USB and holder paths
        // never have them.
        sequenceProvider = new PairingSequenceProvider(deviceType);
        guide = new PairingGuide(deviceType, getHostActivity());
        getViewTarget().setPlaceholderImage(pairingImage(deviceType));
        if ("P4".equals(deviceType)) {
            stages.add(PairingFlow.PairingStage.PAIRING_REMOVE_SEAL);
        }
        stages.add(PairingFlow.PairingStage.PAIRING_TURN_OFF_STEP);
        stages.add(PairingFlow.PairingStage.PAIRING_TURN_ON_STEP);
        // Shows the first stage's first text without entering the stage: stageIndex stays -1, so
        // no timeout runs and no scan starts until start or skip.
        showItem(stages.get(0), 0);
    }

    /**
     * Opened from the inserted holder's popup ("Register holder"): the holder is registered, and once it
     * reads so its own cloud link starts (handleHolderRegistration); the screen closes.
     */
    private void registerHolder(ChargerDevice charger) {
        HolderDevice holder = charger.getHolderDevice();
        // Subscribed before the request runs, so the registered state cannot be missed; the filter
        // matches this holder instance itself (==) and reads its own status, and take(1) ends the
        // subscription after the first match.
        IQOSApplication.getInstance().getRxBus().observe(DeviceStateEvent.class)
                .filter(event -> event.getDevice() == holder && holder.getStatus() == Device.RegistrationStatus.REGISTERED)
                .take(1)
                .subscribe(event -> DeviceConnectionHelper.getInstance().handleHolderRegistration(charger));
        new ConsumerProductsPostRequest(holder.getCodeIdentify(), UserManager.getInstance().encrypt(holder.getSerialNumber()),
                new RegisterDeviceCallback(holder, charger)).execute();
        // Leaves at once without waiting for the registration answer; the subscription above
        // starts the link when the holder reads registered.
        runOnBackground(this::onLoadFailed);
    }

    @Override
    public void onStartRequested() {
        getViewTarget().hideStartButton();
        // The video plays only when the guide could load it; the stages run either way.
        if (guide.loadVideo(getViewTarget().getVideoView())) {
            getViewTarget().getVideoView().start();
        }
        // Stage 0 is never TURN_ON, because TURN_OFF always comes before it, so this posts the
        // first timeout rather than scanning.
        showStage(0);
    }

    @Override
    public void onNextRequested() {
        // A next press before the start acts as the start button.
        if (stageIndex < 0) {
            onStartRequested();
            return;
        }
        PairingFlow.PairingStage stage = stages.get(stageIndex);
        // Moves to the next item of the same stage first, then to the next stage; on the last item
        // of the last stage nothing happens. For example, with two items in TURN_OFF, itemIndex 0
        // shows item 1, and itemIndex 1 moves on to TURN_ON.
        if (itemIndex + 1 < sequenceProvider.getSteps(stage).size()) {
            showItem(stage, itemIndex + 1);
        } else if (stageIndex + 1 < stages.size()) {
            showStage(stageIndex + 1);
        }
    }

    /**
     * Skips the guide: pairing mode is assumed on, so the scan starts at once.
     */
    @Override
    public void onSkipRequested() {
        getViewTarget().hideStartButton();
        // The last stage is always TURN_ON, so showStage starts the scan; the earlier stages and
        // their timers are skipped.
        showStage(stages.size() - 1);
    }

    @Override
    public void onRegisterRequested() {
        // Unreachable before a device is paired: the register button is shown only then.
    }

    /**
     * The type's pairing image, as DeviceChooserAdapter's rows show it; 0 (none) for another type.
     */
    private static int pairingImage(String type) {
        switch (type) {
            case "P1V31M": return R.drawable.p1v31m_default_image;
            case "CORTEZ": return R.drawable.cortez_default_image;
            case "SOYUZ": return R.drawable.soyuz_pairing_image;
            case "VESPUCCI": return R.drawable.vespucci_pairing_image;
            case "P1V31": return R.drawable.p1v31_pairing_image;
            case "P1V40": return R.drawable.p1v40_pairing_image;
            case "P1V40M": return R.drawable.p1v40m_pairing_image;
            case "ARIANE": return R.drawable.ariane_carousel;
            case "P1V40D": return R.drawable.p1v40d_pairing_image;
            case "P4": return R.drawable.p4_pairing_image;
            case "P1V41J": return R.drawable.p1v41j_charger_default_image;
            case "P1V41M": return R.drawable.p1v41m_pairing_image;
            case "P1V41P": return R.drawable.p1v41p_pairing_image;
            case "ORDINARY": return R.drawable.ordinary_pairing_image;
            default: return 0;
        }
    }

    /**
     * Enters a stage: shows its first text, then starts either the scan (TURN_ON) or the stage's
     * timeout. Callbacks pending from the previous stage are dropped first, so an old timeout
     * cannot advance the new stage.
     */
    private void showStage(int index) {
        stageIndex = index;
        handler.removeCallbacksAndMessages(null);
        PairingFlow.PairingStage stage = stages.get(index);
        showItem(stage, 0);
        if (stage == PairingFlow.PairingStage.PAIRING_TURN_ON_STEP) {
            startScan();
        } else {
            // A stage with a timeout moves on by itself once its part of the video has played.
            int timeout = guide.getStepTimeout(stage);
            if (timeout != Integer.MAX_VALUE) {
                // Posted once per stage entry, it calls onNextRequested a single time and so moves
                // one item: it reaches the next stage only from a stage with one item, and items
                // shown later get no timer of their own.
                handler.postDelayed(this::onNextRequested, timeout);
            }
        }
    }

    private void showItem(PairingFlow.PairingStage stage, int index) {
        List<PairingSequenceProvider.PairingSequenceItem> items = sequenceProvider.getSteps(stage);
        // An index past the stage's steps is ignored and itemIndex keeps its value; a stage with
        // no steps shows nothing.
        if (index < items.size()) {
            itemIndex = index;
            PairingSequenceProvider.PairingSequenceItem item = items.get(index);
            getViewTarget().setTitle(ConfigurationManager.getInstance().localize(item.getTitle()));
            getViewTarget().setDescriptionByKey(ConfigurationManager.getInstance().localize(item.getDescription()));
        }
    }

    private void startScan() {
        if (!scanning) {
            scanning = true;
            // A fresh controller for each scan, so a restart after stopScan does not reuse the
            // stopped one.
            pairingController = new BlePairingController(this);
            pairingController.startPairing("");
        }
    }

    private void stopScan() {
        // Also drops the stage timeouts, so no automatic step follows a failure popup.
        handler.removeCallbacksAndMessages(null);
        if (pairingController != null) {
            pairingController.stopPairing();
        }
        scanning = false;
    }

    @Override
    public void onScanStarted() {
        runOnBackground(() -> getViewTarget().showConnectingProgress());
    }

    @Override
    public void onConnected() {
        // showItem sets itemIndex to 0, but stageIndex stays at TURN_ON, so a later next press is
        // counted against TURN_ON's steps.
        runOnBackground(() -> showItem(PairingFlow.PairingStage.PAIRING_FOUNDED_STEP, 0));
    }

    @Override
    public void onDeviceSaved(ChargerDevice device) {
        // Stops the scan and any pending timeout first; on the USB path there is no controller, so
        // only the handler and the flag are reset.
        stopScan();
        // the paired device's cloud (UAM) link, which the pairing's own device does not get from
        // DeviceConnectionHelper's reconnect; the cloud takes only a registered device, so with
        // registration on the device is registered first and its link starts once it reads so
        if (ConfigurationManager.getInstance().isDeviceRegistrationEnabled() && device.getStatus() != Device.RegistrationStatus.REGISTERED) {
            // Subscribed before registerDevice runs, so the registered event cannot be missed;
            // take(1) ends the subscription after the first match.
            IQOSApplication.getInstance().getRxBus().observe(DeviceStateEvent.class)
                    .filter(event -> device.equals(event.getDevice()) && event.getDevice().getStatus() == Device.RegistrationStatus.REGISTERED)
                    .take(1)
                    .subscribe(event -> DeviceConnectionHelper2.getInstance().connectToIot(device));
            DeviceConnectionHelper.getInstance().registerDevice(device, new RegisterDeviceCallback(device));
        } else {
            DeviceConnectionHelper2.getInstance().connectToIot(device);
        }
        runOnBackground(() -> {
            getViewTarget().hideNavigationButtons();
            getViewTarget().showDevice(device);
            // Null on the USB path, which never builds the guide; the title then stays as it is.
            if (sequenceProvider != null) {
                List<PairingSequenceProvider.PairingSequenceItem> paired = sequenceProvider.getSteps(PairingFlow.PairingStage.PAIRING_PAIRED_STEP);
                if (!paired.isEmpty()) {
                    // The last text of the paired stage serves as the title key.
                    getViewTarget().setTitleByKey(paired.get(paired.size() - 1).getTitle());
                }
            }
        });
        Bundle args = new Bundle();
        args.putSerializable("device", device);
        Bundle own = getViewTarget().getArguments();
        // The USB flag is passed on from this screen's own arguments, and is false when they lack
        // it.
        args.putBoolean(DevicePairedPresenter.usbConnectedKey, own != null && own.getBoolean(DevicePairedPresenter.usbConnectedKey, false));
        args.putBoolean("CLEAR_STACK", true);
        // Posted on the shared handler, so a later stopScan, for example from onDestroy, removes
        // it if it has not run yet.
        handler.postDelayed(() -> openScreenWithArgsAsync("DEVICE_CONNECTED", args), DELAY_MILLIS);
    }

    @Override
    public void onDeviceNotFound() {
        // For example, deviceType "P4" gives "PAIR_DEVICE_NO_P4_FOUNDED_POPUP"; when the
        // configuration has no popup for that key, the generic BLE failure popup is shown.
        String typed = "PAIR_DEVICE_NO_" + deviceType + "_FOUNDED_POPUP";
        // Only some device types have their own not-found popup.
        showFailure(ConfigurationManager.getInstance().getPopupConfig(typed) != null ? typed : "BLE_PAIRING_FAIL_POPUP");
    }

    @Override
    public void onMultipleDevicesFound() {
        showFailure("PAIR_DEVICE_MULTIPLE_BLE_FOUNDED_POPUP");
    }

    @Override
    public void onPairingFailed() {
        showFailure("BLE_PAIRING_FAIL_POPUP");
    }

    /**
     * Pairing needs the network for this device: the scan stops and the user is told.
     */
    @Override
    public void setBusy(boolean isBusy) {
        // Only the busy state is acted on; false does nothing.
        if (isBusy) {
            showFailure("DEVICE_PAIRING_YAP_NO_INTERNET_POPUP");
        }
    }

    /**
     * The scan stops; the popup's action starts the steps again from the switch-off step.
     */
    private void showFailure(String layoutKey) {
        // Stopping first resets scanning, so reaching TURN_ON again after restart can start a new
        // scan.
        stopScan();
        runOnBackground(() -> {
            FragmentActivity activity = getHostActivity();
            // Without a host activity no popup is shown, and the guide stays stopped.
            if (activity != null) {
                new PopupDialogs.PopupBuilder()
                        .setLayoutKey(layoutKey)
                        .setListener(this::restart)
                        .show(activity);
            }
        });
    }

    private void restart() {
        // TURN_OFF is at index 1 for P4 and 0 otherwise; showStage resets stageIndex and the item
        // and posts that stage's timeout again.
        showStage(stages.indexOf(PairingFlow.PairingStage.PAIRING_TURN_OFF_STEP));
    }

    @Override
    public void onPlayerPrepared(MediaPlayer mp) {
        // The guide video repeats while the user follows the steps.
        mp.setLooping(true);
    }

    @Override
    public void onVideoRendering() {
        // The placeholder image set in onViewReady is hidden once the video draws.
        getViewTarget().getPlaceholderContainer().setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back leaves the way a failed load does, which stops the scan first.
        onLoadFailed();
    }

    @Override
    public void onLoadFailed() {
        stopScan();
        super.onLoadFailed();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        // Stops the controller and drops every pending handler callback, including a
        // DEVICE_CONNECTED opening that has not run yet.
        stopScan();
    }
}
