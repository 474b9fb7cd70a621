/*
 * Holds error and warning values decoded by Gson as nullable Longs, one per key, so an absent key
 * reads as null. Getters return the stored boxed values unchanged.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.Nullable;

public class DeviceSystemError {

    /**
     * Using Long rather than int means values above 2147483647 still decode without overflow.
     */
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

    @Nullable
    public Long getChargerErrors() {
        return chargerErrors;
    }

    @Nullable
    public Long getChargerWarnings() {
        return chargerWarnings;
    }

    @Nullable
    public Long getErrors() {
        return errors;
    }

    @Nullable
    public Long getHolderErrors() {
        return holderErrors;
    }

    @Nullable
    public Long getHolderWarnings() {
        return holderWarnings;
    }

    @Nullable
    public Long getSelfTestErrors() {
        return selfTestErrors;
    }

    @Nullable
    public Long getSystemErrors() {
        return systemErrors;
    }
}
