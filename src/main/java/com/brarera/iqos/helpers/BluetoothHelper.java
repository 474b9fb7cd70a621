/*
 * Reconciles stored charger records with the system's Bluetooth bond list and looks up bonded
 * devices. Every entry point first calls getBondedDevices, which yields null unless BLE
 * connections are allowed, a current activity holds Bluetooth permissions and the adapter is on.
 * Callers treat that null as nothing to do or as an empty result. refreshBondStatus turns the
 * bonded addresses into a set and updates each stored charger's unpaired flag through
 * ChargerDeviceStorage. getBondedDevicesOf and reconnectStoredDevices pick out bonded devices with
 * supported names whose addresses are absent from the stored list.
 */
package com.brarera.iqos.helpers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.permission.PermissionRequester;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqossdk.connection.ble.service.BLEService;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class BluetoothHelper {
    private static final String tag = "t";

    /**
     * Sets unpaired back to false, and persists it, for chargers flagged unpaired whose address is
     * bonded again; chargers connected over USB keep their flag.
     */
    private static void clearStaleBondFlags(Set<String> bondedAddresses, List<ChargerDevice> chargers) {
        Stream<ChargerDevice> combinator = Stream.of(chargers);
        Stream<ChargerDevice> filtered = combinator.filterNot(ChargerDevice::isUsbConnected);
        Stream<ChargerDevice> notBonded = filtered.filter(ChargerDevice::isUnpaired);
        notBonded = notBonded.filter(charger -> isChargerBonded(bondedAddresses, charger));
        notBonded.forEach(charger -> clearBondFlag(charger));
    }

    /**
     * Sets unpaired to true, and persists it, for chargers not yet flagged whose address is
     * missing from the bonded set, such as a stored charger removed in system settings;
     * USB-connected chargers are not excluded here.
     */
    private static void markBondedStoredDevices(Set<String> bondedAddresses, List<ChargerDevice> chargers) {
        Stream.of(chargers).filterNot(ChargerDevice::isUnpaired).filterNot(c -> isChargerBondedFlag(bondedAddresses, c)).forEach(c -> markBonded(c));
    }

    /**
     * Linear scan comparing addresses with case-sensitive equals; returns null when no bond list
     * is available or nothing matches.
     */
    public static @Nullable BluetoothDevice findBondedDevice(String address) {
        Set<BluetoothDevice> bonded = getBondedDevices();
        if (bonded != null) {
            for (BluetoothDevice device : bonded) {
                if (device.getAddress().equals(address)) {
                    return device;
                }
            }
        }
        return null;
    }

    private static @Nullable Set<BluetoothDevice> getBondedDevices() {
        if (!ConnectionManager.getInstance().isBleConnectAllowed()) {
            return null;
        }
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity == null || !PermissionRequester.hasBluetoothPermissions(activity)) {
            return null;
        }
        BluetoothManager manager = (BluetoothManager) IQOSApplication.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager != null) {
            BluetoothAdapter adapter = manager.getAdapter();
            // The adapter must be both enabled and in STATE_ON, so while it is turning on or off
            // the bond list is not read.
            if (adapter != null && adapter.isEnabled() && adapter.getState() == BluetoothAdapter.STATE_ON) {
                return adapter.getBondedDevices();
            }
        }
        return null;
    }

    /**
     * Returns bonded devices whose name BLEService accepts and whose address matches no stored
     * charger, dropping null entries; with stored addresses {A} and bonded supported devices A and
     * B, only B is returned.
     */
    public static List<BluetoothDevice> getBondedDevicesOf(List<ChargerDevice> chargers) {
        Set<BluetoothDevice> bonded = getBondedDevices();
        if (bonded != null) {
            Set<String> addresses = Stream.of(chargers).map(Device::getAddress).collect(Collectors.toSet());
            Stream<BluetoothDevice> stream = Stream.of(bonded).withoutNulls();
            return stream.filter(BluetoothHelper::isSupportedDeviceName).filterNot(d -> isAddressInSet(addresses, d)).toList();
        }
        return Collections.emptyList();
    }

    private static void clearBondFlag(ChargerDevice charger) {
        charger.setUnpaired(false);
        com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage.getInstance().updateUnpaired(charger);
    }

    private static void markBonded(ChargerDevice charger) {
        charger.setUnpaired(true);
        com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage.getInstance().updateUnpaired(charger);
    }

    /**
     * Calls sendSerial with the address of each bonded supported device that is not in the stored
     * charger list; nothing happens when no bond list is available.
     */
    public static void reconnectStoredDevices() {
        List<BluetoothDevice> devices = getBondedDevicesOf(AppPreferences.getInstance().getChargerDevices());
        Stream.of(devices).forEach(BluetoothHelper::disconnectDevice);
    }

    public static void refreshBondStatus() {
        Set<BluetoothDevice> bonded = getBondedDevices();
        if (bonded != null) {
            Set<String> bondedAddresses = Stream.of(bonded).map(BluetoothDevice::getAddress).collect(Collectors.toSet());
            List<ChargerDevice> stored = AppPreferences.getInstance().getChargerDevices();
            // Marking runs before clearing on the same list, but the two filters pick disjoint
            // chargers (address absent from the bond set versus present in it), so a charger just
            // marked is not cleared in the same pass.
            markBondedStoredDevices(bondedAddresses, stored);
            clearStaleBondFlags(bondedAddresses, stored);
        }
    }

    private static boolean isChargerBonded(Set<String> bondedAddresses, ChargerDevice charger) {
        return bondedAddresses.contains(charger.getAddress());
    }

    private static boolean isChargerBondedFlag(Set<String> bondedAddresses, ChargerDevice charger) {
        return bondedAddresses.contains(charger.getAddress());
    }

    private static boolean isSupportedDeviceName(BluetoothDevice device) {
        return BLEService.isSupportedDeviceName(device.getName());
    }

    private static boolean isAddressInSet(Set<String> addresses, BluetoothDevice device) {
        return addresses.contains(device.getAddress());
    }

    public static void disconnectDevice(BluetoothDevice device) {
        DeviceConnectionHelper.getInstance().sendSerial(device.getAddress());
    }
}
