/*
 * Shows full-screen popups for chargers and holders found in SBL update mode and dismisses them
 * when their connection drops or fails. A single lazily created instance registers for connection
 * callbacks and tracks open popups by charger serial number in two maps: one for chargers and one
 * for holders. The SBL popup setting from configuration and the connection type choose the layout.
 * The button either opens a configured download action or marks an update as available and opens
 * the firmware update screen. Disconnect info closes holder popups, and errors close both kinds.
 */
package com.brarera.iqos.helpers.device_connection.sbl;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.Nullable;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionAdapter;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.popupmanager.popup.FullScreenPopup;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.fragments.firmware_update.FirmwareUpdateView;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfo;
import com.brarera.iqossdk.sdk.scp.impl.ScpSession;
import com.brarera.store.PMIAPPM06543.R;

import java.util.HashMap;
import java.util.Map;

public class SblUpdateManager extends DeviceConnectionAdapter {

    /**
     * Charger popups currently shown, keyed by charger serial number. dismissPopup looks them up
     * with connection.getDeviceSerialNumber().toString(), so keys must use that same form.
     */
    Map<String, FullScreenPopup> connectPopups = new HashMap<>();
    /**
     * Holder popups, also keyed by the charger serial number. This map is emptied for a connection
     * both on disconnect info and on error.
     */
    Map<String, FullScreenPopup> disconnectPopups = new HashMap<>();

    /**
     * Holder-class idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialization makes that creation happen once across threads.
     */
    private static class Holder {
        final static SblUpdateManager INSTANCE = new SblUpdateManager();
    }

    private SblUpdateManager() {
        // Because only Holder calls this constructor, the manager registers for connection
        // callbacks a single time.
        DeviceConnectionHelper.getInstance().addConnectionCallback(this);
    }

