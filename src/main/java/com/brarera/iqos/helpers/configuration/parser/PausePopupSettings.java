package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The pause mode guide: whether the user may dismiss it, and its settings per device type.
 */
public class PausePopupSettings {

    @SerializedName("DISMISSIBLE")
    private Boolean enabled;

    @SerializedName("DEVICES")
    private Map<String, PausePopupDeviceSettings> deviceSettings;

    public Boolean getEnabled() {
        return enabled;
    }

    public Map<String, PausePopupDeviceSettings> getDeviceSettings() {
        return deviceSettings;
    }
}
