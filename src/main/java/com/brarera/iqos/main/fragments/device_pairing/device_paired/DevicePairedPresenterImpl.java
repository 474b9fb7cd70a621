/*
 * Decides what the paired-device screen shows and where it navigates next. loadDeviceState
 * resolves the stored charger into the shared device field and picks a description. The "not
 * registered" text and the support panel are used when IoT registration failed or the user went on
 * without registering the charger or its holder. Otherwise the USB or BLE text is chosen from the
 * arguments. The device field is then read by resume and pause to add or remove a connection-state
 * listener, and by the navigation methods that open the device list, tips and tutorials, or the
 * quick start guide. onResume hands openDeviceListWithDevice to runOnScreenReady, and onPause
 * clears it with null.
 */
package com.brarera.iqos.main.fragments.device_pairing.device_paired;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.content.QuickStartConfig;

import com.annimon.stream.Optional;
import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.store.PMIAPPM06543.R;

import java.util.Map;

import navigation.FragmentFactory;

class DevicePairedPresenterImpl extends BasePresenter<DevicePairedView> implements DevicePairedPresenter, DeviceConnectionHelper.DeviceStateListener {
    /**
     * Stays null until loadDevice finds a stored charger for the observed device's serial number.
     * It is then reused by every later call.
     */
    private ChargerDevice device;

    DevicePairedPresenterImpl(DevicePairedView target) {
        super(target);
    }

    private String getBleDescription() {
        ConfigurationManager configManager = ConfigurationManager.getInstance();
        return configManager.localize("BLE_DEVICE_PAIRED_DESCRIPTION");
    }

    private String getUsbDescription() {
        ConfigurationManager configManager = ConfigurationManager.getInstance();
        return configManager.localize("USB_DEVICE_PAIRED_DESCRIPTION");
    }

    private void updateDescription(boolean isUsbConnected) {
        // USB connection picks the USB text, otherwise the BLE text is used; either one then gets
        // the device name substituted.
        getViewTarget().setDescription(formatDescription(isUsbConnected ? getUsbDescription() : getBleDescription()));
    }

    /**
     * "{0}" is replaced by the localized platform name, or removed when no device is loaded. For
     * example, "Your {0} is paired" becomes "Your  is paired", with a double space.
     */
    private String formatDescription(String source) {
        if (device == null) {
            return source.replace("{0}", "");
        }
        return source.replace("{0}", DeviceNameHelper.getLocalizedDeviceName(device.getPlatform()));
    }

