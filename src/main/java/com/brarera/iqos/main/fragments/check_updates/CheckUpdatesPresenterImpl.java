/*
 * Reads a charger device from the view's arguments, runs a firmware check flow for it and tells
 * the view which state to show. loadDevice has to come first, because it stores the device that
 * the check listener and openFirmwareUpdate later use. The listener counts updates for the device
 * and its holder and chooses between the features, available and unavailable states. It then sends
 * analytics events per component and dismisses its progress popup. Between onResume and onPause
 * the presenter also listens on the application event bus and answers each device update with
 * onLoadFailed.
 */
package com.brarera.iqos.main.fragments.check_updates;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.main.RxBus.event.DeviceUpdateEvent;
import com.brarera.iqos.main.analytics.firebase.events.FwUpgradeAvailableEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.main.fragments.firmware.firmware_check.FirmwareCheckFlow;
import com.brarera.iqos.main.fragments.firmware_update.FirmwareUpdateView;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqos.viewpresenter.FragmentPresenter;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.AssociatedFirmwares;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.Firmware;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.FirmwareUpdateInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

import app.analytics.firebase.FirebaseAnalyticsManager;
import features.FeatureItem;
import features.PopupContentLists;

public class CheckUpdatesPresenterImpl extends BasePresenter<CheckUpdatesView> implements CheckUpdatesPresenter {

    /**
     * Set by setDeviceAndLoad and null until then, so openFirmwareUpdate called earlier would put
     * null into its bundle.
     */
    private ChargerDevice device;
    /**
     * The bus subscription held from onResume until onPause; each onResume replaces it.
     */
    private Disposable subscription;

    public CheckUpdatesPresenterImpl(CheckUpdatesView viewTarget) {
        super(viewTarget);
    }

    @Override
    public void loadDevice() {
        // Any empty step ends in onLoadFailed instead of a load: no view target, no arguments, or
        // nothing under the device key. castDevice is not guarded, so a stored value that is not a
        // ChargerDevice throws.
        Optional
                .ofNullable(getViewTarget())
                .map(FragmentPresenter::getArguments)
                .map((Bundle v) -> getDeviceFromBundle(v))
                .map(CheckUpdatesPresenterImpl::castDevice)
                .ifPresentOrElse(this::setDeviceAndLoad, this::onLoadFailed);
    }

    private static Serializable getDeviceFromBundle(Bundle bundle) {
        return bundle.getSerializable("device");
    }

    private static ChargerDevice castDevice(Serializable v) {
        return (ChargerDevice) v;
    }

    private void setDeviceAndLoad(ChargerDevice device) {
        this.device = device;
        loadFirmwareStatus();
    }

    @Override
    public void openFirmwareUpdate() {
        // onLoadFailed runs first. The device and a manual invocation source are then passed to
        // the screen opened by key.
        onLoadFailed();

        Bundle bundle = new Bundle();
        bundle.putSerializable("device", device);
        bundle.putSerializable("INVOCATION_SOURCE", FirmwareUpdateView.InvocationSource.DeviceSettingsManual);

        navigateWithBundle("BEFORE_START_FIRMWARE_UPDATE", bundle);
    }

    @Override
    public void onResume() {
        // Subscription work runs on the IO scheduler and there is no observeOn, so
        // onDeviceUpdateEvent runs on whatever thread the bus delivers on.
        subscription = IQOSApplication
                .getInstance()
                .getRxBus()
                .observe(DeviceUpdateEvent.class)
                .subscribeOn(Schedulers.io())
                .subscribe(this::onDeviceUpdateEvent);
    }

    @Override
    public void onPause() {
        disposeQuietly(subscription);
    }

    @Override
    public void onDataError() {
        navigateTo("DATA_ERROR_AND_SECURITY");
    }

    /**
     * Every device update event, whatever it holds, is answered with onLoadFailed.
     */
    private void onDeviceUpdateEvent(DeviceUpdateEvent event) throws Exception {
        onLoadFailed();
    }

