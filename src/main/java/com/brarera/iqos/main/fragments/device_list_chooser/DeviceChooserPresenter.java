/*
 * Handles the device-type chooser screen's lifecycle and the choice of a device type. On resume it
 * opens location services when coarse location is not granted. It then obtains the system
 * BluetoothManager, requesting Bluetooth permissions first if needed, and registers onLoadFailed
 * with runOnScreenReady; on pause that registration is replaced with null. A selected name is
 * routed to a no-network warning, a USB pairing instruction screen, a Bluetooth enable request or
 * the Bluetooth pairing screen, checked in that order. The bluetoothManager field carries state
 * from resume to selection.
 */
package com.brarera.iqos.main.fragments.device_list_chooser;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.helpers.FragmentAnimations;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.permission.PermissionRequester;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.main.analytics.firebase.events.AppNotificationEvent;
import com.brarera.iqos.main.analytics.firebase.events.PairingStepEvent;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;

import java.util.List;

import app.analytics.firebase.FirebaseAnalyticsManager;

public class DeviceChooserPresenter extends BasePresenter<DeviceChooserView> implements DeviceChooserActions {

    /**
     * Request code sent with the Bluetooth enable intent so its result can be told apart from
     * other activity results.
     */
    public static final int REQUEST_ENABLE_BT = 1;
    /**
     * Stays null until permissions are confirmed; onDeviceSelected treats null the same as
     * Bluetooth being off.
     */
    private BluetoothManager bluetoothManager;

    public DeviceChooserPresenter(DeviceChooserView view) {
        super(view);
    }

    @Override
    public void onPause() {
        // Replaces the onLoadFailed callback registered in onResume with null.
        runOnScreenReady(null);

    }

    /**
     * Permission request callback: the manager is fetched only if no permission was denied, so a
     * partial grant leaves it null.
     */
    private void onBluetoothChecked(FragmentActivity activity, List<String> deniedPermissions) {
        if (deniedPermissions.isEmpty()) {
            bluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        }
    }

    private void initBluetooth(FragmentActivity activity) {
        if (PermissionRequester.hasBluetoothPermissions(activity)) {
            bluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        } else {
            PermissionRequester.requestBluetoothPermissions(activity, perm -> onBluetoothChecked(activity, perm));
        }
    }

    @Override
    public void onLoadFailed() {
        // Opens the device list with CLEAR_STACK set to true in its arguments.
        final Bundle bundle = new Bundle();
        bundle.putBoolean("CLEAR_STACK", true);
        openScreenWithArgsAsync("DEVICE_LIST", bundle);
    }

    @Override
    public void onResume() {

        // Checks only coarse location. When it is missing, the location services screen opens with
        // KEY_BOTTOM_VISIBLE true, and the Bluetooth setup below still runs.
        if (getHostActivity() != null && (ContextCompat.checkSelfPermission(getHostActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            final Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_BOTTOM_VISIBLE", true);
            navigateWithBundle("LOCATION_SERVICES", bundle);
        }

        // Runs on every resume, so a permission granted while the screen was away is picked up on
        // return.
        withActivity(this::initBluetooth);

        runOnScreenReady(this::onLoadFailed);
    }

    private void scheduleYapNotification() {
        withActivity(DeviceChooserPresenter::showYapNotification);
    }

    private static void showYapNotification(FragmentActivity activity) {
        new PopupManager.NotificationBuilder(activity)
                .setDismissible(true)
                .setType(PopupManager.NotificationType.WARNING)
                .setTitle("DEVICE_LIST_CHOOSER_YAP_NOTIFICATION_TEXT")
                .setCancelable(true).show();
    }

    @Override
    public void showMileTra() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("IS_CAME_FROM_PAIRING", true);
        navigateWithBundle("QUIT_SET_UP", bundle);
    }

    @Override
    public void onDeviceSelected(View v, String name) {

        // The offline warning applies only when bypass is off, the name is a known device type and
        // there is no network. In that case nothing else happens. ARIANE and P1V31M reach the USB
        // instruction screen only when this first check fails.
        if (!ConfigurationManager.getInstance().isBypassEnabled()
                && DeviceCapabilityChecks.isKnownDeviceType(name)
                && !NetworkConnectionManager.getInstance().isConnected()) {
            scheduleYapNotification();
        } else if (Device.DevicePlatform.ARIANE.name().equalsIgnoreCase(name)
                || Device.DevicePlatform.P1V31M.name().equalsIgnoreCase(name)) {
            final Bundle bundle = new Bundle();
            bundle.putString(PAIRING_TYPE_KEY, name);
            navigate("USB_PAIRING_INSTRUCTION", null, bundle);
        } else {
            // A missing manager, a null adapter or a disabled adapter all lead to the system
            // enable prompt, logged as a Bluetooth-unavailable event.
            final BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
            if (adapter == null || !adapter.isEnabled()) {
                final Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppNotificationEvent(AppNotificationEvent.NotificationType.BLUETOOTH_UNAVAILABLE));
                getViewTarget().startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            } else {
                final Bundle bundle = new Bundle();
                bundle.putString(PAIRING_TYPE_KEY, name);
                bundle.putBoolean("IS_CAME_FROM_PAIRING", true);
                // The pairing screen gets the device name and the came-from-pairing flag; only the
                // fourth animation argument is non-zero, a fade out. The pair-button analytics
                // event is sent after navigation is started.
                navigateWithListener("DEVICE_PAIRING", null, bundle,
                        new FragmentAnimations(0, 0, 0, R.animator.fragment_fade_out_left_right));
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new PairingStepEvent(PairingStepEvent.PairingStep.PAIR_BUTTON_CLICKED, name, ""));
            }
        }
    }
}
