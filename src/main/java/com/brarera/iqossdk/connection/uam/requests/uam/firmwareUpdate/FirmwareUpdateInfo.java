/*
 * Gson model of an availability reply: a list of standalone firmwares plus one nested object
 * holding the associated engine and BLE firmwares.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FirmwareUpdateInfo {

    @SerializedName("availableFirmwares")
    private final List<Firmware> availableFirmwares = new ArrayList<>();

    /**
     * Unlike the list above, this stays null when the key is missing, so callers must null-check
     * it before reading its lists.
     */
    @SerializedName("availableAssociatedFirmwares")
    private final AssociatedFirmwares availableAssociatedFirmwares = null;

    public FirmwareUpdateInfo() {
    }

    public AssociatedFirmwares getAvailableAssociatedFirmwares() {
        return availableAssociatedFirmwares;
    }

    public List<Firmware> getAvailableFirmwares() {
        return availableFirmwares;
    }
}
