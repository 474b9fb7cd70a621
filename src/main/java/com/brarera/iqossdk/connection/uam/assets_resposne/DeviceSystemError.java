package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import x7.e_2;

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

    @e_2
    public Long getChargerErrors() {
        return chargerErrors;
    }

    @e_2
    public Long getChargerWarnings() {
        return chargerWarnings;
    }

    /**
     * "errors" is its own key, apart from systemErrors, holderErrors and chargerErrors. This class
     * never combines them.
     */
    @e_2
    public Long getErrors() {
        return errors;
    }

    @e_2
    public Long getHolderErrors() {
        return holderErrors;
    }

    @e_2
    public Long getHolderWarnings() {
        return holderWarnings;
    }

    @e_2
    public Long getSelfTestErrors() {
        return selfTestErrors;
    }

    @e_2
    public Long getSystemErrors() {
        return systemErrors;
    }
}
