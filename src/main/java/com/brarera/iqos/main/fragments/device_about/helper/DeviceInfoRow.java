/*
 * Immutable pair of a label key and a value key, both handed to setTextByKey by the adapter.
 */
package com.brarera.iqos.main.fragments.device_about.helper;

public class DeviceInfoRow {
    private final String key;
    private final String value;

    public DeviceInfoRow(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
