/*
 * Gson model of one firmware entry: its version string and whether it also updates the bootloader,
 * which stays false when the key is absent.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate;

import com.google.gson.annotations.SerializedName;

public class Firmware {

    @SerializedName("version")
    private String version;
    @SerializedName("hasBootloaderUpdate")
    private boolean hasBootloaderUpdate;

    public String getVersion() {
        return version;
    }

    public boolean getHasBootloaderUpdate() {
        return hasBootloaderUpdate;
    }
}