    private void loadFirmwareStatus() {
        // A device assigned to the user skips the check entirely and goes to onLoadFailed.
        boolean assignedToUser = DeviceCapabilityChecks.isAssignedToUser(device);
        if (!assignedToUser) {
            FirmwareCheckFlow.FirmwareCheckBuilder builder = FirmwareCheckFlow.builder()
                    .withDevice(device);

            HolderDevice holderDevice = device.getHolderDevice();
            // The holder joins the check only when it is present and carries a serial number.
            // Otherwise only the device is passed to the flow.
            if (holderDevice != null && holderDevice.getDeviceSerialNumber() != null) {
                builder = builder.withHolder(holderDevice);
            }

            // One popup per check: it is shown in onStart and dismissed at the end of onResult on
            // every branch.
            AnimatedPopupFragment popup = new AnimatedPopupFragment();
            builder.withListener(new FirmwareCheckFlow.FirmwareCheckListener() {
                        @Override
                        public void onStart() {
                            popup.showProgress(getHostActivity());
                        }

                        @Override
                        public void onResult(@Nullable FirmwareUpdateInfo deviceInfo, @Nullable FirmwareUpdateInfo holderInfo) {
                            String deviceName = DeviceNameHelper.getLocalizedDeviceNameForDevice(device);
                            int deviceFwCount = countFirmwareUpdates(deviceInfo);
                            int holderFwCount = countFirmwareUpdates(holderInfo);
                            // Example: a deviceInfo with 1 available firmware and 2 engine
                            // firmwares counts 3, and a null holderInfo counts 0. allFwCount is
                            // then 3, so the update branch is taken.
                            int allFwCount = deviceFwCount + holderFwCount;

                            if (allFwCount > 0) {
                                // When an update is needed, the media config's feature items
                                // select the features state. A null config or a null feature list
                                // falls back to the plain available state. When updates are
                                // counted but not needed, the available state is shown without
                                // features.
                                if (DeviceCapabilityChecks.isFirmwareUpdateNeeded(device, deviceInfo, holderInfo)) {
                                    Optional
                                            .ofNullable(ConfigurationManager.getInstance().getMediaConfig())
                                            .map(PopupContentLists::getFeatureItems)
                                            .ifPresentOrElse(
                                                    features -> showFeaturesAsync(deviceName, allFwCount, features),
                                                    () -> showUpdateAvailableAsync(deviceName, allFwCount)
                                            );
                                } else {
                                    runOnBackground(() -> showUpdateAvailableDirect(deviceName, allFwCount));
                                }

                                // One device event is always sent in this branch, flagged true
                                // only when the device itself has updates. A holder event follows
                                // when the holder has updates or holderInfo is present. Example:
                                // device 0 and holder 2 sends (false, false) and then (true,
                                // true).
                                if (deviceFwCount > 0) {
                                    FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new FwUpgradeAvailableEvent(device,true,false));
                                } else {
                                    FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new FwUpgradeAvailableEvent(device,false,false));
                                }
                                if (holderFwCount > 0) {
                                    FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new FwUpgradeAvailableEvent(device,true,true));
                                } else if(holderInfo != null){
                                    FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new FwUpgradeAvailableEvent(device,false,true));
                                }
                            } else {
                                // No updates: the unavailable state is shown and a device event
                                // flagged false is sent. A holder event is sent only when
                                // holderInfo is present.
                                runOnBackground(() -> showUpdateUnavailableNow(deviceName));
                                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new FwUpgradeAvailableEvent(device,false,false));
                                if(holderInfo != null){
                                    FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new FwUpgradeAvailableEvent(device,false,true));
                                }
                            }

                            popup.dismissSafely();
                        }

                        // The Async helpers, and the branches in onResult, pass view calls through
                        // runOnBackground. The Now and Direct helpers call the view target at
                        // once.
                        private void showFeaturesNow(String deviceName, int updateCount, List<FeatureItem.Item> features) {
                            getViewTarget().showFeatures(deviceName, updateCount, features);
                        }

                        private void showFeaturesAsync(String deviceName, int updateCount, List<FeatureItem.Item> features) {
                            runOnBackground(() -> showFeaturesNow(deviceName, updateCount, features));
                        }

                        private void showUpdateAvailableNow(String deviceName, int updateCount) {
                            getViewTarget().showUpdateAvailable(deviceName, updateCount);
                        }

                        private void showUpdateAvailableAsync(String deviceName, int updateCount) {
                            runOnBackground(() -> showUpdateAvailableNow(deviceName, updateCount));
                        }

                        private void showUpdateAvailableDirect(String deviceName, int updateCount) {
                            getViewTarget().showUpdateAvailable(deviceName, updateCount);
                        }

                        private void showUpdateUnavailableNow(String deviceName) {
                            getViewTarget().showUpdateUnavailable(deviceName);
                        }
                    });

            builder.build().start();
        } else {
            onLoadFailed();
        }
    }

    /**
     * Sums the available firmwares and the associated engine firmwares. A null info, list or
     * associated block counts as zero, so a missing result reads as no updates.
     */
    private int countFirmwareUpdates(@Nullable FirmwareUpdateInfo deviceInfo) {
        int count = 0;
        if (deviceInfo != null) {
            List<Firmware> availableFirmwares = deviceInfo.getAvailableFirmwares();
            if (availableFirmwares != null) {
                count += availableFirmwares.size();
            }

            AssociatedFirmwares availableAssociatedFirmwares = deviceInfo.getAvailableAssociatedFirmwares();
            if (availableAssociatedFirmwares != null) {
                List<Firmware> engineFirmwares = availableAssociatedFirmwares.getEngineFirmwares();
                if (engineFirmwares != null) {
                    count += engineFirmwares.size();
                }
            }
        }
        return count;
    }
}