    private void loadDevice(Device device) {
        // If storage has no charger with this serial number, neither the field nor the image is
        // updated.
        ChargerDevice chargerDevice = ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());
        if (chargerDevice != null) {
            this.device = chargerDevice;
            withActivity(activity -> {
                applyTopMargin(device, chargerDevice, activity);
            });
        }
    }

    private void applyTopMargin(Device device, ChargerDevice chargerDevice, FragmentActivity activity) {
        Resources r = activity.getResources();
        // The margin choice follows the observed Device's platform: ARIANE gets its own dimension
        // and all others share the default. getDimensionPixelSize converts the dimension into
        // whole pixels.
        int defaultMarginResId = (device.getPlatform() == Device.DevicePlatform.ARIANE) ?
                R.dimen.device_connected_asset_default_top_margin_ariane : R.dimen.device_connected_asset_default_top_margin_default;

        int defaultTopMargin = r.getDimensionPixelSize(defaultMarginResId);

        getViewTarget().setDeviceImage(chargerDevice, defaultTopMargin);
    }

    @Override
    public void loadDeviceState() {
        // Must run first, because the checks below and formatDescription read the device field it
        // sets.
        deviceObservable().ifPresent(this::loadDevice);

        // Defaults to false when the argument is absent.
        boolean isIotRegistrationFailed = getViewTarget().getArguments().getBoolean(DevicePairedPresenter.iotRegistrationFailedKey, false);
        boolean isRegisterWithoutRegister = UserManager.getInstance().isProceededWithoutRegistration(device.getSerialNumber());
        boolean isRegisterHolderWithoutRegister = device.getHolderDevice() != null && UserManager.getInstance().isProceededWithoutRegistration(device.getHolderDevice().getSerialNumber());

        // Any one of the three conditions shows the support panel and swaps in the not-registered
        // text. Otherwise the panel is hidden and the description follows the USB flag.
        if (isIotRegistrationFailed || isRegisterWithoutRegister || isRegisterHolderWithoutRegister) {
            getViewTarget().showConnectionState(true, device);
            getViewTarget().setDescription(formatDescription(ConfigurationManager.getInstance().localize("DEVICE_PAIRED_NOT_REGISTERED")));
        } else {
            getViewTarget().showConnectionState(false, null);
            Optional.of(getViewTarget().getArguments())
                    .map(DevicePairedPresenterImpl::isUsbConnected)
                    .ifPresent(this::updateDescription);
        }
    }

    /**
     * Returns a boxed Boolean so it can be used in Optional.map; a missing key reads as false,
     * which selects the BLE text.
     */
    private static Boolean isUsbConnected(Bundle bundle) {
        return bundle.getBoolean(DevicePairedPresenter.usbConnectedKey);
    }

    @Override
    public void onPause() {
        // Clears the pending screen-ready action and stops listening for connection changes, so no
        // navigation fires while paused.
        runOnScreenReady(null);
        if (device != null) {
            DeviceConnectionHelper.getInstance().removeStateListener(device, this);
        }
    }

    @Override
    public void onResume() {
        runOnScreenReady(this::openDeviceListWithDevice);
        // The listener is only registered for a loaded device that is connected over USB.
        if (device != null && device.isUsbConnected()) {
            DeviceConnectionHelper.getInstance().addStateListenerWithState(device, this);
        }
    }

    private void openDeviceListWithDevice() {
        Bundle arguments = new Bundle();
        arguments.putSerializable("device", device);
        arguments.putBoolean("CLEAR_STACK", true);
        // KEY_SHOULD_OPEN_SETTINGS is true exactly when the device is not assigned to the user.
        arguments.putBoolean("KEY_SHOULD_OPEN_SETTINGS", !DeviceCapabilityChecks.isAssignedToUser(device));
        openScreenWithArgsAsync("DEVICE_LIST", arguments);
    }

    /**
     * Nothing to release here; the listener is removed in onPause.
     */
    @Override
    public void onDestroy() {
    }

    /**
     * Status updates are ignored; only onStateChanged reacts to connection changes.
     */
    @Override
    public void onConnectionUpdated(DeviceConnection.ConnectionStatus status) {
    }

    @Override
    public void openDeviceList() {
        openDeviceListWithDevice();
    }

    @Override
    public void openSetupFlow() {
        // Without a loaded device the button does nothing.
        if (device != null) {
            String deviceTypeName = DeviceCapabilityChecks.getDeviceTypeName(device.getPlatform());
            Bundle arguments = new Bundle();
            // With account details, the quick start is marked as shown and tips and tutorials open
            // in quick-start mode, returning to the device list on exit.
            if (FragmentFactory.hasAccountDetails()) {
                UserManager.getInstance().setQsgShowed(deviceTypeName, true);
                arguments.putSerializable("device", device);
                arguments.putBoolean("KEY_SHOULD_OPEN_SETTINGS", !DeviceCapabilityChecks.isAssignedToUser(device));
                arguments.putBoolean("OPEN_DEVICE_LIST_ON_EXIT", true);
                arguments.putBoolean("CLEAR_STACK", true);
                arguments.putBoolean("IS_QUICK_START_GUIDE", true);
                navigate("TIPS_AND_TUTORIALS", null, arguments);
            } else {
                Map<String, QuickStartConfig> guideConfig = ConfigurationManager.getInstance().getQuickStartConfigs();
                // A missing config map, a missing entry for the device type, or a guide marked not
                // present all fall back to the device list.
                QuickStartConfig itemConfig = (guideConfig != null) ? guideConfig.get(deviceTypeName) : null;
                if (itemConfig != null && itemConfig.getQuickStartGuidePresent()) {
                    UserManager.getInstance().setQsgShowed(deviceTypeName, true);
                    arguments.putSerializable("QSG_ITEM_SETTINGS", itemConfig);
                    // Device type "P4" starts the guide at item 2, and every other type starts at
                    // item 0.
                    arguments.putInt("QSG_START_ITEM", "P4".equals(deviceTypeName) ? 2 : 0);
                    arguments.putSerializable("device", device);
                    navigate("QUICK_START_GUIDE", null, arguments);
                } else {
                    openDeviceListWithDevice();
                }
            }
        }
    }

    @Override
    public void onStateChanged(ConnectionState state, ConnectionType type) {
        // Only disconnection acts. The device list is opened with a cleared stack but, unlike
        // openDeviceListWithDevice, without the device.
        if (state == ConnectionState.STATE_DISCONNECTED) {
            Bundle arguments = new Bundle();
            arguments.putBoolean("CLEAR_STACK", true);
            openScreenWithArgsAsync("DEVICE_LIST", arguments);
        }
    }
}
