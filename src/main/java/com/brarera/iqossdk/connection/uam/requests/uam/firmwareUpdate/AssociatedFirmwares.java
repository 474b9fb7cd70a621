/*
 * Gson model of the firmwares tied to a device's sub-components, split into an "engine" list and a
 * "BLE" list.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AssociatedFirmwares {

    /**
     * Both lists start empty, so an absent key still yields an empty list, because Gson keeps
     * field initialisers when the class has a no-argument constructor.
     */
    @SerializedName("engine")
    private List<Firmware> engineFirmwares = new ArrayList<>();

    @SerializedName("BLE")
    private List<Firmware> bleFirmwares = new ArrayList<>();

    public List<Firmware> getBleFirmwares() {
        return bleFirmwares;
    }

    public List<Firmware> getEngineFirmwares() {
        return engineFirmwares;
    }
}
