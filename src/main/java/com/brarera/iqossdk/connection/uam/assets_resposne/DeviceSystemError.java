package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;

/**
 * Fields are Long, so they hold values beyond int range, and each is null when its key is absent.
 */
public class DeviceSystemError {

    @SerializedName("errors")
    private Long errors;
    @SerializedName("holderWarnings")
    private Long holderWarnings;
    @SerializedName("chargerErrors")
    private Long chargerErrors;
    @SerializedName("selfTestErrors")
    private Long selfTestErrors;
    @SerializedName("chargerWarnings")
    private Long chargerWarnings;
    @SerializedName("systemErrors")
    private Long systemErrors;
    @SerializedName("holderErrors")
    private Long holderErrors;

    @NotNull
    public Long getChargerErrors() {
        return chargerErrors;
    }

    @NotNull
    public Long getChargerWarnings() {
        return chargerWarnings;
    }

    /**
     * "errors" is its own key, apart from systemErrors, holderErrors and chargerErrors. This class
     * never combines them.
     */
    @NotNull
    public Long getErrors() {
        return errors;
    }

    @NotNull
    public Long getHolderErrors() {
        return holderErrors;
    }

    @NotNull
    public Long getHolderWarnings() {
        return holderWarnings;
    }

    @NotNull
    public Long getSelfTestErrors() {
        return selfTestErrors;
    }

    @NotNull
    public Long getSystemErrors() {
        return systemErrors;
    }
}