    public static SblUpdateManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * State, status and request callbacks need no handling here; popups react only to request info
     * and errors.
     */
    @Override
    public void onStateChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus connectionStatus) {

    }

    @Override
    public void onStatusChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus connectionStatus) {

    }

    @Override
    public void onRequestResult(String request, ScpSession.ScpCommandListener callback) {

    }

    @Override
    public void onRequestInfo(DeviceConnection connection, DeviceCharInfo deviceCharInfo) {
        super.onRequestInfo(connection, deviceCharInfo);
        // Either a DISCONNECTED state or a status reporting disconnection closes the holder popup.
        // Charger popups are left open until onError2.
        if (connection.getConnectionState() == ConnectionState.STATE_DISCONNECTED) {
            dismissPopup(disconnectPopups, connection);
        } else if (connection.getConnectionStatus().isDisconnected()) {
            dismissPopup(disconnectPopups, connection);
        }
    }

    @Override
    public void onError2(DeviceConnection connection) {
        // An error closes both popups for the serial number, whichever ones are open.
        super.onError2(connection);
        dismissPopup(connectPopups, connection);
        dismissPopup(disconnectPopups, connection);
    }

    public void showChargerPopup(DeviceConnection connection, ChargerDevice detectedCharger) {
        ChargerDevice chargerDevice = ChargerDeviceStorage.getInstance().getDevice(detectedCharger.getSerialNumber());
        // Nothing is shown for a charger that is not in storage or whose update has already
        // started, checked by serial number. The stored copy, not the detected one, is passed on
        // to the popup. A null popup is simply not tracked.
        if (chargerDevice != null && !AppPreferences.getInstance().isDeviceUpdateStarted(detectedCharger.getSerialNumber())) {
            FullScreenPopup popup = buildChargerPopup(connection, chargerDevice);
            if (popup != null) {
                connectPopups.put(detectedCharger.getSerialNumber(), popup);
            }
        }
    }

    public void showHolderPopup(DeviceConnection connection, ChargerDevice detectedCharger) {
        ChargerDevice chargerDevice = ChargerDeviceStorage.getInstance().getDevice(detectedCharger.getSerialNumber());
        // The update-started check uses the holder product id, while the popup is tracked under
        // the charger serial number.
        if (chargerDevice != null && !AppPreferences.getInstance().isDeviceUpdateStarted(detectedCharger.getHolderProductId())) {
            FullScreenPopup popup = buildHolderPopup(connection, chargerDevice);
            if (popup != null) {
                disconnectPopups.put(detectedCharger.getSerialNumber(), popup);
            }
        }
    }

    @Nullable
    private FullScreenPopup buildChargerPopup(DeviceConnection connection, ChargerDevice device) {
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        // Returns null when the current activity is not a GlobalActivity or there is no
        // connection. In that case the caller records nothing.
        if (!(activity instanceof GlobalActivity) || connection == null) return null;
        // With the SBL popup setting off, one generic popup whose button runs the download action
        // is shown for every connection type.
        if (!ConfigurationManager.getInstance().isSblPopupEnabled()) {
            return new PopupDialogs.PopupBuilder()
                    .setLayoutKey("CHARGER_IN_SBL_UPDATE_POPUP")
                    .setUseAccentColor(true)
                    .setListener(() -> showDownloadWidget(activity))
                    .show(activity);
        }
        // USB popups start the update from their button. BLE popups have no listener. Any other
        // connection type yields null.
        switch (connection.getConnectionType()) {
            case USB_DEVICE_CONNECTION:
                return new PopupDialogs.PopupBuilder()
                        .setLayoutKey("CHARGER_IN_SBL_USB_UPDATE_POPUP")
                        .setSpacing(R.string.firmwareFailCriticalBtnUpdate)
                        .setUseAccentColor(true)
                        .setListener(() -> startChargerUpdate(device, activity))
                        .show(activity);
            case BLE_DEVICE_CONNECTION:
                return new PopupDialogs.PopupBuilder()
                        .setLayoutKey("CHARGER_IN_SBL_BLE_UPDATE_POPUP")
                        .setSpacing(R.string.firmwareFailCriticalBtnUpdate)
                        .setUseAccentColor(true)
                        .show(activity);
        }
        return null;
    }

    /**
     * Mirrors buildChargerPopup with holder layouts, and its USB button starts the holder update
     * instead.
     */
    @Nullable
    private FullScreenPopup buildHolderPopup(DeviceConnection connection, ChargerDevice device) {
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (!(activity instanceof GlobalActivity) || connection == null) return null;
        if (!ConfigurationManager.getInstance().isSblPopupEnabled()) {
            return new PopupDialogs.PopupBuilder()
                    .setLayoutKey("HOLDER_IN_SBL_UPDATE_POPUP")
                    .setUseAccentColor(true)
                    .setListener(() -> showDownloadWidgetAlt(activity))
                    .show(activity);
        }
        switch (connection.getConnectionType()) {
            case USB_DEVICE_CONNECTION:
                return new PopupDialogs.PopupBuilder()
                        .setLayoutKey("HOLDER_IN_SBL_USB_UPDATE_POPUP")
                        .setSpacing(R.string.firmwareFailCriticalBtnUpdate)
                        .setUseAccentColor(true)
                        .setListener(() -> startHolderUpdate(device, activity))
                        .show(activity);
            case BLE_DEVICE_CONNECTION:
                return new PopupDialogs.PopupBuilder()
                        .setLayoutKey("HOLDER_IN_SBL_BLE_UPDATE_POPUP")
                        .setSpacing(R.string.firmwareFailCriticalBtnUpdate)
                        .setUseAccentColor(true)
                        .show(activity);
        }
        return null;
    }

    /**
     * Does nothing when the serial number is null or no popup is tracked. The entry is removed at
     * once while dismissSafely is queued for the UI thread, so a second callback for the same
     * serial finds nothing to dismiss.
     */
    private void dismissPopup(Map<String, FullScreenPopup> popups, DeviceConnection connection) {
        if (connection.getDeviceSerialNumber() != null) {
            FullScreenPopup popup = popups.get(connection.getDeviceSerialNumber().toString());
            if (popup != null) {
                ThreadUtils.runOnUiThread(popup::dismissSafely);
                popups.remove(connection.getDeviceSerialNumber().toString());
            }
        }
    }

    private static void showDownloadWidget(FragmentActivity activity) {
        // Asks ConfigurationManager to handle the DOWNLOAD_WIDGET_URL store entry. If
        // configuration has no such entry, nothing happens.
        Map<String, String> storeMap = ConfigurationManager.getInstance().getStoreMap("DOWNLOAD_WIDGET_URL");
        if (storeMap != null) {
            ConfigurationManager.getInstance().handleAction(activity, storeMap, null);
        }
    }

    private static void showDownloadWidgetAlt(FragmentActivity activity) {
        // Performs the same lookup and action as showDownloadWidget; holder popups use it when the
        // SBL popup setting is off.
        Map<String, String> storeMap = ConfigurationManager.getInstance().getStoreMap("DOWNLOAD_WIDGET_URL");
        if (storeMap != null) {
            ConfigurationManager.getInstance().handleAction(activity, storeMap, null);
        }
    }

    /**
     * Marks the update as available under the holder product id, refreshes the device notification
     * for the charger serial, then opens the firmware screen.
     */
    private void startHolderUpdate(ChargerDevice device, FragmentActivity activity) {
        AppPreferences.getInstance().setDeviceUpdateAvailable(device.getHolderProductId(), true);
        NotificationHelper.getInstance().maybeShowDeviceNotification(device.getSerialNumber(), false);
        openFirmwareUpdate(device, (GlobalActivity) activity);
    }

    /**
     * Marks the update as available under the charger serial number before refreshing the
     * notification and opening the firmware screen.
     */
    private void startChargerUpdate(ChargerDevice device, FragmentActivity activity) {
        AppPreferences.getInstance().setDeviceUpdateAvailable(device.getSerialNumber(), true);
        NotificationHelper.getInstance().maybeShowDeviceNotification(device.getSerialNumber(), false);
        openFirmwareUpdate(device, (GlobalActivity) activity);
    }

    /**
     * The activity is the one captured when the popup was built, and the build methods had already
     * checked it is a GlobalActivity. The screen receives the stored device and SblAlert as its
     * invocation source.
     */
    private void openFirmwareUpdate(ChargerDevice device, GlobalActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", device);
        bundle.putSerializable("INVOCATION_SOURCE", FirmwareUpdateView.InvocationSource.SblAlert);
        activity.openScreen("FIRMWARE_UPDATE", bundle);
    }
}
