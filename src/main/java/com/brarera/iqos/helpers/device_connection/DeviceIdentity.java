/*
 * Wraps a charger so that two wrappers can be compared as the same device. They match on serial
 * number when both sides have one; otherwise they match only when the addresses are non-null and
 * equal.
 */
package com.brarera.iqos.helpers.device_connection;

import androidx.annotation.Nullable;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

import java.util.Objects;

final class DeviceIdentity {
    private final ChargerDevice device;

    public DeviceIdentity(ChargerDevice device) {
        this.device = device;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof DeviceIdentity) {
            ChargerDevice otherDevice = ((DeviceIdentity) o).getDevice();
            if (device.getSerialNumber() != null && otherDevice.getSerialNumber() != null) {
                return device.getSerialNumber().equals(otherDevice.getSerialNumber());
            } else {
                return device.getAddress() != null && Objects.equals(device.getAddress(), otherDevice.getAddress());
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the same value, which keeps the equals contract, since a match
        // may rest on either the serial or the address; hash collections then decide each lookup
        // by equals.
        return 0;
    }

    public ChargerDevice getDevice() {
        return device;
    }

}
