/*
 * Maps string keys to DevicePointer entries read from the DEVICE_DISCONNECTED_POINTER JSON object;
 * the map is null when that key is absent.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;
import faq.DevicePointer;

import java.util.Map;

public class DisconnectedPointerConfig {
    @SerializedName("DEVICE_DISCONNECTED_POINTER")
    private Map<String, DevicePointer> disconnectedPointers;

    public Map<String, DevicePointer> getDisconnectedPointers() {
        return disconnectedPointers;
    }
}
